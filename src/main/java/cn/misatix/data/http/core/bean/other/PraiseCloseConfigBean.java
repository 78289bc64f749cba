/*
 * Read-only praise-prompt settings: close flags, a retention time window split into min and max,
 * and nested configs. induce_praise_config and true_praise_config share InducePraiseConfigBean, so
 * both carry a title, content, tips and duration.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * 好评引导配置
 */
public class PraiseCloseConfigBean {

    private int function_praise_close;
    private FunctionPraiseConfigBean function_praise_config;
    /**
     * Min and max are separate ints; nothing here checks that min is not above max, and no time
     * unit is fixed.
     */
    private int retention_user_time_max;
    private int retention_user_time_min;
    private int vipPage_praise_close;
    private InducePraiseConfigBean induce_praise_config;
    private InducePraiseConfigBean true_praise_config;

    public int getFunction_praise_close() {
        return function_praise_close;
    }

    public FunctionPraiseConfigBean getFunction_praise_config() {
        return function_praise_config;
    }

    public int getRetention_user_time_max() {
        return retention_user_time_max;
    }

    public int getRetention_user_time_min() {
        return retention_user_time_min;
    }

    public int getVipPage_praise_close() {
        return vipPage_praise_close;
    }

    public InducePraiseConfigBean getInduce_praise_config() {
        return induce_praise_config;
    }

    public InducePraiseConfigBean getTrue_praise_config() {
        return true_praise_config;
    }


    /**
     * Holds only watch_ad_num, an int that stays 0 unless the response sets it.
     */
    public static class FunctionPraiseConfigBean {
        private int watch_ad_num;

        public int getWatch_ad_num() {
            return watch_ad_num;
        }
    }

    /**
     * Shared by two fields above; duration is an int with no unit fixed here.
     */
    public static class InducePraiseConfigBean {
        private String title;
        private String content;
        private String tips;
        private int duration;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTips() {
            return tips;
        }

        public int getDuration() {
            return duration;
        }
    }

}
