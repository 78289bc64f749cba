/*
 * One ad slot: the picture to show, the link to open and an int type, read only after parsing.
 */
package cn.misatix.data.http.core.bean.main;

/**
 * 运营位
 */
public class GetAdBean {

    private String jump_url;
    private String pic_url;
    private int type;

    public String getJump_url() {
        return jump_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public int getType() {
        return type;
    }

}
