package cn.misatix.data.recover.core.mvp.reccover.aduio;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import bus.RxBus;
import app.recover.callback.SelectionListener;
import app.wechat.ConfigManager;
import app.wechat.SchemeLinks;
import app.dialog2.VipDialog;
import app.dialog2.VipGuideDialog;
import app.file.AdapterHeaderUtil;
import app.dialog.ScanPauseAdDialog;
import presenter.AudioRecoverPresenter;
import app.files.FileSelectListener;
import util.FreeUseNumUtil;

public class AudioRecoverListNewActivity extends BaseServiceActivity<AudioRecoverPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {
    public RecyclerView fileRecyclerView;
    public FileSelectAdapter fileAdapter;
    public ImageView scrollThumbView;
    public LinearLayout emptyLayout;

    public List<FilterSelectBean> filterOptions = new ArrayList<>();
    public FilteOnlyOneSelectDatepicker datePicker;
    public String exportLabel = "导出";
    public String rangeStart = "";
    public String rangeEnd = "";


    public VipDialog adDialog;
    public int freeNums;
    public ScanPauseAdDialog marqueeView;
    public int pauseProgress = 0;
    public boolean canShowPraise = true;

    public VipGuideDialog vipAdHelper;
    public String clickSource = "引导弹框_音频频查找列表_导出";

    /**
     * Picks one of the praise dialog, the watch-ad dialog, adDialog or a toast for an export or
     * delete that needs payment or an ad. Both dialogs are created once and reused, and their
     * listeners are replaced on every call.
     */
    public final void showRecoverAdDialog(String s, int ad_location) {
        if (adDialog == null) {
            adDialog = new VipDialog(mActivity, clickSource);
        }
        if (vipAdHelper == null) {
            vipAdHelper = new VipGuideDialog(mActivity);
        }
        if (canShowPraise &&
                SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.checkIsGoh()) {
            PraiseCloseConfigBean praiseCloseConfig = SimplifyUtil.getPraiseCloseConfit();
            if (praiseCloseConfig != null) {
                PraiseCloseConfigBean.FunctionPraiseConfigBean function_praise_config = praiseCloseConfig.getFunction_praise_config();
                if (function_praise_config != null) {
                    int watch_ad_number = function_praise_config.getWatch_ad_num();
                    int actual_show_ad_num = (Integer) SPCommonUtil.get("watch_ad_num", 0);
                    int retention_user_time_min = praiseCloseConfig.getRetention_user_time_min();
                    int retention_user_time_max = praiseCloseConfig.getRetention_user_time_max();
                    long mAppStartTime = (Long) SPCommonUtil.get("start_app_time", 0L);
                    int isShowPraise = (Integer) SPCommonUtil.get("is_show_praise", 0);
                    // The retention bounds are in seconds and are compared with the time since
                    // start_app_time in milliseconds. For example, min 60 means more than 60000
                    // ms. The "* 1000" is int arithmetic, so it holds only for bounds below about
                    // 2147483 seconds.
                    if (!SimplifyUtil.isPraiseClose() && !SimplifyUtil.checkMode() && !SimplifyUtil.isTryGoh() && !SimplifyUtil.isFiveStar() && praiseCloseConfig.getFunction_praise_close() == 1 && actual_show_ad_num >= watch_ad_number &&
                            System.currentTimeMillis() - mAppStartTime > retention_user_time_min * 1000 &&
                            System.currentTimeMillis() - mAppStartTime < retention_user_time_max * 1000) {

                        // The praise dialog appears only while is_show_praise is 0. Returning
                        // skips the VIP guide and adDialog setup for this call.
                        if (isShowPraise == 0) {
                            showPraiseDialog(s, ad_location);
                            return;
                        }
                    }
                }
            }
        }
        vipAdHelper.vipHintView(new VipGuideDialog.VipGuideCallback() {
            @Override
            public void onWatchAd() {
                String ad_freeReorecover_type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(ad_freeReorecover_type) || "video_incentive".equals(ad_freeReorecover_type)) {
                    showLoadingDialog();
                    // For full-screen or incentive video ads, a loading dialog is shown and always
                    // dismissed after 5 s, whatever the ad does.
                    new Handler().postDelayed(() -> dismissLoading(), 5000);
                }

            }

            @Override
            public void onOpenVip() {
                String url = SchemeLinks.buildVipComboUrl(getExportDialogTitle(AudioRecoverListNewActivity.this));
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                AudioRecoverListNewActivity.this.startActivity(intent);
            }

            @Override
            public void onFiveStar() {
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));

                    String url = SchemeLinks.getLoginUrl();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    AudioRecoverListNewActivity.this.startActivity(intent);
                    return;
                }
                // These flags are set before the selection is confirmed, so the confirmation sees
                // the experience-VIP click.
                AudioRecoverListNewActivity.this.setClickExperienceVip(true);
                AudioRecoverListNewActivity.this.setClickExperienceVipTime(System.currentTimeMillis());
                AdapterHeaderUtil.onSelectedFilesConfirmed(getBaseActivity(AudioRecoverListNewActivity.this));
            }

            @Override
            public void cancel() {
                String url = SchemeLinks.buildVipComboUrl(getExportDialogTitle(AudioRecoverListNewActivity.this));
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                AudioRecoverListNewActivity.this.startActivity(intent);
            }

            private void dismissLoading() {
                AudioRecoverListNewActivity.this.dismissLoadingDialog();
            }

        }, ad_location, "recover_audio");

        adDialog.setOnDialogClickListener(new VipDialog.Listener() {

            @Override
            public void cancel() {
                ExportConfigNewBean exportConfigNewBean = ConfigManager.getExportConfig();
                // Under the new export config, with the guide popup hidden and close-click set to
                // 1, closing the dialog does nothing further.
                if (SimplifyUtil.isNewExportConfig() && exportConfigNewBean != null && exportConfigNewBean.getGuide_popup_show() == 0 && exportConfigNewBean.getAd_guidePopup_closeClick() == 1) {
                    return;
                }
                if (SimplifyUtil.isCanWatchAdRecover()) {
                    if (SimplifyUtil.isShowAdFreeReorecover()) {
                        finishScan(AudioRecoverListNewActivity.this);

                    }
                }
            }

            @Override
            public void onConfirm() {
                VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showCountDown(AudioRecoverListNewActivity.this, vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {

                    String url = SchemeLinks.buildVipComboUrl(getExportDialogTitle(AudioRecoverListNewActivity.this));
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    AudioRecoverListNewActivity.this.startActivity(intent);
                }
            }
        });
        adDialog.setTitle(s);
        adDialog.setSource(clickSource);
        // No pay UI or free recovery means only the ad route or a toast. adDialog is never shown
        // in this branch.
        if (!SchemeLinks.canShowPay() || SimplifyUtil.isRecoverFree()) {
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (!SimplifyUtil.isCanWatchAdRecover()) {
                    // The toast depends on whether a per-ad export allowance exists at all.
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        showToast("剩余免费使用数量不足");
                    } else {
                        showToast("您当前使用次数已达上限");
                    }
                } else {
                    showWatchAdDialog();
                }
            }
        } else {
            // A nonzero ad count from a previous save goes straight to the watch-ad dialog.
            if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover() && SimplifyUtil.getAdNumFromSaveSuccess() != 0) {
                showWatchAdDialog();
            } else {
                int firstGuidePopupShow = (int) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    adDialog.show();
                } else {
                    // With the new export config, or after the first guide popup, ad availability
                    // decides the dialog. Otherwise adDialog is always shown.
                    if (SimplifyUtil.isNewExportConfig() || firstGuidePopupShow != 0) {
                        if (!SimplifyUtil.isCanWatchAdRecover()) {
                            adDialog.show();
                        } else {
                            showWatchAdDialog();
                        }
                    } else {
                        adDialog.show();
                    }
                }
            }
        }
    }


    public final void refreshSelectedState() {
        int newPage = FreeUseNumUtil.getFreeNum(rangeStart, rangeEnd);
        // Repaints up to the larger of the old and new free counts, so rows that gain or lose free
        // status both redraw. For example, going from 5 to 2 refreshes rows 0 to 4.
        int maxCount = Math.max(newPage, freeNums);
        if (newPage != freeNums && fileAdapter != null) {
            fileAdapter.setFreeCount(newPage);
            for (int i = 0; i < maxCount; i++) {
                fileAdapter.notifyItemChanged(i);
            }
        }
        // Stored even when the adapter is null, so the next call compares against this value.
        freeNums = newPage;
    }


    @Override
    public void shareSingleFile(List<FileSelectBean> selectList) {
        // Only a single selection is shared. An empty list gets the same toast as several files.
        if (selectList.size() == 1) {
            RxBus.getDefault().post(new ShareFileEvent(AudioRecoverListNewActivity.this, selectList.get(0).getFile().getPath()));
        } else {
            showToast("仅支持分享一个文件");
        }
    }

    public final void showGuidePopup(String string) {
        if (marqueeView == null) {
            marqueeView = new ScanPauseAdDialog(this, "recover_audio");
        }
        // Progress and click position are reapplied on every show because the dialog instance is
        // reused.
        marqueeView.setProgress(pauseProgress);
        marqueeView.setClickPosition(string);
        marqueeView.setListener(new ScanPauseAdDialog.ScanPauseListener() {
            @Override
            public void onConfirm() {
                resetScanCount(AudioRecoverListNewActivity.this);
            }
        });
        marqueeView.show();
    }


    @Override
    public void clearSelection2() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }


    public final void showFilterPicker() {
        // The picker is built once. Later calls reuse it with the listeners set here.
        if (datePicker == null) {
            datePicker = new FilteOnlyOneSelectDatepicker(AudioRecoverListNewActivity.this,
                    filterOptions, new FilteOnlyOneSelectDatepicker.SelectListener() {

                @Override
                public void onItemSelected(FilterSelectBean filterType, int position) {
                    // The empty view is enabled for every filter except "all", which turns it off
                    // again below. An unknown id leaves the label unchanged but still resets the
                    // filter.
                    setEmptyViewEnabled(AudioRecoverListNewActivity.this, getTvEmptyView(AudioRecoverListNewActivity.this), true);

                    // 根据选中的筛选项处理不同的逻辑
                    switch (filterType.getFilterId()) {
                        case 2025001:
                            // 选中“全部”
                            setEmptyViewEnabled(AudioRecoverListNewActivity.this, getTvEmptyView(AudioRecoverListNewActivity.this), false);
                            setFilterAllText(AudioRecoverListNewActivity.this, "全部");
                            break;
                        case 2025002:
                            // 选中“mp3”
                            setFilterAllText(AudioRecoverListNewActivity.this, "mp3");
                            break;
                        case 2025003:
                            // 选中“wav”
                            setFilterAllText(AudioRecoverListNewActivity.this, "wav");
                            break;
                        case 2025004:
                            // 选中“m4a”
                            setFilterAllText(AudioRecoverListNewActivity.this, "m4a");
                            break;
                        case 2025005:
                            // 选中“aac”
                            setFilterAllText(AudioRecoverListNewActivity.this, "aac");
                            break;
                        case 2025006:
                            // 选中“amr”
                            setFilterAllText(AudioRecoverListNewActivity.this, "amr");
                            break;
                    }

                    // 调用重置筛选方法
                    callResetFilter(AudioRecoverListNewActivity.this);
                }

                @Override
                public void dismiss() {
                }
            });

            // 设置关闭监听器
            datePicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }

        // 设置弹窗出现的位置
        datePicker.setPopupGravity(Gravity.BOTTOM);

        // 显示或关闭筛选弹窗
        if (datePicker.isShowing()) {
            datePicker.dismiss();  // 如果正在显示，则关闭
        } else {
            datePicker.setOutsideDismiss(true);  // 设置点击外部可关闭
            datePicker.setFocusable(true);  // 设置弹窗可聚焦
            datePicker.showPopupWindow(emptyLayout);  // 显示弹窗
        }
    }


    public final void scrollListByDrag(float deltaY) {
        // Drag events that arrive during a layout pass are ignored rather than scrolling
        // mid-layout.
        if (fileRecyclerView.isComputingLayout()) {
            return;
        }

        int totalHeight = fileRecyclerView.computeVerticalScrollRange();
        int recyclerHeight = fileRecyclerView.computeVerticalScrollExtent();

        // Maps a thumb drag to a list scroll: hidden content height divided by the thumb's travel.
        // For example, range 10000, extent 1000 and thumb 100 give 9000 / 900 = 10, so a 5 px drag
        // scrolls 50 px.
        float scrollRatio = (totalHeight - recyclerHeight) * 1.0f / (recyclerHeight - scrollThumbView.getHeight());
        int scrollAmount = (int) (scrollRatio * deltaY);

        try {
            // Converts pixels to whole items. Any exception here, including from this division or
            // the layout manager, is caught below and the drag step is dropped.
            int visibleItemCount = scrollAmount / fileAdapter.getItemHeight();
            // Moves under 40 items scroll smoothly by pixels. Larger jumps go straight to an
            // adapter position so RecyclerView need not lay out every row in between.
            if (Math.abs(visibleItemCount) < 40) {
                fileRecyclerView.scrollBy(0, scrollAmount);
            } else {
                LinearLayoutManager layoutManager = (LinearLayoutManager) fileRecyclerView.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                fileRecyclerView.scrollToPosition(firstVisiblePosition + visibleItemCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOperationSelected(List<FileSelectBean> selectList, int actionType) {
        // actionType 3 shares, 2 deletes, and any other value exports.
        if (actionType == 3) {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择需要分享的音频");
                return;
            }
            if (selectList.size() == 1) {
                RxBus.getDefault().post(new ShareFileEvent(AudioRecoverListNewActivity.this, selectList.get(0).getFile().getPath()));
            } else {
                showToast("仅支持分享一个音频");
            }
        } else if (actionType == 2) {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择需要删除的音频");
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                // Delete is gated only for non-VIP users with no deletions left, and only when not
                // all ad recovery is free. The ad dialog opens with an empty title at location 4.
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdDelete() && SimplifyUtil.getNoTViPCanDeleteCount() <= 0 && !SimplifyUtil.isAdRecoverAllFree()) {
                    showRecoverAdDialog("", 4);
                } else {
                    deleteSelectedFiles(selectList);
                }
            } else {
                deleteSelectedFiles(selectList);
            }
        } else {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择要" + exportLabel + "的音频");
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdFreeReorecover()) {
                    // The export limit is the per-ad free count. For example, with a limit of 3,
                    // selecting 4 files shows the dialog and exports nothing.
                    if (selectList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()) {
                        showAdFreeExportDialog("您当前最多可免费" + exportLabel + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                    } else {
                        exportSelectedFiles(selectList);
                    }
                } else {
                    exportSelectedFiles(selectList);
                }
            } else {
                exportSelectedFiles(selectList);
            }
        }
    }
}
