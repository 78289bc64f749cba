package cn.misatix.data.http.core.bean.other;

/**
 * 客服配置
 */
public class CustomerServiceBean {



    public static class ServiceConfigBean {
        private String show_text;

        public String getShow_text() {
            return show_text;
        }
    }

}
