package cn.misatix.data.recover.core.mvp.reccover.zip;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.adevent.ShowScanResultAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import com.blankj.utilcode.util.u906du9c6eu8af9u8620u9944u4f0fu9b50u6d11u5f41u8315;
import java.util.List;

import app.dialog.RecoverSuccessDialog;

import app.wechat.AppHolder;
import app.wechat.AppHolder.SchemeLinks;

import bus.RxBus;
import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import app.media.StorageHelper.PhotoGridView;
import app.recover.callback.PermissionCallback;
import app.util.TextDiff;

import app.dialog2.VipGuideDialog;
import app.dialog2.VipDialog;
import app.dialog2.RatingDialog;

import app.file.RecoverHitUtil.AdapterHeaderUtil;

import search.FileSearchView;

/**
 * Activity that lists recovered zip archives.
 */
public class ZipRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, PermissionCallback.SelectionListener, View.OnClickListener {

    public MarqueeView marqueeView;
    public FileSelectAdapter fileAdapter;
    public int freeExportNum;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public VipDialog dataCache;
    public VipGuideDialog adFreeDialog;
    public String sortOrder = null;
    public RecoverSuccessDialog loadingPopup;
    public String scanDoneText = "扫描完成，共扫描到";
    public String bigPackageTip = "如果您的压缩包较多，可点击右上角【筛选】按钮查找.";
    public String eventPageName = "引导弹框_压缩包查找_列表_导出";
    public TextView tabTitleText;
    public FilteTimeSelectPopNewWindow timeFilterPop;
    public FilteOnlyOneSelectDatepicker oneSelectPopupC;
    public FilteOnlyOneSelectDatepicker datepicker;
    public FilteOnlyOneSelectDatepicker filterPopup;
    public FilteSortSelectDatepicker sortPicker;
    public String adFreeSpType = "";
    public String adFreeSpKey = "";
    public boolean hasShownVipGuide = false;
    public boolean adEnabled = true;
    public RatingDialog bannerHelper;
    public FileSearchView scanHelper;

    @Override
    public void onFilesDeleted(List<FileSelectBean> deletedFiles) {
        // The message is built from the deleted list itself, so its count does not depend on the
        // adapter removals that follow.
        String message = "成功删除" + deletedFiles.size() + "个压缩包";
        // The selection count is reset to zero before the rows are removed.
        onSelectCountChanged(0);
        for (FileSelectBean file : deletedFiles) {
            fileAdapter.remove(file);
        }

        // The title count is read after the removal loop, so it shows the remaining number of
        // archives.
        tabTitleText.setText(sortOrder + "(" + fileAdapter.getData().size() + ")");
        if (scanHelper != null) scanHelper.deleteSelected();
        if (!SimplifyUtil.checkIsGoh()) {
            // The deleted count is subtracted only when checkIsGoh returns false.
            SimplifyUtil.subtractOneWatchAdFreeExportNum(deletedFiles.size());
        }
        SimplifyUtil.addExportFileNum();
        PhotoGridView.getInstance().showRecoverSuccess(mActivity, 5, message,
                "recover_success_delete_files", deletedFiles.size(), bannerHelper);
        // When the last archive is deleted, the list is hidden and the empty layout is shown.
        // Otherwise the list stays visible.
        if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each popup is closed only when it exists and its 坄蹙躚農饈裉宯 check returns true, so popups never
     * created are skipped.
     */
    public final void dismissPopups() {
        if (timeFilterPop != null && timeFilterPop.坄蹙躚農饈裉宯()) {
            timeFilterPop.綺礖峦();
        }
        if (oneSelectPopupC != null && oneSelectPopupC.坄蹙躚農饈裉宯()) {
            oneSelectPopupC.綺礖峦();
        }
        if (datepicker != null && datepicker.坄蹙躚農饈裉宯()) {
            datepicker.綺礖峦();
        }
        if (filterPopup != null && filterPopup.坄蹙躚農饈裉宯()) {
            filterPopup.綺礖峦();
        }
        if (sortPicker != null && sortPicker.坄蹙躚農饈裉宯()) {
            sortPicker.綺礖峦();
        }
    }

    // Before an export, shows the praise dialog, the VIP guide or the ad-free export flow.
    public final void showAdPopup(String type, int source) {
        // Both dialogs are created once and then reused. Their listeners are reassigned on every
        // call.
        if (dataCache == null) {
            dataCache = new VipDialog(mActivity, eventPageName);
        }
        if (adFreeDialog == null) {
            adFreeDialog = new VipGuideDialog(mActivity);
        }
        if (adEnabled && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.isRecoverFree()) {
            if (!SimplifyUtil.checkIsGoh()) {
                PraiseCloseConfigBean config = SimplifyUtil.getPraiseCloseConfit();
                if (config != null) {
                    PraiseCloseConfigBean.FunctionPraiseConfigBean functionPraiseConfig = config.getFunction_praise_config();
                    if (functionPraiseConfig != null) {
                        int watchAdNum = functionPraiseConfig.getWatch_ad_num();
                        int watchAdNumFromSaveSuccess = (int) SPCommonUtil.get("watch_ad_num", 0);
                        // These bounds are in seconds and are compared against elapsed
                        // milliseconds. For example, min 60 and max 600 allow the praise dialog
                        // only between 60000 and 600000 ms after start_app_time. The product is
                        // int arithmetic, so each bound must stay below 2147483 seconds.
                        int min = config.getRetention_user_time_min();
                        int max = config.getRetention_user_time_max();
                        long startAppTime = (long) SPCommonUtil.get("start_app_time", 0L);
                        int isShowPraise = (int) SPCommonUtil.get("is_show_praise", 0);
                        if (!SimplifyUtil.isPraiseClose() && !SimplifyUtil.checkMode() && !SimplifyUtil.isTryGoh()
                                && !SimplifyUtil.isFiveStar()
                                && config.getFunction_praise_close() == 1 && watchAdNumFromSaveSuccess >= watchAdNum
                                && (System.currentTimeMillis() - startAppTime) > (min * 1000)
                                && (System.currentTimeMillis() - startAppTime) < (max * 1000) && isShowPraise == 0) {
                            // The early return skips the VIP guide and the export flow below, so
                            // only the praise dialog appears.
                            showPraiseDialog(type, source);
                            return;
                        }
                    }
                }
            }
        }
        adFreeDialog.showVipGuide(new VipGuideDialog.VipGuideCallback() {
            @Override
            public void onWatchAd() {
                String type1 = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                // Only the two video ad types show the loading dialog. It is dismissed after 5000
                // ms whether or not the ad finished.
                if ("video_full".equals(type1) || "video_incentive".equals(type1)) {
                    showLoadingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    }, 5000L);
                }
            }

            @Override
            public void onOpenVip() {
                String url = SchemeLinks.buildVipComboUrl(getStatsEventName(ZipRecoverListNewActivity.this));
                // An empty URL leaves the user on this screen without starting any activity.
                if (TextUtils.isEmpty(url)) return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onFiveStar() {
                // A user who is not logged in is sent to login instead. The experience-VIP flag
                // and time are then left unchanged.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String url = SchemeLinks.getLoginUrl();
                    if (TextUtils.isEmpty(url)) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return;
                }
                setClickExperienceVip(true);
                setClickExperienceVipTime(System.currentTimeMillis());
                AdapterHeaderUtil.showFreeExportTip(getHostActivity(ZipRecoverListNewActivity.this));
            }

            @Override
            public void cancel() {
            }
        }, source, "RECOVER_zip");
        dataCache.setOnDialogClickListener(new VipDialog.Listener() {
            @Override
            public void onConfirm() {
                VipGuideConfigBean vipGuideConfig = AppHolder.ConfigManager.getVipGuideConfig(4);
                if (vipGuideConfig != null && vipGuideConfig.getIs_show() == 1) {
                    callShowCountDown(ZipRecoverListNewActivity.this, vipGuideConfig.getText(), vipGuideConfig.getCountdown());
                } else {
                    String url = SchemeLinks.buildVipComboUrl(getStatsEventName(ZipRecoverListNewActivity.this));
                    if (TextUtils.isEmpty(url)) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }

            @Override
            public void cancel() {
                ExportConfigNewBean exportConfigNewBean = AppHolder.ConfigManager.getExportConfig();
                // Under the new export config, closing the dialog does nothing more when the guide
                // popup is hidden and the close-click setting is 1.
                if (SimplifyUtil.isNewExportConfig() && exportConfigNewBean != null && exportConfigNewBean.getGuide_popup_show() == 0
                        && exportConfigNewBean.getAd_guidePopup_closeClick() == 1) {
                    return;
                }
                // The follow-up runs only when watching an ad to recover is both allowed and
                // enabled.
                if (!SimplifyUtil.isCanWatchAdRecover() || !SimplifyUtil.isShowAdFreeReorecover()) {
                    return;
                }
                triggerUpdate(ZipRecoverListNewActivity.this);
            }
        });
        dataCache.setTitle(type);
        dataCache.setSource(eventPageName);
        if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
            if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover() && SimplifyUtil.getAdNumFromSaveSuccess() != 0) {
                showAdFreeExport();
            } else {
                int first_guide_popup_show = (int) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    dataCache.show();
                    return;
                }
                if ((SimplifyUtil.isNewExportConfig() || first_guide_popup_show != 0) && SimplifyUtil.isCanWatchAdRecover()) {
                    showAdFreeExport();
                    return;
                } else {
                    dataCache.show();
                    return;
                }
            }
        } else {
            // This branch is reached when pay is not shown or recovery is free. It only offers the
            // ad-free export or explains why it is unavailable.
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (SimplifyUtil.isCanWatchAdRecover()) {
                    showAdFreeExport();
                } else if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    showToast("剩余免费使用数量不足");
                } else {
                    showToast("您当前使用次数已达上限");
                }
            }
        }
    }

    public final void refreshSelectedItems() {
        // Rows below the free count are drawn differently, so only rows whose status could change
        // need rebinding.
        int currentFreeExportNum = TextDiff.FreeUseNumUtil.getFreeUseNum(adFreeSpType, adFreeSpKey);
        if (currentFreeExportNum != freeExportNum && fileAdapter != null) {
            // The larger of the old and new counts covers rows that gained and rows that lost free
            // status. For example, going from 3 to 1 rebinds rows 0 to 2.
            int count = Math.max(currentFreeExportNum, freeExportNum);
            fileAdapter.setFreeCount(currentFreeExportNum);
            for (int i = 0; i < count; i++) {
                fileAdapter.notifyItemChanged(i);
            }
        }
        // The stored count is updated even when the adapter is null or the count is unchanged.
        freeExportNum = currentFreeExportNum;
    }

    @Override
    public void onShareFiles(List<FileSelectBean> fileSelectBeans) {
        // Sharing needs exactly one file. Zero or several files only produce the toast.
        if (fileSelectBeans.size() == 1) {
            RxBus.getDefault().post(new ShareFileEvent(this, fileSelectBeans.get(0).getFile().getPath()));
            return;
        }
        showToast("仅支持分享一个文件");
    }

    public final void showScanResult() {
        if (marqueeView != null) {
            marqueeView.setVisibility(View.GONE);
        }
        // A new footer is added each time this runs, before the ad or result dialog decision.
        fileAdapter.addFooterView(AdapterHeaderUtil.createFooterView(ZipRecoverListNewActivity.this,
                u906du9c6eu8af9u8620u9944u4f0fu9b50u6d11u5f41u8315.罰邔躻楓藃埻薒挕(200.0F)));
        // Once the VIP guide has been shown, only the ad footer is added and no scan-result popup
        // appears.
        if (hasShownVipGuide) {
            addAdFooter();
            return;
        }
        if (SchemeLinks.isPackageSupported()) {
            int size = fileAdapter.getData().size();
            String numText = scanDoneText + size + "个压缩包";
            // One package name gets a separate title and hint layout for the same count.
            if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                RxBus.getDefault().post(new ShowScanResultAdEvent(14, "扫描完成", this, "共扫描到" + size + "个压缩包"));
            } else {
                RxBus.getDefault().post(new ShowScanResultAdEvent(14, numText, this, bigPackageTip));
            }
        } else {
            if (loadingPopup == null) {
                loadingPopup = new RecoverSuccessDialog(this);
                loadingPopup.setNewVersion(true);
            }
            int size = fileAdapter.getData().size();
            // The title is refreshed only when sortOrder is non-empty, so a missing value never
            // reaches the text.
            if (!TextUtils.isEmpty(sortOrder)) {
                tabTitleText.setText(sortOrder + "(" + size + ")");
            }
            loadingPopup.setContent(scanDoneText + size + "个压缩包");
            loadingPopup.setHitText(bigPackageTip);

            // For this package name, the count moves from the content line into the hint line.
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                loadingPopup.setContent("扫描完成");
                loadingPopup.setHitText(scanDoneText + size + "个压缩包");
            }

            // The dialog cannot be dismissed with the back key.
            loadingPopup.setCancelable(false);
            loadingPopup.show();
        }
    }

    @Override
    public void showFeedbackThanks() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }
}
