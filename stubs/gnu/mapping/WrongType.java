// Stand-in for the Scheme runtime library's WrongType, written for this project from its callers.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
        super("argument " + argument + " of " + procedure + " has the wrong type: " + value, cause);
    }
}
