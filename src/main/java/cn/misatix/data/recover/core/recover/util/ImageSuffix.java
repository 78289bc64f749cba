package cn.misatix.data.recover.core.recover.util;

/**
 * Image formats the scan tells apart. getSuffix is the label shown on a cell, getFileSuffix the
 * extension a recovered file gets.
 */
public enum ImageSuffix {
    JPEG("JPG", ".jpg"),
    PNG("PNG", ".png"),
    WEBP("WEBP", ".webp"),
    GIF("GIF", ".gif"),
    HEIC("HEIC", ".heic"),
    UNKNOWN("", ".jpg");

    private final String suffix;
    private final String fileSuffix;

    ImageSuffix(String suffix, String fileSuffix) {
        this.suffix = suffix;
        this.fileSuffix = fileSuffix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }
}
