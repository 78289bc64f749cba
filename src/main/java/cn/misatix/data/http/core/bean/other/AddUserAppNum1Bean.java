/*
 * Holds the num returned by addUserAppNum1 in ApiService.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * 扣减次数后的剩余次数
 */
public class AddUserAppNum1Bean {

    private int num;

    public int getNum() {
        return num;
    }

}
