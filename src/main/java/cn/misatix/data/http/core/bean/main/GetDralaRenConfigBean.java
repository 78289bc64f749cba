/*
 * One slot's config read only after parsing; location is an int, while action and state are
 * strings matched by their text.
 */
package cn.misatix.data.http.core.bean.main;

/**
 * 广告位配置：位置、展示方式（insert / video_incentive / video_full）、开关状态（on / off）
 */
public class GetDralaRenConfigBean {
    private String action;
    private int location;
    private String state;

    public String getAction() {
        return action;
    }

    public int getLocation() {
        return location;
    }

    public String getState() {
        return state;
    }
}
