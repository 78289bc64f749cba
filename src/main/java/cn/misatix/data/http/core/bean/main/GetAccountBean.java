/*
 * A key and secret pair from the server, read only through getters.
 */
package cn.misatix.data.http.core.bean.main;

/**
 * 第三方接口账号
 */
public class GetAccountBean {

    private String app_key;
    private String app_secret;

    public String getApp_key() {
        return app_key;
    }

    public String getApp_secret() {
        return app_secret;
    }

}
