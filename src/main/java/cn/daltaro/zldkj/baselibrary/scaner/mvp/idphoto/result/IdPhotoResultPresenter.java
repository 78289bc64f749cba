/*
 * Presenter for the ID-photo result screen: it copies and resizes photos into an album folder,
 * uploads photos with temporary storage credentials, loads goods lists and user details, places
 * orders and checks whether payment went through. On attach it listens on the shared bus for
 * payment, login, user-info and finish events and passes each one to the view on the main thread.
 * Each async call is registered through addSubscribe. Most calls show a loading dialog first and
 * close it in both onNext and onError. Payment runs in order: makeOrderOfIdPhoto hands the order
 * to the view, waitForPayResult holds a non-cancellable dialog for six seconds and then asks the
 * view to request the order detail, and callbackGetOrderDetail closes that dialog and, on status
 * 2, tells the view to save the photo.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.oss.GetStsAccountBean;
import cn.misatix.data.http.core.bean.other.AddUserAppNum1Bean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.WXPayEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.blankj.utilcode.util.ImageUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import oss.OssUploadClient;

import app.presenter.BasePresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import ossmodel.UploadRequest;

import core.AppContext;
import bus.RxBus;
import oss.OssConfigs;
import app.file.NameGenerator;
import encrypt.MD5Utils;
import imaging.BitmapUtil;
import photo.PhotoPaths;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class IdPhotoResultPresenter extends BasePresenter<IdPhotoResultContract.IdPhotoResultView> implements IdPhotoResultContract.Presenter {
    /**
     * Bus listeners are registered on every attach, after the base attach. Their handlers read the
     * view field when an event arrives, not when the listener is registered.
     */
    @Override
    public void attachView(IdPhotoResultContract.IdPhotoResultView view) {
        super.attachView(view);
        registerRxBusEvents();
    }

    /**
     * All four streams switch to the main thread because every handler calls into the view. Login
     * and user-info updates both end in refreshUserInfo.
     */
    public final void registerRxBusEvents() {
        addSubscribe(RxBus.getDefault().toObservable(WXPayEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(wxPayEvent -> onWxPayEvent(wxPayEvent)));

        addSubscribe(RxBus.getDefault().toObservable(UpdataUserInfoEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> onUserInfoUpdated(data)));

        addSubscribe(RxBus.getDefault().toObservable(LoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> onLoginEvent(data)));

        addSubscribe(RxBus.getDefault().toObservable(FinishActyEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> onFinishActyEvent(event)));
    }

    /**
     * Only the activity tag is passed along; the view decides whether the tag matches itself and
     * should finish.
     */
    private void onFinishActyEvent(FinishActyEvent event) throws Exception {
        view.finishIfSameActivity(event.getActyStr());
    }

    private void onUserInfoUpdated(UpdataUserInfoEvent updataUserInfoEvent) throws Exception {
        view.refreshUserInfo();
    }

    private void onWxPayEvent(WXPayEvent event) throws Exception {
        view.onPayResult(event.getBackResult());
    }

    private void onLoginEvent(LoginEvent data) throws Exception {
        view.refreshUserInfo();
    }

    /**
     * Reports num uses under id 124 on the IO scheduler. On success the local free count drops by
     * num, the returned counts are stored under the same id, and an UpdataUserInfoEvent is posted.
     * This presenter's own bus listener receives that event too and calls refreshUserInfo.
     */
    public void recordAppNumUsage(int num) {
        addSubscribe(dataManager.addUserAppNum1(String.valueOf(124), num)
                .compose(RxUtils.rxIOSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AddUserAppNum1Bean>(view) {
                    @Override
                    public void onNext(AddUserAppNum1Bean resp) {
                        SimplifyUtil.subtractFreeCanNum(num);
                        SPUserAccountNumUtil.setUserAccountNum(124, resp);
                        RxBus.getDefault().post(new UpdataUserInfoEvent());
                    }

                    // After base error handling, the usage is recorded locally and the free count
                    // still drops when checkIsGoh returns false, so the local count moves even
                    // when the server call fails. When it returns true, nothing local changes.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //扣减失败时本地记录次数
                        if (!SimplifyUtil.checkIsGoh()) {
                            SimplifyAccountNumUtil.recordNormalOcrNumOfServeErro(num);
                            SimplifyUtil.subtractFreeCanNum(num);
                            RxBus.getDefault().post(new UpdataUserInfoEvent());
                        }
                    }
                }));
    }

    /**
     * The photo work happens inside flatMap, so it runs only when the stream is subscribed, under
     * whatever schedulers rxSchedulerHelper applies, not on the caller's thread.
     */
    public void savePhotoToAlbum(Context context, String photoPath, PhotoSizeBean photoSizeBean) {
        view.showLoadingDialog();
        addSubscribe(Observable.just(photoPath).flatMap(path -> buildSavePhotoObservable(photoPath, context, photoSizeBean, path))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(view) {
                    @Override
                    public void onNext(String path) {
                        IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                        // An empty string comes from buildSavePhotoObservable when the source
                        // image could not be decoded, so the view gets a failure toast instead of
                        // a path.
                        if (!TextUtils.isEmpty(path)) {
                            IdPhotoResultPresenter.this.view.onPhotoUrlLoaded(path);
                        } else {
                            IdPhotoResultPresenter.this.view.showToast("保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Decodes the source file, scales it to the requested photo size, and writes the result at
     * quality 100 to a fresh path from NameGenerator. The original bitmap is recycled once the
     * file is written. A null decode yields an empty string rather than an error, so the
     * observer's success branch must check for it.
     */
    private ObservableSource<String> buildSavePhotoObservable(String photoPath, Context context, PhotoSizeBean photoSizeBean, String path) throws Exception {
        Bitmap bitmap = ImageUtils.getBitmap(photoPath);
        if (bitmap != null) {
            //生成最终图片
            Bitmap compressBitmap = BitmapUtil.compressBitmap(context, bitmap, photoSizeBean);
            String outputPath = NameGenerator.newImagePath();
            BitmapUtil.saveToFile(compressBitmap, outputPath, 100);
            BitmapUtil.recycle(bitmap);
            return Observable.just(outputPath);
        } else {
            return Observable.just("");
        }

    }


    /**
     * The emitter sends each copied file path as a String and then a single Boolean true. onNext
     * uses the type to tell them apart: Strings trigger a media scan while the dialog stays open,
     * and the final non-String closes the dialog and moves the view to the next step.
     */
    public void saveRegisterPhoto(String bPhotoPath, String cPhotoPath, String savePath) {
        view.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> saveRegisterPhotos(savePath, bPhotoPath, cPhotoPath, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(view) {
                    @Override
                    public void onNext(Object o) {
                        if (o instanceof String) {
                            IdPhotoResultPresenter.this.view.notifyMediaScan((String) o);
                        } else {
                            IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                            IdPhotoResultPresenter.this.view.onNextStep();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                        IdPhotoResultPresenter.this.view.showToast("保存相册失败");
                    }
                }));

    }

    /**
     * The generated file name is appended directly to savePath, so savePath must end with a path
     * separator. For example, "/album/" plus a generated name gives a file inside that folder. A
     * missing source file is skipped without error; if neither file exists, only the completion
     * marker is sent. Copy exceptions escape to Observable.create and reach onError.
     */
    public static void saveRegisterPhotos(String savePath, String bPhotoPath, String cPhotoPath, ObservableEmitter<Object> emitter) throws Exception {
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(savePath);

        if (com.blankj.utilcode.util.FileUtils.isFileExists(bPhotoPath)) {
            //复制照片
            String outputPath = savePath + PhotoPaths.generateFileName();
            com.blankj.utilcode.util.FileUtils.copy(bPhotoPath, outputPath);
            emitter.onNext(outputPath);
        }
        if (com.blankj.utilcode.util.FileUtils.isFileExists(cPhotoPath)) {
            //复制照片
            String outputPath = savePath + PhotoPaths.generateFileName();
            com.blankj.utilcode.util.FileUtils.copy(cPhotoPath, outputPath);
            emitter.onNext(outputPath);
        }
        // The true value is the end marker the observers look for; the observers treat any
        // non-String value this way.
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Uses the same String-then-true protocol as saveRegisterPhoto, but over a list of photos.
     */
    public void savePhotosToAlbumAsync(List<IdcBean> list, String savePath, PhotoSizeBean photoSizeBean) {
        view.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> savePhotosToAlbum(savePath, list, photoSizeBean, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(view) {
                    @Override
                    public void onNext(Object o) {
                        if (o instanceof String) {
                            IdPhotoResultPresenter.this.view.notifyMediaScan((String) o);
                        } else {
                            IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                            IdPhotoResultPresenter.this.view.onNextStep();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                        IdPhotoResultPresenter.this.view.showToast("保存相册失败");
                    }
                }));

    }

    /**
     * For each item whose file exists, the original is copied and then a resized version is
     * written, so most items produce two media-scan paths. If decoding fails after the copy, only
     * one path is sent. Items with missing files are skipped. An empty list sends only the end
     * marker.
     */
    private void savePhotosToAlbum(String savePath, List<IdcBean> list, PhotoSizeBean photoSizeBean, ObservableEmitter<Object> emitter) throws Exception {
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(savePath);

        for (int i = 0; i < list.size(); i++) {
            if (com.blankj.utilcode.util.FileUtils.isFileExists(list.get(i).getPath())) {
                String outputPath = savePath + PhotoPaths.generateFileName();
                com.blankj.utilcode.util.FileUtils.copy(list.get(i).getPath(), outputPath);
                emitter.onNext(outputPath);

                Bitmap bitmap = ImageUtils.getBitmap(list.get(i).getPath());
                if (bitmap != null) {
                    //生成最终图片
                    Bitmap compressBitmap = BitmapUtil.compressBitmap(view.getViewContext(), bitmap, photoSizeBean);
                    String outputPath2 = savePath + PhotoPaths.generateFileName();
                    BitmapUtil.saveToFile(compressBitmap, outputPath2, 100);
                    BitmapUtil.recycle(bitmap);
                    emitter.onNext(outputPath2);
                }
            }
        }

        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Credentials are fetched and unwrapped by handleResult before uploadIdcPhotos runs inside
     * flatMap. rxSchedulerHelper is applied after flatMap. The view receives the same list, with
     * each item's url filled in.
     */
    @Override
    public void submitIdcPhotos(List<IdcBean> list) {
        view.showLoadingDialog();
        addSubscribe(dataManager.getStsAccount("3")
                .compose(RxUtils.handleResult())
                .flatMap(data -> uploadIdcPhotos(list, data))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<IdcBean>>(view) {
                    @Override
                    public void onNext(List<IdcBean> bean) {
                        IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                        IdPhotoResultPresenter.this.view.onIdcSelected(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Builds one upload client per call from the endpoint, key pair and security token. Each photo
     * gets a random .jpg name under file_dir. For example, file_dir "d/" and name "x.jpg" give the
     * key "d/x.jpg", and the stored url is res_base_url followed by "d/x.jpg". The beans in the
     * caller's list are changed in place, and that same list object is emitted.
     */
    public static ObservableSource<List<IdcBean>> uploadIdcPhotos(List<IdcBean> list, GetStsAccountBean stsAccountBean) throws Exception {
        OssUploadClient fileupload = new OssUploadClient(AppContext.getContext(), stsAccountBean.getEndpoint(), OssConfigs.getCredentials(stsAccountBean.getAccesskey(), stsAccountBean.getAccesskeysecret(), stsAccountBean.getSecuritytoken()), OssConfigs.getClientConfiguration());
        for (int i = 0; i < list.size(); i++) {
            String imgname = MD5Utils.randomName() + ".jpg";
            String phthoUrl = stsAccountBean.getFile_dir() + imgname;
            fileupload.upload(new UploadRequest(stsAccountBean.getBucketname(), phthoUrl, list.get(i).getPath()));
            list.get(i).setUrl(stsAccountBean.getRes_base_url() + phthoUrl);
        }
        return Observable.just(list);
    }

    /**
     * Requests the goods list of type "2". onError here only logs the error and closes the dialog;
     * the base observer's onError is not called.
     */
    @Override
    public void loadNormalGoods() {
        view.showLoadingDialog();
        addSubscribe(dataManager.goodsList("2")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(view) {
                    @Override
                    public void onNext(GoodListBean bean) {
                        IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                        IdPhotoResultPresenter.this.view.onGoodsPriceLoaded(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                    }
                })
        );
    }

    /**
     * Same as loadNormalGoods, but for goods type "3", and the result goes to onAllIdcGoodsLoaded.
     * Errors only close the dialog.
     */
    @Override
    public void loadVipGoods() {
        view.showLoadingDialog();
        addSubscribe(dataManager.goodsList("3")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(view) {
                    @Override
                    public void onNext(GoodListBean bean) {
                        IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                        IdPhotoResultPresenter.this.view.onAllIdcGoodsLoaded(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                    }
                })
        );
    }

    /**
     * No loading dialog is shown. The detail is cached in SPUserUitl before the view is told, and
     * then the customer-service config is loaded as a follow-up call. Errors are left to the base
     * observer.
     */
    @Override
    public void userDetail() {
        addSubscribe(dataManager.userDetail()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(view) {
                    @Override
                    public void onNext(UserDetailBean bean) {
                        SPUserUitl.setData(bean);
                        IdPhotoResultPresenter.this.view.onUserDetailLoaded(bean);
                        loadCustomerService();
                    }
                })
        );
    }

    @Override
    public void makeOrderOfIdPhoto(String goodId, String payType, String machineId, String amount) {
        view.showLoadingDialog();
        addSubscribe(dataManager.makeOrderOfIdPhoto(goodId, machineId, payType, amount)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<MakeOrderBean>(view) {
                    @Override
                    public void onNext(MakeOrderBean makeOrderBean) {
                        IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                        IdPhotoResultPresenter.this.view.onOrderMade(makeOrderBean, payType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        IdPhotoResultPresenter.this.view.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void waitForPayResult() {
        view.showLoadingCustomMsgDialogOfNoCancelable("正在支付中，请稍等...");
        addSubscribe(Observable.timer(6, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onTimerTick(data), error -> onTimerError(error)));
    }

    @Override
    public void callbackGetOrderDetail(String machine_id) {
        addSubscribe(dataManager.callbackgetOrderDetailIdPhoto(machine_id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(view) {
                    @Override
                    public void onNext(CallbackGetOrderDetailBean bean) {
                        IdPhotoResultPresenter.this.view.dismissLoadingCustomMsgDialogOfNoCancelable();
                        if (bean.getPay_status() == 2) {
                            IdPhotoResultPresenter.this.view.showToast("支付成功");
                            IdPhotoResultPresenter.this.view.saveIdPhoto();
                        } else {
                            IdPhotoResultPresenter.this.view.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        IdPhotoResultPresenter.this.view.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * Does not query the order itself; it asks the view to request the order detail.
     */
    private void onTimerTick(Long data) throws Exception {
        IdPhotoResultPresenter.this.view.requestOrderDetail();
    }

    /**
     * A timer error closes the non-cancellable payment dialog so the screen is not left blocked.
     */
    private void onTimerError(Throwable data) throws Exception {
        view.dismissLoadingDialogOfNoCancelable();
    }

    /**
     * No handleResult step is applied, so the handler gets the raw BaseResponse and parses its
     * data field itself.
     */
    public final void loadCustomerService() {
        addSubscribe(dataManager.getConfig("customer_service")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(data -> handleCustomerServiceResponse(data), error -> onCustomerServiceError(error)));
    }

    /**
     * The payload's toString() is parsed as a JSON object. A parse exception thrown inside this
     * consumer is passed by RxJava to the error consumer. A missing key makes optString store an
     * empty string. Listeners learn of the new value through UpdateServiceConfigEvent.
     */
    public static void handleCustomerServiceResponse(BaseResponse data) throws Exception {
        String resp = data.getData().toString();
        JSONObject jsonObject = new JSONObject(resp);
        jsonObject.toString();

        SPCommonUtil.set("customer_service", jsonObject.optString("customer_service"));
        RxBus.getDefault().post(new UpdateServiceConfigEvent());
    }

    /**
     * On failure the stored customer_service value stays as it was, and no update event is posted.
     */
    public static void onCustomerServiceError(Throwable error) throws Exception {
        error.getMessage();
    }
}
