package app.files;

import app.presenter.BasePresenter;
import io.reactivex.Observable;
import app.wechat.AppHolder;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioRecoverPresenter extends BasePresenter<PhotoRecoverView.AdView> implements PhotoRecoverView.Presenter {

    /**
     * Keeps input order and skips null entries, so an empty or all-unselected list gives an empty
     * list. Any non-null element that is not a FileSelectBean throws ClassCastException.
     */
    public static List filterSelected(List list) throws Exception {
        List<FileSelectBean> tempInfos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && ((FileSelectBean) list.get(i)).isSelected()) {
                tempInfos.add((FileSelectBean) list.get(i));
            }
        }
        return tempInfos;
    }

    /**
     * Records only when both the caller asks for it and check mode is on.
     */
    public static void recordFreeNum(boolean isNeedRecord) {
        if (isNeedRecord && SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    private void onUserInfoUpdated(UpdataUserInfoEvent event) throws Exception {
        view.refreshUserInfo();
    }

    public void feedBackAdd(String relation, String content) {
        view.showLoadingDialog();
        addSubscribe(dataManager.feedBackAdd(content, relation)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(view) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        view.dismissLoadingDialog();
                        // Both branches show the server message; only status 1 goes on to
                        // checkPermission.
                        if (response.getStatus() == 1) {
                            view.showToast(response.getMsg());
                            view.checkPermission();
                        } else {
                            view.showToast(response.getMsg());
                        }
                    }
                }));
    }
    public long timeMin = 0;
    public long timeMax = System.currentTimeMillis();

    /**
     * Lower bound inclusive, upper exclusive: with timeMin 1000 and timeMax 2000, a file at 1000
     * matches and one at 2000 does not. timeMax is read once, when the presenter is created.
     */
    public final boolean isModifiedInRange(File file) {
        return file.lastModified() >= timeMin && file.lastModified() < timeMax;
    }

    public void handleSelectedFiles(List<FileSelectBean> listData, int opType, int freenums) {
        String tip;
        if (opType == 2) {
            tip = "删除";
        } else if (opType == 3) {
            tip = "分享";
        } else {
            tip = "导出";
        }
        if (ListUtils.isNullOrEmpty(listData)) {
            view.showToast("暂无可" + tip + "的照片");
        }
        // Returns before anything is subscribed, so no list is processed for a logged-out user
        // when login is required.
        if (SimplifyUtil.needLogin() && !SimplifyUtil.checkLogin()) {
            view.showToast("请先登录");
            AppHolder.GuideDialogHelper.showGuideDialog((BaseActivity) view.getViewContext());
            return;
        }
        // Filled in by processSelected; decides between doRecover and recoverWithAd
        AtomicBoolean firstTime = new AtomicBoolean(true);
        // processSelected runs inside map, so an exception it throws reaches onError and its
        // message is shown.
        addSubscribe(Observable.just(listData)
                .map(list -> processSelected(freenums, firstTime, list)).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        view.showToast("数据异常：" + e.getMessage());
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        if (ListUtils.isNullOrEmpty(infos)) {
                            view.showToast("请先选中需要" + tip + "的文件");
                            return;
                        }
                        new StringBuilder().append("SimplifyUtil.isAdRecoverAllFree():")
                                .append(SimplifyUtil.isAdRecoverAllFree());

                        // When all ad recovery is free, firstTime is not consulted.
                        if (SimplifyUtil.isAdRecoverAllFree()) {
                            doRecover(AudioRecoverPresenter.this, infos, opType);// 直接处理
                            return;
                        }
                        // firstTime is read only here, after processSelected has run in map.
                        if (firstTime.get()) {
                            doRecover(AudioRecoverPresenter.this, infos, opType);
                        } else {
                            recoverWithAd(infos, opType);
                        }
                    }
                }));
    }
}
