// Stand-in for the Scheme runtime library's ModuleMethod, written for this project from its callers.
package gnu.expr;

import gnu.mapping.Procedure;
import java.util.HashMap;

/** A procedure of a module, known to it by selector. numArgs = min + max * 4096, max -1: any. */
public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final int numArgs;
    private final HashMap<String, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        super(name);
        this.module = module;
        this.selector = selector;
        this.numArgs = numArgs;
    }

    public void setProperty(String key, Object value) { properties.put(key, value); }

    /** Checks the argument count, then hands the call to the module with this method. */
    @Override
    public Object applyN(Object[] a) throws Throwable {
        int max = numArgs >> 12;
        if (a.length < (numArgs & 0xFFF) || max >= 0 && a.length > max) {
            // Kawa throws WrongArguments here, but this stub throws IllegalArgumentException and
            // appends the method's properties to the message.
            throw new IllegalArgumentException("wrong number of arguments (" + a.length + ") to " + this + " "
                    + properties);
        }
        switch (a.length) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, a[0]);
            case 2: return module.apply2(this, a[0], a[1]);
            case 3: return module.apply3(this, a[0], a[1], a[2]);
            case 4: return module.apply4(this, a[0], a[1], a[2], a[3]);
            default: return module.applyN(this, a);
        }
    }
}
