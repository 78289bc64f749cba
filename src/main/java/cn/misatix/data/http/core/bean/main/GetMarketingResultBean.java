/*
 * is_praise is 0 when the field is missing, which does not equal 2.
 */
package cn.misatix.data.http.core.bean.main;

/**
 * 营销结果：is_praise 为 2 表示已好评
 */
public class GetMarketingResultBean {

    private int is_praise;

    public int getIs_praise() {
        return is_praise;
    }

}
