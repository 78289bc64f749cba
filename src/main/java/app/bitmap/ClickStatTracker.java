/*
 * Supplies the generic file type base with the OggS signature, the OGG label and the audio/ogg
 * MIME type.
 */
package app.bitmap;

import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeGeneric;

/**
 * Ogg audio.
 */
public class ClickStatTracker extends FileTypeGeneric {
    public ClickStatTracker() {
        super(new byte[]{'O', 'g', 'g', 'S'}, 50_000_000L, "OGG", "Ogg audio.", "audio/ogg");
    }
}
