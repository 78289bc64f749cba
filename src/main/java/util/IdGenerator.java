package util;

import java.util.UUID;

/**
 * Random ids for uploaded file names.
 */
public class IdGenerator {

    /**
     * 32 hex digits.
     */
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
