package cn.misatix.data.recover.core.mvp.reccover.aduio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.event.adevent.RecoverFinishHitAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.util.ArrayList;
import java.util.List;

import app.dialog.RecoverSuccessDialog;

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import app.dialog2.ConfirmDialog2;

import app.storage.CollapsingToolbarHelper;

import bus.RxBus;
import app.wechat.SchemeLinks;
import app.recover.callback.SelectionListener;

public class AudioRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter>
        implements FileSelectListener.SelectionCallback,
        SelectionListener, View.OnClickListener {

    public TextView countTextBottom;
    public TextView confirmIconLabel;
    public TextView confirmLabel;
    public TextView scanTipText;
    public TextView foundCountText;
    public TextView progressText2;
    public ProgressBar progressBar;

    public FilteOnlyOneSelectDatepicker onlyOneSelectPicker;
    public FilteTimeSelectPopNewWindow timeFilterWindow; // 时间筛选
    public FilteOnlyOneSelectDatepicker durationFilterPicker;
    public FilteOnlyOneSelectDatepicker datePicker;
    public FilteSortSelectDatepicker sortDatepicker; // 排序

    public CollapsingToolbarLayout collapsingToolbar;
    public RelativeLayout toolbarTwoLayout;
    public RelativeLayout rlTopBar;
    public LinearLayout sourceFilterLayout;
    public LinearLayout timeFilterLayout;
    public LinearLayout sizeFilterLayout;
    public TextView sourceFilterText;
    public TextView timeFilterText;
    public TextView sizeFilterText;
    public ImageView filterArrowA;
    public ImageView filterArrowB;
    public ImageView filterArrowC;
    public RecoverSuccessDialog scanResultDialog;

    public String exportLabel = "导出";
    public TextView selectAllText2;
    public FileScanViewModel viewModel;
    public LinearLayout scanStatusLayout;
    public ImageView scanHintIcon;
    public TextView emptyHintText;
    public TextView selectAllText;
    public List<String> selectedPaths = new ArrayList<>();

    public boolean isScanRunning = false;
    public long scanElapsedMillis = 0L;
    /**
     * This is set at construction and set again each time scan state is initialized.
     */
    public long scanBeginTime = System.currentTimeMillis();

    public long filterStartTime = 0L;
    public long filterEndTime = -1L;
    public int filterMode = 0;
    public int selectedFilterIndex = -1;

    public String filterAllText = "全部";
    public boolean isInteractable = true;

    public TextView scanStatusText;
    public LinearLayout emptyContainer;

    public FileSelectAdapter adapter;
    public RecyclerView recyclerView;
    public MarqueeView marqueeView;
    public LinearLayout emptyLayout;
    public LinearLayout bottomLayout2;
    public int recoverType;

    // 扫描暂停广告是否仍在等待触发
    public boolean adHitShown = false;

    public ConfirmDialog2 adapterHolder; // 退出确认对话框

    /**
     * This restores the filter and timing fields to the same values as their initializers. The
     * picker fields are nulled so they are rebuilt on next use.
     */
    public final void initializeScanState() {
        foundCountText.setText("0");
        progressText2.setText("已扫描到0%");
        progressBar.setProgress(0);
        filterMode = 0;
        scanElapsedMillis = 0L;
        scanBeginTime = System.currentTimeMillis();
        filterStartTime = 0L;
        filterEndTime = -1L;
        selectedFilterIndex = -1;
        filterAllText = "全部";
        onlyOneSelectPicker = null;
        durationFilterPicker = null;
        datePicker = null;
        timeFilterWindow = null;
        sortDatepicker = null;
        isScanRunning = false;
        // Posting defers the hint until after this method returns, so it runs after every reset
        // below, 200 ms later.
        selectAllText2.postDelayed(this::showScanHint, 200);
        selectAllText2.setVisibility(View.VISIBLE);
        scanStatusText.setText("正在扫描中");
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            scanStatusText.setText("正在深度扫描音频...");
        }
        viewModel.clearResults();
        recyclerView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        emptyHintText.setVisibility(View.GONE);
        scanHintIcon.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        toolbarTwoLayout.setVisibility(View.GONE);
        rlTopBar.setVisibility(View.VISIBLE);

        // 初始化CollapsingToolbarLayout
        collapsingToolbar.setVisibility(View.VISIBLE);
        CollapsingToolbarHelper.initCollapsingToolbar(collapsingToolbar);

        confirmIconLabel.setText("立即" + exportLabel);
        confirmLabel.setText("立即" + exportLabel);
        scanTipText.setText("");
        scanTipText.setVisibility(View.GONE);
        countTextBottom.setVisibility(View.GONE);
        setSelectedCount(0);
        viewModel.clearCache();
        viewModel.clearResults();
        if (adapter != null) {
            adapter.setDataCount(0);
            adapter.notifyDataSetChanged();
            adapter.removeAllFooterView();
        }
        if (scanResultDialog != null) {
            scanResultDialog.dismiss();
        }
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            bottomLayout2.setVisibility(View.GONE);
        }
        if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            selectAllText.setAlpha(0.4f);
            selectAllText.setClickable(false);
            findViewById(R.id.iv_all_select).setAlpha(0.4f);
            findViewById(R.id.iv_all_select).setClickable(false);
        }
        // Interaction is re-enabled last, after all state and views are reset.
        enableInteraction();
    }

    public final void enableInteraction() {
        isInteractable = true;
    }

    public final void exitActivity() {
        // On this path exit only posts the finish event and returns, with no confirmation dialog.
        // recoverType 1 maps to 7, 3 maps to 9, and any other value maps to 8.
        if (SchemeLinks.isPackageSupported()) {
            if (recoverType == 1) {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 7, "recover_audio"));
            }
            else if (recoverType == 3) {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 9, "recover_audio"));
            } else {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 8, "recover_audio"));
            }
            return;
        }
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro") || getPackageName().equals("cn.yunzhimi.topspeed.recovery") || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            showExportDialog();
            return;
        }
        if (getPackageName().equals("cn.jalberix.photo.recovery.restore.diskdigger")) {
            showExportDialog();
            return;
        }
        setWindowAlpha(this, false);
        // Open filter popups are dismissed before the confirm dialog is shown, so none stays on
        // screen over or under it.
        if (onlyOneSelectPicker != null && onlyOneSelectPicker.isShowing()) {
            onlyOneSelectPicker.dismiss();
        }
        if (timeFilterWindow != null && timeFilterWindow.isShowing()) {
            timeFilterWindow.dismiss();
        }
        if (durationFilterPicker != null && durationFilterPicker.isShowing()) {
            durationFilterPicker.dismiss();
        }
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
        }
        if (sortDatepicker != null && sortDatepicker.isShowing()) {
            sortDatepicker.dismiss();
        }
        // The dialog is created once and reused, but its listener is set again on every call.
        if (adapterHolder == null) {
            adapterHolder = new ConfirmDialog2(mActivity, exitConfirmMessage, "取消", "确认");
        }

        adapterHolder.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                getAdapterHolder(AudioRecoverListNewActivity.this).dismiss();
            }

            @Override
            public void onConfirm() {
                getAdapterHolder(AudioRecoverListNewActivity.this).dismiss();
                // No ad event is posted when either check is true. The scan-state mapping (1 to 7,
                // 3 to 9, otherwise 8) matches the one used on the direct exit path.
                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    if (getScanState(AudioRecoverListNewActivity.this) == 1) {
                        RxBus.getDefault().post(new ShowAdEvent(7, "recover_audio"));
                    } else if (getScanState(AudioRecoverListNewActivity.this) == 3) {
                        RxBus.getDefault().post(new ShowAdEvent(9, "recover_audio"));
                    } else {
                        RxBus.getDefault().post(new ShowAdEvent(8, "recover_audio"));
                    }
                }
                // This runs before finish(), so it sees the activity still alive whether or not an
                // ad event was posted.
                callShowFilter(AudioRecoverListNewActivity.this);
                finish();
            }
        });

        adapterHolder.show();
    }


    public ConfirmDialog2 presenterHolder; // 重新扫描对话框

    public final void triggerRescan() {
        // This is built once and reused. Cancel only dismisses, and confirm dismisses before
        // refreshing the data.
        if (presenterHolder == null) {
            presenterHolder = new ConfirmDialog2(mActivity, "您确认重新扫描吗？", "取消", "确认");
        }
        presenterHolder.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                getPresenterHolder(AudioRecoverListNewActivity.this).dismiss();
            }

            @Override
            public void onConfirm() {
                getPresenterHolder(AudioRecoverListNewActivity.this).dismiss();
                callRefreshData(AudioRecoverListNewActivity.this);
            }
        });
        presenterHolder.show();
    }

    /**
     * All three tabs are reset to the unselected look first, then the passed views are
     * highlighted. Reversing the order would wipe the highlight whenever the passed layout is one
     * of the three.
     */
    public final void applySourceFilter(TextView sourceText, ImageView arrowIcon, LinearLayout filterLayout) {
        sourceFilterLayout.setBackgroundResource(R.color.translucent);
        sizeFilterLayout.setBackgroundResource(R.color.translucent);
        timeFilterLayout.setBackgroundResource(R.color.translucent);


        sourceFilterText.setTextColor(getColor(R.color.text_gray_222222));
        sizeFilterText.setTextColor(getColor(R.color.text_gray_222222));
        timeFilterText.setTextColor(getColor(R.color.text_gray_222222));

        filterArrowA.setImageResource(R.mipmap.ic_new_filter_jt);
        filterArrowB.setImageResource(R.mipmap.ic_new_filter_jt);
        filterArrowC.setImageResource(R.mipmap.ic_new_filter_jt);

        filterLayout.setBackgroundResource(R.drawable.shape_filter_b);
        sourceText.setTextColor(getColor(R.color.white));
        arrowIcon.setImageResource(R.mipmap.ic_new_filter_jt_w);
    }

    public void loadFileList() {
        // Paths are reset before being handed to the view model, so results from a previous load
        // are not merged in.
        resetPaths();
        viewModel.addPaths(selectedPaths);
        viewModel.refreshResults();
        // Zero is the default. It is replaced only when the pause branch below arms, using the
        // stored max count (also defaulting to 0).
        viewModel.setMaxCount(0);
        if (marqueeView != null) {
            marqueeView.setVisibility(View.VISIBLE);
        }
        resetFlipper();
        adapter.resetSelectedCount();
        // The pause only arms when all four conditions hold. Otherwise the flag is cleared and the
        // scan runs with a max count of 0.
        boolean isShowScanAd = (boolean) SPCommonUtil.get("is_show_ad_scan_pause_audio", false);
        if (!SimplifyUtil.checkIsGoh() && SchemeLinks.isPackageSupported() &&
                SimplifyUtil.isShowScanPuaseAd() && isShowScanAd) {
            // This is in seconds with a default of 3, so the pause fires 3000 ms after loading
            // starts.
            int adShowTime = (int) SPCommonUtil.get("ad_scan_pause_time", 3);
            adHitShown = true;

            int scanCount = (int) SPCommonUtil.get("scan_max_show_count", 0);
            viewModel.setMaxCount(scanCount);
            // 到时后暂停扫描，并把显示的进度限制在 1~30 之间
            scanStatusLayout.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The delayed task checks this flag first, so setting it to false (as the else
                    // branch of the next call does) turns an already scheduled pause into a no-op.
                    if (!adHitShown) {
                        return;
                    }
                    // Read the bar before cancelling the scan, so the value reflects how far the
                    // scan actually got.
                    pauseProgress = getProgressBar(AudioRecoverListNewActivity.this).getProgress();
                    callLoadMore(AudioRecoverListNewActivity.this);
                    getFileScanViewModel(AudioRecoverListNewActivity.this).cancelScan();

                    // The captured progress is clamped so the value shown while paused stays
                    // within 1..30. Below 10 it becomes 1..9, above 30 it becomes 20..29, and
                    // 10..30 is kept as read, e.g. 45 becomes something like 23.
                    if (pauseProgress < 10) {
                        pauseProgress = (int) (Math.random() * 9) + 1;
                    }
                    if (pauseProgress > 30 ) {
                        pauseProgress = (int) (Math.random() * 10) + 20;
                    }

                    reportScanEvent(AudioRecoverListNewActivity.this, "扫描暂停");
                }
            }, adShowTime * 1000);
        } else {
            adHitShown = false;
        }
        LinearLayout adLayout = findViewById(R.id.ll_ad_hit);
        if (adLayout != null) {
            adLayout.setVisibility(View.GONE);
        }

    }

    public String exitConfirmMessage = "退出后再次进入需重新扫描，确认退出吗？";
    /**
     * This is written only by the scan-pause task, after clamping to 1..30.
     */
    public int pauseProgress = 0;
}
