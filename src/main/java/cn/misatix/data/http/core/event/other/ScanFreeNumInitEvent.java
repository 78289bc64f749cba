/*
 * Event wrapping a ScanFreeUseNumBean, which the constructor accepts even as null; the bean is
 * stored and returned by reference.
 */
package cn.misatix.data.http.core.event.other;

import cn.misatix.data.http.core.bean.other.ScanFreeUseNumBean;

/**
 * 扫描免费次数已初始化
 */
public class ScanFreeNumInitEvent {

    private ScanFreeUseNumBean data;

    public ScanFreeNumInitEvent(ScanFreeUseNumBean data) {
        this.data = data;
    }

    public ScanFreeUseNumBean getData() {
        return data;
    }

}
