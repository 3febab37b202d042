// Stand-in for the Scheme runtime library's CallCC, written for this project from its callers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

/** call/cc with escape-only continuations: applying the escape makes callcc return that value. */
public class CallCC extends Procedure {
    public static final CallCC callcc = new CallCC();

    private CallCC() { super("call/cc"); }

    @Override
    public Object apply1(Object procedure) throws Throwable {
        Escape escape = new Escape();
        try {
            return ((Procedure) procedure).apply1(escape);
        } catch (Jump jump) {
            if (jump.target != escape) {
                throw jump;
            }
            return jump.value;
        }
    }

    private static final class Escape extends Procedure {
        @Override
        public Object apply1(Object value) throws Throwable { throw new Jump(this, value); }
    }

    private static final class Jump extends Throwable {
        final Escape target;
        final Object value;

        Jump(Escape target, Object value) {
            super(null, null, false, false);
            this.target = target;
            this.value = value;
        }
    }
}
