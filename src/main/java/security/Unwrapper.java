/*
 * Passes its argument straight through, null included, so callers get back the very string they
 * gave.
 */
package security;

/**
 * Hands the value back as given: no unwrapping is done here.
 */
public final class Unwrapper {

    public static String unwrap(String value) {
        return value;
    }
}
