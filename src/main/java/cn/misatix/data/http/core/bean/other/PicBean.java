/*
 * Mutable, Serializable record of one page: source and processed image paths, crop points as a raw
 * JSON string, and an int filter. The constructor sets all four, and the setters replace them one
 * at a time.
 */
package cn.misatix.data.http.core.bean.other;

import java.io.Serializable;

/**
 * 一张扫描图片：原图、处理后的图、裁剪点与滤镜
 */
public class PicBean implements Serializable {

    private String srcPicPath;
    private String opPicPath;
    /**
     * The string is stored as given; nothing here parses it.
     */
    private String cropPic4PonitJson;
    private int filter;

    public PicBean(String srcPicPath, String opPicPath, String cropPic4PonitJson, int filter) {
        this.srcPicPath = srcPicPath;
        this.opPicPath = opPicPath;
        this.cropPic4PonitJson = cropPic4PonitJson;
        this.filter = filter;
    }

    public String getSrcPicPath() {
        return srcPicPath;
    }

    public void setSrcPicPath(String srcPicPath) {
        this.srcPicPath = srcPicPath;
    }

    public String getOpPicPath() {
        return opPicPath;
    }

    public void setOpPicPath(String opPicPath) {
        this.opPicPath = opPicPath;
    }

    public String getCropPic4PonitJson() {
        return cropPic4PonitJson;
    }

    public void setCropPic4PonitJson(String cropPic4PonitJson) {
        this.cropPic4PonitJson = cropPic4PonitJson;
    }

    public int getFilter() {
        return filter;
    }

    /**
     * No range check is made; any int passed is stored and returned unchanged.
     */
    public void setFilter(int filter) {
        this.filter = filter;
    }

}
