// Stand-in for the Scheme runtime library's GetNamedPart, written for this project from its callers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** (object:name): a procedure that calls the object's public no-argument method of that name. */
public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    @Override
    public Object apply2(Object object, Object name) throws Throwable {
        // Only public no-argument methods are found, unlike Kawa, which also resolves fields and
        // methods taking arguments.
        Method method = object.getClass().getMethod(name.toString());
        return new Procedure(name) {
            @Override
            public Object apply0() throws Throwable {
                try {
                    return method.invoke(object);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        };
    }
}
