/*
 * Builds and runs one App Inventor screen that scans for Bluetooth LE devices, connects to one
 * picked from a list, and sends short text commands to it from buttons. run(CallContext) declares
 * the screen's global variables, property settings, components and event handlers. It applies them
 * at once when the runtime reports a REPL, and otherwise queues them on this form's lists. $define
 * then replays those queues in order, building each component into its container and initializing
 * it. Events reach handler methods such as Button2$Click through dispatchEvent, which finds them
 * by name in form$Mnenvironment. The handlers share five global variables: two millisecond
 * timestamps, the chosen address, and a connected flag and a repeat flag.
 */
package valvadex.ai_alace065.Lab7;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.BluetoothServer;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import edu.mit.appinventor.ble.BluetoothLE;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.CallCC;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form whose component fields start null and are filled by name through SlotSet during $define.
 * Each field name must therefore match the symbol in its component descriptor, for example the
 * Button2 field for the Button2 symbol.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the live form. run() clears it, and $define points it at this instance once
     * run() returns, so it is null while run() is executing.
     */
    public static Screen1 Screen1;
    /**
     * Procedures passed to CallCC in Button2$Click and Button4$TouchUp. Like the lambda$Fn fields
     * below, these static fields are reassigned by every constructor call, so they reach the frame
     * of the most recently built Screen1.
     */
    static ModuleMethod cont$Fn12 = null;
    static ModuleMethod cont$Fn27 = null;
    /**
     * Zero-argument procedures that run() queues as initial-value thunks for global variables and
     * as component property thunks. lambda$Fn1 is the one $define queues itself for the null-value
     * variable.
     */
    static ModuleMethod lambda$Fn1 = null;
    static ModuleMethod lambda$Fn10 = null;
    static ModuleMethod lambda$Fn11 = null;
    static ModuleMethod lambda$Fn13 = null;
    static ModuleMethod lambda$Fn14 = null;
    static ModuleMethod lambda$Fn15 = null;
    static ModuleMethod lambda$Fn16 = null;
    static ModuleMethod lambda$Fn17 = null;
    static ModuleMethod lambda$Fn18 = null;
    static ModuleMethod lambda$Fn19 = null;
    static ModuleMethod lambda$Fn2 = null;
    static ModuleMethod lambda$Fn20 = null;
    static ModuleMethod lambda$Fn21 = null;
    static ModuleMethod lambda$Fn22 = null;
    static ModuleMethod lambda$Fn23 = null;
    static ModuleMethod lambda$Fn24 = null;
    static ModuleMethod lambda$Fn25 = null;
    static ModuleMethod lambda$Fn26 = null;
    static ModuleMethod lambda$Fn28 = null;
    static ModuleMethod lambda$Fn29 = null;
    static ModuleMethod lambda$Fn3 = null;
    static ModuleMethod lambda$Fn30 = null;
    static ModuleMethod lambda$Fn31 = null;
    static ModuleMethod lambda$Fn4 = null;
    static ModuleMethod lambda$Fn5 = null;
    static ModuleMethod lambda$Fn6 = null;
    static ModuleMethod lambda$Fn7 = null;
    static ModuleMethod lambda$Fn8 = null;
    static ModuleMethod lambda$Fn9 = null;
    /**
     * Symbol constants for component names, property names, method names, event names and handler
     * keys. They are used as keys in the form's environments and passed to the runtime, so each
     * must spell its runtime name exactly, case included.
     */
    static final SimpleSymbol INSTANT_IN_TIME;
    static final SimpleSymbol ANY;
    static final SimpleSymbol CONT;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    /**
     * Fully qualified class names used as component types. $define passes the queued copy to
     * Invoke.make to construct the component, so each string must name a loadable class. Every
     * component has two copies: one for the REPL branch of run() and one queued for $define.
     */
    static final FString CLOCK_TYPE_4;
    static final FString CLOCK_TYPE_3;
    static final FString CLOCK_TYPE_2;
    static final FString CLOCK_TYPE;
    static final FString BLUETOOTH_SERVER_TYPE_2;
    static final SimpleSymbol BLUETOOTH_SERVER1;
    static final FString BLUETOOTH_SERVER_TYPE;
    static final FString BLUETOOTH_CLIENT_TYPE_2;
    static final SimpleSymbol BLUETOOTH_CLIENT1;
    static final FString BLUETOOTH_CLIENT_TYPE;
    static final SimpleSymbol DISCONNECTED;
    static final SimpleSymbol BLUETOOTH_LE1_DISCONNECTED;
    static final SimpleSymbol CONNECTED;
    static final SimpleSymbol BLUETOOTH_LE1_CONNECTED;
    static final SimpleSymbol DEVICE_FOUND;
    static final SimpleSymbol BLUETOOTH_LE1_DEVICE_FOUND;
    static final SimpleSymbol DEVICE_LIST;
    static final SimpleSymbol ELEMENTS_FROM_STRING;
    static final FString BLUETOOTH_LE_TYPE_2;
    static final FString BLUETOOTH_LE_TYPE;
    static final FString LABEL_TYPE_4;
    static final IntNum EIGHTEEN;
    static final FString LABEL_TYPE_3;
    static final SimpleSymbol BUTTON3_CLICK;
    static final SimpleSymbol TEXT_TYPE;
    static final SimpleSymbol BOOLEAN_TYPE;
    /**
     * Argument type specs. Each is a Scheme list of type names, one per argument, that the runtime
     * uses to coerce arguments before a call. The four-entry text/text/boolean/any specs match the
     * four WriteStrings arguments, and the two-entry any/any specs go with the = comparisons.
     */
    static final PairWithPosition BUTTON3_REPEAT_OFF_SPEC;
    static final PairWithPosition REPEAT_ON_CHECK_SPEC;
    static final PairWithPosition BUTTON3_REPEAT_ON_SPEC;
    static final PairWithPosition REPEAT_OFF_CHECK_SPEC;
    static final PairWithPosition BUTTON3_CONNECTED_CHECK_SPEC;
    static final FString BUTTON_TYPE_8;
    static final IntNum BUTTON3_BACKGROUND;
    static final FString BUTTON_TYPE_7;
    static final SimpleSymbol TOUCH_UP;
    static final SimpleSymbol BUTTON4_TOUCH_UP;
    static final PairWithPosition BUZZ_FALSE_SPEC;
    static final PairWithPosition TOUCH_UP_CHECKED_CHECK_SPEC;
    static final SimpleSymbol NUMBER_TYPE;
    static final PairWithPosition TOUCH_LOOP_COMPARE_SPEC;
    static final PairWithPosition TOUCH_LOOP_SUM_SPEC;
    /**
     * Milliseconds that the wait loop in lambda28cont adds to g$prevMilis before Button4$TouchUp
     * may send its release command.
     */
    static final IntNum TOUCH_DELAY_MS;
    static final PairWithPosition TOUCH_LOOP_MILLIS_SPEC;
    static final PairWithPosition TOUCH_UP_MILLIS_SPEC;
    static final PairWithPosition TOUCH_UP_CONNECTED_CHECK_SPEC;
    static final SimpleSymbol TOUCH_DOWN;
    static final SimpleSymbol BUTTON4_TOUCH_DOWN;
    static final PairWithPosition BUZZ_TRUE_SPEC;
    static final SimpleSymbol WRITE_STRINGS;
    static final PairWithPosition TOUCH_DOWN_CHECKED_CHECK_SPEC;
    static final PairWithPosition TOUCH_DOWN_CONNECTED_CHECK_SPEC;
    static final FString BUTTON_TYPE_6;
    static final IntNum FONT_SIZE_VALUE;
    static final SimpleSymbol FONT_SIZE;
    static final SimpleSymbol FONT_BOLD;
    static final IntNum BUTTON4_BACKGROUND;
    static final FString BUTTON_TYPE_5;
    static final FString HORIZONTAL_ARRANGEMENT_TYPE_6;
    static final IntNum NO_COLOR_3;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
    static final FString HORIZONTAL_ARRANGEMENT_TYPE_5;
    static final FString LABEL_TYPE_2;
    static final SimpleSymbol TEXT_ALIGNMENT;
    static final FString LABEL_TYPE;
    static final FString CHECKBOX_TYPE_2;
    static final SimpleSymbol ENABLED;
    static final FString CHECKBOX_TYPE;
    static final SimpleSymbol AFTER_PICKING;
    static final SimpleSymbol LIST_PICKER1_AFTER_PICKING;
    static final PairWithPosition CONNECT_ADDRESS_SPEC;
    static final SimpleSymbol CONNECT_WITH_ADDRESS;
    static final PairWithPosition SEGMENT_SPEC;
    static final IntNum SEVENTEEN;
    static final SimpleSymbol SELECTION;
    static final FString LIST_PICKER_TYPE_2;
    static final SimpleSymbol LIST_PICKER1;
    static final FString LIST_PICKER_TYPE;
    static final FString HORIZONTAL_ARRANGEMENT_TYPE_4;
    static final IntNum NO_COLOR_2;
    static final IntNum TWO;
    static final SimpleSymbol ALIGN_VERTICAL;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
    static final FString HORIZONTAL_ARRANGEMENT_TYPE_3;
    static final SimpleSymbol BUTTON1_CLICK;
    static final SimpleSymbol LABEL1;
    static final SimpleSymbol LABEL2;
    static final SimpleSymbol CHECKED;
    static final SimpleSymbol CHECKBOX1;
    static final PairWithPosition DISCONNECT_ADDRESS_SPEC;
    static final SimpleSymbol DISCONNECT_WITH_ADDRESS;
    static final FString BUTTON_TYPE_4;
    static final SimpleSymbol BUTTON1;
    static final FString BUTTON_TYPE_3;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol BUTTON2_CLICK;
    static final SimpleSymbol STOP_SCANNING;
    static final PairWithPosition SCAN_LOOP_COMPARE_SPEC;
    static final PairWithPosition SCAN_LOOP_SUM_SPEC;
    /**
     * Scan length in milliseconds. lambda13cont spins until Clock1 reaches g$prevMilis2 plus this
     * value.
     */
    static final IntNum SCAN_TIME_MS;
    static final PairWithPosition SCAN_LOOP_MILLIS_SPEC;
    static final SimpleSymbol CLOCK1;
    static final PairWithPosition SCAN_START_MILLIS_SPEC;
    static final SimpleSymbol NOW;
    static final SimpleSymbol GET_MILLIS;
    static final SimpleSymbol CLOCK2;
    static final SimpleSymbol START_SCANNING;
    static final SimpleSymbol BLUETOOTH_LE1;
    static final FString BUTTON_TYPE_2;
    static final SimpleSymbol TEXT;
    static final IntNum ONE;
    static final SimpleSymbol SHAPE;
    static final SimpleSymbol BUTTON2;
    static final FString BUTTON_TYPE;
    static final FString HORIZONTAL_ARRANGEMENT_TYPE_2;
    static final IntNum FILL_PARENT;
    static final IntNum NO_COLOR;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
    static final FString HORIZONTAL_ARRANGEMENT_TYPE;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol SCREEN1_INITIALIZE;
    static final SimpleSymbol BUTTON3;
    static final SimpleSymbol WIDTH;
    static final SimpleSymbol HEIGHT;
    static final SimpleSymbol BUTTON4;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol ICON;
    static final SimpleSymbol APP_NAME;
    static final IntNum THREE;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    /**
     * Names of the five global variables, each carrying a g$ prefix. Handlers read them with
     * lookupGlobalVarInCurrentFormEnvironment and rebind them with
     * addGlobalVarToCurrentFormEnvironment. In the REPL branch of run(), g$dispositifs starts as
     * the number 0; ListPicker1$AfterPicking later stores the picked address text in it.
     */
    static final SimpleSymbol G_prevMilis;
    static final SimpleSymbol G_connected;
    static final SimpleSymbol G_repeat;
    static final SimpleSymbol G_dispositifs;
    static final IntNum ZERO;
    static final SimpleSymbol G_prevMilis2;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol SCREEN1;
    public Boolean $Stdebug$Mnform$St;
    public BluetoothClient BluetoothClient1;
    public BluetoothLE BluetoothLE1;
    public BluetoothServer BluetoothServer1;
    public Button Button1;
    public Button Button2;
    public Button Button3;
    public Button Button4;
    public CheckBox CheckBox1;
    public Clock Clock1;
    public Clock Clock2;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public HorizontalArrangement HorizontalArrangement3;
    public Label Label1;
    public Label Label2;
    public ListPicker ListPicker1;
    /**
     * Pending-work lists built by the add-to-* methods during run(). Each add conses onto the
     * head, so every list holds its entries newest first. $define reverses the global-variable,
     * after-creation and component lists so they replay in declaration order.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to component objects, to this form (under Screen1) and to event handlers (under
     * names such as Button2$Click). dispatchEvent and lookupHandler read from it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate environment for global variable values, named after the form with a -global-vars
     * suffix. $define fills it by calling the queued thunks.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects for this class's own methods and handlers. The constructor builds each one
     * around a shared frame with its own index. Handler objects such as Button2$Click are what
     * run() stores in form$Mnenvironment.
     */
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Button2$Click;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod ListPicker1$AfterPicking;
    public final ModuleMethod Button4$TouchDown;
    public final ModuleMethod Button4$TouchUp;
    public final ModuleMethod Button3$Click;
    public final ModuleMethod BluetoothLE1$DeviceFound;
    public final ModuleMethod BluetoothLE1$Connected;
    public final ModuleMethod BluetoothLE1$Disconnected;

    static {
        // Builds every constant once, when the class loads. Any failure is rethrown unchecked
        // through rethrow$, so one bad constant makes the whole class fail to initialize.
        try {
            INSTANT_IN_TIME = (SimpleSymbol) new SimpleSymbol("InstantInTime").readResolve();
            ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            CONT = (SimpleSymbol) new SimpleSymbol("cont").readResolve();
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            CLOCK_TYPE_4 = new FString("com.google.appinventor.components.runtime.Clock");
            CLOCK_TYPE_3 = new FString("com.google.appinventor.components.runtime.Clock");
            CLOCK_TYPE_2 = new FString("com.google.appinventor.components.runtime.Clock");
            CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            BLUETOOTH_SERVER_TYPE_2 = new FString("com.google.appinventor.components.runtime.BluetoothServer");
            BLUETOOTH_SERVER1 = (SimpleSymbol) new SimpleSymbol("BluetoothServer1").readResolve();
            BLUETOOTH_SERVER_TYPE = new FString("com.google.appinventor.components.runtime.BluetoothServer");
            BLUETOOTH_CLIENT_TYPE_2 = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            BLUETOOTH_CLIENT1 = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
            BLUETOOTH_CLIENT_TYPE = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            DISCONNECTED = (SimpleSymbol) new SimpleSymbol("Disconnected").readResolve();
            BLUETOOTH_LE1_DISCONNECTED = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$Disconnected").readResolve();
            CONNECTED = (SimpleSymbol) new SimpleSymbol("Connected").readResolve();
            BLUETOOTH_LE1_CONNECTED = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$Connected").readResolve();
            DEVICE_FOUND = (SimpleSymbol) new SimpleSymbol("DeviceFound").readResolve();
            BLUETOOTH_LE1_DEVICE_FOUND = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$DeviceFound").readResolve();
            DEVICE_LIST = (SimpleSymbol) new SimpleSymbol("DeviceList").readResolve();
            ELEMENTS_FROM_STRING = (SimpleSymbol) new SimpleSymbol("ElementsFromString").readResolve();
            BLUETOOTH_LE_TYPE_2 = new FString("edu.mit.appinventor.ble.BluetoothLE");
            BLUETOOTH_LE_TYPE = new FString("edu.mit.appinventor.ble.BluetoothLE");
            LABEL_TYPE_4 = new FString("com.google.appinventor.components.runtime.Label");
            EIGHTEEN = IntNum.make(18);
            LABEL_TYPE_3 = new FString("com.google.appinventor.components.runtime.Label");
            BUTTON3_CLICK = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // Each cell carries a location string and an offset, but only the type names text,
            // text, boolean and any take part in coercion. They match WriteStrings' two UUID
            // strings, its boolean flag and the value sent.
            BUTTON3_REPEAT_OFF_SPEC = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(BOOLEAN_TYPE,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639837),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639829),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639824),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639818);
            REPEAT_ON_CHECK_SPEC = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639555),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639550);
            BUTTON3_REPEAT_ON_SPEC = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(BOOLEAN_TYPE,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639455),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639447),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639442),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639436);
            REPEAT_OFF_CHECK_SPEC = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639175),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639170);
            BUTTON3_CONNECTED_CHECK_SPEC = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639070),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    639065);
            BUTTON_TYPE_8 = new FString("com.google.appinventor.components.runtime.Button");
            // The zero second word keeps the IntNum non-negative, so the first word's bits are
            // read as an unsigned 32-bit value rather than as a negative int. BUTTON4_BACKGROUND
            // below is built the same way.
            int[] button3ColorWords = new int[2];
            button3ColorWords[0] = -16728064;
            BUTTON3_BACKGROUND = IntNum.make(button3ColorWords);
            BUTTON_TYPE_7 = new FString("com.google.appinventor.components.runtime.Button");
            TOUCH_UP = (SimpleSymbol) new SimpleSymbol("TouchUp").readResolve();
            BUTTON4_TOUCH_UP = (SimpleSymbol) new SimpleSymbol("Button4$TouchUp").readResolve();
            BUZZ_FALSE_SPEC = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(BOOLEAN_TYPE,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553864),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553856),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553851),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553845);
            TOUCH_UP_CHECKED_CHECK_SPEC = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553661),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553656);
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Specs for the < comparison and the + addition in the Button4 release wait; both
            // coerce their two operands to numbers.
            TOUCH_LOOP_COMPARE_SPEC = PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(NUMBER_TYPE, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553535),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553527);
            TOUCH_LOOP_SUM_SPEC = PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(NUMBER_TYPE, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553511),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553503);
            TOUCH_DELAY_MS = IntNum.make(750);
            // A single InstantInTime argument for Clock.GetMillis, which receives the result of
            // Clock.Now.
            TOUCH_LOOP_MILLIS_SPEC = PairWithPosition.make(INSTANT_IN_TIME, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553414);
            TOUCH_UP_MILLIS_SPEC = PairWithPosition.make(INSTANT_IN_TIME, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553221);
            TOUCH_UP_CONNECTED_CHECK_SPEC = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553054),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    553049);
            TOUCH_DOWN = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
            BUTTON4_TOUCH_DOWN = (SimpleSymbol) new SimpleSymbol("Button4$TouchDown").readResolve();
            BUZZ_TRUE_SPEC = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(BOOLEAN_TYPE,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    545186),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    545178),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    545173),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    545167);
            WRITE_STRINGS = (SimpleSymbol) new SimpleSymbol("WriteStrings").readResolve();
            TOUCH_DOWN_CHECKED_CHECK_SPEC = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    544983),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    544978);
            TOUCH_DOWN_CONNECTED_CHECK_SPEC = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    544862),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    544857);
            BUTTON_TYPE_6 = new FString("com.google.appinventor.components.runtime.Button");
            FONT_SIZE_VALUE = IntNum.make(20);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            int[] button4ColorWords = new int[2];
            button4ColorWords[0] = -2490368;
            BUTTON4_BACKGROUND = IntNum.make(button4ColorWords);
            BUTTON_TYPE_5 = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT_TYPE_6 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            NO_COLOR_3 = IntNum.make(16777215);
            HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
            HORIZONTAL_ARRANGEMENT_TYPE_5 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            LABEL_TYPE_2 = new FString("com.google.appinventor.components.runtime.Label");
            TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            CHECKBOX_TYPE_2 = new FString("com.google.appinventor.components.runtime.CheckBox");
            ENABLED = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
            CHECKBOX_TYPE = new FString("com.google.appinventor.components.runtime.CheckBox");
            AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            LIST_PICKER1_AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("ListPicker1$AfterPicking").readResolve();
            // One text argument: the address string passed to ConnectWithAddress.
            CONNECT_ADDRESS_SPEC = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    323852);
            CONNECT_WITH_ADDRESS = (SimpleSymbol) new SimpleSymbol("ConnectWithAddress").readResolve();
            // Types for the segment primitive in ListPicker1$AfterPicking: the text first, then
            // the start and the length as numbers.
            SEGMENT_SPEC = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(NUMBER_TYPE, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    323730),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    323723),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    323717);
            SEVENTEEN = IntNum.make(17);
            SELECTION = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            LIST_PICKER_TYPE_2 = new FString("com.google.appinventor.components.runtime.ListPicker");
            LIST_PICKER1 = (SimpleSymbol) new SimpleSymbol("ListPicker1").readResolve();
            LIST_PICKER_TYPE = new FString("com.google.appinventor.components.runtime.ListPicker");
            HORIZONTAL_ARRANGEMENT_TYPE_4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            NO_COLOR_2 = IntNum.make(16777215);
            TWO = IntNum.make(2);
            ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            HORIZONTAL_ARRANGEMENT_TYPE_3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            CHECKED = (SimpleSymbol) new SimpleSymbol("Checked").readResolve();
            CHECKBOX1 = (SimpleSymbol) new SimpleSymbol("CheckBox1").readResolve();
            DISCONNECT_ADDRESS_SPEC = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    233583);
            DISCONNECT_WITH_ADDRESS = (SimpleSymbol) new SimpleSymbol("DisconnectWithAddress").readResolve();
            BUTTON_TYPE_4 = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            BUTTON_TYPE_3 = new FString("com.google.appinventor.components.runtime.Button");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BUTTON2_CLICK = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            STOP_SCANNING = (SimpleSymbol) new SimpleSymbol("StopScanning").readResolve();
            SCAN_LOOP_COMPARE_SPEC = PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(NUMBER_TYPE, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    180770),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    180762);
            SCAN_LOOP_SUM_SPEC = PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(NUMBER_TYPE, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    180746),
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    180738);
            SCAN_TIME_MS = IntNum.make(5000);
            SCAN_LOOP_MILLIS_SPEC = PairWithPosition.make(INSTANT_IN_TIME, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    180648);
            CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            SCAN_START_MILLIS_SPEC = PairWithPosition.make(INSTANT_IN_TIME, LList.Empty,
                    "/tmp/1554093446383_0.649861268685184-0/youngandroidproject/../src/valvadex/ai_sampleuser/Lab7/Screen1.yail",
                    180455);
            NOW = (SimpleSymbol) new SimpleSymbol("Now").readResolve();
            GET_MILLIS = (SimpleSymbol) new SimpleSymbol("GetMillis").readResolve();
            CLOCK2 = (SimpleSymbol) new SimpleSymbol("Clock2").readResolve();
            START_SCANNING = (SimpleSymbol) new SimpleSymbol("StartScanning").readResolve();
            BLUETOOTH_LE1 = (SimpleSymbol) new SimpleSymbol("BluetoothLE1").readResolve();
            BUTTON_TYPE_2 = new FString("com.google.appinventor.components.runtime.Button");
            TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            ONE = IntNum.make(1);
            SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            BUTTON2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT_TYPE_2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            FILL_PARENT = IntNum.make(-2);
            NO_COLOR = IntNum.make(16777215);
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            BUTTON3 = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            BUTTON4 = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            THREE = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            // Each global variable symbol has the g$ prefix; the same symbols are used for the
            // REPL bindings, the queued thunks and every handler lookup.
            G_prevMilis = (SimpleSymbol) new SimpleSymbol("g$prevMilis").readResolve();
            G_connected = (SimpleSymbol) new SimpleSymbol("g$connected").readResolve();
            G_repeat = (SimpleSymbol) new SimpleSymbol("g$repeat").readResolve();
            G_dispositifs = (SimpleSymbol) new SimpleSymbol("g$dispositifs").readResolve();
            ZERO = IntNum.make(0);
            G_prevMilis2 = (SimpleSymbol) new SimpleSymbol("g$prevMilis2").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable thrown) {
            // Throws the original Throwable unchanged, even when it is checked, so static
            // initialization fails with the real cause.
            throw rethrow$(thrown);
        }
    }

    /**
     * Declares everything the screen needs. With the runtime's REPL flag set (any value other than
     * Boolean.FALSE), each step is applied to the current form immediately; otherwise it is queued
     * on this form's lists for $define. $result is the context's consumer, and run() replaces it
     * with VoidConsumer, so values written to it through that entry point are discarded.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // Loads the shared runtime module and runs its body. A module that is not Runnable raises
        // WrongType naming the run() call.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the Screen1 symbol. The global one is named by
        // string-appending -global-vars to that name, giving Screen1-global-vars.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
        FString string = strings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
        // Cleared here, and set back to this instance only by $define after run() has finished.
        Screen1 = null;
        form$Mnname$Mnsymbol = SCREEN1;
        // Every queue starts empty, so a second call to run() does not replay work queued by the
        // first.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The runtime module is found and run a second time, after the fields above have been
        // reset.
        Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable2;
        try {
            runtimeRunnable2 = (Runnable) runtimeModule2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
        }
        runtimeRunnable2.run();
        // In the REPL the initial value is bound directly into the current form. Outside it, the
        // variable and a thunk that computes its value are queued, and $define calls the thunk
        // later.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_prevMilis2, ZERO), $result);
        } else {
            addToGlobalVars(G_prevMilis2, lambda$Fn2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_dispositifs, ZERO), $result);
        } else {
            addToGlobalVars(G_dispositifs, lambda$Fn3);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_repeat, Boolean.FALSE), $result);
        } else {
            addToGlobalVars(G_repeat, lambda$Fn4);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_connected, Boolean.FALSE), $result);
        } else {
            addToGlobalVars(G_connected, lambda$Fn5);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_prevMilis, ZERO), $result);
        } else {
            addToGlobalVars(G_prevMilis, lambda$Fn6);
        }
        // Screen-level settings: horizontal alignment 3, the app name, the icon file and portrait
        // orientation. The last result is written to $result.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "HCare Stimulus", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "hcarelogo.png", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "portrait", TEXT_TYPE), $result);
        } else {
            // Wrapped in a Promise, so the screen settings are applied only when $define forces
            // it, after the global variables exist.
            addToFormDoAfterCreation(new Promise(lambda$Fn7));
        }
        // Handlers are stored under their full name, here Screen1$Initialize. dispatchEvent
        // reaches them through lookupHandler, so the symbol must equal the name built there from
        // the component and event names.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
        } else {
            addToFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
        }
        // Registration makes EventDispatcher deliver this component event to the form. Outside the
        // REPL the pair is queued, and $define registers it after run() returns.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "Initialize");
        } else {
            addToEvents(SCREEN1, INITIALIZE);
        }
        // Components are declared container first. The descriptor order decides creation order in
        // $define, and a child's container must already be bound in the form environment when the
        // child is built.
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the component is added immediately together with its property thunk. The
            // other branch queues a descriptor of container, type, name and thunk instead.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT1, lambda$Fn8), $result);
        } else {
            addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT_TYPE_2, HORIZONTAL_ARRANGEMENT1, lambda$Fn9);
        }
        // Button2 and Button1 live inside HorizontalArrangement1, so they must be declared after
        // it.
        Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_TYPE, BUTTON2, lambda$Fn10), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_TYPE_2, BUTTON2, lambda$Fn11);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON2_CLICK, Button2$Click);
        } else {
            addToFormEnvironment(BUTTON2_CLICK, Button2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2",
                    "Click");
        } else {
            addToEvents(BUTTON2, CLICK);
        }
        Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_TYPE_3, BUTTON1, lambda$Fn13), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_TYPE_4, BUTTON1, lambda$Fn14);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON1_CLICK, Button1$Click);
        } else {
            addToFormEnvironment(BUTTON1_CLICK, Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
                    "Click");
        } else {
            addToEvents(BUTTON1, CLICK);
        }
        HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT_TYPE_3, HORIZONTAL_ARRANGEMENT2, lambda$Fn15), $result);
        } else {
            addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT_TYPE_4, HORIZONTAL_ARRANGEMENT2, lambda$Fn16);
        }
        // ListPicker1 and CheckBox1 sit inside HorizontalArrangement2, which is declared just
        // before them.
        ListPicker1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, LIST_PICKER_TYPE, LIST_PICKER1, lambda$Fn17), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2, LIST_PICKER_TYPE_2, LIST_PICKER1, lambda$Fn18);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(LIST_PICKER1_AFTER_PICKING, ListPicker1$AfterPicking);
        } else {
            addToFormEnvironment(LIST_PICKER1_AFTER_PICKING, ListPicker1$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ListPicker1", "AfterPicking");
        } else {
            addToEvents(LIST_PICKER1, AFTER_PICKING);
        }
        CheckBox1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, CHECKBOX_TYPE, CHECKBOX1, lambda$Fn19), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2, CHECKBOX_TYPE_2, CHECKBOX1, lambda$Fn20);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, LABEL_TYPE, LABEL1, lambda$Fn21), $result);
        } else {
            addToComponents(SCREEN1, LABEL_TYPE_2, LABEL1, lambda$Fn22);
        }
        HorizontalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT_TYPE_5, HORIZONTAL_ARRANGEMENT3, lambda$Fn23), $result);
        } else {
            addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT_TYPE_6, HORIZONTAL_ARRANGEMENT3, lambda$Fn24);
        }
        // Button4 and Button3 share HorizontalArrangement3, and both get their Height reset from
        // their Width in Screen1$Initialize.
        Button4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, BUTTON_TYPE_5, BUTTON4, lambda$Fn25), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3, BUTTON_TYPE_6, BUTTON4, lambda$Fn26);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON4_TOUCH_DOWN, Button4$TouchDown);
        } else {
            addToFormEnvironment(BUTTON4_TOUCH_DOWN, Button4$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4",
                    "TouchDown");
        } else {
            addToEvents(BUTTON4, TOUCH_DOWN);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON4_TOUCH_UP, Button4$TouchUp);
        } else {
            addToFormEnvironment(BUTTON4_TOUCH_UP, Button4$TouchUp);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4",
                    "TouchUp");
        } else {
            addToEvents(BUTTON4, TOUCH_UP);
        }
        Button3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, BUTTON_TYPE_7, BUTTON3, lambda$Fn28), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3, BUTTON_TYPE_8, BUTTON3, lambda$Fn29);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON3_CLICK, Button3$Click);
        } else {
            addToFormEnvironment(BUTTON3_CLICK, Button3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3",
                    "Click");
        } else {
            addToEvents(BUTTON3, CLICK);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, LABEL_TYPE_3, LABEL2, lambda$Fn30), $result);
        } else {
            addToComponents(SCREEN1, LABEL_TYPE_4, LABEL2, lambda$Fn31);
        }
        // Boolean.FALSE in place of a property thunk means there is nothing to set. $define skips
        // false thunks in its property pass, and the same holds for the Bluetooth client, the
        // Bluetooth server and the two clocks below.
        BluetoothLE1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, BLUETOOTH_LE_TYPE, BLUETOOTH_LE1, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN1, BLUETOOTH_LE_TYPE_2, BLUETOOTH_LE1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BLUETOOTH_LE1_DEVICE_FOUND, BluetoothLE1$DeviceFound);
        } else {
            addToFormEnvironment(BLUETOOTH_LE1_DEVICE_FOUND, BluetoothLE1$DeviceFound);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "BluetoothLE1", "DeviceFound");
        } else {
            addToEvents(BLUETOOTH_LE1, DEVICE_FOUND);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BLUETOOTH_LE1_CONNECTED, BluetoothLE1$Connected);
        } else {
            addToFormEnvironment(BLUETOOTH_LE1_CONNECTED, BluetoothLE1$Connected);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "BluetoothLE1", "Connected");
        } else {
            addToEvents(BLUETOOTH_LE1, CONNECTED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BLUETOOTH_LE1_DISCONNECTED, BluetoothLE1$Disconnected);
        } else {
            addToFormEnvironment(BLUETOOTH_LE1_DISCONNECTED, BluetoothLE1$Disconnected);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "BluetoothLE1", "Disconnected");
        } else {
            addToEvents(BLUETOOTH_LE1, DISCONNECTED);
        }
        // BluetoothClient1 and BluetoothServer1 are created as children of the form; no method or
        // property of theirs is used by any handler here.
        BluetoothClient1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, BLUETOOTH_CLIENT_TYPE, BLUETOOTH_CLIENT1, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN1, BLUETOOTH_CLIENT_TYPE_2, BLUETOOTH_CLIENT1, Boolean.FALSE);
        }
        BluetoothServer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, BLUETOOTH_SERVER_TYPE, BLUETOOTH_SERVER1, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN1, BLUETOOTH_SERVER_TYPE_2, BLUETOOTH_SERVER1, Boolean.FALSE);
        }
        // Clock1 and Clock2 serve only as time sources: the handlers call only their Now and
        // GetMillis methods.
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, CLOCK_TYPE, CLOCK1, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN1, CLOCK_TYPE_2, CLOCK1, Boolean.FALSE);
        }
        Clock2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, CLOCK_TYPE_3, CLOCK2, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN1, CLOCK_TYPE_4, CLOCK2, Boolean.FALSE);
        }
        // Called after every declaration has been either applied or queued.
        runtime.initRuntime();
    }

    /**
     * Returns the number 0.
     */
    static IntNum lambda3() {
        return ZERO;
    }

    /**
     * Returns the number 0.
     */
    static IntNum lambda4() {
        return ZERO;
    }

    /**
     * Returns the number 0.
     */
    static IntNum lambda7() {
        return ZERO;
    }

    /**
     * Applies the same four screen settings as the REPL branch of run() and returns the result of
     * the orientation setting.
     */
    static Object lambda8() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "HCare Stimulus", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "hcarelogo.png", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
    }

    /**
     * Makes Button4 and Button3 square by copying each one's current Width into its Height. Width
     * is read at call time, so a width of 120 gives a height of 120.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(BUTTON4, HEIGHT, runtime.getProperty$1(BUTTON4, WIDTH), NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON3, HEIGHT, runtime.getProperty$1(BUTTON3, WIDTH), NUMBER_TYPE);
    }

    /**
     * HorizontalArrangement1 settings: background NO_COLOR and full parent width. lambda9 below
     * applies the same two.
     */
    static Object lambda10() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, NO_COLOR, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object lambda9() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, NO_COLOR, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Button2 settings: shape 1, the label Scan, and full width. lambda12 is identical.
     */
    static Object lambda11() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON2, SHAPE, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2, TEXT, "Scan", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON2, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object lambda12() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON2, SHAPE, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON2, TEXT, "Scan", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON2, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Runs a blocking scan. It starts BLE scanning, records Clock2's current millisecond time in
     * g$prevMilis2, and calls the wait procedure until about five seconds have passed. Only then
     * does it stop scanning, so the handler does not return until the wait ends.
     */
    public Object Button2$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(BLUETOOTH_LE1, START_SCANNING, LList.Empty, LList.Empty);
        // GetMillis is given the instant from Now, so the stored value is the current time in
        // milliseconds, for example 100000.
        runtime.addGlobalVarToCurrentFormEnvironment(G_prevMilis2,
                runtime.callComponentMethod(CLOCK2, GET_MILLIS,
                LList.list1(runtime.callComponentMethod(CLOCK2, NOW, LList.Empty, LList.Empty)), SCAN_START_MILLIS_SPEC));
        // Calls cont$Fn12 with the current continuation. Control reaches StopScanning only after
        // that call returns.
        CallCC.callcc.apply1(cont$Fn12);
        return runtime.callComponentMethod(BLUETOOTH_LE1, STOP_SCANNING, LList.Empty, LList.Empty);
    }

    // Busy-waits until five seconds have passed since the scan started.
    public static Object lambda13cont(Object $Styail$Mnbreak$St) throws Throwable {
        // Each pass reads Clock1's current milliseconds and compares them with g$prevMilis2 plus
        // SCAN_TIME_MS. The start time is looked up again on every pass. With a start of 100000,
        // the loop spins while the clock reads below 105000 and ends at the first reading of
        // 105000 or more. The continuation parameter is never called.
        while (runtime.callYailPrimitive(Scheme.numLss,
                LList.list2(runtime.callComponentMethod(CLOCK1, GET_MILLIS,
                LList.list1(runtime.callComponentMethod(CLOCK1, NOW, LList.Empty, LList.Empty)), SCAN_LOOP_MILLIS_SPEC),
                runtime.callYailPrimitive(AddOp.$Pl,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_prevMilis2, runtime.$Stthe$Mnnull$Mnvalue$St),
                SCAN_TIME_MS), SCAN_LOOP_SUM_SPEC, "+")), SCAN_LOOP_COMPARE_SPEC, "<") != Boolean.FALSE) {}
        return null;
    }

    /**
     * Button1 settings: shape 1, the label Disconnect, and full width. lambda15 repeats them.
     */
    static Object lambda14() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1, SHAPE, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "Disconnect", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object lambda15() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1, SHAPE, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "Disconnect", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Disconnects from the address in g$dispositifs and resets the UI and repeat state. CheckBox1
     * is unchecked, g$repeat becomes false, Label2 goes back to Repeat OFF and Label1 back to
     * Device Address. g$connected is not touched here; only BluetoothLE1$Disconnected clears it.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        // DISCONNECT_ADDRESS_SPEC coerces the stored address to text before DisconnectWithAddress
        // runs.
        runtime.callComponentMethod(BLUETOOTH_LE1, DISCONNECT_WITH_ADDRESS,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_dispositifs, runtime.$Stthe$Mnnull$Mnvalue$St)),
                DISCONNECT_ADDRESS_SPEC);
        runtime.setAndCoerceProperty$Ex(CHECKBOX1, CHECKED, Boolean.FALSE, BOOLEAN_TYPE);
        // Clearing g$repeat here keeps it matched with Label2's Repeat OFF, so the next Button3
        // click turns repeat on.
        runtime.addGlobalVarToCurrentFormEnvironment(G_repeat, Boolean.FALSE);
        runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Repeat OFF", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Device Address", TEXT_TYPE);
    }

    /**
     * HorizontalArrangement2 settings: vertical alignment 2, background NO_COLOR_2, and full
     * width. lambda17 is the same.
     */
    static Object lambda16() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, BACKGROUND_COLOR, NO_COLOR_2, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object lambda17() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, BACKGROUND_COLOR, NO_COLOR_2, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * ListPicker1 settings: the prompt text Available Devices and full width. lambda19 is the
     * same.
     */
    static Object lambda18() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LIST_PICKER1, TEXT, "Available Devices", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LIST_PICKER1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object lambda19() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LIST_PICKER1, TEXT, "Available Devices", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LIST_PICKER1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Takes the first 17 characters of the chosen list entry as the device address and stores it
     * in g$dispositifs. It then asks BluetoothLE1 to connect to that address and shows it in
     * Label1. For a 30-character selection, segment from 1 with length 17 keeps characters 1
     * through 17 and drops the other 13. g$connected is set later by BluetoothLE1$Connected, not
     * here.
     */
    public Object ListPicker1$AfterPicking() throws Throwable {
        runtime.setThisForm();
        // segment counts positions from 1, so a start of 1 keeps the very first character of the
        // selection.
        runtime.addGlobalVarToCurrentFormEnvironment(G_dispositifs,
                runtime.callYailPrimitive(runtime.string$Mnsubstring,
                LList.list3(runtime.getProperty$1(LIST_PICKER1, SELECTION), ONE, SEVENTEEN), SEGMENT_SPEC, "segment"));
        // The address is read back from the global variable rather than reused from the segment
        // result, so the connect call and Label1 both see the stored value.
        runtime.callComponentMethod(BLUETOOTH_LE1, CONNECT_WITH_ADDRESS,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_dispositifs, runtime.$Stthe$Mnnull$Mnvalue$St)),
                CONNECT_ADDRESS_SPEC);
        return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT,
                runtime.lookupGlobalVarInCurrentFormEnvironment(G_dispositifs, runtime.$Stthe$Mnnull$Mnvalue$St), TEXT_TYPE);
    }

    /**
     * CheckBox1 is disabled, so the user cannot toggle it. Its Checked state is changed only in
     * code, by BluetoothLE1$Connected and Button1$Click.
     */
    static Object lambda20() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(CHECKBOX1, ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
    }

    static Object lambda21() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(CHECKBOX1, ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Label1 settings: the initial text Device Address, text alignment 1, and full width. lambda23
     * repeats them.
     */
    static Object lambda22() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Device Address", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, ONE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object lambda23() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Device Address", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, ONE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * HorizontalArrangement3 settings: horizontal alignment 3, vertical alignment 2, background
     * NO_COLOR_3, and full parent height and width. Button4 and Button3 inside it also fill their
     * height.
     */
    static Object lambda24() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, BACKGROUND_COLOR, NO_COLOR_3, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, HEIGHT, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object lambda25() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_HORIZONTAL, THREE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, BACKGROUND_COLOR, NO_COLOR_3, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, HEIGHT, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Button4 settings: BUTTON4_BACKGROUND, bold 20-point text reading VIBRATION, shape 1, and
     * full height and width. Screen1$Initialize sets its Height again from its Width.
     */
    static Object lambda26() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON4, BACKGROUND_COLOR, BUTTON4_BACKGROUND, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4, FONT_SIZE, FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4, HEIGHT, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4, SHAPE, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4, TEXT, "VIBRATION", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON4, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object lambda27() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON4, BACKGROUND_COLOR, BUTTON4_BACKGROUND, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4, FONT_SIZE, FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4, HEIGHT, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4, SHAPE, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON4, TEXT, "VIBRATION", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON4, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Sends buzzT on press, but only when g$connected equals true and CheckBox1 is checked; in
     * every other case it returns Values.empty and writes nothing. The nested conditionals test
     * the connection first, so CheckBox1 is read only while connected.
     */
    public Object Button4$TouchDown() throws Throwable {
        runtime.setThisForm();
        // WriteStrings receives two UUID strings, true for the boolean flag, and the value buzzT,
        // all coerced by BUZZ_TRUE_SPEC.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_connected, runtime.$Stthe$Mnnull$Mnvalue$St),
                Boolean.TRUE), TOUCH_DOWN_CONNECTED_CHECK_SPEC, "=") != Boolean.FALSE
                ? runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(CHECKBOX1, CHECKED), Boolean.TRUE), TOUCH_DOWN_CHECKED_CHECK_SPEC, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(BLUETOOTH_LE1, WRITE_STRINGS,
                LList.list4("6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400002-B5A3-F393-E0A9-E50E24DCCA9E",
                Boolean.TRUE, "buzzT"), BUZZ_TRUE_SPEC) : Values.empty : Values.empty;
    }

    /**
     * On release while connected, stores Clock1's current milliseconds in g$prevMilis and waits
     * through cont$Fn27. It then sends buzzF if CheckBox1 is checked at that moment. Unlike
     * TouchDown, the checkbox is tested after the wait rather than before it. When not connected,
     * nothing is recorded or sent.
     */
    public Object Button4$TouchUp() throws Throwable {
        runtime.setThisForm();
        Object result;
        // The = primitive compares g$connected with true. Any result other than Boolean.FALSE
        // counts as a match.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_connected, runtime.$Stthe$Mnnull$Mnvalue$St),
                Boolean.TRUE), TOUCH_UP_CONNECTED_CHECK_SPEC, "=") != Boolean.FALSE) {
            // lambda28cont compares the clock against this value plus TOUCH_DELAY_MS, so a release
            // at 40000 holds the handler until a reading of 40750.
            runtime.addGlobalVarToCurrentFormEnvironment(G_prevMilis,
                    runtime.callComponentMethod(CLOCK1, GET_MILLIS,
                    LList.list1(runtime.callComponentMethod(CLOCK1, NOW, LList.Empty, LList.Empty)), TOUCH_UP_MILLIS_SPEC));
            // Control continues to the checkbox test only after cont$Fn27 returns.
            CallCC.callcc.apply1(cont$Fn27);
            // CheckBox1 is read here, after the wait has finished, not at the moment of release.
            result = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                    LList.list2(runtime.getProperty$1(CHECKBOX1, CHECKED), Boolean.TRUE), TOUCH_UP_CHECKED_CHECK_SPEC, "=") != Boolean.FALSE
                    ? runtime.callComponentMethod(BLUETOOTH_LE1, WRITE_STRINGS,
                    LList.list4("6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400002-B5A3-F393-E0A9-E50E24DCCA9E",
                    Boolean.TRUE, "buzzF"), BUZZ_FALSE_SPEC) : Values.empty;
        } else {
            result = Values.empty;
        }
        return result;
    }

    // Busy-waits until 750 ms have passed since the button was released.
    public static Object lambda28cont(Object $Styail$Mnbreak$St) throws Throwable {
        // Spins while Clock1's milliseconds stay below g$prevMilis + TOUCH_DELAY_MS. For
        // g$prevMilis = 40000 it loops until a reading of 40750 or more. g$prevMilis is looked up
        // again on every pass, and the continuation parameter is never called.
        while (runtime.callYailPrimitive(Scheme.numLss,
                LList.list2(runtime.callComponentMethod(CLOCK1, GET_MILLIS,
                LList.list1(runtime.callComponentMethod(CLOCK1, NOW, LList.Empty, LList.Empty)), TOUCH_LOOP_MILLIS_SPEC),
                runtime.callYailPrimitive(AddOp.$Pl,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_prevMilis, runtime.$Stthe$Mnnull$Mnvalue$St),
                TOUCH_DELAY_MS), TOUCH_LOOP_SUM_SPEC, "+")), TOUCH_LOOP_COMPARE_SPEC, "<") != Boolean.FALSE) {}
        return null;
    }

    /**
     * Button3 settings: BUTTON3_BACKGROUND, bold 20-point REPEAT text, shape 1, and full height
     * and width. lambda30 repeats them.
     */
    static Object lambda29() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON3, BACKGROUND_COLOR, BUTTON3_BACKGROUND, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3, FONT_SIZE, FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3, HEIGHT, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3, SHAPE, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3, TEXT, "REPEAT", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON3, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object lambda30() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON3, BACKGROUND_COLOR, BUTTON3_BACKGROUND, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3, FONT_SIZE, FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3, HEIGHT, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3, SHAPE, ONE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON3, TEXT, "REPEAT", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON3, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Toggles repeat mode while connected. A false flag becomes true, Label2 shows Repeat ON and
     * on is sent; a true flag becomes false, Label2 shows Repeat OFF and off is sent. Unlike
     * Button4, it ignores CheckBox1. If g$repeat holds neither boolean, or the device is not
     * connected, nothing changes and Values.empty is returned.
     */
    public Object Button3$Click() throws Throwable {
        runtime.setThisForm();
        Object result;
        // The whole toggle is skipped unless g$connected equals true, so repeat state cannot
        // change while disconnected.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_connected, runtime.$Stthe$Mnnull$Mnvalue$St),
                Boolean.TRUE), BUTTON3_CONNECTED_CHECK_SPEC, "=") != Boolean.FALSE) {
            // g$repeat is tested against false first. A false flag therefore always takes the
            // branch that turns repeat on, and only otherwise is true tested.
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_repeat, runtime.$Stthe$Mnnull$Mnvalue$St),
                    Boolean.FALSE), REPEAT_OFF_CHECK_SPEC, "=") != Boolean.FALSE) {
                // The global flag is rebound before the label and the write, so the next click
                // sees the new value.
                runtime.addGlobalVarToCurrentFormEnvironment(G_repeat, Boolean.TRUE);
                runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Repeat ON", TEXT_TYPE);
                result = runtime.callComponentMethod(BLUETOOTH_LE1, WRITE_STRINGS,
                        LList.list4("6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400002-B5A3-F393-E0A9-E50E24DCCA9E",
                        Boolean.TRUE, "on"), BUTTON3_REPEAT_ON_SPEC);
            } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_repeat, runtime.$Stthe$Mnnull$Mnvalue$St),
                    Boolean.TRUE), REPEAT_ON_CHECK_SPEC, "=") != Boolean.FALSE) {
                runtime.addGlobalVarToCurrentFormEnvironment(G_repeat, Boolean.FALSE);
                runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Repeat OFF", TEXT_TYPE);
                result = runtime.callComponentMethod(BLUETOOTH_LE1, WRITE_STRINGS,
                        LList.list4("6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400002-B5A3-F393-E0A9-E50E24DCCA9E",
                        Boolean.TRUE, "off"), BUTTON3_REPEAT_OFF_SPEC);
            } else {
                result = Values.empty;
            }
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Label2 settings: 18-point text, the initial text Repeat OFF to match g$repeat starting
     * false, and text alignment 1. lambda32 repeats them.
     */
    static Object lambda31() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL2, FONT_SIZE, EIGHTEEN, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Repeat OFF", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_ALIGNMENT, ONE, NUMBER_TYPE);
    }

    static Object lambda32() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL2, FONT_SIZE, EIGHTEEN, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Repeat OFF", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_ALIGNMENT, ONE, NUMBER_TYPE);
    }

    /**
     * Copies BluetoothLE1's DeviceList into ListPicker1's ElementsFromString, coerced to text. The
     * picker's entries are therefore replaced from the whole list each time a device is found.
     */
    public Object BluetoothLE1$DeviceFound() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(LIST_PICKER1, ELEMENTS_FROM_STRING, runtime.getProperty$1(BLUETOOTH_LE1, DEVICE_LIST), TEXT_TYPE);
    }

    /**
     * Marks the connection: checks CheckBox1 and sets g$connected to true, which lets the Button3
     * and Button4 handlers act.
     */
    public Object BluetoothLE1$Connected() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(CHECKBOX1, CHECKED, Boolean.TRUE, BOOLEAN_TYPE);
        return runtime.addGlobalVarToCurrentFormEnvironment(G_connected, Boolean.TRUE);
    }

    /**
     * Clears g$connected only. CheckBox1 stays checked and g$repeat keeps its value until
     * Button1$Click resets them.
     */
    public Object BluetoothLE1$Disconnected() throws Throwable {
        runtime.setThisForm();
        return runtime.addGlobalVarToCurrentFormEnvironment(G_connected, Boolean.FALSE);
    }

    /**
     * Switches on classic mode before the superclass builds the activity.
     */
    @Override
    public void onCreate(Bundle icicle) {
        // Must run before super.onCreate so the mode is in place while the activity is being set
        // up.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Logging hook that does nothing. addToFormEnvironment, addToGlobalVarEnvironment,
     * dispatchEvent and $define still pass messages to it.
     */
    public void androidLogForm(Object message) {}

    /**
     * Binds name to object, replacing any earlier binding. The log message is formatted before the
     * put even though androidLogForm discards it.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * With no environment, or with the name unbound in it, the default is returned.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Unlike lookupInFormEnvironment, this does not test for a null environment, so it relies on
     * run() having created form$Mnenvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Works like addToFormEnvironment, but binds into the global-variable environment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends a (component . event) pair. $define walks this list without reversing it, so events
     * are registered newest first.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element descriptor. $define reads it with car for the container, cadr for
     * the type, caddr for the name and cadddr for the thunk, so the order of elements here must
     * stay fixed.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
            Object init$Mnthunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), components$Mnto$Mncreate);
    }

    /**
     * Prepends a (var thunk) list. $define reverses the list before calling the thunks, so
     * variables are created in declaration order.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk, here a Promise. $define forces them in declaration order after all global
     * variables are bound.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's text to RetValManager, or null when the error is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error alert with the text returned by the exception's getMessage. The title
     * is the YailRuntimeError's error type, or Runtime Error for anything else, and the button
     * reads End Application.
     */
    public void processException(Object ex) {
        try {
            // getMessage is fetched as a named part and then applied with no arguments. Any
            // failure there is rethrown unchecked through rethrow$.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns true only when the handler ran without throwing. A name no longer bound in the form
     * environment is unregistered from EventDispatcher. A name bound to a different object than
     * the one firing is ignored. Exceptions from the handler are reported and make the result
     * false.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        boolean handled = true;
        // The registered component name becomes a symbol so it can be looked up in
        // form$Mnenvironment, where $define bound each component under its name.
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // Identity comparison: the event must come from the very object stored under that
            // name, such as the Button2 instance that $define created.
            if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                // lookupHandler turns the component and event names into the handler's full name
                // and looks it up. A handler stored as Button2$Click is found only if that full
                // name comes out the same.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event arguments are turned into a Scheme list before being applied to
                    // the handler.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    boolean isThisForm = this == componentObject;
                    // Permission failures become a PermissionDenied event, except when the form's
                    // own PermissionNeeded handler failed; that case is reported through
                    // processException instead.
                    if (!isThisForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    handled = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // Unbound name: the form no longer knows this component, so delegation for the event
            // is removed and the event counts as unhandled.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Converts both names to strings, with null staying null, and builds the full event name with
     * EventDispatcher.makeFullEventName. It looks that name up with Boolean.FALSE as the default
     * when unbound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen in a fixed order. run() queues declarations, then the form is bound as
     * Screen1 and events are registered. Next, global variables get their values, after-creation
     * thunks are forced, and components are created, given their properties and initialized in
     * three passes over one descriptor list. Each step needs the earlier ones: containers must be
     * bound before children are created, and components must exist before their property thunks
     * run.
     */
    @Override
    public void $define() {
        try {
            // Sets Scheme as the default language before run() and the queued thunks apply any
            // Scheme procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                // If run() throws an Exception, it is reported through processException and
                // construction goes on with whatever had been queued.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen1 = this;
            // Binds the form itself under Screen1, so components whose container symbol is Screen1
            // find it as their container.
            addToFormEnvironment(SCREEN1, this);
            Pair eventPair;
            // Events are registered from the unreversed list, so the last declared pair,
            // BluetoothLE1 with Disconnected, is registered first.
            for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object event$Mninfo = eventPair.getCar();
                Object eventComponent = lists.car.apply1(event$Mninfo);
                String eventComponentName = eventComponent == null ? null : eventComponent.toString();
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, eventComponentName, eventName == null ? null : eventName.toString());
            }
            try {
                // Queued after all of run()'s variables, so after the reverse this one is created
                // last.
                addToGlobalVars(THE_NULL_VALUE, lambda$Fn1);
                // Reversing restores declaration order: g$prevMilis2 first, then g$dispositifs,
                // g$repeat, g$connected and g$prevMilis.
                LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object var$Mnval = varPair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk is called exactly once, here, and its result becomes the
                    // variable's value. A name that is not a Symbol raises WrongType.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair thunkPair;
                // Forced after the global variables exist and before any component is created.
                // This is where the Promise that run() queued for the screen settings takes
                // effect.
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(thunkPair.getCar());
                }
                // Reversed once and reused by all three passes below, so every pass walks the
                // components in declaration order.
                LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
                Pair createPair;
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
                    try {
                        createPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = createPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container is looked up by symbol. Because containers are declared before
                    // their children, the container object is already bound here. An unbound name
                    // would yield Boolean.FALSE as the container argument.
                    Object component$Mncontainer = lookupInFormEnvironment(symbol);
                    // Invoke.make constructs the class named by the type string, passing the
                    // container as the constructor argument.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the new component in this form's field of the same name, such as the
                    // Button2 field; the third pass reads it back with SlotGet.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol nameSymbol;
                    try {
                        nameSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binding the component by name makes it available as a container to later
                    // descriptors and as an event source to dispatchEvent.
                    addToFormEnvironment(nameSymbol, component$Mnobject);
                }
                Pair initPair;
                // Second pass: runs each property thunk now that every component exists.
                // Descriptors carrying Boolean.FALSE, for the Bluetooth and clock components, are
                // skipped.
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initPair.getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair initializePair;
                // Third pass: calls callInitialize on each component field, in declaration order.
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                // Normal exit. A YailRuntimeError from variable setup, the forced thunks or the
                // three passes is caught and reported below; any other Throwable reaches the outer
                // handler and is rethrown unchecked.
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            // Passes on the caught Throwable unchanged, checked or not.
            throw rethrow$(thrown);
        }
    }

    /**
     * Joins the names of any number of symbols into one symbol. Each argument is turned into its
     * string, the strings are appended in argument order, and the result becomes a symbol again.
     * For the symbols Button2 and $Click the result is the symbol Button2$Click. An argument that
     * is not a Symbol raises WrongType.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList list = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Strings are collected in reverse order by prepending to the list.
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        // reverseInPlace restores argument order before string-append joins the strings; a result
        // that is not a CharSequence raises WrongType.
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        // string->symbol turns the joined text back into a symbol.
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Returns Java null.
     */
    static Object lambda2() {
        return null;
    }

    /**
     * Registers the module, then wraps each method in a ModuleMethod bound to one shared frame
     * that points back to this instance. The static lambda$Fn and cont$Fn fields are overwritten
     * by each new instance, so they refer to the frame of the most recently constructed form.
     */
    public Screen1() {
        ModuleInfo.register(this);
        // The frame's $main link lets every ModuleMethod built on it reach this instance.
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        onCreate = new ModuleMethod(frame, 1, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 15, LOOKUP_HANDLER, 8194);
        lambda$Fn1 = new ModuleMethod(frame, 16, null, 0);
        // Only lambda$Fn1 gets a source-location property; no other procedure here sets one.
        lambda$Fn1.setProperty("source-location", "/tmp/runtime1227606428144609552.scm:581");
        $define = new ModuleMethod(frame, 17, "$define", 0);
        lambda$Fn2 = new ModuleMethod(frame, 18, null, 0);
        lambda$Fn3 = new ModuleMethod(frame, 19, null, 0);
        lambda$Fn4 = new ModuleMethod(frame, 20, null, 0);
        lambda$Fn5 = new ModuleMethod(frame, 21, null, 0);
        lambda$Fn6 = new ModuleMethod(frame, 22, null, 0);
        lambda$Fn7 = new ModuleMethod(frame, 23, null, 0);
        Screen1$Initialize = new ModuleMethod(frame, 24, SCREEN1_INITIALIZE, 0);
        lambda$Fn8 = new ModuleMethod(frame, 25, null, 0);
        lambda$Fn9 = new ModuleMethod(frame, 26, null, 0);
        lambda$Fn10 = new ModuleMethod(frame, 27, null, 0);
        lambda$Fn11 = new ModuleMethod(frame, 28, null, 0);
        cont$Fn12 = new ModuleMethod(frame, 29, CONT, 4097);
        Button2$Click = new ModuleMethod(frame, 30, BUTTON2_CLICK, 0);
        lambda$Fn13 = new ModuleMethod(frame, 31, null, 0);
        lambda$Fn14 = new ModuleMethod(frame, 32, null, 0);
        Button1$Click = new ModuleMethod(frame, 33, BUTTON1_CLICK, 0);
        lambda$Fn15 = new ModuleMethod(frame, 34, null, 0);
        lambda$Fn16 = new ModuleMethod(frame, 35, null, 0);
        lambda$Fn17 = new ModuleMethod(frame, 36, null, 0);
        lambda$Fn18 = new ModuleMethod(frame, 37, null, 0);
        ListPicker1$AfterPicking = new ModuleMethod(frame, 38, LIST_PICKER1_AFTER_PICKING, 0);
        lambda$Fn19 = new ModuleMethod(frame, 39, null, 0);
        lambda$Fn20 = new ModuleMethod(frame, 40, null, 0);
        lambda$Fn21 = new ModuleMethod(frame, 41, null, 0);
        lambda$Fn22 = new ModuleMethod(frame, 42, null, 0);
        lambda$Fn23 = new ModuleMethod(frame, 43, null, 0);
        lambda$Fn24 = new ModuleMethod(frame, 44, null, 0);
        lambda$Fn25 = new ModuleMethod(frame, 45, null, 0);
        lambda$Fn26 = new ModuleMethod(frame, 46, null, 0);
        Button4$TouchDown = new ModuleMethod(frame, 47, BUTTON4_TOUCH_DOWN, 0);
        cont$Fn27 = new ModuleMethod(frame, 48, CONT, 4097);
        Button4$TouchUp = new ModuleMethod(frame, 49, BUTTON4_TOUCH_UP, 0);
        lambda$Fn28 = new ModuleMethod(frame, 50, null, 0);
        lambda$Fn29 = new ModuleMethod(frame, 51, null, 0);
        Button3$Click = new ModuleMethod(frame, 52, BUTTON3_CLICK, 0);
        lambda$Fn30 = new ModuleMethod(frame, 53, null, 0);
        lambda$Fn31 = new ModuleMethod(frame, 54, null, 0);
        BluetoothLE1$DeviceFound = new ModuleMethod(frame, 55, BLUETOOTH_LE1_DEVICE_FOUND, 0);
        BluetoothLE1$Connected = new ModuleMethod(frame, 56, BLUETOOTH_LE1_CONNECTED, 0);
        BluetoothLE1$Disconnected = new ModuleMethod(frame, 57, BLUETOOTH_LE1_DISCONNECTED, 0);
    }

    /**
     * Returns Boolean.FALSE.
     */
    static Boolean lambda5() {
        return Boolean.FALSE;
    }

    /**
     * Returns Boolean.FALSE.
     */
    static Boolean lambda6() {
        return Boolean.FALSE;
    }

    /**
     * One-argument form used by dispatchEvent, lookupHandler and $define. Boolean.FALSE is the
     * default, so an unbound name yields false rather than null.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runnable entry that executes run(CallContext) with its output discarded, then hands the
     * outcome to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // Swapping in VoidConsumer makes every value that run(CallContext) writes to $result
        // vanish; the saved consumer is handed back to runCleanup.
        instance.consumer = VoidConsumer.instance;
        Throwable e;
        try {
            run(instance);
            e = null;
        } catch (Throwable thrown) {
            e = thrown;
        }
        // Receives the saved consumer together with the throwable from the run, or null when it
        // finished normally.
        ModuleBody.runCleanup(instance, e, consumer);
    }

    /**
     * Throws its argument unchanged while declaring RuntimeException as its return type. Callers
     * can write throw rethrow$(t) to pass a checked Throwable on without declaring it; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
