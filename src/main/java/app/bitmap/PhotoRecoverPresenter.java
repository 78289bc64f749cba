/*
 * Supplies the generic file type base with the three-byte ID3 signature, the MP3 label and the
 * audio/mpeg MIME type.
 */
package app.bitmap;

import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeGeneric;

/**
 * MP3 audio with ID3 tags.
 */
public class PhotoRecoverPresenter extends FileTypeGeneric {
    public PhotoRecoverPresenter() {
        super(new byte[]{'I', 'D', '3'}, 50_000_000L, "MP3", "MP3 audio with ID3 tags.", "audio/mpeg");
    }
}
