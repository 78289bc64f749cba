/*
 * Login reply holding the token and user id, read only through getters.
 */
package cn.misatix.data.http.core.bean.auth;

/**
 * 登录结果
 */
public class LoginBean {

    private String token;
    private String user_id;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

}
