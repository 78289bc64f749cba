package app.util;

import androidx.annotation.RecentlyNonNull;

import app.annotation.ApiMarker;

/**
 * Parses hex strings via Long.parseLong(String hex, 16), also when a 16-digit hex has the MSB set
 * on the left-most digit and thereby results in a negative signed long.
 */
@ApiMarker
@KeepAnnotation
public class HexLongParser {
    /**
     * Accepts at most 16 hex digits, so the top digit may set bit 63 and yield a negative value.
     */
    @RecentlyNonNull
    @ApiMarker
    public static long parseHexLong(@RecentlyNonNull String hex) {
        if (hex.length() > 16) {
            // Capacity 37 is the 15 characters of "Invalid input: " plus the 22 of " exceeds 16
            // characters".
            throw new NumberFormatException(
              new StringBuilder(37 + hex.length())
                .append("Invalid input: ")
                .append(hex)
                .append(" exceeds 16 characters")
                .toString()
            );
        }

        // Parse as two 32-bit ints and concat
        if (hex.length() == 16) {
            // Each 8-digit half is at most 0xFFFFFFFF and fits in a long. For example,
            // "FFFFFFFFFFFFFFFF" gives 0xFFFFFFFF << 32 | 0xFFFFFFFF, which is -1.
            long low = Long.parseLong(hex.substring(8), 16);
            return (Long.parseLong(hex.substring(0, 8), 16) << 32)
              | low;
        }

        // This should be safe
        return Long.parseLong(hex, 16);
    }
}
