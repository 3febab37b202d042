// Stand-in for the Scheme runtime library's SlotGet, written for this project from its callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** field: reads an object's public field by name. */
public class SlotGet extends Procedure {
    public static final SlotGet field = new SlotGet();

    private SlotGet() { super("field"); }

    @Override
    public Object apply2(Object object, Object name) throws Throwable {
        // Only public fields are read here; Kawa also falls back to getter methods.
        return object.getClass().getField(name.toString()).get(object);
    }
}
