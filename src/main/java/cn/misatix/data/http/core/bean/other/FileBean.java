package cn.misatix.data.http.core.bean.other;

/**
 * 拍照得到的文件
 */
public class FileBean {

    private String srcImgPath;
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

}
