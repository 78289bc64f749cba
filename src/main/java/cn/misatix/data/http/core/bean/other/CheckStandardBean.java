/*
 * Returned by checkStandard; holds button and hint texts plus a nested SpecificationBean, a
 * reference that is null until it is populated.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * 证件照制作前的规格与按钮文案
 */
public class CheckStandardBean {

    private String openvip_btn;
    /**
     * Size limits are reached through this object; the getter returns the same reference without
     * copying.
     */
    private SpecificationBean specification;
    private String try_btn;
    private String try_hint;
    private String vip_hint;

    public String getOpenvip_btn() {
        return openvip_btn;
    }

    public SpecificationBean getSpecification() {
        return specification;
    }

    public String getTry_btn() {
        return try_btn;
    }

    public String getTry_hint() {
        return try_hint;
    }

    public String getVip_hint() {
        return vip_hint;
    }

}
