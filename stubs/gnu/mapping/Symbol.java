// Stand-in for the Scheme runtime library's Symbol, written for this project from its callers.
package gnu.mapping;

public class Symbol {
    protected final String name;

    public Symbol(String name) { this.name = name; }
    public String getName() { return name; }
    @Override
    public String toString() { return name; }
}
