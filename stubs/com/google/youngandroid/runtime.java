// Stand-in for the block language's runtime module, written for this project from its callers.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import kawa.standard.Scheme;

/**
 * Globals, properties, method calls and primitives of the blocks, on the current form: its
 * form$Mnenvironment holds the components and handlers, its global$Mnvar$Mnenvironment the globals.
 * Values are coerced by the blocks' type symbols: number, text, boolean, any, InstantInTime.
 */
public class runtime extends ModuleBody implements Runnable {
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthe$Mnnull$Mnvalue$St;
    public static Object $Stthis$Mnform$St;
    private static final runtime module = new runtime();
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod(module, 1, "yail-equal?", 2 + 2 * 4096);
    public static final ModuleMethod string$Mnsubstring = new ModuleMethod(module, 2, "string-substring", 3 + 3 * 4096);
    private static final Object FAIL = new Object();

    /** The module body: a built app is not the live-testing shell, and the null value is null. */
    @Override
    public void run() {
        $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        $Stthe$Mnnull$Mnvalue$St = null;
    }

    public static void setThisForm() { $Stthis$Mnform$St = Form.getActiveForm(); }

    public static void initRuntime() { setThisForm(); }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return Values.empty;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object otherwise) throws Throwable {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : otherwise;
    }

    /** Creates the component in its container, stores it, runs its property block and Initialize. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object init)
            throws Throwable {
        Environment components = environment("form$Mnenvironment");
        Object component = Invoke.make.apply2(type, components.get((Symbol) containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        components.put((Symbol) name, component);
        if (init != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init);
        }
        ((Form) $Stthis$Mnform$St).callInitialize(component);
        return component;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        return invoke(component, property.toString(), new Object[] {value}, new Object[] {type});
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return invoke(component, property.toString(), new Object[0], new Object[0]);
    }

    public static Object callComponentMethod(Object component, Object method, LList args, LList types)
            throws Throwable {
        return invoke(component, method.toString(), args.toArray(), types.toArray());
    }

    /** Coerces the arguments to their types, then applies the procedure to them. */
    public static Object callYailPrimitive(Object procedure, LList args, LList types, String name) throws Throwable {
        return Scheme.apply.apply2(procedure, LList.makeList(coerce(name, args.toArray(), types.toArray()), 0));
    }

    /** Calls the public method of that name and argument count whose parameters take the values. */
    private static Object invoke(Object componentName, String name, Object[] args, Object[] types) throws Throwable {
        Object component = environment("form$Mnenvironment").get((Symbol) componentName);
        Object[] values = coerce(name, args, types);
        for (Method method : component.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != values.length) {
                continue;
            }
            Object[] java = new Object[values.length];
            boolean fits = true;
            for (int i = 0; i < values.length && fits; i++) {
                java[i] = toJava(values[i], method.getParameterTypes()[i]);
                fits = java[i] != FAIL;
            }
            if (fits) {
                try {
                    Object result = method.invoke(component, java);
                    return method.getReturnType() == void.class ? Values.empty : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw badArguments(name, args);
    }

    private static Object[] coerce(String operation, Object[] args, Object[] types) {
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = coerce(args[i], types[i].toString());
            if (values[i] == FAIL) {
                throw badArguments(operation, args);
            }
        }
        return values;
    }

    private static Object coerce(Object value, String type) {
        switch (type) {
            case "any": return value;
            case "number": return number(value);
            case "text": return text(value);
            case "boolean": return value instanceof Boolean ? value : FAIL;
            case "InstantInTime": return value instanceof Calendar ? value : FAIL;
            // Block types such as list or component fail here, although the block language's own
            // runtime coerces them too.
            default: return FAIL;
        }
    }

    /** A number as it is; a numeric text as an IntNum when whole, else a Double. */
    private static Object number(Object value) {
        if (value instanceof Number) {
            return value;
        }
        String s = value instanceof CharSequence ? value.toString().trim() : "";
        if (s.matches("[-+]?\\d+")) {
            return IntNum.make(new BigInteger(s));
        }
        return s.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?") ? (Object) Double.valueOf(s) : FAIL;
    }

    /** Any value but null as text; a whole Double without its decimal point. */
    private static Object text(Object value) {
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d)) {
                return new BigDecimal(d).toBigInteger().toString();
            }
        }
        return value == null ? FAIL : value.toString();
    }

    /** The value as a Java argument of that parameter type, or FAIL. An IntNum wraps to int. */
    private static Object toJava(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) {
                return n.intValue();
            } else if (type == long.class || type == Long.class) {
                return n.longValue();
            } else if (type == float.class || type == Float.class) {
                return n.floatValue();
            } else if (type == double.class || type == Double.class) {
                return n.doubleValue();
            }
        }
        if (type == boolean.class) {
            return value instanceof Boolean ? value : FAIL;
        } else if (type == String.class) {
            return text(value);
        }
        return !type.isPrimitive() && (value == null || type.isInstance(value)) ? value : FAIL;
    }

    private static YailRuntimeError badArguments(String operation, Object[] args) {
        StringBuilder shown = new StringBuilder();
        for (Object arg : args) {
            shown.append(shown.length() == 0 ? "" : ", ")
                    .append(arg instanceof CharSequence ? "\"" + arg + "\"" : String.valueOf(arg));
        }
        return new YailRuntimeError(operation + " cannot take the arguments: " + shown, "Bad arguments");
    }

    @Override
    public Object apply2(ModuleMethod m, Object a, Object b) throws Throwable {
        return m == yail$Mnequal$Qu ? yailEqual(a, b) : super.apply2(m, a, b);
    }

    @Override
    public Object apply3(ModuleMethod m, Object a, Object b, Object c) throws Throwable {
        return m == string$Mnsubstring ? segment(a.toString(), (Number) b, (Number) c) : super.apply3(m, a, b, c);
    }

    /** Numbers, and texts that read as numbers, compare by value; anything else by equals. */
    private static Boolean yailEqual(Object a, Object b) {
        Object x = number(a);
        Object y = number(b);
        if (x != FAIL && y != FAIL) {
            BigInteger i = IntNum.asBigInteger(x);
            BigInteger j = IntNum.asBigInteger(y);
            return i != null && j != null ? i.equals(j) : ((Number) x).doubleValue() == ((Number) y).doubleValue();
        }
        return IsEqual.apply(a, b);
    }

    /** The length characters of text from start, counted from 1. */
    private static String segment(String text, Number start, Number length) {
        int from = start.intValue() - 1;
        int to = from + length.intValue();
        if (from < 0 || to < from || to > text.length()) {
            throw new YailRuntimeError("Segment from " + start + " of length " + length + " is outside the text \""
                    + text + "\" of length " + text.length(), "Bad arguments");
        }
        return text.substring(from, to);
    }
}
