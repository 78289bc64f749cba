/*
 * Mutable, Serializable record of a picture file: its source path, crop points kept as a JSON
 * string, and a creation time and title. It has no constructor with arguments, so every field
 * starts as null or 0 until its setter runs.
 */
package cn.misatix.data.http.core.bean.other;

import java.io.Serializable;

/**
 * 拍照得到的文件
 */
public class FileBean implements Serializable {

    private String srcImgPath;
    /**
     * The crop points stay a raw string; nothing here parses or validates the JSON.
     */
    private String crop4PointsJson;

    public String getSrcImgPath() {
        return srcImgPath;
    }

    public void setSrcImgPath(String srcImgPath) {
        this.srcImgPath = srcImgPath;
    }

    public String getCrop4PointsJson() {
        return crop4PointsJson;
    }

    public void setCrop4PointsJson(String crop4PointsJson) {
        this.crop4PointsJson = crop4PointsJson;
    }

    // idphoto: the picked picture's date and name (FileSelectPopup)
    private long createTime;
    private String fileTitle;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }
}
