/*
 * Turns a captured picture into page-sized scan images for an edit screen: it loads the image and
 * detects corners, crops and scales it to the size PageSpec gives for a scan type, builds a white
 * preview canvas, and applies filters and filter thumbnails. Each public presenter method wraps
 * one static or private task in Observable.create (correctPerspective uses Observable.just plus
 * map), composes RxUtils.rxSchedulerHelper, registers the subscription with addSubscribe and
 * forwards the single emitted value to a view callback. Most of them show a loading dialog first
 * and dismiss it in both onNext and onError. Tasks emit one value and complete, or call onError
 * with LocalDisposeException code -10 when a JPEG save fails. Output files go to paths from
 * NameGenerator, and filter thumbnails go to NameGenerator.getSaveDir, which openEditorTask
 * empties first.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.main.PicFilterBean;
import cn.misatix.data.http.core.bean.other.AddUserAppNumBean;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.scaner.CardScanBean;
import cn.misatix.data.http.core.http.exception.LocalDisposeException;
import cn.misatix.data.http.core.http.exception.OtherException;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import core.AppContext;

import app.config3.PageSpec;

import effect.ImageEffectProcessor;

import imaging.GpuFilterHelper;
import imaging.BitmapUtil;

import app.presenter.BasePresenter;

import scan.CornerDetector;

import app.file.NameGenerator;


import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

public class PicEditPresenter extends BasePresenter<EditContract.EditViewApi>
        implements EditContract.EditPresenterApi {

    /**
     * Crops the picture to the four corners, runs GpuFilterHelper.startEditor on the cropped file
     * with perspectiveType, and returns that file's path, which correctPerspective passes to
     * view.showSavePath; any exception thrown here reaches the subscriber's onError through map.
     */
    public static String correctPerspectiveFile(Point[] corners,
                                                 Context context,
                                                 int perspectiveType,
                                                 String sourcePath) throws Exception {
        // sourcePath and a fresh temp path are passed to FileUtils.copy first. applyPerspective then reads
        // only the temp path, so the source file is never its direct input.
        String cropTempPath = NameGenerator.newTempPath();
        FileUtils.copy(sourcePath, cropTempPath);

        // cropToFile decodes the temp copy and writes the crop to a new image path, so the
        // returned path is always a fresh file.
        String resultPath = NameGenerator.newImagePath();
        CornerDetector.getInstance().cropToFile(BitmapUtil.loadBitmap(cropTempPath), corners, resultPath);

        GpuFilterHelper.startEditor(context, resultPath, perspectiveType);
        return resultPath;
    }

    /**
     * Used by savePicture; the whole filterBitmap call runs inside the Observable, so any
     * exception it throws is delivered to the subscriber's onError.
     */
    private void emitSavedPicture(Bitmap bitmap, String filePath,
                                   String tempPath, int filterType,
                                   ObservableEmitter<Bitmap> emitter) throws Exception {
        Bitmap result = filterBitmap(bitmap, filePath, tempPath, filterType);
        emitter.onNext(result);
        emitter.onComplete();
    }

    /**
     * Used by addWatermark; filterType and the paths only matter for scan types outside the list
     * below, where the result comes from filterBitmap.
     */
    private void emitWatermark(int scanType, Bitmap bitmap,
                                String filePath, String tempPath,
                                int filterType, ObservableEmitter<Bitmap> emitter) throws Exception {
        Bitmap result;
        // these scan types pass the bitmap through without filtering
        if (scanType == 6 || scanType == 7 || scanType == 8
                || scanType == 15 || scanType == 11 || scanType == 3) {
            result = bitmap;
        } else {
            result = filterBitmap(bitmap, filePath, tempPath, filterType);
        }
        emitter.onNext(result);
        emitter.onComplete();
    }

    /**
     * Used by cropByPoints: produces a page-sized crop file plus a preview with the crop centred
     * on a white canvas, records the crop path and the corners as JSON on picBean, and emits them
     * as a CardScanBean.
     */
    public static void cropByPointsTask(int scanType, Bitmap bitmap,
                                         PicBean picBean, Point[] corners,
                                         ObservableEmitter<CardScanBean> emitter) throws Exception {
        // Only indices 0, 1, 2, 3 and 6 of the PageSpec array are read: target width and height,
        // the scale factor for the preview image, the canvas-to-image width factor, and a non-zero
        // flag that asks for landscape orientation.
        float[] pageSize = PageSpec.getPageSize(scanType);
        int width = (int) pageSize[0];
        int height = (int) pageSize[1];
        float ratioW = pageSize[2];
        float ratioH = pageSize[3];
        boolean needRotate = ((int) pageSize[6]) != 0;

        // For example, with the flag set a 1080x1920 portrait bitmap is rotated by -90 degrees
        // about its centre to 1920x1080 before scaling, while a landscape or square bitmap is used
        // unchanged.
        Bitmap source = bitmap;
        if (needRotate && bitmap.getWidth() < bitmap.getHeight()) {
            source = ImageUtils.rotate(bitmap, -90, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        }

        // This file at full page size is what picBean.opPicPath points to afterwards; the preview
        // below is a separate file.
        Bitmap scaled = ImageUtils.scale(source, width, height);
        String cropPath = NameGenerator.newImagePath();
        boolean saved = ImageUtils.save(scaled, cropPath, Bitmap.CompressFormat.JPEG);
        // A failed save stops the task before any preview work, and the subscriber sees
        // LocalDisposeException with code -10.
        if (!saved) {
            emitter.onError(new LocalDisposeException("图片保存失败", -10));
            emitter.onComplete();
            return;
        }

        // Worked example with width 1000, height 630, ratioW 0.5 and ratioH 1.2: resized is
        // 500x315, canvasW is (int)(500*1.2)=600 and canvasH is (int)(600*1.4151261)=849.
        Bitmap resized = ImageUtils.scale(scaled, ratioW, ratioW);
        int canvasW = (int) (resized.getWidth() * ratioH);
        int canvasH = (int) (canvasW * 1.4151261f);
        Bitmap canvas = Bitmap.createBitmap(canvasW, canvasH, Bitmap.Config.ARGB_8888);
        canvas.eraseColor(AppContext.getContext().getResources().getColor(R.color.bg_white));

        // The offsets centre the image: with the numbers above x=(600-500)/2=50 and
        // y=(849-315)/2=267; alpha 255 draws it fully opaque.
        Bitmap composed = ImageUtils.addImageWatermark(canvas, resized,
                (canvasW - resized.getWidth()) / 2,
                (canvasH - resized.getHeight()) / 2, 255);
        String previewPath = NameGenerator.newImagePath();
        boolean previewSaved = ImageUtils.save(composed, previewPath, Bitmap.CompressFormat.JPEG);

        // Recycling happens only after the preview save, because ImageUtils.save still reads
        // composed; all six bitmaps are released whether or not that save worked.
        BitmapUtil.recycle(bitmap);
        BitmapUtil.recycle(source);
        BitmapUtil.recycle(scaled);
        BitmapUtil.recycle(canvas);
        BitmapUtil.recycle(resized);
        BitmapUtil.recycle(composed);

        if (!previewSaved) {
            emitter.onError(new LocalDisposeException("图片保存失败", -10));
            emitter.onComplete();
            return;
        }

        // The caller's picBean is changed in place, so a later cropPictureTask on the same bean
        // decodes this crop through getOpPicPath instead of the source picture.
        picBean.setOpPicPath(cropPath);
        picBean.setCropPic4PonitJson(GsonUtils.toJson(corners));

        // The second bean slot stays null here, unlike cropPictureTask, which fills it.
        CardScanBean cardScanBean = new CardScanBean(picBean, null, previewPath);
        emitter.onNext(cardScanBean);
        emitter.onComplete();
    }

    /**
     * Used by cropPicture: saves a page-sized crop of bitmap and builds a preview that stacks two
     * images of equal width on a white canvas, one decoded from picBean's current file and one
     * from the new crop, then emits both beans and the preview path.
     */
    public static void cropPictureTask(int scanType, Bitmap bitmap, PicBean picBean,
                                        ObservableEmitter<CardScanBean> emitter) throws Exception {
        float[] pageSize = PageSpec.getPageSize(scanType);
        int width = (int) pageSize[0];
        int height = (int) pageSize[1];
        float ratioW = pageSize[2];
        float ratioH = pageSize[3];
        float rotation = pageSize[6];

        Bitmap scaled = ImageUtils.scale(bitmap, width, height);
        String cropPath = NameGenerator.newImagePath();
        boolean saved = ImageUtils.save(scaled, cropPath, Bitmap.CompressFormat.JPEG);
        if (!saved) {
            emitter.onError(new LocalDisposeException("图片保存失败", -10));
            emitter.onComplete();
            return;
        }

        // topWidth equals the width of resized, and the original picture is scaled to it below so
        // both stacked images line up.
        float topWidth = scaled.getWidth() * ratioW;
        Bitmap resized = ImageUtils.scale(scaled, ratioW, ratioW);
        int canvasW = (int) (resized.getWidth() * ratioH);
        int canvasH = (int) (canvasW * 1.4151261f);
        Bitmap canvas = Bitmap.createBitmap(canvasW, canvasH, Bitmap.Config.ARGB_8888);
        canvas.eraseColor(AppContext.getContext().getResources().getColor(R.color.bg_white));

        // opPicPath wins when it is non-empty, so after a corner crop the cropped file is stacked
        // instead of the raw source file.
        Bitmap originalBitmap;
        if (!TextUtils.isEmpty(picBean.getOpPicPath())) {
            originalBitmap = ImageUtils.getBitmap(picBean.getOpPicPath());
        } else {
            originalBitmap = ImageUtils.getBitmap(picBean.getSrcPicPath());
        }
        Bitmap scaledOriginal = ImageUtils.scale(originalBitmap, width, height);
        // Both scaled bitmaps are width pixels wide, so the factor is topWidth/width, which is
        // ratioW; with width 1000 and ratioW 0.5, topWidth is 500 and both images end up 500 wide.
        Bitmap resizedOriginal = ImageUtils.scale(scaledOriginal, topWidth / scaledOriginal.getWidth(), topWidth / scaledOriginal.getWidth());

        // Spacing splits the free height into three equal parts: canvasH 849 and image height 315
        // leave 219, so gap=73 and topY=(219-73)/2=73; the second image starts at 73+315+73=461
        // and leaves 73 below it.
        int leftX = (canvasW - resized.getWidth()) / 2;
        int gap = (canvasH - resized.getHeight() * 2) / 3;
        int topY = (canvasH - resized.getHeight() * 2 - gap) / 2;

        // The coordinates are passed in the same order as the two bitmaps, so the image decoded
        // from picBean's file takes the top slot and the new crop the lower one.
        Bitmap composed = BitmapUtil.composeBitmaps(canvas, resizedOriginal, resized, leftX, topY, leftX, topY + resized.getHeight() + gap, 255, false);
        String previewPath = NameGenerator.newImagePath();
        boolean previewSaved = ImageUtils.save(composed, previewPath, Bitmap.CompressFormat.JPEG);

        // originalBitmap and the bitmaps derived from it are created inside this task, so it
        // recycles them together with the input bitmap once the preview is on disk.
        bitmap.recycle();
        scaled.recycle();
        resized.recycle();
        canvas.recycle();
        originalBitmap.recycle();
        scaledOriginal.recycle();
        resizedOriginal.recycle();
        composed.recycle();

        if (!previewSaved) {
            emitter.onError(new LocalDisposeException("图片保存失败", -10));
            emitter.onComplete();
            return;
        }

        // The new crop is wrapped in a fresh PicBean carrying the scanner's default filter setting
        // from SimplifySetConfigUtil, and empty strings for the other two fields.
        int filtersJson = SimplifySetConfigUtil.getScannerDefFilters();
        PicBean opBean = new PicBean(cropPath, "", "", filtersJson);
        // The incoming picBean stays in the first slot and the new crop bean goes in the second.
        CardScanBean cardScanBean = new CardScanBean(picBean, opBean, previewPath);
        emitter.onNext(cardScanBean);
        emitter.onComplete();
    }

    /**
     * Used by processBitmap: the bitmap is converted by BitmapUtil.convertBitmap before
     * CornerDetector searches it, and the corner array found is emitted as is.
     */
    public static void detectCornersTask(Bitmap bitmap, ObservableEmitter<Point[]> emitter) throws Exception {
        Bitmap preprocessed = BitmapUtil.convertBitmap(bitmap);
        Point[] corners = CornerDetector.getInstance().findCorners(preprocessed);
        emitter.onNext(corners);
        emitter.onComplete();
    }

    /**
     * Used by applyFilter: applies the same optional landscape rotation and page-size scaling as
     * cropByPointsTask, saves the result as JPEG and emits only the file path, with no preview.
     */
    public static void applyFilterTask(int scanType, Bitmap bitmap,
                                        ObservableEmitter<String> emitter) throws Exception {
        float[] pageSize = PageSpec.getPageSize(scanType);
        int width = (int) pageSize[0];
        int height = (int) pageSize[1];
        float ratioW = pageSize[2];
        float ratioH = pageSize[3];
        boolean needRotate = ((int) pageSize[6]) != 0;

        Bitmap source = bitmap;
        if (needRotate && bitmap.getWidth() < bitmap.getHeight()) {
            source = ImageUtils.rotate(bitmap, -90, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        }

        Bitmap scaled = ImageUtils.scale(source, width, height);
        String cropPath = NameGenerator.newImagePath();
        boolean saved = ImageUtils.save(scaled, cropPath, Bitmap.CompressFormat.JPEG);

        // The bitmaps are recycled before the save result is checked, so they are freed on both
        // the success and the error path.
        BitmapUtil.recycle(bitmap);
        BitmapUtil.recycle(source);
        BitmapUtil.recycle(scaled);

        if (!saved) {
            emitter.onError(new LocalDisposeException("图片保存失败", -10));
            emitter.onComplete();
            return;
        }

        emitter.onNext(cropPath);
        emitter.onComplete();
    }

    /**
     * Used by loadImage: reads the EXIF rotation before decoding so the emitted bitmap is upright,
     * and emits OtherException when the file cannot be decoded.
     */
    public static void loadImageTask(String filePath, ObservableEmitter<Bitmap> emitter) throws Exception {
        int rotation = BitmapUtil.readRotation(filePath);
        Bitmap bitmap = ImageUtils.getBitmap(filePath);
        // Only 90 and 270 are handled here; a file tagged with 180 degrees is emitted as decoded.
        if (bitmap != null && (rotation == 90 || rotation == 270)) {
            bitmap = ImageUtils.rotate(bitmap, rotation, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        }

        // The null check comes after the rotate step, which the bitmap != null guard above skips,
        // so a failed decode always ends in OtherException.
        if (bitmap == null) {
            emitter.onError(new OtherException());
            emitter.onComplete();
            return;
        }
        emitter.onNext(bitmap);
        emitter.onComplete();
    }

    /**
     * Used by adjustBrightness: same scaling, save and centred preview as cropByPointsTask but
     * with no rotation step, emitting a fresh PicBean for the crop instead of updating an existing
     * one.
     */
    public static void adjustBrightnessTask(int scanType, Bitmap bitmap,
                                             ObservableEmitter<CardScanBean> emitter) throws Exception {
        float[] pageSize = PageSpec.getPageSize(scanType);
        int width = (int) pageSize[0];
        int height = (int) pageSize[1];
        float ratioW = pageSize[2];
        float ratioH = pageSize[3];

        Bitmap scaled = ImageUtils.scale(bitmap, width, height);
        String cropPath = NameGenerator.newImagePath();
        boolean saved = ImageUtils.save(scaled, cropPath, Bitmap.CompressFormat.JPEG);
        if (!saved) {
            emitter.onError(new LocalDisposeException("图片保存失败", -10));
            emitter.onComplete();
            return;
        }

        Bitmap resized = ImageUtils.scale(scaled, ratioW, ratioW);
        int canvasW = (int) (resized.getWidth() * ratioH);
        int canvasH = (int) (canvasW * 1.4151261f);
        Bitmap canvas = Bitmap.createBitmap(canvasW, canvasH, Bitmap.Config.ARGB_8888);
        canvas.eraseColor(AppContext.getContext().getResources().getColor(R.color.bg_white));

        Bitmap composed = ImageUtils.addImageWatermark(canvas, resized,
                (canvasW - resized.getWidth()) / 2,
                (canvasH - resized.getHeight()) / 2, 255);
        String previewPath = NameGenerator.newImagePath();
        boolean previewSaved = ImageUtils.save(composed, previewPath, Bitmap.CompressFormat.JPEG);

        // The input bitmap is recycled here as well, so the caller must not draw it after this
        // task runs.
        bitmap.recycle();
        scaled.recycle();
        canvas.recycle();
        resized.recycle();
        composed.recycle();

        if (!previewSaved) {
            emitter.onError(new LocalDisposeException("图片保存失败", -10));
            emitter.onComplete();
            return;
        }

        int filtersJson = SimplifySetConfigUtil.getScannerDefFilters();
        PicBean opBean = new PicBean(cropPath, "", "", filtersJson);
        // The new crop bean takes the first slot and the second slot is null, unlike
        // cropPictureTask, which keeps the caller's bean first.
        CardScanBean cardScanBean = new CardScanBean(opBean, null, previewPath);
        emitter.onNext(cardScanBean);
        emitter.onComplete();
    }

    /**
     * Used by rotateBitmap: scales bitmap to the PageSpec size for scanType, saves it as JPEG and
     * emits the path; of the PageSpec values only the width and height are used.
     */
    public static void rotateBitmapTask(int scanType, Bitmap bitmap,
                                         ObservableEmitter<String> emitter) throws Exception {
        float[] pageSize = PageSpec.getPageSize(scanType);
        int width = (int) pageSize[0];
        int height = (int) pageSize[1];
        float ratioW = pageSize[2];
        float ratioH = pageSize[3];
        float rotation = pageSize[6];

        Bitmap scaled = ImageUtils.scale(bitmap, width, height);
        String cropPath = NameGenerator.newImagePath();
        boolean saved = ImageUtils.save(scaled, cropPath, Bitmap.CompressFormat.JPEG);

        bitmap.recycle();
        scaled.recycle();

        if (!saved) {
            emitter.onError(new LocalDisposeException("图片保存失败", -10));
            emitter.onComplete();
            return;
        }

        emitter.onNext(cropPath);
        emitter.onComplete();
    }

    /**
     * Returns the image for one filter type: 0 returns the input bitmap, 1 and 2 rerun an
     * ImageEffectProcessor effect on a copy of the file at filePath, and any other type applies a
     * GPUImage filter to the in-memory bitmap.
     */
    public final Bitmap filterBitmap(Bitmap bitmap, String filePath,
                                     String tempPath, int filterType) {
        // Deleting the temp file first keeps the output of an earlier filter from being reused,
        // including when type 0 returns early.
        FileUtils.delete(tempPath);
        Bitmap result = bitmap;

        if (filterType == 0) {
            return result;
        }

        // Types 1 and 2 work from the file at filePath, not from the bitmap argument, so edits
        // present only in that bitmap are not carried into the result.
        if (filterType == 1) {
            FileUtils.copy(filePath, tempPath);
            int rotation = BitmapUtil.readRotation(tempPath);
            ImageEffectProcessor.getInstance().applyEffectToFile(tempPath, 1,
                    getSampleSize(tempPath));
            // The effect is applied to the file on disk, which is decoded again here, and the EXIF
            // rotation read before the effect is used to turn the decoded result upright.
            if (rotation == 90 || rotation == 270) {
                Bitmap temp = ImageUtils.getBitmap(tempPath);
                result = ImageUtils.rotate(temp, rotation, temp.getWidth() / 2.0f, temp.getHeight() / 2.0f);
            } else {
                result = ImageUtils.getBitmap(tempPath);
            }
        } else if (filterType == 2) {
            // Same steps as type 1, with effect code 16 passed to ImageEffectProcessor instead of
            // 1.
            FileUtils.copy(filePath, tempPath);
            int rotation = BitmapUtil.readRotation(tempPath);
            ImageEffectProcessor.getInstance().applyEffectToFile(tempPath, 16,
                    getSampleSize(tempPath));
            if (rotation == 90 || rotation == 270) {
                Bitmap temp = ImageUtils.getBitmap(tempPath);
                result = ImageUtils.rotate(temp, rotation, temp.getWidth() / 2.0f, temp.getHeight() / 2.0f);
            } else {
                result = BitmapUtil.loadBitmap(tempPath);
            }
        } else {
            // GPUImage needs a Context, taken from the attached view here, so this branch depends
            // on the view still being set when the task runs.
            GPUImage gpuImage = new GPUImage(view.getContext());
            GpuFilterHelper.setFilterType(gpuImage, filterType);
            result = gpuImage.getBitmapWithFilterApplied(bitmap);
        }

        return result;
    }

    public final int getSampleSize(String path) {
        // any file longer than 0 bytes already takes the first branch
        if (FileUtils.getFileLength(path) > 0L) {
            return 30;
        } else if (FileUtils.getFileLength(path) > -1073741824L) {
            return 45;
        } else if (FileUtils.getFileLength(path) > -2147483648L) {
            return 60;
        } else if (FileUtils.getFileLength(path) > 1073741824L) {
            return 75;
        } else if (FileUtils.getFileLength(path) > 629145600L) {
            return 90;
        } else {
            return 100;
        }
    }

    /**
     * Builds one thumbnail entry for the filter list: it applies the same effect as filterBitmap
     * for the type to the small sample bitmap, saves the result as a timestamped JPEG in the save
     * directory and stores that path in the bean.
     */
    public final PicFilterBean createFilterBean(Context context, String name,
                                                int filterType, boolean selected,
                                                Bitmap sampleBitmap) {
        PicFilterBean filterBean = new PicFilterBean();
        filterBean.setName(name);
        filterBean.setType(filterType);
        filterBean.setSelec(selected);

        // Type 0 saves the sample unchanged, so the first thumbnail shows the picture without any
        // filter.
        if (filterType == 0) {
            String filename = "sample_filter_" + System.currentTimeMillis() + ".jpg";
            String savePath = NameGenerator.getSaveDir() + filename;
            Bitmap bmp = sampleBitmap;
            ImageUtils.save(bmp, savePath, Bitmap.CompressFormat.JPEG);
            filterBean.setPicPath(savePath);
        } else if (filterType == 1) {
            Bitmap bmp = ImageEffectProcessor.getInstance().applyEffect(sampleBitmap, 1);
            String filename = "sample_filter_" + System.currentTimeMillis() + ".jpg";
            String savePath = NameGenerator.getSaveDir() + filename;
            ImageUtils.save(bmp, savePath, Bitmap.CompressFormat.JPEG);
            filterBean.setPicPath(savePath);
        } else if (filterType == 2) {
            Bitmap bmp = ImageEffectProcessor.getInstance().applyEffect(sampleBitmap, 16);
            String filename = "sample_filter_" + System.currentTimeMillis() + ".jpg";
            String savePath = NameGenerator.getSaveDir() + filename;
            ImageUtils.save(bmp, savePath, Bitmap.CompressFormat.JPEG);
            filterBean.setPicPath(savePath);
        } else {
            // Types 3 and above go through GpuFilterHelper, so each type passed here must be one
            // that setFilterType handles.
            GPUImage gpuImage = new GPUImage(context);
            GpuFilterHelper.setFilterType(gpuImage, filterType);
            Bitmap processed = gpuImage.getBitmapWithFilterApplied(sampleBitmap);
            String filename = "sample_filter_" + System.currentTimeMillis() + ".jpg";
            String savePath = NameGenerator.getSaveDir() + filename;
            ImageUtils.save(processed, savePath, Bitmap.CompressFormat.JPEG);
            filterBean.setPicPath(savePath);
        }

        return filterBean;
    }

    /**
     * Used by openEditor: clears the thumbnail directory, decodes one small sample of the file and
     * builds the seven filter entries from it, then marks the entry at index defaultFilter as
     * selected.
     */
    private void openEditorTask(Context context, String filePath,
                                int defaultFilter, ObservableEmitter<List<PicFilterBean>> emitter) throws Exception {
        // Emptying the directory first removes thumbnails left by earlier calls, since each call
        // writes new timestamped files there.
        FileUtils.deleteAllInDir(NameGenerator.getSaveDir());
        // The sample is decoded within 350x350 bounds, keeping the seven filter passes on a small
        // bitmap.
        Bitmap sampleBitmap = ImageUtils.getBitmap(FileUtils.getFileByPath(filePath), 350, 350);

        // Entries are added in type order 0 to 6, so a list index equals the filter type.
        List<PicFilterBean> filters = new ArrayList<>();
        filters.add(createFilterBean(context, "原图", 0, false, sampleBitmap));
        filters.add(createFilterBean(context, "锐化", 1, false, sampleBitmap));
        filters.add(createFilterBean(context, "黑白", 2, false, sampleBitmap));
        filters.add(createFilterBean(context, "省墨", 3, false, sampleBitmap));
        filters.add(createFilterBean(context, "灰度", 4, false, sampleBitmap));
        filters.add(createFilterBean(context, "素描", 5, false, sampleBitmap));
        filters.add(createFilterBean(context, "反色", 6, false, sampleBitmap));

        // defaultFilter is used as a list index, so it must be 0 to 6; any other value throws
        // IndexOutOfBoundsException inside the task, which reaches the subscriber's onError.
        filters.get(defaultFilter).setSelec(true);

        emitter.onNext(filters);
        emitter.onComplete();
    }

    /**
     * filterType is passed on as the scanType argument of applyFilterTask, so it selects the
     * PageSpec row; the saved file path is then given to view.showMessage.
     */
    @Override
    public void applyFilter(Bitmap bitmap, int filterType) {
        view.showLoadingDialog();
        addSubscribe(Observable.<String>create(emitter -> applyFilterTask(filterType, bitmap, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(String filePath) {
                        view.dismissLoadingDialog();
                        view.showMessage(filePath);
                    }
                }));
    }

    /**
     * Shows the non-cancelable dialog; onNext passes the bitmap to showBitmap, and onError is
     * overridden without calling super, so it only dismisses the dialog.
     */
    @Override
    public void loadImage(String filePath) {
        view.showLoadingDialogOfNoCancelable();
        addSubscribe(Observable.<Bitmap>create(emitter -> loadImageTask(filePath, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Bitmap>(view) {
                    @Override
                    public void onError(Throwable e) {
                        view.dismissLoadingDialogOfNoCancelable();
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        view.showBitmap(bitmap);
                    }
                }));
    }

    /**
     * Reports a use count for appType through dataManager; the response is ignored, and no dialog
     * is shown.
     */
    public void recordAppNum(int appType) {
        addSubscribe(dataManager.addUserAppNum(appType + "")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<AddUserAppNumBean>>(view) {
                    @Override
                    public void onNext(BaseResponse<AddUserAppNumBean> response) {
                    }
                }));
    }

    /**
     * Runs corner detection in the background and passes the corner array to showCornerPoints.
     */
    @Override
    public void processBitmap(Bitmap bitmap) {
        view.showLoadingDialog();
        addSubscribe(Observable.<Point[]>create(emitter -> detectCornersTask(bitmap, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Point[]>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(Point[] corners) {
                        view.dismissLoadingDialog();
                        view.showCornerPoints(corners);
                    }
                }));
    }

    /**
     * Runs cropPictureTask and passes the resulting two-bean CardScanBean to showCardScanResult.
     */
    @Override
    public void cropPicture(Bitmap bitmap, int scanType, PicBean picBean) {
        view.showLoadingDialog();
        addSubscribe(Observable.<CardScanBean>create(emitter -> cropPictureTask(scanType, bitmap, picBean, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CardScanBean>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(CardScanBean cardScanBean) {
                        view.dismissLoadingDialog();
                        view.showCardScanResult(cardScanBean);
                    }
                }));
    }

    /**
     * Filters the picture in the background behind the non-cancelable dialog and hands the result
     * to showOriginalBitmap.
     */
    @Override
    public void savePicture(Bitmap bitmap, String filePath,
                            String tempPath, int filterType) {
        view.showLoadingDialogOfNoCancelable();
        addSubscribe(Observable.<Bitmap>create(emitter -> emitSavedPicture(bitmap, filePath, tempPath, filterType, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Bitmap>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialogOfNoCancelable();
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        view.dismissLoadingDialogOfNoCancelable();
                        view.showOriginalBitmap(bitmap);
                    }
                }));
    }

    /**
     * Shows no dialog of its own, yet both callbacks dismiss the non-cancelable dialog; onError
     * does not call super.
     */
    @Override
    public void addWatermark(Bitmap bitmap, String path, int scanType,
                             String tempPath, int filterType) {
        addSubscribe(Observable.<Bitmap>create(emitter -> emitWatermark(scanType, bitmap, path, tempPath, filterType, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Bitmap>(view) {
                    @Override
                    public void onError(Throwable e) {
                        view.dismissLoadingDialogOfNoCancelable();
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        view.dismissLoadingDialogOfNoCancelable();
                        view.showProcessedBitmap(bitmap);
                    }
                }));
    }

    @Override
    public void refreshPic(PicBean picBean, int scanType) {
    }

    /**
     * Starts from Observable.just(sourcePath), so correctPerspectiveFile runs inside map and its
     * exceptions become onError; onError dismisses the dialog before calling super.
     */
    @Override
    public void correctPerspective(Context context, String sourcePath,
                                   Point[] corners, int perspectiveType) {
        view.showLoadingDialog();
        addSubscribe(Observable.just(sourcePath)
                .map(path -> correctPerspectiveFile(corners, context, perspectiveType, path))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(view) {
                    @Override
                    public void onError(Throwable e) {
                        view.dismissLoadingDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String resultPath) {
                        view.dismissLoadingDialog();
                        view.showSavePath(resultPath);
                    }
                }));
    }

    /**
     * Runs adjustBrightnessTask and passes the new CardScanBean to showCardScanSaved.
     */
    @Override
    public void adjustBrightness(Bitmap bitmap, int scanType) {
        view.showLoadingDialog();
        addSubscribe(Observable.<CardScanBean>create(emitter -> adjustBrightnessTask(scanType, bitmap, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CardScanBean>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(CardScanBean cardScanBean) {
                        view.dismissLoadingDialog();
                        view.showCardScanSaved(cardScanBean);
                    }
                }));
    }

    /**
     * Runs rotateBitmapTask and, as applyFilter does, passes the saved path to view.showMessage.
     */
    @Override
    public void rotateBitmap(Bitmap bitmap, int scanType) {
        view.showLoadingDialog();
        addSubscribe(Observable.<String>create(emitter -> rotateBitmapTask(scanType, bitmap, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(String filePath) {
                        view.dismissLoadingDialog();
                        view.showMessage(filePath);
                    }
                }));
    }

    /**
     * Builds the filter thumbnails without a loading dialog and hands the list to showFilters;
     * onError only calls super.
     */
    @Override
    public void openEditor(Context context, String filePath, int defaultFilter) {
        addSubscribe(Observable.<List<PicFilterBean>>create(emitter -> openEditorTask(context, filePath, defaultFilter, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<PicFilterBean>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<PicFilterBean> filters) {
                        view.showFilters(filters);
                    }
                }));
    }

    /**
     * Runs cropByPointsTask, which updates picBean in place, and passes the result to
     * showCardInfo.
     */
    @Override
    public void cropByPoints(Bitmap bitmap, PicBean picBean,
                             Point[] corners, int scanType) {
        view.showLoadingDialog();
        addSubscribe(Observable.<CardScanBean>create(emitter -> cropByPointsTask(scanType, bitmap, picBean, corners, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CardScanBean>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(CardScanBean cardScanBean) {
                        view.dismissLoadingDialog();
                        view.showCardInfo(cardScanBean);
                    }
                }));
    }
}
