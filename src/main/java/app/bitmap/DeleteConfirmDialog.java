/*
 * Supplies the generic file type base with a five-byte signature, the AMR label and the audio/amr
 * MIME type.
 */
package app.bitmap;

import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeGeneric;

/**
 * AMR voice recordings.
 */
public class DeleteConfirmDialog extends FileTypeGeneric {
    public DeleteConfirmDialog() {
        super(new byte[]{'#', '!', 'A', 'M', 'R'}, 20_000_000L, "AMR", "AMR voice recordings.", "audio/amr");
    }
}
