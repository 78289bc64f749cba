/*
 * Mode codes that ImagePagerLauncher.startPagerForSource reads to decide how to rewrite a source.
 */
package app.gallery;

public class ImageSourceMode {
    public static final int MODE_URL = 0;
    public static final int MODE_DRAWABLE = 1;
}
