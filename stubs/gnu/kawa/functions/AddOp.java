// Stand-in for the Scheme runtime library's AddOp, written for this project from its callers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;
import java.math.BigInteger;

/** Numeric +: exact on integers of any size, a Double once an argument is inexact. */
public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp();

    private AddOp() { super("+"); }

    @Override
    public Object applyN(Object[] args) {
        BigInteger exact = BigInteger.ZERO;
        Double inexact = null;
        for (Object arg : args) {
            Number n = (Number) arg;
            BigInteger b = IntNum.asBigInteger(n);
            if (b != null) {
                exact = exact.add(b);
            } else {
                inexact = (inexact == null ? 0 : inexact) + n.doubleValue();
            }
        }
        // Returns a java.lang.Double where Kawa's + gives a DFloNum.
        return inexact == null ? IntNum.make(exact) : (Object) (exact.doubleValue() + inexact);
    }
}
