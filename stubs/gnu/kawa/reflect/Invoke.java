// Stand-in for the Scheme runtime library's Invoke, written for this project from its callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** make: constructs the named class through its public one-argument constructor. */
public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    private Invoke() { super("make"); }

    @Override
    public Object apply2(Object className, Object arg) throws Throwable {
        for (Constructor<?> c : Class.forName(className.toString()).getConstructors()) {
            // Only one-argument public constructors are tried and the first that fits wins, unlike
            // Kawa's make, which picks a constructor of any arity.
            if (c.getParameterCount() == 1 && (arg == null || c.getParameterTypes()[0].isInstance(arg))) {
                try {
                    return c.newInstance(arg);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException("no public constructor " + className + "(" + arg + ")");
    }
}
