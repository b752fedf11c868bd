/*
 * Concatenates its arguments with no separator; with no arguments the result is the empty string.
 */
package security;

/**
 * Joins the parts in the order given.
 */
public final class KeyAssembler {

    public static String assemble(String... parts) {
        return String.join("", parts);
    }
}
