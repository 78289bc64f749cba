/*
 * Immutable event: the flag is fixed at construction and only read afterwards.
 */
package cn.misatix.data.http.core.bean.main;

/**
 * 状态栏图标颜色：white 为白色图标
 */
public class StatusBarIconEvent {

    private boolean white;

    public StatusBarIconEvent(boolean white) {
        this.white = white;
    }

    public boolean isWhite() {
        return white;
    }

}
