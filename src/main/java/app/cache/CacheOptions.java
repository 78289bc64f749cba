/*
 * Carries per-request cache settings through chained setters, each of which returns this. By
 * default cache and image are false and suffix is ImageSuffix.UNKNOWN.
 */
package app.cache;

import cn.misatix.data.recover.core.recover.util.ImageSuffix;

public class CacheOptions {

    public boolean cache;
    public ImageSuffix suffix = ImageSuffix.UNKNOWN;
    public boolean image;

    public CacheOptions setCache(boolean cache) {
        this.cache = cache;
        return this;
    }

    public CacheOptions setSuffix(ImageSuffix suffix) {
        this.suffix = suffix;
        return this;
    }

    public CacheOptions setImage(boolean image) {
        this.image = image;
        return this;
    }

    public boolean isCache() {
        return cache;
    }

    public ImageSuffix getSuffix() {
        return suffix;
    }

    public boolean isImage() {
        return image;
    }
}
