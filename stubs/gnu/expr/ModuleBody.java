// Stand-in for the Scheme runtime library's ModuleBody, written for this project from its callers.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/** A module: its ModuleMethods hand it their calls, and it picks the code by their selector. */
public abstract class ModuleBody {
    public Object apply0(ModuleMethod m) throws Throwable { return applyN(m, new Object[] {}); }
    public Object apply1(ModuleMethod m, Object a) throws Throwable { return applyN(m, new Object[] {a}); }
    public Object apply2(ModuleMethod m, Object a, Object b) throws Throwable { return applyN(m, new Object[] {a, b}); }

    public Object apply3(ModuleMethod m, Object a, Object b, Object c) throws Throwable {
        return applyN(m, new Object[] {a, b, c});
    }

    public Object apply4(ModuleMethod m, Object a, Object b, Object c, Object d) throws Throwable {
        return applyN(m, new Object[] {a, b, c, d});
    }

    public Object applyN(ModuleMethod m, Object[] args) throws Throwable {
        // Any call that a subclass leaves unhandled ends here with IllegalArgumentException, where
        // Kawa throws WrongArguments.
        throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + m);
    }

    /** Puts the saved consumer back, then rethrows th, if any, unchanged. */
    public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
        ctx.consumer = saved;
        if (th != null) {
            ModuleBody.<RuntimeException>rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
