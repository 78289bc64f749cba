package cn.misatix.data.recover.core.recover.recover.FileType;

/**
 * State of a JPEG segment walk: whether an end marker was found and whether the walk is still
 * inside the image data.
 */
public class PhotoRecoverView {

    public static class Presenter {
        public boolean found;
        public boolean active;
    }
}
