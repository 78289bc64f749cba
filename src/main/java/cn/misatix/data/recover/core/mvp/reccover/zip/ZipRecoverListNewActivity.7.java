package cn.misatix.data.recover.core.mvp.reccover.zip;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.wechat.ConfigManager;
import app.wechat.SchemeLinks;

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import app.recover.callback.SelectionListener;
import app.dialog2.ConfirmDialog2;
import app.dialog2.RecoverAdGuideHelper;

import app.storage.CollapsingToolbarHelper;

public class ZipRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter>
        implements FileSelectListener.SelectionCallback, SelectionListener,
        View.OnClickListener
{

    // fields
    public MarqueeView marqueeView;
    public ImageView ivIcon;
    public ImageView ivBanner;
    public ImageView ivSizeFilter;
    public TextView filterTitleRight;
    public FileScanViewModel scanViewModel;
    public CollapsingToolbarLayout collapsingToolbar;
    public String exportLabel = "导出";
    public RecyclerView recyclerView;
    public ImageView dragHandle;
    public RelativeLayout resultLayout;
    public List<String> paths = new ArrayList<>();
    public TextView shareTextView;
    public TextView selectCountLeft;
    public TextView selectCountRight;
    public FileSelectAdapter fileAdapter;
    public LinearLayout emptyLayout;
    public LinearLayout watchAdLayout;
    public TextView statusText;
    public TextView scanTip;
    public RelativeLayout progressLayout;
    public LinearLayout extraLayout;
    public ProgressBar progressBar;
    public TextView fileCountText;
    public TextView actionText;
    public boolean isRecovering = false;
    public TextView sourceFilterText;
    public TextView sizeFilterText;
    public TextView mainFilterLabel;
    public FilteTimeSelectPopNewWindow timeFilterPop;
    public FilteOnlyOneSelectDatepicker oneSelectPopupC, datepicker, filterPopup;
    public FilteSortSelectDatepicker sortPicker;
    public List<FilterSelectBean> allFilterList = new ArrayList<>();
    /**
     * The end of the date range is taken when the activity is created and taken again in
     * initFilterPopups.
     */
    public long dateFilterStart = 0L, dateFilterEnd = System.currentTimeMillis();
    public ConfirmDialog2 clickListener;
    public long lastScanTime = 0L;
    public TextView countText2;
    public long scanDeadline = -1L;
    public int scanCount = 0;
    public int selectedPosition = -1;
    public String fileTypeFilter = "全部";
    public RecoverAdGuideHelper dialog;
    public TextView allSelectText;
    public String exportText = "导出";
    public int retryTimes = 0;
    public LinearLayout layoutTop;
    public LinearLayout layoutFilter;
    public LinearLayout filterTypeLayout;
    public LinearLayout layoutRoot;
    public boolean hasShownVipGuide = false;

    /**
     * Every filter tab is first set back to the plain style, so only the tab passed in stays
     * highlighted. The caller must pass the text, icon and layout of the same tab.
     */
    public final void highlightFilter(TextView tv, ImageView iv, LinearLayout ll) {
        filterTypeLayout.setBackgroundResource(R.color.translucent);
        layoutTop.setBackgroundResource(R.color.translucent);
        layoutFilter.setBackgroundResource(R.color.translucent);
        sourceFilterText.setTextColor(getColor(R.color.text_gray_222222));
        mainFilterLabel.setTextColor(getColor(R.color.text_gray_222222));
        sizeFilterText.setTextColor(getColor(R.color.text_gray_222222));
        ivIcon.setImageResource(R.mipmap.ic_new_filter_jt);
        ivBanner.setImageResource(R.mipmap.ic_new_filter_jt);
        ivSizeFilter.setImageResource(R.mipmap.ic_new_filter_jt);
        ll.setBackgroundResource(R.drawable.shape_filter_b);
        tv.setTextColor(getColor(R.color.white));
        iv.setImageResource(R.mipmap.ic_new_filter_jt_w);
    }

    public void setupScrollThumb() {
        initRecyclerView();
        scanViewModel.addPaths(paths);
        scanViewModel.refreshResults();
        // Start from a limit of 0. Only the ad-pause branch below raises it from preferences.
        scanViewModel.setMaxCount(0);
        if (marqueeView != null) marqueeView.setVisibility(View.VISIBLE);
        handleNewExportConfig();
        // fileAdapter is used here without a null check, so it must already exist when this method
        // runs.
        fileAdapter.resetSelectedCount();
        boolean isOpenAdPause = (boolean) SPCommonUtil.get("is_show_ad_scan_pause_zip", false);
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkIsGoh() && SchemeLinks.isPackageSupported() && SimplifyUtil.isShowScanPuaseAd() && isOpenAdPause) {
            int adScanPauseTime = (int) SPCommonUtil.get("ad_scan_pause_time", 3);
            hasShownVipGuide = true;
            int maxCount = (int) SPCommonUtil.get("scan_max_show_count", 0);
            scanViewModel.setMaxCount(maxCount);
            watchAdLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag may be cleared before the delay runs out, and then this callback
                    // does nothing.
                    if (!hasShownVipGuide) {
                        return;
                    }
                    // Clamp the shown pause point: progress below 10 becomes a random 1..9
                    // (Math.random()*9 truncates to 0..8, plus 1), and above 30 becomes a random
                    // 20..29. Values from 10 to 30 are kept.
                    retryTimes = ZipRecoverListNewActivity.getProgressBar(ZipRecoverListNewActivity.this).getProgress();
                    if (retryTimes < 10) {
                        retryTimes = (int) (Math.random() * 9) + 1;
                    }
                    if (retryTimes > 30) {
                        retryTimes = (int) (Math.random() * 10) + 20;
                    }
                    ZipRecoverListNewActivity.callSetStatus(ZipRecoverListNewActivity.this, "扫描暂停");
                    // The pause only completes and cancels when the view model reports it is not
                    // scanning. While a scan is running, only the status text changes.
                    if (ZipRecoverListNewActivity.getScanViewModel(ZipRecoverListNewActivity.this).isScanning()) {
                        return;
                    }
                    ZipRecoverListNewActivity.callOnScanComplete(ZipRecoverListNewActivity.this);
                    ZipRecoverListNewActivity.getScanViewModel(ZipRecoverListNewActivity.this).cancelScan();
                }
            }, adScanPauseTime * 1000);
        } else {
            hasShownVipGuide = false;
        }
        // The ad hint view may be absent from the layout, so it is hidden only when found.
        LinearLayout llAdHit = findViewById(R.id.ll_ad_hit);
        if (llAdHit != null) llAdHit.setVisibility(View.GONE);
    }

    public final void handleExportClick() {
        if (dialog == null) {
            dialog = new RecoverAdGuideHelper(this);
        }
        ExportConfigNewBean newExportConfig = ConfigManager.getExportConfig();
        if (SimplifyUtil.isNewExportConfig()) {
            // With the new export config, the guide popup is preferred when every condition holds.
            // Otherwise the action runs directly, or a limit toast appears, and the older guide
            // dialog below is never reached.
            if (newExportConfig != null && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover() && newExportConfig.getGuide_popup_show() == 1) {
                showVipGuide();
                return;
            }
            if (SimplifyUtil.isCanWatchAdRecover()) {
                performPendingAction();
            } else {
                showToast("您当前使用次数已达上限");
            }
            return;
        }
        // The helper is created once, but its listener is replaced on every click.
        dialog.setGuideListener(new RecoverAdGuideHelper.GuideListener() {
            @Override
            public void onCancel() {
                ZipRecoverListNewActivity.getDialog(ZipRecoverListNewActivity.this).dismiss();
            }

            @Override
            public void onConfirm() {
                ZipRecoverListNewActivity.getDialog(ZipRecoverListNewActivity.this).dismiss();
                VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(4);
                // An enabled guide config of type 4 shows a countdown instead of opening the
                // purchase link.
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    ZipRecoverListNewActivity.callShowCountDown(ZipRecoverListNewActivity.this,
                            vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                    return;
                }
                String url = SchemeLinks.buildVipComboUrl(ZipRecoverListNewActivity.getStatsEventName(ZipRecoverListNewActivity.this));
                // With no link, the dialog has already been dismissed and nothing else happens.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                ZipRecoverListNewActivity.this.startActivity(intent);
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.initView();
        dialog.setActionText(exportText);
        dialog.show();
    }

    public final void showSortPopup() {
        // The picker is built once over allFilterList and then reused. initFilterPopups sets it
        // back to null so the next open builds it again.
        if (sortPicker == null) {
            sortPicker = new FilteSortSelectDatepicker(this, allFilterList, new FilteSortSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean bean, int position) {
                    // Filter ids map to positions -1..3. An id that matches no case leaves
                    // selectedPosition unchanged, but filters are still reset below.
                    switch(bean.getFilterId()) {
                        case 2023001:
                            ZipRecoverListNewActivity.setSelectedPosition(ZipRecoverListNewActivity.this, -1);
                            break;
                        case 2023002:
                            ZipRecoverListNewActivity.setSelectedPosition(ZipRecoverListNewActivity.this, 0);
                            break;
                        case 2023003:
                            ZipRecoverListNewActivity.setSelectedPosition(ZipRecoverListNewActivity.this, 1);
                            break;
                        case 2023004:
                            ZipRecoverListNewActivity.setSelectedPosition(ZipRecoverListNewActivity.this, 2);
                            break;
                        case 2023005:
                            ZipRecoverListNewActivity.setSelectedPosition(ZipRecoverListNewActivity.this, 3);
                            break;
                    }
                    ZipRecoverListNewActivity.resetFilters(ZipRecoverListNewActivity.this);
                }

                @Override
                public void dismiss() {
                }
            });
            sortPicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        sortPicker.setPopupGravity(85);
        // A second tap on the sort icon closes the open popup instead of showing it again.
        if (sortPicker.isShowing()) {
            sortPicker.dismiss();
        } else {
            sortPicker.疺槽譶軼蠳腪磿诣櫁(true);
            sortPicker.蘝吏(true);
            sortPicker.戍刑嫛(0);
            sortPicker.showPopupWindow(findViewById(R.id.iv_sort_filter));
        }
    }

    @Override
    public void showAdHint(String hint, int adLocation) {
        showAdPopup(hint, adLocation);
    }

    public final void confirmCompress(List<FileSelectBean> beans) {
        String content = "确认" + exportLabel + "选中压缩包吗？";
        // The dialog is created once with the first content. setContent below refreshes the text
        // on every call, because exportLabel is read each time.
        if (clickListener == null) {
            clickListener = new ConfirmDialog2(mActivity, content, "取消", "确认");
        }
        clickListener.setMessage(content);
        // The listener is replaced on each call, so confirming exports the beans passed to this
        // call and not an earlier list.
        clickListener.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                ZipRecoverListNewActivity.getClickListener(ZipRecoverListNewActivity.this).dismiss();
            }

            @Override
            public void onConfirm() {
                ZipRecoverListNewActivity.getClickListener(ZipRecoverListNewActivity.this).dismiss();
                ((FileFilterPresenter) ZipRecoverListNewActivity.getPresenter(ZipRecoverListNewActivity.this))
                        .exportFiles(beans, ZipRecoverListNewActivity.getCurrentTab(ZipRecoverListNewActivity.this), "压缩包");
            }
        });
        clickListener.show();
    }

    public final void initFilterPopups() {
        // Every filter and scan field goes back to the values of its field initializer, so a new
        // scan starts unfiltered.
        scanCount = 0;
        dateFilterStart = 0L;
        dateFilterEnd = System.currentTimeMillis();
        lastScanTime = 0L;
        scanDeadline = -1L;
        selectedPosition = -1;
        fileTypeFilter = "全部";
        // Dropping the popups makes each one rebuild on its next open with the reset state.
        oneSelectPopupC = null;
        datepicker = null;
        filterPopup = null;
        timeFilterPop = null;
        sortPicker = null;
        countText2.setText("0");
        fileCountText.setText("已扫描到0%");
        progressBar.setProgress(0);
        isRecovering = false;
        // The stop-scanning control is shown 200 ms later, not at once.
        actionText.postDelayed(() -> showStopScanning(), 200L);
        actionText.setVisibility(View.VISIBLE);
        statusText.setText("正在扫描中");
        // The status text depends on the package name, and this override replaces the default text
        // set just above.
        if (getPackageName().equals("com.example.appalpha")) {
            statusText.setText("正在深度扫描压缩包...");
        }
        scanViewModel.clearResults();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        scanTip.setVisibility(View.GONE);
        extraLayout.setVisibility(View.GONE);
        dragHandle.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        collapsingToolbar.setVisibility(View.VISIBLE);
        CollapsingToolbarHelper.attach(collapsingToolbar);
        shareTextView.setText("立即" + exportLabel);
        filterTitleRight.setText("立即" + exportLabel);
        selectCountLeft.setText("");
        selectCountLeft.setVisibility(View.GONE);
        selectCountRight.setVisibility(View.GONE);
        // The selection count UI is reset along with the cleared results.
        onSelectCountChanged(0);
        scanViewModel.clearCache();
        scanViewModel.clearResults();
        // On the first scan the adapter may not exist yet, so the list reset is skipped.
        if (fileAdapter != null) {
            fileAdapter.setDataCount(0);
            fileAdapter.notifyDataSetChanged();
            fileAdapter.removeAllFooterView();
        }
        if (getPackageName().equals("com.example.appbeta")) {
            layoutRoot.setVisibility(View.GONE);
        }
        if (getPackageName().equals("com.example.appgamma")) {
            allSelectText.setAlpha(0.4f);
            allSelectText.setClickable(false);
            findViewById(R.id.iv_all_select).setAlpha(0.4f);
            findViewById(R.id.iv_all_select).setClickable(false);
        }
        resetAllowRefresh();
    }

}
