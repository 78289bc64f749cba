/*
 * The scan fills a mutable ImageInfo through its setters, and the screens read it back. The grid
 * adapter also writes UI state to it: the select flag and the bound position. equals and hashCode
 * rest on path, start offset and type only, so every other field can differ between two copies of
 * the same image.
 */
package cn.misatix.data.recover.core.recover.entity;

import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One found image: a whole file (IMAGE) or a JPEG inside a cache file (IMAGECACHE), which lies
 * between headIndex and tailIndex of imgPath. Plain fields, so Gson carries it between screens.
 */
public class ImageInfo implements MultiItemEntity {
    private String imgPath;
    private String name;
    /**
     * Byte count; for a cache image, the length readSlice reads from headIndex, cut short at the
     * end of the file.
     */
    private long imgSize;
    /**
     * Text shown on the cell as it stands; nothing here keeps it in step with imgSize.
     */
    private String imgSizeStr;
    private int imgWidth;
    private int imgHeight;
    private long createTime;
    /**
     * Start offset of the image inside imgPath; for whole files it stays 0 unless set.
     */
    private long headIndex;
    /**
     * End offset that ImageLoader passes with headIndex to decode a cache image's region.
     */
    private long tailIndex;
    /**
     * A new instance counts as a whole image with an unknown format until the scan sets these.
     */
    private ImageType imageType = ImageType.IMAGE;
    private ImageSuffix imageSuffix = ImageSuffix.UNKNOWN;
    /**
     * Returned through MultiItemEntity, so a multi-type adapter can choose the cell layout from
     * it.
     */
    private int itemType;
    /**
     * 1 for an image inside a cache file, 0 otherwise.
     */
    private int cache;
    /**
     * Set by the grid checkbox and read back when a recycled cell is restored.
     */
    private boolean select;
    /**
     * Rewritten on every bind by the grid adapter.
     */
    private int position;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getImgSize() {
        return imgSize;
    }

    public void setImgSize(long imgSize) {
        this.imgSize = imgSize;
    }

    public String getImgSizeStr() {
        return imgSizeStr;
    }

    public void setImgSizeStr(String imgSizeStr) {
        this.imgSizeStr = imgSizeStr;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getHeadIndex() {
        return headIndex;
    }

    public void setHeadIndex(long headIndex) {
        this.headIndex = headIndex;
    }

    public long getTailIndex() {
        return tailIndex;
    }

    public void setTailIndex(long tailIndex) {
        this.tailIndex = tailIndex;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public ImageSuffix getImageSuffix() {
        return imageSuffix;
    }

    public void setImageSuffix(ImageSuffix imageSuffix) {
        this.imageSuffix = imageSuffix;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Only the exact value 1 counts; 0 or any other value reads as false.
     */
    public boolean isCache() {
        return cache == 1;
    }

    public void setCache(int cache) {
        this.cache = cache;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * One image is one path and, inside a cache file, one start offset; a copy made by Gson for
     * another screen equals the listed one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageInfo)) {
            return false;
        }
        ImageInfo other = (ImageInfo) o;
        // imageType is compared here but left out of hashCode; that keeps the contract, because
        // equal objects still share path and headIndex.
        return headIndex == other.headIndex && imageType == other.imageType
                && (imgPath == null ? other.imgPath == null : imgPath.equals(other.imgPath));
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits of headIndex: path hash h with offset 4096 gives h *
        // 31 + 4096, and offsets 2^32 apart collide without being equal.
        return (imgPath == null ? 0 : imgPath.hashCode()) * 31 + (int) headIndex;
    }
}
