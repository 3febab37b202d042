// Stand-in for the Scheme runtime library's Scheme, written for this project from its callers.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.math.IntNum;
import java.math.BigInteger;
import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (apply proc list): proc applied to the list's elements. */
    public static final Procedure apply = new Procedure("apply") {
        @Override
        public Object apply2(Object procedure, Object list) throws Throwable {
            // Takes exactly a procedure and a list; Kawa's apply also accepts arguments before the
            // list, as in (apply f 1 2 lst).
            return call(procedure, ((LList) list).toArray());
        }
    };

    /** Applies its first argument to the rest. */
    public static final Procedure applyToArgs = new Procedure("apply-to-args") {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return call(args[0], Arrays.copyOfRange(args, 1, args.length));
        }
    };

    /** Numeric <, exact on integers, giving Boolean. */
    public static final Procedure numLss = new Procedure("<") {
        @Override
        public Object applyN(Object[] args) {
            for (int i = 0; i + 1 < args.length; i++) {
                Number x = (Number) args[i];
                Number y = (Number) args[i + 1];
                BigInteger bx = IntNum.asBigInteger(x);
                BigInteger by = IntNum.asBigInteger(y);
                if (bx != null && by != null ? bx.compareTo(by) >= 0 : !(x.doubleValue() < y.doubleValue())) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.TRUE;
        }
    };

    public static Scheme getInstance() { return instance; }

    private static Object call(Object procedure, Object[] a) throws Throwable {
        // Only Procedures can be applied here; Kawa's apply-to-args also applies other values such
        // as vectors, strings and classes.
        Procedure p = (Procedure) procedure;
        switch (a.length) {
            case 0: return p.apply0();
            case 1: return p.apply1(a[0]);
            case 2: return p.apply2(a[0], a[1]);
            case 3: return p.apply3(a[0], a[1], a[2]);
            case 4: return p.apply4(a[0], a[1], a[2], a[3]);
            default: return p.applyN(a);
        }
    }
}
