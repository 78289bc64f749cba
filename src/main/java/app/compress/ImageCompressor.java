/*
 * Downsizes a picture file and writes it out again. load first decodes in two stages, a coarse
 * power-of-two subsample and then an exact scale, so the bitmap fits within maxWidth by maxHeight.
 * compressToFile then encodes the bitmap into the destination directory. The Builder changes the
 * fields of one shared instance.
 */
package app.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture to fit a maximum width and height and writes it as a new file.
 */
public class ImageCompressor {
    public float maxWidth = 612f;
    public float maxHeight = 816f;
    public int quality = 80;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public String destinationDirectoryPath;
    public String fileName;

    public ImageCompressor(Context context) {
        // By default, output goes to the app's cache directory.
        destinationDirectoryPath = context.getCacheDir().getPath();
    }

    public Bitmap load(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles sample while halving again would still leave either side at or above the limit.
        // For example, 4000x3000 against 612x816 stops at sample 4, because 4000/8 = 500 is below
        // 612 and 3000/8 = 375 is below 816, giving about 1000x750.
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        // Never enlarges. Continuing the example, min(1, 612/1000, 816/750) = 0.612, so the result
        // is 612x459, and each side is clamped to at least 1 px.
        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }

    public File compressToFile(File file) {
        Bitmap bitmap = load(file);
        if (bitmap == null) {
            // If the file cannot be decoded, the input file is returned unchanged. An IOException
            // while writing does the same, so callers cannot tell a failure from the result.
            return file;
        }
        File dir = new File(destinationDirectoryPath);
        dir.mkdirs();
        // Any format other than PNG or JPEG gets the .webp extension.
        String ext = compressFormat == Bitmap.CompressFormat.PNG ? ".png" : compressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        // Without a fileName, the input's full name is kept and the extension is appended, so
        // photo.jpg becomes photo.jpg.jpg. An existing file of that name is overwritten.
        File out = new File(dir, (fileName == null ? file.getName() : fileName) + ext);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(compressFormat, quality, fos);
        } catch (IOException e) {
            return file;
        }
        return out;
    }

    /**
     * Each setter writes into the same compressor instance, so build returns that instance and any
     * later setter call still changes it.
     */
    public static class Builder {
        public final ImageCompressor compressor;

        public Builder(Context context) {
            compressor = new ImageCompressor(context);
        }

        public Builder setMaxWidth(float maxWidth) {
            compressor.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            compressor.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            compressor.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            compressor.compressFormat = compressFormat;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            compressor.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public Builder setFileName(String fileName) {
            compressor.fileName = fileName;
            return this;
        }

        public ImageCompressor build() {
            return compressor;
        }
    }
}
