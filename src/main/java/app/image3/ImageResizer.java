/*
 * Decodes images as RGB_565 bitmaps scaled down to about a requested size. Each decode method
 * first reads only the image bounds. It then picks a power-of-two sample size from those bounds
 * and, on API 11 and later, offers a reusable bitmap from the cache. A second pass then decodes
 * the pixels. processBitmap treats its data as a drawable resource id and decodes it at the size
 * stored by setImageSize.
 */
package app.image3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.misatix.data.recover.core.recover.util.image.ImageCache;
import cn.misatix.data.recover.core.recover.util.image.ImageWorker;

import java.io.FileDescriptor;

public class ImageResizer extends ImageWorker {
    public static final String TAG = "ImageResizer";
    public int imageHeight;
    public int imageWidth;

    public static Bitmap decodeFile(String pathName, int reqWidth, int reqHeight, ImageCache cache) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 2;
        // This pass only fills outWidth and outHeight. It returns no pixels, and
        // calculateInSampleSize relies on those two fields.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        // Replaces the placeholder sample size of 2 with one derived from the real bounds.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        if (SdkVersion.hasHoneycomb()) {
            addInBitmap(options, cache);
        }
        // Must be cleared, or the second call would again return only bounds.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    public static Bitmap decodeFileDescriptor(FileDescriptor fileDescriptor, int reqWidth, int reqHeight, ImageCache cache) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 2;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Cleared here before addInBitmap rather than after, unlike the other two decode methods.
        options.inJustDecodeBounds = false;
        if (SdkVersion.hasHoneycomb()) {
            addInBitmap(options, cache);
        }
        return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        // A value of 1 means the image is decoded at full size. This happens whenever both sides
        // already fit the request.
        int inSampleSize = 1;
        // Example: for 4000x3000 with 500x500 requested, the halving loop reaches 4. The pixel
        // loop starts at 750,000 and doubles the size to 8, stopping at 187,500.
        // The result is 8.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // The loop doubles while both halved sides still exceed the request. This keeps each
            // side at or above the requested size.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
            // Keep doubling the sample size while the pixel count exceeds twice the requested area
            for (long totalPixels = width * height / (inSampleSize * inSampleSize); totalPixels > reqWidth * reqHeight * 2; totalPixels /= 4L) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static void addInBitmap(BitmapFactory.Options options, ImageCache cache) {
        // inMutable is set even when no reusable bitmap is found. The decoded bitmap is then
        // mutable, so it can later be offered for reuse.
        options.inMutable = true;
        if (cache != null) {
            // The cache chooses a candidate from the options, which already hold the sample size.
            // When it finds none, inBitmap stays unset and a new bitmap is allocated.
            Bitmap inBitmap = cache.getReusableBitmap(options);
            if (inBitmap != null) {
                options.inBitmap = inBitmap;
            }
        }
    }

    public static Bitmap decodeResource(Resources res, int resId, int reqWidth, int reqHeight, ImageCache cache) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 2;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        if (SdkVersion.hasHoneycomb()) {
            addInBitmap(options, cache);
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Sets a fixed target width and height for the decodes done by processResource.
     */
    public ImageResizer(Context context, int imageWidth, int imageHeight) {
        super(context);
        setImageSize(imageWidth, imageHeight);
    }

    public ImageResizer(Context context, int imageSize) {
        super(context);
        setImageSize(imageSize);
    }

    public void setImageSize(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public void setImageSize(int imageSize) {
        setImageSize(imageSize, imageSize);
    }

    @Override
    public Bitmap processBitmap(Object data) {
        // Any data whose string form is not an integer throws NumberFormatException.
        return processResource(Integer.parseInt(String.valueOf(data)));
    }

    public final Bitmap processResource(int resId) {
        // The size comes from the last setImageSize call, and the cache comes from getImageCache.
        return decodeResource(resources, resId, this.imageWidth, this.imageHeight, getImageCache());
    }
}
