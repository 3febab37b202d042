// Stand-in for the Scheme runtime library's Pair, written for this project from its callers.
package gnu.lists;

/**
 * No equals override here, so Pairs compare by identity, unlike Kawa's structural Pair.equals.
 */
public class Pair extends LList {
    Object car;
    Object cdr;

    public Pair(Object car, Object cdr) {
        this.car = car;
        this.cdr = cdr;
    }

    public static Pair make(Object car, Object cdr) { return new Pair(car, cdr); }
    public Object getCar() { return car; }
    public Object getCdr() { return cdr; }
}
