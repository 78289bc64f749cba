/*
 * Hashes UTF-8 text with MD5 into 32 lowercase hex characters. randomName hashes a random UUID
 * plus nanoTime to get a name of that fixed length.
 */
package encrypt;

import java.security.MessageDigest;
import java.util.UUID;

public class MD5Utils {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff makes the byte unsigned, and %02x pads it, so 0x0a becomes "0a" and the
                // result stays 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null text, is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new random file name (32 hex characters).
     */
    public static String randomName() {
        return md5(UUID.randomUUID().toString() + System.nanoTime());
    }
}
