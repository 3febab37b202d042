// Stand-in for the Scheme runtime library's PairWithPosition, written for this project from its callers.
package gnu.lists;

/** A Pair that keeps where in its source file it was written. */
public class PairWithPosition extends Pair {
    /**
     * File and position are never read here, unlike Kawa's getFileName and getLineNumber.
     */
    private final String file;
    private final int position;

    public PairWithPosition(Object car, Object cdr, String file, int position) {
        super(car, cdr);
        this.file = file;
        this.position = position;
    }

    public static PairWithPosition make(Object car, Object cdr, String file, int position) {
        return new PairWithPosition(car, cdr, file, position);
    }
}
