// Stand-in for the Scheme runtime library's LList, written for this project from its callers.
package gnu.lists;

import java.util.ArrayList;

/** A list: Empty or a chain of Pairs. */
public class LList {
    /**
     * This LList implements no java.util.List, unlike Kawa's LList.
     */
    public static final LList Empty = new LList();

    protected LList() {}
    public static Pair list1(Object a) { return new Pair(a, Empty); }
    public static Pair list2(Object a, Object b) { return new Pair(a, list1(b)); }
    public static Pair list3(Object a, Object b, Object c) { return new Pair(a, list2(b, c)); }
    public static Pair list4(Object a, Object b, Object c, Object d) { return new Pair(a, list3(b, c, d)); }

    public static LList makeList(Object[] args, int start) {
        LList list = Empty;
        for (int i = args.length; --i >= start; ) {
            list = new Pair(args[i], list);
        }
        return list;
    }

    /** Reverses by turning the cdrs around; the old list is used up. */
    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list instanceof Pair) {
            Pair pair = (Pair) list;
            list = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    public Object[] toArray() {
        ArrayList<Object> items = new ArrayList<>();
        for (Object p = this; p instanceof Pair; p = ((Pair) p).cdr) {
            items.add(((Pair) p).car);
        }
        return items.toArray();
    }
}
