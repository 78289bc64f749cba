/*
 * Returned by businessConfigList; paid_fn_list arrives as one String and is not split here, while
 * urgent_status is a plain int.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * 业务配置
 */
public class BussinessConfigBean {

    private String chat_record_middle_page;
    private String paid_fn_list;
    private int urgent_status;

    public String getChat_record_middle_page() {
        return chat_record_middle_page;
    }

    public String getPaid_fn_list() {
        return paid_fn_list;
    }

    public int getUrgent_status() {
        return urgent_status;
    }

}
