/*
 * Applies an edit-screen filter type to a picture file and writes the result over that file. Types
 * 1 and 2 go to ImageEffectProcessor, and types above 2 go through a GPUImage filter chosen by
 * setFilterType. Types 0 and below leave the file untouched.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;

import effect.ImageEffectProcessor;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;

/**
 * The edit screen's filters by type: 0 original, 1 sharpen and 2 black and white (the scanner's
 * own effects), 3 ink saving, 4 greyscale, 5 sketch, 6 invert (GPUImage).
 */
public class GpuFilterHelper {

    /**
     * Types 3 to 6 each get their own filter, while any other type, including 0 to 2 and 7 or
     * above, gets the plain GPUImageFilter, which leaves the pixels as they are.
     */
    public static void setFilterType(GPUImage gpuImage, int filterType) {
        GPUImageFilter filter;
        switch (filterType) {
            case 3:
                // A brightness of 0.25 lightens the image, which gives the ink-saving look.
                filter = new GPUImageBrightnessFilter(0.25f);
                break;
            case 4:
                filter = new GPUImageGrayscaleFilter();
                break;
            case 5:
                filter = new GPUImageSketchFilter();
                break;
            case 6:
                filter = new GPUImageColorInvertFilter();
                break;
            default:
                filter = new GPUImageFilter();
                break;
        }
        gpuImage.setFilter(filter);
    }

    /**
     * Applies the filter type to the picture file in place.
     */
    public static void startEditor(Context context, String path, int filterType) {
        if (filterType == 1) {
            ImageEffectProcessor.getInstance().applyEffectToFile(path, ImageEffectProcessor.EFFECT_SHARPEN, 100);
        } else if (filterType == 2) {
            ImageEffectProcessor.getInstance().applyEffectToFile(path, ImageEffectProcessor.EFFECT_BLACK_WHITE, 100);
        } else if (filterType > 2) {
            // If the file can't be decoded, the call ends with nothing written.
            Bitmap bitmap = BitmapUtil.loadBitmap(path);
            if (bitmap == null) {
                return;
            }
            GPUImage gpuImage = new GPUImage(context);
            setFilterType(gpuImage, filterType);
            // The result is saved as JPEG at quality 100 over the original path, whatever format
            // the file had; for example, type 9 gets the plain filter, so the file is only
            // re-encoded.
            BitmapUtil.saveToFile(gpuImage.getBitmapWithFilterApplied(bitmap), path, 100);
            // The source is recycled only after filtering and saving are done, because the filter
            // reads from it.
            bitmap.recycle();
        }
    }
}
