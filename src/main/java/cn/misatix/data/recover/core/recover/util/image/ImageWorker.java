package cn.misatix.data.recover.core.recover.util.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import executor.AppExecutors;

/**
 * Loads images off the main thread into ImageViews through a memory cache. Subclasses decode in
 * processBitmap. A view rebound to other data before its decode ends ignores the late result.
 */
public abstract class ImageWorker {
    public Resources resources;
    public ImageCache imageCache;
    public Bitmap placeholderBitmap;

    public ImageWorker(Context context) {
        resources = context.getResources();
    }

    public ImageCache getImageCache() {
        return imageCache;
    }

    public void setPlaceholder(int resId) {
        placeholderBitmap = BitmapFactory.decodeResource(resources, resId);
    }

    /**
     * Shows the cached image at once, or the placeholder while data decodes in the background; the
     * listener hears whether an image came out.
     */
    public void loadImage(Object data, ImageView imageView, ImageLoadHelper.OnLoadListener listener) {
        if (data == null || imageView == null) {
            return;
        }
        final String key = String.valueOf(data);
        BitmapDrawable cached = imageCache != null ? imageCache.getBitmapFromMemCache(key) : null;
        imageView.setTag(key);
        if (cached != null) {
            imageView.setImageDrawable(cached);
            if (listener != null) {
                listener.onLoadResult(true);
            }
            return;
        }
        if (placeholderBitmap != null) {
            imageView.setImageBitmap(placeholderBitmap);
        }
        AppExecutors.getInstance().getExecutor().execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = processBitmap(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final BitmapDrawable drawable = bitmap == null ? null : new BitmapDrawable(resources, bitmap);
            if (drawable != null && imageCache != null) {
                imageCache.addBitmapToCache(key, drawable);
            }
            AppExecutors.getInstance().getMainExecutor().execute(() -> {
                if (!key.equals(imageView.getTag())) {
                    return;
                }
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
                if (listener != null) {
                    listener.onLoadResult(drawable != null);
                }
            });
        });
    }

    public abstract Bitmap processBitmap(Object data);
}
