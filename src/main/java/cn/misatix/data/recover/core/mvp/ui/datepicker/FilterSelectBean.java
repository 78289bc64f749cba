/*
 * Holds one filter option as an id, its display text and a selected flag. Only the flag can change
 * after construction, and the class implements Serializable.
 */
package cn.misatix.data.recover.core.mvp.ui.datepicker;

import java.io.Serializable;

/**
 * 筛选项（类型 / 时间 / 大小 / 排序）
 */
public class FilterSelectBean implements Serializable {

    private int filterId;
    private String text;
    private boolean selected;

    public FilterSelectBean(int filterId, String text, boolean selected) {
        this.filterId = filterId;
        this.text = text;
        this.selected = selected;
    }

    public int getFilterId() {
        return filterId;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
