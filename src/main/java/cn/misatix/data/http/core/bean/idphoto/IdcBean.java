/*
 * Mutable holder for one ID photo whose path, url and color are set by the caller.
 */
package cn.misatix.data.http.core.bean.idphoto;

/**
 * 一张证件照
 */
public class IdcBean {

    private String path;
    private String url;
    private String color;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setColor(String color) {
        this.color = color;
    }

}
