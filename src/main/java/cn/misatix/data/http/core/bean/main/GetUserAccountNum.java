/*
 * One type name with its count; num is 0 when the field is missing.
 */
package cn.misatix.data.http.core.bean.main;

/**
 * 一项功能的可用次数
 */
public class GetUserAccountNum {

    private String type;
    private int num;

    public String getType() {
        return type;
    }

    public int getNum() {
        return num;
    }

}
