// Stand-in for the Scheme runtime library's Procedure, written for this project from its callers.
package gnu.mapping;

/** Subclasses override the arities they take; any other call ends in applyN's error. */
public abstract class Procedure {
    protected Object name;

    public Procedure() {}
    public Procedure(Object name) { this.name = name; }
    public String getName() { return name == null ? null : name.toString(); }
    public Object apply0() throws Throwable { return applyN(new Object[] {}); }
    public Object apply1(Object a) throws Throwable { return applyN(new Object[] {a}); }
    public Object apply2(Object a, Object b) throws Throwable { return applyN(new Object[] {a, b}); }
    public Object apply3(Object a, Object b, Object c) throws Throwable { return applyN(new Object[] {a, b, c}); }

    public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
        return applyN(new Object[] {a, b, c, d});
    }

    public Object applyN(Object[] args) throws Throwable {
        // Kawa reports a wrong argument count with WrongArguments; this stub throws
        // IllegalArgumentException.
        throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + this);
    }

    @Override
    public String toString() { return "#<procedure " + getName() + ">"; }
}
