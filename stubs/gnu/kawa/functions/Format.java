// Stand-in for the Scheme runtime library's Format, written for this project from its callers.
package gnu.kawa.functions;

public class Format {
    /** The format with each ~A replaced by the next argument. */
    public static String formatToString(int column, Object format, Object... args) {
        // Only ~A and ~a are replaced and column is ignored, unlike Kawa's full format directives.
        String[] parts = format.toString().split("~[Aa]", -1);
        StringBuilder sb = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            sb.append(args[i - 1]).append(parts[i]);
        }
        return sb.toString();
    }
}
