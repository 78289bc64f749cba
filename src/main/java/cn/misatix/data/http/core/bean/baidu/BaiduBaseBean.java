/*
 * Base of the Baidu response beans, so an error body parses into any of them; error_code stays 0
 * when the field is absent.
 */
package cn.misatix.data.http.core.bean.baidu;

/**
 * 百度接口出错时返回的错误码与错误信息
 */
public class BaiduBaseBean {

    private int error_code;
    private String error_msg;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
