/*
 * Passes its argument straight through, null included, so callers get back the very string they
 * gave.
 */
package text;

/**
 * Hands the value back as given: no decoding is done here.
 */
public final class Decoder {

    public static String decode(String value) {
        return value;
    }
}
