/*
 * Supplies the generic file type base with a four-byte signature, the RAR label and its MIME type.
 */
package app.bitmap;

import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeGeneric;

/**
 * RAR archives.
 */
public class PhotoDialogUtil extends FileTypeGeneric {
    public PhotoDialogUtil() {
        super(new byte[]{'R', 'a', 'r', '!'}, 100_000_000L, "RAR", "RAR archives.", "application/x-rar-compressed");
    }
}
