package cn.misatix.data.recover.core.recover.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Memory cache of decoded thumbnails. Bitmaps pushed out of the cache are kept softly so that a
 * later decode of the same size can reuse their memory (BitmapFactory.Options.inBitmap).
 */
public class ImageCache {
    public LruCache<String, BitmapDrawable> memoryCache;
    public final Set<SoftReference<Bitmap>> reusableBitmaps = Collections.synchronizedSet(new HashSet<>());

    public ImageCache(ImageCacheConfig config) {
        memoryCache = new LruCache<String, BitmapDrawable>(config.memCacheSize) {
            @Override
            protected void entryRemoved(boolean evicted, String key, BitmapDrawable oldValue, BitmapDrawable newValue) {
                Bitmap bitmap = oldValue.getBitmap();
                if (bitmap != null && bitmap.isMutable()) {
                    reusableBitmaps.add(new SoftReference<>(bitmap));
                }
            }

            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                // In kilobytes, at least 1.
                return Math.max(1, value.getBitmap().getByteCount() / 1024);
            }
        };
    }

    public void addBitmapToCache(String key, BitmapDrawable value) {
        if (key == null || value == null) {
            return;
        }
        if (memoryCache.get(key) == null) {
            memoryCache.put(key, value);
        }
    }

    public BitmapDrawable getBitmapFromMemCache(String key) {
        return key == null ? null : memoryCache.get(key);
    }

    /**
     * A freed bitmap large enough for the decode that options describe, or null.
     */
    public Bitmap getReusableBitmap(BitmapFactory.Options options) {
        synchronized (reusableBitmaps) {
            Iterator<SoftReference<Bitmap>> iterator = reusableBitmaps.iterator();
            while (iterator.hasNext()) {
                Bitmap item = iterator.next().get();
                if (item == null || !item.isMutable()) {
                    iterator.remove();
                } else if (canUseForInBitmap(item, options)) {
                    iterator.remove();
                    return item;
                }
            }
        }
        return null;
    }

    public static boolean canUseForInBitmap(Bitmap candidate, BitmapFactory.Options options) {
        int sampleSize = Math.max(1, options.inSampleSize);
        int width = options.outWidth / sampleSize;
        int height = options.outHeight / sampleSize;
        int bytesPerPixel = candidate.getConfig() == Bitmap.Config.RGB_565 ? 2 : 4;
        return width * height * bytesPerPixel <= candidate.getAllocationByteCount();
    }

    /**
     * Cache settings: the memory size (a share of the app's memory) and whether a disk cache is
     * wanted.
     */
    public static class ImageCacheConfig {
        public int memCacheSize = 5 * 1024;
        public String diskCacheDir;
        public boolean useDiskCache = true;

        public ImageCacheConfig(Context context, String diskCacheDir) {
            this.diskCacheDir = diskCacheDir;
        }

        /**
         * The memory cache gets this share (0.01 to 0.8) of the VM's maximum memory, in kilobytes.
         */
        public void setCacheSizeRatio(float ratio) {
            if (ratio < 0.01f || ratio > 0.8f) {
                throw new IllegalArgumentException("setCacheSizeRatio - ratio must be between 0.01 and 0.8");
            }
            memCacheSize = Math.round(ratio * Runtime.getRuntime().maxMemory() / 1024);
        }
    }
}
