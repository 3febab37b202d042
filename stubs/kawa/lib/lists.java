// Stand-in for the Scheme runtime library's lists procedures, written for this project from its callers.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = new Cxr("car", 0, true);
    public static final Procedure cdr = new Cxr("cdr", 1, false);
    public static final Procedure cadr = new Cxr("cadr", 1, true);
    public static final Procedure caddr = new Cxr("caddr", 2, true);
    public static final Procedure cadddr = new Cxr("cadddr", 3, true);

    public static Pair cons(Object first, Object rest) { return Pair.make(first, rest); }

    /** A new list of the same elements in reverse order. */
    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object p = list; p instanceof Pair; p = ((Pair) p).getCdr()) {
            reversed = Pair.make(((Pair) p).getCar(), reversed);
        }
        return reversed;
    }

    /** Takes the cdr cdrs times, then the car if takeCar. */
    private static final class Cxr extends Procedure {
        private final int cdrs;
        private final boolean takeCar;

        Cxr(String name, int cdrs, boolean takeCar) {
            super(name);
            this.cdrs = cdrs;
            this.takeCar = takeCar;
        }

        @Override
        public Object apply1(Object list) {
            Object p = list;
            for (int i = 0; i < cdrs; i++) {
                p = ((Pair) p).getCdr();
            }
            // A non-Pair gives ClassCastException here, where Kawa's car and cdr raise WrongType.
            return takeCar ? ((Pair) p).getCar() : p;
        }
    }
}
