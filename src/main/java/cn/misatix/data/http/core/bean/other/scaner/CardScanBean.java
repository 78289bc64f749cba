/*
 * Groups the front and back PicBean objects with a preview path; the constructor sets all three
 * and stores them without checks.
 */
package cn.misatix.data.http.core.bean.other.scaner;

import cn.misatix.data.http.core.bean.other.PicBean;

/**
 * 证件扫描的正反面
 */
public class CardScanBean {

    private PicBean frontPic;
    private PicBean backPic;
    private String previewPath;

    public CardScanBean(PicBean frontPic, PicBean backPic, String previewPath) {
        this.frontPic = frontPic;
        this.backPic = backPic;
        this.previewPath = previewPath;
    }

}
