/*
 * Event wrapping the newly chosen PhotoSizeBean, stored by reference at construction and returned
 * as is.
 */
package cn.misatix.data.http.core.event.file;

import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;

/**
 * 选中的证件照尺寸变化
 */
public class PhotoSizeUpdateEvent {

    private PhotoSizeBean sizeBean;

    public PhotoSizeUpdateEvent(PhotoSizeBean sizeBean) {
        this.sizeBean = sizeBean;
    }

    public PhotoSizeBean getSizeBean() {
        return sizeBean;
    }

}
