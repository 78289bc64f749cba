/*
 * Event wrapping an edited PicBean, stored by reference at construction.
 */
package cn.misatix.data.http.core.event.file;

import cn.misatix.data.http.core.bean.other.PicBean;

/**
 * 图片已编辑
 */
public class UpdataPicEvent {

    private PicBean picBean;

    public UpdataPicEvent(PicBean picBean) {
        this.picBean = picBean;
    }

}
