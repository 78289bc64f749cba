/*
 * Process-wide holder, reached through getCallback, for an OrangeBean config that stays null until
 * a caller assigns the public field.
 */
package ad.feed;

import com.alimm.tanx.core.orange.bean.OrangeBean;

/**
 * 广告配置的入口：远端下发的配置（没有时为空，监测取默认值）。
 */
public class AdManager2 {

    public static final AdManager2 callback = new AdManager2();

    public OrangeBean config;

    public static AdManager2 getCallback() {
        return callback;
    }

    public OrangeBean getConfig() {
        return config;
    }
}
