/*
 * An ImageResizer whose processBitmap chooses the decode by the kind of data. A File or a
 * whole-image ImageInfo is decoded from its path, scaled to imageWidth by imageHeight. A cache
 * ImageInfo is decoded from its headIndex to tailIndex range in RGB_565 with factor 2. Anything
 * else is left to the superclass.
 */
package cn.misatix.data.recover.core.recover.util.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;

import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;

import java.io.File;

import app.image3.ImageResizer;

import storage.BitmapUtils;

/**
 * Thumbnail loader for the recovery grids: files decode scaled to the requested size, images held
 * inside cache files decode from their byte range.
 */
public class ImageLoader extends ImageResizer {

    public ImageLoader(Context context, int imageWidth, int imageHeight) {
        super(context, imageWidth, imageHeight);
    }

    /**
     * Builds a fresh cache from cacheConfig each call; the fragment manager is not used.
     */
    public void init(FragmentManager fragmentManager, ImageCache.ImageCacheConfig cacheConfig) {
        imageCache = new ImageCache(cacheConfig);
    }

    @Override
    public Bitmap processBitmap(Object data) {
        if (data instanceof File) {
            return decodeFile(((File) data).getAbsolutePath(), imageWidth, imageHeight, getImageCache());
        }
        if (data instanceof ImageInfo) {
            ImageInfo imageInfo = (ImageInfo) data;
            if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                return BitmapUtils.decodeRegion(imageInfo.getImgPath(), imageInfo.getHeadIndex(), imageInfo.getTailIndex(), Bitmap.Config.RGB_565, 2);
            }
            return decodeFile(imageInfo.getImgPath(), imageWidth, imageHeight, getImageCache());
        }
        return super.processBitmap(data);
    }
}
