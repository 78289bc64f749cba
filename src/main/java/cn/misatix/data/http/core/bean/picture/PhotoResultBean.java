/*
 * Holds the url string returned by inchPhotoProcessBgColor in ApiService.
 */
package cn.misatix.data.http.core.bean.picture;

/**
 * 换底色结果
 */
public class PhotoResultBean {

    private String url;

    public String getUrl() {
        return url;
    }

}
