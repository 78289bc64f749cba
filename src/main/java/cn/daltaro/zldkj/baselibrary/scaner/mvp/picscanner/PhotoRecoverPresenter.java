/*
 * Takes a photo the user has framed and sends it through corner detection, cropping, upload and
 * remote processing, reporting each stage to the PicScanView. detectCorners finds crop points,
 * rotate turns both the shown bitmap and its file, and processByType crops the image, checks the
 * crop against a stored specification, then hands it to uploadAndProcess. That method gets storage
 * credentials, uploads the file and routes the returned URL by its numeric code to OCR, an
 * inch-photo request or a processing task. Tasks served by the "nwdn" platform are polled every
 * five seconds through scheduleQuery and queryProcessResult, which share retryCount, and finished
 * images are downloaded by saveAndShowImage. Every Rx chain here is registered through
 * addSubscribe.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import cn.daltaro.zldkj.baselibrary.scaner.widget.CropImageView;
import cn.misatix.data.http.core.bean.BaiDuAndNwdnBean;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.baidu.ocr.GeneralScanBean;
import cn.misatix.data.http.core.bean.nwdn.NwdnGetTaskNewBean;
import cn.misatix.data.http.core.bean.oss.GetStsAccountBean;
import cn.misatix.data.http.core.bean.other.AddUserAppNumBean;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.RotateBean;
import cn.misatix.data.http.core.bean.other.SpecificationBean;
import cn.misatix.data.http.core.bean.picture.PhotoResultBean;
import cn.misatix.data.http.core.config.AppConfig;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.http.HttpHelperImpl;
import cn.misatix.data.http.core.http.exception.LocalDisposeException;
import cn.misatix.data.http.core.http.exception.ServerException;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.pqpo.smartcropperlib.SmartCropper;

import download.DownloadListener;
import download.DownloadTask;
import download.Downloader;

import common.CropSwitch;
import common.UrlUtil;

import app.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import scan.CornerDetector;
import scan.CropPointUtil;

import ossmodel.UploadRequest;

import core.AppContext;
import app.config3.AppConfig2;
import credential.OssAuthFactory;
import encrypt.MD5Utils;
import imaging.BitmapSaveUtil;
import imaging.BitmapUtil;
import imaging.PathUtil;
import oss.OssUploadClient;
import bus.RxBus;
import schedulers.RxSchedulers;

/**
 * view and dataManager are not declared in this class; they come from BasePresenter, and every
 * method below relies on attachView having set the view.
 */
public class PhotoRecoverPresenter extends BasePresenter<PicScanContract.PicScanView> {
    /**
     * Task type that processTask receives as its fourth argument when processByType leaves the
     * function code at 130. Only types 22 and 23 leave the code at 130, and each sets typeCode
     * first (70 or 5), so a request that goes through processByType always sends the value chosen
     * for itself.
     */
    public int typeCode = 70;
    /**
     * Counts result queries for the task this presenter polls. It is reset to 0 whenever a new
     * task is handed to scheduleQuery for polling.
     */
    public int retryCount = 0;

    @Override
    public void attachView(PicScanContract.PicScanView view) {
        super.attachView(view);
        // Each attach adds a new pair of bus subscriptions, held through addSubscribe like every
        // other chain in this presenter.
        registerEvents();
    }

    /**
     * Both event types are observed on the main thread because both handlers call the view.
     * Calling this twice would subscribe twice, so each event would reach its handler twice.
     */
    public final void registerEvents() {
        addSubscribe(RxBus.getDefault()
                .toObservable(FinishActyEvent.class).observeOn(RxSchedulers.mainThread())
                .subscribe(this::onFinishActyEvent));
        addSubscribe(RxBus.getDefault()
                .toObservable(UpdateServiceConfigEvent.class).observeOn(RxSchedulers.mainThread())
                .subscribe(this::onServiceConfigUpdated));
    }

    /**
     * Forwards the activity string carried by the event to the view unchanged.
     */
    private void onFinishActyEvent(FinishActyEvent event) throws Exception {
        view.onActivityFinish(event.getActyStr());
    }

    /**
     * A service-config update only hides the progress indicator; nothing in the event is read.
     */
    private void onServiceConfigUpdated(UpdateServiceConfigEvent event) throws Exception {
        view.hideProgress();
    }

    /**
     * 检测图片四角
     *
     * @param bitmap
     */
    public void detectCorners(Bitmap bitmap) {
        // The dialog shown here is dismissed in both onError and onNext, so a failed detection
        // does not leave it on screen.
        view.showLoadingDialog();
        addSubscribe(Observable.create((ObservableEmitter<Point[]> emitter) -> {
            // SmartCropper is used when CropSwitch enables it, otherwise CornerDetector on a
            // bitmap converted by BitmapUtil; either way exactly one Point array is emitted before
            // completion, and the view gets it through showSelectAll.
            emitter.onNext(CropSwitch.isSmartCropperEnabled()
                    ? SmartCropper.scan(bitmap)
                    : CornerDetector.getInstance().findCorners(
                            BitmapUtil.convertBitmap(bitmap)));
            emitter.onComplete();
        })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Point[]>(view) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(Point[] points) {
                        view.dismissLoadingDialog();
                        view.showSelectAll(points);
                    }
                }));
    }

    /**
     * 顺时针旋转图片
     */
    public void rotate(CropImageView cropImageView, String filePath) {
        // On success the view receives the rotated bitmap and the rotated crop points together
        // through onRotated.
        view.showLoadingDialog();
        addSubscribe(Observable.create((ObservableEmitter<RotateBean> emitter) -> rotateImage(cropImageView, filePath,
                emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RotateBean>(view) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.dismissLoadingDialog();
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onNext(RotateBean s) {
                        view.dismissLoadingDialog();
                        view.onRotated(s);
                    }
                }));
    }


    /**
     * 图片旋转
     *
     * @param cropImageView
     * @param emitter
     */
    public static void rotateImage(CropImageView cropImageView, String filePath, ObservableEmitter<RotateBean> emitter) throws Exception {
        // The shown bitmap and the file are rotated separately: the bitmap already in the view for
        // display, and a fresh decode of filePath for the stored copy, each by 90 degrees.
        Bitmap tmp1 = cropImageView.getBitmap();
        Bitmap rsp = BitmapUtil.rotateBitmap(90, tmp1);
        Bitmap bt2 = BitmapUtil.rotateBitmap(90, BitmapUtil.loadBitmap(filePath));
        // getCropPoints must return at least four points; they are flattened to
        // x0,y0,x1,y1,x2,y2,x3,y3 for CropPointUtil, which rotates them against the width and
        // height of the bitmap before rotation.
        Point[] pts = cropImageView.getCropPoints();
        Point[] cropPoints = CropPointUtil.rotatePoints(90, 1f, new int[]{
                pts[0].x,
                pts[0].y,
                pts[1].x,
                pts[1].y,
                pts[2].x,
                pts[2].y,
                pts[3].x,
                pts[3].y

        }, tmp1.getWidth(), tmp1.getHeight());
        // The old file is deleted before the rotated JPEG is written at the same path, so later
        // steps that read filePath see the rotated image.
        FileUtils.delete(filePath);
        ImageUtils.save(bt2, filePath, Bitmap.CompressFormat.JPEG);
        // The result is emitted only after the file has been rewritten, so onRotated fires once
        // both the display and the stored file are turned.
        RotateBean rotateBean = new RotateBean();
        rotateBean.setOpBitmap(rsp);
        rotateBean.setCropPoints(cropPoints);
        emitter.onNext(rotateBean);
        emitter.onComplete();
    }


    /**
     * Crops bitmap to cropPoints into a new image path, then, if a "specification" JSON is stored
     * in SPCommonUtil, checks the crop and the file named by fileType against it; fileType is used
     * as a file path, whose extension drives the format check and whose length drives the size
     * check. Each failed check recycles the decoded crop and ends the stream with a
     * ServerException whose message reaches the user; the onComplete after onError does nothing,
     * since an RxJava emitter ignores calls after a terminal event. On success the cropped file's
     * path is emitted.
     */
    public static void cropAndSave(Bitmap bitmap, Point[] cropPoints, String fileType, ObservableEmitter<String> emitter) throws Exception {
        //剪切
        String targetPath = PathUtil.newImagePath();

        if (CropSwitch.isSmartCropperEnabled()) {
            BitmapSaveUtil.saveBitmap(SmartCropper.crop(bitmap, cropPoints), new File(targetPath),
                    Bitmap.CompressFormat.JPEG, true);
        } else {
            CornerDetector.getInstance().cropToFile(
                    BitmapUtil.convertBitmap(bitmap), cropPoints, targetPath);
        }

        // The crop is read back from disk so its real pixel size is checked; if it cannot be
        // decoded, every check is skipped and targetPath is still emitted.
        Bitmap tmp = ImageUtils.getBitmap(targetPath);
        if (tmp != null) {
            int width = tmp.getWidth();
            int height = tmp.getHeight();
            int widthMore;
            int heightLess;
            // widthMore becomes the longer side and heightLess the shorter, so the ratio check
            // works in either orientation: a 1000x3000 crop gives 3000 and 1000.
            if (width > height) {
                widthMore = width;
                heightLess = height;
            } else {
                widthMore = height;
                heightLess = width;
            }
            // With no stored specification, or JSON that parses to null, no check runs and the
            // crop is accepted as it is.
            String config = (String) SPCommonUtil.get("specification", "");
            if (!TextUtils.isEmpty(config)) {
                SpecificationBean bean = new Gson().fromJson(config, SpecificationBean.class);
                if (bean != null) {
                    // The extension is upper-cased before the contains test, so a file a.jpg is
                    // matched against the configured format text as JPG.
                    String fileSuffix = FileUtils.getFileExtension(fileType).toUpperCase();
                    //判断格式是否符合
                    if (!bean.getFormat().contains(fileSuffix)) {
                        BitmapUtil.recycle(tmp);
                        emitter.onError(new ServerException("不支持的图片格式"));
                        emitter.onComplete();
                        return;
                    }

                    //判断大小限制
                    if (FileUtils.getFileLength(fileType) > bean.getMemory_size_max() * 1024 * 1024) {
                        BitmapUtil.recycle(tmp);
                        emitter.onError(new ServerException("图片大小超限,请确保提交的图片小于" + bean.getMemory_size_max() + "Mb"));
                        emitter.onComplete();
                        return;
                    }

                    //判断长宽比例
                    if (bean.getWidth_height_ratio() != 0 && 1.0f * widthMore / heightLess > bean.getWidth_height_ratio()) {
                        BitmapUtil.recycle(tmp);
                        emitter.onError(new ServerException("请上传正常的图片（裁剪后长宽比例必须小于" + bean.getWidth_height_ratio() + "）"));
                        emitter.onComplete();
                        return;
                    }

                    //判断最小尺寸
                    if (width < bean.getWidth_min() || height < bean.getHeight_min()) {
                        BitmapUtil.recycle(tmp);
                        emitter.onError(new ServerException("图片尺寸超限，请确保提交的图片尺寸大于" + (bean.getWidth_min() < bean.getHeight_min() ? bean.getWidth_min() : bean.getHeight_min()) + "px"));
                        emitter.onComplete();
                        return;
                    }

                    //判断最大尺寸
                    float widthScale = width > bean.getWidth_max() ? bean.getWidth_max() * 1.0f / width : 1;
                    float heightScale = height > bean.getHeight_max() ? bean.getHeight_max() * 1.0f / height : 1;
                    float scale = widthScale < heightScale ? widthScale : heightScale;
                    if (scale != 1) {
                        Bitmap tmpBitmap1 = BitmapUtil.scaleBitmap(tmp, (int) (width * scale), (int) (height * scale));
                        BitmapSaveUtil.saveBitmap(tmpBitmap1, new File(targetPath), Bitmap.CompressFormat.JPEG, true);
                    }
                }
            }

        }
        // Recycles the decoded crop on the passing path and when no specification applied; the
        // early returns above recycle it themselves.
        BitmapUtil.recycle(tmp);
        emitter.onNext(targetPath);
        emitter.onComplete();
    }

    /**
     * 根据类型裁剪图片并提交处理
     *
     * @param type
     * @param bitmap
     * @param cropPoints
     */
    public void processByType(int type, Bitmap bitmap, Point[] cropPoints, String fileType) {
        // Maps the caller's type to the function code sent on; unlisted types get 112. Types 22
        // and 23 set typeCode instead and keep the initial 130, which uploadAndProcess routes to
        // processTask. For example type 14 gives 123 and goes to inchPhotoProcess, type 13 gives
        // 101 and goes to ocrGeneral, type 3 gives 112 and goes to processPicture.
        view.showLoadingDialogOfNoCancelable();
        int fnType = 130;
        switch (type) {
            case 1:
                fnType = 113;
                break;
            case 2:
                fnType = 114;
                break;
            case 4:
                fnType = 115;
                break;
            case 5:
                fnType = 116;
                break;
            case 7:
                fnType = 117;
                break;
            case 8:
                fnType = 118;
                break;
            case 9:
                fnType = 119;
                break;
            case 10:
                fnType = 120;
                break;
            case 11:
                fnType = 121;
                break;
            case 12:
                fnType = 122;
                break;
            case 13:
                fnType = 101;
                break;
            case 14:
                fnType = 123;
                break;
            case 15:
                fnType = 125;
                break;
            case 17:
                fnType = 126;
                break;
            case 19:
                fnType = 128;
                break;
            case 21:
                fnType = 129;
                break;
            case 22:
                typeCode = 70;
                break;
            case 23:
                typeCode = 5;
                break;
            case 24:
                fnType = 131;
                break;
            default:
                fnType = 112;
                break;
        }
        // The code travels as a decimal string because the upload step takes it as text and parses
        // it back with Integer.valueOf.
        String finalType = fnType + "";
        // The cropped path emitted by cropAndSave feeds uploadAndProcess, which shows the dialog
        // again and leaves dismissing to its later steps; a rejected crop reaches onError instead,
        // which dismisses it here.
        addSubscribe(Observable.create((ObservableEmitter<String> emitter) -> cropAndSave(bitmap, cropPoints, fileType, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(view) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.dismissLoadingDialogOfNoCancelable();
                    }

                    @Override
                    public void onNext(String s) {
                        uploadAndProcess(finalType, s);
                    }
                }));
    }

    /**
     * OCR通用文字识别
     *
     * @param fileType
     */
    public void ocrGeneral(String fileType) {
        // fileType is a local image path here: the file is Base64-encoded and sent with the first
        // entry of AppConfig.languageStrType, and handleResultOfBaidu unwraps the answer into
        // GeneralScanBean.
        view.showLoadingDialogOfNoCancelable();
        addSubscribe(dataManager.ocrGeneralBasic(
                HttpHelperImpl.fileToBase64(FileUtils.getFileByPath(fileType)), AppConfig.languageStrType[0]).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResultOfBaidu()).subscribeWith(new BaseObserver<GeneralScanBean>(view) {
                    // super.onError is not called, so the toast with the error message is the only
                    // report the user gets.
                    @Override
                    public void onError(Throwable throwable) {
                        view.dismissLoadingDialogOfNoCancelable();
                        throwable.printStackTrace();
                        view.showToast("制作失败：" + throwable.getMessage());
                    }

                    @Override
                    public void onNext(GeneralScanBean generalScanBean) {
                        view.dismissLoadingDialogOfNoCancelable();
                        // Each recognised word group becomes its own line with a trailing newline,
                        // so groups a and b give "a\nb\n". Usage code 101 is recorded before the
                        // text is shown.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < generalScanBean.getWords_result().size(); i++) {
                            sb.append(generalScanBean.getWords_result().get(i).getWords());
                            sb.append("\n");
                        }
                        addUserAppNum(101);
                        view.showOcrResult(sb.toString());
                    }
                }));
    }

    public void saveAndShowImage(String type, String imagePathUrl) {
        // The downloader is set up with the view's context on every call, before any task is
        // created. The local name comes from the URL and is placed under AppConfig2.DOWNLOAD_PATH;
        // an existing file of that name is deleted first so the download writes a fresh file.
        Downloader.setup(view.getViewContext());
        //文件名称
        String fileName = UrlUtil.getFileName(imagePathUrl);
        //保存路径
        String targetPath = AppConfig2.DOWNLOAD_PATH + fileName;
        if (FileUtils.isFileExists(targetPath)) {
            FileUtils.delete(targetPath);
        }
        addSubscribe(Observable.create((ObservableEmitter<String> emitter) -> saveImage(imagePathUrl, targetPath, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(view) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.dismissLoadingDialogOfNoCancelable();
                        view.showToast("处理失败：-101");
                    }

                    @Override
                    public void onNext(String s) {
                        view.dismissLoadingDialogOfNoCancelable();
                        // The downloaded path becomes the shown result with the scanner's default
                        // filters; type goes into the PicBean's first field unchanged, and on the
                        // polling path it holds the local original-photo path.
                        PicBean picBean = new PicBean(type, s, null, SimplifySetConfigUtil.getScannerDefFilters());
                        view.showResult(picBean);
                    }
                }));
    }

    /**
     * Bridges the downloader's callbacks to the emitter: completion emits targetPath and a
     * download error becomes a LocalDisposeException. Pending, progress, pause and warning
     * callbacks emit nothing, so the stream stays open until one of the first two fires.
     */
    private void saveImage(String imagePathUrl, String targetPath, ObservableEmitter<String> emitter) throws Exception {
        Downloader.getInstance()
                .create(imagePathUrl)
                .setPath(targetPath)
                .setListener(new DownloadListener() {
                    @Override
                    public void onError(DownloadTask task, Throwable throwable) {
                        emitter.onError(new LocalDisposeException("保存失败"));
                        emitter.onComplete();
                    }

                    @Override
                    public void onCompleted(DownloadTask task) {
                        emitter.onNext(targetPath);
                        emitter.onComplete();
                    }

                    @Override
                    public void onPending(DownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void onPaused(DownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void onWarn(DownloadTask task) {

                    }
                }).start();
    }

    /**
     * 上传文件，获取文件地址
     *
     * @param fileType
     * @param path
     */
    public void uploadAndProcess(String fileType, String path) {
        view.showLoadingDialogOfNoCancelable();
        // fileType, the function code as a decimal string, selects the storage credentials and
        // later the next step, so it must parse as an integer. handleResult unwraps the
        // credentials before flatMap uploads the file with them, and only the resulting public URL
        // reaches onNext.
        addSubscribe(dataManager.getNewOSSStsAccount(fileType)
                .compose(RxUtils.handleResult()).flatMap(
                        getStsAccountBean -> uploadToOss(path, getStsAccountBean))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(view) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.dismissLoadingDialogOfNoCancelable();
                    }

                    @Override
                    public void onNext(String s) {
                        // Routing: 123 goes to inchPhotoProcess with the local path first and the
                        // URL second, 101 to ocrGeneral with the local path only, 130 to
                        // processTask with typeCode, and any other code to processPicture.
                        if (Integer.valueOf(fileType) == 123) {
                            inchPhotoProcess(path, s);
                        } else if (Integer.valueOf(fileType) == 101) {
                            ocrGeneral(path);
                        } else if (Integer.valueOf(fileType) == 130) {
                            processTask(fileType, path, s, typeCode);
                        } else {
                            processPicture(fileType, path, s);
                        }
                    }
                }));
    }

    /**
     * Builds an upload client from the temporary credentials in getStsAccountBean and uploads path
     * under file_dir plus a random MD5Utils name ending in .jpg. The URL is built only after
     * upload returns, and an exception from it fails the flatMap in uploadAndProcess. The URL is
     * res_base_url + file_dir + object name: base B, directory d/ and name n.jpg give Bd/n.jpg.
     */
    public static ObservableSource<String> uploadToOss(String path, GetStsAccountBean getStsAccountBean) throws Exception {
        OssUploadClient uploadClient = new OssUploadClient(AppContext.getContext(),
                getStsAccountBean.getEndpoint(),
                OssAuthFactory.createStsProvider(getStsAccountBean.getAccesskey(),
                        getStsAccountBean.getAccesskeysecret(),
                        getStsAccountBean.getSecuritytoken()),
                OssAuthFactory.createConfiguration());
        String url;
        String objectName = MD5Utils.randomName() + ".jpg";
        String objectKey = getStsAccountBean.getFile_dir() + objectName;
        uploadClient.upload(new UploadRequest(
                getStsAccountBean.getBucketname(),
                objectKey,
                path
        ));
        url = getStsAccountBean.getRes_base_url() + getStsAccountBean.getFile_dir() + objectName;
        return Observable.just(url);
    }


    /**
     * 提交图片处理任务
     *
     * @param fileType
     */
    public void processPicture(String fileType, String originPhotoUrl, String selectImage) {
        // originPhotoUrl is the local cropped file and selectImage its uploaded URL, as
        // uploadAndProcess passes them. The third request argument is fixed at 0; the fourth is 1
        // only when SimplifyUtil.checkIsGoh is false and getOneWatchAdFreeRepairNum is above 0,
        // else 0.
        view.showLoadingDialogOfNoCancelable();
        boolean cancelLray = !SimplifyUtil.checkIsGoh() && SimplifyUtil.getOneWatchAdFreeRepairNum() > 0;
        addSubscribe(dataManager.createProcessPicturesTask(fileType, selectImage, 0, cancelLray ? 1 : 0)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<BaiDuAndNwdnBean>(view) {
                    @Override
                    public void onError(Throwable throwable) {
                        // When all three SimplifyUtil conditions hold, the limit message is shown
                        // even for a ServerException; otherwise a ServerException shows its own
                        // message and any other error shows the limit message.
                        if (SimplifyUtil.isShowAdFreeRepair() && !SimplifyUtil.isCanWatchAdRepair() && SimplifyUtil.getOneWatchAdFreeRepairNum() == 0) {
                            view.showToast("您当前使用次数已达上限");
                        } else if (throwable instanceof ServerException) {
                            view.showToast(throwable.getMessage());
                        } else {
                            view.showToast("您当前使用次数已达上限");
                        }
                        throwable.printStackTrace();
                        view.dismissLoadingDialogOfNoCancelable();
                    }

                    @Override
                    public void onNext(BaiDuAndNwdnBean baiDuBean4Base64) {
                        if (baiDuBean4Base64 != null) {
                            // A "nwdn" platform, in any letter case, means the result comes later:
                            // retryCount is reset and polling starts, with the local path passed
                            // first to scheduleQuery and the function code third.
                            if ("nwdn".equals(baiDuBean4Base64.getHandle_platform().toLowerCase())) {
                                retryCount = 0;
                                scheduleQuery(originPhotoUrl, baiDuBean4Base64.getTaskid(), fileType);
                            } else {
                                // Otherwise the result is inline Base64: the original is re-saved
                                // at quality 100 to a new path, and when Base64 is present
                                // createPicBean decodes it to another new path and deletes that
                                // copy.
                                Bitmap bitmap = BitmapUtil.readBitmap(originPhotoUrl);
                                String targetPath = PathUtil.newImagePath();
                                BitmapUtil.saveToFile(bitmap, targetPath, 100);
                                bitmap.recycle();
                                String imgBase64 = baiDuBean4Base64.getImageBase64();
                                if (!TextUtils.isEmpty(imgBase64)) {
                                    PicBean picBean = createPicBean(imgBase64, originPhotoUrl, targetPath);
                                    view.dismissLoadingDialogOfNoCancelable();
                                    view.showResult(picBean);
                                } else {
                                    view.dismissLoadingDialogOfNoCancelable();
                                    view.showToast("处理失败，错误码：-100");
                                }
                            }
                        } else {
                            view.dismissLoadingDialogOfNoCancelable();
                            view.showToast("处理失败，错误码：-100");
                        }
                    }
                }));
    }

    /**
     * Called with the local path as fileType and the uploaded URL as originPhotoUrl. The URL is
     * sent with the fixed arguments 2 and 1; on success the returned image is downloaded and
     * shown, and usage code 123 is recorded as soon as the download starts, not when it finishes.
     */
    public void inchPhotoProcess(String fileType, String originPhotoUrl) {
        view.showLoadingDialogOfNoCancelable();
        addSubscribe(dataManager.inchPhotoProcessBgColor(originPhotoUrl, 2, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<PhotoResultBean>(view) {
                    @Override
                    public void onError(Throwable throwable) {
                        view.dismissLoadingDialogOfNoCancelable();
                        view.showToast("制作失败：" + throwable.getMessage());
                    }

                    @Override
                    public void onNext(PhotoResultBean photoResultBean) {
                        saveAndShowImage(fileType, photoResultBean.getUrl());
                        addUserAppNum(123);
                    }
                }));
    }

    /**
     * Reports one use of the given function code; the response is ignored and nothing in the view
     * changes on success.
     */
    public void addUserAppNum(int type) {
        addSubscribe(dataManager.addUserAppNum(type + "")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<AddUserAppNumBean>>(view) {
                    @Override
                    public void onNext(BaseResponse<AddUserAppNumBean> response) {

                    }
                }));
    }


    /**
     * 提交处理任务
     *
     * @param fileType       处理方式
     * @param originPhotoUrl 原始图片地址
     */
    public void processTask(String fileType, String originPhotoUrl, String selectImage, int type) {
        // Follows processPicture step for step; the only difference is the third request argument,
        // which here is the caller's type (typeCode when reached from uploadAndProcess) instead of
        // 0.
        view.showLoadingDialogOfNoCancelable();
        boolean cancelLray = !SimplifyUtil.checkIsGoh() && SimplifyUtil.getOneWatchAdFreeRepairNum() > 0;
        addSubscribe(dataManager.createProcessPicturesTask(fileType, selectImage, type, cancelLray ? 1 : 0)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<BaiDuAndNwdnBean>(view) {
                    @Override
                    public void onError(Throwable throwable) {
                        if (SimplifyUtil.isShowAdFreeRepair() && !SimplifyUtil.isCanWatchAdRepair() && SimplifyUtil.getOneWatchAdFreeRepairNum() == 0) {
                            view.showToast("您当前使用次数已达上限");
                        } else if (throwable instanceof ServerException) {
                            view.showToast(throwable.getMessage());
                        } else {
                            view.showToast("您当前使用次数已达上限");
                        }
                        throwable.printStackTrace();
                        view.dismissLoadingDialogOfNoCancelable();
                    }

                    @Override
                    public void onNext(BaiDuAndNwdnBean b) {
                        if (b != null) {
                            // Resetting retryCount before scheduling gives the new task its own
                            // timeout window, even when an earlier task had polled up to the
                            // limit.
                            if ("nwdn".equals(b.getHandle_platform().toLowerCase())) {
                                retryCount = 0;
                                scheduleQuery(originPhotoUrl, b.getTaskid(), fileType);
                            } else {
                                Bitmap bitmap = BitmapUtil.readBitmap(originPhotoUrl);
                                String targetPath = PathUtil.newImagePath();
                                BitmapUtil.saveToFile(bitmap, targetPath, 100);
                                bitmap.recycle();
                                String imgBase64 = b.getImageBase64();
                                if (!TextUtils.isEmpty(imgBase64)) {
                                    PicBean picBean = createPicBean(imgBase64, originPhotoUrl, targetPath);
                                    view.dismissLoadingDialogOfNoCancelable();
                                    view.showResult(picBean);
                                } else {
                                    view.dismissLoadingDialogOfNoCancelable();
                                    view.showToast("处理失败，错误码：-100");
                                }
                            }
                        } else {
                            view.dismissLoadingDialogOfNoCancelable();
                            view.showToast("处理失败，错误码：-100");
                        }
                    }
                }));
    }

    /**
     * Decodes base64str, writes it at quality 100 to a new image path and returns a PicBean with
     * fileType as its first field and that new path; the file at targetPath is deleted afterwards.
     * Both callers pass the original photo path as fileType and their temporary copy as
     * targetPath.
     */
    public final PicBean createPicBean(String base64str, String fileType, String targetPath) {
        Bitmap bitmap = BitmapUtil.base64ToBitmap(base64str);
        String resultPath = PathUtil.newImagePath();
        BitmapUtil.saveToFile(bitmap, resultPath, 100);
        PicBean picBean = new PicBean(fileType, resultPath, "", 0);
        FileUtils.delete(new File(targetPath));
        return picBean;
    }

    /**
     * 延时查询结果
     */
    public void scheduleQuery(String fileType, String taskId, String originPhotoUrl) {
        // A single five-second timer, so each call schedules exactly one query; polling goes on
        // only because queryProcessResult calls this again. From processPicture and processTask,
        // fileType receives the local path and originPhotoUrl the function code.
        addSubscribe(Observable.timer(5L, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper()).subscribe(l -> onTimerTick(fileType, taskId, originPhotoUrl, l)));
    }

    /**
     * retryCount counts queries started: it rises right after queryProcessResult subscribes,
     * whether or not that query's answer has come back.
     */
    private void onTimerTick(String fileType, String taskId, String originPhotoUrl, Long l) throws Exception {
        queryProcessResult(fileType, taskId, originPhotoUrl);
        retryCount++;
    }

    /**
     * 查询处理结果
     *
     * @param taskId 任务id
     */
    public void queryProcessResult(String fileType, String taskId, String originPhotoUrl) {
        // Status 1 with an image URL downloads and shows it; status 1 without a URL, or status
        // -98, polls again unless retryCount is above 12; any other status shows the server's
        // message. With one query every five seconds, the limit allows about 13 queries, roughly
        // 65 seconds, before the timeout toast.
        addSubscribe(
                dataManager
                        .getProcessPicturesResult(taskId, originPhotoUrl)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<BaseResponse>(view) {
                            @Override
                            public void onError(Throwable throwable) {
                                // A network or server error ends polling, since no further query
                                // is scheduled from here.
                                super.onError(throwable);
                                view.dismissLoadingDialogOfNoCancelable();
                            }

                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                if (baseResponse == null) {
                                    view.dismissLoadingDialogOfNoCancelable();
                                    view.showToast("数据异常，图片处理失败");
                                    return;
                                }
                                int status = baseResponse.getStatus();
                                if (status == 1) {
                                    // The data is cast to NwdnGetTaskNewBean without a check, so a
                                    // status-1 response must carry that type.
                                    NwdnGetTaskNewBean finalResult = (NwdnGetTaskNewBean) baseResponse.getData();
                                    if (finalResult == null) {
                                        view.dismissLoadingDialogOfNoCancelable();
                                        view.showToast("数据异常，图片处理失败");
                                        return;
                                    }
                                    if (!TextUtils.isEmpty(finalResult.getImg_url())) {
                                        // fileType holds the local original path here and becomes
                                        // the PicBean's first field in saveAndShowImage.
                                        saveAndShowImage(fileType, finalResult.getImg_url());
                                    } else {
                                        if (retryCount > 12) {
                                            view.dismissLoadingDialogOfNoCancelable();
                                            view.showToast("处理超时，图片处理失败");
                                            return;
                                        }
                                        scheduleQuery(fileType, taskId, originPhotoUrl);
                                    }
                                } else if (status == -98) {
                                    if (retryCount > 12) {
                                        view.dismissLoadingDialogOfNoCancelable();
                                        view.showToast("处理超时，图片处理失败");
                                        return;
                                    }
                                    scheduleQuery(fileType, taskId, originPhotoUrl);
                                } else {
                                    view.dismissLoadingDialogOfNoCancelable();
                                    view.showToast(baseResponse.getMsg());
                                }
                            }
                        }));
    }
}
