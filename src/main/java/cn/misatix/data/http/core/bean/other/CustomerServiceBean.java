package cn.misatix.data.http.core.bean.other;

/**
 * 客服配置
 */
public class CustomerServiceBean {



    public static class ServiceConfigBean {
        /**
         * Where in the app the entry shows (5: the floating button of the service pages).
         */
        private int position;
        private int is_show;
        private String show_text;

        public int getPosition() {
            return position;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getShow_text() {
            return show_text;
        }
    }

}
