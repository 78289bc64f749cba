package cn.misatix.data.recover.core.mvp.reccover.document;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.dialog.ExportAdDialog;
import app.dialog.GuideCommentDialog;
import app.dialog.ComboWarningDialog;
import app.dialog.AwardHitDialog;
import app.dialog.ScanPauseAdDialog;
import app.dialog.RecoverSuccessDialog;
import app.dialog.RecoverFinishDialog;

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;

import app.dialog2.VipGuideDialog;
import app.dialog2.ConfirmDialog;
import app.dialog2.ConfirmDialog2;
import app.dialog2.VipDialog;
import app.dialog2.RecoverAdGuideHelper;
import app.dialog2.RatingDialog;
import app.dialog2.MaxNumVipDialog;
import app.dialog2.GoAppStoreDialog;

import app.recover.callback.SelectionListener;

import search.FileSearchView;

public class DocRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {
    public FilteOnlyOneSelectDatepicker typeFilterPicker;
    public ImageView backImageView;
    public LinearLayout dateFilterLayout;
    public LinearLayout timeFilterLayout;
    public FilteOnlyOneSelectDatepicker sizeFilterPicker;
    public TextView titleText;
    public RelativeLayout scanningLayout;
    public TextView selectAllText;
    public LinearLayout emptyLayout;
    public VipDialog filterPopup;
    public TextView dateFilterText;
    public TextView sortLabelText;
    public FilteTimeSelectPopNewWindow timeFilterPop;
    public MaxNumVipDialog adDialog;
    public FirstVipGuidePop vipGuidePop;
    public TextView typeFilterText;
    public LinearLayout docTypeLayout;
    public RecyclerView recyclerView;
    public TextView sizeFilterText;
    public ImageView timeFilterIcon;
    public SingleBtnDialog dialogSingleBtn;
    public TextView scanTitleText;
    public TextView scanCountText;
    public TextView hintText;
    public TextView scanningHintText;
    public RelativeLayout bottomBarLayout;
    public FeedbackDialog feedbackHelper;
    public GuideCommentDialog praiseDialog;
    public ConfirmDialog2 exitConfirmDialog;
    public FileSearchView listHeaderLayout;
    public TextView fileCountText;
    public TextView fileCountLabel;
    public VipGuideDialog adFreeDialog;
    public ScanPauseAdDialog marqueeView;
    public TextView pathText;
    public AwardHitDialog filterPopupWindow2;
    public TextView freeNumsText;
    public ImageView arrowImageView;
    public LottieAnimationView scanAnimation;
    public TextView countText;
    public TextView bottomTextView;
    public String childType;
    public TextView exportText;
    public ImageView deleteIcon;
    public ImageView bottomImageView;
    public FilteOnlyOneSelectDatepicker sourceFilterPicker;
    public ImageView checkImageView;
    public LinearLayout middleLayout;
    public ImageView sortFilterIcon;
    public TextView deleteCountText;
    public FileSelectAdapter fileAdapter;
    public int recoverType;
    public Dialog progressDialog;
    public FrameLayout adFrameLayout;
    public ConfirmDialog dialog;
    public RecoverFinishDialog recoverFinishDialog;
    public LottieAnimationView finishAnimation;
    public ImageView typeFilterIcon;
    public boolean isPaused;
    public ViewModelProvider viewModelProvider;
    public ImageView scrollThumb;
    public int fileTypeCode;
    public boolean isScanFinished;
    public LinearLayout leftPanelLayout;
    public TextView bottomSubText;
    public RecoverSuccessDialog fileSizePopup;
    public int sourceType;
    public MarqueeView scanMarqueeView;
    public RatingDialog adParam;
    public MarqueeView resultMarqueeView;
    public LinearLayout cancelLayout;
    public LinearLayout anchorLayout;
    public float lastTouchY;
    public TextView bottomTipText;
    public TextView serviceText;
    public ExportAdDialog exportAdDialog;
    public LinearLayout adLayout;
    public TextView selectAllLabel;
    public ConfirmDialog2 recoverConfirmDialog;
    public FileScanViewModel fileScanViewModel;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public ImageView serviceIcon;
    public AppBarLayout appBarLayout;
    public ProgressBar progressBar;
    public TextView sourceFilterText;
    public ComboWarningDialog countDownDialog;
    public LinearLayout footerLayout;
    public RecoverAdGuideHelper sortPop;
    public ConfirmDialog2 deleteConfirmDialog;
    public LinearLayout bottomLayout;
    public TextView emptyHintText;
    public ImageView sizeFilterIcon;
    public LinearLayout bottomActionLayout;
    public GoAppStoreDialog filterSelectPopup;
    public FilteSortSelectDatepicker sortFilterPicker;
    /**
     * Paging starts at 1, not 0.
     */
    public int pageIndex = 1;
    public int limitCount = 3;
    public String actionName = "导出";
    public List<String> listPath = new ArrayList<>();
    public String title = null;
    public boolean isFirstLoad = false;
    public int scanCount = 0;
    public boolean hasPermission = false;
    public boolean isAllSelected = false;
    /**
     * Each activity instance gets its own observer, so observing and removing it always refers to
     * the same object.
     */
    public Observer<ImageScan> scanObserver = new ScanStateObserver();
    public List<FileSelectBean> fileList = new ArrayList<>();
    public List<FilterSelectBean> typeFilterBeans = new ArrayList<>();
    public List<FilterSelectBean> sizeFilterBeans = new ArrayList<>();
    public List<FilterSelectBean> timeFilterBeans = new ArrayList<>();
    public List<FilterSelectBean> sortFilterBeans = new ArrayList<>();
    public List<FilterSelectBean> sourceFilterBeans = new ArrayList<>();
    public long lastClickTime = 0L;
    /**
     * Captured when the instance is constructed, before any lifecycle callback runs.
     */
    public long startTime = System.currentTimeMillis();
    public long elapsedTime = 0L;
    public long maxSize = -1L;
    public int scannedFileCount = 0;
    public boolean isAscending = true;
    /**
     * Stays at -1 until accessSetSelectedPosition stores a position.
     */
    public int selectedPosition = -1;
    public boolean showGuide = true;
    public String allLabel = "全部";
    public String scanFinishPrefix = "扫描完成，共扫描到";
    public String filterHint = "如果您的文档较多，可点击右上角【筛选】按钮查找.";
    public String exitConfirmText = "退出后再次进入需重新扫描，确认退出吗？";
    public String guideEventName = "引导弹框_文档查找列表_导出";
    public String operationType = "导出";
    public String configKey = "";
    public String configDefault = "";
    public int clickCount = 0;
    public boolean isRecovering = false;
    public boolean showFilterHint = true;
    public boolean showVipGuide = true;

    /**
     * These static accessors let code outside this class's own members read fields and call
     * private methods of a given activity instance.
     */
    public static LinearLayout accessMiddleLayout(DocRecoverListNewActivity activity) {
        return activity.middleLayout;
    }

    public static void accessStartScan(DocRecoverListNewActivity activity) {
        activity.startScan();
    }

    public static VipDialog accessFilterPopup(DocRecoverListNewActivity activity) {
        return activity.filterPopup;
    }

    public static int accessPageIndex(DocRecoverListNewActivity activity) {
        return activity.pageIndex;
    }

    public static RecoverAdGuideHelper accessSortPop(DocRecoverListNewActivity activity) {
        return activity.sortPop;
    }

    public static FileSelectAdapter accessFileAdapter(DocRecoverListNewActivity activity) {
        return activity.fileAdapter;
    }

    public static RecoverFinishDialog accessRecoverFinishDialog(DocRecoverListNewActivity activity) {
        return activity.recoverFinishDialog;
    }

    public static TextView accessSortLabelText(DocRecoverListNewActivity activity) {
        return activity.sortLabelText;
    }

    public static TextView accessScanTitleText(DocRecoverListNewActivity activity) {
        return activity.scanTitleText;
    }

    public static AbstractSimpleActivity accessActivity(DocRecoverListNewActivity activity) {
        return activity.mActivity;
    }

    public static TextView accessExportText(DocRecoverListNewActivity activity) {
        return activity.exportText;
    }

    public static void accessStopScanAnimation(DocRecoverListNewActivity activity) {
        activity.stopScanAnimation();
    }

    /**
     * Setter accessors return the stored value, so a caller can assign and use the result in one
     * expression.
     */
    public static int accessSetSelectedPosition(DocRecoverListNewActivity activity, int i) {
        activity.selectedPosition = i;
        return i;
    }

    public static FileScanViewModel accessFileScanViewModel(DocRecoverListNewActivity activity) {
        return activity.fileScanViewModel;
    }

    public static ProgressBar accessProgressBar(DocRecoverListNewActivity activity) {
        return activity.progressBar;
    }

    /**
     * Parameter order differs from storage order. The two ints type and fileType go to key_type
     * and key_file_type and are easy to swap at call sites. Readers must use the same key strings.
     */
    public static Bundle newBundle(List<String> listPath, String title, int type, int fileType, int sourceType,
            String childFileType, String file_type, String file_path) {
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException at runtime if the passed list's class does not
        // implement Serializable. A null list passes the cast and is stored as null.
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

    public static int accessSetScannedFileCount(DocRecoverListNewActivity activity, int i) {
        activity.scannedFileCount = i;
        return i;
    }

    public static void accessUpdateFreeExportEntry(DocRecoverListNewActivity activity) {
        activity.updateFreeExportEntry();
    }

    // Drags the scroll thumb along the list; the list is disabled while the thumb is held.
    private boolean onScrollThumbTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // MotionEvent action codes: 0 is DOWN, 1 is UP, 2 is MOVE and 3 is CANCEL. DOWN records
        // the start point and disables the list so it does not scroll itself under the finger.
        if (action != 0) {
            // UP skips the MOVE branch and falls through to re-enable the list, the same as
            // CANCEL.
            if (action != 1) {
                if (action == 2) {
                    // Raw screen delta since the previous event, e.g. last 400 and now 430 gives f
                    // = 30.
                    float f = event.getRawY() - lastTouchY;
                    // The list is scrolled by the full delta before the thumb is clamped, so the
                    // list still moves when the thumb is pinned at an edge.
                    scrollRecyclerBy(f);
                    // Storing the current Y makes each MOVE apply only its increment, not the
                    // total distance since DOWN.
                    lastTouchY = event.getRawY();
                    // Bottom clamp. With a list height of 1000, a thumb height of 100, y = 880 and
                    // f = 30, the sum is 1010 >= 1000, so the thumb is pinned at y = 900.
                    if (scrollThumb.getY() + f + scrollThumb.getMeasuredHeight()
                            >= recyclerView.getHeight()) {
                        scrollThumb.setY(recyclerView.getHeight() - scrollThumb.getMeasuredHeight());
                        return true;
                    }
                    // Top clamp: a move that would carry the thumb above the list pins it at 0.
                    if (scrollThumb.getY() + f <= 0.0F) {
                        scrollThumb.setY(0.0F);
                        return true;
                    }
                    ImageView view1 = scrollThumb;
                    view1.setY(view1.getY() + f);
                    return true;
                }
                // Any other action is consumed without touching the list's enabled state.
                if (action != 3) {
                    return true;
                }
            }
            // Reached only for UP and CANCEL; without it the list stays disabled after a drag.
            recyclerView.setEnabled(true);
        } else {
            lastTouchY = event.getRawY();
            recyclerView.setEnabled(false);
        }
        // Every event is consumed. Returning true for DOWN is what keeps the following MOVE and UP
        // events coming to this listener.
        return true;
    }

    public static String accessGuideEventName(DocRecoverListNewActivity activity) {
        return activity.guideEventName;
    }

    public static long accessSetMaxSize(DocRecoverListNewActivity activity, long l) {
        activity.maxSize = l;
        return l;
    }

    public static ConfirmDialog2 accessExitConfirmDialog(DocRecoverListNewActivity activity) {
        return activity.exitConfirmDialog;
    }

    public static ConfirmDialog2 accessRecoverConfirmDialog(DocRecoverListNewActivity activity) {
        return activity.recoverConfirmDialog;
    }

    /**
     * This replaces the field reference. Any object still holding the previous list keeps seeing
     * the old contents.
     */
    public static List accessSetFileList(DocRecoverListNewActivity activity, List list) {
        activity.fileList = list;
        return list;
    }

    public static void accessUpdateTextColor(DocRecoverListNewActivity activity, TextView view, boolean z) {
        activity.updateTextColor(view, z);
    }

    public static RelativeLayout accessScanningLayout(DocRecoverListNewActivity activity) {
        return activity.scanningLayout;
    }

    public static TextView accessScanCountText(DocRecoverListNewActivity activity) {
        return activity.scanCountText;
    }

    public static void accessShowTitle(DocRecoverListNewActivity activity, String s) {
        activity.showTitle(s);
    }

    public static TextView accessSelectAllText(DocRecoverListNewActivity activity) {
        return activity.selectAllText;
    }

    public static ConfirmDialog accessDialog(DocRecoverListNewActivity activity) {
        return activity.dialog;
    }
}
