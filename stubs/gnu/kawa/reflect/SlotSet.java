// Stand-in for the Scheme runtime library's SlotSet, written for this project from its callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/** set-field!: writes an object's public field by name. */
public class SlotSet extends Procedure {
    public static final SlotSet set$Mnfield$Ex = new SlotSet();

    private SlotSet() { super("set-field!"); }

    @Override
    public Object apply3(Object object, Object name, Object value) throws Throwable {
        // Only public fields are written here; Kawa also falls back to setter methods.
        object.getClass().getField(name.toString()).set(object, value);
        return Values.empty;
    }
}
