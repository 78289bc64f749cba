package cn.misatix.data.recover.core.mvp.reccover.aduio;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.baselibrary.base.activity.AbstractSimpleActivity;
import cn.misatix.app.general.module.mvp.feedback.FeedbackDialog;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.business.base.dialog.SingleBtnDialog;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.util.ArrayList;
import java.util.List;

import app.dialog.AuditionDialog;
import app.dialog.AwardHitDialog;
import app.dialog.ComboWarningDialog;
import app.dialog.ExportAdDialog;
import app.dialog.GuideCommentDialog;
import app.dialog.RecoverFinishDialog;
import app.dialog.RecoverSuccessDialog;
import app.dialog.ScanPauseAdDialog;

import files.AudioRecoverPresenter;
import app.files.FileSelectListener;

import dialog2.ConfirmDialog;
import dialog2.DeleteConfirmDialog;
import dialog2.ExportGuideDialog;
import app.dialog2.GoAppStoreDialog;
import app.dialog2.MaxNumVipDialog;
import app.dialog2.RatingDialog;
import app.dialog2.VipDialog;
import app.dialog2.VipGuideDialog;

import callback.PermissionCallback;

import presenter.IPresenter;

import app.storage.CollapsingToolbarHelper;

import helper.ScanTaskHelper;

/**
 * Screen that lists scanned audio files for recovery, with filtering, selection and export. The
 * static methods below take the target activity as an explicit argument and read, set or call its
 * members on its behalf.
 */
public class AudioRecoverListNewActivity extends BaseServiceActivity<AudioRecoverPresenter>
    implements FileSelectListener.SelectionCallback, PermissionCallback,
        View.OnClickListener {

    public FilteOnlyOneSelectDatepicker typeSelectPicker;
    public LinearLayout llBottomOperate;
    public RelativeLayout rlTopBar;
    public LinearLayout llFilterTime;
    public FilteOnlyOneSelectDatepicker sizeSelectPicker;
    public TextView tvFilterTime;
    public TextView tvFilterSize;
    public TextView tvFilterType;
    public RelativeLayout rlScanProgress;
    public ConfirmDialog exitConfirmDialog;
    public TextView tvTitle;
    public TextView tvScanState;
    public FilteTimeSelectPopNewWindow timeSelectPopWindow;
    public ConfirmDialog recoverConfirmDialog;
    public AuditionDialog auditionDialog;
    public TextView tvFilterSort;
    public LinearLayout llFilterSize;
    public LinearLayout llFilterType;
    public TextView tvSelectAll;
    public ImageView ivBack;
    public SingleBtnDialog singleBtnDialog;
    public LottieAnimationView scanLottieView;
    public TextView tvRecover;
    public LinearLayout llFilterSort;
    public TextView tvScanCount;
    public TextView tvScanTip;
    public Dialog loadingDialog;
    public AwardHitDialog awardHitDialog;
    public RatingDialog ratingDialog;
    public LinearLayout llEmpty;
    public int scrollOffset;
    public ImageView ivFilterTimeArrow;
    public RecoverSuccessDialog recoverSuccessDialog;
    public RecoverFinishDialog recoverFinishDialog;
    public TextView tvScanProgress;
    public GuideCommentDialog guideCommentDialog;
    public TextView tvExport;
    public LinearLayout llRecover;
    public LottieAnimationView finishLottieView;
    public TextView tvDelete;
    public VipDialog vipDialog;
    public TextView tvSelectedNum;
    public ImageView ivFilterSizeArrow;
    public ImageView ivFilterTypeArrow;
    public String scanPath;
    public ImageView ivFilterSortArrow;
    public FilteOnlyOneSelectDatepicker durationSelectPicker;
    public RecyclerView recyclerView;
    public VipGuideDialog vipGuideDialog;
    public ImageView ivSelectAll;
    public float titleBarAlpha;
    public TextView tvFilterDuration;
    public FileSelectAdapter fileSelectAdapter;
    public ExportGuideDialog exportGuideDialog;
    public FrameLayout flAdContainer;
    public GoAppStoreDialog goAppStoreDialog;
    public ScanTaskHelper scanTaskHelper;
    public ComboWarningDialog comboWarningDialog;
    public CollapsingToolbarLayout collapsingToolbar;
    public ImageView ivHelp;
    public boolean isScanning;
    public ViewModelProvider viewModelProvider;
    public TextView tvScanFinish;
    public boolean isScanFinished;
    public ImageView ivScanIcon;
    public TextView tvEmpty;
    public MaxNumVipDialog maxNumVipDialog;
    public int selectedCount;
    public MarqueeView marqueeView;
    public DeleteConfirmDialog deleteConfirmDialog;
    public MarqueeView bottomMarqueeView;
    public LinearLayout llFilterDuration;
    public LinearLayout llFilterBar;
    public int titleBarHeight;
    public TextView tvRight;
    public ProgressBar progressBar;
    public ScanPauseAdDialog scanPauseAdDialog;
    public LinearLayout llDelete;
    public TextView tvPreview;
    public ConfirmDialog permissionConfirmDialog;
    public FileScanViewModel fileScanViewModel;
    public AppBarLayout appBarLayout;
    public ImageView ivScanStop;
    public LinearLayout llScanFinish;
    public TextView tvScanPercent;
    public TextView tvScanPath;
    public TextView tvGoVip;
    public FirstVipGuidePop firstVipGuidePop;
    public ExportAdDialog exportAdDialog;
    public LinearLayout llExport;
    public TextView tvScanNum;
    public ImageView ivTopBg;
    public LinearLayout llTopTip;
    public FeedbackDialog feedbackDialog;
    public FilteSortSelectDatepicker sortSelectPicker;
    /**
     * Starting value; code that reads it through getOpenType sees 1 unless it is reassigned first.
     */
    public int openType = 1;
    public int fileType = 3;
    /**
     * Holds the same text as exportActionText; changing one does not change the other.
     */
    public String exportText = "导出";
    public List<String> selectedPaths = new ArrayList<>();
    public String filterKeyword = null;
    public boolean isSelectAll = false;
    public int exportCount = 0;
    public boolean isExporting = false;
    public boolean hasShownGuide = false;
    /**
     * Created with the activity, so the same observer instance is available for the whole life of
     * the screen.
     */
    public Observer<ImageScan> imageScanObserver = new ImageScanObserver();
    public List<FileSelectBean> fileList = new ArrayList<>();
    public List<FilterSelectBean> typeFilters = new ArrayList<>();
    public List<FilterSelectBean> dateFilters = new ArrayList<>();
    public List<FilterSelectBean> sizeFilters = new ArrayList<>();
    public List<FilterSelectBean> durationFilters = new ArrayList<>();
    public List<FilterSelectBean> sortFilters = new ArrayList<>();
    public long scanElapsedMillis = 0L;
    /**
     * Set when the activity object is built, not when scanning starts; setScanBeginTime replaces
     * it with a later time.
     */
    public long scanBeginTime = System.currentTimeMillis();
    public long filterStartTime = 0L;
    public long filterEndTime = -1L;
    public int sortType = 0;
    public boolean isDefaultFilter = true;
    public int clickPosition = -1;
    public boolean canShowPraise = true;
    public String filterAllText = "全部";
    public String scanDoneMessage = "扫描完成，共扫描到";
    public String filterTipMessage = "如果您的音频较多，可点击右上角【筛选】按钮查找。";
    public String exportGuideEvent = "引导弹框_音频频查找列表_导出";
    public String exportActionText = "导出";
    public String exitTipMessage = "退出后再次进入需重新扫描，确认退出吗？";
    /**
     * Empty until a time filter is described.
     */
    public String timeFilterDesc = "";
    public String sizeFilterDesc = "";
    public int recoverCount = 0;
    public boolean adHitShown = false;
    public boolean isFirstLoad = true;
    public boolean showExportGuide = true;

    /**
     * Returns the live view reference, not a copy; changes made by the caller appear on screen.
     */
    public static LinearLayout getTopTipLayout(AudioRecoverListNewActivity activity) {
        return activity.llTopTip;
    }

    public static int getOpenType(AudioRecoverListNewActivity activity) {
        return activity.openType;
    }

    public static ConfirmDialog getExitConfirmDialog(AudioRecoverListNewActivity activity) {
        return activity.exitConfirmDialog;
    }

    public static void callShowExitDialog(AudioRecoverListNewActivity activity) {
        activity.showExitDialog();
    }

    public static VipDialog getVipDialog(AudioRecoverListNewActivity activity) {
        return activity.vipDialog;
    }

    public static FileSelectAdapter getFileSelectAdapter(AudioRecoverListNewActivity activity) {
        return activity.fileSelectAdapter;
    }

    /**
     * Returns the same mActivity reference as getCurrentActivity.
     */
    public static AbstractSimpleActivity getHostActivity(AudioRecoverListNewActivity activity) {
        return activity.mActivity;
    }

    public static TextView getScanStateText(AudioRecoverListNewActivity activity) {
        return activity.tvScanState;
    }

    public static TextView getScanPathText(AudioRecoverListNewActivity activity) {
        return activity.tvScanPath;
    }

    public static void callShowCountDownDialog(AudioRecoverListNewActivity activity, String text, int countDown) {
        activity.showCountDownDialog(text, countDown);
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression, for example in
     * a longer expression.
     */
    public static long setScanBeginTime(AudioRecoverListNewActivity activity, long time) {
        activity.scanBeginTime = time;
        return time;
    }

    public static FileScanViewModel getFileScanViewModel(AudioRecoverListNewActivity activity) {
        return activity.fileScanViewModel;
    }

    public static void callRefreshSelectedState(AudioRecoverListNewActivity activity) {
        activity.refreshSelectedState();
    }

    public static void callUpdateFilterResult(AudioRecoverListNewActivity activity) {
        activity.updateFilterResult();
    }

    public static ProgressBar getProgressBar(AudioRecoverListNewActivity activity) {
        return activity.progressBar;
    }

    public static TextView getScanPercentText(AudioRecoverListNewActivity activity) {
        return activity.tvScanPercent;
    }

    public static void callShowScanFinishedView(AudioRecoverListNewActivity activity) {
        activity.showScanFinishedView();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so neither reaches the presenter.
     * Whitespace-only text is not empty and is sent.
     */
    private void submitFeedback(String content, String type) {
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        // The dialog is shown before the request is made, so it is already visible when
        // feedBackAdd runs.
        feedbackDialog.show();
        mPresenter.feedBackAdd(type, content);
    }

    public static String getExportGuideEvent(AudioRecoverListNewActivity activity) {
        return activity.exportGuideEvent;
    }

    /**
     * Dims the window while a popup is shown and restores it afterwards.
     */
    public static void setWindowAlpha(AppCompatActivity activity, boolean isShow) {
        // A null activity makes this a no-op, so callers can pass a possibly cleared reference
        // without checking.
        if (activity != null) {
            if (isShow) {
                // The attributes object is changed and then passed back through setAttributes;
                // changing lp alone does not update the window.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // Window alpha 0.7 together with FLAG_DIM_BEHIND gives the dimmed look while a
                // popup is open.
                lp.alpha = 0.7f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            } else {
                // Reverses both changes from the show branch: alpha returns to 1.0 and the dim
                // flag is cleared. Every call with true needs a matching call with false, or the
                // window stays dimmed.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * Returns the stored text so the assignment can be used inside an expression.
     */
    public static String setFilterAllText(AudioRecoverListNewActivity activity, String text) {
        activity.filterAllText = text;
        return text;
    }

    public static int getSelectedCount(AudioRecoverListNewActivity activity) {
        return activity.selectedCount;
    }

    public static IPresenter getPresenterOf(AudioRecoverListNewActivity activity) {
        return activity.mPresenter;
    }

    /**
     * The caller's list becomes the activity's list without copying. Later changes through either
     * reference are seen by both. The raw List type means element types are not checked here.
     */
    public static List setFileList(AudioRecoverListNewActivity activity, List list) {
        activity.fileList = list;
        return list;
    }

    public static void callStartScan(AudioRecoverListNewActivity activity) {
        activity.startScan();
    }

    public static RelativeLayout getScanProgressLayout(AudioRecoverListNewActivity activity) {
        return activity.rlScanProgress;
    }

    public static TextView getSelectAllText(AudioRecoverListNewActivity activity) {
        return activity.tvSelectAll;
    }

    public static String getFilterTipMessage(AudioRecoverListNewActivity activity) {
        return activity.filterTipMessage;
    }

    public static TextView getScanTipText(AudioRecoverListNewActivity activity) {
        return activity.tvScanTip;
    }

    public static TextView getScanNumText(AudioRecoverListNewActivity activity) {
        return activity.tvScanNum;
    }

    /**
     * getHeight is 0 until the view has been laid out. Calling this earlier stores 0 as the
     * height.
     */
    private void updateTopBarHeight() {
        int scrollRange = collapsingToolbar.getHeight();
        CollapsingToolbarHelper.setHeight(scrollRange);
    }

    public static TextView getScanFinishText(AudioRecoverListNewActivity activity) {
        return activity.tvScanFinish;
    }

    /**
     * Same result as getHostActivity.
     */
    public static AbstractSimpleActivity getCurrentActivity(AudioRecoverListNewActivity activity) {
        return activity.mActivity;
    }

    public static ConfirmDialog getRecoverConfirmDialog(AudioRecoverListNewActivity activity) {
        return activity.recoverConfirmDialog;
    }

    /**
     * Returns the position it stores so the caller can chain it into an expression.
     */
    public static int setClickPosition(AudioRecoverListNewActivity activity, int position) {
        activity.clickPosition = position;
        return position;
    }

    public static FeedbackDialog getFeedbackDialog(AudioRecoverListNewActivity activity) {
        return activity.feedbackDialog;
    }

    public static TextView getScanProgressText(AudioRecoverListNewActivity activity) {
        return activity.tvScanProgress;
    }

    public static DeleteConfirmDialog getDeleteConfirmDialog(AudioRecoverListNewActivity activity) {
        return activity.deleteConfirmDialog;
    }
}
