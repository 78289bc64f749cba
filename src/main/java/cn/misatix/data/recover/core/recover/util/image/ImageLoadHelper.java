package cn.misatix.data.recover.core.recover.util.image;

/**
 * Callback types of the image loader.
 */
public class ImageLoadHelper {

    /**
     * Told on the main thread whether the image could be decoded and shown.
     */
    public interface OnLoadListener {
        void onLoadResult(boolean success);
    }
}
