/*
 * Uses Java string concatenation, so a null value or suffix is written as the text null; for
 * example, null and x give nullx.
 */
package strings;

/**
 * Joins the value and the suffix as given.
 */
public final class StringTransformer {

    public static String transform(String value, String suffix) {
        return value + suffix;
    }
}
