/*
 * Supplies the generic file type base with a two-byte BM signature, the BMP label and the
 * image/bmp MIME type.
 */
package app.bitmap;

import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeGeneric;

/**
 * BMP images.
 */
public class PermissionDialog extends FileTypeGeneric {
    public PermissionDialog() {
        super(new byte[]{'B', 'M'}, 50_000_000L, "BMP", "BMP images.", "image/bmp");
    }
}
