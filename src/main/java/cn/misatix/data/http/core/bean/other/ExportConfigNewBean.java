/*
 * Read-only export settings that mix int flags, a selection limit and three String lists.
 */
package cn.misatix.data.http.core.bean.other;

import java.util.List;

/**
 * 导出配置
 */
public class ExportConfigNewBean {

    private int ad_guidePopup_closeClick;
    /**
     * Each list getter returns the reference held here, so a caller that changes the list changes
     * this bean's contents too.
     */
    private List<String> find_popVip_banne_txt;
    private List<String> find_banner_txt;
    private int guide_popup_show;
    /**
     * select_count_max is an int; no lower bound is enforced here.
     */
    private int select_count_max;
    private List<String> vip_banner_txt;

    public int getAd_guidePopup_closeClick() {
        return ad_guidePopup_closeClick;
    }

    public List<String> getFind_popVip_banne_txt() {
        return find_popVip_banne_txt;
    }

    public List<String> getFind_banner_txt() {
        return find_banner_txt;
    }

    public int getGuide_popup_show() {
        return guide_popup_show;
    }

    public int getSelect_count_max() {
        return select_count_max;
    }

    public List<String> getVip_banner_txt() {
        return vip_banner_txt;
    }

}
