/*
 * Supplies the generic file type base with the RIFF signature, the WAV label and the audio/wav
 * MIME type.
 */
package app.bitmap;

import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeGeneric;

/**
 * WAV audio.
 */
public class FormatHelperOne extends FileTypeGeneric {
    public FormatHelperOne() {
        super(new byte[]{'R', 'I', 'F', 'F'}, 100_000_000L, "WAV", "WAV audio.", "audio/wav");
    }
}
