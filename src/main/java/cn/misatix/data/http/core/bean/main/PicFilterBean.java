/*
 * Filter list item built in code through its setters; selec holds the selection state the caller
 * sets, and type is only written through setType.
 */
package cn.misatix.data.http.core.bean.main;

/**
 * 滤镜项
 */
public class PicFilterBean {

    private String name;
    private String picPath;
    /**
     * false until setSelec is called, so a new item starts unselected.
     */
    private boolean selec;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public boolean isSelec() {
        return selec;
    }

    public void setSelec(boolean selec) {
        this.selec = selec;
    }

    public void setType(int type) {
        this.type = type;
    }

}
