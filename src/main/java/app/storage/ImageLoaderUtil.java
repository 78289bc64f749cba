package app.storage;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Loads a file's picture into a list row's icon.
 */
public class ImageLoaderUtil {

    public static void loadImage(ImageView imageView, String path) {
        Glide.with(imageView).load(new File(path)).into(imageView);
    }

    // idphoto: a thumbnail at a given size, with its loading and failure pictures (photo picker)
    public static void loadImage(ImageView imageView, String path, int placeholderResId, int errorResId, int width, int height) {
        Glide.with(imageView).load(new File(path)).placeholder(placeholderResId).error(errorResId)
                .override(width, height).into(imageView);
    }
}
