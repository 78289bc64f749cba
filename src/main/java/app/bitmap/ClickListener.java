/*
 * Supplies the generic file type base with a four-byte signature, the ZIP label and the
 * application/zip MIME type.
 */
package app.bitmap;

import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeGeneric;

/**
 * ZIP archives and Office documents.
 */
public class ClickListener extends FileTypeGeneric {
    public ClickListener() {
        super(new byte[]{'P', 'K', 3, 4}, 100_000_000L, "ZIP", "ZIP archives and Office documents.", "application/zip");
    }
}
