/*
 * Unlike the other responses, getTxToken returns this bean directly, with the token nested one
 * level down in data.
 */
package cn.misatix.data.http.core.bean.tencent;

/**
 * 客服会话凭证
 */
public class TxServiceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }


    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }

}
