// Stand-in for the Scheme runtime library's SimpleSymbol, written for this project from its callers.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) { super(name); }

    /** The one interned symbol of this spelling, so that symbols compare with ==. */
    public Object readResolve() {
        SimpleSymbol old = table.putIfAbsent(name, this);
        return old == null ? this : old;
    }
}
