// Stand-in for the Scheme runtime library's IsEqual, written for this project from its callers.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
    /** equal?: texts by their characters, anything else by equals. */
    public static boolean apply(Object a, Object b) {
        boolean texts = a instanceof CharSequence && b instanceof CharSequence;
        // Pairs fall to Objects.equals here, not an element-by-element comparison as in Kawa's
        // equal?.
        return texts ? a.toString().equals(b.toString()) : Objects.equals(a, b);
    }
}
