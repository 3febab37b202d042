// Stand-in for the Scheme runtime library's Values, written for this project from its callers.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; here only empty, the no-value result of a statement. */
public class Values {
    public static final Values empty = new Values();

    private Values() {}

    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
