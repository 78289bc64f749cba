/*
 * Adds no behaviour: the constructor only hands fixed byte, number and string values to
 * FileTypeGeneric.
 */
package app.bitmap;

import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeGeneric;

/**
 * PDF documents.
 */
public class BasePresenter extends FileTypeGeneric {
    public BasePresenter() {
        super(new byte[]{'%', 'P', 'D', 'F'}, 100_000_000L, "PDF", "PDF documents.", "application/pdf");
    }
}
