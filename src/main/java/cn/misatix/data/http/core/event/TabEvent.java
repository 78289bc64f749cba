/*
 * Event carrying one int tab value, fixed by the constructor.
 */
package cn.misatix.data.http.core.event;

/**
 * 切换首页标签
 */
public class TabEvent {

    private int tab;

    public TabEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }

}
