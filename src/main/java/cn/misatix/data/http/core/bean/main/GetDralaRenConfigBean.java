package cn.misatix.data.http.core.bean.main;

/**
 * 广告位配置：广告位 location 的广告类型 action 与开关 state（on / off）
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
