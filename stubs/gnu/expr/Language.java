// Stand-in for the Scheme runtime library's Language, written for this project from its callers.
package gnu.expr;

public abstract class Language {
    /**
     * Only stored here, while Kawa's setDefaults also makes the language current.
     */
    private static Language defaults;

    /** The language that code runs in from now on. */
    public static void setDefaults(Language language) { defaults = language; }
}
