/*
 * Declares the view and presenter interfaces for image editing. The presenter takes a Bitmap or a
 * file path, plus parameters such as filter type, brightness, rotation angle, corner points and
 * JPEG quality. The view receives the resulting bitmaps, corner points, card scan data, a saved
 * path, filter lists and messages. The view also supplies its FragmentActivity through getContext.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import androidx.fragment.app.FragmentActivity;

import cn.misatix.data.http.core.bean.main.PicFilterBean;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.scaner.CardScanBean;

import java.util.List;

import mvp.MvpPresenter;
import mvp.BaseView;

public interface EditContract {

    interface EditViewApi extends BaseView {

        void showBitmap(Bitmap bitmap);

        void showOriginalBitmap(Bitmap bitmap);

        void showProcessedBitmap(Bitmap bitmap);

        void showCornerPoints(Point[] points);

        void showCardInfo(CardScanBean cardInfo);

        void showSavePath(String path);

        void showFilters(List<PicFilterBean> filters);

        void showMessage(String message);

        void showError(String error);

        void showProgressDelay(long delayMillis);

        void showCardScanResult(CardScanBean cardInfo);

        void showCardScanSaved(CardScanBean cardInfo);

        /**
         * Typed as FragmentActivity, so a presenter calling it gets activity-level APIs without a
         * cast.
         */
        FragmentActivity getContext();
    }

    interface EditPresenterApi extends MvpPresenter<EditViewApi> {

        void loadImage(String path);

        void processBitmap(Bitmap bitmap);

        void applyFilter(Bitmap bitmap, int filterType);

        void adjustBrightness(Bitmap bitmap, int brightnessValue);

        void rotateBitmap(Bitmap bitmap, int rotationAngle);

        void cropPicture(Bitmap bitmap, int cropType, PicBean picBean);

        /**
         * Takes the crop corners and the output JPEG quality together, so one call fixes both the
         * region and the compression.
         */
        void cropByPoints(Bitmap bitmap, PicBean scannedResult, Point[] corners, int jpgQuality);

        /**
         * Unlike cropByPoints, this works from an image path and a Context rather than an
         * in-memory Bitmap.
         */
        void correctPerspective(Context context, String imagePath, Point[] corners, int jpgQuality);

        void savePicture(Bitmap bitmap, String fileName, String category, int jpgQuality);

        void openEditor(Context context, String imagePath, int navigationHackNumber);

        void refreshPic(PicBean picBean, int navigationHackNumber);

        void addWatermark(Bitmap bitmap, String watermarkText, int jpegQuality, String outputPath, int textSize);
    }
}
