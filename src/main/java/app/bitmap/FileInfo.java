/*
 * Holds one decoder's entry for a file kind. Every value is fixed in the constructor except the
 * selected flag. Only flags, extension and selected have accessors, so other values are read
 * straight from the public fields.
 */
package app.bitmap;

/**
 * One kind of file a decoder can find: its flags, whether it is searched for, its extension and
 * description.
 */
public class FileInfo {
    public final BitmapDecoder decoder;
    public final int flags;
    /**
     * This is the only non-final field, so it is the one value that can change after construction,
     * through setSelected or direct assignment.
     */
    public boolean selected;
    public final boolean preview;
    public final int minSize;
    public final boolean raw;
    public final int iconRes;
    public final String extension;
    public final String description;
    public final String mimeType;

    public FileInfo(BitmapDecoder decoder, int flags, boolean selected, boolean preview, int minSize,
                    boolean raw, int iconRes, String extension, String description, String mimeType) {
        this.decoder = decoder;
        this.flags = flags;
        this.selected = selected;
        this.preview = preview;
        this.minSize = minSize;
        this.raw = raw;
        this.iconRes = iconRes;
        this.extension = extension;
        this.description = description;
        this.mimeType = mimeType;
    }

    public int getFlags() {
        return flags;
    }

    public String getExtension() {
        return extension;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
