/*
 * A FileTypeGeneric whose only code is a constructor passing fixed values to its superclass.
 */
package app.bitmap;

import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeGeneric;

/**
 * GIF images.
 */
public class AgreementDialog extends FileTypeGeneric {
    public AgreementDialog() {
        super(new byte[]{'G', 'I', 'F', '8'}, 20_000_000L, "GIF", "GIF images.", "image/gif");
    }
}
