/*
 * Scans storage folders for audio files, streams the growing result into a selectable list, and
 * lets the user filter, sort, search, play, export, delete or share entries. Free-use counters, ad
 * prompts and VIP guides decide whether an action runs at once. init connects a FileScanViewModel
 * to ImageScanObserver, whose START_SCAN, CHANGE, END_SCAN and STOP states switch the page between
 * progress views and result views; the permission callback and loadFileList feed it the root
 * paths. Filter popups only write shared fields (time range, byte range, source type, format, sort
 * index), and resetFilter passes all of them together to the FileFilterPresenter; showFilterResult
 * is the override that redraws the filtered list. The bottom buttons call handleSelectedFiles with
 * action codes 1, 2 and 3, showInfos branches on the same codes, and many texts and branches
 * change with the app's package name.
 */
package cn.misatix.data.recover.core.mvp.reccover.aduio;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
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
import app.timefilter.TimeFilterPopupWindow;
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
import app.files.FileSelectListener;
import app.dialog2.GoAppStoreDialog;
import app.dialog2.MaxNumVipDialog;
import app.dialog2.RatingDialog;
import app.dialog2.VipDialog;
import app.dialog2.VipGuideDialog;
import app.storage.CollapsingToolbarHelper;
import android.os.Bundle;
import android.view.MotionEvent;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.recover.core.R;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.io.Serializable;
import java.util.Arrays;
import core.AppContext;
import bus.RxBus;
import app.filescan.config.FileExtensions;
import app.files.FileFilterPresenter;
import freeuse.FreeUseNumUtil;
import app.wechat.SchemeLinks;
import app.storage.ScanStateHolder;
import app.file.ToastUtils;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.event.adevent.PreLoadAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import filter.FilterListHelper;
import search.FileSearchView;
import app.file.StatusBarUtils;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.AppUtils;
import app.recover.callback.SelectionListener;
import colors.ColorBlender;
import app.file.AgreementDialog;
import app.media.RecyclerUtils;
import app.filescan.config.ScanConfig;
import listener.ClickListener;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import app.wechat.ConfigManager;
import app.wechat.GuideDialogHelper;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import razerdp.basepopup.BasePopupWindow;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.ViewFlipper;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowScanResultAdEvent;
import com.blankj.utilcode.util.SizeUtils;
import android.content.Context;
import android.view.Gravity;
import java.io.File;
import cn.misatix.data.http.core.event.adevent.RecoverFinishHitAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import app.dialog2.ConfirmDialog2;
import app.dialog2.RecoverAdGuideHelper;
import banner.BannerAdapter;
import android.widget.CheckBox;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import notice.PhotoGridView;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;

/**
 * The overridden view methods below (showInfos, showFiles, showFilterResult, showSelectedCount,
 * showExportCount, refreshList and others) are entry points for the presenter or the base class;
 * mPresenter is always used as a FileFilterPresenter. The action codes this class passes to
 * handleSelectedFiles (1 export, 2 delete, 3 share) match the actionType branches in showInfos.
 */
public class AudioRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter>
    implements FileSelectListener.SelectionCallback, SelectionListener,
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
    public ConfirmDialog2 exitConfirmDialog;
    public TextView tvTitle;
    public TextView tvScanState;
    public TimeFilterPopupWindow timeSelectPopWindow;
    public ConfirmDialog2 recoverConfirmDialog;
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
    public FrameLayout flAdContainer;
    public GoAppStoreDialog goAppStoreDialog;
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
    public ConfirmDialog2 deleteConfirmDialog;
    public MarqueeView bottomMarqueeView;
    public LinearLayout llFilterDuration;
    public LinearLayout llFilterBar;
    public int titleBarHeight;
    public TextView tvRight;
    public ProgressBar progressBar;
    public ScanPauseAdDialog scanPauseAdDialog;
    public LinearLayout llDelete;
    public TextView tvPreview;
    public ConfirmDialog2 permissionConfirmDialog;
    public FileScanViewModel viewModel;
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
    public int openType = 1;
    public int fileType = 3;
    public String exportText = "导出";
    /**
     * Root folders to scan, read from the bundle key "key_for_paths"; when it arrives null or
     * empty, showRegisterReadWritePermissionsSuccess replaces it with the external storage root
     * before scanning.
     */
    public List<String> selectedPaths = new ArrayList<>();
    public String filterKeyword = null;
    public boolean isSelectAll = false;
    public int exportCount = 0;
    public boolean isExporting = false;
    public boolean hasShownGuide = false;
    /**
     * Registered with observeForever in init, so no lifecycle removes it on its own; onDestroy and
     * detachScanObserver must remove it, or the view model would keep calling into a destroyed
     * activity.
     */
    public Observer<ImageScan> imageScanObserver = new ImageScanObserver();
    /**
     * Replaced by the view model's current list on every CHANGE event and handed to the search
     * popup, so a search only sees files found up to the last progress update.
     */
    public List<FileSelectBean> fileList = new ArrayList<>();
    public List<FilterSelectBean> typeFilters = new ArrayList<>();
    public List<FilterSelectBean> dateFilters = new ArrayList<>();
    public List<FilterSelectBean> sizeFilters = new ArrayList<>();
    public List<FilterSelectBean> durationFilters = new ArrayList<>();
    public List<FilterSelectBean> sortFilters = new ArrayList<>();
    public long scanElapsedMillis = 0L;
    public long scanBeginTime = System.currentTimeMillis();
    /**
     * Start and end of the modification-time filter in epoch milliseconds; 0 and -1 are the "no
     * limit" values that initializeScanState restores and that showFilterResult checks when
     * deciding whether the default view is active.
     */
    public long filterStartTime = 0L;
    public long filterEndTime = -1L;
    public int sortType = 0;
    /**
     * Byte bounds of the size filter; sizeMax of -1 means no upper bound, as set by the "all" and
     * "10 MB and above" choices in showSizeFilter.
     */
    public long sizeMin = 0;
    public long sizeMax = -1;
    public int sourceType = 0;
    public boolean isDefaultFilter = true;
    /**
     * Holds the free-use count from FreeUseNumUtil.getFreeNum rather than a position: it seeds
     * adapter.setFreeCount, is passed to handleSelectedFiles, and clearSelection uses it as the
     * number of rows to redraw before setting it to 0.
     */
    public int clickPosition = -1;
    /**
     * Cleared when the praise dialog is cancelled so the repeated call into showRecoverAdDialog
     * skips the praise detour and reaches the VIP or ad flow.
     */
    public boolean canShowPraise = true;
    public String filterAllText = "全部";
    public String scanDoneMessage = "扫描完成，共扫描到";
    public String filterTipMessage = "如果您的音频较多，可点击右上角【筛选】按钮查找。";
    /**
     * Source tag passed to SchemeLinks.buildVipComboUrl by every path in this class that opens the
     * VIP purchase link.
     */
    public String exportGuideEvent = "引导弹框_音频频查找列表_导出";
    public String exportActionText = "导出";
    public String exitTipMessage = "退出后再次进入需重新扫描，确认退出吗？";
    public String timeFilterDesc = "";
    public String sizeFilterDesc = "";
    public int recoverCount = 0;
    /**
     * True only while the scan-pause ad timer from loadFileList is armed; the delayed runnable
     * returns early when it is false, so stopping the scan, a reward, turning VIP or destroying
     * the page cancels the pause without removing the callback.
     */
    public boolean adHitShown = false;
    public boolean isFirstLoad = true;
    public boolean showExportGuide = true;

    public LinearLayout emptyContainer;
    public LinearLayout topBottomLayout;
    public TextView foundCountText;
    public TextView picNumText;
    public LinearLayout bottomLayout;
    public ImageView scanHintIcon;
    public LinearLayout resultLayout;
    public LinearLayout hitLayout;
    public TextView countText;
    public ImageView scrollThumbView;
    /**
     * Child type read from "key_child_type" (default "clear_all") and passed to
     * viewModel.setFileType together with "audio".
     */
    public String childFileType;
    public RecyclerView fileRecyclerView;
    /**
     * Raw screen Y of the previous drag event on the scroll thumb; each ACTION_MOVE works on the
     * difference from it and then stores the new position.
     */
    public float lastTouchY;
    public FileSelectAdapter adapter;
    public boolean showFromFlag;
    public boolean statusDark;
    public ConfirmDialog2 confirmDialog;
    /**
     * Read from "key_source_type" (default 2); on exit it picks the ad event code: 1 gives 7, 3
     * gives 9, any other value gives 8.
     */
    public int recoverType;
    public TextView selectAllText;
    /**
     * Read from "key_type"; it is 0 when extras exist without that key and keeps 1 when there are
     * no extras. Passed to every presenter export call and to FileSearchView.
     */
    public int exportType = 1;
    /**
     * Read from "key_file_type" (default 3) and passed to FilterListHelper.setFilterLists and to
     * applyFilter, so it shapes both the filter options and the filtering.
     */
    public int pageSize = 3;
    public String title = null;
    /**
     * Despite its name it tracks whether the app bar is collapsed: the offset listener sets it
     * when topBottomLayout becomes visible and clears it when the layout is hidden again.
     */
    public boolean scanning = false;
    public boolean isScanRunning = false;
    public int filterMode = 0;
    /**
     * Chooses what performOperation and showActionPopup do; "导出", "删除" and "分享" have their own
     * branches, and any other value, such as "底部浮条" from the bottom bar, falls through to export.
     */
    public String clickAction = "导出";
    /**
     * rangeStart and rangeEnd come from "key_type_file" and "key_path_file" and are only used as
     * the two arguments to FreeUseNumUtil.getFreeNum.
     */
    public String rangeStart = "";
    public String rangeEnd = "";

  /**
   * Search helper, separate from mPresenter; it is built after the views exist and must be
   * released in onDestroy.
   */
  public FileSearchView presenter;
  /**
   * These three lists, together with dateFilters and sizeFilters, are filled in place by
   * FilterListHelper.setFilterLists and back the source, format and sort popups.
   */
  public List<FilterSelectBean> fileTypeFilters = new ArrayList<>();
  public List<FilterSelectBean> filterOptions = new ArrayList<>();
  public List<FilterSelectBean> sortFilterList = new ArrayList<>();
    public ImageView navBackImage;
    public TextView titleText;
    public TextView actionCountText;
    public TextView selectAllText2;
    public TextView countTextBottom;
    public TextView deleteLabel;
    public LinearLayout deleteLayout;
    public LinearLayout confirmLayout;
    public LinearLayout deleteLayout2;
    public TextView confirmIconLabel;
    public TextView confirmLabel;
    public ImageView scrollThumb;
    public LottieAnimationView loadingAnimation;
    public LottieAnimationView scanFinishAnim;
    public TextView scanStatusText;
    public TextView progressText2;
    public LinearLayout rescanLayout;
    public TextView rescanText;
    public TextView scanTipText;
    public LinearLayout bottomLayout2;
    public RelativeLayout toolbarTwoLayout;
    public ImageView filterArrowA;
    public TextView sourceFilterText;
    public ImageView filterArrowB;
    public TextView timeFilterText;
    public TextView sizeFilterText;
    public ImageView filterArrowC;
    public ImageView typeFilterImage;
    public ImageView sortFilterImage;
    public ImageView bottomShareImage;
    public TextView shareLabel;
    public ImageView bottomDeleteImage;
    public FrameLayout dataFrame;
    public TextView emptyHintText;

    public MarqueeView noticeMarquee;

    public TextView exportHintView;
    public TextView goVipText;

    public LinearLayout sourceFilterLayout;
    public LinearLayout timeFilterLayout;
    public LinearLayout sizeFilterLayout;
    /**
     * Verb inserted into button labels, toasts and confirm messages, e.g. "立即" + exportLabel on
     * both confirm buttons.
     */
    public String exportLabel = "导出";
    public String titlePrefix = null;
    /**
     * filterTip is the hint shown with the scan result and exitConfirmMessage the text of the exit
     * dialog; initView overrides both for some package names.
     */
    public String filterTip = "如果您的音频较多，可点击右上角【筛选】按钮查找。";
    public String exitConfirmMessage = "退出后再次进入需重新扫描，确认退出吗？";

    public RatingDialog contentView;
    /**
     * While false, tv_right works as the stop-scan button; showScanFinished and END_SCAN set it to
     * true, and then the same view toggles select-all.
     */
    public boolean scanFinished = false;
    public boolean allSelected = false;
    /**
     * Set to false before each scan starts and passed to applyFilter on every refilter.
     */
    public boolean firstLoad = true;
    // 会员引导弹窗的来源标记（导出/删除/分享共用）
    public String clickSource = "引导弹框_音频频查找列表_导出";
    public LinearLayout footerAdLayout;

    /**
     * The five filter popups are created lazily on first use and set back to null by
     * initializeScanState, so after a rescan they are rebuilt from the refreshed filter lists.
     */
    public TimeFilterPopupWindow timeFilterWindow;

    public FilteOnlyOneSelectDatepicker durationFilterPicker;

    public FilteOnlyOneSelectDatepicker onlyOneSelectPicker;

    public FilteOnlyOneSelectDatepicker datePicker;


    public FilteSortSelectDatepicker sortDatepicker;

    public GuideCommentDialog praiseDialog;

    public VipDialog adDialog;

    /**
     * Sort choice from the sort popup: -1 for the default order, 0 to 3 for the other choices; it
     * is reset to -1 at each scan start.
     */
    public int selectedFilterIndex = -1;
    public LinearLayout listHeaderLayout;
    public Dialog filterDialog;
    /**
     * Total used as the divisor for scan progress; set through showCount, and while it is 0 the
     * CHANGE handler skips the percentage update to avoid dividing by zero.
     */
    public int totalCount = 0;
    public AwardHitDialog exportAdManager;

    /**
     * Last free-use count pushed to the adapter; refreshSelectedState compares a new count with it
     * to know which rows need redrawing.
     */
    public int freeNums;

    // When set, the scan result shows the "watch ad" footer instead of the result dialog
    public boolean showFooterAd = false;

    public RecoverSuccessDialog scanResultDialog;

    public AuditionDialog fileSaveDialog;
    public MaxNumVipDialog adFreeExportDialog;
    /**
     * Percentage inserted into the floating ad bar text by showAdHitHint.
     */
    public int scanProgress = 0;
    public LinearLayout scanStatusLayout;
    public boolean isInteractable = true;
    public LinearLayout emptyLayout;

    /**
     * Exit confirmation dialog, created once with exitConfirmMessage; its listener is replaced on
     * every exit attempt.
     */
    public ConfirmDialog2 adapterHolder;


    /**
     * Rescan confirmation dialog; confirming runs refreshContent.
     */
    public ConfirmDialog2 presenterHolder;
    /**
     * Progress shown in the scan-pause dialog; the pause runnable copies the bar's progress here
     * and pulls it into a 1 to 29 band before showGuidePopup reads it.
     */
    public int pauseProgress = 0;
    public ConfirmDialog2 exportConfirmDialog;
    public ExportAdDialog actionPopup;

    /**
     * Guide helper used by handleExportClick on the older export flow; the bottom-bar click writes
     * a hint into it after handleExportClick has created it.
     */
    public RecoverAdGuideHelper emptyViewHolder;
    public TextView sizeText;
    public RatingDialog exportTextView;
    /**
     * Finish dialog used by showExportDialog as the exit confirmation for some package names.
     */
    public RecoverFinishDialog emptyView;

    public VipGuideDialog vipAdHelper;
    public TextView deselectAllText;

    public ComboWarningDialog countDownDialog;

    /**
     * Rejects empty text with a toast and stays open; otherwise it shows the feedback dialog and
     * sends the text to the presenter, and onFeedbackSent shows the thank-you toast.
     */
    private void submitFeedback(String content, String type) {
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.show();
        mPresenter.feedBackAdd(type, content);
    }

    /**
     * Dims the window while a popup is shown and restores it afterwards.
     */
    public static void setWindowAlpha(AppCompatActivity activity, boolean isShow) {
        // A null activity is ignored. The same attributes object is read, changed and written
        // back, because only setAttributes applies the new alpha and the dim flag.
        if (activity != null) {
            if (isShow) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 0.7f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            } else {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * Called from a posted runnable in initView, after the layout pass, so the collapsing toolbar
     * reports its measured height instead of 0.
     */
    private void updateTopBarHeight() {
        int scrollRange = collapsingToolbar.getHeight();
        CollapsingToolbarHelper.setHeight(scrollRange);
    }

    private void setListData(List list) {
        adapter.setFileList(list);
    }

    /**
     * A tap while any filter popup is open only closes the popups. Otherwise an item whose path
     * contains any ScanConfig.WECHAT_PATHS entry and whose extension is "amr" in any case only
     * shows the "encrypted" toast; every other file opens the audition dialog. For example,
     * "x.AMR" under such a path is blocked, while "x.mp3" under the same path plays.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isAnyPopupShowing()) {
            showRecoverHint();
            return;
        }
        FileSelectBean selectBean = (FileSelectBean) adapter.getItem(position);
        if (selectBean == null) {
            return;
        }

        List list = new ArrayList(Arrays.asList(ScanConfig.WECHAT_PATHS));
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

    // Dragging the thumb scrolls the list and keeps the thumb inside the list's bounds
    private boolean onScrollTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The list is disabled for the length of the drag and enabled again on UP or
                // CANCEL, so the thumb gesture and list touches do not run at once.
                lastTouchY = event.getRawY();
                recyclerView.setEnabled(false);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The list is scrolled by the same finger delta, then the thumb is moved and
                // clamped. Example: list height 1000, thumb height 100, thumb at 880 and a move of
                // +50 give 880 + 50 + 100 = 1030 ≥ 1000, so the thumb is pinned at 900.
                float moveY = event.getRawY() - lastTouchY;
                scrollListByDrag(moveY);
                lastTouchY = event.getRawY();
                if (scrollThumb.getY() + moveY + scrollThumb.getMeasuredHeight() >= recyclerView.getHeight()) {
                    scrollThumb.setY(recyclerView.getHeight() - scrollThumb.getMeasuredHeight());
                    return true;
                }
                if (scrollThumb.getY() + moveY <= 0) {
                    scrollThumb.setY(0);
                    return true;
                }
                scrollThumb.setY(scrollThumb.getY() + moveY);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                recyclerView.setEnabled(true);
                return true;
        }
        return true;
    }

    /**
     * Builds the extras that getBundleData reads back. Note the cross-mapping: "key_type" carries
     * type (read into exportType) and "key_file_type" carries fileType (read into pageSize). Dark
     * mode and show-from are not set here, so the reader's defaults, false and true, apply.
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

    /**
     * Posted 200 ms after each scan start, so tv_right shows the stop-scan label only after the
     * reset code has run.
     */
    private void showStopScanText() {
        selectAllText2.setText("停止扫描");
    }

    @Override
    public void closeWheelProgressDialog() {
        // For supported packages, closing is sent as a progress-ad event fixed at 100 with the
        // flag false; showWheelProgressDialog sends the same event with the flag true.
        if (SchemeLinks.isPackageSupported()) {
            RxBus.getDefault().post(new RecoverProgressAdEvent(this, 100, "扫描完成", false));
        } else {
            super.closeWheelProgressDialog();
        }
    }

    /**
     * Does nothing when there are no extras, so the field initializers stay in force. Every key
     * has a default except title and the two range strings, which become null when absent. The
     * free-use count is computed last, because it needs rangeStart and rangeEnd.
     */
    public final void getBundleData() {
        if (null != getIntent().getExtras()) {
            selectedPaths = (List<String>) getIntent().getExtras().getSerializable("key_for_paths");
            title = getIntent().getExtras().getString("key_title");
            exportType = getIntent().getExtras().getInt("key_type", 0);
            pageSize = getIntent().getExtras().getInt("key_file_type", 3);
            statusDark = getIntent().getExtras().getBoolean("key_for_dark", false);
            showFromFlag = getIntent().getExtras().getBoolean("key_show_from", true);
            recoverType = getIntent().getExtras().getInt("key_source_type", 2);
            childFileType = getIntent().getExtras().getString("key_child_type", "clear_all");
            rangeStart = getIntent().getExtras().getString("key_type_file");
            rangeEnd = getIntent().getExtras().getString("key_path_file");
            clickPosition = FreeUseNumUtil.getFreeNum(rangeStart, rangeEnd);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_list;
    }

    public final void init() {
        // The factory is given the application context from AppContext, not the activity, to build
        // FileScanViewModel.
        viewModelProvider = new ViewModelProvider(this, new FileScanViewModel.ImageInfoFactory(AppContext.getContext()));
        viewModel = viewModelProvider.get(FileScanViewModel.class);
        // The observer is attached before reset and the type and format setup, so state emitted
        // from here on reaches ImageScanObserver.
        viewModel.getScanResult().observeForever(imageScanObserver);
        viewModel.reset();
        viewModel.setFileType("audio", childFileType);
        List formats = new ArrayList<>();
        // The configured format "全部" selects every extension in FileExtensions.AUDIO_TYPES; any
        // other value becomes a one-item list in lower case, e.g. "MP3" gives ["mp3"].
        if (SimplifySetConfigUtil.getScanerAudioForamt().equals("全部")) {
            formats.addAll(CollectionUtils.newArrayList(FileExtensions.AUDIO_TYPES));
        } else {
            formats.add(SimplifySetConfigUtil.getScanerAudioForamt().toLowerCase());
        }
        viewModel.setFileFormats(formats);
        // When ScanStateHolder reports a scan already running, the permission check is skipped and
        // the success path starts at once; otherwise the presenter checks permissions, and
        // showRegisterReadWritePermissionsSuccess is the override that starts the scan.
        if (ScanStateHolder.isScanning()) {
            showRegisterReadWritePermissionsSuccess();
        } else {
            mPresenter.checkPermission();
        }
    }

  @Override
  public void initEventAndData() {
    // The filter lists are filled before anything can open a popup. init runs last because its
    // scan path calls initializeScanState, which touches views that initView looks up; calling it
    // earlier would hit null fields.
    FilterListHelper.setFilterLists(pageSize, fileTypeFilters,
        dateFilters, sizeFilters, filterOptions, sortFilterList);
    initView();
    presenter = new FileSearchView(1, exportType, this, mPresenter);
    init();
    // Ads are preloaded only when the user is not on the ad-free plan
    if (!SimplifyUtil.checkIsGoh()) {
      RxBus.getDefault().post(new PreLoadAdEvent(this));
    }
  }

  @Override
  public void initToolbar() {
    // The result ad is prepared only for users who are neither VIP nor in check mode and only when
    // the config enables it. The bundle is read here, and statusDark comes from it.
    if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
      if (SimplifyUtil.isShowAdRecoverComplete()) {
        RxBus.getDefault().post(new InitScanResultAdEvent(14, this));
      }
    }
    StatusBarUtils.setStatusBarDefault(this);
    getBundleData();
    changStatusDark(statusDark);
  }

    public final void initView() {
        collapsingToolbar = findViewById(R.id.collapsingtoolbarLayout);
        // Posted so the height is read after the first layout.
        collapsingToolbar.post(() -> {
            updateTopBarHeight();
        });
        appBarLayout = findViewById(R.id.app_bar_layout);
        rlTopBar = findViewById(R.id.rl_toolbar);

        navBackImage = findViewById(R.id.iv_navback);
        titleText = findViewById(R.id.tv_title);
        actionCountText = findViewById(R.id.tv_title_two);
        // selectAllText2 is tv_right in the expanded header (stop scan, then select-all);
        // selectAllText is tv_right_two in the collapsed bar. Both are reset to "全选" by several
        // flows.
        selectAllText2 = findViewById(R.id.tv_right);
        selectAllText = findViewById(R.id.tv_right_two);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        confirmLayout = findViewById(R.id.ll_recover);
        confirmIconLabel = findViewById(R.id.tv_recover);
        scrollThumb = findViewById(R.id.scrollbar);
        tvScanPercent = findViewById(R.id.tv_percent_str);
        loadingAnimation = findViewById(R.id.lottieAnimationView);
        scanFinishAnim = findViewById(R.id.lottieAnimationView2);
        emptyContainer = findViewById(R.id.ll_container_empty);
        emptyContainer.setOnClickListener(this);
        scanStatusText = findViewById(R.id.tv_scan_status);
        foundCountText = findViewById(R.id.tv_progress);
        scanTipText = findViewById(R.id.tv_selec_num);
        picNumText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        countText = findViewById(R.id.tv_picNum1);
        deleteLayout2 = findViewById(R.id.ll_recover2);
        confirmLabel = findViewById(R.id.tv_recover2);
        deleteLabel = findViewById(R.id.tv_delete);
        scanHintIcon = findViewById(R.id.iv_search);
        progressText2 = findViewById(R.id.tv_progress2);
        countTextBottom = findViewById(R.id.tv_selec_num2);
        progressBar = findViewById(R.id.progress);
        deleteLabel.setOnClickListener(this);
        scanHintIcon.setOnClickListener(this);

        sourceFilterText = findViewById(R.id.tv_sourse_filter);
        sizeFilterText = findViewById(R.id.tv_size_filter);
        timeFilterText = findViewById(R.id.tv_time_filter);
        tvEmpty = findViewById(R.id.tv_type_filter);
        bottomLayout = findViewById(R.id.ll_new_filter);

        toolbarTwoLayout = findViewById(R.id.rl_toolbar_two);

        // 添加点击事件
        toolbarTwoLayout.setOnClickListener(this);
        dataFrame = findViewById(R.id.frameLayout_data);
        dataFrame.setOnClickListener(this);
        filterArrowA = findViewById(R.id.iv_source_filter);
        rescanLayout = findViewById(R.id.ll_rescan);
        filterArrowB = findViewById(R.id.iv_time_filter);
        filterArrowC = findViewById(R.id.iv_size_filter);
        typeFilterImage = findViewById(R.id.iv_type_filter);
        sortFilterImage = findViewById(R.id.iv_sort_filter);
        bottomShareImage = findViewById(R.id.iv_bottom_share);
        shareLabel = findViewById(R.id.tv_share);

        // Share and delete labels start grey to match a selection of zero; showSelectedCount
        // switches them between grey and dark.
        shareLabel.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        deleteLabel.setTextColor(getResources().getColor(R.color.text_AEAEAE));

        bottomDeleteImage = findViewById(R.id.iv_bottom_delete);
        emptyHintText = findViewById(R.id.tv_filter);
        deleteLayout = findViewById(R.id.ll_delete);
        sourceFilterLayout = findViewById(R.id.ll_source_filter);
        timeFilterLayout = findViewById(R.id.ll_time_filter);
        sizeFilterLayout = findViewById(R.id.ll_size_filter);
        bottomLayout2 = findViewById(R.id.ll_bottom);
        titleText.setOnClickListener(this);
        actionCountText.setOnClickListener(this);
        rescanLayout.setOnClickListener(this);
        sortFilterImage.setOnClickListener(this);
        findViewById(R.id.ll_source_filter).setOnClickListener(this);
        findViewById(R.id.ll_time_filter).setOnClickListener(this);
        findViewById(R.id.ll_size_filter).setOnClickListener(this);
        findViewById(R.id.ll_type_filter).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.iv_all_select).setOnClickListener(this);
        TextView unitView = findViewById(R.id.tv_unit);
        unitView.setText("个");
        TextView unitView1 = findViewById(R.id.tv_unit1);
        unitView1.setText("个");
        // The bar works in percent: CHANGE events write 1 to 99 and END_SCAN writes 100.
        progressBar.setMax(100);
        // 文件列表视图
        recyclerView = findViewById(R.id.recycler_view);

        if (!TextUtils.isEmpty(titlePrefix)) {
            titleText.setText(titlePrefix);
        }

        if (!TextUtils.isEmpty(titlePrefix)) {
            actionCountText.setText(titlePrefix);
        }

        // 评分对话框
        contentView = new RatingDialog(this);
        // A rating of 0 only shows a toast and keeps the dialog open; a rating above 0 and up to 4
        // closes it and opens feedback; anything above 4 closes it and opens the app store dialog.
        // For example 3 leads to feedback and 5 to the store.
        contentView.setOnDialogClickListener(new RatingDialog.OnRatingListener() {
            @Override
            public void onRating(float rating) {
                if (rating == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                    return;
                }

                if (rating <= 4 && rating > 0) {
                    contentView.dismiss();
                    feedbackDialog.show();
                } else {
                    contentView.dismiss();
                    goAppStoreDialog.show();
                }
            }

            @Override
            public void cancel() {
            }
        });

        // Captured for the anonymous offset listener below, which writes the scanning field and
        // reads resources through it.
        AudioRecoverListNewActivity activity = this;


        // 应用商店对话框
        goAppStoreDialog = new GoAppStoreDialog(this);
        goAppStoreDialog.setOnDialogClickListener(new GoAppStoreDialog.OnStoreDialogListener() {
            @Override
            public void onConfirm() {
                AgreementDialog.gotoAppMarket(getActivity());
            }

            @Override
            public void cancel() {
            }
        });

        // 反馈意见
        feedbackDialog = new FeedbackDialog(this);
        feedbackDialog.setTitleText("意见反馈");
        // Both strings from the dialog are forwarded to submitFeedback, whose first parameter is
        // the one checked for emptiness.
        feedbackDialog.setOnDialogClickListener((feedbackTitle, feedbackContent) -> {
            submitFeedback(feedbackTitle, feedbackContent);
        });

        confirmIconLabel.setText("立即" + exportLabel);
        confirmLabel.setText("立即" + exportLabel);
        // 初始化适配器
        adapter = new FileSelectAdapter();
        // 设置代理
        adapter.setDelegate(this);
        // 配置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // One package shows a 4-column grid instead of the linear list; GridLayoutManager extends
        // LinearLayoutManager, so the cast in scrollListByDrag still holds.
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
        // 绑定适配器
        recyclerView.setAdapter(adapter);
        // 更新数据
        adapter.setNewData(fileList);
        // The first free-use count comes from the bundle; updateFreeExportNum and
        // refreshSelectedState replace it later.
        adapter.setFreeCount(clickPosition);

        // 列表项点击监听
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        findViewById(R.id.iv_navback_two).setOnClickListener(this);
        navBackImage.setOnClickListener(this);
        selectAllText2.setOnClickListener(this);
        selectAllText.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Despite its name, toolbarAlpha is the absolute offset in pixels; for one package
                // it is divided by the total scroll range to blend the second toolbar's colour
                // from transparent to the navbar colour.
                float toolbarAlpha = 1.0f * Math.abs(verticalOffset);
                if (AppUtils.getAppPackageName().equals("cn.yunzhimi.topspeed.recovery")) {
                    toolbarTwoLayout.setBackgroundColor(ColorBlender.blend(activity.getResources().getColor(R.color.bg_scan_navbar), toolbarAlpha / appBarLayout.getTotalScrollRange()));
                }
                // A 10 px margin keeps topBottomLayout shown only when the bar is nearly
                // collapsed. With a range of 300, offset -295 gives 295 > 290 and shows it; a
                // later offset of -289 gives 289 < 290 and hides it. The flag prevents repeated
                // visibility writes.
                if (!scanning) {
                    if (toolbarAlpha > appBarLayout.getTotalScrollRange() - 10) {
                        activity.scanning = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (toolbarAlpha < appBarLayout.getTotalScrollRange() - 10) {
                        activity.scanning = false;
                        topBottomLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        deleteLayout2.setClickable(false);
        confirmLayout.setClickable(false);
        confirmLayout.setOnClickListener(this);
        deleteLayout2.setOnClickListener(this);
        emptyHintText.setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops at the bottom while the pause ad is armed, the scan-pause
                // dialog is offered with the unlock-all label.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 列表空闲
                    if (adHitShown && hitLayout != null) {
                        if (RecyclerUtils.isAtBottom(recyclerView)) {
                            showGuidePopup("解锁全部图片");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll step moves the thumb to match the list offset.
                updateScrollThumb();
            }
        });
        scrollThumb.setOnTouchListener((v, event) -> onScrollTouch(v, event));
        hitLayout = findViewById(R.id.ll_hit);
        exportHintView = findViewById(R.id.tv_free_num_hit);
        goVipText = findViewById(R.id.tv_go_vip);
        goVipText.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);

        // The VIP banner is set up before the first free count arrives, so it starts hidden while
        // freeNums is still 0.
        updateVipBanner();

        startScanAnim();

        // Per-package texts; they must be set before any scan result or exit dialog reads them.
        switch (getPackageName()) {
            case "cn.yunzhimi.topspeed.recovery":
                filterTip = "能为您扫描出来的，就代表能为您找回的文件，一切以扫描结果为准";
                break;
            case "cn.jalberix.photo.recovery.restore.diskdigger":
                filterTip = "文件太多不好找？试试筛选功能";
                exitConfirmMessage = "退出后下次进入需重新扫描， 会产生新的排序，确认退出吗？";
                break;
            case "com.zlj.picture.recover.restore.master":
                scanDoneMessage = "已成功扫描出";
                break;
            default:
                break;
        }

        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            filterTip = "如果您的音频较多，可点击右上角【过滤】按钮查找.";
            // A no-op click listener makes the collapsing header clickable for this package, so
            // taps on it stop there.
            findViewById(R.id.collapsingtoolbarLayout).setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {

                }
            });
        }

        // Delete is hidden in check mode.
        deleteLayout.setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);

        noticeMarquee = (MarqueeView) findViewById(R.id.mq_notice);
        marqueeView = (MarqueeView) findViewById(R.id.mq_notice1);

        // Needs both marquee views found just above, so it must stay after those lookups.
        setupBanner();
    }

    @Override
    public void inject() {
        // Creates the presenter only when the base class has not supplied one.
        if(mPresenter == null) {
            mPresenter = new FileFilterPresenter();
        }
    }

    @Override
    public void onClick(View v) {
        if(isFastRepeatClick()){
            return;
        }
        // 点击筛选按钮以外的元素时，若有筛选弹窗显示，先收起弹窗
        if (v.getId() != R.id.ll_time_filter && v.getId() != R.id.ll_source_filter &&
                v.getId() != R.id.ll_type_filter && v.getId() != R.id.iv_sort_filter &&
                v.getId() != R.id.ll_size_filter &&
                v.getId() != R.id.tv_right_two//全选
                ) {
            if (isAnyPopupShowing()) {
                showRecoverHint();
                return;
            }
        }

        if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title || v.getId() == R.id.iv_navback_two || v.getId() == R.id.tv_title_two) {
            if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title || v.getId() == R.id.iv_navback_two || v.getId() == R.id.tv_title_two) {
                exitActivity();
            }
        } else if (v.getId() == R.id.tv_right) {
            // While scanning, tv_right stops the scan: it swaps the animation, disarms the pause
            // ad, cancels the scan and shows a loading dialog that showScanFinished dismisses one
            // second later.
            if (!scanFinished) {
                // 停止扫描并展示已扫描的结果
                showScanStartedState();
                adHitShown = false;
                viewModel.cancelScan();
                showLoadingDialog();
                new Handler().postDelayed(this::showScanFinished, 1000);
            } else {
                //文件列表为空时，不允许全选
                if (ListUtils.isNullOrEmpty(adapter.getData())) {
                    showToast("暂无数据");
                    return;
                }
                // After the scan, the same button toggles select-all; onImageChecked(null, 0) then
                // recounts the whole adapter through the presenter.
                allSelected = !allSelected;
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                ) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(allSelected ? R.mipmap.allselect_s : R.mipmap.allselect_n);
                } else {
                    selectAllText.setText(allSelected ? "全不选" : "全选");
                }
                if (allSelected) {
                    viewModel.selectAll();
                    onImageChecked(null, 0);
                } else {
                    viewModel.deselectAll();
                    onImageChecked(null, 0);
                }

            }


        } else if (v.getId() == R.id.tv_right_two||v.getId() == R.id.iv_all_select) {
               //文件列表为空时，不允许全选
                if (ListUtils.isNullOrEmpty(adapter.getData())) {
                    showToast("暂无数据");
                    return;
                }
            // 限制单次勾选的最大数量
            if(SimplifyUtil.isNewExportConfig()){
                ExportConfigNewBean exportConfig =  ConfigManager.getExportConfig();
                if(exportConfig != null){
                    int select_count_max = exportConfig.getSelect_count_max();
                    if(!SimplifyUtil.checkIsGoh()&&(SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() ||SimplifyUtil.isShowAdFreeReorecover())){
                        if(adapter.getData().size() > select_count_max){
                            if(SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()){
                                ToastUtils.showBoldToast("单次最多勾选" + select_count_max  + "个\n会员无限制");
                            }else{
                                ToastUtils.showBoldToast("单次最多勾选" + select_count_max + "个");
                            }
                            return;
                        }
                    }
                }
            }
            allSelected = !allSelected;
            if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                    || getPackageName().equals("cn.yunzhimi.topspeed.recovery")
                    || getPackageName().equals("cn.zhixiaohui.phone.recovery")
                    ||getPackageName().equals("com.zlj.picture.recover.restore.master")
            ) {
                ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(allSelected ? R.mipmap.allselect_s : R.mipmap.allselect_n);
            }else {
                selectAllText.setText(allSelected ? "全不选" : "全选");
            }

            if (allSelected) {
                viewModel.selectAll();
                onImageChecked(null, 0);
                // 首次全选时弹出提示
                if(getPackageName().equals("cn.zhixiaohui.phone.recovery")&&(Boolean) SPCommonUtil.get("all_select_hit_audio", Boolean.TRUE)){
                    showSelectAllHint();
                }
            } else {
                viewModel.deselectAll();
                onImageChecked(null, 0);
            }


        } else if (v.getId() == R.id.tv_rescan || v.getId() == R.id.ll_rescan) {
            // With the pause ad armed, rescan opens the scan-pause dialog and hides the floating
            // bar instead of asking for confirmation.
            if (adHitShown) {
                showGuidePopup("重新扫描");
                View vvv = findViewById(R.id.ll_ad_hit);
                if (vvv != null) {
                    vvv.setVisibility(View.GONE);
                }
            } else {
                triggerRescan();
            }
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            // Codes 1, 2 and 3 ask the presenter to collect the selection for export, delete or
            // share; clickSource and clickAction record which guide and operation later dialogs
            // belong to.
            mPresenter.handleSelectedFiles(adapter.getData(), 1, clickPosition);
            clickSource = "引导弹框_音频频查找列表_导出";
            clickAction = "导出";
            // 📊埋点：音频查找列表页面点击导出
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickExport", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "音频");
        } else if (v.getId() == R.id.ll_delete) {
            mPresenter.handleSelectedFiles(adapter.getData(), 2, clickPosition);
            clickSource = "引导弹框_音频频查找列表_删除";
            clickAction = "删除";
            // 📊埋点：音频查找列表页面点击删除
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickDel", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "音频");
        } else if (v.getId() == R.id.ll_share) {
            // Share is refused early when more than one file is selected; showInfos also checks
            // for exactly one.
            if (selectedCount > 1) {
                showToast("仅支持分享一个文件");
                return;
            }
            mPresenter.handleSelectedFiles(adapter.getData(), 3, clickPosition);
            clickSource = "引导弹框_音频频查找列表_分享";
            clickAction = "分享";
            // 📊埋点：音频查找列表页面点击分享
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickShare", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "音频");
        }else if(v.getId() == R.id.ll_source_filter){
            // Despite its name, getSelectedFiles returns the view model's scanned list, so every
            // filter and search button refuses to open while nothing has been found.
            if (ListUtils.isNullOrEmpty(viewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")
            ) {
                applySourceFilter(sourceFilterText,filterArrowA,sourceFilterLayout);
            }
            showOnlyOneFilterPopup();
        }else if(v.getId() == R.id.ll_time_filter){
            if (ListUtils.isNullOrEmpty(viewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")
            ) {
                applySourceFilter(timeFilterText,filterArrowB,timeFilterLayout);
            }
            showTimeFilter();
        }else if(v.getId() == R.id.ll_size_filter){
            if (ListUtils.isNullOrEmpty(viewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")
            ) {
                applySourceFilter(sizeFilterText,filterArrowC,sizeFilterLayout);
            }
            showSizeFilter();
        }
        else if(v.getId() == R.id.ll_type_filter){
            if (ListUtils.isNullOrEmpty(viewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }

            showFilterPicker();
        }else if(v.getId() == R.id.iv_sort_filter){
            if (ListUtils.isNullOrEmpty(viewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }

            showSortDialog();
        }else if(v.getId() == R.id.iv_search){
            if (ListUtils.isNullOrEmpty(viewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }

            // The search bar is shown before the popup, and the popup gets fileList, the snapshot
            // from the last CHANGE event.
            if(presenter != null){
                // 显示搜索框
                presenter.showSearchBar();
                // 然后显示搜索弹窗
                presenter.showSearch(this, fileList);
            }
        }else if (v.getId() == R.id.tv_go_vip){
            // 立即开通、查看VIP服务
            GuideDialogHelper.showGuideDialog(this, clickSource);
        }else if (v.getId() == R.id.iv_hit_close){
            hitLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The scan is stopped and the forever observer removed before super.onDestroy, so no scan
        // callback reaches the torn-down views.
        viewModel.stopScan();
        viewModel.getScanResult().removeObserver(imageScanObserver);
        // A scan pause still waiting on hitLayout's queue then does nothing.
        adHitShown = false;
        // 释放搜索资源
        if(presenter != null){
            presenter.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 如果搜索框显示，先处理搜索框
            if (presenter != null) {
                // Back first closes and resets an open search bar; only when no bar is visible
                // does it start the exit flow.
                if (presenter.isSearchBarVisible()) {
                    presenter.hideSearchBar();
                    // 重置搜索状态
                    presenter.resetSearchState();
                    return false;
                } else {
                    // 搜索框未显示，执行退出逻辑
                    exitActivity();
                    return false;
                }
            }
            exitActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is required because getBundleData reads getIntent(); this refreshes the fields
        // but does not restart the scan.
        setIntent(intent);
        // 处理新的意图数据
        getBundleData();
    }
    @Override
    public void onPause() {
        super.onPause();
        // 点击了体验vip
        if (isClickExperienceVip() ) {
            // 记录点击体验vip的时间
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
        // If the user became VIP while away, a scan-pause dialog still on screen is closed.
        if (SimplifyUtil.checkIsGoh()) {
            if (scanPauseAdDialog != null) {
                if (scanPauseAdDialog.isShowing()) {
                    scanPauseAdDialog.dismiss();
                }
            }
        }
    }
   @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // firstLoad is cleared on both branches; only an empty path list is replaced by the
        // external storage root.
        if(ListUtils.isNullOrEmpty(selectedPaths)) {
            firstLoad = false;
            selectedPaths = new ArrayList<>();
            selectedPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        } else {
            firstLoad = false;
        }
        ((FileFilterPresenter)mPresenter).startScan(selectedPaths);
        initializeScanState();
        loadFileList();
    }
    @Override
    public void showWheelProgressDialog(int progress,String msg){
        if(SchemeLinks.isPackageSupported()){
            // Supported packages show progress through a posted ad event instead of the base wheel
            // dialog.
            RxBus.getDefault().post(new RecoverProgressAdEvent(this, progress, msg, true));
        }else{
            super.showWheelProgressDialog(progress,msg);
        }
    }

    /**
     * Rescan path: it prepares the result ad, resets the filter label colours, refills the filter
     * lists, resets state and reloads. Unlike the permission path it does not call the presenter's
     * startScan; the view model calls in loadFileList drive the scan.
     */
    public final void refreshContent() {
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()){
            RxBus.getDefault().post(new InitScanResultAdEvent(14, this));
        }
        setSelectTextColor(sizeFilterText,false);
        setSelectTextColor(timeFilterText,false);
        setSelectTextColor(sourceFilterText,false);
        setSelectTextColor(tvEmpty,false);
        FilterListHelper.setFilterLists(this.pageSize, this.fileTypeFilters, this.dateFilters, this.sizeFilters, this.filterOptions, this.sortFilterList);
        initializeScanState();
        startScanAnim();
        loadFileList();
    }


    public final void showTimeFilter() {
        // The popup is built once per scan and then toggled; each choice writes the range and
        // refilters at once.
        if (this.timeFilterWindow == null) {
            this.timeFilterWindow = new TimeFilterPopupWindow(this, new TimeFilterPopupWindow.TimeFilterListener() {
                @Override
                public void refresh(int i) {
                    setSelectTextColor(timeFilterText, true);
                    long currentTimeMillis = System.currentTimeMillis();
                    // 预设时间范围：全部 / 近7天 / 近30天 / 近一年
                    switch (i) {
                        case 2022001:
                            setSelectTextColor(timeFilterText, false);
                            filterStartTime = 0;
                            filterEndTime = currentTimeMillis;
                            isDefaultFilter = true;
                            break;
                        case 2022002:
                            // 604800000 ms = 7 × 24 × 3600 × 1000, so this preset covers the last
                            // 7 days up to now; the next two use 2592000000 ms (30 days) and
                            // 31536000000 ms (365 days).
                            filterStartTime = currentTimeMillis - 604800000;
                            filterEndTime = currentTimeMillis;
                            isDefaultFilter = false;
                            break;
                        case 2022003:
                            filterStartTime = currentTimeMillis - 2592000000L;
                            filterEndTime = currentTimeMillis;
                            isDefaultFilter = false;
                            break;
                        case 2022004:
                            filterStartTime = currentTimeMillis - 31536000000L;
                            filterEndTime = currentTimeMillis;
                            isDefaultFilter = false;
                            break;
                        default:
                            break;
                    }
                    resetFilter();
                }
                @Override
                public void onRangeSelected(long startTime, long endTime) {
                    setSelectTextColor(timeFilterText, true);
                    // A custom range writes both ends as given and leaves isDefaultFilter as it
                    // was.
                    filterStartTime = startTime;
                    filterEndTime = endTime;
                    resetFilter();
                }
                @Override
                public void dismiss() {
                }
            });
            this.timeFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        if (timeFilterWindow.isShowing()) {
            this.timeFilterWindow.dismiss();
        } else {
            this.timeFilterWindow.setOutsideTouchable(true);
            this.timeFilterWindow.setFocusable(true);
            // Anchored below bottomLayout, the filter bar; focusable and outside-touchable so a
            // tap elsewhere closes it.
            this.timeFilterWindow.showBelow(this.bottomLayout, 0, 0);
        }
    }


    @Override
    public void showWatchAdDialog(int num) {
        // adDialog is created inside showRecoverAdDialog, so it is not null when the titles are
        // set, even when the praise dialog was shown instead.
        showRecoverAdDialog("", 4);
        this.adDialog.setTitles("剩余免费使用数量不足", "开通会员无限制使用");
    }

    @Override
    public void refreshFreeUseNum() {
        // Redraws rows whose free marker changed, then recomputes the bottom hint.
        refreshSelectedState();
        updateExportHint();
    }



    public final void updateExportHint() {
        boolean isAdRecoverNew  = SimplifyUtil.isNewExportConfig();
        // Under the new export config the hint moves into the banner text and the bottom bar stays
        // hidden; VIP users and the all-free mode also hide it.
        if (isAdRecoverNew) {
            setupBanner();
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

        // A no-op listener first, so the bar consumes taps in the branches that do not set their
        // own handler.
        hitLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });

        // With pay = payment shown and recovery not free, and adFree = ad-free mode: pay true
        // always shows the remaining count or the VIP banner; pay false with adFree true shows the
        // watch-ad bar when ads are allowed; both false leave only the VIP banner. Example: pay
        // false, ad-free on, ads allowed, 3 left gives "剩余免费导出3个，观看广告获取免费导出机会 >>".
        if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() ||
            SimplifyUtil.isShowAdFreeReorecover()) {

            if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() ||
                !SimplifyUtil.isShowAdFreeReorecover()) {

                if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.isShowAdFreeReorecover()) {
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        exportHintView.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                    } else {
                        updateVipBanner();
                    }
                } else if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover()) {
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
                        // This label has no branch in performOperation, so it ends in the export
                        // default. handleExportClick creates emptyViewHolder before its hint is
                        // written, and a count of 1000000 switches to the unlimited wording.
                        clickAction = "底部浮条";
                        handleExportClick();
                        String adCount = "看广告可免费获得导出/删除/分享" + SimplifyUtil.getWatchAdExportNum() + "个";
                        if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                            adCount = "看广告可领取无限导出/删除/分享福利";
                        }
                        emptyViewHolder.hintView.setText(adCount);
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


    public final boolean isAnyPopupShowing() {
        // Checks the five popups in turn and stops at the first that exists and is showing; a
        // popup not yet built counts as closed.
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

    public final void requestScanResults() {
        // Shows the loading state, then refilters with the current criteria.
        showLoading();
        resetFilter();
    }

    @Override
    public void refreshUserInfo() {
        if (this.firstVipGuidePop != null) {
            this.firstVipGuidePop.refreshAgreementVisibility();
        }
        // For a VIP user it zeroes the free count, hides every ad bar, footer, pause dialog,
        // praise dialog and guide, and disarms the pending pause timer.
        if (SimplifyUtil.checkIsGoh()) {
            //隐藏底部浮窗
            clearSelection();
            View view = findViewById(R.id.ll_ad_hit);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            //如果显示了导出弹框，则关闭。
            if (scanPauseAdDialog != null &&  scanPauseAdDialog.isShowing()){
                scanPauseAdDialog.dismiss();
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
            adHitShown = false;
        }
    }
    @Override
    public void onImageChecked(ImageInfo filea, int position) {
        ((FileFilterPresenter) this.mPresenter).countSelected(adapter.getData());
    }

    public final void updateVipBanner() {
        VipGuideConfigBean bannerConfig = ConfigManager.getVipGuideConfig(2);
        // Shown only for users who are not VIP and have a positive free count, when payment is
        // offered, recovery is not free and banner config 2 exists with is_show 1. The "max_num"
        // placeholder is replaced by the count: a template "left: max_num" with freeNums 5 becomes
        // "left: 5".
        if (!SimplifyUtil.checkIsGoh() && freeNums > 0
                && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()
                && bannerConfig != null && bannerConfig.getIs_show() == 1) {
            hitLayout.setVisibility(View.VISIBLE);
            String exportText = bannerConfig.getText().replace("max_num", freeNums + "");
            exportHintView.setText(exportText);
            hitLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The link opens only when the config marks the banner clickable; an empty URL
                    // is ignored.
                    if (bannerConfig.getIs_click() == 1) {
                        final String url = SchemeLinks.buildVipComboUrl(exportGuideEvent);
                        if (TextUtils.isEmpty(url)) return;
                        final Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(launchIntent);
                    }
                }
            });
        } else {
            hitLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFileSelected(FileSelectBean data, int position) {
        ((FileFilterPresenter)mPresenter).countSelected(adapter.getData());
    }

    public final void showScanFinishAnim() {
        loadingAnimation.setVisibility(View.GONE);
        scanFinishAnim.setVisibility(View.VISIBLE);

        // The images folder is set before the animation JSON, because the animation's image assets
        // are loaded from that asset folder.
        scanFinishAnim.setImageAssetsFolder("images");
        scanFinishAnim.setAnimation("scan_finsh_anim.json");
        scanFinishAnim.playAnimation();
    }

    @Override
    public void showFilterLoading() {
        // Built once without a cancel option and with a transparent ColorDrawable background, so
        // only the inflated layout is visible and back cannot close it while a filter runs.
        if (filterDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .create();
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    @Override
    public void dismissFilterLoading() {

        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    @Override
    public void showFiles(List<FileSelectBean> selecList) {
        // An empty selection only shows a toast. For users who are not VIP, in ad-free mode and
        // outside check mode, a selection larger than the remaining free exports opens the limit
        // dialog; for example 5 selected with 3 left gives "您当前最多可免费导出3个文件". Every other case asks
        // for confirmation.
        if (ListUtils.isNullOrEmpty(selecList)) {
            showToast("请先选择要" + exportLabel + "的音频");
            return;
        }

        if (selecList != null && selecList.size() > 0) {


            if (!SimplifyUtil.checkIsGoh()) {
                if (selecList.size() > SimplifyUtil.getOneWatchAdFreeExportNum() && SimplifyUtil.isShowAdFreeReorecover() && !SimplifyUtil.checkMode()) {
                    String found = "您当前最多可免费"+exportLabel + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件";
                    showAdFreeExportDialog(found);
                } else {
                    confirmExport(selecList);
                }
            } else {
                confirmExport(selecList);
            }


        }

    }

    @Override
    public void showCount(int count){
        // Only stores the total; the CHANGE handler reads it.
        this.totalCount = count;
    }

    public final void updateFreeExportNum() {
        // Reads the free count again from the bundle range, keeps it in freeNums for later
        // comparison, pushes it to the adapter and ends the loading state.
        int freeNum = freeNums = FreeUseNumUtil.getFreeNum(rangeStart, rangeEnd);
        adapter.setFreeCount(freeNum);
        hideLoading();
    }

    public final void exportWithAd(int requiredNum){
        if (exportAdManager == null){
            exportAdManager = new AwardHitDialog(this);
        }
        // The new config skips the reward dialog and runs the pending operation; the old config
        // shows the dialog with the required count.
        if (SimplifyUtil.isNewExportConfig()) {//新导出配置

            performOperation();

        } else {
            exportAdManager.updateContent(requiredNum, 4,"recover_audio");
            exportAdManager.show();
        }
    }

    public final void performOperation(){
        // Collects the checked, non-null adapter items at call time, so the operation acts on the
        // current selection, not on the list captured when the dialog opened.
        List<FileSelectBean> selecList = new ArrayList<>();
        List<FileSelectBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != null && data.get(i).isSelected()) {
                selecList.add(data.get(i));
            }
        }
        switch (clickAction) {
            case "导出":
                mPresenter.exportFiles(selecList, exportType, "音频");
                break;
            case "删除":
                mPresenter.deleteSelected(selecList);
                break;
            case "分享":
                // Share needs exactly one file; otherwise only a toast is shown.
                if (selecList.size() == 1) {
                    RxBus.getDefault().post(new ShareFileEvent(this, selecList.get(0).getFile().getPath()));
                } else {
                    showToast("仅支持分享一个文件");
                }
                break;
            default:
                mPresenter.exportFiles(selecList, exportType, "音频");

                break;
        }
    }

    public final void showSelectAllHint(){
        if (singleBtnDialog == null){
            singleBtnDialog = new SingleBtnDialog(this);
        }
        singleBtnDialog.setTitleText("");
        singleBtnDialog.setContent("当前数量较多，建议分批\n依次导出，效率更高！");
        singleBtnDialog.setBtnText("好的，我知道了");
        singleBtnDialog.setConfirmListener(new SingleBtnDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                singleBtnDialog.dismiss();
            }
        });
        singleBtnDialog.show();
        // Stored as false so the first-select-all check in onClick is skipped from then on.
        SPCommonUtil.set("all_select_hit_audio", false);

    }

    public final void updateScrollThumb() {
        int rangeTotal = recyclerView.computeVerticalScrollRange();
        int rangeVisible = recyclerView.computeVerticalScrollExtent();
        int offset = recyclerView.computeVerticalScrollOffset();

        // Calculate the thumb position
        final int thumbHeight = scrollThumb.getHeight();
        // The thumb travels from 0 to extent minus thumb height. Example: range 5000, extent 1000,
        // offset 2000, thumb 100 give 900 / 4000 × 2000 = 450. A list that cannot scroll leaves
        // the thumb at 0 and avoids dividing by zero.
        final int newTranslation = rangeVisible - thumbHeight;
        final int scrollable = rangeTotal - rangeVisible;
        float y = scrollable > 0 ? (float) newTranslation / scrollable * offset : 0;

        scrollThumb.setY(y);
    }

    public final void showPraiseDialog(String source, int count) {
        if (praiseDialog == null) {
            praiseDialog = new GuideCommentDialog(this);
        }
        // showRecoverAdDialog checked that the praise config is not null before reaching here.
        // Cancelling disables praise and repeats the same call, which then goes to the VIP or ad
        // flow; confirming marks the trial click that onPause stamps.
        praiseDialog.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        praiseDialog.setListener(new GuideCommentDialog.GuideListener() {

            @Override
            public void onConfirm() {
                setClickExperienceVip(true);
            }

            @Override
            public void onCancel() {
                AudioRecoverListNewActivity activity = AudioRecoverListNewActivity.this;
                activity.canShowPraise = false;
                activity.showRecoverAdDialog(source, count);
            }
        });
        // Records that praise was shown, so the is_show_praise check in showRecoverAdDialog fails
        // from now on.
        SPCommonUtil.set("is_show_praise", 1);
        praiseDialog.show();
    }

    public final void showScanResult() {
        // Hide the scanning tip bar
        ViewFlipper flipper = marqueeView;
        if (flipper != null) {
            flipper.setVisibility(View.GONE);
        }
        // A 200 dp blank footer is added under the list; the footer-ad branch removes it again
        // when it replaces the footers.
        adapter.addFooterView(AgreementDialog.createSpacerView(this,
                SizeUtils.dp2px(200.0F)));

        if (showFooterAd) {
            addFooterAdView();
            return;
        }

        // Supported packages get the result through a posted ad event and one package uses its own
        // wording; the others use the local dialog. Example: 12 files with the default text give
        // "扫描完成，共扫描到12个音频".
        if (SchemeLinks.isPackageSupported()) {
            int count = adapter.getData().size();
            if (getPackageName().equals("com.example.phone.recovery")) {
                RxBus.getDefault().post(new ShowScanResultAdEvent(14, "扫描完成", this, "共扫描到" + count + "个音频"));
                return;
            }
            RxBus.getDefault().post(new ShowScanResultAdEvent(14, scanDoneMessage + count + "个音频", this, filterTip));
            return;
        }

        if (scanResultDialog == null) {
            scanResultDialog = new RecoverSuccessDialog(this);
            scanResultDialog.setNewVersion(true);
        }
        int count = adapter.getData().size();
        if (!TextUtils.isEmpty(titlePrefix)) {
            actionCountText.setText(titlePrefix + "(" + count + ")");
        }
        scanResultDialog.setContent(scanDoneMessage + count + "个音频");
        scanResultDialog.setHitText(filterTip);
        // One package moves the count into the hint line and shows a bare completion title.
        if (getPackageName().equals("com.example.picture.recover.restore.master")) {
            scanResultDialog.setContent("扫描完成");
            scanResultDialog.setHitText(scanDoneMessage + count + "个音频");
        }
        scanResultDialog.setCancelable(false);
        scanResultDialog.show();
    }

    public final void addFooterAdView() {
        if (adapter != null) {
            // All footers are cleared first, so the ad footer replaces the spacer instead of
            // stacking under it; a tap logs an analytics event and asks for the scan-pause reward
            // ad.
            adapter.removeAllFooterView();
            View footerView = LayoutInflater.from(this).inflate(R.layout.layout_ad_footer, null, false);
            footerAdLayout = footerView.findViewById(R.id.ll_ad_footer);
            TextView tvContent = footerView.findViewById(R.id.tv_content);
            tvContent.setText("观看广告，解锁深度扫描，查看全部图片");
            adapter.addFooterView(footerView);
            footerAdLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Watch ad analytics
                    ZldMobclickAgent.onEvent(AudioRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView", "Um_Key_FunctionType", "解锁全部图片", "Um_Key_SureWatchAD", "确定");

                    RxBus.getDefault().post(new ScanPauseAdEvent(AudioRecoverListNewActivity.this, "recover_audio"));
                }
            });
        }
    }

    public final void detachScanObserver() {
        // The observer is removed before cancelling, so the cancellation's own state change does
        // not reach the page.
        viewModel.getScanResult().removeObserver(imageScanObserver);
        viewModel.cancelScan();
    }

    @Override
    public void showSelectedCount(int count) {
        // The stored count is also read by the share guard and the delete confirmation text.
        this.selectedCount = count;
        if (count > 0) {
            scanTipText.setVisibility(View.VISIBLE);
            countTextBottom.setVisibility(View.VISIBLE);
            confirmIconLabel.setTextColor(getResources().getColor(R.color.text_rec_s));
            confirmLabel.setTextColor(getResources().getColor(R.color.text_rec_s));
            scanTipText.setText("(" + count + ")");
            countTextBottom.setText("(" + count + ")");
            confirmLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            deleteLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            deleteLabel.setTextColor(getResources().getColor(R.color.text_gray_333333));
            bottomShareImage.setImageResource(R.mipmap.ic_filter_bottom_share_select);
            shareLabel.setTextColor(getResources().getColor(R.color.text_gray_333333));
            bottomDeleteImage.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
        } else {
            scanTipText.setText("");
            scanTipText.setVisibility(View.GONE);
            countTextBottom.setVisibility(View.GONE);
            confirmIconLabel.setTextColor(getResources().getColor(R.color.text_rec_n));
            confirmLabel.setTextColor(getResources().getColor(R.color.text_rec_n));
            confirmLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            deleteLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            bottomShareImage.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            shareLabel.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            deleteLabel.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            bottomDeleteImage.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
        }
    }



    public final void showAdHitHint() {
        // ll_ad_hit and its text views are looked up each time and checked for null, because the
        // page works without them.
        LinearLayout linearLayout = findViewById(R.id.ll_ad_hit);
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
            TextView tvAdProgress = findViewById(R.id.tv_ad_progress);
            TextView tvWatchAd = findViewById(R.id.tv_watch_ad);
            String subProgress = "已扫描" + scanProgress + "%";
            if (tvAdProgress != null) {
                tvAdProgress.setText(subProgress);
            }

            linearLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ZldMobclickAgent.onEvent(AudioRecoverListNewActivity.this,"Um_Event_Scan_ADGuideView",
                            "Um_Key_FunctionType", "解锁浮条", "Um_Key_SureWatchAD", "确定");
                    RxBus.getDefault().post(new ScanPauseAdEvent(AudioRecoverListNewActivity.this,"recover_audio"));
                }
            });
        }
    }

    public final void showScanStartedState() {
        // Used when the user stops the scan: the looping animation is cancelled and the finish
        // animation plays.
        if (loadingAnimation != null && loadingAnimation.isAnimating()) {
            loadingAnimation.cancelAnimation();
        }
        showScanFinishAnim();
    }

    public final void showSortDialog() {
        if (sortDatepicker == null) {
            sortDatepicker = new FilteSortSelectDatepicker(this, sortFilterList, new FilteSortSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filterSelectBean, int startPosition) {
                    // Maps the sort preset to selectedFilterIndex -1 to 3; an id not listed leaves
                    // the index unchanged but still refilters.
                    switch (filterSelectBean.getFilterId()) {
                        case 2023001:
                            selectedFilterIndex = -1;
                            break;
                        case 2023002:
                            selectedFilterIndex = 0;
                            break;
                        case 2023003:
                            selectedFilterIndex = 1;
                            break;
                        case 2023004:
                            selectedFilterIndex = 2;
                            break;
                        case 2023005:
                            selectedFilterIndex = 3;
                            break;
                    }
                    resetFilter();
                }

                @Override
                public void dismiss() {

                }
            });

            //监听选择框消失的监听
            sortDatepicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        sortDatepicker.setPopupGravity(85);
        if (sortDatepicker.isShowing()) {
            sortDatepicker.dismiss();
        } else {
            //相对某个View作为锚点显示
            sortDatepicker.setTouchable(true);
            sortDatepicker.setBackPressEnable(true);
            sortDatepicker.showPopupWindow(findViewById(R.id.iv_sort_filter));
        }
    }


    public void showFileSaveDialog(File file) {
        if (fileSaveDialog == null) {
            fileSaveDialog = new AuditionDialog(AudioRecoverListNewActivity.this);
        }
        // The dialog is reused for every tap; playAudio gets the file's name and absolute path and
        // an empty third argument.
        fileSaveDialog.playAudio(file.getName(), file.getAbsolutePath(),"");
    }

    public final void showOnlyOneFilterPopup() {
        if (onlyOneSelectPicker == null) {
            onlyOneSelectPicker = new FilteOnlyOneSelectDatepicker(this, fileTypeFilters, new FilteOnlyOneSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filterSelectBean, int startPosition) {
                    AudioRecoverListNewActivity activity = AudioRecoverListNewActivity.this;
                    setSelectTextColor(sourceFilterText, true);
                    // Presets map to sourceType 0, 1, 2, 4, 6, 7 or 8; ids sharing a value are
                    // grouped, the 0 group also clears the label highlight, and an unknown id
                    // keeps the previous value. The analytics event records the label's current
                    // text after refiltering.
                    switch (filterSelectBean.getFilterId()) {
                        case 2021161:
                        case 2021171:
                        case 2021181:
                            setSelectTextColor(sourceFilterText, false);
                            sourceType = 0;
                            break;
                        case 2020172:
                        case 2021162:
                            sourceType = 1;
                            break;
                        case 2021164:
                        case 2021173:
                        case 2021185:
                            sourceType = 2;
                            break;
                        case 2021163:
                            sourceType = 4;
                            break;
                        case 2021183:
                            sourceType = 6;
                            break;
                        case 2021182:
                            sourceType = 7;
                            break;
                        case 2021184:
                            sourceType = 8;
                            break;
                    }

                    resetFilter();
                    ZldMobclickAgent.onEvent(AudioRecoverListNewActivity.this,"Um_Event_Screen",
                            "Um_Key_SourceSelect","音频_"+sourceFilterText.getText().toString());
                }

                @Override
                public void dismiss() {

                }
            });

            //监听选择框消失的监听
            onlyOneSelectPicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        onlyOneSelectPicker.setPopupGravity(80);
        if (onlyOneSelectPicker.isShowing()) {
            onlyOneSelectPicker.dismiss();
        } else {
            //相对某个View作为锚点显示
            onlyOneSelectPicker.setTouchable(true);
            onlyOneSelectPicker.setBackPressEnable(true);
            onlyOneSelectPicker.showPopupWindow(bottomLayout);
        }
    }

    @Override
    public void grantFreeExport(Context context, int adExportCount) {
        // Runs or offers the rewarded operation; the count 1000000 also hides the bottom bar and
        // zeroes the free markers.
        hideLoading();
        exportWithAd(adExportCount);
        if (adExportCount == 1000000) {
            hitLayout.setVisibility(View.GONE);
            clearSelection();
        }
    }

    /**
     * The parameter holds the dialog message, not a type. The listener is set only when the dialog
     * is first built; the content is replaced on every call.
     */
    public final void showAdFreeExportDialog(String exportType) {
        if (adFreeExportDialog == null) {
            adFreeExportDialog = new MaxNumVipDialog(AudioRecoverListNewActivity.this);
            adFreeExportDialog.setListener(new MaxNumVipDialog.AdDialogListener() {
                @Override
                public void onAdWatched() {
                    // 视频类广告时显示加载弹窗
                    String adType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    // After a full-screen or rewarded video ad, a loading dialog covers the page
                    // and is closed five seconds later.
                    if ("video_full".equals(adType) || "video_incentive".equals(adType)) {
                        showLoadingDialog();

                        // 5秒后关闭弹窗
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        }, 5000L);
                    }
                }

                @Override
                public void onConfirm() {
                    String title = exportGuideEvent;
                    String schemeUrl = SchemeLinks.buildVipComboUrl(title);
                    if (TextUtils.isEmpty(schemeUrl)) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
                    startActivity(intent);
                }

                @Override
                public void cancel() {

                }
            }, "recover_audio");
        }
        adFreeExportDialog.setContent(exportType);
        adFreeExportDialog.show();
    } // 退出确认对话框

    public final void initializeScanState() {
        // Clears counters, resets the time filter to 0/-1, the sort to -1 and the format to "全部",
        // and drops the popups so they are rebuilt from the refilled lists.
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
        scanFinished = false;
        // The stop label appears 200 ms later, after the select-all text written by other flows.
        selectAllText2.postDelayed(this::showStopScanText, 200);
        selectAllText2.setVisibility(View.VISIBLE);
        scanStatusText.setText("正在扫描中");
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            scanStatusText.setText("正在深度扫描音频...");
        }
        // Results and selection are cleared, and the adapter is reset to an empty count with no
        // footers, before the new scan streams in.
        viewModel.clearResults();
        recyclerView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        emptyHintText.setVisibility(View.GONE);
        scanHintIcon.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.GONE);
        toolbarTwoLayout.setVisibility(View.GONE);
        rlTopBar.setVisibility(View.VISIBLE);

        // 初始化CollapsingToolbarLayout
        collapsingToolbar.setVisibility(View.VISIBLE);
        CollapsingToolbarHelper.attach(collapsingToolbar);

        confirmIconLabel.setText("立即" + exportLabel);
        confirmLabel.setText("立即" + exportLabel);
        scanTipText.setText("");
        scanTipText.setVisibility(View.GONE);
        countTextBottom.setVisibility(View.GONE);
        showSelectedCount(0);
        viewModel.deselectAll();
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
        // One package dims and disables select-all during the scan; END_SCAN and STOP restore full
        // alpha and clickability.
        if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            selectAllText.setAlpha(0.4f);
            selectAllText.setClickable(false);
            findViewById(R.id.iv_all_select).setAlpha(0.4f);
            findViewById(R.id.iv_all_select).setClickable(false);
        }
        enableInteraction();
    }

    public final void enableInteraction() {
        isInteractable = true;
    }

    public final void exitActivity() {
        // Supported packages hand exit to a posted ad event chosen by recoverType (1 gives 7, 3
        // gives 9, otherwise 8) and return without finishing here.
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
        // The listed packages use the finish-dialog exit in showExportDialog instead of the
        // confirm dialog below.
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro") || getPackageName().equals("cn.yunzhimi.topspeed.recovery") || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            showExportDialog();
            return;
        }
        if (getPackageName().equals("cn.jalberix.photo.recovery.restore.diskdigger")) {
            showExportDialog();
            return;
        }
        // Undims the window and closes any open filter popup before the confirmation appears.
        setWindowAlpha(this, false);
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
        if (adapterHolder == null) {
            adapterHolder = new ConfirmDialog2(mActivity, exitConfirmMessage, "取消", "确认");
        }

        adapterHolder.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                adapterHolder.dismiss();
            }

            // Confirming shows the exit ad only for users who are neither VIP nor in check mode,
            // then shows the scan result and finishes the activity.
            @Override
            public void onConfirm() {
                adapterHolder.dismiss();
                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    if (recoverType == 1) {
                        RxBus.getDefault().post(new ShowAdEvent(7, "recover_audio"));
                    } else if (recoverType == 3) {
                        RxBus.getDefault().post(new ShowAdEvent(9, "recover_audio"));
                    } else {
                        RxBus.getDefault().post(new ShowAdEvent(8, "recover_audio"));
                    }
                }
                showScanResult();
                finish();
            }
        });

        adapterHolder.show();
    } // 重新扫描对话框

    public final void triggerRescan() {
        if (presenterHolder == null) {
            presenterHolder = new ConfirmDialog2(mActivity, "您确认重新扫描吗？", "取消", "确认");
        }
        // The listener is replaced each time; confirming reruns the whole scan through
        // refreshContent.
        presenterHolder.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                presenterHolder.dismiss();
            }

            @Override
            public void onConfirm() {
                presenterHolder.dismiss();
                refreshContent();
            }
        });
        presenterHolder.show();
    }

    public final void applySourceFilter(TextView sourceText, ImageView arrowIcon, LinearLayout filterLayout) {
        // All three chips (source, size, time) are reset to neutral before the chosen one gets the
        // highlighted background, white text and white arrow.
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

    public final void resetFilter() {
        // Sends every criterion together, so a change in one popup keeps the others in force; each
        // popup calls this right after writing its field.
        mPresenter.applyFilter(viewModel.getSelectedFiles(), selectedFilterIndex,
                filterStartTime, filterEndTime, sizeMin, sizeMax, filterAllText, firstLoad, pageSize, sourceType);
    }

    public void loadFileList() {
        startScanAnim();
        // The view model gets the paths and refreshes; the result cap is 0 unless the pause ad
        // sets its own limit below.
        viewModel.addPaths(selectedPaths);
        viewModel.refreshResults();
        viewModel.setMaxCount(0);
        if (marqueeView != null) {
            marqueeView.setVisibility(View.VISIBLE);
        }
        setupBanner();
        adapter.resetSelectedCount();
        // The pause ad is armed only for users who are not VIP, on supported packages, when both
        // the remote switch and the stored flag are on; its delay is stored in seconds (default
        // 3).
        boolean isShowScanAd = (boolean) SPCommonUtil.get("is_show_ad_scan_pause_audio", false);
        if (!SimplifyUtil.checkIsGoh() && SchemeLinks.isPackageSupported() &&
                SimplifyUtil.isShowScanPuaseAd() && isShowScanAd) {
            int adShowTime = (int) SPCommonUtil.get("ad_scan_pause_time", 3);
            adHitShown = true;

            int scanCount = (int) SPCommonUtil.get("scan_max_show_count", 0);
            viewModel.setMaxCount(scanCount);
            // 到时后暂停扫描，并把显示的进度限制在 1~30 之间
            hitLayout.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (!adHitShown) {
                        return;
                    }
                    // Captures the bar's progress, stops the scan and pulls the value into a 1 to
                    // 29 band: below 10 it becomes random 1 to 9, above 30 it becomes random 20 to
                    // 29, and 10 to 30 stays. Example: 45 becomes between 20 and 29, 15 stays 15.
                    pauseProgress = progressBar.getProgress();
                    showScanFinished();
                    viewModel.cancelScan();

                    if (pauseProgress < 10) {
                        pauseProgress = (int) (Math.random() * 9) + 1;
                    }
                    if (pauseProgress > 30 ) {
                        pauseProgress = (int) (Math.random() * 10) + 20;
                    }

                    showGuidePopup("扫描暂停");
                }
            }, adShowTime * 1000);
        } else {
            adHitShown = false;
        }
        // The floating ad bar starts hidden on every load; showAdHitHint shows it.
        LinearLayout adLayout = findViewById(R.id.ll_ad_hit);
        if (adLayout != null) {
            adLayout.setVisibility(View.GONE);
        }

    }

    public final void handleExportClick() {
        if (emptyViewHolder == null) {
            emptyViewHolder = new RecoverAdGuideHelper(this);
        }
        ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
        // New config: the first-file guide for paying setups with ad-free mode when the guide is
        // enabled; otherwise the action popup when ads are allowed, or a limit toast. The older
        // flow below uses the guide helper.
        if (SimplifyUtil.isNewExportConfig()) {
            if (exportConfig != null && SchemeLinks.canShowPay()
                    && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover()
                    && exportConfig.getGuide_popup_show() == 1) {
                showFirstFileGuide();
            } else {
                if (SimplifyUtil.isCanWatchAdRecover()) {
                    showActionPopup();
                } else {
                    showToast("您当前使用次数已达上限");
                }
            }
            return;
        }
        emptyViewHolder.setListener(new RecoverAdGuideHelper.Listener() {
            @Override
            public void onOpenVip() {
                // Opening VIP uses the countdown dialog when guide config 4 is on; otherwise it
                // launches the purchase link, and an empty link is ignored.
                emptyViewHolder.hideLayout();
                VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showCountDownDialog(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String link = SchemeLinks.buildVipComboUrl(exportGuideEvent);
                    if (TextUtils.isEmpty(link)) {
                        return;
                    }
                    Uri uri = Uri.parse(link);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }

            @Override
            public void onClose() {
                emptyViewHolder.hideLayout();
            }

            @Override
            public void onWatchAd() {
            }
        });
        emptyViewHolder.initView();
        emptyViewHolder.updateHint();
        emptyViewHolder.showDialog();
    }


    /**
     * 大小过滤弹窗
     */
    public final void showSizeFilter() {
        if (durationFilterPicker == null) {
            durationFilterPicker = new FilteOnlyOneSelectDatepicker(this, sizeFilters, new FilteOnlyOneSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filterSelectBean, int selectedFilterId) {
                    setSelectTextColor(sizeFilterText, true);
                    // Bounds are in bytes: 3 × 1024 × 1024 = 3145728 and 10 × 1024 × 1024 =
                    // 10485760. A 5 MB file (5242880) falls in the middle band; how the presenter
                    // treats the exact bounds is up to applyFilter.
                    switch (filterSelectBean.getFilterId()) {
                        // 全部
                        case 2021061:
                            setSelectTextColor(sizeFilterText, false);
                            sizeMin = 0;
                            sizeMax = -1;
                            break;
                        // 3M以内
                        case 2021070:
                            sizeMin = 0;
                            sizeMax = 3 * 1024 * 1024;
                            break;
                        // 3-10MB
                        case 2021071:
                            sizeMin = 3 * 1024 * 1024;
                            sizeMax = 10 * 1024 * 1024;
                            break;
                        // 10MB以上
                        case 2021069:
                            sizeMin = 10 * 1024 * 1024;
                            sizeMax = -1;
                            break;
                        default:
                            break;
                    }
                    resetFilter();
                }

                @Override
                public void dismiss() {

                }

            });
            durationFilterPicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        // Kept in durationFilterPicker, although it holds the size options; it opens above the
        // filter bar and a tap outside closes it.
        durationFilterPicker.setPopupGravity(Gravity.BOTTOM);
        if (durationFilterPicker.isShowing()) {
            durationFilterPicker.dismiss();
        } else {
            durationFilterPicker.setOutSideDismiss(true);
            durationFilterPicker.setBackPressEnable(true);
            durationFilterPicker.showPopupWindow(bottomLayout);
        }
    }

    @Override
    public void showUnlockDialog(String content, int code) {
        // Forwards to the VIP and ad dialog flow with the given text and ad location.
        showRecoverAdDialog(content, code);
    }

    public final void confirmExport(List<FileSelectBean> beans) {
        // The dialog is reused, so the message is set again and the listener is replaced on every
        // call to capture the current beans.
        String message = "确认" + exportLabel + "选中音频吗？";
        if (exportConfirmDialog == null) {
            exportConfirmDialog = new ConfirmDialog2(mActivity, message, "取消", "确认");
        }
        exportConfirmDialog.setMessage(message);
        exportConfirmDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                exportConfirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                exportConfirmDialog.dismiss();
                mPresenter
                        .exportSelected(beans, exportType, "音频");
            }
        });
        exportConfirmDialog.show();
    }

    public final void setupBanner() {
        ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
        if (exportConfig != null) {
            // Banner lines come from the export config; under the new config, users who are not
            // VIP and have free exports left also get a remaining-count line.
            List<String> banners = exportConfig.getFind_banner_txt();
            int alreadyExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
            if (SimplifyUtil.isNewExportConfig() && !SimplifyUtil.checkIsGoh() && alreadyExportNum > 0) {
                banners.add("剩余免费导出" + alreadyExportNum + "个文件");
            }
            if (!ListUtils.isNullOrEmpty(banners)) {
                // One adapter drives both marquee views, so the expanded and collapsed headers
                // scroll the same lines.
                BannerAdapter adapter = new BannerAdapter(banners);
                noticeMarquee.setAdapter(adapter);
                noticeMarquee.startFlipping();
                marqueeView.setAdapter(adapter);
                marqueeView.startFlipping();
            } else {
                noticeMarquee.setVisibility(View.GONE);
                marqueeView.setVisibility(View.GONE);
            }
        } else {
            noticeMarquee.setVisibility(View.GONE);
            marqueeView.setVisibility(View.GONE);
        }
    }

    public final void confirmDelete(List<FileSelectBean> beans) {
        // The text uses selectedCount from the last count update, e.g. 4 gives "确认删除这4个音频吗？";
        // confirming passes the beans to the presenter.
        String message = "确认删除这" + selectedCount + "个音频吗？";
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new ConfirmDialog2(mActivity, message, "取消", "确认");
        }
        deleteConfirmDialog.setMessage(message);
        deleteConfirmDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                deleteConfirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                deleteConfirmDialog.dismiss();
                mPresenter
                        .deleteSelected(beans);
            }
        });
        deleteConfirmDialog.show();
    }

    @Override
    public void showFirstFileGuide() {
        // The guide popup is reused; its close listener does nothing.
        if (firstVipGuidePop == null) {
            firstVipGuidePop = new FirstVipGuidePop(this);
        }
        firstVipGuidePop.setOnColseListener(new FirstVipGuidePop.OnCloseListener() {
            @Override
            public void onClose() {
            }
        });
        firstVipGuidePop.showPopupWindow();
    }

    /**
     * 关闭正在显示的筛选弹窗
     */
    public final void showRecoverHint() {
        // Closes whatever filter popups are open; onClick and onItemClick call it so a tap closes
        // them instead of acting.
        if (null != timeFilterWindow && timeFilterWindow.isShowing()) {
            timeFilterWindow.dismiss();
        }
        if (null != onlyOneSelectPicker && onlyOneSelectPicker.isShowing()) {
            onlyOneSelectPicker.dismiss();
        }
        if (null != durationFilterPicker && durationFilterPicker.isShowing()) {
            durationFilterPicker.dismiss();
        }
        if (null != datePicker && datePicker.isShowing()) {
            datePicker.dismiss();
        }
        if (null != sortDatepicker && sortDatepicker.isShowing()) {
            sortDatepicker.dismiss();
        }
    }

    public final void showActionPopup() {
        if (actionPopup == null) {
            actionPopup = new ExportAdDialog(this);
        }
        // The message follows clickAction; other actions such as the bottom-bar label hit no case
        // and keep the previous content.
        switch (clickAction) {
            case "删除":
                actionPopup.setContent("确认删除这" + selectedCount + "个文件吗？");
                break;
            case "导出":
                actionPopup.setContent("确认导出选中文件吗？");
                break;
            case "分享":
                actionPopup.setContent("确认分享该文件吗？");
                break;
        }
        actionPopup.setFromType(clickAction);
        actionPopup.setOnColseListener(new ExportAdDialog.BasePresenter() {
            @Override
            public void onVipClick() {
                VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showCountDownDialog(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String link = SchemeLinks.buildVipComboUrl(exportGuideEvent);
                    if (TextUtils.isEmpty(link)) {
                        return;
                    }
                    Uri uri = Uri.parse(link);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }

            @Override
            public void onCloseClick() {
                // Closing shows the VIP dialog only under the new config with the guide popup off
                // and the close-click switch on, while payment is offered, recovery is not free,
                // and adDialog has already been built.
                ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
                if (SimplifyUtil.isNewExportConfig() && exportConfig != null
                        && exportConfig.getGuide_popup_show() == 0 && exportConfig.getAd_guidePopup_closeClick() == 1
                        && SchemeLinks.canShowPay()
                        && !SimplifyUtil.isRecoverFree()
                        && adDialog != null) {
                    adDialog.show();
                }
            }
        });
        actionPopup.showDialog();
    }

    /**
     * 开始扫描动画
     */
    public final void startScanAnim() {
        loadingAnimation.setVisibility(View.VISIBLE);
        scanFinishAnim.setVisibility(View.GONE);

        // The composition is cached and looped while scanning; a finish animation still running is
        // cancelled so only one plays.
        loadingAnimation.setImageAssetsFolder("images");
        loadingAnimation.setAnimation("scan_anim.json");
        loadingAnimation.setCacheComposition(true);
        loadingAnimation.loop(true);
        loadingAnimation.playAnimation();
        if (scanFinishAnim != null && scanFinishAnim.isAnimating()) {
            scanFinishAnim.cancelAnimation();
        }
    }

    @Override
    public void onScanPauseAdAward() {
        // After the reward the pause ad is disarmed and the scan restarts; loadFileList can arm it
        // again if the stored flag is still on.
        LinearLayout llAdHit = (LinearLayout) findViewById(R.id.ll_ad_hit);
        if (llAdHit != null) {
            llAdHit.setVisibility(View.GONE);
        }
        adHitShown = false;
        refreshContent();
    }

    @Override
    public void showExportCount(int count) {
        final String countAndSize = "成功" + exportLabel + count + "个音频";
        // Resets both select-all labels and the selection count after a successful export.
        if (selectAllText2.getText().toString().equals("全不选")) {
            selectAllText2.setText("全选");
        }
        if (selectAllText.getText().toString().equals("全不选")) {
            selectAllText.setText("全选");
        }
        allSelected = false;
        showSelectedCount(0);
        // For users who are not VIP, the free-export balance is reduced by the exported count; the
        // export counter is raised in all cases.
        if (!SimplifyUtil.checkIsGoh()) {
            // 减少看广告免费导出文件的次数
            SimplifyUtil.subtractOneWatchAdFreeExportNum(count);
        }
        // 记录导出次数
        SimplifyUtil.addExportFileNum();
        for (int i = 0; i < adapter.getData().size(); i++) {
            FileSelectBean fileSelectBean = adapter.getData().get(i);
            // Visible rows are unchecked through their checkbox, and rows off screen through their
            // bean only, because getViewByPosition returns null for rows without a bound view.
            CheckBox ckSelect = (CheckBox) adapter.getViewByPosition(i, R.id.ck_select);
            if (null != fileSelectBean && (fileSelectBean.isSelected() || (null != ckSelect && ckSelect.isChecked()))) {
                fileSelectBean.setSelected(false);
                if (null != ckSelect) ckSelect.setChecked(false);
            }
        }
        adapter.resetSelectedCount();
        if (getPackageName().equals("example.app.alpha")) {
            ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        if (null != presenter) {
            presenter.clearAdapterSelection();
        }
        //检测是否为校验模式
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        PhotoGridView.getInstance().showNotice(mActivity, 4, countAndSize, "recover_success_recover", count, exportTextView);
    }

    @Override
    public void showFilterResult(List<FileSelectBean> fileList) {
        // 扫描完成后设置 adapter 中已勾选的数量应该为0
        adapter.resetSelectedCount();
        if (null != marqueeView) {
            marqueeView.setVisibility(View.GONE);
        }
        // When every criterion is at its default, the free counts and hint are refreshed;
        // otherwise the free markers are cleared.
        if (selectedFilterIndex == -1 && isDefaultFilter && filterStartTime == 0 && filterEndTime == -1 && filterMode == 0 && filterAllText.equals("全部")) {
            //刷新全部状态
            refreshList();
        } else {
            //清空选择状态
            clearSelection();
        }
        // Headers and footers are removed, including the spacer and ad footer, so they do not
        // trail a filtered list.
        adapter.removeAllHeaderView();//移除头部视图
        adapter.removeAllFooterView();//移除FooterView
        if (ListUtils.isNullOrEmpty(fileList)) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            adapter.setFileList(fileList);
        } else {
            emptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            try {
                // The new data is posted to run after the current layout pass; any exception is
                // caught and logged.
                recyclerView.post(() -> setListData(fileList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        allSelected = false;
        picNumText.setText(fileList.size() + "");
        countText.setText(fileList.size() + "");
        if (!TextUtils.isEmpty(title)) {
            actionCountText.setText(title + "(" + fileList.size() + ")");
        }
        selectAllText2.setText("全选");
        selectAllText.setText("全选");
        if (getPackageName().equals("example.app.alpha") ||
                getPackageName().equals("example.app.beta") ||
                getPackageName().equals("example.app.gamma") || getPackageName().equals("example.app.delta") || getPackageName().equals("example.app.epsilon")
        ) {
            ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        // The view-model selection is cleared and recounted, so the bottom buttons match a list
        // with nothing checked.
        viewModel.deselectAll();
        onImageChecked(null, 0);
    }

    /**
     * Exit confirmation for some package names through RecoverFinishDialog: it closes the popups,
     * and confirming shows the exit ad for users who are neither VIP nor in check mode, shows the
     * result and finishes.
     */
    public final void showExportDialog() {
        setWindowAlpha(this, false);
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
        if (null == emptyView) emptyView = new RecoverFinishDialog(mActivity);
        emptyView.setListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onConfirm() {
                emptyView.dismissDialog();
                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    if (recoverType == 1) {
                        RxBus.getDefault().post(new ShowAdEvent(7, "recover_audio"));
                    } else if (recoverType == 3) {
                        RxBus.getDefault().post(new ShowAdEvent(9, "recover_audio"));
                    } else {
                        RxBus.getDefault().post(new ShowAdEvent(8, "recover_audio"));
                    }
                }
                showScanResult();
                AudioRecoverListNewActivity.this.finish();
            }

            @Override
            public void onCancel() {
                emptyView.dismissDialog();
            }
        });
        emptyView.showDialog();
    }

    @Override
    public void refreshList(List<FileSelectBean> fileList) {
        // After a delete, each bean is removed from the adapter and the title count is rebuilt
        // from what remains.
        final String countAndSize = "成功删除" + fileList.size() + "个音频";
        showSelectedCount(0);
        for (FileSelectBean bean : fileList) {
            adapter.remove(bean);
        }
        actionCountText.setText(title + "(" + adapter.getData().size() + ")");
        if (null != presenter) {
            presenter.deleteSelected();
        }
        // Deletes use the same free balance and counter as exports: the balance is reduced by the
        // number of files deleted.
        if (!SimplifyUtil.checkIsGoh()) {
            // 减少看广告免费导出文件的次数
            SimplifyUtil.subtractOneWatchAdFreeExportNum(fileList.size());
        }
        // 记录导出次数
        SimplifyUtil.addExportFileNum();
        PhotoGridView.getInstance().showNotice(mActivity, 4, countAndSize, "recover_success_delete_files", fileList.size(), exportTextView);
        if (ListUtils.isNullOrEmpty(adapter.getData())) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    public final void clearSelection() {
        // The old count is read before it is zeroed, so the rows that showed a free marker are
        // redrawn; e.g. 3 refreshes rows 0, 1 and 2, and 0 or a negative value refreshes none.
        int count = clickPosition;
        clickPosition = 0;
        adapter.setFreeCount(0);
        for (int i = 0; i < count; i++) {
            //清除item的选中状态
            adapter.notifyItemChanged(i);
        }
    }

    public final void showRecoverAdDialog(String s, int ad_location) {
        if (adDialog == null) {
            adDialog = new VipDialog(mActivity, clickSource);
        }
        if (vipAdHelper == null) {
            vipAdHelper = new VipGuideDialog(mActivity);
        }
        // Praise detour: users who are not VIP, with payment shown and recovery not free, whose
        // config allows it, who watched at least watch_ad_num ads and whose app started within the
        // retention window. Example: min 60 s, max 3600 s, started 600 s ago gives 600000 ms
        // between 60000 and 3600000, so praise shows if is_show_praise is still 0.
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
                    if (!SimplifyUtil.isPraiseClose() && !SimplifyUtil.checkMode() && !SimplifyUtil.isTryGoh() && !SimplifyUtil.isFiveStar() && praiseCloseConfig.getFunction_praise_close() == 1 && actual_show_ad_num >= watch_ad_number &&
                            System.currentTimeMillis() - mAppStartTime > retention_user_time_min * 1000 &&
                            System.currentTimeMillis() - mAppStartTime < retention_user_time_max * 1000) {

                        if (isShowPraise == 0) {
                            showPraiseDialog(s, ad_location);
                            return;
                        }
                    }
                }
            }
        }
        // The guide callbacks are replaced on every call with the current ad location; the
        // watch-ad branch covers video ads with a loading dialog for five seconds.
        vipAdHelper.setCallback(new VipGuideDialog.VipGuideCallback() {
            @Override
            public void onWatchAd() {
                String ad_freeReorecover_type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(ad_freeReorecover_type) || "video_incentive".equals(ad_freeReorecover_type)) {
                    showLoadingDialog();
                    new Handler().postDelayed(() -> dismissLoading(), 5000);
                }

            }

            @Override
            public void onOpenVip() {
                String url = SchemeLinks.buildVipComboUrl(exportGuideEvent);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                AudioRecoverListNewActivity.this.startActivity(intent);
            }

            @Override
            public void onFiveStar() {
                // The five-star offer first requires login and opens the login link if needed;
                // otherwise it marks the trial click with a timestamp and opens the app market.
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
                AudioRecoverListNewActivity.this.setClickExperienceVip(true);
                AudioRecoverListNewActivity.this.setClickExperienceVipTime(System.currentTimeMillis());
                AgreementDialog.gotoAppMarket(mActivity);
            }

            @Override
            public void cancel() {
                String url = SchemeLinks.buildVipComboUrl(exportGuideEvent);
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
                // Under the new config with the guide off and close-click on, dismissing stops
                // here; otherwise it falls back to the ad flow when ads and ad-free mode are
                // allowed.
                if (SimplifyUtil.isNewExportConfig() && exportConfigNewBean != null && exportConfigNewBean.getGuide_popup_show() == 0 && exportConfigNewBean.getAd_guidePopup_closeClick() == 1) {
                    return;
                }
                if (SimplifyUtil.isCanWatchAdRecover()) {
                    if (SimplifyUtil.isShowAdFreeReorecover()) {
                        handleExportClick();

                    }
                }
            }

            @Override
            public void onConfirm() {
                VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showCountDownDialog(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {

                    String url = SchemeLinks.buildVipComboUrl(exportGuideEvent);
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
        // Routing: with no payment shown or free recovery, only ad-free mode acts (ad flow if ads
        // are allowed, else a toast by balance). With payment shown, the ad flow is used when ads
        // are allowed, ad-free is on and the saved ad count is not 0; otherwise the VIP dialog,
        // unless ad-free is on and either the new config is set or the first guide was shown, and
        // ads are allowed.
        if (!SchemeLinks.canShowPay() || SimplifyUtil.isRecoverFree()) {
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (!SimplifyUtil.isCanWatchAdRecover()) {
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        showToast("剩余免费使用数量不足");
                    } else {
                        showToast("您当前使用次数已达上限");
                    }
                } else {
                    handleExportClick();
                }
            }
        } else {
            if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover() && SimplifyUtil.getAdNumFromSaveSuccess() != 0) {
                handleExportClick();
            } else {
                int firstGuidePopupShow = (int) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    adDialog.show();
                } else {
                    if (SimplifyUtil.isNewExportConfig() || firstGuidePopupShow != 0) {
                        if (!SimplifyUtil.isCanWatchAdRecover()) {
                            adDialog.show();
                        } else {
                            handleExportClick();
                        }
                    } else {
                        adDialog.show();
                    }
                }
            }
        }
    }


    public final void refreshSelectedState() {
        // Only rows up to the larger of the old and new counts can change. Example: old 5, new 2
        // sets the adapter to 2 and redraws rows 0 to 4; equal counts redraw nothing, and freeNums
        // always takes the new value.
        int newPage = FreeUseNumUtil.getFreeNum(rangeStart, rangeEnd);
        int maxCount = Math.max(newPage, freeNums);
        if (newPage != freeNums && adapter != null) {
            adapter.setFreeCount(newPage);
            for (int i = 0; i < maxCount; i++) {
                adapter.notifyItemChanged(i);
            }
        }
        freeNums = newPage;
    }


    public void shareSingleFile(List<FileSelectBean> selectList) {
        // Posts a share event for exactly one file; any other size only shows a toast.
        if (selectList.size() == 1) {
            RxBus.getDefault().post(new ShareFileEvent(AudioRecoverListNewActivity.this, selectList.get(0).getFile().getPath()));
        } else {
            showToast("仅支持分享一个文件");
        }
    }

    public final void showGuidePopup(String string) {
        if (scanPauseAdDialog == null) {
            scanPauseAdDialog = new ScanPauseAdDialog(this, "recover_audio");
        }
        // Uses the band-limited pauseProgress and the label of what triggered it; confirming shows
        // the scan result.
        scanPauseAdDialog.setProgress(pauseProgress);
        scanPauseAdDialog.setClickPosition(string);
        scanPauseAdDialog.setListener(new ScanPauseAdDialog.ScanPauseListener() {
            @Override
            public void onConfirm() {
                showScanResult();
            }
        });
        scanPauseAdDialog.show();
    }


    @Override
    public void onFeedbackSent() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }


    public final void showFilterPicker() {
        if (datePicker == null) {
            datePicker = new FilteOnlyOneSelectDatepicker(AudioRecoverListNewActivity.this,
                    filterOptions, new FilteOnlyOneSelectDatepicker.SelectListener() {

                @Override
                public void onItemSelected(FilterSelectBean filterType, int position) {
                    setSelectTextColor(tvEmpty, true);

                    // 根据选中的筛选项处理不同的逻辑
                    switch (filterType.getFilterId()) {
                        // An id not listed keeps the previous format; the value is sent to
                        // applyFilter as the format criterion.
                        case 2025001:
                            // 选中“全部”
                            setSelectTextColor(tvEmpty, false);
                            filterAllText = "全部";
                            break;
                        case 2025002:
                            // 选中“mp3”
                            filterAllText = "mp3";
                            break;
                        case 2025003:
                            // 选中“wav”
                            filterAllText = "wav";
                            break;
                        case 2025004:
                            // 选中“m4a”
                            filterAllText = "m4a";
                            break;
                        case 2025005:
                            // 选中“aac”
                            filterAllText = "aac";
                            break;
                        case 2025006:
                            // 选中“amr”
                            filterAllText = "amr";
                            break;
                    }

                    // 调用重置筛选方法
                    resetFilter();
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
            datePicker.setOutSideDismiss(true);  // 设置点击外部可关闭
            datePicker.setBackPressEnable(true);  // 设置弹窗可聚焦
            datePicker.showPopupWindow(bottomLayout);  // 显示弹窗
        }
    }


    public final void scrollListByDrag(float deltaY) {
        // Skipped during a layout pass, since scrolling then is not allowed.
        if (recyclerView.isComputingLayout()) {
            return;
        }

        int totalHeight = recyclerView.computeVerticalScrollRange();
        int recyclerHeight = recyclerView.computeVerticalScrollExtent();

        // The ratio maps thumb travel to list travel. Example: range 5000, extent 1000, thumb 100
        // give 4000 / 900 ≈ 4.44, so a 45 px drag scrolls 200 px.
        float scrollRatio = (totalHeight - recyclerHeight) * 1.0f / (recyclerHeight - scrollThumb.getHeight());
        int scrollAmount = (int) (scrollRatio * deltaY);

        try {
            // Jumps of fewer than 40 rows scroll smoothly; larger ones jump straight to the first
            // visible row plus that many rows. An item height of 0 makes the integer division
            // throw, which the catch absorbs.
            int visibleItemCount = scrollAmount / adapter.getItemHeight();
            if (Math.abs(visibleItemCount) < 40) {
                recyclerView.scrollBy(0, scrollAmount);
            } else {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(firstVisiblePosition + visibleItemCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showInfos(List<FileSelectBean> selectList, int actionType) {
        // Code 3 shares exactly one file, 2 deletes and anything else exports; an empty selection
        // only shows a toast naming the action.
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
                // Delete goes through the ad dialog only for users who are not VIP, outside check
                // mode, with ad-gated delete on, no free deletes left and without all-free mode;
                // otherwise it asks for confirmation.
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdDelete() && SimplifyUtil.getNoTViPCanDeleteCount() <= 0 && !SimplifyUtil.isAdRecoverAllFree()) {
                    showRecoverAdDialog("", 4);
                } else {
                    confirmDelete(selectList);
                }
            } else {
                confirmDelete(selectList);
            }
        } else {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择要" + exportLabel + "的音频");
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                // Export uses the same free-balance check as showFiles.
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdFreeReorecover()) {
                    if (selectList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()) {
                        showAdFreeExportDialog("您当前最多可免费" + exportLabel + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                    } else {
                        confirmExport(selectList);
                    }
                } else {
                    confirmExport(selectList);
                }
            } else {
                confirmExport(selectList);
            }
        }
    }

    public final void showCountDownDialog(String msg, int countDown) {
        if (countDownDialog == null) {
            countDownDialog = new ComboWarningDialog(this);
        }
        // The dialog is reused with new text and countdown; OK opens the VIP link, and an empty
        // link is ignored.
        countDownDialog.setContent(msg);
        countDownDialog.setCountDown(countDown);
        countDownDialog.setOkListener(new ComboWarningDialog.ComboWarningListener() {
            @Override
            public void onOk() {
                String combnUrl = SchemeLinks.buildVipComboUrl(
                        exportGuideEvent);
                if (TextUtils.isEmpty(combnUrl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(combnUrl));
                startActivity(intent);
            }

            @Override
            public void onClose() {

            }
        });

        countDownDialog.showDialog();
    }


    private void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * The scan is stopped: the result views replace the progress views and tv_right becomes
     * select-all.
     */
    @Override
    public void showScanFinished() {
        // Also closes the loading dialog from the stop path; END_SCAN calls this too, then writes
        // its own completion text over the stopped status.
        tvScanPercent.setVisibility(View.VISIBLE);
        CollapsingToolbarHelper.collapse(collapsingToolbar);
        bottomLayout.setVisibility(View.VISIBLE);
        rlTopBar.setVisibility(View.VISIBLE);
        toolbarTwoLayout.setVisibility(View.GONE);
        scanStatusText.setText("扫描已停止");
        selectAllText2.setText("全选");
        scanFinished = true;
        dismissLoadingDialog();
    }

    @Override
    public void addScanPath(String path) {
    }

    @Override
    public void refreshList() {
        // Recomputes the free count and then the hint that depends on it; showFilterResult calls
        // this when the default filter is active.
        updateFreeExportNum();
        updateExportHint();
    }

    @Override
    public void performExport(List<FileSelectBean> list) {
        confirmExport(list);
    }

    @Override
    public void performDelete(List<FileSelectBean> list) {
        confirmDelete(list);
    }

    @Override
    public void performRecover(List<FileSelectBean> list) {
        confirmExport(list);
    }

    /**
     * The three recover targets map to the presenter's three export methods; performExport and
     * performRecover both go through confirmExport first.
     */
    @Override
    public void recoverToOriginal(List<FileSelectBean> list) {
        mPresenter.exportFiles(list, exportType, "音频");
    }

    @Override
    public void recoverToGallery(List<FileSelectBean> list) {
        mPresenter.exportSelected(list, exportType, "音频");
    }

    @Override
    public void recoverToDownload(List<FileSelectBean> list) {
        mPresenter.exportWithProgress(list, exportType, "音频");
    }

    public class ImageScanObserver implements Observer<ImageScan> {

        @Override
        public void onChanged(ImageScan imageScan) {
            // START_SCAN switches to the progress layout, expands the header, clears old results
            // and binds the adapter to the empty list.
            if (imageScan.getState() == ImageScan.ImageScanState.START_SCAN) {
                tvScanPercent.setVisibility(View.GONE);
                scrollThumb.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                rlTopBar.setVisibility(View.GONE);
                toolbarTwoLayout.setVisibility(View.VISIBLE);
                collapsingToolbar.setVisibility(View.VISIBLE);
                CollapsingToolbarHelper.expand(collapsingToolbar);
                viewModel.clearResults();
                scanStatusText.setText("正在扫描中");
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                    scanStatusText.setText("正在深度扫描音频...");
                }
                if (adapter != null) {
                    setListData(viewModel.getSelectedFiles());
                }
            } else if (imageScan.getState() == ImageScan.ImageScanState.CHANGE) {
                List<FileSelectBean> imageInfoList = viewModel.getSelectedFiles();
                // Each progress event replaces fileList and redraws the list 200 ms later.
                fileList = imageInfoList;
                if (!ListUtils.isNullOrEmpty(imageInfoList)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
                if (adapter != null) {
                    recyclerView
                            .postDelayed(() -> updateAdapterData(imageInfoList), 200);
                    picNumText.setText("" + imageInfoList.size());
                    scanTipText.setText("" + imageInfoList.size());
                    int position = imageScan.getPosition();
                    if (totalCount == 0) {
                        return;
                    }
                    // Percent is the position over totalCount, kept between 1 and 99 so only
                    // END_SCAN shows 100. Example: 37 of 250 gives 14; 1 of 250 gives 0, shown as
                    // 1; 250 of 250 gives 100, shown as 99.
                    int percent = position * 100 / totalCount;
                    percent = percent == 0 ? 1 : percent;
                    percent = percent >= 100 ? 99 : percent;
                    countText.setText(String.valueOf(percent));
                    progressText2.setText("已扫描到" + percent + "%");
                    progressBar.setProgress(percent);
                }
            } else if (imageScan.getState() == ImageScan.ImageScanState.ADD_DATA) {
                // 无需处理
            } else if (imageScan.getState() == ImageScan.ImageScanState.END_SCAN) {
                // Restores the result layout, re-enables select-all for the package that dimmed
                // it, and sets the counters to 100%; the result dialog appears only when isDone
                // reports true on the second call.
                viewModel.isDone();
                tvScanPercent.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                rlTopBar.setVisibility(View.VISIBLE);
                toolbarTwoLayout.setVisibility(View.GONE);
                bottomLayout2.setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    selectAllText.setAlpha(1.0F);
                    selectAllText.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1.0F);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                scanStatusText.setText("扫描完成");
                selectAllText2.setText("全选");
                selectAllText.setText("全选");
                scanFinished = true;

                countText.setText(String.valueOf(100));
                progressText2.setText("已扫描到100%");
                progressBar.setProgress(100);
                int count = adapter.getData().size();
                if (!TextUtils.isEmpty(title)) {
                    actionCountText.setText(title + "(" + count + ")");
                }
                if (viewModel.isDone()) {
                    CollapsingToolbarHelper.collapse(collapsingToolbar);
                    showScanResult();
                }
                // showScanFinished writes the stopped status, so the completed status is written
                // again after it.
                showScanFinished();
                scanStatusText.setText("扫描完成");
                // An empty result hides the list and the thumb and shows the empty view; otherwise
                // the final list is bound.
                if (ListUtils.isNullOrEmpty(viewModel.getSelectedFiles())) { // 空列表
                    recyclerView.setVisibility(View.GONE);
                    emptyContainer.setVisibility(View.VISIBLE);
                    scrollThumb.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                    setListData(viewModel.getSelectedFiles());
                }
            } else if (imageScan.getState() == ImageScan.ImageScanState.CHECK) {
                // A check-state change only redraws the rows.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (imageScan.getState() == ImageScan.ImageScanState.CLICK) {
                // 无需处理
            } else if (imageScan.getState() == ImageScan.ImageScanState.STOP) {
                // A stop restores the result layout without setting 100%. When the view model
                // reports done, users who are neither VIP nor in check mode get the result through
                // an ad event when the config enables it, and everyone else gets the local result
                // dialog.
                tvScanPercent.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                rlTopBar.setVisibility(View.VISIBLE);
                toolbarTwoLayout.setVisibility(View.GONE);
                bottomLayout2.setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    selectAllText.setAlpha(1.0F);
                    selectAllText.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1.0F);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                int count = adapter.getData().size();
                if (!TextUtils.isEmpty(title)) {
                    actionCountText.setText(title + "(" + count + ")");
                }
                showScanFinished();
                if (viewModel.isDone()) {
                    CollapsingToolbarHelper.collapse(collapsingToolbar);
                    if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()
                            && SimplifyUtil.isShowAdRecoverComplete()) {
                        RxBus.getDefault().post(new ShowScanResultAdEvent(14,
                                scanDoneMessage + count + "个音频",
                                AudioRecoverListNewActivity.this,
                                filterTip));
                    } else {
                        showScanResult();
                    }
                }
            }
        }

        /**
         * Runs from the delayed post in the CHANGE handler.
         */
        private void updateAdapterData(List<FileSelectBean> imageInfoList) {
            setListData(imageInfoList);
        }

    }


    @Override
    public void onImageSelected(ImageInfo imageInfo, int position) {

    }


    public void onToggleSelectAll(List<ImageInfo> list) {
        // Toggles the flag and the label of deselectAllText between the two select-all words.
        allSelected = !allSelected;
        if (allSelected) {
            deselectAllText.setText("全不选");
            scanStatusText.setText("全不选");
        } else {
            deselectAllText.setText("全选");
            scanStatusText.setText("全不选");
        }
    }


    @Override
    public boolean isMultiSelect() {
        return false;
    }

    public void onNoDataClick() {

    }

    @Override
    public AppCompatActivity getActivity() {
        // Gives callers such as the guide and market helpers this activity.
        return this;
    }

    public void onFileClick(String filePath) {

    }

    /**
     * Makes the boxes behave like radio buttons: the chosen box is made unclickable so it cannot
     * be unchecked, and every other box is unchecked and clickable again. The chosen box's own
     * checked state is not changed here.
     */
    public void selectOnlyCheckBox(CheckBox ck, List<CheckBox> list) {
        for (CheckBox ckbox : list) {
            if (ckbox == ck) {
                // 当前选中的CheckBox不可再次点击
                ck.setClickable(false);
            } else {
                // 取消其他CheckBox的选中状态
                ckbox.setChecked(false);
                ckbox.setClickable(true);
            }
        }
    }

    public final void setSelectTextColor(TextView selectText, boolean checked) {
        // One package highlights filters with applySourceFilter instead, so the colour change is
        // skipped for it.
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            return;
        }
        if (checked) {
            selectText.setTextColor(getResources().getColor(R.color.text_piceker_select));
        } else {
            selectText.setTextColor(getResources().getColor(R.color.text_piceker_unselect));
        }
    }

    public void onScanPaused() {

    }

    public void onRetry() {

    }
}
