/*
 * Result of the ID-photo request in TakePicturePresenter, with one string per background colour,
 * handed to the view whole. Serializable lets it travel in an Intent or Bundle.
 */
package cn.misatix.data.http.core.bean.idphoto;

import java.io.Serializable;

/**
 * 证件照各底色结果
 */
public class IdPhotoBean implements Serializable {

    private String blue;
    private String dark_blue;
    private String gradient;
    /**
     * gray and grey are separate fields, each filled from its own JSON name.
     */
    private String gray;
    private String grey;
    private String red;
    private String tint;
    private String white;

    public String getBlue() {
        return blue;
    }

    public String getDark_blue() {
        return dark_blue;
    }

    public String getGradient() {
        return gradient;
    }

    public String getGray() {
        return gray;
    }

    public String getGrey() {
        return grey;
    }

    public String getRed() {
        return red;
    }

    public String getTint() {
        return tint;
    }

    public String getWhite() {
        return white;
    }

}
