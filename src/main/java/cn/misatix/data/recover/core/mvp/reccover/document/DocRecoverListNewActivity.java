/*
 * Lists the documents a storage scan finds and lets the user filter, sort, search, export, delete
 * or share them, with ad and membership prompts gating those operations. Intent extras set the
 * scan roots, title, type presets and free-use count, and a FileScanViewModel posts scan states
 * that ScanStateObserver turns into the scanning or the finished layout, calling loadFiles once
 * results exist. Filter popups write shared filter fields and then call loadFiles, which hands
 * those fields to the presenter; filtered lists come back through showFilterResult. Many fields
 * name the same layout views, so a write through one name shows under all of them.
 */
package cn.misatix.data.recover.core.mvp.reccover.document;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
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
import app.timefilter.TimeFilterPopupWindow;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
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
import app.dialog2.ConfirmDialog2;
import app.dialog2.VipDialog;
import app.dialog2.RecoverAdGuideHelper;
import app.dialog2.RatingDialog;
import app.dialog2.MaxNumVipDialog;
import app.dialog2.GoAppStoreDialog;
import app.recover.callback.SelectionListener;
import search.FileSearchView;
import android.text.TextUtils;
import android.view.WindowManager;
import androidx.appcompat.app.AppCompatActivity;
import core.AppContext;
import bus.RxBus;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.recover.core.R;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.filescan.config.FileExtensions;
import freeuse.FreeUseNumUtil;
import app.storage.CollapsingToolbarHelper;
import app.media.FileShareUtils;
import app.wechat.SchemeLinks;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.event.adevent.PreLoadAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import filter.FilterDataHelper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.AppUtils;
import colors.ColorBlender;
import app.file.AgreementDialog;
import app.storage.ScanStateHolder;
import listener.ClickListener;
import app.media.RecyclerUtils;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import app.wechat.ConfigManager;
import app.wechat.GuideDialogHelper;
import app.file.ToastUtils;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.Window;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import banner.BannerAdapter;
import android.app.AlarmManager;
import razerdp.basepopup.BasePopupWindow;
import android.content.Context;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowScanResultAdEvent;
import com.blankj.utilcode.util.SizeUtils;
import android.widget.CheckBox;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import notice.PhotoGridView;
import cn.misatix.data.http.core.event.adevent.RecoverFinishHitAdEvent;
import android.view.Gravity;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;

/**
 * The activity is the presenter's view, the adapter's selection delegate and the click listener
 * for every view registered in initView. onClick tells those views apart only by id, so a newly
 * registered view needs its own branch there or its clicks do nothing beyond the popup handling.
 */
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
    /**
     * Membership dialog used by the two-argument showAdDialog, which creates it on first use.
     * onFreeExportNotEnough relies on that creation having happened before it sets the titles, and
     * the operation dialog's close handler shows it only if it already exists.
     */
    public VipDialog filterPopup;
    public TextView dateFilterText;
    public TextView sortLabelText;
    public TimeFilterPopupWindow timeFilterPop;
    /**
     * Membership dialog behind the one-argument showAdDialog. It is built once together with its
     * listener, and later calls change only its content text.
     */
    public MaxNumVipDialog adDialog;
    /**
     * First-file guide popup, built lazily in showFirstFileGuide. refreshUserInfo refreshes its
     * agreement area and dismisses it when checkIsGoh turns true.
     */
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
    /**
     * Feedback dialog opened from the rating dialog for ratings of 1 to 4 stars. Its submit
     * callback goes through submitFeedback, which rejects empty content before calling the
     * presenter.
     */
    public FeedbackDialog feedbackHelper;
    /**
     * Praise dialog built in showPraiseDialog. refreshUserInfo dismisses it when checkIsGoh is
     * true.
     */
    public GuideCommentDialog praiseDialog;
    public ConfirmDialog2 exitConfirmDialog;
    public FileSearchView listHeaderLayout;
    public TextView fileCountText;
    public TextView fileCountLabel;
    public VipGuideDialog adFreeDialog;
    public MarqueeView marqueeView;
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
    /**
     * List adapter for the scan and filter results. Its data is the single source for the
     * select-all, export, delete and share paths, and its free count marks how many leading rows
     * carry the free-export look.
     */
    public FileSelectAdapter fileAdapter;
    /**
     * Read from key_source_type with a default of 2. When exiting, it picks the ad code: 1 maps to
     * 7, 3 maps to 9, and any other value maps to 8.
     */
    public int recoverType;
    public Dialog progressDialog;
    public FrameLayout adFrameLayout;
    public ConfirmDialog2 dialog;
    public RecoverFinishDialog recoverFinishDialog;
    public LottieAnimationView finishAnimation;
    public ImageView typeFilterIcon;
    /**
     * Only the app-bar offset listener reads or writes this flag. It records whether the
     * top-bottom footer is currently shown, so visibility changes only when the collapse threshold
     * is crossed.
     */
    public boolean isPaused;
    public ViewModelProvider viewModelProvider;
    public ImageView scrollThumb;
    /**
     * Count of free-use rows, obtained from FreeUseNumUtil.getFreeNum(configKey, configDefault).
     * It is passed to the adapter and to handleSelectedFiles, reset to 0 by resetFileTypeCode, and
     * the VIP guide bar appears only while it is above 0.
     */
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
    /**
     * Raw screen Y of the previous touch on the scroll thumb. Each MOVE event drags by the
     * difference from this value and then stores the new Y here.
     */
    public float lastTouchY;
    public TextView bottomTipText;
    public TextView serviceText;
    public ExportAdDialog exportAdDialog;
    public LinearLayout adLayout;
    public TextView selectAllLabel;
    public ConfirmDialog2 recoverConfirmDialog;
    /**
     * Source of scan states and results. getSelectedFiles here is the full scan result list that
     * the observer shows and that applyFilter narrows down.
     */
    public FileScanViewModel scanViewModel;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public ImageView serviceIcon;
    public AppBarLayout appBarLayout;
    public ProgressBar progressBar;
    public TextView sourceFilterText;
    public ComboWarningDialog countDownDialog;
    public LinearLayout footerLayout;
    /**
     * Guide helper for the old export config, created lazily in showExportGuide. The scroll
     * listener offers the scan-pause dialog only after this helper exists.
     */
    public RecoverAdGuideHelper sortPop;
    public ConfirmDialog2 deleteConfirmDialog;
    public LinearLayout bottomLayout;
    public TextView emptyHintText;
    public ImageView sizeFilterIcon;
    public LinearLayout bottomActionLayout;
    public GoAppStoreDialog filterSelectPopup;
    public FilteSortSelectDatepicker sortFilterPicker;
    /**
     * Overwritten by getBundleData from key_type, whose default of 0 replaces this initial 1. It
     * is passed to FileSearchView and to every presenter export call.
     */
    public int pageIndex = 1;
    public int limitCount = 3;
    /**
     * Verb used in button labels and prompts, such as "立即" + actionName on the recover buttons.
     */
    public String actionName = "导出";
    public List<String> listPath = new ArrayList<>();
    public String title = null;
    public boolean isFirstLoad = false;
    public int scanCount = 0;
    /**
     * False while a scan runs (set by resetScanState) and true after showScanFinished or END_SCAN.
     * The tv_right branch of onClick uses it to decide between stopping the scan and toggling
     * select-all.
     */
    public boolean hasPermission = false;
    /**
     * Select-all toggle shared by the tv_right, tv_right_two and iv_all_select branches.
     * showFilterResult, showExportCount and toggleSelectAllText reset or flip it.
     */
    public boolean isAllSelected = false;
    /**
     * Registered with observeForever in init. Because that registration is not tied to the
     * lifecycle, onDestroy and unregisterScanObserver must remove it, or callbacks keep reaching
     * destroyed views.
     */
    public Observer<ImageScan> scanObserver = new ScanStateObserver();
    /**
     * Replaced by the view model's list on every CHANGE state. The search view receives this list
     * when the search icon is tapped.
     */
    public List<FileSelectBean> fileList = new ArrayList<>();
    public List<FilterSelectBean> typeFilterBeans = new ArrayList<>();
    public List<FilterSelectBean> sizeFilterBeans = new ArrayList<>();
    public List<FilterSelectBean> timeFilterBeans = new ArrayList<>();
    public List<FilterSelectBean> sortFilterBeans = new ArrayList<>();
    public List<FilterSelectBean> sourceFilterBeans = new ArrayList<>();
    /**
     * Lower bound of the time filter in epoch milliseconds. A value of 0 means no lower bound; the
     * "all" time choice and the reset paths set it to 0.
     */
    public long lastClickTime = 0L;
    /**
     * Upper bound of the time filter. Each time choice and resetScanState set it to the current
     * time, while a custom range sets it to the range's end.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Lower bound of the size filter, written by showFilterPopup2; a value of 0 means no lower
     * bound.
     */
    public long elapsedTime = 0L;
    /**
     * Upper bound of the size filter. A value of -1 means no upper bound, and it is the default
     * that showFilterResult compares against.
     */
    public long maxSize = -1L;
    /**
     * Source filter code written by showFilterPopup. It takes one of the values 0, 1, 2, 4, 6, 7
     * or 9, and 0 is the default.
     */
    public int scannedFileCount = 0;
    /**
     * Sort direction flag passed to applyFilter. showRegisterReadWritePermissionsSuccess sets it
     * to false in both branches before every scan.
     */
    public boolean isAscending = true;
    public int selectedPosition = -1;
    public boolean showGuide = true;
    public String allLabel = "全部";
    public String scanFinishPrefix = "扫描完成，共扫描到";
    public String filterHint = "如果您的文档较多，可点击右上角【筛选】按钮查找.";
    public String exitConfirmText = "退出后再次进入需重新扫描，确认退出吗？";
    public String guideEventName = "引导弹框_文档查找列表_导出";
    /**
     * Current operation label ("导出", "删除", "分享" or "底部浮条"). performOperation and
     * showOperationDialog branch on it, and any value other than share or delete leads
     * performOperation to export.
     */
    public String operationType = "导出";
    /**
     * Extra from key_type_file, used together with configDefault (from key_path_file) whenever the
     * free-use count is recomputed.
     */
    public String configKey = "";
    public String configDefault = "";
    public int clickCount = 0;
    public boolean isRecovering = false;
    public boolean showFilterHint = true;
    public boolean showVipGuide = true;

    public ImageView ivScan;
    public TextView tvTitle;
    /**
     * Read from key_file_type with a default of 3. It is handed to FilterDataHelper.setupFilters
     * and to applyFilter.
     */
    public int fileType = 3;
    /**
     * Scan root paths read from key_for_paths. When null or empty, the external storage root is
     * used instead before scanning.
     */
    public List<String> fileList2 = new ArrayList<>();
    /**
     * Screen title from key_title. Result counts are appended to it as "name(count)" only when it
     * is non-empty.
     */
    public String folderName = null;

    public RelativeLayout layoutProgress;
    public TextView tvProgressPercent;
    public TextView tvSubtitle;
    public TextView tvScanTime;
    public LinearLayout layoutHeader;
    public LinearLayout layoutBottomBar;
    public LinearLayout layoutNoResult;

    public TextView tvFileCount, tvStopScan;

    public LinearLayout layoutFooter;
    public TextView tvFooterHint;

    public CollapsingToolbarLayout toolbarLayout;
    /**
     * Document-type filter list. A non-empty list passed in through key_fileter fixes the scanned
     * extensions from its first entry and hides the type filter tab.
     */
    public List<FilterSelectBean> filterBeans = new ArrayList<>();
    public boolean darkMode;
    public TextView tvStatus;
    public FeedbackDialog feedbackDialog;
    public long end_time = 0;

    public GoAppStoreDialog oneFunctionDialog;
    public RatingDialog ratingDialog;
    public ConfirmDialog2 confirmDialog2;
    public GuideCommentDialog commentDialog;
    public FileSearchView adBanner;
    /**
     * This list and the three below are filled by FilterDataHelper.setupFilters. filterList feeds
     * the size popup, and filterListBySort feeds the sort popup.
     */
    public List<FilterSelectBean> dateFilterList = new ArrayList<>();
    public List<FilterSelectBean> filterListBySize = new ArrayList<>();
    public List<FilterSelectBean> filterList = new ArrayList<>();
    public List<FilterSelectBean> filterListBySort = new ArrayList<>();
    public ImageView hServiceIcon;
    public LinearLayout newFilterLayout;
    public TextView rescanText;
    public TextView filterText;
    public LinearLayout topBottomLayout;
    public TextView percentText;
    public TextView progressText2;
    public TextView deleteText;
    public LinearLayout sourceFilterLayout;
    public TextView rightText;
    public ImageView searchIcon;
    public TextView scanStatusText;
    public TextView titleText2;
    public TextView shareText;
    public TextView rightText2;
    public RelativeLayout toolbarLayout2;
    public TextView goVipText;
    public TextView selectNumText2;
    public TextView recoverText2;
    public ImageView sourceFilterIcon;
    public LottieAnimationView animationView2;
    public TextView picNumText1;
    public TextView selectNumText;
    public TextView timeFilterText;
    public ImageView bottomShareIcon;
    public FrameLayout dataLayout;
    public LottieAnimationView scanningAnimation;
    public LinearLayout rescanLayout;
    public TextView recoverText;
    public MarqueeView marqueeView2;
    public TextView picNumText;
    public LinearLayout recoverLayout;
    public TextView freeNumHitText;
    public CollapsingToolbarLayout collapsingToolbar;
    public TextView scanProgressText;
    public LinearLayout hitLayout;
    public LinearLayout recoverLayout2;
    public LinearLayout sizeFilterLayout;
    public GoAppStoreDialog appStoreDialog;
    /**
     * These three texts start with defaults and are replaced per package in initView. The
     * replacement must happen before showScanResult or showFinishAd reads them.
     */
    public String scanDoneText = "扫描完成，共扫描到";
    public String filterHintTip = "如果您的文档较多，可点击右上角【筛选】按钮查找.";
    public String exitConfirmTip = "退出后再次进入需重新扫描，确认退出吗？";

    public LinearLayout emptyLayout2;
    public TextView deselectAllText;
    /**
     * Scan-pause ad dialog, reused across calls. refreshUserInfo and onResume dismiss it when
     * checkIsGoh is true.
     */
    public ScanPauseAdDialog adManager;
    public ImageView iconImageView;
    public TextView nameText;
    /**
     * Last count reported to showSelectedCount. The share click rejects counts above 1, and the
     * delete prompts quote this count.
     */
    public int selectedCount;
    public TextView fileCountText2;
    /**
     * Source label passed to the VIP scheme links and to the membership dialog. Each operation
     * click switches it before the operation's prompts open.
     */
    public String exportTitle = "引导弹框_文档查找列表_导出";
    /**
     * True while the scan-pause ad gate is armed by resumeScan. While it is set, showScanResult
     * shows an ad footer instead of the result popup, rescan opens the pause dialog, and reaching
     * the list bottom can offer that dialog.
     */
    public boolean adHitFlag = false;
    public VipDialog vipLimitDialog;
    public LinearLayout firstFilterLayout;
    /**
     * Reward dialog built by showWatchAdDialog. Under the new export config it is created but not
     * shown.
     */
    public AwardHitDialog filterPopupWindow;
    public ImageView firstFilterArrow;
    public LottieAnimationView loadingAnimation;
    public TextView thirdFilterText;
    public ImageView thirdFilterArrow;
    public TextView firstFilterText;
    /**
     * Filter loading dialog, built once in showFilterLoading and closed by dismissFilterLoading.
     */
    public Dialog loadingDialog;
    public LinearLayout thirdFilterLayout;
    public LinearLayout adFooterLayout;
    public TextView secondFilterText;
    public TextView vipGuideText;
    public ImageView secondFilterArrow;
    public LinearLayout vipGuideLayout;
    public LinearLayout secondFilterLayout;
    public boolean needRefresh = true;
    /**
     * Scan percentage shown by the pause dialog and the ad float. resumeScan clamps it before use.
     */
    public int pauseProgress = 0;

    /**
     * Source filter popup. This field and the three popups below are built lazily and set to null
     * in resetScanState, so the next open rebuilds them from the current filter lists.
     */
    public FilteOnlyOneSelectDatepicker datePicker;
    public FilteOnlyOneSelectDatepicker docTypePopup;
    public TimeFilterPopupWindow timeFilterPopup;
    public TextView selectAllText2;
    public TextView bottomSelectAllTextView;
    public FilteOnlyOneSelectDatepicker dateFilterPopup;
    public LinearLayout bottomSelectAllLayout;
    public RecoverSuccessDialog recoverSuccessDialog;
    public ComboWarningDialog comboWarningDialog;
    public String actionTitle = "导出";
    /**
     * Total reported through showCount. It is the divisor for scan progress, and a value of 0
     * skips the progress update.
     */
    public int totalCount = 0;
    public boolean mHasPermission = false;
    /**
     * Filter list for the source popup, filled by setupFilters in startScan.
     */
    public List<FilterSelectBean> filterList2 = new ArrayList<>();
    public long executeTime = 0L;
    public long currentMaxSize = -1L;
    public int currentScanCount = 0;
    /**
     * Sort choice from the sort popup, ranging from -1 to 3; -1 is the default that
     * showFilterResult checks.
     */
    public int currentIndex = -1;
    public String allString = "全部";
    public boolean isShowPraise = true;

    public LinearLayout bottomBarLayout2;

    /**
     * Cleared when a preset time range other than "all" is picked. showFilterResult treats false
     * as a filtered state.
     */
    public boolean allTimeSelected = true;
    public ImageView scrollThumbImageView;
    /**
     * Rescan confirmation dialog. It is created once, and its listener is re-attached on every
     * showRescanDialog call.
     */
    public ConfirmDialog2 listener;

    public TextView footerText;
    /**
     * Exit dialog used by showExitDialog for the packages that take that route.
     */
    public RecoverFinishDialog exitDialog;
    public ConfirmDialog2 confirmDialog;
    public ConfirmDialog2 deleteDialog;
    /**
     * Operation confirmation dialog opened through showOperationDialog.
     */
    public ExportAdDialog lottieBinder;
    /**
     * Gate checked first in the two-argument showAdDialog before the praise dialog can be
     * considered.
     */
    public boolean isExperienceVipPending = true;

    public static Bundle newBundle(List<String> listPath, String title, int type, int fileType, int sourceType,
            String childFileType, String file_type, String file_path) {
        // The keys here must match the ones getBundleData reads. key_for_dark and key_fileter are
        // not written, so the receiver falls back to darkMode false and to the default type
        // filters. listPath must be a Serializable List such as ArrayList, or the cast throws.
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

    // Drags the scroll thumb along the list; the list is disabled while the thumb is held.
    private boolean onScrollThumbTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // The action codes are the MotionEvent constants: 0 is DOWN, 1 is UP, 2 is MOVE and 3 is
        // CANCEL. DOWN records the start Y and disables the list. UP and CANCEL fall through to
        // re-enable it, and any other action is consumed without effect.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // The delta since the last event drives the list first. For example, a
                    // previous Y of 500 and a current Y of 530 give f = 30, which is passed to
                    // scrollRecyclerBy before the thumb itself moves.
                    float f = event.getRawY() - lastTouchY;
                    scrollRecyclerBy(f);
                    lastTouchY = event.getRawY();
                    // Keeps the thumb inside the list. With a list 1000 px tall, a thumb 100 px
                    // tall at 880 and f = 30, 880 + 30 + 100 = 1010 is at least 1000, so the thumb
                    // is pinned at 900.
                    if (scrollThumb.getY() + f + scrollThumb.getMeasuredHeight()
                            >= recyclerView.getHeight()) {
                        scrollThumb.setY(recyclerView.getHeight() - scrollThumb.getMeasuredHeight());
                        return true;
                    }
                    // Pins the thumb at the top when the step would pass 0. For example, a thumb
                    // at 10 with f = -20 is set to 0.
                    if (scrollThumb.getY() + f <= 0.0F) {
                        scrollThumb.setY(0.0F);
                        return true;
                    }
                    ImageView view1 = scrollThumb;
                    view1.setY(view1.getY() + f);
                    return true;
                }
                if (action != 3) {
                    return true;
                }
            }
            recyclerView.setEnabled(true);
        } else {
            lastTouchY = event.getRawY();
            recyclerView.setEnabled(false);
        }
        // Every action returns true so that the thumb keeps receiving the rest of the gesture.
        return true;
    }

    private void adjustToolbarHeight() {
        // Runs through post in initView, so the toolbar has been measured and getHeight returns
        // its laid-out height rather than 0.
        CollapsingToolbarHelper.setHeight(toolbarLayout.getHeight());
    }

    private void onFileItemClick(BaseQuickAdapter adapter, View view, int position) {
        // While scanning, items cannot be opened
        if (scanViewModel.isScanning()) {
            showToast("正在扫描中");
            return;
        }
        // Taps that resolve to no item are ignored.
        FileSelectBean item = (FileSelectBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Opens the file by its absolute path from the tapped bean.
        FileShareUtils.openFile(this, item.getFile().getAbsolutePath());
    }

    public static Bundle buildBundle(List<String> listPath, String title, int type, int fileType, int sourceType, String childFileType, String file_type, String file_path, List<FilterSelectBean> filterList) {
        // Same extras as newBundle plus key_fileter. A non-empty filter list makes
        // initEventAndData fix the extensions from its first entry and hide the type filter.
        Bundle instance = new Bundle();
        instance.putSerializable("key_for_paths", (Serializable) listPath);
        instance.putString("key_title", title);
        instance.putInt("key_file_type", fileType);
        instance.putInt("key_source_type", sourceType);
        instance.putInt("key_type", type);
        instance.putString("key_child_type", childFileType);
        instance.putString("key_type_file", file_type);
        instance.putString("key_path_file", file_path);
        instance.putSerializable("key_fileter", (Serializable) filterList);
        return instance;
    }

    // Puts every filter back to its default; tv_sure / tv_time_sure apply it
    private void clearSelection() {
        // Puts back the same defaults that resetScanState uses and that showFilterResult compares
        // against. allTimeSelected and the tab text colours are left as they are.
        currentIndex = -1;
        lastClickTime = 0L;
        elapsedTime = 0L;
        maxSize = -1L;
        allLabel = "全部";
        scannedFileCount = 0;
    }

    private void setAdapterData(List list) {
        // Replaces the adapter's data with the given list. Callers run it through post or
        // postDelayed so the swap happens on a later pass of the main loop.
        fileAdapter.setNewInstance(list);
    }

    private void updateStopScanText() {
        // Runs 200 ms after resetScanState. tvStopScan, selectAllText2 and deselectAllText are all
        // tv_right, so this label shows on the button whose onClick branch stops the scan while
        // hasPermission is false.
        tvStopScan.setText("停止扫描");
    }

    private void submitFeedback(String content, String contact) {
        // The feedback dialog passes its two values in the order (title, content), so the first
        // one arrives here as content and must be non-empty. The presenter then receives them as
        // (contact, content).
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackHelper.dismissDialog();
        mPresenter.feedBackAdd(contact, content);
    }

    /**
     * Dims the activity window when showAlpha is true, restores it otherwise.
     */
    public static void setBackgroundAlpha(AppCompatActivity activity, boolean showAlpha) {
        // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND. Passing true dims the window to
        // alpha 0.7, passing false restores 1.0, and a null activity does nothing.
        if (activity != null) {
            if (showAlpha) {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 0.7F;
                activity.getWindow().addFlags(2);
                activity.getWindow().setAttributes(attributes);
            } else {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0F;
                activity.getWindow().clearFlags(2);
                activity.getWindow().setAttributes(attributes);
            }
        }
    }

    public final void getBundleData() {
        // Each read below has a default, so missing extras leave usable values. Without any
        // bundle, every field keeps its initial value and fileTypeCode stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Unchecked cast, which yields null when the key is absent.
            // showRegisterReadWritePermissionsSuccess then falls back to the storage root.
            fileList2 = (List<String>) bundle.getSerializable("key_for_paths");
            folderName = bundle.getString("key_title");
            // key_type goes into pageIndex, and its default of 0 replaces the field's initial 1.
            pageIndex = bundle.getInt("key_type", 0);
            fileType = bundle.getInt("key_file_type", 3);
            darkMode = bundle.getBoolean("key_for_dark", false);
            recoverType = bundle.getInt("key_source_type", 2);
            childType = bundle.getString("key_child_type", "clear_all");
            filterBeans = (List<FilterSelectBean>) bundle.getSerializable("key_fileter");
            configKey = bundle.getString("key_type_file");
            configDefault = bundle.getString("key_path_file");
            // Computed last because it needs both configKey and configDefault. onNewIntent reruns
            // the whole method, so the count follows the new extras.
            fileTypeCode= FreeUseNumUtil.getFreeNum(configKey,configDefault);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_list;
    }

    public final void init() {
        //准备工作
        viewModelProvider = new ViewModelProvider(this, new FileScanViewModel.ImageInfoFactory(AppContext.getContext()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // Registers with observeForever, so the observer is active from this point regardless of
        // lifecycle state until onDestroy removes it.
        scanViewModel.getScanResult().observeForever(scanObserver);
        // Resets the view model before the type and formats are set, so state from earlier use
        // does not mix into this scan.
        scanViewModel.reset();
        scanViewModel.setFileType("doc",childType);
        List<String> fileTypes = new ArrayList<>();
        // A format setting of "全部" selects every extension in FileExtensions.DOCUMENT_TYPES. Any
        // other value is lowercased and split on "/", so "XLS/XLSX" gives xls and xlsx.
        if (SimplifySetConfigUtil.getScanerDocForamt().equals("全部")){
            fileTypes.addAll(CollectionUtils.newArrayList(FileExtensions.DOCUMENT_TYPES));
        }else {
            // "DOC/DOCX" and "XLS/XLSX" stand for two extensions each.
            fileTypes.addAll(Arrays.asList(SimplifySetConfigUtil.getScanerDocForamt().toLowerCase().split("/")));
        }
        scanViewModel.setFileFormats(fileTypes);
        // When the permission is already recorded, the scan starts at once. Otherwise only the
        // presenter's check runs, and the scan starts in showRegisterReadWritePermissionsSuccess.
        if (ScanStateHolder.isPermissionGranted()) {
            showRegisterReadWritePermissionsSuccess();
        } else {
            mPresenter.checkPermission();
        }
    }

    @Override
    public void closeWheelProgressDialog() {
        // On supported packages, closing posts a final 100% progress event with false as its last
        // argument, pairing with showWheelProgressDialog, which posts true. Other packages close
        // the base dialog.
        if (SchemeLinks.isPackageSupported()){
            RxBus.getDefault().post(new RecoverProgressAdEvent(this, 100, "扫描完成", false));
        }else{
            super.closeWheelProgressDialog();
        }
    }

    @Override
    public void initEventAndData() {
        // initView must come first. init can start a scan immediately, and resetScanState then
        // writes to the progress views and the adapter that initView creates.
        initView();
        // The search view is created before init because resetScanState calls showSelectedCount,
        // which updates adBanner only when it is non-null.
        adBanner = new FileSearchView(2, pageIndex, this, (app.presenter.BasePresenter) mPresenter);
        init();
        // With no preset type list, default filters are built and the formats chosen in init stay
        // in effect.
        if (ListUtils.isNullOrEmpty(filterBeans)) {
            filterBeans = new ArrayList<>();
            FilterDataHelper.setupFilters(fileType, dateFilterList, filterListBySize, filterList, filterBeans, filterListBySort);
            List<String> extensions = new ArrayList<>();
            extensions.add("doc");
            extensions.add("docx");
            extensions.add("xls");
            extensions.add("xlsx");
            extensions.add("ppt");
            extensions.add("pptx");
            extensions.add("pdf");
            extensions.add("txt");
        } else {
            List<String> extensions = new ArrayList<>();
            new StringBuilder().append("mTypeList.get(0).getFilterId():").append(filterBeans.get(0).getFilterId());
            // The first preset entry decides the extensions. For example, 2024003 gives xls and
            // xlsx, while an id outside 2024001 to 2024006 leaves the list empty.
            switch (filterBeans.get(0).getFilterId()) {
                case 2024001: //全部类型
                    extensions.add("doc");
                    extensions.add("docx");
                    extensions.add("xls");
                    extensions.add("xlsx");
                    extensions.add("ppt");
                    extensions.add("pptx");
                    extensions.add("pdf");
                    extensions.add("txt");
                    break;
                case 2024002: //word
                    extensions.add("doc");
                    extensions.add("docx");
                    break;
                case 2024003: //excel
                    extensions.add("xls");
                    extensions.add("xlsx");
                    break;
                case 2024004: //ppt
                    extensions.add("ppt");
                    extensions.add("pptx");
                    break;
                case 2024005: // pdf
                    extensions.add("pdf");
                    break;
                case 2024006: // txt
                    extensions.add("txt");
                    break;
                default:
                    break;
            }
            // The type filter tab is hidden because the type is already fixed by the preset.
            findViewById(R.id.ll_type_filter).setVisibility(View.GONE);
            // Replaces the formats that init set from the app setting.
            scanViewModel.setFileFormats(extensions);
            FilterDataHelper.setupFilters(fileType, dateFilterList, filterListBySize, filterList, filterBeans, filterListBySort);
        }
        if (!SimplifyUtil.checkIsGoh()) {
            // Ads are preloaded unless checkIsGoh is true.
            RxBus.getDefault().post(new PreLoadAdEvent(this));
        }
    }

    @Override
    public void initToolbar() {
        // Posts the scan-result ad init event with code 14 only when none of the three
        // SimplifyUtil checks blocks it; startScan repeats the same check.
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            RxBus.getDefault().post(new InitScanResultAdEvent(14, this));
        }
        app.file.StatusBarUtils.setStatusBarDefault(this);
        // getBundleData runs here, so folderName, fileTypeCode, filterBeans and darkMode hold
        // their field defaults until this method has run.
        getBundleData();
        changStatusDark(darkMode);
    }

    public final void initView() {
        ((TextView) findViewById(R.id.tv_unit)).setText("个");
        ((TextView) findViewById(R.id.tv_unit1)).setText("个");
        collapsingToolbar = findViewById(R.id.collapsingtoolbarLayout);
        // Posted so the helper receives the measured height after the first layout pass.
        collapsingToolbar.post(() -> adjustToolbarHeight());
        appBarLayout = findViewById(R.id.app_bar_layout);
        toolbarLayout = findViewById(R.id.collapsingtoolbarLayout);
        backImageView = findViewById(R.id.iv_navback);
        titleText = findViewById(R.id.tv_title);
        titleText2 = findViewById(R.id.tv_title_two);
        rightText = findViewById(R.id.tv_right);
        rightText2 = findViewById(R.id.tv_right_two);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverText = findViewById(R.id.tv_recover);
        scrollThumb = findViewById(R.id.scrollbar);
        scanningAnimation = findViewById(R.id.lottieAnimationView);
        animationView2 = findViewById(R.id.lottieAnimationView2);
        emptyLayout = findViewById(R.id.ll_container_empty);
        emptyLayout.setOnClickListener(this);
        scanStatusText = findViewById(R.id.tv_scan_status);
        scanProgressText = findViewById(R.id.tv_progress);
        selectNumText = findViewById(R.id.tv_selec_num);
        picNumText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        percentText = findViewById(R.id.tv_percent_str);
        picNumText1 = findViewById(R.id.tv_picNum1);
        recoverLayout2 = findViewById(R.id.ll_recover2);
        recoverText2 = findViewById(R.id.tv_recover2);
        deleteText = findViewById(R.id.tv_delete);
        searchIcon = findViewById(R.id.iv_search);
        progressText2 = findViewById(R.id.tv_progress2);
        selectNumText2 = findViewById(R.id.tv_selec_num2);
        progressBar = findViewById(R.id.progress);
        searchIcon.setOnClickListener(this);
        sourceFilterText = findViewById(R.id.tv_sourse_filter);
        sizeFilterText = findViewById(R.id.tv_size_filter);
        timeFilterText = findViewById(R.id.tv_time_filter);
        typeFilterText = findViewById(R.id.tv_type_filter);
        newFilterLayout = findViewById(R.id.ll_new_filter);
        toolbarLayout2 = findViewById(R.id.rl_toolbar_two);
        toolbarLayout2.setOnClickListener(this);
        dataLayout = findViewById(R.id.frameLayout_data);
        dataLayout.setOnClickListener(this);
        sourceFilterIcon = findViewById(R.id.iv_source_filter);
        rescanLayout = findViewById(R.id.ll_rescan);
        timeFilterIcon = findViewById(R.id.iv_time_filter);
        sizeFilterIcon = findViewById(R.id.iv_size_filter);
        typeFilterIcon = findViewById(R.id.iv_type_filter);
        sortFilterIcon = findViewById(R.id.iv_sort_filter);
        bottomShareIcon = findViewById(R.id.iv_bottom_share);
        deleteIcon = findViewById(R.id.iv_bottom_delete);
        shareText = findViewById(R.id.tv_share);
        shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        filterText = findViewById(R.id.tv_filter);
        hServiceIcon = findViewById(R.id.iv_h_service);
        sourceFilterLayout = findViewById(R.id.ll_source_filter);
        timeFilterLayout = findViewById(R.id.ll_time_filter);
        sizeFilterLayout = findViewById(R.id.ll_size_filter);
        bottomLayout = findViewById(R.id.ll_bottom);
        titleText.setOnClickListener(this);
        titleText2.setOnClickListener(this);
        rescanLayout.setOnClickListener(this);
        sortFilterIcon.setOnClickListener(this);
        findViewById(R.id.ll_source_filter).setOnClickListener(this);
        findViewById(R.id.ll_time_filter).setOnClickListener(this);
        findViewById(R.id.ll_size_filter).setOnClickListener(this);
        findViewById(R.id.ll_type_filter).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.iv_all_select).setOnClickListener(this);
        progressBar.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);
        // The same views under the names the scan, filter and bottom-bar code uses
        scanningLayout = findViewById(R.id.rl_toolbar_two);
        bottomBarLayout = findViewById(R.id.rl_toolbar);
        layoutProgress = findViewById(R.id.rl_toolbar);
        dateFilterText = findViewById(R.id.tv_percent_str);
        anchorLayout = findViewById(R.id.ll_new_filter);
        layoutBottomBar = findViewById(R.id.ll_new_filter);
        scanTitleText = findViewById(R.id.tv_scan_status);
        scanCountText = findViewById(R.id.tv_progress);
        countText = findViewById(R.id.tv_progress2);
        // tv_right is also reached through tvStopScan and deselectAllText, and tv_right_two is
        // reached through tvTitle and bottomSelectAllTextView. A label written through any of
        // these names replaces the others.
        selectAllText2 = findViewById(R.id.tv_right);
        tvStopScan = findViewById(R.id.tv_right);
        deselectAllText = findViewById(R.id.tv_right);
        tvTitle = findViewById(R.id.tv_right_two);
        bottomSelectAllTextView = findViewById(R.id.tv_right_two);
        bottomSelectAllLayout = findViewById(R.id.ll_bottom);
        bottomTextView = findViewById(R.id.tv_recover);
        bottomSubText = findViewById(R.id.tv_recover2);
        deleteCountText = findViewById(R.id.tv_selec_num);
        tvFileCount = findViewById(R.id.tv_selec_num);
        emptyHintText = findViewById(R.id.tv_selec_num2);
        tvProgressPercent = findViewById(R.id.tv_picNum);
        fileCountLabel = findViewById(R.id.tv_picNum);
        tvSubtitle = findViewById(R.id.tv_picNum1);
        pathText = findViewById(R.id.tv_picNum1);
        ivScan = findViewById(R.id.scrollbar);
        layoutHeader = findViewById(R.id.ll_container_empty);
        layoutFooter = findViewById(R.id.ll_top_bottom);
        scanAnimation = findViewById(R.id.lottieAnimationView);
        loadingAnimation = findViewById(R.id.lottieAnimationView2);
        adLayout = findViewById(R.id.ll_hit);
        // ll_hit is adLayout, vipGuideLayout and hitLayout at the same time, so showVipGuideBar
        // and updateFreeExportEntry both set the visibility of one view.
        vipGuideLayout = findViewById(R.id.ll_hit);
        vipGuideText = findViewById(R.id.tv_free_num_hit);
        footerText = findViewById(R.id.tv_free_num_hit);
        footerLayout = findViewById(R.id.ll_recover);
        bottomBarLayout2 = findViewById(R.id.ll_recover2);
        scrollThumbImageView = findViewById(R.id.iv_bottom_share);
        exportText = findViewById(R.id.tv_share);
        selectAllText = findViewById(R.id.tv_delete);
        firstFilterLayout = findViewById(R.id.ll_source_filter);
        firstFilterText = findViewById(R.id.tv_sourse_filter);
        firstFilterArrow = findViewById(R.id.iv_source_filter);
        tvFooterHint = findViewById(R.id.tv_sourse_filter);
        fileCountText2 = findViewById(R.id.tv_sourse_filter);
        secondFilterLayout = findViewById(R.id.ll_time_filter);
        secondFilterText = findViewById(R.id.tv_time_filter);
        secondFilterArrow = findViewById(R.id.iv_time_filter);
        selectAllLabel = findViewById(R.id.tv_time_filter);
        thirdFilterLayout = findViewById(R.id.ll_size_filter);
        thirdFilterText = findViewById(R.id.tv_size_filter);
        thirdFilterArrow = findViewById(R.id.iv_size_filter);
        nameText = findViewById(R.id.tv_size_filter);
        tvScanTime = findViewById(R.id.tv_size_filter);
        bottomTipText = findViewById(R.id.tv_type_filter);
        // The title gets the folder name only when one was passed in; otherwise it keeps the
        // layout's text.
        if (!TextUtils.isEmpty(folderName)) {
            titleText.setText(folderName);
        }
        if (!TextUtils.isEmpty(folderName)) {
            titleText2.setText(folderName);
        }
        ratingDialog = new RatingDialog(this);
        ratingDialog.setOnDialogClickListener(new RatingDialog.OnRatingListener() {
            @Override
            public void onRating(float starCount) {
                // A rating of 0 only shows a toast, ratings from just above 0 up to 4 open
                // feedback, and anything above 4 opens the app store dialog. For example, 3.5
                // stars leads to feedback and 5 stars leads to the store.
                if (starCount == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (starCount <= 4 && starCount > 0) {
                    //评论弹出
                    ratingDialog.dismiss();
                    feedbackHelper.show();
                } else {
                    ratingDialog.dismiss();
                    appStoreDialog.show();
                }
            }

            @Override
            public void cancel() {

            }
        });
        appStoreDialog = new GoAppStoreDialog(this);
        appStoreDialog.setOnDialogClickListener(new GoAppStoreDialog.OnStoreDialogListener() {
            @Override
            public void onConfirm() {
                AgreementDialog.gotoAppMarket(DocRecoverListNewActivity.this);
            }

            @Override
            public void cancel() {

            }
        });
        feedbackHelper = new FeedbackDialog(this);
        feedbackHelper.setTitle("意见反馈");
        // The lambda passes its arguments through in order, so the dialog's first value becomes
        // submitFeedback's content.
        feedbackHelper.setOnDialogClickListener((title, content) -> submitFeedback(title, content));
        recoverText.setText("立即" + actionName);
        recoverText2.setText("立即" + actionName);
        fileAdapter = new FileSelectAdapter();
        // Setting this activity as delegate makes row checks reach onFileSelected, which recounts
        // through the presenter.
        fileAdapter.setDelegate(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(DocRecoverListNewActivity.this));

        // One package uses a 4-column grid. GridLayoutManager extends LinearLayoutManager, so the
        // cast in scrollRecyclerBy still holds.
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
        recyclerView.setAdapter(fileAdapter);
        // The free count is set before the data is bound, so the first draw already shows the
        // free-export marks.
        fileAdapter.setFreeCount(fileTypeCode);
        fileAdapter.setNewData(fileList);
        fileAdapter.setOnItemClickListener((adapter, view1, position) -> onFileItemClick(adapter, view1, position));
        findViewById(R.id.iv_navback_two).setOnClickListener(this);
        backImageView.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightText2.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 获取滑动偏移量
                float scrollY = Math.abs(verticalOffset * 1.0f);
                // For one package the second toolbar is tinted by collapse fraction. For example,
                // scrollY 150 out of a 300 px range blends at 0.5.
                if (AppUtils.getAppPackageName().equals("cn.yunzhimi.topspeed.recovery")) {
                    toolbarLayout2.setBackgroundColor(ColorBlender.blend(getResources().getColor(R.color.bg_scan_navbar), scrollY / appBarLayout.getTotalScrollRange()));
                }
                // Show the footer once the app bar is almost fully collapsed, hide it again when it expands
                if (!isPaused) {
                    // The footer shows within 10 px of full collapse and hides again below that
                    // point. With a range of 300, an offset of -295 shows it and -285 hides it;
                    // isPaused keeps visibility from being reset on every offset.
                    if (scrollY > appBarLayout.getTotalScrollRange() - 10) {
                        isPaused = true;
                        layoutFooter.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (scrollY < appBarLayout.getTotalScrollRange() - 10) {
                        isPaused = false;
                        layoutFooter.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        recoverLayout2.setClickable(false);
        recoverLayout.setClickable(false);
        recoverLayout.setOnClickListener(this);
        recoverLayout2.setOnClickListener(this);
        findViewById(R.id.tv_filter).setOnClickListener(this);
        // The scroll listener serves two purposes: reaching the bottom while the pause gate is
        // armed offers the pause dialog, and each scroll moves the thumb to match.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // All four conditions must hold. sortPop is created only by the old-config export
                // guide, so without it the pause dialog is never offered from scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adHitFlag && sortPop != null && RecyclerUtils.isAtBottom(recyclerView)) {
                    showScanPauseDialog("解锁全部图片");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateScrollThumb();
            }
        });
        scrollThumb.setOnTouchListener(this::onScrollThumbTouch);
        hitLayout = findViewById(R.id.ll_hit);
        freeNumHitText = findViewById(R.id.tv_free_num_hit);
        goVipText = findViewById(R.id.tv_go_vip);
        goVipText.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);
        // The VIP bar check runs once here, and updateFreeExportEntry re-runs it on each resume.
        showVipGuideBar();
        startScanAnimation();
        String packageName = getPackageName();
        // Package-specific wording is set here, before any scan result or exit prompt reads these
        // fields.
        switch (packageName) {
            case "cn.jalberix.photo.recovery.restore.diskdigger":
                filterHintTip = "文件太多不好找？试试筛选功能";
                exitConfirmTip = "退出后下次进入需重新扫描， 会产生新的排序，确认退出吗？";
                break;
            case "com.zlj.picture.recover.restore.master":
                scanDoneText = "已成功扫描出";
                break;
            case "cn.yunzhimi.topspeed.recovery":
                filterHintTip = "能为您扫描出来的，就代表能为您找回的文件，一切以扫描结果为准";
                break;
            default:
                break;
        }
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            filterHintTip = "如果您的文档较多，可点击右上角【过滤】按钮查找.";
            // Consumes clicks on the collapsing toolbar without doing anything
            findViewById(R.id.collapsingtoolbarLayout).setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {

                }
            });
        }
        // The delete entry is hidden when checkMode is true.
        findViewById(R.id.ll_delete).setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);
        marqueeView = findViewById(R.id.mq_notice);
        marqueeView2 = findViewById(R.id.mq_notice1);
        // Runs after both marquee views are assigned above, since it sets adapters on them or
        // hides them.
        setupBannerAds();
    }

    @Override
    public void showScanFinished() {
        // Switches to the finished layout. The stop path reaches it through a one-second delay;
        // END_SCAN, STOP and the pause timer call it directly.
        toolbarLayout.setVisibility(View.VISIBLE);
        CollapsingToolbarHelper.attach(toolbarLayout);
        layoutBottomBar.setVisibility(View.VISIBLE);
        layoutProgress.setVisibility(View.VISIBLE);
        toolbarLayout2.setVisibility(View.GONE);
        // STOP keeps this stopped title, while END_SCAN overwrites it with "扫描完成" right after this
        // call.
        titleText.setText("扫描已停止");
        tvStopScan.setText("全选");
        // Once this is set, tv_right toggles select-all instead of stopping the scan.
        hasPermission = true;
        dismissLoadingDialog();
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new FileFilterPresenter();
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are dropped before any branch runs.
        if (isFastRepeatClick()) {
            return;
        }
        // Filter triggers and tv_right_two skip the popup check, so tapping a filter tab toggles
        // its own popup. Any other tap while a popup is open only closes the popups.
        if (v.getId() == R.id.ll_time_filter || v.getId() == R.id.ll_source_filter || v.getId() == R.id.ll_type_filter || v.getId() == R.id.iv_sort_filter || v.getId() == R.id.ll_size_filter || v.getId() == R.id.tv_right_two) {
        } else if (isAnyPopupShowing()) {
            dismissAllPopups();
            return;
        }
        if (v.getId() == R.id.tv_clear) {
            clearSelection();
        } else if (v.getId() == R.id.tv_sure) {
            loadFiles();
        } else if (v.getId() == R.id.tv_time_sure) {
            loadFiles();
        } else if (v.getId() == R.id.iv_navback) {
            showFinishAd();
        } else if (v.getId() == R.id.tv_title) {
            showFinishAd();
        } else if (v.getId() == R.id.iv_navback_two) {
            showFinishAd();
        } else if (v.getId() == R.id.tv_title_two) {
            showFinishAd();
        } else if (v.getId() == R.id.tv_right) {
            // While scanning, tv_right stops the scan. Clearing adHitFlag makes a pending pause
            // runnable return without acting, and the finished layout appears after a 1000 ms
            // delay behind the loading dialog.
            if (!hasPermission) {
                // 停止动画
                stopScanAnimation();
                adHitFlag = false;
                scanViewModel.cancelScan();
                showLoadingDialog();
                new Handler().postDelayed(this::showScanFinished, 1000);

            } else {
                // After a scan, the same button toggles select-all. An empty list only shows a
                // toast.
                if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
                    showToast("暂无数据");
                    return;
                }
                isAllSelected = !isAllSelected;
                if (isAllSelected) {
                    selectAllText2.setText("全不选");
                    scanViewModel.selectAll();
                    // The recount goes through the presenter, so the counters and button styles
                    // follow the new selection.
                    onImageChecked(null, 0);
                } else {
                    selectAllText2.setText("全选");
                    scanViewModel.deselectAll();
                    onImageChecked(null, 0);
                }
            }
        } else if (v.getId() == R.id.tv_right_two || v.getId() == R.id.iv_all_select) {
            if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
                showToast("暂无数据");
                return;
            }
            // Under the new export config, select-all is refused when the list is larger than the
            // configured maximum. For example, a maximum of 50 with 80 rows shows the limit toast,
            // and the "会员无限制" suffix is added only when payment can be shown and recovery is not
            // free.
            if (SimplifyUtil.isNewExportConfig()) {
                ExportConfigNewBean exportConfigNewBean = ConfigManager.getExportConfig();
                if (exportConfigNewBean != null) {
                    int maxSelect = exportConfigNewBean.getSelect_count_max();
                    if (!SimplifyUtil.checkIsGoh() && ((SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) || SimplifyUtil.isShowAdFreeReorecover()) && fileAdapter.getData().size() > maxSelect) {
                        if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
                            ToastUtils.showBoldToast("单次最多勾选" + maxSelect + "个\n会员无限制");
                        } else {
                            ToastUtils.showBoldToast("单次最多勾选" + maxSelect + "个");
                        }
                        return;
                    }
                }
            }

            isAllSelected = !isAllSelected;
            if (isAllSelected) {
                // Four packages show select-all state with an icon, and all others show it with
                // the tv_right label.
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                        || getPackageName().equals("cn.yunzhimi.topspeed.recovery")
                        || getPackageName().equals("cn.zhixiaohui.phone.recovery")
                        || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_s);
                } else {
                    deselectAllText.setText("全不选");
                }

                scanViewModel.selectAll();
                onImageChecked(null, 0);

                // The batch-export tip appears once for one package, because showExportTipDialog
                // stores false under the same key.
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    if ((Boolean) SPCommonUtil.get("all_select_hit_doc", true)) {
                        showExportTipDialog();
                    }

                }

            } else {
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                        || getPackageName().equals("cn.yunzhimi.topspeed.recovery")
                        || getPackageName().equals("cn.zhixiaohui.phone.recovery")
                        || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
                } else {
                    deselectAllText.setText("全选");
                }


                scanViewModel.deselectAll();
                onImageChecked(null, 0);
            }
        } else if (v.getId() == R.id.tv_rescan || v.getId() == R.id.ll_rescan) {
            boolean isAdShown = (boolean) SPCommonUtil.get("is_show_ad_scan_pause_doc", false);

            // While the pause gate is armed, rescan opens the pause dialog and hides the ad float.
            // Otherwise it asks for confirmation.
            if (adHitFlag) {
                showScanPauseDialog("重新扫描");

                View adLayout = findViewById(R.id.ll_ad_hit);
                if (adLayout != null) {
                    adLayout.setVisibility(View.GONE);
                }
            } else {
                showRescanDialog();
            }

        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            // The operation codes are 1 for export, 2 for delete and 3 for share, the same codes
            // showInfos branches on. The labels set next are read later by the VIP links,
            // performOperation and showOperationDialog.
            mPresenter.handleSelectedFiles(fileAdapter.getData(), 1, fileTypeCode);
            exportTitle = "引导弹框_文档查找列表_导出";
            operationType = "导出";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickExport", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "文档");
        } else if (v.getId() == R.id.ll_delete) {
            mPresenter.handleSelectedFiles(fileAdapter.getData(), 2, fileTypeCode);
            exportTitle = "引导弹框_文档查找列表_删除";
            operationType = "删除";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickDel", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "文档");
        } else if (v.getId() == R.id.ll_share) {
            // Sharing is limited to a single selected file.
            if (selectedCount > 1) {
                showToast("仅支持分享一个文件");
                return;
            }
            mPresenter.handleSelectedFiles(fileAdapter.getData(), 3, fileTypeCode);
            exportTitle = "引导弹框_文档查找列表_分享";
            operationType = "分享";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickShare", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "文档");
        } else if (v.getId() == R.id.ll_source_filter) {
            // The filters need scan results. An empty result list blocks all five filter triggers
            // and the search.
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            // One package highlights the tapped tab, because updateTextColor does nothing for that
            // package.
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                selectFilterTab(firstFilterText, firstFilterArrow, firstFilterLayout);
            }
            showFilterPopup();
        } else if (v.getId() == R.id.ll_time_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                selectFilterTab(secondFilterText, secondFilterArrow, secondFilterLayout);
            }
            showTimeFilterPopup();
        } else if (v.getId() == R.id.ll_size_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                selectFilterTab(thirdFilterText, thirdFilterArrow, thirdFilterLayout);
            }
            showFilterPopup2();
        } else if (v.getId() == R.id.ll_type_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            showDocTypePopup();
        } else if (v.getId() == R.id.iv_sort_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            showSortFilterPopup();
        } else if (v.getId() == R.id.iv_search) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            // The search view receives the latest result list captured from CHANGE states.
            if (adBanner != null) {
                adBanner.showSearchBar();
                adBanner.showSearch(this, fileList);
            }

        } else if (v.getId() == R.id.tv_go_vip) {
            GuideDialogHelper.showGuideDialog(this, exportTitle);
        } else if (v.getId() == R.id.iv_hit_close) {
            // adLayout is the ll_hit bar, so closing it also hides the VIP guide shown in that
            // bar.
            adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The scan is stopped before the observer is removed, so no new results arrive for views
        // about to go.
        scanViewModel.stopScan();
        scanViewModel.getScanResult().removeObserver(scanObserver);
        // A scan pause still waiting on adLayout's queue then does nothing.
        adHitFlag = false;
        if (adBanner != null) {
            // The search view is released before super.onDestroy tears down the activity.
            adBanner.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first closes an open search bar and resets its state. Otherwise it starts
        // the exit flow. The event is returned unconsumed without calling super, so Activity's own
        // back-key handling does not run for it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (adBanner != null) {
                if (adBanner.isSearchBarVisible()) {
                    adBanner.hideSearchBar();
                    adBanner.resetSearchState();
                    return false;
                } else {
                    showFinishAd();
                    return false;
                }
            } else {
                showFinishAd();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that getBundleData reads the new extras. Only the fields are
        // refreshed; no rescan starts here.
        setIntent(intent);
        getBundleData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the experience-VIP flow was started, the time is stored when the screen is left.
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The free-export bar is refreshed on every resume, since an ad reward or a purchase may
        // have changed the counts.
        updateFreeExportEntry();
        if (SimplifyUtil.checkIsGoh()) {
            if (adManager != null && adManager.isShowing()) {
                adManager.dismiss();
            }
        }

    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // Empty scan roots fall back to the external storage root. isAscending is set to false on
        // both paths.
        if (ListUtils.isNullOrEmpty(fileList2)) {
            isAscending = false;
            fileList2 = new ArrayList<>();
            fileList2.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        } else {
            isAscending = false;
        }
        // The presenter is started first, and resumeScan then repeats resetScanState before
        // handing fileList2 to the view model.
        mPresenter.startScan(fileList2);
        resetScanState();
        resumeScan();
    }

    @Override
    public void showWheelProgressDialog(int progress, String content) {
        // On supported packages, progress is posted on RxBus instead of the base wheel dialog
        // being shown.
        if (SchemeLinks.isPackageSupported()) {
            RecoverProgressAdEvent event = new RecoverProgressAdEvent(this, progress, content, true);
            RxBus.getDefault().post(event);
        } else {
            super.showWheelProgressDialog(progress, content);
        }
    }

    public final void showVipGuideBar() {
        VipGuideConfigBean guideConfig = ConfigManager.getVipGuideConfig(2);
        // All conditions must hold: checkIsGoh false, at least one free row, payment shown,
        // recovery not free, and config 2 present with is_show equal to 1.
        if (!SimplifyUtil.checkIsGoh() && fileTypeCode > 0 && SchemeLinks.canShowPay()
                && !SimplifyUtil.isRecoverFree() && guideConfig != null && guideConfig.getIs_show() == 1) {
            vipGuideLayout.setVisibility(View.VISIBLE);
            // The "max_num" placeholder in the configured text is replaced by the free count. For
            // example, with fileTypeCode 5 every "max_num" becomes "5".
            String guideText = guideConfig.getText().replace("max_num", "" + fileTypeCode);
            vipGuideText.setText(guideText);
            vipGuideLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A tap opens the VIP scheme only when is_click is 1. An empty URL does
                    // nothing.
                    if (guideConfig.getIs_click() == 1) {
                        String schemeUri = SchemeLinks.buildVipComboUrl(exportTitle);
                        if (TextUtils.isEmpty(schemeUri)) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUri));
                        startActivity(intent);
                    }
                }
            });
        } else {
            vipGuideLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFilterLoading() {
        // Built once and reused. It cannot be cancelled by the user, so dismissFilterLoading must
        // close it.
        if (null == loadingDialog) {
            View centerView = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            AlertDialog.Builder dialogBuilderTip = new AlertDialog.Builder(this).setView(centerView);
            loadingDialog = dialogBuilderTip.create();
            Window dialogWindow = loadingDialog.getWindow();
            // An empty ColorDrawable has colour 0, which is transparent, so only the inflated
            // layout is visible.
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void onFreeExportNotEnough(int watchAdFreeExportNum) {
        // showAdDialog creates filterPopup when it is missing, so the titles are set on an
        // existing dialog.
        showAdDialog("", 4);
        filterPopup.setTitles("剩余免费使用数量不足", "开通会员无限制使用");
    }

    @Override
    public void refreshFreeUseNum() {
        // The free marks are redrawn first, then the bar text is rebuilt from the updated counts.
        refreshItemsIfChanged();
        updateFreeExportEntry();
    }

    @Override
    public void refreshUserInfo() {
        if (null != vipGuidePop) {
            vipGuidePop.refreshAgreementVisibility();
        }
        // When checkIsGoh is true, every free-count mark, ad float, ad footer and guide is
        // removed, and the pause gate is disarmed.
        if (SimplifyUtil.checkIsGoh()) {
            resetFileTypeCode();
            View adHitView = findViewById(R.id.ll_ad_hit);
            if (adHitView != null) {
                adHitView.setVisibility(View.GONE);
            }
            if (adManager != null && adManager.isShowing()) {
                adManager.dismiss();
            }
            if (adFooterLayout != null) {
                adFooterLayout.setVisibility(View.GONE);
            }
            if (null != praiseDialog) {
                praiseDialog.dismissDialog();
            }
            if (null != vipGuidePop) {
                vipGuidePop.dismiss();
            }
            adHitFlag = false;
        }
    }

    @Override
    public void onImageChecked(ImageInfo imageInfo, int adapterPosition) {
        // The whole adapter list is recounted, so callers here pass (null, 0).
        mPresenter.countSelected(fileAdapter.getData());
    }

    public final void unregisterScanObserver() {
        scanViewModel.getScanResult().removeObserver(scanObserver);
        scanViewModel.cancelScan();
    }

    // Drops the free-export marks and redraws the items that carried them
    public final void resetFileTypeCode() {
        // The old count is saved before zeroing because rows 0 to count-1 carried the marks. For
        // example, a count of 3 redraws rows 0, 1 and 2.
        int temp = fileTypeCode;
        fileTypeCode = 0;
        fileAdapter.setFreeCount(0);
        for (int i = 0; i < temp; i++) {
            fileAdapter.notifyItemChanged(i);
        }
    }

    public final void showWatchAdDialog(int count) {
        if (filterPopupWindow == null) {
            filterPopupWindow = new AwardHitDialog(this);
        }
        // Under the new export config the pending operation runs at once. Otherwise the reward
        // dialog shows the granted count with location 4.
        if (SimplifyUtil.isNewExportConfig()) {
            performOperation();
        } else {
            filterPopupWindow.updateContent(count, 4, "recover_doc");
            filterPopupWindow.show();
        }
    }

    public final void showScanPauseDialog(String clickPostion) {
        // The dialog is reused, and its progress, label and listener are replaced on each call.
        // Confirming leads to showScanResult.
        if (adManager == null) {
            adManager = new ScanPauseAdDialog(this, "recover_doc");
        }
        adManager.setProgress(pauseProgress);
        adManager.setClickPosition(clickPostion);
        adManager.setListener(new ScanPauseAdDialog.ScanPauseListener() {
            @Override
            public void onConfirm() {
                showScanResult();
            }
        });
        adManager.show();
    }

    public final void enableRefresh() {
        needRefresh = true;
    }

    @Override
    public void showFiles(List<FileSelectBean> selecList) {
        // Empty selections only show a prompt.
        if (ListUtils.isNullOrEmpty(selecList)) {
            showToast("请先选择要" + actionName + "的文档");
            return;
        }
        if (selecList != null && selecList.size() > 0) {
            if (!SimplifyUtil.checkIsGoh()) {
                // Free users above the one-watch free limit are sent to the ad dialog. For
                // example, a limit of 3 with 5 selected shows "最多可免费导出3个文件"; checkIsGoh true goes
                // straight to confirmation.
                if (selecList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()
                        && SimplifyUtil.isShowAdFreeReorecover() && !SimplifyUtil.checkMode()) {
                    showAdDialog("您当前最多可免费" + actionName
                            + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    showExportConfirmDialog(selecList);
                }
            } else {
                showExportConfirmDialog(selecList);
            }
        }
    }

    public final void showExportGuide() {
        ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
        // Under the new config, paid users with the guide popup enabled get the first-file guide.
        // Everyone else gets the operation dialog while watching ads is allowed, and a limit toast
        // otherwise.
        if (SimplifyUtil.isNewExportConfig()) {
            if (null != exportConfig && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
                if(SimplifyUtil.isShowAdFreeReorecover()&&
                        exportConfig.getGuide_popup_show() == 1){
                    showFirstFileGuide();
                }else{
                    if(SimplifyUtil.isCanWatchAdRecover()){
                        showOperationDialog();
                    }else{
                        showToast("您当前使用次数已达上限");
                    }

                }
            } else {
                if(SimplifyUtil.isCanWatchAdRecover()){
                    showOperationDialog();
                }else{
                    showToast("您当前使用次数已达上限");
                }
            }
            return;
        } else {
            // The old config uses sortPop. It is created once, and its listener is re-attached on
            // every call before it is shown.
            if (sortPop == null) {
                sortPop = new RecoverAdGuideHelper(this);
            }
            sortPop.setListener(new RecoverAdGuideHelper.Listener() {
                @Override
                public void onClose() {
                    sortPop.hideLayout();
                }

                @Override
                public void onOpenVip() {
                    sortPop.hideLayout();
                    // VIP config 4 with is_show equal to 1 shows a countdown dialog first.
                    // Otherwise the VIP scheme opens directly.
                    VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(4);
                    if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                        showCountDownDialog(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                    } else {
                        String schemeUri = SchemeLinks.buildVipComboUrl(exportTitle);
                        if (TextUtils.isEmpty(schemeUri)) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUri));
                        startActivity(intent);
                    }
                }

                @Override
                public void onWatchAd() {

                }
            });
            sortPop.updateHint();
            sortPop.showDialog();
        }

    }


    public final void showAdHitLayout() {
        // ll_ad_hit may not be present in the layout, so every access here is null-checked.
        LinearLayout adHitLayout = findViewById(R.id.ll_ad_hit);
        if (adHitLayout != null) {
            adHitLayout.setVisibility(View.VISIBLE);
            TextView adProgressTv = findViewById(R.id.tv_ad_progress);
            TextView watchAdTv = findViewById(R.id.tv_watch_ad);
            if (adProgressTv != null) {
                adProgressTv.setText("已扫描" + pauseProgress + "%");
            }
            adHitLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ZldMobclickAgent.onEvent(DocRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView", "Um_Key_FunctionType", "解锁浮条", "Um_Key_SureWatchAD", "确定");
                    // Tapping the float logs the event and posts a scan-pause ad request for
                    // recover_doc.
                    RxBus.getDefault().post(new ScanPauseAdEvent(DocRecoverListNewActivity.this, "recover_doc"));
                }
            });
        }
    }

    // 设置横幅广告内容
    public final void setupBannerAds() {
        ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
        if (exportConfig != null) {
            List<String> bannerTexts = exportConfig.getFind_banner_txt();
            int num = SimplifyUtil.getOneWatchAdFreeExportNum();
            // Under the new config, when checkIsGoh is false and the count is above 0, a
            // remaining-count line is appended to the configured banner texts. For example, a
            // count of 2 adds "剩余免费导出2个文件".
            if(SimplifyUtil.isNewExportConfig()&&!SimplifyUtil.checkIsGoh()&&num>0&&bannerTexts!=null){
                bannerTexts.add("剩余免费导出"+num+"个文件");
            }
            if (!ListUtils.isNullOrEmpty(bannerTexts)) {
                // Both marquees share one adapter. With no texts, both are hidden.
                BannerAdapter adapter = new BannerAdapter(bannerTexts);
                marqueeView.setAdapter(adapter);
                marqueeView.startFlipping();
                marqueeView2.setAdapter(adapter);
                marqueeView2.startFlipping();
            } else {
                marqueeView.setVisibility(View.GONE);
                marqueeView2.setVisibility(View.GONE);
            }
        } else {
            marqueeView.setVisibility(View.GONE);
            marqueeView2.setVisibility(View.GONE);
        }
    }


    public final void startScanAnimation() {
        // The looping scan animation is shown, and the finish animation is hidden and stopped.
        scanAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
        scanAnimation.setImageAssetsFolder("images");
        scanAnimation.setAnimation("scan_anim.json");
        scanAnimation.setCacheComposition(true);
        scanAnimation.loop(true);
        scanAnimation.playAnimation();
        if (loadingAnimation != null && loadingAnimation.isAnimating()) {
            loadingAnimation.cancelAnimation();
        }
    }

    // Resets all filter tabs to the plain look, then highlights the given one
    public final void selectFilterTab(TextView tv, ImageView iv, LinearLayout ll) {
        int translucent = R.color.translucent;
        firstFilterLayout.setBackgroundResource(translucent);
        secondFilterLayout.setBackgroundResource(translucent);
        thirdFilterLayout.setBackgroundResource(translucent);
        int textGray = R.color.text_gray_222222;
        firstFilterText.setTextColor(getColor(textGray));
        secondFilterText.setTextColor(getColor(textGray));
        thirdFilterText.setTextColor(getColor(textGray));
        int arrowIcon = R.mipmap.ic_new_filter_jt;
        firstFilterArrow.setImageResource(arrowIcon);
        secondFilterArrow.setImageResource(arrowIcon);
        thirdFilterArrow.setImageResource(arrowIcon);
        ll.setBackgroundResource(R.drawable.shape_filter_b);
        tv.setTextColor(getColor(R.color.white));
        iv.setImageResource(R.mipmap.ic_new_filter_jt_w);
    }

    public final void startScan() {
        // startScan runs after a scan-pause ad reward and repeats the ad-init check from
        // initToolbar before rescanning.
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            RxBus.getDefault().post(new InitScanResultAdEvent(14, this));
        }

        // The four filter tabs go back to the unselected colour because the filters are reset
        // below.
        updateTextColor(fileCountText2, false);
        updateTextColor(selectAllLabel, false);
        updateTextColor(nameText, false);
        updateTextColor(bottomTipText, false);

        // The filter lists are rebuilt, including filterList2 for the source popup.
        FilterDataHelper.setupFilters(fileType, filterList2, filterListBySize, filterList, filterBeans, filterListBySort);

        resetScanState();
        startScanAnimation();
        if (marqueeView2 != null) {
            marqueeView2.setVisibility(View.VISIBLE);
        }
        // resumeScan resets the state again and hands the roots to the view model; the presenter's
        // startScan is not called on this path.
        resumeScan();
    }

    public final void resetScanState() {
        // The filter fields get their defaults, and the popups are dropped so they rebuild from
        // the new filter lists.
        scannedFileCount = 0;
        lastClickTime = 0L;
        startTime = System.currentTimeMillis();
        elapsedTime = 0L;
        maxSize = -1L;
        currentIndex = -1;
        allLabel = "全部";
        datePicker = null;
        dateFilterPopup = null;
        docTypePopup = null;
        timeFilterPopup = null;
        sortFilterPicker = null;
        scanCountText.setText("0");
        countText.setText("已扫描到0%");
        progressBar.setProgress(0);
        // From here until the scan ends, tv_right stops the scan.
        hasPermission = false;
        selectAllText2.postDelayed(() -> updateStopScanText(), 200L);
        selectAllText2.setVisibility(View.VISIBLE);
        scanTitleText.setText("正在扫描中");
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            scanTitleText.setText("正在深度扫描文档...");
        }

        scanViewModel.clearResults();
        // The scanning layout replaces the result layout. bottomLayout, the percent label, the
        // back icon, the filter row and the bottom bar stay hidden until a scan ends.
        recyclerView.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
        dateFilterText.setVisibility(View.GONE);
        backImageView.setVisibility(View.GONE);
        anchorLayout.setVisibility(View.GONE);
        bottomBarLayout.setVisibility(View.GONE);
        scanningLayout.setVisibility(View.VISIBLE);
        collapsingToolbar.setVisibility(View.VISIBLE);
        bottomTextView.setText("立即" + actionTitle);
        bottomSubText.setText("立即" + actionTitle);
        deleteCountText.setText("");
        deleteCountText.setVisibility(View.GONE);
        emptyHintText.setVisibility(View.GONE);
        // A count of 0 greys out the export, share and delete controls.
        showSelectedCount(0);
        scanViewModel.deselectAll();
        scanViewModel.clearResults();
        // Removing the footers drops the spacer and ad footer that an earlier showScanResult
        // added.
        if (fileAdapter != null) {
            fileAdapter.setDataCount(0);
            fileAdapter.notifyDataSetChanged();
            fileAdapter.removeAllFooterView();
        }
        CollapsingToolbarHelper.attach(collapsingToolbar);
        if (recoverSuccessDialog != null) {
            recoverSuccessDialog.dismiss();
        }

        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            bottomSelectAllLayout.setVisibility(View.GONE);
        }

        // This app variant does not allow selecting all items while scanning
        if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            bottomSelectAllTextView.setAlpha(0.4f);
            bottomSelectAllTextView.setClickable(false);
            findViewById(R.id.iv_all_select).setAlpha(0.4f);
            findViewById(R.id.iv_all_select).setClickable(false);
        }
        enableRefresh();
    }


    @Override
    public void dismissLoadingDialog() {
        // The extra ConfirmDialog2 field is closed together with the base loading dialog.
        super.dismissLoadingDialog();
        if (dialog != null){
            dialog.dismiss();
        }
    }

    public final void showCountDownDialog(String msg, int count) {
        // The dialog is reused, and its text, countdown and listener are replaced each time. OK
        // opens the VIP scheme built from exportTitle.
        if (comboWarningDialog == null) {
            comboWarningDialog = new ComboWarningDialog(this);
        }
        comboWarningDialog.setContent(msg);
        comboWarningDialog.setCountDown(count);
        comboWarningDialog.setOkListener(new ComboWarningDialog.ComboWarningListener() {
            @Override
            public void onOk() {
                String url = SchemeLinks.buildVipComboUrl(exportTitle);
                if(TextUtils.isEmpty(url)){
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
                DocRecoverListNewActivity.this.startActivity(intent);
            }

            @Override
            public void onClose() {

            }
        });
        comboWarningDialog.showDialog();
    }

    @Override
    public void onFileSelected(FileSelectBean fileSelectBean, int position) {
        // Each checked or unchecked row triggers a full recount through the presenter.
        mPresenter.countSelected(fileAdapter.getData());
    }

    @Override
    public void showCount(int count) {
        this.totalCount = count;
    }

    public final void showSortFilterPopup() {

        if (sortFilterPicker == null) {
            sortFilterPicker = new FilteSortSelectDatepicker(this, filterListBySort, new FilteSortSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filterSelectBean, int position) {
                    // Sort ids map to currentIndex: 2023001 gives -1 and 2023002 to 2023005 give 0
                    // to 3. An unknown id keeps the previous value, and the list reloads either
                    // way.
                    switch (filterSelectBean.getFilterId()) {
                        case 2023001:
                            currentIndex = -1;
                            break;
                        case 2023002:
                            currentIndex = 0;
                            break;
                        case 2023003:
                            currentIndex = 1;
                            break;
                        case 2023004:
                            currentIndex = 2;
                            break;
                        case 2023005:
                            currentIndex = 3;
                            break;
                    }
                    loadFiles();
                }

                @Override
                public void dismiss() {

                }
            });
        }

        // 85 is Gravity.BOTTOM | Gravity.RIGHT. Tapping the icon again closes the popup instead of
        // reopening it.
        sortFilterPicker.setPopupGravity(85);
        if (sortFilterPicker.isShowing()) {
            sortFilterPicker.dismiss();
        } else {
            sortFilterPicker.setBackPressEnable(true);
            sortFilterPicker.setOutSideTouchable(true);
            sortFilterPicker.setOffsetY(0);
            sortFilterPicker.showPopupWindow(findViewById(R.id.iv_sort_filter));
        }
    }

    public final void showPraiseDialog(String msg, int count) {
        if (praiseDialog == null) {
            praiseDialog = new GuideCommentDialog(this);
        }
        // Reads the induce-praise config from getPraiseCloseConfit.
        praiseDialog.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        praiseDialog.setListener(new GuideCommentDialog.GuideListener() {
            @Override
            public void onConfirm() {
                setClickExperienceVip(true);
            }

            @Override
            public void onCancel() {
                isShowPraise = false;
                showAdDialog(msg, count);

            }
        });
        // The flag is stored before showing. Because showAdDialog requires it to be 0, cancelling
        // here and re-entering showAdDialog cannot show the praise dialog again.
        SPCommonUtil.set("is_show_praise", 1);
        praiseDialog.show();
    }

    @Override
    public void showSelectedCount(int count) {
        // Stores the count for the share and delete checks, then restyles the bottom bar.
        selectedCount = count;
        if (adBanner != null) {
            adBanner.updateBottomBar(count, this);
        }
        if (count <= 0) {
            deleteCountText.setText("");
            deleteCountText.setVisibility(View.GONE);
            emptyHintText.setVisibility(View.GONE);
            bottomTextView.setTextColor(getResources().getColor(R.color.text_rec_n));
            bottomSubText.setTextColor(getResources().getColor(R.color.text_rec_n));
            footerLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            bottomBarLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            scrollThumbImageView.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            deleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);

            exportText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            selectAllText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        } else {
            deleteCountText.setVisibility(View.VISIBLE);
            emptyHintText.setVisibility(View.VISIBLE);
            bottomTextView.setTextColor(getResources().getColor(R.color.text_rec_s));
            bottomSubText.setTextColor(getResources().getColor(R.color.text_rec_s));
            // A positive count appears in brackets on both labels. For example, 3 gives "(3)".
            deleteCountText.setText("(" + count + ")");
            emptyHintText.setText("(" + count + ")");
            footerLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            bottomBarLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            selectAllText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            deleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
            scrollThumbImageView.setImageResource(R.mipmap.ic_filter_bottom_share_select);

            exportText.setTextColor(getResources().getColor(R.color.text_gray_333333));
        }

    }

    public final void showExportTipDialog() {
        if (dialogSingleBtn == null) {
            dialogSingleBtn = new SingleBtnDialog(this);
        }
        dialogSingleBtn.setTitleText("");
        dialogSingleBtn.setContent("当前数量较多，建议分批\n依次导出，效率更高！");
        dialogSingleBtn.setBtnText("好的，我知道了");

        dialogSingleBtn.setConfirmListener(new SingleBtnDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialogSingleBtn.dismiss();
            }
        });
        dialogSingleBtn.show();
        // Stores false so the tip shows only once for this key.
        SPCommonUtil.set("all_select_hit_doc", false);
    }

    public final void updateFreeExportEntry() {
        // Under the new config the banner is rebuilt and the bar hidden. When checkIsGoh is true,
        // or when recovery is all free, the bar is hidden and nothing else runs.
        if (SimplifyUtil.isNewExportConfig()) {
            setupBannerAds();
            adLayout.setVisibility(View.GONE);
        } else if (SimplifyUtil.checkIsGoh()) {
            adLayout.setVisibility(View.GONE);
        } else {
            if (SimplifyUtil.isAdRecoverAllFree()) {
                adLayout.setVisibility(View.GONE);
            } else {
                adLayout.setVisibility(View.VISIBLE);
            }
            if (SimplifyUtil.isAdRecoverAllFree()) {
                adLayout.setVisibility(View.GONE);
                return;
            }
            adLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {

                }
            });
            // Let pay mean canShowPay and not isRecoverFree. The nested condition reduces to pay
            // alone, since reaching it needs pay or the ad-free option, and both paid branches
            // write the same text.
            if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover()) {
                if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() || !SimplifyUtil.isShowAdFreeReorecover()) {
                    if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.isShowAdFreeReorecover()) {
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            // footerText is tv_free_num_hit inside ll_hit. showVipGuideBar may
                            // then set ll_hit to GONE, because it is the same bar.
                            footerText.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                        } else {
                            showVipGuideBar();
                        }
                    } else if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover()) {
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            footerText.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                        } else {
                            showVipGuideBar();
                        }
                    }
                } else {
                    // Without pay but with the ad-free option, the bar offers watching an ad while
                    // that is allowed, and otherwise only shows the remaining count.
                    if (SimplifyUtil.isCanWatchAdRecover()) {
                        adLayout.setVisibility(View.VISIBLE);
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            footerText.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个，观看广告获取免费导出机会 >>");
                        } else {
                            footerText.setText("观看广告获取免费导出机会 >>");
                        }
                        adLayout.setOnClickListener(new ClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                operationType = "底部浮条";
                                showExportGuide();
                                String tip = "看广告可免费获得导出/删除/分享" + SimplifyUtil.getWatchAdExportNum() + "个";
                                // A value of 1000000 switches the tip to the unlimited offer.
                                if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                                    tip = "看广告可领取无限导出/删除/分享福利";
                                }
                                sortPop.hintView.setText(tip);
                            }
                        });
                    } else {
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            footerText.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个");
                        } else {
                            showVipGuideBar();
                        }
                    }
                }
            } else {
                showVipGuideBar();
            }
        }
    }

    public final void showTimeFilterPopup() {
        if (timeFilterPopup == null) {
            timeFilterPopup = new TimeFilterPopupWindow(this, new TimeFilterPopupWindow.TimeFilterListener() {
                @Override
                public void refresh(int timeType) {
                    // The tab is marked as selected first, and only the "all" choice turns it
                    // back.
                    updateTextColor(timeFilterText, true);
                    long currentTime = System.currentTimeMillis();
                    switch (timeType) {
                        case 2022001:
                            //全部
                            updateTextColor(timeFilterText, false);
                            lastClickTime = 0L;
                            startTime = currentTime;
                            allTimeSelected = true;
                            break;
                        case 2022002:
                            //最近一周
                            lastClickTime = currentTime - AlarmManager.INTERVAL_DAY * 7;
                            startTime = currentTime;
                            allTimeSelected = false;
                            break;
                        case 2022003:
                            //最近一个月
                            lastClickTime = currentTime - AlarmManager.INTERVAL_DAY * 30;
                            startTime = currentTime;
                            allTimeSelected = false;
                            break;
                        case 2022004:
                            //最近一年
                            lastClickTime = currentTime - AlarmManager.INTERVAL_DAY * 365;
                            startTime = currentTime;
                            allTimeSelected = false;
                            break;
                    }
                    loadFiles();
                }

                @Override
                public void onRangeSelected(long fromMillis, long toMillis) {
                    updateTextColor(timeFilterText, true);
                    // A custom range sets both bounds from the picker, while allTimeSelected keeps
                    // its previous value.
                    lastClickTime = fromMillis;
                    startTime = toMillis;
                    loadFiles();
                }

                @Override
                public void dismiss() {

                }
            });
            timeFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        if (timeFilterPopup.isShowing()) {
            timeFilterPopup.dismiss();
        } else {
            timeFilterPopup.setOutsideTouchable(true);
            timeFilterPopup.setFocusable(true);
            // The popup opens below the filter row, and tapping the tab again closes it.
            timeFilterPopup.showBelow(anchorLayout, 0, 0);
        }
    }

    public final void showRescanDialog() {
        if (listener == null) {
            // mActivity comes from the base class. The dialog is built once, and its listener is
            // re-attached on each call.
            listener = new ConfirmDialog2(mActivity, "您确认重新扫描吗？", "取消", "确认");
        }
        listener.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                listener.dismiss();
            }

            @Override
            public void onConfirm() {
                listener.dismiss();
                // Confirming reruns the scan through resumeScan with the same roots.
                resumeScan();
            }
        });
        listener.show();

    }
    public final void showDocTypePopup() {
        if(docTypePopup==null) {
            docTypePopup = new FilteOnlyOneSelectDatepicker(this, filterBeans, new FilteOnlyOneSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean event, int position) {
                    DocRecoverListNewActivity activity = DocRecoverListNewActivity.this;
                    int id = event.getFilterId();
                    updateTextColor(typeFilterText, true);
                    // Each type id sets allLabel to a comma-separated extension list. For example,
                    // 2024003 gives "xls,xlsx", and 2024001 restores "全部".
                    switch (id) {
                        case 2024001: {
                            updateTextColor(typeFilterText, false);
                            allLabel = "全部";
                            break;
                        }
                        case 2024002: {
                            allLabel = "doc,docx";
                            break;
                        }
                        case 2024003: {
                            allLabel = "xls,xlsx";
                            break;
                        }
                        case 2024004: {
                            allLabel = "ppt,pptx";
                            break;
                        }
                        case 2024005: {
                            allLabel = "pdf";
                            break;
                        }
                        case 2024006: {
                            allLabel = "txt";
                            break;
                        }
                    }
                    loadFiles();
                }

                @Override
                public void dismiss() {

                }
            });
            docTypePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        // 80 is Gravity.BOTTOM.
        docTypePopup.setPopupGravity(80);
        if (docTypePopup.isShowing()) {
            docTypePopup.dismiss();
        } else {
            docTypePopup.setOutSideDismiss(true);
            docTypePopup.setBackPressEnable(true);
            docTypePopup.showPopupWindow(anchorLayout);
        }
    }



    @Override
    public void grantFreeExport(Context context, int adFreeExportNum) {
        // The bar is refreshed before the reward dialog. Under the new config, showWatchAdDialog
        // runs the pending operation directly.
        updateFreeExportEntry();
        showWatchAdDialog(adFreeExportNum);
        // With 1000000 granted, the bar is hidden and the free-row marks are cleared.
        if (adFreeExportNum == 1000000) {
            adLayout.setVisibility(View.GONE);
            resetFileTypeCode();
        }
    }

    public final void dismissAllPopups() {
        // These are the same five popups that isAnyPopupShowing checks.
        if (timeFilterPopup != null && timeFilterPopup.isShowing()) {
            timeFilterPopup.dismiss();
        }
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
        }
        if (dateFilterPopup != null && dateFilterPopup.isShowing()) {
            dateFilterPopup.dismiss();
        }
        if (docTypePopup != null && docTypePopup.isShowing()) {
            docTypePopup.dismiss();
        }
        if (sortFilterPicker != null && sortFilterPicker.isShowing()) {
            sortFilterPicker.dismiss();
        }
    }




    public final void showExitDialog() {
        // The window dim is cleared and every open filter popup is closed before the exit dialog
        // appears.
        setBackgroundAlpha(this,false);
        if(datePicker!=null&&datePicker.isShowing()){
            datePicker.dismiss();
        }
        if(timeFilterPopup!=null&&timeFilterPopup.isShowing()){
            timeFilterPopup.dismiss();
        }
        if(dateFilterPopup!=null&&dateFilterPopup.isShowing()){
            dateFilterPopup.dismiss();
        }
        if(docTypePopup!=null&&docTypePopup.isShowing()){
            docTypePopup.dismiss();
        }
        if(sortFilterPicker!=null&&sortFilterPicker.isShowing()){
            sortFilterPicker.dismiss();
        }
        if(exitDialog==null){
            exitDialog=new RecoverFinishDialog(mActivity);
        }
        exitDialog.setListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismissDialog();
                // No ad event is posted when either SimplifyUtil check is true. Recover type 1
                // posts code 7, type 3 posts code 9, and all others post code 8.
                if (!SimplifyUtil.checkIsGoh()  && !SimplifyUtil.checkMode() ){
                    if (recoverType == 1) {
                        RxBus.getDefault().post(new ShowAdEvent(7, "recover_doc"));
                    }else  if (recoverType == 3) {
                        RxBus.getDefault().post(new ShowAdEvent(9, "recover_doc"));
                    }else {
                        RxBus.getDefault().post(new ShowAdEvent(8, "recover_doc"));
                    }
                }

                // The result view is prepared before finish.
                showScanResult();
                DocRecoverListNewActivity.this.finish();

            }

            @Override
            public void onCancel() {
                exitDialog.dismissDialog();
            }
        });
        exitDialog.showDialog();

    }

    public final void showScanResult() {
        // The marquee is hidden, and a 200 dp spacer footer keeps the last rows clear of the
        // bottom bar.
        if(marqueeView2 !=null){
            marqueeView2.setVisibility(View.GONE);
        }

        fileAdapter.addFooterView(AgreementDialog.createSpacerView(this, SizeUtils.dp2px(200.0F)));
        if(adHitFlag){
            // addAdFooter removes every footer first, so the spacer added above is replaced by the
            // ad footer.
            addAdFooter();
            return;
        }

        if(SchemeLinks.isPackageSupported()) {
            // Supported packages post the result through an event with code 14. For 12 files the
            // text reads scanDoneText + "12个文档".
            int fileSized = fileAdapter.getData().size();

            if(getPackageName().equals("cn.zhixiaohui.phone.recovery")){
                RxBus.getDefault().post(new ShowScanResultAdEvent(14, "扫描完成",
                        this, "共扫描到" + fileSized + "个文档"));
            }else {
                RxBus.getDefault().post(new ShowScanResultAdEvent(14, scanDoneText + fileSized + "个文档",
                        this, filterHintTip));
            }


        }else {


            // The success dialog is built once. It cannot be cancelled, so its own button must
            // close it.
            if(fileSizePopup==null){
                fileSizePopup = new RecoverSuccessDialog(this);
                fileSizePopup.setNewVersion(true);
            }

            int fileSized = fileAdapter.getData().size();
            if (!TextUtils.isEmpty(folderName)) {
                titleText.setText(folderName+"("+fileSized+")");
            }
            fileSizePopup.setContent(scanDoneText +fileSized+"个文档");
            fileSizePopup.setHitText(filterHintTip);
            // One package swaps the texts: a short heading, with the count moved into the hint.
            if(getPackageName().equals("com.zlj.picture.recover.restore.master")){
                fileSizePopup.setContent("扫描完成");
                fileSizePopup.setHitText(scanDoneText +fileSized+"个文档");
            }


            fileSizePopup.setCancelable(false);
            fileSizePopup.show();
        }


    }

    public final boolean isAnyPopupShowing() {
        return (timeFilterPopup != null && timeFilterPopup.isShowing()) ||
                (datePicker != null && datePicker.isShowing()) ||
                (dateFilterPopup != null && dateFilterPopup.isShowing()) ||
                (docTypePopup != null && docTypePopup.isShowing()) ||
                (sortFilterPicker != null && sortFilterPicker.isShowing());
    }

    public final void refreshItemsIfChanged() {
        // The free count is recomputed and all rows that could change are redrawn. For example,
        // going from 3 to 5 redraws rows 0 to 4, and going from 5 to 2 also redraws rows 0 to 4.
        int newFileTypeCode = FreeUseNumUtil.getFreeNum(configKey, configDefault);
        if (newFileTypeCode != fileTypeCode && fileAdapter != null) {
            int maxItems = Math.max(newFileTypeCode, fileTypeCode);
            fileAdapter.setFreeCount(newFileTypeCode);
            for (int i = 0; i < maxItems; i++) {
                fileAdapter.notifyItemChanged(i);
            }
        }
        fileTypeCode = newFileTypeCode;
    }

    public void resumeScan() {
        // The reset runs before the roots are added, so no earlier results or filters remain.
        // setMaxCount(0) is the value used whenever the pause gate is not armed.
        resetScanState();
        scanViewModel.addPaths(fileList2);
        scanViewModel.refreshResults();
        scanViewModel.setMaxCount(0);
        if(marqueeView2 !=null){
            marqueeView2.setVisibility(View.VISIBLE);
        }
        setupBannerAds();
        fileAdapter.resetSelectedCount();
        boolean showScanPause = (boolean) SPCommonUtil.get("is_show_ad_scan_pause_doc", false);
        // The pause gate needs checkIsGoh to be false, a supported package, the scan-pause ad
        // setting, and the stored switch is_show_ad_scan_pause_doc.
        if(!SimplifyUtil.checkIsGoh() &&SchemeLinks.isPackageSupported() && SimplifyUtil.isShowScanPuaseAd() &&showScanPause){
            int showTime= (int)SPCommonUtil.get("ad_scan_pause_time",3);
            adHitFlag=true;

            int showMaxCount= (int)SPCommonUtil.get("scan_max_show_count",0);

            scanViewModel.setMaxCount(showMaxCount);

            // The runnable fires ad_scan_pause_time seconds later, with a default of 3, so 3 gives
            // 3000 ms.
            adLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the gate was disarmed in the meantime (by stop, reward, destroy or
                    // refreshUserInfo), nothing happens.
                    if(!adHitFlag){
                        return;
                    }

                    pauseProgress = progressBar.getProgress();
                    // The shown percentage is clamped: below 10 it becomes a random value from 1
                    // to 9, above 30 a random value from 20 to 29. For example, 45 shows somewhere
                    // from 20 to 29, while 15 stays 15.
                    if (pauseProgress < 10) {
                        pauseProgress = (int) (Math.random()*9) + 1;
                    }
                    if (pauseProgress > 30) {
                        pauseProgress = (int) (Math.random()*10) + 20;
                    }

                    showScanPauseDialog("扫描暂停");
                    // A scan still running is stopped behind the dialog, and the finished layout
                    // is shown.
                    if(scanViewModel.isScanning()) {
                        showScanFinished();
                        scanViewModel.cancelScan();
                    }

                }
            }, showTime*1000);
        }else {
            adHitFlag = false;
        }
        // The ad float always starts hidden; showAdHitLayout shows it again.
        LinearLayout adHit=  (LinearLayout) findViewById(R.id.ll_ad_hit);
        if(adHit!=null){
            adHit.setVisibility(View.GONE);
        }


    }

    public final void showFilterPopup() {
        if (datePicker == null) {
            datePicker = new FilteOnlyOneSelectDatepicker(this, filterList2,
                    new FilteOnlyOneSelectDatepicker.SelectListener() {
                        @Override
                        public void onItemSelected(FilterSelectBean bean, int position) {
                            updateTextColor(tvFooterHint, true);
                            // map the chosen filter to its file type
                            switch (bean.getFilterId()) {
                                case 2021101:
                                case 2021111:
                                case 2021121:
                                    updateTextColor(tvFooterHint, false);
                                    scannedFileCount = 0;
                                    break;
                                case 2020112:
                                case 2021102:
                                    scannedFileCount = 1;
                                    break;
                                case 2021104:
                                case 2021113:
                                case 2021126:
                                    scannedFileCount = 2;
                                    break;
                                case 2021103:
                                case 2021124:
                                    scannedFileCount = 4;
                                    break;
                                case 2021123:
                                    scannedFileCount = 6;
                                    break;
                                case 2021122:
                                    scannedFileCount = 7;
                                    break;
                                case 2021125:
                                    scannedFileCount = 9;
                                    break;
                                default:
                                    break;
                            }
                            loadFiles();
                            // Logs the tab's current text after the reload call.
                            ZldMobclickAgent.onEventOfNeesUserId(DocRecoverListNewActivity.this, "Um_Event_Screen", "Um_Key_SourceSelect", "文档_" + tvFooterHint.getText().toString());
                        }

                        @Override
                        public void dismiss() {

                        }
                    });
            datePicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        // 80 is Gravity.BOTTOM. The popup uses filterList2 as built when the popup was created.
        datePicker.setPopupGravity(80);
        if (datePicker.isShowing()) {
            datePicker.dismiss();
        } else {
            datePicker.setBackPressEnable(true);
            datePicker.setOutSideTouchable(true);
            datePicker.showPopupWindow(anchorLayout);
        }
    }

    @Override
    public void showUnlockDialog(String message, int ad_location) {
        showAdDialog(message, ad_location);
    }

    public final void showAdDialog(String message) {
        if (adDialog == null) {
            adDialog = new MaxNumVipDialog(this);
            adDialog.setListener(new MaxNumVipDialog.AdDialogListener() {
                @Override
                public void onAdWatched() {
                    // For full-screen or rewarded video ads, a loading dialog covers the ad start
                    // and closes itself after 5000 ms.
                    String type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    if ("video_full".equals(type) || "video_incentive".equals(type)) {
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
                public void onConfirm() {
                    String url = SchemeLinks.buildVipComboUrl(exportTitle);
                    if (TextUtils.isEmpty(url)) return;
                    Intent schemeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(schemeIntent);
                }

                @Override
                public void cancel() {

                }
            }, "recover_doc");
        }
        adDialog.setContent(message);
        adDialog.show();
    }

    /**
     * 显示导出确认对话框
     */
    public final void showExportConfirmDialog(List<FileSelectBean> selectedFiles) {
        // The message is rebuilt and set on each call because the dialog is reused; the
        // constructor text applies only at first creation.
        String message = "确认" + actionName + "选中文档吗？";
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog2(mActivity, message, "取消", "确认");
        }
        confirmDialog.setMessage(message);
        confirmDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                // Confirming exports with pageIndex and the document label.
                mPresenter
                        .exportFiles(selectedFiles, pageIndex, "文档");
            }
        });
        confirmDialog.show();
    }

    public final void showDeleteConfirmDialog(List<FileSelectBean> selectedFiles) {
        // The prompt quotes selectedCount, not the list's size.
        String message = "确认删除这" + selectedCount + "个文档吗？";
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog2(mActivity, message, "取消", "确认");
        }
        deleteDialog.setMessage(message);
        deleteDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                mPresenter.deleteSelected(selectedFiles);
            }
        });
        deleteDialog.show();
    }

    /**
     * 执行导出操作
     */
    public final void performOperation() {
        // The selection is read from the adapter, so it matches what is checked at the moment this
        // runs.
        List<FileSelectBean> selectedFiles = new ArrayList<>();
        List<FileSelectBean> allData = fileAdapter.getData();
        for (int i = 0; i < allData.size(); i++) {
            if ((allData.get(i) != null) && allData.get(i).isSelected()) {
                selectedFiles.add(allData.get(i));
            }
        }
        // Share needs exactly one file, delete goes to the presenter, and every other label,
        // including "底部浮条", exports.
        switch (operationType) {
            case "分享": {
                if (selectedFiles.size() == 1) {
                    RxBus.getDefault().post(new ShareFileEvent(this, selectedFiles.get(0).getFile().getPath()));
                } else {
                    showToast("仅支持分享一个文件");
                }
                break;
            }
            case "删除": {
                mPresenter.deleteSelected(selectedFiles);
                break;
            }
            default: {
                mPresenter.exportFiles(selectedFiles, pageIndex, "文档");
                break;
            }
        }
    }

    @Override
    public void showFirstFileGuide() {
        if (vipGuidePop == null) {
            vipGuidePop = new FirstVipGuidePop(this);
        }
        vipGuidePop.setOnColseListener(new FirstVipGuidePop.OnCloseListener() {
            @Override
            public void onClose() {

            }
        });
        vipGuidePop.showPopupWindow();
    }

    public final void scrollRecyclerBy(float offsetY) {
        // RecyclerView does not take scroll calls while it is computing a layout, so such drags
        // are skipped.
        if (recyclerView.isComputingLayout()) {
            return;
        }
        int thumbRange = recyclerView.computeVerticalScrollRange();
        int thumbExtend = recyclerView.computeVerticalScrollExtent();
        // 列表位置 = （列表高度-屏幕高度） * （拖动距离 / （屏幕可滚动高度 - 滚动条高度））
        float scrollY = (thumbRange - thumbExtend) * 1.0f / (thumbExtend - scrollThumb.getHeight()) * offsetY;
        try {
            // Short jumps scroll smoothly and long ones jump by item. For example, 300 px with 100
            // px items is 3 items, so scrollBy is used; 4500 px is 45 items, so the list jumps to
            // first visible + 45.
            int skipCount = (int) scrollY / fileAdapter.getItemHeight();
            if (Math.abs(skipCount) < 40) {
                recyclerView.scrollBy(0, (int) scrollY);
            } else {
                // 使用skipCount与当前position求和
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(firstVisibleItemPosition + skipCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshList() {
        // The free count is reloaded and the bar made visible before updateFreeExportEntry decides
        // its final state.
        fileTypeCode = FreeUseNumUtil.getFreeNum(configKey, configDefault);
        fileAdapter.setFreeCount(fileTypeCode);
        adLayout.setVisibility(View.VISIBLE);
        updateFreeExportEntry();
    }

    @Override
    public void onScanPauseAdAward() {
        // After the reward, the float is hidden, the gate disarmed and the scan restarted.
        LinearLayout adHint = findViewById(R.id.ll_ad_hit);
        if (adHint != null) adHint.setVisibility(View.GONE);
        adHitFlag = false;
        startScan();
    }

    @Override
    public void showExportCount(int successCount) {
        // The success text uses the presenter's count. For example, 4 gives "成功导出4个文档".
        String message = "成功" + actionName + successCount + "个文档";
        if (selectAllText2.getText().toString().equals("全不选")) {
            selectAllText2.setText("全选");
        }
        if (bottomSelectAllTextView.getText().toString().equals("全不选")) {
            bottomSelectAllTextView.setText("全选");
        }
        isAllSelected = false; // 重置全选标志
        showSelectedCount(0);

        if (!SimplifyUtil.checkIsGoh()) {
            // The free allowance is reduced by the successful count unless checkIsGoh is true.
            SimplifyUtil.subtractOneWatchAdFreeExportNum(successCount);
        }
        SimplifyUtil.addExportFileNum();

        for (int i = 0; i < fileAdapter.getData().size(); i++) {
            FileSelectBean bean = (FileSelectBean) fileAdapter.getData().get(i);
            // getViewByPosition gives null for rows that are not on screen, so only the bean is
            // cleared for those.
            CheckBox checkBox = (CheckBox) fileAdapter.getViewByPosition(i, R.id.ck_select);
            if (bean == null) {
                continue;
            }
            // A row counts as selected if either the bean or its visible checkbox says so.
            boolean isSelected = bean.isSelected() || (checkBox != null && checkBox.isChecked());
            if (isSelected) {
                bean.setSelected(false);
                if (checkBox != null) {
                    checkBox.setChecked(false);
                }
            }
        }
        fileAdapter.resetSelectedCount();
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            ImageView inflate = findViewById(R.id.iv_all_select);
            inflate.setImageResource(R.mipmap.allselect_n);
        }
        if (adBanner != null) {
            adBanner.clearAdapterSelection();
        }
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }

        PhotoGridView.getInstance().showNotice(mActivity, 3, message, "recover_success_recover", successCount, adParam);
    }

    /**
     * 扫描筛选结果
     */
    @Override
    public void showFilterResult(List<FileSelectBean> recoverDocumentImages) {
        // 清空之前的选择
        fileAdapter.resetSelectedCount();
        if (marqueeView2 != null) {
            marqueeView2.setVisibility(View.GONE);
        }
        // 任一筛选条件不是默认值时显示已筛选状态
        if (currentIndex != -1 || !allTimeSelected || elapsedTime != 0 || maxSize != -1 || scannedFileCount != 0 || !allLabel.equals("全部")) {
            resetFileTypeCode();
        } else {
            refreshList();
        }
        // Headers and footers are removed, so the spacer and ad footer do not remain after
        // filtering.
        fileAdapter.removeAllHeaderView();
        fileAdapter.removeAllFooterView();
        if (ListUtils.isNullOrEmpty(recoverDocumentImages)) {
            // 没有数据
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            try {
                // The data swap is posted, so the empty or visible state above takes effect first.
                recyclerView.post(() -> setAdapterData(recoverDocumentImages));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        isAllSelected = false;
        // Both count labels and the title show the filtered size.
        fileCountLabel.setText(recoverDocumentImages.size() + "");
        pathText.setText(recoverDocumentImages.size() + "");
        if (!TextUtils.isEmpty(folderName))
            titleText.setText(folderName + "(" + recoverDocumentImages.size() + ")");

        selectAllText2.setText("全选");
        bottomSelectAllTextView.setText("全选");
        if (getPackageName().equals("com.example.app.alpha")
                || (getPackageName().equals("com.example.app.bravo"))
                || (getPackageName().equals("com.example.app.charlie"))
                ||getPackageName().equals("com.example.app.delta")
                || getPackageName().equals("com.example.app.echo")) {
            ImageView iv_all_select = findViewById(R.id.iv_all_select);
            iv_all_select.setImageResource(R.mipmap.allselect_n);
        }

        // A fresh result starts with nothing selected, and the recount updates the bottom bar.
        scanViewModel.deselectAll();
        onImageChecked(null, 0);
    }

    public final void showOperationDialog() {
        if (lottieBinder == null) {
            lottieBinder = new ExportAdDialog(this);
        }
        // "底部浮条" matches no case, so the content from the previous call stays.
        switch (operationType) {
            case "分享":
                lottieBinder.setContent("确认分享该文件吗？");
                break;
            case "导出":
                lottieBinder.setContent("确认导出选中文件吗？");
                break;
            case "删除":
                lottieBinder.setContent("确认删除这" + selectedCount + "个文件吗？");
                break;
        }


        lottieBinder.setFromType(operationType);

        lottieBinder.setOnColseListener(new ExportAdDialog.BasePresenter() {
            @Override
            public void onCloseClick() {
                ExportConfigNewBean configNewBean = ConfigManager.getExportConfig();
                // All conditions must hold: the new config, a config present, guide popup 0,
                // close-click flag 1, payment shown and recovery not free. Only then does closing
                // open the membership dialog, and only if it already exists.
                if (SimplifyUtil.isNewExportConfig() && configNewBean != null && configNewBean.getGuide_popup_show() == 0 && configNewBean.getAd_guidePopup_closeClick() == 1 && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
                    if (filterPopup != null) {
                        filterPopup.show();
                    }
                }
            }

            @Override
            public void onVipClick() {
                // VIP config 4 with is_show equal to 1 shows the countdown first; otherwise the
                // VIP scheme opens.
                VipGuideConfigBean configBean = ConfigManager.getVipGuideConfig(4);
                if (configBean != null && configBean.getIs_show() == 1) {
                    showCountDownDialog(configBean.getText(), configBean.getCountdown());
                } else {
                    String url = SchemeLinks.buildVipComboUrl(exportTitle);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
        lottieBinder.showDialog();
    }


    @Override
    public void refreshList(List<FileSelectBean> images) {
        // The tip uses the deleted count. For example, 2 gives "成功删除2个文档".
        String tipMsg = "成功删除" + images.size() + "个文档";
        showSelectedCount(0);

        for (FileSelectBean image : images) {
            // Each deleted bean is removed individually, and the title then shows the remaining
            // size.
            fileAdapter.remove(image);
        }
        titleText.setText(folderName + "(" + fileAdapter.getData().size() + ")");
        if (adBanner != null) {
            adBanner.deleteSelected();
        }
        if (!SimplifyUtil.checkIsGoh()) {
            // Deletions also reduce the free allowance unless checkIsGoh is true.
            SimplifyUtil.subtractOneWatchAdFreeExportNum(images.size());
        }
        SimplifyUtil.addExportFileNum();

        PhotoGridView.getInstance().showNotice(mActivity, 3, tipMsg, "recover_success_delete_files", images.size(), adParam);
        if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {

            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    public final void loadFiles() {
        // The loading state appears before the request. Every filter field is passed in one call,
        // and showFilterResult is the view callback that receives a filtered list.
        showLoading();
        mPresenter.applyFilter(scanViewModel.getSelectedFiles(),
                currentIndex,
                lastClickTime,
                startTime,
                elapsedTime,
                maxSize,
                allLabel,
                isAscending,
                fileType,
                scannedFileCount);
    }

    public final void showFinishAd() {
        // Supported packages hand the exit to an ad event with code 7, 9 or 8 by recoverType.
        if (SchemeLinks.isPackageSupported()) {
            if (recoverType == 1) {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 7, "recover_doc"));
            } else if (recoverType == 3) {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 9, "recover_doc"));
            } else {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 8, "recover_doc"));
            }
        } else {
            // Four packages use the exit dialog; the rest use a plain confirmation.
            if (getPackageName().equals("com.example.app.alpha") || getPackageName().equals("com.example.app.bravo") || getPackageName().equals("com.example.app.echo")) {
                showExitDialog();
            } else if (getPackageName().equals("com.example.app.foxtrot")) {
                showExitDialog();
            }  else {
                setBackgroundAlpha(DocRecoverListNewActivity.this, false);
                // 关闭仍在显示的筛选弹窗
                if (datePicker != null && datePicker.isShowing()) {
                    datePicker.dismiss();
                }
                if (timeFilterPopup != null && timeFilterPopup.isShowing()) {
                    timeFilterPopup.dismiss();
                }
                if (dateFilterPopup != null && dateFilterPopup.isShowing()) {
                    dateFilterPopup.dismiss();
                }
                if (docTypePopup != null && docTypePopup.isShowing()) {
                    docTypePopup.dismiss();
                }
                if (sortFilterPicker != null && sortFilterPicker.isShowing()) {
                    sortFilterPicker.dismiss();
                }
                // The dialog is built once with exitConfirmTip, so a later change to that text
                // does not reach an existing dialog.
                if (confirmDialog2 == null) {
                    confirmDialog2 = new ConfirmDialog2(mActivity, exitConfirmTip, "取消", "确认");
                }

                confirmDialog2.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        confirmDialog2.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        confirmDialog2.dismiss();
                        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                            // The same mapping from recoverType: 1 gives 7, 3 gives 9, and any
                            // other value gives 8.
                            if (recoverType == 1) {
                                RxBus.getDefault().post(new ShowAdEvent(7, "recover_doc"));
                            } else if (recoverType == 3) {
                                RxBus.getDefault().post(new ShowAdEvent(9, "recover_doc"));
                            } else {
                                RxBus.getDefault().post(new ShowAdEvent(8, "recover_doc"));
                            }
                        }
                        showScanResult();
                        finish();
                    }
                });
                confirmDialog2.show();
            }
        }
    }

    public void shareSelectedFile(List<FileSelectBean> recoverDocumentImages) {
        // Only a single file is shared, by path, through an event.
        if (recoverDocumentImages.size() == 1) {
            RxBus.getDefault().post(new ShareFileEvent(this, recoverDocumentImages.get(0).getFile().getPath()));
        } else {
            showToast("仅支持分享一个文件");
        }
    }

    /**
     * 显示文件大小筛选弹窗
     */
    public final void showFilterPopup2() {
        if (dateFilterPopup == null) {
            dateFilterPopup = new FilteOnlyOneSelectDatepicker(DocRecoverListNewActivity.this, filterList, new FilteOnlyOneSelectDatepicker.SelectListener() {

                @Override
                public void onItemSelected(FilterSelectBean bean, int index) {
                    updateTextColor(tvScanTime, true);
                    // Size ids map to bounds: 2021066 gives up to 0x100000 (1,048,576), 2021067
                    // gives 0x100000 to 0x500000 (5,242,880), 2021068 gives 0x500000 to 0xA00000
                    // (10,485,760), 2021069 gives from 0xA00000 with no upper bound, and 2021061
                    // clears both.
                    switch (bean.getFilterId()) {
                        case 2021061:
                            updateTextColor(tvScanTime, false);
                            elapsedTime = 0L;
                            maxSize = -1L;
                            break;
                        case 2021066:
                            elapsedTime = 0L;
                            maxSize = 0x100000L;
                            break;
                        case 2021067:
                            elapsedTime = 0x100000L;
                            maxSize = 0x500000L;
                            break;
                        case 2021068:
                            elapsedTime = 0x500000L;
                            maxSize = 0xA00000L;
                            break;
                        case 2021069:
                            elapsedTime = 0xA00000L;
                            maxSize = -1L;
                            break;
                    }
                    loadFiles();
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
        if (dateFilterPopup.isShowing()) {
            dateFilterPopup.dismiss();
        } else {
            dateFilterPopup.setOutSideTouchable(true);
            dateFilterPopup.setBackPressEnable(true);
            dateFilterPopup.showPopupWindow(anchorLayout);
        }
    }

    public final void updateTextColor(TextView tv, boolean checked) {
        // Does nothing for one package, which colours its tabs through selectFilterTab instead.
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

    public void selectOnlyOne(CheckBox filterStatus, List<CheckBox> list) {
        // Works like a radio group: the picked box becomes unclickable so it cannot be unticked,
        // and every other box is unticked and made clickable.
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
            // Removing every footer first keeps only one ad footer and drops the spacer.
            fileAdapter.removeAllFooterView();
            // Inflated without a parent, so the adapter decides its layout parameters.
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
        // The thumb follows the scroll fraction. With range 10000, extent 1000, offset 4500 and a
        // thumb of 100, the fraction is 0.5 and the thumb sits at 900 × 0.5 = 450.
        int scrollRange = recyclerView.computeVerticalScrollRange();
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        int scrollOffset = recyclerView.computeVerticalScrollOffset();

        // 按列表滚动进度计算滑块位置
        int scrollHeight = scrollExtent - scrollThumb.getHeight();
        // When the list fits in view, the fraction is 0, which avoids dividing by zero.
        float scrollProgress = scrollRange > scrollExtent ? (float) scrollOffset / (scrollRange - scrollExtent) : 0f;
        scrollThumb.setY(scrollHeight * scrollProgress);
    }

    /**
     * 显示扫描完成的动画
     */
    public final void showScanFinishAnim() {
        // The finish animation plays once, replacing the looping scan animation.
        scanAnimation.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.setImageAssetsFolder("images");
        loadingAnimation.setAnimation("scan_finsh_anim.json");
        loadingAnimation.playAnimation();
    }

    @Override
    public void showInfos(List<FileSelectBean> selectList, int op) {
        // Share needs exactly one file. An empty or larger selection only shows a toast.
        if (op == 3) {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择需要分享的文档");
                return;
            }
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
                // Free users are sent to the ad dialog only when all of these hold: checkMode
                // false, delete ads on, no delete count left, and recovery not all free.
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
                // Free users are sent to the ad dialog when the selection exceeds the one-watch
                // limit. For example, a limit of 3 with 4 selected shows the ad dialog.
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

    public final void showAdDialog(String title, int ad_location) {
        if (filterPopup == null) {
            filterPopup = new VipDialog(mActivity, exportTitle);
        }

        if (adFreeDialog == null) {
            adFreeDialog = new VipGuideDialog(mActivity);
        }

        // The praise dialog takes priority when all config conditions pass. The retention bounds
        // are seconds converted to milliseconds, so a minimum of 60 means 60,000 ms since app
        // start.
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

        // The callbacks are re-attached on every call, with the current ad location.
        adFreeDialog.setCallback(new VipGuideDialog.VipGuideCallback() {
            @Override
            public void onWatchAd() {
                String adReorecoverType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(adReorecoverType) || "video_incentive".equals(adReorecoverType)) {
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
                String url = SchemeLinks.buildVipComboUrl(exportTitle);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onFiveStar() {

                // Users who are not logged in are sent to login. Logged-in users get the
                // experience flag and time stored, and go to the app market.
                boolean checkLogin = SimplifyUtil.checkLogin();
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
                    AgreementDialog.gotoAppMarket(mActivity);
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
                // The close-click config stops the export guide from following a cancel.
                if (SimplifyUtil.isNewExportConfig() && (bean != null && bean.getGuide_popup_show() == 0 && bean.getAd_guidePopup_closeClick() == 1)) {
                    return;
                }
                if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()) {
                    showExportGuide();
                }
            }

            @Override
            public void onConfirm() {
                VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showCountDownDialog(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String url = SchemeLinks.buildVipComboUrl(exportTitle);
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
        // Paid path: the membership dialog shows when the ad-free option is off, or when watching
        // ads is not allowed, or on the old config before the first guide popup; otherwise the
        // export guide opens. The condition groups as (old config and first guide 0) or cannot
        // watch.
        if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
            if (!SimplifyUtil.isCanWatchAdRecover() || !SimplifyUtil.isShowAdFreeReorecover() || SimplifyUtil.getAdNumFromSaveSuccess() == 0) {
                int firstGuidePopupShow = (int) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    filterPopup.show();
                } else {
                    if (!SimplifyUtil.isNewExportConfig() && firstGuidePopupShow == 0 || !SimplifyUtil.isCanWatchAdRecover()) {
                        filterPopup.show();
                    } else {
                        showExportGuide();
                    }
                }
            } else {
                showExportGuide();
            }
        } else {
            // Without pay, only the ad-free option leads anywhere: a toast when ads cannot be
            // watched, otherwise the export guide.
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (!SimplifyUtil.isCanWatchAdRecover()) {
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        showToast("剩余免费使用数量不足");
                    } else {
                        showToast("您当前使用次数已达上限");
                    }
                } else {
                    showExportGuide();
                }
            }
        }
    }

    @Override
    public void performExport(List<FileSelectBean> selectList) {
        showExportConfirmDialog(selectList);
    }

    public void toggleSelectAllText(List<ImageInfo> list) {
        // Flips isAllSelected and updates the labels of the views that selectAllText and
        // deselectAllText refer to; the list argument is not read.
        if (isAllSelected) {
            isAllSelected = false;
            selectAllText.setText("全选");
            deselectAllText.setText("全不选");
        } else {
            isAllSelected = true;
            selectAllText.setText("全不选");
            deselectAllText.setText("全不选");
        }
    }

    // 停止扫描动画并显示扫描结束动画
    public final void stopScanAnimation() {
        LottieAnimationView view = scanAnimation;
        if (view != null && view.isAnimating()) {
            scanAnimation.cancelAnimation();
        }
        // The finish animation follows even when the scan animation was not playing.
        showScanFinishAnim();
    }

    @Override
    public void performDelete(List<FileSelectBean> selectList) {
        showDeleteConfirmDialog(selectList);
    }

    @Override
    public void performRecover(List<FileSelectBean> list) {
        showExportConfirmDialog(list);
    }

    @Override
    public void recoverToOriginal(List<FileSelectBean> list) {
        // Exports with pageIndex and the document label; the next two methods call other presenter
        // export methods with the same arguments.
        mPresenter.exportFiles(list, pageIndex, "文档");
    }

    @Override
    public void recoverToGallery(List<FileSelectBean> list) {
        mPresenter.exportSelected(list, pageIndex, "文档");
    }

    @Override
    public void recoverToDownload(List<FileSelectBean> list) {
        mPresenter.exportWithProgress(list, pageIndex, "文档");
    }

    @Override public boolean isMultiSelect() {
        // Reports single selection to the caller of this interface method.
        return false;
    }

    @Override
    public void dismissFilterLoading() {
        // Closes the dialog opened by showFilterLoading, if it was ever built.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override public void onImageSelected(ImageInfo imageInfo, int pos) {

    }

    @Override public void addScanPath(String filepath) {

    }

    // 根据扫描状态更新进度条和界面
    public class ScanStateObserver implements Observer<ImageScan> {

        private void refreshAdapter(List list) {
            // Lets the posted CHANGE update go through the activity's setAdapterData.
            setAdapterData(list);
        }

        @Override
        public void onChanged(ImageScan data) {
            // START_SCAN shows the scanning toolbar, clears results and binds the now-empty result
            // list.
            if (data.getState() == ImageScan.ImageScanState.START_SCAN) {
                toolbarLayout.setVisibility(View.GONE);
                ivScan.setVisibility(View.GONE);
                layoutBottomBar.setVisibility(View.GONE);
                layoutProgress.setVisibility(View.GONE);
                toolbarLayout2.setVisibility(View.VISIBLE);
                toolbarLayout.setVisibility(View.VISIBLE);
                CollapsingToolbarHelper.expand(toolbarLayout);
                scanViewModel.clearResults();
                titleText.setText("正在扫描中");
                if (getPackageName().equals("com.example.photo.scanner.pro")) {
                    titleText.setText("正在深度扫描文档...");
                }
                if (fileAdapter != null) {
                    setAdapterData(scanViewModel.getSelectedFiles());
                }
            } else if (data.getState() == ImageScan.ImageScanState.CHANGE) {
                // CHANGE takes the growing result list and posts the adapter swap 200 ms later
                // with the list captured now.
                List list = scanViewModel.getSelectedFiles();
                fileList = list;
                if (!ListUtils.isNullOrEmpty(list)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutHeader.setVisibility(View.GONE);
                }
                if (fileAdapter != null) {
                    recyclerView.postDelayed(() -> refreshAdapter(list), 200L);
                    tvProgressPercent.setText(list.size() + "");
                    tvFileCount.setText(list.size() + "");
                    int position = data.getPosition();
                    if (totalCount != 0) {
                        // Progress is position × 100 / totalCount in integer arithmetic. For
                        // example, 37 of 500 gives 7, and 2 of 500 gives 0, which is raised to 1.
                        int scanPercent = position * 100 / totalCount;
                        scanPercent = scanPercent == 0 ? 1 : scanPercent;
                        if (scanPercent >= 100) {
                            scanPercent = 99; // 如果正在扫描, 文件进度扫描完则停留在99%, 等待结束扫描
                        }
                        tvSubtitle.setText(String.valueOf(scanPercent));
                        countText.setText("已扫描到" + scanPercent + "%");
                        progressBar.setProgress(scanPercent);
                    }
                }
            } else if (data.getState() == ImageScan.ImageScanState.ADD_DATA) {
                // 不更新界面
            } else if (data.getState() == ImageScan.ImageScanState.END_SCAN) {// 结束扫描
                // END_SCAN fills the progress to 100%, enables select-all and switches to the
                // finished layout.
                scanViewModel.isDone();
                toolbarLayout.setVisibility(View.VISIBLE);
                layoutBottomBar.setVisibility(View.VISIBLE);
                layoutProgress.setVisibility(View.VISIBLE);
                toolbarLayout2.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                if (getPackageName().equals("com.example.phone.recovery")) {
                    tvTitle.setAlpha(1.0f);
                    tvTitle.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1.0f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                titleText.setText("扫描完成");
                tvStopScan.setText("全选");
                tvTitle.setText("全选");
                hasPermission = true;
                tvSubtitle.setText(String.valueOf(100));
                countText.setText("已扫描到" + 100 + "%");
                progressBar.setProgress(100);
                int count = fileAdapter.getData().size();
                if (!TextUtils.isEmpty(folderName)) {
                    titleText2.setText(folderName + "(" + count + ")");
                }
                // 重置toolbar状态
                if (scanViewModel.isDone()) {
                    CollapsingToolbarHelper.expand(toolbarLayout);
                    showScanFinishAnim();
                    if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                        recyclerView.setVisibility(View.GONE);
                        layoutHeader.setVisibility(View.VISIBLE);
                    }
                }
                // showScanFinished writes "扫描已停止", so the title is set again just after it.
                showScanFinished();
                titleText.setText("扫描完成");
                if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                    recyclerView.setVisibility(View.GONE);
                    layoutHeader.setVisibility(View.VISIBLE);
                    scrollThumb.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutHeader.setVisibility(View.GONE);
                    // With results, the default filters are applied at once so the list is shown
                    // through showFilterResult.
                    loadFiles();
                }
            } else if (data.getState() == ImageScan.ImageScanState.CHECK) { // 勾选和反选状态
                if (fileAdapter != null) {
                    // CHECK redraws every row to show the new check states.
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (data.getState() == ImageScan.ImageScanState.CLICK) {

            } else if (data.getState() == ImageScan.ImageScanState.STOP) {
                // STOP uses the same finished layout but keeps the stopped title from
                // showScanFinished.
                toolbarLayout.setVisibility(View.VISIBLE);
                layoutBottomBar.setVisibility(View.VISIBLE);
                layoutProgress.setVisibility(View.VISIBLE);
                toolbarLayout2.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                    recyclerView.setVisibility(View.GONE);
                    layoutHeader.setVisibility(View.VISIBLE);
                    scrollThumb.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutHeader.setVisibility(View.GONE);
                    loadFiles();
                }
                if (getPackageName().equals("com.example.phone.recovery")) {
                    tvTitle.setAlpha(1.0f);
                    tvTitle.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1.0f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                int count = fileAdapter.getData().size();
                if (!TextUtils.isEmpty(folderName)) {
                    titleText2.setText(folderName + "(" + count + ")");
                }
                showScanFinished();
                // 重置toolbar状态
                if (scanViewModel.isDone()) {
                    CollapsingToolbarHelper.expand(toolbarLayout);
                    showScanFinishAnim();
                }
            }
        }
    }
}
