// Stand-in for the Scheme runtime library's IntNum, written for this project from its callers.
package gnu.math;

import java.math.BigInteger;

/** An exact integer of any size. */
public class IntNum extends Number {
    /**
     * No arithmetic here, unlike Kawa's IntNum with add, times and compare.
     */
    private final BigInteger value;

    private IntNum(BigInteger value) { this.value = value; }
    /**
     * Always a new object here, while Kawa returns shared instances for small values, so ==
     * between IntNums can differ.
     */
    public static IntNum make(int value) { return new IntNum(BigInteger.valueOf(value)); }
    public static IntNum make(BigInteger value) { return new IntNum(value); }

    /** Words little-endian, two's complement: {-16728064, 0} is 4278239232. */
    public static IntNum make(int[] words) {
        BigInteger v = BigInteger.valueOf(words[words.length - 1]);
        for (int i = words.length - 2; i >= 0; i--) {
            v = v.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xFFFFFFFFL));
        }
        return new IntNum(v);
    }

    /** The value of an exact integer (IntNum, Long, Integer, Short, Byte), else null. */
    public static BigInteger asBigInteger(Object x) {
        if (x instanceof Long || x instanceof Integer || x instanceof Short || x instanceof Byte) {
            return BigInteger.valueOf(((Number) x).longValue());
        }
        return x instanceof IntNum ? ((IntNum) x).value : null;
    }

    @Override
    public int intValue() { return value.intValue(); }
    @Override
    public long longValue() { return value.longValue(); }
    @Override
    public float floatValue() { return value.floatValue(); }
    @Override
    public double doubleValue() { return value.doubleValue(); }
    @Override
    public boolean equals(Object other) { return other instanceof IntNum && value.equals(((IntNum) other).value); }
    @Override
    public int hashCode() { return value.hashCode(); }
    @Override
    public String toString() { return value.toString(); }
}
