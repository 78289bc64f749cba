package cn.misatix.data.recover.core.mvp.reccover.aduio;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.business.base.dialog.SingleBtnDialog;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.u8879u7639u9bb3u8253u57efu62e9u7a5d_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import core.AppContext;
import bus.RxBus;
import callback.PermissionCallback;
import app.filescan.config.FileExtensions;
import constants.WechatConstants;
import app.dialog.RecoverFinishDialog;
import app.dialog.ScanPauseAdDialog;
import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import freeuse.FreeUseNumUtil;
import mvp.ScanPresenter;
import popups.ConfirmDialog;
import popups.ExportModeDialog;
import app.dialog2.RatingDialog;
import app.dialog2.VipDialog;
import app.wechat.SchemeLinks;
import app.storage.ScanStateHolder;
import app.file.ToastUtils;

public class AudioRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, PermissionCallback, View.OnClickListener {

    public RelativeLayout emptyContainer;
    public LinearLayout topBottomLayout;
    public TextView foundCountText;
    public TextView picNumText;
    public LinearLayout bottomLayout;
    public ImageView scanHintIcon;
    public SingleBtnDialog singleBtnDialog;
    public TextView scanStateText;
    public VipDialog vipDialog;
    public LinearLayout resultLayout;
    public int clickPosition;
    public ScanPauseAdDialog scanPauseAdDialog;
    public LinearLayout hitLayout;
    public TextView countText;
    public ImageView scrollThumbView;
    public String childFileType;
    public RecyclerView fileRecyclerView;
    public RatingDialog ratingDialog;
    public float lastTouchY;
    public FileSelectAdapter adapter;
    public CollapsingToolbarLayout collapsingToolbar;
    public boolean showFromFlag;
    public ViewModelProvider viewModelProvider;
    public boolean statusDark;
    public ConfirmDialog confirmDialog;
    public int recoverType;
    public TextView selectAllText;
    public RecoverFinishDialog recoverFinishDialog;
    public ExportModeDialog exportModeDialog;
    public FileScanViewModel viewModel;
    /**
     * Used only when the intent has no extras; getBundleData then overwrites it.
     */
    public int exportType = 1;
    public int pageSize = 3;
    public List<String> selectedPaths = new ArrayList<>();
    public String title = null;
    public boolean scanning = false;
    public int selectedCount = 0;
    public boolean isScanRunning = false;
    public Observer<ImageScan> imageScanObserver = new ImageScanObserver();
    public long scanElapsedMillis = 0L;
    public long filterStartTime = 0L;
    public long filterEndTime = -1L;
    public int filterMode = 0;
    public String scanDoneMessage = "扫描完成，共扫描到";
    public String clickAction = "导出";
    public String rangeStart = "";
    public String rangeEnd = "";

    public static LinearLayout getResultLayout(AudioRecoverListNewActivity activity) {
        return activity.resultLayout;
    }

    public static TextView getPicNumText(AudioRecoverListNewActivity activity) {
        return activity.picNumText;
    }

    public static void callSetSelectTextColor(AudioRecoverListNewActivity activity, TextView view, boolean select) {
        activity.setSelectTextColor(view, select);
    }

    public static RatingDialog getRatingDialog(AudioRecoverListNewActivity activity) {
        return activity.ratingDialog;
    }

    public static RelativeLayout getEmptyContainer(AudioRecoverListNewActivity activity) {
        return activity.emptyContainer;
    }

    public static ExportModeDialog getExportModeDialog(AudioRecoverListNewActivity activity) {
        return activity.exportModeDialog;
    }

    public static RecoverFinishDialog getRecoverFinishDialog(AudioRecoverListNewActivity activity) {
        return activity.recoverFinishDialog;
    }

    public static LinearLayout getHitLayout(AudioRecoverListNewActivity activity) {
        return activity.hitLayout;
    }

    public static VipDialog getVipDialog(AudioRecoverListNewActivity activity) {
        return activity.vipDialog;
    }

    private void setListData(List list) {
        adapter.setFileList(list);
    }

    public static ImageView getScanHintIcon(AudioRecoverListNewActivity activity) {
        return activity.scanHintIcon;
    }

    /**
     * Static setters here return the value just stored, so callers can use the assignment as an
     * expression.
     */
    public static boolean setScanRunning(AudioRecoverListNewActivity activity, boolean running) {
        activity.isScanRunning = running;
        return running;
    }

    public static ConfirmDialog getConfirmDialog(AudioRecoverListNewActivity activity) {
        return activity.confirmDialog;
    }

    public static void callShowRecoverAdDialog(AudioRecoverListNewActivity activity, String content, int adLocation) {
        activity.showRecoverAdDialog(content, adLocation);
    }

    public static TextView getSelectAllText(AudioRecoverListNewActivity activity) {
        return activity.selectAllText;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // While any popup is showing, a click opens nothing and only shows the hint.
        if (isAnyPopupShowing()) {
            showRecoverHint();
            return;
        }
        FileSelectBean selectBean = (FileSelectBean) adapter.getItem(position);
        // A position with no item in the adapter is ignored.
        if (selectBean == null) {
            return;
        }

        // Every path is checked and any substring match marks the file as coming from these paths;
        // the flag is never cleared once set.
        List list = new ArrayList(Arrays.asList(WechatConstants.WECHAT_PATHS));
        boolean wechat = false;
        for (String str : (List<String>) list) {
            if (selectBean.getFile().getAbsolutePath().contains(str)) {
                wechat = true;
            }
        }

        // AMR files under these paths are encrypted and cannot be played
        if (FileUtils.getFileExtension(selectBean.getFile().getAbsolutePath()).toUpperCase().equals("AMR") && wechat) {
            ToastUtils.showBoldToast("该音频已加密，不能播放");
        } else {
            showFileSaveDialog(selectBean.getFile());
        }
    }

    public static RecyclerView getFileRecyclerView(AudioRecoverListNewActivity activity) {
        return activity.fileRecyclerView;
    }

    // Dragging the thumb scrolls the list and keeps the thumb inside the list's bounds
    private boolean onScrollTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getRawY();
                // The list stays disabled from DOWN until UP or CANCEL, so both of those paths
                // must re-enable it.
                fileRecyclerView.setEnabled(false);
                return true;
            case MotionEvent.ACTION_MOVE:
                float moveY = event.getRawY() - lastTouchY;
                scrollListByDrag(moveY);
                // Reset the reference point after every move so moveY is the delta since the
                // previous event, e.g. raw Y 300, 310, 325 gives moves of 10 then 15.
                lastTouchY = event.getRawY();
                // Clamp the thumb at the bottom, e.g. list height 1000 and thumb height 80 pin its
                // Y at 920. The list has already scrolled by moveY, so only the thumb stops.
                if (scrollThumbView.getY() + moveY + scrollThumbView.getMeasuredHeight() >= fileRecyclerView.getHeight()) {
                    scrollThumbView.setY(fileRecyclerView.getHeight() - scrollThumbView.getMeasuredHeight());
                    return true;
                }
                // Clamp at the top; a drag past 0 leaves the thumb at Y 0 while the list still
                // receives the full delta.
                if (scrollThumbView.getY() + moveY <= 0) {
                    scrollThumbView.setY(0);
                    return true;
                }
                scrollThumbView.setY(scrollThumbView.getY() + moveY);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                fileRecyclerView.setEnabled(true);
                return true;
        }
        return true;
    }

    public static long setFilterStartTime(AudioRecoverListNewActivity activity, long time) {
        activity.filterStartTime = time;
        return time;
    }

    public static SingleBtnDialog getSingleBtnDialog(AudioRecoverListNewActivity activity) {
        return activity.singleBtnDialog;
    }

    public static int setFilterMode(AudioRecoverListNewActivity activity, int mode) {
        activity.filterMode = mode;
        return mode;
    }

    public static CollapsingToolbarLayout getCollapsingToolbar(AudioRecoverListNewActivity activity) {
        return activity.collapsingToolbar;
    }

    public static boolean setScanning(AudioRecoverListNewActivity activity, boolean value) {
        activity.scanning = value;
        return value;
    }

    public static void callShowScanResult(AudioRecoverListNewActivity activity) {
        activity.showScanResult();
    }

    public static int getSelectedCount(AudioRecoverListNewActivity activity) {
        return activity.selectedCount;
    }

    public static TextView getFoundCountText(AudioRecoverListNewActivity activity) {
        return activity.foundCountText;
    }

    public static ScanPresenter getPresenter(AudioRecoverListNewActivity activity) {
        return activity.mPresenter;
    }

    public static String getTitleText(AudioRecoverListNewActivity activity) {
        return activity.title;
    }

    public static long setScanElapsedMillis(AudioRecoverListNewActivity activity, long millis) {
        activity.scanElapsedMillis = millis;
        return millis;
    }

    public static void callUpdateScrollThumb(AudioRecoverListNewActivity activity) {
        activity.updateScrollThumb();
    }

    /**
     * Note the key mapping: fileType goes under key_file_type, which getBundleData reads into
     * pageSize, and type goes under key_type, read into exportType.
     */
    public static Bundle buildBundle(List<String> listPath, String title, int type, int fileType,
            int sourceType, String childFileType, String file_type, String file_path) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_paths", (Serializable) listPath);
        bundle.putString("key_title", title);
        bundle.putInt("key_file_type", fileType);
        bundle.putInt("key_source_type", sourceType);
        bundle.putInt("key_type", type);
        bundle.putString("key_child_type", childFileType);
        bundle.putString("key_type_file", file_type);
        bundle.putString("key_path_file", file_path);
        return bundle;
    }

    public static TextView getCountText(AudioRecoverListNewActivity activity) {
        return activity.countText;
    }

    public static TextView getScanStateText(AudioRecoverListNewActivity activity) {
        return activity.scanStateText;
    }

    public static ScanPauseAdDialog getScanPauseAdDialog(AudioRecoverListNewActivity activity) {
        return activity.scanPauseAdDialog;
    }

    public static void callShowGuidePopup(AudioRecoverListNewActivity activity, String clickPostion) {
        activity.showGuidePopup(clickPostion);
    }

    public static long setFilterEndTime(AudioRecoverListNewActivity activity, long time) {
        activity.filterEndTime = time;
        return time;
    }

    private void showStopScanText() {
        scanStateText.setText("停止扫描");
    }

    public static void callShowAdHitHint(AudioRecoverListNewActivity activity) {
        activity.showAdHitHint();
    }

    public static LinearLayout getBottomLayout(AudioRecoverListNewActivity activity) {
        return activity.bottomLayout;
    }

    public static boolean getScanning(AudioRecoverListNewActivity activity) {
        return activity.scanning;
    }

    public static LinearLayout getTopBottomLayout(AudioRecoverListNewActivity activity) {
        return activity.topBottomLayout;
    }

    public static String getScanDoneMessage(AudioRecoverListNewActivity activity) {
        return activity.scanDoneMessage;
    }

    public static String setClickAction(AudioRecoverListNewActivity activity, String action) {
        activity.clickAction = action;
        return action;
    }

    public static void callRefreshScanState(AudioRecoverListNewActivity activity) {
        activity.refreshScanState();
    }

    @Override
    public void closeWheelProgressDialog() {
        // When the package is supported, completion is posted as an event at progress 100 and the
        // base dialog close is not called.
        if (SchemeLinks.isPackageSupported()) {
            RxBus.getDefault().post(new RecoverProgressAdEvent(this, 100, "扫描完成", false));
        } else {
            super.closeWheelProgressDialog();
        }
    }

    /**
     * Reads the keys written by buildBundle. If extras exist, a missing key_type gives 0, not the
     * field default of 1. key_for_dark and key_show_from are not written by buildBundle, so such
     * bundles get false and true.
     */
    public final void getBundleData() {
        if (null != getIntent().getExtras()) {
            // Null if the extras lack key_for_paths; the empty list from the field initializer is
            // kept only when there are no extras at all.
            selectedPaths = (List<String>) getIntent().getExtras().getSerializable("key_for_paths");
            title = getIntent().getExtras().getString("key_title");
            exportType = getIntent().getExtras().getInt("key_type", 0);
            pageSize = getIntent().getExtras().getInt("key_file_type", 3);
            statusDark = getIntent().getExtras().getBoolean("key_for_dark", false);
            showFromFlag = getIntent().getExtras().getBoolean("key_show_from", true);
            recoverType = getIntent().getExtras().getInt("key_source_type", 2);
            childFileType = getIntent().getExtras().getString("key_child_type", "clear_all");
            // getString without a default returns null for an absent key, replacing the
            // empty-string field defaults of rangeStart and rangeEnd.
            rangeStart = getIntent().getExtras().getString("key_type_file");
            rangeEnd = getIntent().getExtras().getString("key_path_file");
            clickPosition = FreeUseNumUtil.getFreeNum(rangeStart, rangeEnd);
            new StringBuilder().append("freeNums:").append(clickPosition);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_list;
    }

    /**
     * observeForever is not bound to the activity lifecycle, so the observer receives results even
     * while stopped and stays registered until removeObserver is called.
     */
    public final void init() {
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(AppContext.getContext()));
        viewModel = viewModelProvider.get(FileScanViewModel.class);
        viewModel.getScanResult().observeForever(imageScanObserver);
        viewModel.isScanning();
        // File type and formats are set before either branch below, so a newly started scan
        // already uses them.
        viewModel.setFileType("audio", childFileType);
        List formats = new ArrayList<>();
        // The literal "全部" selects every entry of FileExtensions.AUDIO_TYPES; any other configured
        // value becomes one lowercase extension, e.g. "MP3" gives "mp3".
        if (SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")) {
            formats.addAll(u8879u7639u9bb3u8253u57efu62e9u7a5d_2.坄蹙躚農饈裉宯(FileExtensions.AUDIO_TYPES));
        } else {
            formats.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        viewModel.setFileFormats(formats);
        // When ScanStateHolder reports a running scan, no new scan is started; the
        // permission-success path is taken instead.
        if (ScanStateHolder.isScanning()) {
            showRegisterReadWritePermissionsSuccess();
        } else {
            mPresenter.startScan();
        }
    }
}
