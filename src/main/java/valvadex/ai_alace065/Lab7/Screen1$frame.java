/*
 * Routes each call on one of Screen1's procedure objects to its Java body. Kawa picks apply0,
 * apply1, apply2 or apply4 by argument count, and each switch then picks the target by selector.
 * Static Screen1 lambdas run without a screen; the form's runtime procedures and event handlers
 * run on $main, which must be assigned before any of those selectors is applied. Arguments bound
 * for a typed Java parameter go through cast first, so a wrong type surfaces as Kawa's WrongType.
 * A selector missing from a switch falls to ModuleBody's default for that arity.
 */
package valvadex.ai_alace065.Lab7;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The module frame of Screen1. Screen1's constructor binds each ModuleMethod to this frame with a
 * selector number; a call to the ModuleMethod arrives here and is handed to the method of $main,
 * or the static lambda of Screen1, that the selector names.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The screen whose instance methods the $main cases call; while it is null, any of those cases
     * throws NullPointerException.
     */
    Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Cases that call $main run on the screen instance, namely $define and the component event
        // handlers; the Screen1.lambdaN cases are static and need no screen.
        switch (method.selector) {
            case 16: return Screen1.lambda2();
            // $define returns nothing in Java, so Values.empty, Kawa's no-value result, is the
            // answer; every void target below does the same.
            case 17: $main.$define(); return Values.empty;
            case 18: return Screen1.lambda3();
            case 19: return Screen1.lambda4();
            case 20: return Screen1.lambda5();
            case 21: return Screen1.lambda6();
            case 22: return Screen1.lambda7();
            case 23: return Screen1.lambda8();
            case 24: return $main.Screen1$Initialize();
            case 25: return Screen1.lambda9();
            case 26: return Screen1.lambda10();
            case 27: return Screen1.lambda11();
            case 28: return Screen1.lambda12();
            case 30: return $main.Button2$Click();
            case 31: return Screen1.lambda14();
            case 32: return Screen1.lambda15();
            case 33: return $main.Button1$Click();
            case 34: return Screen1.lambda16();
            case 35: return Screen1.lambda17();
            case 36: return Screen1.lambda18();
            case 37: return Screen1.lambda19();
            case 38: return $main.ListPicker1$AfterPicking();
            case 39: return Screen1.lambda20();
            case 40: return Screen1.lambda21();
            case 41: return Screen1.lambda22();
            case 42: return Screen1.lambda23();
            case 43: return Screen1.lambda24();
            case 44: return Screen1.lambda25();
            case 45: return Screen1.lambda26();
            case 46: return Screen1.lambda27();
            case 47: return $main.Button4$TouchDown();
            case 49: return $main.Button4$TouchUp();
            case 50: return Screen1.lambda29();
            case 51: return Screen1.lambda30();
            case 52: return $main.Button3$Click();
            case 53: return Screen1.lambda31();
            case 54: return Screen1.lambda32();
            case 55: return $main.BluetoothLE1$DeviceFound();
            case 56: return $main.BluetoothLE1$Connected();
            case 57: return $main.BluetoothLE1$Disconnected();
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
            // Class.cast lets null through, so a first start with no saved Bundle reaches onCreate
            // with null; only a non-Bundle object is refused.
            case 1: $main.onCreate(cast(Bundle.class, arg, "onCreate", 1)); return Values.empty;
            case 2: $main.androidLogForm(arg); return Values.empty;
            case 4: return $main.lookupInFormEnvironment(cast(Symbol.class, arg, "lookup-in-form-environment", 1));
            case 6: return $main.isBoundInFormEnvironment(cast(Symbol.class, arg, "is-bound-in-form-environment", 1));
            case 11: $main.addToFormDoAfterCreation(arg); return Values.empty;
            case 12: $main.sendError(arg); return Values.empty;
            case 13: $main.processException(arg); return Values.empty;
            // Selectors 29 and 48 sit among the handler numbers but take one argument, so they are
            // served here, and that argument is passed on uncast.
            case 29: return Screen1.lambda13cont(arg);
            case 48: return Screen1.lambda28cont(arg);
            default: return super.apply1(method, arg);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 3:
                $main.addToFormEnvironment(cast(Symbol.class, arg1, "add-to-form-environment", 1), arg2);
                return Values.empty;
            // Selector 4 is also in apply1: one argument looks the name up with no default, and
            // two pass arg2 as the default, so arity alone picks the overload.
            case 4: return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1), arg2);
            case 7:
                $main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, "add-to-global-var-environment", 1), arg2);
                return Values.empty;
            case 8: $main.addToEvents(arg1, arg2); return Values.empty;
            case 10: $main.addToGlobalVars(arg1, arg2); return Values.empty;
            case 15: return $main.lookupHandler(arg1, arg2);
            default: return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 9: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
            case 14:
                // The four casts run in order, so the first mistyped argument is reported; for
                // example, a non-String event name is reported as argument 3 of dispatchEvent.
                return $main.dispatchEvent(cast(Component.class, arg1, "dispatchEvent", 1),
                        cast(String.class, arg2, "dispatchEvent", 2), cast(String.class, arg3, "dispatchEvent", 3),
                        cast(Object[].class, arg4, "dispatchEvent", 4));
            default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    /** Casts an argument to its parameter type, or raises WrongType naming the procedure. */
    private static <T> T cast(Class<T> type, Object value, String procedure, int argument) {
        try {
            // Null passes Class.cast unchanged, so this never rejects null; the target method
            // decides what null means.
            return type.cast(value);
        } catch (ClassCastException e) {
            // WrongType keeps the cause and records the procedure name and 1-based position, both
            // supplied by hand by the callers above.
            throw new WrongType(e, procedure, argument, value);
        }
    }
}
