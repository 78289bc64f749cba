/*
 * Immutable pair of a title and a count, both fixed by the constructor and read back through
 * getters.
 */
package cn.misatix.data.http.core.bean.my;

/**
 * 一项功能的已用次数
 */
public class NumberOfUseBean {

    private String tilte;
    private int num;

    public NumberOfUseBean(String tilte, int num) {
        this.tilte = tilte;
        this.num = num;
    }

    public String getTilte() {
        return tilte;
    }

    public int getNum() {
        return num;
    }

}
