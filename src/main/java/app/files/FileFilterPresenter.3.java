package app.files;

import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.FirstFileGuide;
import cn.misatix.data.http.core.event.UpdateFreeUseNumEvent;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdAwardEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.file.FileDelEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.recover.core.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.permission.PermissionHelper;

import app.presenter.BasePresenter;

import bus.RxBus;

import schedulers.RxSchedulers;

public class FileFilterPresenter extends BasePresenter<PhotoRecoverView.AdView> implements PhotoRecoverView.Presenter {



    public long timeMin = 0;
    /**
     * The default upper bound is the moment this presenter was built. It only moves when
     * applyFilter stores a new one.
     */
    public long timeMax = System.currentTimeMillis();
    public long sizeMin = 0;
    /**
     * -1 is the "no upper size limit" sentinel read by isInSizeRange.
     */
    public long sizeMax = -1;
    public int sourceType = 0;
    public int category = 0;
    public boolean addTitle;
    public String fileFormat;

    public PermissionApplyHintPop permissionHintPop;

    public Comparator<FileSelectBean> timeComparator = (bean, bean1) -> compareByTime(bean, bean1);
    public Comparator<FileSelectBean> sizeComparator = (bean, bean1) -> compareBySize(bean, bean1);
    public List<String> pathList = new ArrayList<>();


    /**
     * Type 2 exports and 3 deletes. Any other value, including unknown ones, falls through to
     * recover.
     */
    public final void dispatchOperation(List<FileSelectBean> selected, int type) {
        if (type == 2) {
            mView.performExport(selected);
        } else if (type == 3) {
            mView.performDelete(selected);
        } else {
            mView.performRecover(selected);
        }
    }

    /**
     * The popup is built once on first use and reused after that. It is shown before the
     * permission request starts, so the hint stays up while the request runs.
     */
    public void showPermissionHint() {
        if (permissionHintPop == null) {
            permissionHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionHelper.getReadWritePermissions());
        }
        permissionHintPop.showPopupWindow();
        requestReadWritePermissions();
    }

    @Override
    public void checkPermission() {
        // If access is already granted, the hint is skipped and success is reported right away.
        if (PermissionHelper.hasReadWritePermission()) {
            mView.showRegisterReadWritePermissionsSuccess();
        } else {
            showPermissionHint();
        }
    }

    @Override
    public void scanFiles(List<String> paths, List<String> types) {
        // onNext ignores the scanned file list. It only closes the dialog and reports that the
        // scan finished.
        addSubscribe(u8805u5f2eu9318u6679u8446u6b8eu8e48.u60ccu6903u931eu5739u825au925cu9ee3u5373u7435u5a55u9e5c.<List<File>>create(emitter -> scanFilesByExtension(paths, types, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<File>>(mView) {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        mView.dismissLoadingDialog();
                        mView.showToast(mView.getViewContext().getString(R.string.scan_file_fail));
                    }

                    @Override
                    public void onNext(List<File> fileBeans) {
                        mView.dismissLoadingDialog();
                        mView.showScanFinished();
                    }
                }));
    }


    /**
     * The loading dialog is shown before subscribing, and both onError and onNext dismiss it.
     */
    public void filterFiles(List<FileSelectBean> array, List<String> word) {
        mView.showLoadingDialog();
        // just emits the list once, so onNext runs at most once per call.
        addSubscribe(u8805u5f2eu9318u6679u8446u6b8eu8e48.u60ccu6903u931eu5739u825au925cu9ee3u5373u7435u5a55u9e5c.just(array)
                .map(v -> filterByKeywords(word, array, v))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {
                    @Override
                    public void onError(Throwable error) {
                        mView.dismissLoadingDialog();
                        mView.showToast("\u7b5b\u9009\u5f02\u5e38");
                        error.printStackTrace();
                        String s = TAG;
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        mView.dismissLoadingDialog();
                        new StringBuilder().append("infos:").append(infos.size());
                        mView.showFilterResult(infos);
                    }
                }));

    }

    @Override
    public void countSelected(List<FileSelectBean> result) {
        addSubscribe(u8805u5f2eu9318u6679u8446u6b8eu8e48.u60ccu6903u931eu5739u825au925cu9ee3u5373u7435u5a55u9e5c.just(result)
                .map(list -> getSelectedCount(list))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(mView) {
                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                        String s = TAG;
                    }

                    @Override
                    public void onNext(Integer num) {
                        mView.showSelectedCount(num);
                    }
                }));
    }


    /**
     * Each subscription joins the presenter's subscriptions, and every handler runs on the main
     * thread. Each call adds a fresh set, so calling this twice delivers every event twice.
     */
    public final void subscribeEvents() {
        addSubscribe(RxBus.getDefault().toObservable(FileDelEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onFileDeleteEvent));
        addSubscribe(RxBus.getDefault().toObservable(FirstFileGuide.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onFirstFileGuide));
        addSubscribe(RxBus.getDefault().toObservable(LoginEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onLoginEvent));
        addSubscribe(RxBus.getDefault().toObservable(UpdataUserInfoEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onUserInfoUpdated));
        addSubscribe(RxBus.getDefault().toObservable(AwardEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onAwardEvent));
        addSubscribe(RxBus.getDefault().toObservable(UpdateFreeUseNumEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onUpdateFreeUseNum));
        addSubscribe(RxBus.getDefault().toObservable(ScanPauseAdAwardEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onScanPauseAdAward));
    }

    /**
     * The filter values are saved before the work starts, so the fields keep the latest request
     * even if filtering fails.
     */
    public void applyFilter(List<FileSelectBean> infos, int type, long timeMin, long timeMax, long sizeMin, long sizeMax, String fileFormat, boolean addTitle, int sourceType, int category) {
        this.timeMin = timeMin;
        this.timeMax = timeMax;
        this.sizeMin = sizeMin;
        this.sourceType = sourceType;
        this.category = category;
        this.sizeMax = sizeMax;
        this.fileFormat = fileFormat;
        this.addTitle = addTitle;
        // This loading indicator is separate from the dialog used by filterFiles. Both callbacks
        // below dismiss it.
        mView.showFilterLoading();
        addSubscribe(u8805u5f2eu9318u6679u8446u6b8eu8e48.u60ccu6903u931eu5739u825au925cu9ee3u5373u7435u5a55u9e5c.just(infos)
                .map(v -> selectFiles(category, sourceType, infos, type, v))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {
                    @Override
                    public void onError(Throwable error) {
                        mView.dismissFilterLoading();
                        mView.showToast("\u7b5b\u9009\u5f02\u5e38");
                        error.printStackTrace();
                        String s = TAG;
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        mView.dismissFilterLoading();
                        new StringBuilder().append("infos:").append(infos.size());
                        mView.showFilterResult(infos);
                    }
                }));

    }

    // A sizeMax of -1 means there is no upper size limit.
    public final boolean isInSizeRange(File file) {

        // File.length() returns 0 for a file that does not exist, so such a file passes only when
        // sizeMin is 0.
        long size = file.length();
        if (sizeMax == -1) {
            return size >= sizeMin;
        } else
            return size >= sizeMin && size < sizeMax;


    }

    public static void setDebugMode(boolean debug) {}

}
