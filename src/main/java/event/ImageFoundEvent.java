package event;

import cn.misatix.data.recover.core.recover.entity.ImageInfo;

/**
 * Posted by the image scan for the first large image it finds.
 */
public class ImageFoundEvent {
    public final ImageInfo imageInfo;

    public ImageFoundEvent(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }
}
