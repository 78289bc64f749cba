package event;

import cn.misatix.data.recover.core.recover.entity.ImageInfo;

/**
 * Posted when a found image has been deleted, so the lists drop it.
 */
public class PhotoRecoverPresenter {
    public final ImageInfo imageInfo;

    public PhotoRecoverPresenter(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }
}
