/*
 * Serializable, read-only photo size entry: an int code_id plus size, resolution and colour fields
 * kept as Strings; getPhotoSizeList and getPhotoSpecificationDetail return lists of it.
 */
package cn.misatix.data.http.core.bean.picture;

import java.io.Serializable;

/**
 * 证件照尺寸
 */
public class PhotoSizeBean implements Serializable {

    /**
     * makeIdPhoto posts code_id as a String, so this int has to be converted before that call.
     */
    private int code_id;
    private String title;
    private String print_size;
    private String pixel_size;
    private String resolution;
    private String file_size;
    private String bg_color;

    public int getCode_id() {
        return code_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrint_size() {
        return print_size;
    }

    public String getPixel_size() {
        return pixel_size;
    }

    public String getResolution() {
        return resolution;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getBg_color() {
        return bg_color;
    }

}
