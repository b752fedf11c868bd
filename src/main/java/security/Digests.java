/*
 * Turns text into a fixed-length fingerprint: 32 digest bytes become 64 upper-case hex characters.
 */
package security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Digests {

    /**
     * The SHA-256 of the text's UTF-8 bytes, as upper-case hex.
     */
    public static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // Using UTF-8 explicitly gives the same bytes, and so the same digest, whatever the
            // device's default charset is.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02X pads each byte to two digits and prints negative bytes as their unsigned
                // value, e.g. 10 gives 0A and -1 gives FF.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this only turns the checked exception
            // into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
