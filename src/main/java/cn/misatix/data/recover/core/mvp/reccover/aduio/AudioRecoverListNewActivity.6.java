package cn.misatix.data.recover.core.mvp.reccover.aduio;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.dialog.GuideCommentDialog;
import app.dialog.ScanPauseAdDialog;
import app.dialog2.VipDialog;
import bus.RxBus;
import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import listener.ClickListener;
import app.media.StorageHelper.FormatHelperOne;
import app.pay.PayHelper;
import app.recover.callback.PermissionCallback;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Screen that lists scan results with time, size and sort filters, shows the free-export hint bar
 * and reacts to payment, selection and export callbacks.
 */
public class AudioRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, View.OnClickListener, PermissionCallback.SelectionListener {

    public LinearLayout bottomLayout;
    public LinearLayout footerAdLayout;
    public TextView tvEmpty;
    public FileScanViewModel viewModel;
    public FileSelectAdapter adapter;
    public int pageSize = 3;

    public FilteTimeSelectPopNewWindow timeFilterWindow;

    public FilteOnlyOneSelectDatepicker durationFilterPicker;

    public FilteOnlyOneSelectDatepicker onlyOneSelectPicker;

    public FilteOnlyOneSelectDatepicker datePicker;

    public TextView timeFilterText;
    public TextView sizeFilterText;
    public TextView sourceFilterText;


    public FilteSortSelectDatepicker sortDatepicker;

    public FirstVipGuidePop firstVipGuidePop;

    public GuideCommentDialog praiseDialog;

    public ScanPauseAdDialog exportDialog;

    public VipDialog adDialog;

    public TextView exportHintView;

    public List<FilterSelectBean> fileTypeFilters = new ArrayList<>();

    public List<FilterSelectBean> dateFilters = new ArrayList<>();

    public List<FilterSelectBean> sizeFilters = new ArrayList<>();

    public List<FilterSelectBean> filterOptions = new ArrayList<>();

    public List<FilterSelectBean> sortFilterList = new ArrayList<>();

    public long scanElapsedMillis = 0;

    /**
     * Taken when the activity object is constructed, not when the scan starts.
     */
    public long scanBeginTime = System.currentTimeMillis();

    public long filterStartTime = 0;

    public long filterEndTime = -1;

    public int filterMode = 0;

    public boolean firstLoad = true;

    public int selectedFilterIndex = -1;

    public String filterAllText = "全部";

    public boolean adHitShown = false;

    public LinearLayout hitLayout;

    public boolean isDefaultFilter = true;

    /**
     * Order matters: the filter data is set up before the scan state is reset and the list
     * reloaded, so the reload runs against the rebuilt filters.
     */
    public final void refreshContent() {
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()){
            RxBus.getDefault().post(new InitScanResultAdEvent(14, this));
        }
        setSelectTextColor(sizeFilterText,false);
        setSelectTextColor(timeFilterText,false);
        setSelectTextColor(sourceFilterText,false);
        setSelectTextColor(tvEmpty,false);
        FormatHelperOne.initFilterData(this.pageSize, this.fileTypeFilters, this.dateFilters, this.sizeFilters, this.filterOptions, this.sortFilterList);
        resetScanState();
        refreshFilterViews();
        loadFileList();
    }


    /**
     * The popup is built once and reused, so its callback survives between openings; tapping again
     * while it shows closes it.
     */
    public final void showTimeFilter() {
        if (this.timeFilterWindow == null) {
            this.timeFilterWindow = new FilteTimeSelectPopNewWindow(this, new FilteTimeSelectPopNewWindow.TimeSelectCallback() {
                @Override
                public void refresh(int i) {
                    // Every choice first marks the filter as active; only the "all" case clears
                    // the mark again. An unknown code keeps the old range but still re-filters.
                    markFilterSelected(AudioRecoverListNewActivity.this, getTvScanTip(AudioRecoverListNewActivity.this), true);
                    long currentTimeMillis = System.currentTimeMillis();
                    // 预设时间范围：全部 / 近7天 / 近30天 / 近一年
                    switch (i) {
                        case 2022001:
                            markFilterSelected(AudioRecoverListNewActivity.this, getTvScanTip(AudioRecoverListNewActivity.this), false);
                            // Start 0 with end now means no lower bound, so every file up to now
                            // matches.
                            setScanStartTime(AudioRecoverListNewActivity.this, 0);
                            setScanTime(AudioRecoverListNewActivity.this,currentTimeMillis);
                            isDefaultFilter = true;
                            break;
                        case 2022002:
                            // 604800000 ms = 7 × 24 × 3600 × 1000, seven days back.
                            setScanStartTime(AudioRecoverListNewActivity.this,currentTimeMillis - 604800000);
                            setScanTime(AudioRecoverListNewActivity.this,currentTimeMillis);
                            isDefaultFilter = false;
                            break;
                        case 2022003:
                            // 2592000000 ms = 30 days. It is larger than Integer.MAX_VALUE
                            // (2147483647), so the L suffix is required or the constant fails to
                            // compile.
                            setScanStartTime(AudioRecoverListNewActivity.this,currentTimeMillis - 2592000000L);
                            setScanTime(AudioRecoverListNewActivity.this,currentTimeMillis);
                            isDefaultFilter = false;
                            break;
                        case 2022004:
                            // 31536000000 ms = 365 days, so leap days are not counted.
                            setScanStartTime(AudioRecoverListNewActivity.this,currentTimeMillis - 31536000000L);
                            setScanTime(AudioRecoverListNewActivity.this,currentTimeMillis);
                            isDefaultFilter = false;
                            break;
                        default:
                            break;
                    }
                    callResetFilter(AudioRecoverListNewActivity.this);
                }
                @Override
                public void onRangeSelected(long startTime, long endTime) {
                    markFilterSelected(AudioRecoverListNewActivity.this, getTvScanTip(AudioRecoverListNewActivity.this), true);
                    setScanStartTime(AudioRecoverListNewActivity.this,startTime);
                    setScanTime(AudioRecoverListNewActivity.this,endTime);
                    callResetFilter(AudioRecoverListNewActivity.this);
                }
                @Override
                public void dismiss() {
                }
            });
            this.timeFilterWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        this.timeFilterWindow.灯浞蟧喋語躯棫鴕槔忉魱紪(80);
        if (timeFilterWindow.isShowing()) {
            this.timeFilterWindow.dismiss();
        } else {
            this.timeFilterWindow.疺槽譶軼蠳腪磿诣櫁(true);
            this.timeFilterWindow.蘝吏( true);
            this.timeFilterWindow.showPopupWindow(this.bottomLayout);
        }
    }


    /**
     * The dialog must exist before its titles are set, so the show call comes first.
     */
    @Override
    public void onFreeExportExhausted(int num) {
        showRecoverAdDialog("", 4);
        this.adDialog.setTitles("剩余免费使用数量不足", "开通会员无限制使用");
    }

    @Override
    public void onExportStateChanged() {
        refreshSelectedState();
        updateExportHint();
    }



    /**
     * Branch order decides the result: the new export config wins over every other setting, then
     * the Goh check, then the all-free check; each of these hides the bar and returns early.
     */
    public final void updateExportHint() {
        boolean isAdRecoverNew  = SimplifyUtil.isNewExportConfig();
        if (isAdRecoverNew) {
            updateNewExportHint();
            hitLayout.setVisibility(View.GONE);
            return;
        }

        if (SimplifyUtil.checkIsGoh()) {
            hitLayout.setVisibility(View.GONE);
            return;
        }

        hitLayout.setVisibility(SimplifyUtil.isAdRecoverAllFree() ? View.GONE : View.VISIBLE);

        if (SimplifyUtil.isAdRecoverAllFree()) {
            hitLayout.setVisibility(View.GONE);
            return;
        }

        // Resets the click action to a no-op so the watch-ad action set below does not stay
        // attached when a later call takes another branch.
        hitLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });

        if (PayHelper.canShowPay() && !SimplifyUtil.isRecoverFree() ||
            SimplifyUtil.isShowAdFreeReorecover()) {

            // Inside the outer condition this is false only when paid export is unavailable and
            // ad-free recovery is shown, which leads to the watch-ad branch; when it is true, paid
            // export is always available, so one of the two branches below always runs.
            if (PayHelper.canShowPay() && !SimplifyUtil.isRecoverFree() ||
                !SimplifyUtil.isShowAdFreeReorecover()) {

                if (PayHelper.canShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.isShowAdFreeReorecover()) {
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        exportHintView.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                    } else {
                        updateVipBanner();
                    }
                } else if (PayHelper.canShowPay() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover()) {
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        exportHintView.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                    } else {
                        updateVipBanner();
                    }
                }
            } else if (SimplifyUtil.isCanWatchAdRecover()) {
                hitLayout.setVisibility(View.VISIBLE);
                if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    exportHintView.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个，观看广告获取免费导出机会 >>");
                }else {
                    exportHintView.setText("观看广告获取免费导出机会 >>");
                }
                hitLayout.setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        setAdSource(AudioRecoverListNewActivity.this, "底部浮条");
                        prepareWatchAd(AudioRecoverListNewActivity.this);
                        String adCount = "看广告可免费获得导出/删除/分享" + SimplifyUtil.getWatchAdExportNum() + "个";
                        // 1000000 is treated as the unlimited count and gets its own wording.
                        if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                            adCount = "看广告可领取无限导出/删除/分享福利";
                        }
                        getEmptyViewHolder(AudioRecoverListNewActivity.this).showAdTip(adCount,"");
                    }
                });
            } else {
                //显示剩余免费导出数量
                if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    exportHintView.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个");
                }else {
                    updateVipBanner();
                }
            }
        }else {
            updateVipBanner();
        }
    }


    /**
     * A popup that was never created counts as not showing; the checks stop after the first
     * visible one.
     */
    public final boolean isAnyPopupShowing() {
        boolean isShowing = false;
        if (timeFilterWindow != null && timeFilterWindow.isShowing()) {
            isShowing = true;
        }
        if (!isShowing && onlyOneSelectPicker != null && onlyOneSelectPicker.isShowing()) {
            isShowing = true;
        }
        if (!isShowing && durationFilterPicker != null && durationFilterPicker.isShowing()) {
            isShowing = true;
        }
        if (!isShowing && datePicker != null && datePicker.isShowing()) {
            isShowing = true;
        }
        if (!isShowing && sortDatepicker != null && sortDatepicker.isShowing()) {
            isShowing = true;
        }
        return isShowing;
    }

    /**
     * The loading state is shown before the request, and the current filter fields are passed as
     * they stand at call time.
     */
    public final void requestScanResults() {
        showLoading();
        ((FileFilterPresenter) this.mPresenter).loadFilterFiles(this.viewModel.getSelectedFiles(), this.selectedFilterIndex, this.scanElapsedMillis, this.scanBeginTime, this.filterStartTime, this.filterEndTime, this.filterAllText, this.firstLoad, this.pageSize, this.filterMode);
    }

    @Override
    public void onPaySuccess() {
        // The guide popup is refreshed on every payment, whether or not the Goh check below
        // passes.
        if (this.firstVipGuidePop != null) {
            this.firstVipGuidePop.refreshVipState();
        }
        // Ad-related views are cleared only when the Goh check passes; every view and dialog is
        // null-checked because each is created only on demand.
        if (SimplifyUtil.checkIsGoh()) {
            //隐藏底部浮窗
            clearSelection();
            View view = findViewById(R.id.ll_ad_hit);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            //如果显示了导出弹框，则关闭。
            if (exportDialog != null &&  exportDialog.isDialogShowing()){
                exportDialog.dismissDialog();
            }
            if (footerAdLayout != null){
                footerAdLayout.setVisibility(View.GONE);
            }
            if (praiseDialog != null){
                praiseDialog.dismissDialog();
            }
            if (firstVipGuidePop != null){
                firstVipGuidePop.dismiss();
            }
            // Cleared so the hint bar can be handled again later.
            adHitShown = false;
        }
    }
    /**
     * Selection totals are recomputed over all adapter items, not only the changed one.
     */
    @Override
    public void onItemSelectChanged(ImageInfo filea, int position) {
        List<ImageInfo> imageInfos = adapter.getData();
        ((FileFilterPresenter) this.mPresenter).calculateSelected(imageInfos);
    }


}
