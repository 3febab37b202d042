/*
 * Drives Screen1 end to end under Robolectric, with the shadow Bluetooth adapter, scanner, device
 * and GATT acting as the vibration device. The helpers build on one another in a fixed order: open
 * launches the screen, optionally granting scan and connect; scanFor plants one scan result and
 * presses Scan; pick chooses a chooser entry; connect runs all three, then brings the device up
 * with the UART service and its WRITE characteristic. They leave screen, device and gatt in fields
 * for the checks, which read widget text and state, the screen's global variables and the bytes
 * last written to the GATT.
 */
package valvadex.ai_alace065.Lab7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Screen1 as Android starts it, with Robolectric's Bluetooth shadows as the vibration device. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * Scan entries start with this address, so a result named Vibe at RSSI -42 shows as
     * AA:BB:CC:DD:EE:01 Vibe -42.
     */
    static final String ADDRESS = "AA:BB:CC:DD:EE:01";
    static final String UART = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    static final String WRITE = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";

    /**
     * Filled by open, scanFor and connect in that order; JUnit gives every test a fresh instance,
     * so nothing carries over between tests.
     */
    Screen1 screen;
    BluetoothDevice device;
    BluetoothGatt gatt;

    /** Starts Screen1 from the manifest's launcher intent and lets it lay out. */
    Screen1 open(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // Without the grant the app holds neither permission, which the permission test relies on
        // to reach PermissionDenied.
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher activity is not Screen1.
        assertEquals(Screen1.class.getName(), launch.getComponent().getClassName());
        // setup takes the activity through create, start, resume and becoming visible; idle then
        // runs what start-up posted, including the layout pass on which Form raises Initialize.
        screen = Robolectric.buildActivity(Screen1.class, launch).setup().get();
        idle();
        return screen;
    }

    static void idle() {
        // Runs every task queued on the main looper, so callbacks posted by clicks, Bluetooth
        // shadows or layout have finished before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts a device in range, then scans for it as the user does. */
    long scanFor(String name) {
        BluetoothAdapter adapter = screen.getSystemService(BluetoothManager.class).getAdapter();
        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName(name);
        // The result is queued before the click so the scanner reports it during the scan; it has
        // no scan record, RSSI -42 and timestamp 0.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -42, 0L));
        // Only the click is timed, since the Scan handler holds the thread for its wait; idle
        // comes after the timing so queued work is not counted.
        long start = System.currentTimeMillis();
        screen.Button2.getView().performClick();
        long elapsed = System.currentTimeMillis() - start;
        idle();
        return elapsed;
    }

    /** Opens the list picker's chooser and chooses the entry at that index. */
    AlertDialog pick(int index) {
        screen.ListPicker1.getView().performClick();
        // This is the chooser only if no other dialog opened after the click.
        AlertDialog chooser = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(chooser).clickOnItem(index);
        idle();
        return chooser;
    }

    /** Scans, picks the device and lets it answer: the link comes up with the UART service. */
    void connect() {
        open(true);
        scanFor("Vibe");
        pick(0);
        // Picking made the screen open a GATT to this device; get(0) throws
        // IndexOutOfBoundsException if picking opened none.
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(UART),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(WRITE),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // The service is in place before the connection is reported, so it is already there when
        // the screen reacts to the link coming up.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).notifyConnection(ADDRESS);
        idle();
    }

    static void touch(View view, int action) {
        // Down time 0, event time 0, the action, x 1, y 1 and no meta state; the Button's touch
        // listener turns DOWN into TouchDown and UP or CANCEL into TouchUp.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    byte[] written() {
        // The GATT's most recent write, or null when nothing was written, as the gate test
        // expects.
        return shadowOf(gatt).getLatestWrittenBytes();
    }

    static byte[] utf16(String text) {
        // Two bytes per character, low byte first: "on" becomes 6F 00 6E 00.
        return text.getBytes(StandardCharsets.UTF_16LE);
    }

    Object global(SimpleSymbol name) {
        return screen.global$Mnvar$Mnenvironment.get(name);
    }

    static String text(com.google.appinventor.components.runtime.AndroidViewComponent<?> component) {
        return ((TextView) component.getView()).getText().toString();
    }

    /** Prints each widget of the screen, depth first, with its text, state and size in dp. */
    static void print(View view, String indent) {
        // Pixels are divided by density and rounded to print dp, so 168 px at density 2 prints 84;
        // a view not yet laid out prints 0x0.
        float density = view.getResources().getDisplayMetrics().density;
        String line = indent + view.getClass().getSimpleName();
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof CheckBox) {
            line += ((CheckBox) view).isChecked() ? " checked" : " unchecked";
        }
        System.out.println(line + (view.isEnabled() ? "" : " disabled") + " "
                + Math.round(view.getWidth() / density) + "x" + Math.round(view.getHeight() / density));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    // The screen as its property blocks and Initialize set it.
    @Test
    public void opensTheApp() {
        open(false);
        System.out.println("Screen1 \"" + screen.getTitle() + "\"");
        print(screen.findViewById(android.R.id.content), "");
        assertEquals("HCare Stimulus", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertEquals("Scan", text(screen.Button2));
        assertEquals("Disconnect", text(screen.Button1));
        assertEquals("Available Devices", text(screen.ListPicker1));
        assertFalse(screen.CheckBox1.getView().isEnabled());
        assertEquals("Device Address", text(screen.Label1));
        assertEquals("VIBRATION", text(screen.Button4));
        assertEquals("REPEAT", text(screen.Button3));
        assertEquals("Repeat OFF", text(screen.Label2));
        // A positive width shows layout had happened before Initialize, since Width reads the
        // laid-out view; the equalities require both buttons to be square.
        int width = screen.Button4.Width();
        assertTrue(width > 0);
        assertEquals(width, screen.Button4.Height());
        assertEquals(screen.Button3.Width(), screen.Button3.Height());
        View row = (View) screen.Button2.getView().getParent();
        // Requires the Scan row to sit above the list picker's row, and Label1 above Button4's
        // row.
        assertTrue(row.getBottom() <= ((View) screen.ListPicker1.getView().getParent()).getTop());
        assertTrue(screen.Label1.getView().getBottom() <= ((View) screen.Button4.getView().getParent()).getTop());
    }

    // Scan fills the list picker; the wait loop holds the scan 5000 ms, then stops it.
    @Test
    public void scanFillsTheListPicker() {
        open(true);
        long elapsed = scanFor("Vibe");
        // The click returns only after the wait, so anything under 5000 ms means the scan was not
        // held.
        assertTrue("scan held " + elapsed + " ms", elapsed >= 5000);
        BluetoothAdapter adapter = screen.getSystemService(BluetoothManager.class).getAdapter();
        // No scan callback left registered means the scan was stopped after the wait.
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        AlertDialog chooser = pick(0);
        assertEquals(ADDRESS + " Vibe -42", chooser.getListView().getAdapter().getItem(0));
    }

    // The picked entry's address is connected to and shown; the link up checks CheckBox1.
    @Test
    public void pickingConnects() {
        connect();
        assertEquals(ADDRESS, text(screen.Label1));
        // The picked address goes both to Label1 and to the global G_dispositifs.
        assertEquals(ADDRESS, global(Screen1.G_dispositifs));
        // CheckBox1 is checked only after notifyConnection, so this shows the connected handler
        // ran.
        assertTrue(screen.CheckBox1.getView().isChecked());
        assertEquals(Boolean.TRUE, global(Screen1.G_connected));
    }

    // VIBRATION: buzzT on press, buzzF no sooner than 750 ms after release.
    @Test
    public void vibrationWritesOnPressAndRelease() {
        connect();
        View button = screen.Button4.getView();
        touch(button, MotionEvent.ACTION_DOWN);
        assertArrayEquals(utf16("buzzT"), written());
        // Only the release is timed, because the TouchUp handler waits at least 750 ms before
        // writing buzzF.
        long start = System.currentTimeMillis();
        touch(button, MotionEvent.ACTION_UP);
        long elapsed = System.currentTimeMillis() - start;
        assertArrayEquals(utf16("buzzF"), written());
        assertTrue("release wait " + elapsed + " ms", elapsed >= 750);
        // A press that the system cancels (a call comes in, the screen goes off) is released too.
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_CANCEL);
        // The second press made buzzT the latest write again, so buzzF here shows the cancel
        // itself wrote it.
        assertArrayEquals(utf16("buzzF"), written());
    }

    // REPEAT toggles repeat and writes on, then off.
    @Test
    public void repeatToggles() {
        connect();
        screen.Button3.getView().performClick();
        assertEquals("Repeat ON", text(screen.Label2));
        // Each click flips Label2 and sends the new state, so the second click leaves off as the
        // last write.
        assertArrayEquals(utf16("on"), written());
        screen.Button3.getView().performClick();
        assertEquals("Repeat OFF", text(screen.Label2));
        assertArrayEquals(utf16("off"), written());
    }

    // Disconnect drops the link and resets the screen; the link down clears connected.
    @Test
    public void disconnectResets() {
        connect();
        // Repeat is switched on first so that Disconnect's reset of G_repeat and Label2 can be
        // seen.
        screen.Button3.getView().performClick();
        screen.Button1.getView().performClick();
        idle();
        assertFalse(screen.CheckBox1.getView().isChecked());
        assertEquals(Boolean.FALSE, global(Screen1.G_repeat));
        assertEquals("Repeat OFF", text(screen.Label2));
        assertEquals("Device Address", text(screen.Label1));
        assertEquals(Boolean.FALSE, global(Screen1.G_connected));
        screen.Button3.getView().performClick();
        assertArrayEquals(utf16("on"), written());
    }

    // An error in a handler shows the runtime error alert; a comma in a name splits its entry.
    @Test
    public void handlerErrorShowsTheAlert() {
        open(true);
        // The entry becomes AA:BB:CC:DD:EE:01 Vi,be -42, and the comma splits it in two, so index
        // 1 is be -42, which has no address.
        scanFor("Vi,be");
        pick(1);
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments", shadowOf(alert).getTitle().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(0, shadowOf(device).getBluetoothGatts().size());
    }

    // Scan without the scan permission raises the form's PermissionDenied.
    @Test
    public void scanWithoutPermissionIsDenied() {
        open(false);
        // Nothing was granted, so the click reaches Form.PermissionDenied; with no handler for it,
        // the alert names the permission.
        screen.Button2.getView().performClick();
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(alert).getMessage().toString().contains(Manifest.permission.BLUETOOTH_SCAN));
    }

    // Symbols are joined into one interned symbol; anything else is a wrong type.
    @Test
    public void symbolAppendJoinsSymbols() throws Throwable {
        Object joined = Screen1.lambda1symbolAppend$V(new Object[] {Screen1.BUTTON2, Screen1.CLICK});
        // readResolve returns the interned symbol, so assertSame requires that exact object, not
        // an equal copy.
        assertSame(new SimpleSymbol("Button2Click").readResolve(), joined);
        try {
            Screen1.lambda1symbolAppend$V(new Object[] {Screen1.BUTTON2, "Click"});
            throw new AssertionError("no WrongType");
        } catch (WrongType expected) {
            assertTrue(expected.getMessage().contains("symbol->string"));
        }
    }

    @Test
    public void lookupInFormEnvironment() {
        open(false);
        assertSame(screen, screen.lookupInFormEnvironment(Screen1.SCREEN1));
        SimpleSymbol unbound = (SimpleSymbol) new SimpleSymbol("Nothing").readResolve();
        // An unbound name with no default gives false; the two-argument form gives the default
        // instead.
        assertEquals(Boolean.FALSE, screen.lookupInFormEnvironment(unbound));
        assertEquals("default", screen.lookupInFormEnvironment(unbound, "default"));
        // With the environment gone, even Screen1's own name yields the default, so lookup copes
        // with a null environment rather than throwing.
        screen.form$Mnenvironment = null;
        assertEquals("default", screen.lookupInFormEnvironment(Screen1.SCREEN1, "default"));
    }

    @Test
    public void dispatchEventRules() {
        open(false);
        // A registered name bound to another component is not that component's handler.
        assertFalse(screen.dispatchEvent(screen.Button3, "Button1", "Click", new Object[0]));
        // A name bound to nothing is unregistered: once bound later, its handler no longer runs.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        screen.Button3.getView().performClick();
        SimpleSymbol ghost = (SimpleSymbol) new SimpleSymbol("Ghost").readResolve();
        // Once bound, Ghost would route Button3's clicks to Button1's Click handler, which resets
        // Label2, if it were still registered.
        screen.addToFormEnvironment(ghost, screen.Button3);
        screen.addToFormEnvironment((SimpleSymbol) new SimpleSymbol("Ghost$Click").readResolve(), screen.Button1$Click);
        screen.Label2.Text("changed");
        // Button3's own Click also runs, but REPEAT does nothing while disconnected, so Label2
        // staying "changed" shows Ghost no longer dispatches.
        screen.Button3.getView().performClick();
        assertEquals("changed", text(screen.Label2));
        // A direct call bypasses the registry, finds Ghost bound to Button3 and runs
        // Button1$Click, which puts back Repeat OFF.
        assertTrue(screen.dispatchEvent(screen.Button3, "Ghost", "Click", new Object[0]));
        assertEquals("Repeat OFF", text(screen.Label2));
    }

    // VIBRATION and REPEAT do nothing while not connected, and VIBRATION nothing while unchecked.
    @Test
    public void gatesOfVibrationAndRepeat() {
        open(true);
        touch(screen.Button4.getView(), MotionEvent.ACTION_DOWN);
        touch(screen.Button4.getView(), MotionEvent.ACTION_UP);
        screen.Button3.getView().performClick();
        assertEquals("Repeat OFF", text(screen.Label2));
        assertEquals(Boolean.FALSE, global(Screen1.G_repeat));
        connect();
        // Unchecking after connecting leaves the link up but closes the gate; a null result shows
        // neither touch wrote.
        screen.CheckBox1.Checked(false);
        touch(screen.Button4.getView(), MotionEvent.ACTION_DOWN);
        touch(screen.Button4.getView(), MotionEvent.ACTION_UP);
        assertNull(written());
    }

    @Test
    public void disconnectBeforeAnyPick() {
        open(true);
        screen.Label2.Text("changed");
        screen.Label1.Text("changed");
        screen.Button1.getView().performClick();
        assertEquals("Repeat OFF", text(screen.Label2));
        assertEquals("Device Address", text(screen.Label1));
        // No alert shows that Disconnect ran without a runtime error although no device was ever
        // picked.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
