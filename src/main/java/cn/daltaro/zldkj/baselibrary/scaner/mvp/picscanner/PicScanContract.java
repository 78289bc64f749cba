/*
 * Declares the MVP contract for the picture-scan screen. The presenter side adds nothing to the
 * generic presenter. The view side lists the callbacks a presenter uses to push results,
 * rotations, OCR text, clipboard text and crop points back to the screen.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner;

import android.graphics.Point;

import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.RotateBean;
import mvp.BaseView;
import mvp.MvpPresenter;

public interface PicScanContract {
    interface PicScanPresenter extends MvpPresenter<PicScanView> {
    }

    interface PicScanView extends BaseView {

        void showResult(PicBean picBean);

        void onRotated(RotateBean rotateBean);

        void copyText(String copyStr);

        void hideProgress();

        void showOcrResult(String ocrresult);

        void showPicBean(PicBean picBean);

        void showSelectAll(Point[] cropPoint);

        void onActivityFinish(String simpleName);
    }
}
