/*
 * Adds no behaviour of its own: its constructor only passes fixed byte, number and string values
 * to FileTypeGeneric.
 */
package app.bitmap;

import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeGeneric;

/**
 * 7-Zip archives.
 */
public class AdBanner extends FileTypeGeneric {
    public AdBanner() {
        super(new byte[]{'7', 'z', (byte) 0xbc, (byte) 0xaf}, 100_000_000L, "7Z", "7-Zip archives.", "application/x-7z-compressed");
    }
}
