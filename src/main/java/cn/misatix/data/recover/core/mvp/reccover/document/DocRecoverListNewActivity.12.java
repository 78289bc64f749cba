package cn.misatix.data.recover.core.mvp.reccover.document;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;

import com.airbnb.lottie.LottieAnimationView;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.wechat.ConfigManager;
import app.wechat.SchemeLinks;

import docrecover.DocRecoverContract;
import cn.misatix.data.recover.core.mvp.reccover.document.DocRecoverPresenter;
import app.recover.callback.SelectionListener;

import app.dialog2.VipGuideDialog;
import app.dialog2.VipDialog;

import bus.RxBus;
import app.file.AdapterHeaderUtil;
import listener.ClickListener;

public class DocRecoverListNewActivity extends BaseServiceActivity<DocRecoverPresenter> implements DocRecoverContract.SelectionCallback, SelectionListener, View.OnClickListener {

    public RecyclerView recyclerView;
    public ImageView scrollThumb;
    public LinearLayout anchorLayout;
    public LottieAnimationView scanAnimation;
    public LottieAnimationView loadingAnimation;

    public FilteOnlyOneSelectDatepicker dateFilterPopup;
    public List<FilterSelectBean> filterList = new ArrayList<>();

    public String actionName = "导出" ;
    public FileSelectAdapter fileAdapter;
    public LinearLayout adFooterLayout;
    public String exportTitle = "引导弹框_文档查找列表_导出";
    public boolean isExperienceVipPending = true;

    /**
     * 显示文件大小筛选弹窗
     */
    public final void showFilterPopup2() {
        // The popup is built once, and its selection listener is reused for every later show.
        if (dateFilterPopup == null) {
            dateFilterPopup = new FilteOnlyOneSelectDatepicker(DocRecoverListNewActivity.this, filterList, new FilteOnlyOneSelectDatepicker.SelectListener() {

                @Override
                public void onItemSelected(FilterSelectBean bean, int index) {
                    // The scan-time view is marked selected first. Case 2021061 then clears it
                    // again, so only the other filters leave it highlighted.
                    invokeSetSelected(DocRecoverListNewActivity.this, getTvScanTime(DocRecoverListNewActivity.this), true);
                    switch (bean.getFilterId()) {
                        case 2021061:
                            invokeSetSelected(DocRecoverListNewActivity.this, getTvScanTime(DocRecoverListNewActivity.this), false);
                            setEndTime(DocRecoverListNewActivity.this, 0L);
                            setScanTime(DocRecoverListNewActivity.this, -1L);
                            break;
                        case 2021066:
                            setEndTime(DocRecoverListNewActivity.this, 0L);
                            // Bound pairs in bytes: 0x100000 is 1 048 576 (1 MiB), 0x500000 is 5
                            // MiB and 0xA00000 is 10 MiB. The first and last cases pass -1 as the
                            // second value.
                            setScanTime(DocRecoverListNewActivity.this, 0x100000L);
                            break;
                        case 2021067:
                            setEndTime(DocRecoverListNewActivity.this, 0x100000L);
                            setScanTime(DocRecoverListNewActivity.this, 0x500000L);
                            break;
                        case 2021068:
                            setEndTime(DocRecoverListNewActivity.this, 0x500000L);
                            setScanTime(DocRecoverListNewActivity.this, 0xA00000L);
                            break;
                        case 2021069:
                            setEndTime(DocRecoverListNewActivity.this, 0xA00000L);
                            setScanTime(DocRecoverListNewActivity.this, -1L);
                            break;
                    }
                    // This runs for every id, including ids that match no case, which keep the
                    // previously stored bounds.
                    invokeOnScanEnd(DocRecoverListNewActivity.this);
                }

                @Override
                public void dismiss() {

                }
            });

            dateFilterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener()
            {
                @Override
                public void onDismiss() { }
            });
        }
        dateFilterPopup.setPopupGravity(Gravity.BOTTOM);
        // The same call toggles the popup: a second tap while it is open closes it.
        if (dateFilterPopup.isShowing()) {
            dateFilterPopup.dismiss();
        } else {
            dateFilterPopup.setOutsideTouchable(true);
            dateFilterPopup.setBackPressEnable(true);
            dateFilterPopup.showPopupWindow(anchorLayout);
        }
    }

    public final void updateTextColor(TextView tv, boolean checked) {
        // For this one package the text colour is never changed.
        if (!getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            if (checked) {
                tv.setTextColor(getResources().getColor(R.color.text_piceker_select));
            } else {
                tv.setTextColor(getResources().getColor(R.color.text_piceker_unselect));
            }
        }
    }

    @Override
    public void onFeedbackSent() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    /**
     * The chosen box becomes unclickable so it cannot be unchecked. If filterStatus is not in the
     * list, every box is cleared.
     */
    public void selectOnlyOne(CheckBox filterStatus, List<CheckBox> list) {
        for (CheckBox checkBox : list) {
            if (checkBox == filterStatus) {
                filterStatus.setClickable(false);
            } else {
                checkBox.setChecked(false);
                checkBox.setClickable(true);
            }
        }
    }

    public final void addAdFooter() {
        if (null != fileAdapter) {
            // Existing footers are removed first so repeated calls leave a single ad footer.
            // Nothing happens while the adapter is null.
            fileAdapter.removeAllFooterView();
            View view = LayoutInflater.from(this).inflate(R.layout.layout_ad_footer, null, false);
            adFooterLayout = view.findViewById(R.id.ll_ad_footer);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText("观看广告，解锁深度扫描，查看全部图片");
            fileAdapter.addFooterView(view);
            adFooterLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ZldMobclickAgent.onEvent(DocRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView",
                            "Um_Key_FunctionType", "解锁全部图片", "Um_Key_SureWatchAD", "确定");
                    RxBus.getDefault().post(new ScanPauseAdEvent(DocRecoverListNewActivity.this, "recover_doc"));
                }
            });
        }
    }

    public final void updateScrollThumb() {
        int scrollRange = recyclerView.computeVerticalScrollRange();
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        int scrollOffset = recyclerView.computeVerticalScrollOffset();

        // 按列表滚动进度计算滑块位置
        int scrollHeight = scrollExtent - scrollThumb.getHeight();
        // For example, range 2000, extent 500 and offset 750 give progress 0.5. With a 100 px
        // thumb, scrollHeight is 400, so the thumb sits at y = 200.
        float scrollProgress = (float) scrollOffset / (scrollRange - scrollExtent);
        scrollThumb.setY(scrollHeight * scrollProgress);
    }

    /**
     * 显示扫描完成的动画
     */
    public final void showScanFinishAnim() {
        scanAnimation.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);
        // The assets folder is set before the JSON so that image assets referenced by the
        // animation resolve from "images".
        loadingAnimation.setImageAssetsFolder("images");
        loadingAnimation.setAnimation("scan_finsh_anim.json");
        loadingAnimation.鍯倯();
    }

    @Override
    public void onOpSelected(List<FileSelectBean> selectList, int op) {
        // op 3 is share, op 2 is delete, and any other value is treated as export.
        if (op == 3) {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择需要分享的文档");
                return;
            }
            // Sharing accepts exactly one document; two or more only produce a toast.
            if (selectList.size() == 1) { // 仅支持分享一个文档
                RxBus.getDefault().post(new ShareFileEvent(this, selectList.get(0).getFile().getPath()));
            } else {
                showToast("仅支持分享一个文档");
                return;
            }
        } else if (op == 2) {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择需要删除的文档");
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                // Free users with no delete count left get ad location 4 instead of the delete
                // confirmation.
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdDelete() &&
                        (SimplifyUtil.getNoTViPCanDeleteCount() <= 0) && !SimplifyUtil.isAdRecoverAllFree()) {
                    // 免费用户，可扫描到文件，删除次数无
                    showAdDialog("", 4);
                } else {
                    showDeleteConfirmDialog(selectList);
                }
            } else {
                showDeleteConfirmDialog(selectList);
                return;
            }
        } else {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择要" + actionName + "的文档");
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                // The check is strictly greater: with a free export number of 3, selecting 3 files
                // goes to confirmation and selecting 4 shows the ad dialog.
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdFreeReorecover() &&
                        (selectList.size() > SimplifyUtil.getOneWatchAdFreeExportNum())) {
                    // 免费用户，选择数量超过可免费导出数量
                    showAdDialog("您当前最多可免费" + actionName + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    showExportConfirmDialog(selectList);
                }
            } else {
                showExportConfirmDialog(selectList);
                return;
            }
        }
    }

    public VipDialog filterPopup;
    public VipGuideDialog adFreeDialog;

    public final void showAdDialog(String title, int ad_location) {
        if (filterPopup == null) {
            filterPopup = new VipDialog(mActivity, exportTitle);
        }

        if (adFreeDialog == null) {
            adFreeDialog = new VipGuideDialog(mActivity);
        }

        if (isExperienceVipPending && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.checkIsGoh()) {
            PraiseCloseConfigBean praiseCloseConfit = SimplifyUtil.getPraiseCloseConfit();
            if (praiseCloseConfit != null) {
                PraiseCloseConfigBean.FunctionPraiseConfigBean function_praise_config = praiseCloseConfit.getFunction_praise_config();
                if (function_praise_config != null) {
                    int watch_ad_num = function_praise_config.getWatch_ad_num();
                    int watchAdNum = (int) SPCommonUtil.get("watch_ad_num", 0);
                    int retention_user_time_min = praiseCloseConfit.getRetention_user_time_min();
                    int retention_user_time_max = praiseCloseConfit.getRetention_user_time_max();
                    long startAppTime = (long) SPCommonUtil.get("start_app_time", 0L);
                    int isShowPraise = (int) SPCommonUtil.get("is_show_praise", 0);
                    // The praise dialog replaces the whole flow and returns before any callback is
                    // attached, so the VIP dialogs keep the callbacks from the previous call. The
                    // app-age check is strict on both ends: with min 60 and max 600 seconds, it
                    // only passes when more than 60 000 and less than 600 000 ms have passed since
                    // start_app_time.
                    if (!SimplifyUtil.isPraiseClose() && !SimplifyUtil.checkMode() && !SimplifyUtil.isTryGoh() && !SimplifyUtil.isFiveStar() &&
                            praiseCloseConfit.getFunction_praise_close() == 1 && watchAdNum >= watch_ad_num &&
                            (System.currentTimeMillis() - startAppTime) > (retention_user_time_min * 1000) &&
                            (System.currentTimeMillis() - startAppTime) < (retention_user_time_max * 1000) &&
                            isShowPraise == 0) {
                        showPraiseDialog(title, ad_location);
                        return;
                    }
                }
            }
        }

        // Both dialogs are reused, but their callbacks are re-registered on every call, so the
        // latest ad_location and titles win.
        adFreeDialog.setVipGuideCallback(new VipGuideDialog.VipGuideCallback() {
            @Override
            public void onWatchAd() {
                String adReorecoverType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(adReorecoverType) || "video_incentive".equals(adReorecoverType)) {
                    // For the two video ad types, the loading dialog is dismissed after 5000 ms
                    // whether or not anything else has finished.
                    showLoadingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    }, 5000);
                }
            }

            @Override
            public void onOpenVip() {
                // 开通会员
                String url = SchemeLinks.buildVipComboUrl(accessExportTitle(DocRecoverListNewActivity.this));
                // An empty combo URL ends the click silently, with no toast.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onFiveStar() {

                boolean checkLogin = SimplifyUtil.checkLogin();
                // Users who are not logged in are sent to the login page instead of recording the
                // experience-VIP click.
                if (!checkLogin) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String loginUrl = SchemeLinks.getLoginUrl();
                    if (TextUtils.isEmpty(loginUrl)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl));
                    startActivity(intent);
                } else {
                    setClickExperienceVip(true);
                    setClickExperienceVipTime(System.currentTimeMillis());
                    AdapterHeaderUtil.recordAdapterHit(accessActivity(DocRecoverListNewActivity.this));
                }
            }

            @Override
            public void cancel() {
            }

        }, ad_location, "recover_doc");
        filterPopup.setOnDialogClickListener(new VipDialog.Listener() {
            @Override
            public void cancel() {
                ExportConfigNewBean bean = ConfigManager.getExportConfig();
                // With the new export config, a hidden guide popup and close-click set to 1,
                // closing does nothing. Otherwise the scan is refreshed only when ad recovery is
                // both possible and shown.
                if (SimplifyUtil.isNewExportConfig() && (bean != null && bean.getGuide_popup_show() == 0 && bean.getAd_guidePopup_closeClick() == 1)) {
                    return;
                }
                if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()) {
                    invokeRefreshScan(DocRecoverListNewActivity.this);
                }
            }

            @Override
            public void onConfirm() {
                VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(4);
                // When guide config 4 is enabled, a countdown text is shown instead of opening the
                // VIP page.
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showProgressText(DocRecoverListNewActivity.this, vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String url = SchemeLinks.buildVipComboUrl(accessExportTitle(DocRecoverListNewActivity.this));
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
        filterPopup.setTitle(title);
        filterPopup.setSource(exportTitle);
        if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
            // The ad-free dialog is shown directly only when ad recovery is possible, the ad-free
            // option is on, and a nonzero ad count comes from saves.
            if (!SimplifyUtil.isCanWatchAdRecover() || !SimplifyUtil.isShowAdFreeReorecover() || SimplifyUtil.getAdNumFromSaveSuccess() == 0) {
                int firstGuidePopupShow = (int) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    filterPopup.show();
                } else {
                    // Because && binds tighter than ||, this reads as (old export config and the
                    // first guide popup not yet shown) or ad recovery unavailable. Either case
                    // shows the VIP dialog; otherwise the ad-free dialog is shown.
                    if (!SimplifyUtil.isNewExportConfig() && firstGuidePopupShow == 0 || !SimplifyUtil.isCanWatchAdRecover()) {
                        filterPopup.show();
                    } else {
                        showAdFreeDialog();
                    }
                }
            } else {
                showAdFreeDialog();
            }
        } else {
            // Without the pay path, nothing is shown when the ad-free option is off. Otherwise the
            // user either gets one of two toasts, depending on whether any free export count is
            // configured, or gets the ad-free dialog.
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (!SimplifyUtil.isCanWatchAdRecover()) {
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        showToast("剩余免费使用数量不足");
                    } else {
                        showToast("您当前使用次数已达上限");
                    }
                } else {
                    showAdFreeDialog();
                }
            }
        }
    }
}
