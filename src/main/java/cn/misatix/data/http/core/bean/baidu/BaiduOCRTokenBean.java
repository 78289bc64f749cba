/*
 * Adds the access token to the inherited error fields.
 */
package cn.misatix.data.http.core.bean.baidu;

/**
 * 百度接口凭证
 */
public class BaiduOCRTokenBean extends BaiduBaseBean {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

}
