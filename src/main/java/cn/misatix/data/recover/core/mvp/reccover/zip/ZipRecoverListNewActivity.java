/*
 * Scans storage for archive files, lists the matches, and lets the user filter them and export,
 * share or delete a selection, with free counts, ads and VIP prompts deciding which dialogs appear
 * first. initToolbar reads the launch extras, initEventAndData builds the filter option lists and
 * the views, and init binds FileScanViewModel and starts the scan once storage permission is
 * known. ImageScanObserver turns each view-model state into progress text, layout changes and list
 * updates. Filter popups write shared filter fields that loadFileList hands to the presenter, and
 * showFilterResult redraws the list from the filtered result. Action buttons pass the adapter data
 * and a mode to mPresenter.handleSelectedFiles, and showInfos and showFiles then lead through
 * confirm dialogs to the presenter's export or delete calls.
 */
package cn.misatix.data.recover.core.mvp.reccover.zip;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import app.media.FileShareUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.PopupWindow;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltaro.zldkj.baselibrary.base.activity.AbstractSimpleActivity;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.event.adevent.PreLoadAdEvent;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import bus.RxBus;
import core.AppContext;
import app.wechat.SchemeLinks;
import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import app.filescan.config.FileExtensions;
import freeuse.FreeUseNumUtil;
import media.FormatHelperOne;
import app.dialog2.ConfirmDialog2;
import app.dialog2.PromotionDialog;
import app.dialog2.RecoverAdGuideHelper;
import app.recover.callback.SelectionListener;
import app.file.StatusBarUtils;
import app.storage.CollapsingToolbarHelper;
import app.storage.ScanStateHolder;
import search.FileSearchView;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.misatix.app.general.module.mvp.feedback.FeedbackDialog;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.appbar.AppBarLayout;
import app.dialog2.GoAppStoreDialog;
import app.dialog2.RatingDialog;
import app.media.RecyclerUtils;
import app.file.AgreementDialog;
import colors.ColorBlender;
import listener.ClickListener;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import java.util.HashMap;
import app.wechat.ConfigManager;
import app.wechat.GuideDialogHelper;
import app.file.ToastUtils;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.dialog.SingleBtnDialog;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import app.timefilter.TimeFilterPopupWindow;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import app.dialog.GuideCommentDialog;
import app.dialog.PraiseDialog;
import app.dialog.ScanPauseAdDialog;
import app.dialog2.VipDialog;
import android.net.Uri;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import razerdp.basepopup.BasePopupWindow;
import app.dialog.AwardHitDialog;
import app.dialog2.MaxNumVipDialog;
import banner.BannerAdapter;
import android.content.Context;
import cn.misatix.data.http.core.event.adevent.RecoverFinishHitAdEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import app.dialog.ExportAdDialog;
import app.dialog.RecoverFinishDialog;
import notice.PhotoGridView;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.event.adevent.ShowScanResultAdEvent;
import com.blankj.utilcode.util.SizeUtils;
import app.dialog.RecoverSuccessDialog;
import app.dialog2.VipGuideDialog;
import android.view.Gravity;
import android.widget.CheckBox;
import androidx.appcompat.app.AppCompatActivity;
import app.dialog.ComboWarningDialog;

/**
 * 扫描列表界面
 */
public class ZipRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter>
        implements FileSelectListener.SelectionCallback, SelectionListener,
        View.OnClickListener {

    public RecyclerView recyclerView;
    public LinearLayout bottomLayout, emptyLayout, watchAdLayout;
    public RelativeLayout resultLayout;
    public TextView scanTip, statusText, countText, actionText, countText2,
            fileCountText, fileCountText2, tabTitleText;
    public ImageView dragHandle;
    /**
     * List adapter whose data is the set that select-all, export, share, delete and selection
     * counting all read; setFreeCount ties its rows to freeExportNum.
     */
    public FileSelectAdapter fileAdapter;
    /**
     * Search bar helper, built in initEventAndData after the presenter exists; back presses close
     * its bar first, and its selection is cleared after exports and deletes.
     */
    public FileSearchView scanHelper;
    /**
     * Obtained in init through a factory; holds the scan results and the selection that the
     * filters and select-all work on.
     */
    public FileScanViewModel scanViewModel;
    public boolean showFromFlag;
    /**
     * Created lazily by handleExportClick; the bottom-bar click in updateExportButtonState writes
     * to its hintView right after calling handleExportClick, which creates it if needed.
     */
    public RecoverAdGuideHelper dialog;
    public ConfirmDialog2 confirmDialog;
    public ConfirmDialog2 secondConfirmDialog;
    /**
     * isRecovering is false while scanning and true after showScanFinished, so the tv_right button
     * stops the scan in one state and toggles select-all in the other. isDialogShowing records
     * whether the app-bar listener has made bottomLayout visible, so visibility only changes when
     * the collapse crosses the threshold.
     */
    public boolean isRecovering = false, statusDark, isDialogShowing = false;
    public ViewModelProvider viewModelProvider;
    /**
     * Option lists filled by FormatHelperOne.applyFilters for exportType: filterBeans feeds the
     * source popup, typeFilterList the size picker, sortFilterList the type popup and
     * allFilterList the sort popup.
     */
    public List<FilterSelectBean> filterBeans = new ArrayList<>(), selectedSizes = new ArrayList<>(),
            typeFilterList = new ArrayList<>(),
            sortFilterList = new ArrayList<>(),
            allFilterList = new ArrayList<>();
    /**
     * currentPage comes from key_type (0 when the key is absent) and is passed to FileSearchView
     * and every export call. recoverType (key_source_type, default 2) picks ad event type 7 for 1,
     * 9 for 3, else 8. scanCount holds the source filter, selectedPosition the sort choice (-1 for
     * none), pendingCount the scan total behind the progress percentage, and freeExportNum the
     * stored free export count.
     */
    public int currentPage = 1, recoverType, exportType, scanCount = 0,
            selectedPosition = -1, pendingCount = 0, freeExportNum;
    /**
     * sortOrder holds the key_title extra and is shown in both toolbar titles, with the result
     * count appended once results exist; childFileType defaults to clear_all and goes to
     * setFileType.
     */
    public String sortOrder = null, childFileType;
    /**
     * Roots handed to the scan; when empty, showRegisterReadWritePermissionsSuccess replaces them
     * with the external storage root.
     */
    public List<String> paths = new ArrayList<>();
    /**
     * Lower bound in milliseconds of the time filter; 0 means no lower bound, and dateFilterEnd
     * gives the upper bound.
     */
    public long dateFilterStart = 0L;
    /**
     * exportText chooses the action in handleSelectedFiles and the message in
     * performPendingAction: 导出 exports, 删除 deletes, 分享 shares, and any other value, such as the
     * bottom bar's 底部浮条, takes the export branch. adFreeSpType and adFreeSpKey come from
     * key_type_file and key_path_file and select the stored free count.
     */
    public String exportText = "导出", adFreeSpType = "", adFreeSpKey = "";

    /**
     * Registered with observeForever in init, so it stays attached regardless of lifecycle until
     * onDestroy or removeScanObserver removes it.
     */
    public Observer<ImageScan> scanObserver = new ImageScanObserver();
    /**
     * Raw screen Y of the previous touch on the scroll thumb, used to compute each drag step.
     */
    public float lastTouchY;

    public LinearLayout filterTypeLayout;
    public FrameLayout frameContainer;
    public TextView tvRescan;
    public TextView tvFilter;
    public TextView filterTitleLeft;
    public LinearLayout layoutFilter;
    public TextView sourceFilterText;
    public TextView sortFilterText;
    public TextView allSelectText;
    public RelativeLayout toolbarTwoLayout;
    public ImageView ivBack;
    public TextView tvTimeLabel;
    public TextView filterTitleRight;
    public ImageView ivSourceFilter;
    public LottieAnimationView loadingAnimation;
    public TextView selectCountLeft;
    public ProgressBar progressBar;
    public ImageView ivClose;
    public TextView mainFilterLabel;
    public ImageView ivNavback;
    public RatingDialog bannerHelper;
    public ImageView ivSizeFilter;
    public TextView shareTextLabel;
    public LinearLayout newFilterLayout;
    public LottieAnimationView scanAnimation;
    public TextView sizeFilterText;
    public ImageView deleteIcon;
    public LinearLayout layoutSearch;
    public TextView shareTextView;
    public MarqueeView marqueeNotice;
    public GoAppStoreDialog confirmDialog2;
    public MarqueeView marqueeView;
    public LinearLayout layoutTop;
    public TextView selectCountRight;
    public LinearLayout filterBottomLeft;
    public TextView tvGoVip;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public ImageView ivBanner;
    public AppBarLayout appBarLayout;
    public ImageView ivBottomShare;
    public TextView adFreeText;
    public LinearLayout filterBottomRight;
    public ImageView ivIcon;
    public ImageView ivCheck;
    public LinearLayout layoutRoot;
    public FeedbackDialog feedbackDialog;

    /**
     * Verb used in the button labels, toasts and confirm texts built for export.
     */
    public String exportLabel = "导出";
    /**
     * Replaced on every CHANGE state by the view model's current list, so it holds all scanned
     * files rather than only checked ones; the search view receives it.
     */
    public List<FileSelectBean> selectedFiles = new ArrayList<>();
    /**
     * Set at END_SCAN; a STOP state leaves it unchanged.
     */
    public boolean scanFinished = false;
    public String b_packageTip = "如果您的压缩包较多，可点击右上角【筛选】按钮查找.";
    public String exitConfirmText = "退出后再次进入需重新扫描，确认退出吗？";
    /**
     * True while the scan-pause ad gate armed by setupScrollThumb is active. It makes
     * showScanResult add the ad footer, lets the scroll listener reopen the pause dialog at the
     * bottom, and lets the delayed pause run; clearing it cancels all three.
     */
    public boolean hasShownVipGuide = false;
    /**
     * Latest count from showSelectedCount; share rejects more than one and the delete messages
     * quote it.
     */
    public int selectedCount;
    /**
     * Select-all toggle shared by both select buttons; reset to false after exports and after new
     * filter results.
     */
    public boolean allSelected = false;
    /**
     * Set to false as soon as a scan starts and passed to applyFilter.
     */
    public boolean firstLoad = true;
    /**
     * Page label used for VIP links and dialogs; the export, share and delete clicks set their own
     * variant before the flow starts.
     */
    public String eventPageName = "引导弹框_压缩包查找_列表_导出";

    public ScanPauseAdDialog adHelper;
    public LinearLayout adBottomLayout;
    public GuideCommentDialog exportRewardPopup;
    public VipDialog dataCache;

    /**
     * Set back to true by enableRefresh at the end of initFilterPopups.
     */
    public boolean allowRefresh = true;

    public Dialog loadingDialog;

    // 各类筛选弹窗
    public TimeFilterPopupWindow timeFilterPop;
    /**
     * Filter popups are built on first open and set back to null by initFilterPopups, so each scan
     * rebuilds them with fresh option lists.
     */
    public FilteOnlyOneSelectDatepicker filterPopup, oneSelectPopupC, datepicker;
    public FilteSortSelectDatepicker sortPicker;

    public PraiseDialog dataHelper;

    public SingleBtnDialog singleBtnDialog;

    public FirstVipGuidePop vipGuidePop;
    public AwardHitDialog mediaHelper;
    public ConfirmDialog2 listener;

    public MaxNumVipDialog adFreeTipDialog;
    public ConfirmDialog2 exitDialog;

    /**
     * Scan percentage shown by the pause dialog and the ad-hit bar; the pause timer in
     * setupScrollThumb fills it from the progress bar and clamps it.
     */
    public int retryTimes = 0;
    /**
     * False after choosing a preset time range and true after clearing it; it is part of the
     * no-filter test in showFilterResult. A custom range leaves it unchanged.
     */
    public boolean isEnabled = true;
    /**
     * Set to false when the praise dialog is cancelled.
     */
    public boolean isAdEnabled = true;
    public ConfirmDialog2 clickListener;
    /**
     * Size filter bounds in bytes: lastScanTime is the minimum and scanDeadline the maximum, with
     * -1 meaning no upper bound.
     */
    public long lastScanTime = 0L;
    public long scanDeadline = -1L;
    /**
     * Extension chosen in the type popup; 全部 means every type and is part of the no-filter test.
     */
    public String fileTypeFilter = "全部";
    public RecoverFinishDialog exportPopup;
    /**
     * Evaluated when the activity is created; initFilterPopups and the time presets set it to the
     * current time again.
     */
    public long dateFilterEnd = System.currentTimeMillis();

    public ExportAdDialog actionPopup;
    public VipGuideDialog adFreeDialog;
    public RecoverSuccessDialog loadingPopup;
    /**
     * Prefix of the scan-done message; one package replaces it in initView.
     */
    public String scanDoneText = "扫描完成，共扫描到";
    public String bigPackageTip = "如果您的压缩包较多，可点击右上角【筛选】按钮查找.";
    /**
     * Must be true for showAdPopup to consider the praise dialog.
     */
    public boolean adEnabled = true;
    public LinearLayout bottomLayout2;
    public ComboWarningDialog countdownDialog;
    /**
     * Footer row created by addAdFooter; the scroll listener only reopens the pause dialog once it
     * exists.
     */
    public LinearLayout vipGuideDialog;
    public ImageView exportButton;

    /**
     * Runs 200 ms after initFilterPopups so the action button reads as the stop control while the
     * new scan runs.
     */
    private void showStopScanning() {
        actionText.setText("停止扫描");
    }

    /**
     * Raw list from the view model; the adapter replaces its rows with it.
     */
    private void updateAdapterData(List list) {
        fileAdapter.setFileList(list);
    }

    /**
     * 拖动滑块时同步滚动列表，并把滑块限制在列表高度之内
     */
    private boolean onDragTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Raw coordinates are screen based, so moving the thumb under the finger does not
                // shift the reference point as view-relative Y would.
                this.lastTouchY = event.getRawY();
                // The list stays disabled for the whole drag and is enabled again on UP or CANCEL.
                recyclerView.setEnabled(false);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float deltaY = event.getRawY() - this.lastTouchY;
                // The list moves first by the scaled amount in scrollListBy; the thumb then moves
                // by the raw delta.
                scrollListBy(deltaY);
                this.lastTouchY = event.getRawY();
                // Clamps the thumb inside the list: with list height 1000, thumb height 60, Y 930
                // and delta 20, 930 + 20 + 60 = 1010 reaches the bottom, so Y becomes 940; a Y
                // plus delta at or below 0 sets Y to 0.
                if (ivIcon.getY() + deltaY + ivIcon.getMeasuredHeight() >= recyclerView.getHeight()) {
                    ivIcon.setY(recyclerView.getHeight() - ivIcon.getMeasuredHeight());
                } else if (ivIcon.getY() + deltaY <= 0) {
                    ivIcon.setY(0);
                } else {
                    ivIcon.setY(ivIcon.getY() + deltaY);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                recyclerView.setEnabled(true);
                break;
            default:
                break;
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this
        // listener.
        return true;
    }

    /**
     * Shared end-of-scan UI used by END_SCAN, STOP, the stop button after a 1 s delay, and the
     * scan pause. Setting isRecovering makes the next tv_right tap toggle select-all, and the
     * loading dialog opened by the stop button is closed here.
     */
    @Override
    public void showScanFinished() {
        scanTip.setVisibility(View.VISIBLE);
        CollapsingToolbarHelper.attach(collapsingToolbarLayout);
        newFilterLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.VISIBLE);
        toolbarTwoLayout.setVisibility(View.GONE);
        statusText.setText("扫描已停止");
        actionText.setText("全选");
        isRecovering = true;
        dismissLoadingDialog();
    }

    /**
     * Builds the launch extras that getBundleData reads back. key_file_type, key_source_type and
     * key_show_from are not written here, so an activity started with this bundle gets their
     * defaults 4, 2 and true.
     */
    public static Bundle createBundle(List<String> listPath, String title, int type, boolean isStatusDark,
                                      String childFileType, String file_type, String file_path) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_paths", (Serializable) listPath);
        bundle.putString("key_title", title);
        bundle.putInt("key_type", type);
        bundle.putBoolean("key_for_dark", isStatusDark);
        bundle.putString("key_child_type", childFileType);
        bundle.putString("key_type_file", file_type);
        bundle.putString("key_path_file", file_path);
        return bundle;
    }

    /**
     * The feedback dialog listener passes its first value here as content and its second as
     * contact; empty content keeps the dialog open and shows a toast.
     */
    private void submitFeedback(String content, String contact) {
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismissDialog();
        mPresenter.feedBackAdd(contact, content);
    }

    /**
     * A null item is ignored; otherwise the file opens by its absolute path.
     */
    private void onFileItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileSelectBean item = (FileSelectBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        FileShareUtils.openFile(this, item.getFile().getAbsolutePath());
    }

    /**
     * Posted from initView so the toolbar has a measured height when it is passed on.
     */
    private void updateBottomHeight() {
        CollapsingToolbarHelper.setHeight(collapsingToolbarLayout.getHeight());
    }

    /**
     * For supported packages the finish is reported through an RxBus event at 100 with its last
     * argument false, where showWheelProgressDialog sends true; other packages close the base
     * dialog.
     */
    @Override
    public void closeWheelProgressDialog() {
        if (SchemeLinks.isPackageSupported()) {
            RxBus.getDefault().post(new RecoverProgressAdEvent(ZipRecoverListNewActivity.this, 100, "扫描完成", false));
        } else {
            super.closeWheelProgressDialog();
        }
    }

    /**
     * Reads every launch extra with a default; a missing bundle leaves all fields as initialized.
     * Called from initToolbar and again from onNewIntent. freeExportNum is looked up last because
     * it needs the two keys read just before it.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Unchecked cast from the serialized list; a missing key yields null.
            paths = (List<String>) bundle.getSerializable("key_for_paths");
            sortOrder = bundle.getString("key_title");
            // Defaults to 0 here, although the field starts at 1 when there is no bundle at all.
            currentPage = bundle.getInt("key_type", 0);
            exportType = bundle.getInt("key_file_type", 4);
            // key_for_dark fills statusDark, which initToolbar passes to changStatusDark.
            statusDark = bundle.getBoolean("key_for_dark", false);
            recoverType = bundle.getInt("key_source_type", 2);
            showFromFlag = bundle.getBoolean("key_show_from", true);
            childFileType = bundle.getString("key_child_type", "clear_all");
            adFreeSpType = bundle.getString("key_type_file");
            adFreeSpKey = bundle.getString("key_path_file");
            freeExportNum = FreeUseNumUtil.getFreeNum(adFreeSpType, adFreeSpKey);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_list;
    }

    /**
     * Order matters: the filter option lists are built before any popup uses them, initView
     * creates the adapter and views before FileSearchView and init, and init may start the scan,
     * which writes to those views. The ad preload event is skipped when checkIsGoh is true.
     */
    @Override
    public void initEventAndData() {
        FormatHelperOne.applyFilters(exportType, filterBeans, selectedSizes, typeFilterList,
                sortFilterList, allFilterList);
        initView();
        scanHelper = new FileSearchView(3, currentPage, this, mPresenter);
        init();
        if (!SimplifyUtil.checkIsGoh()) {
            RxBus.getDefault().post(new PreLoadAdEvent(this));
        }
    }

    /**
     * Posts the scan-result ad init event (type 14) only when checkIsGoh and checkMode are false
     * and the recover-complete ad is enabled. initView later reads sortOrder and freeExportNum,
     * which getBundleData fills here.
     */
    @Override
    public void initToolbar() {
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            RxBus.getDefault().post(new InitScanResultAdEvent(14, this));
        }
        StatusBarUtils.setStatusBarDefault(this);
        // The bundle must be read before changStatusDark, because statusDark comes from it.
        getBundleData();
        changStatusDark(statusDark);
    }

    /**
     * Binds the scan view model and decides how scanning starts: with storage permission already
     * granted it goes straight to showRegisterReadWritePermissionsSuccess, otherwise the presenter
     * requests permission.
     */
    public final void init() {
        viewModelProvider = new ViewModelProvider(this, new FileScanViewModel.ImageInfoFactory(AppContext.getContext()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // observeForever ignores this activity's lifecycle, which is why onDestroy removes
        // scanObserver explicitly.
        scanViewModel.getScanResult().observeForever(scanObserver);
        scanViewModel.reset();
        scanViewModel.setFileType("zip", childFileType);
        List forContrast = new ArrayList<>();
        // The configured format 全部 selects every archive extension; any other value becomes a
        // single lowercased entry, so RAR yields a list holding rar.
        if (SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")) {
            forContrast.addAll(CollectionUtils.newArrayList(FileExtensions.ARCHIVE_TYPES));
        } else {
            forContrast.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        scanViewModel.setFileFormats(forContrast);
        if (ScanStateHolder.isPermissionGranted()) {
            showRegisterReadWritePermissionsSuccess();
        } else {
            mPresenter.requestStoragePermission();
        }
    }

    /**
     * Looks up every view, wires click listeners, builds the rating, store and feedback dialogs
     * and the adapter, and applies per-package texts; it must run before init because the scan
     * observer writes to these views.
     */
    public final void initView() {
        ((TextView) findViewById(R.id.tv_unit)).setText("个");
        ((TextView) findViewById(R.id.tv_unit1)).setText("个");

        collapsingToolbarLayout = findViewById(R.id.collapsingtoolbarLayout);
        // Posted so the height is read after the first layout pass.
        collapsingToolbarLayout.post(() -> updateBottomHeight());

        appBarLayout = findViewById(R.id.app_bar_layout);
        resultLayout = findViewById(R.id.rl_toolbar);
        ivNavback = findViewById(R.id.iv_navback);
        tvTimeLabel = findViewById(R.id.tv_title);
        tabTitleText = findViewById(R.id.tv_title_two);
        actionText = findViewById(R.id.tv_right);
        allSelectText = findViewById(R.id.tv_right_two);
        bottomLayout = findViewById(R.id.ll_top_bottom);
        filterBottomLeft = findViewById(R.id.ll_recover);
        shareTextView = findViewById(R.id.tv_recover);
        ivIcon = findViewById(R.id.scrollbar);
        scanAnimation = findViewById(R.id.lottieAnimationView);
        loadingAnimation = findViewById(R.id.lottieAnimationView2);
        emptyLayout = findViewById(R.id.ll_container_empty);
        statusText = findViewById(R.id.tv_scan_status);
        countText2 = findViewById(R.id.tv_progress);
        selectCountLeft = findViewById(R.id.tv_selec_num);
        fileCountText2 = findViewById(R.id.tv_picNum);
        tvRescan = findViewById(R.id.tv_rescan);
        scanTip = findViewById(R.id.tv_percent_str);
        countText = findViewById(R.id.tv_picNum1);
        filterBottomRight = findViewById(R.id.ll_recover2);
        filterTitleRight = findViewById(R.id.tv_recover2);
        shareTextLabel = findViewById(R.id.tv_share);
        filterTitleLeft = findViewById(R.id.tv_delete);
        dragHandle = findViewById(R.id.iv_search);
        fileCountText = findViewById(R.id.tv_progress2);
        selectCountRight = findViewById(R.id.tv_selec_num2);
        progressBar = findViewById(R.id.progress);
        filterTitleLeft.setOnClickListener(this);
        dragHandle.setOnClickListener(this);
        sourceFilterText = findViewById(R.id.tv_sourse_filter);
        mainFilterLabel = findViewById(R.id.tv_size_filter);
        sizeFilterText = findViewById(R.id.tv_time_filter);
        sortFilterText = findViewById(R.id.tv_type_filter);
        newFilterLayout = findViewById(R.id.ll_new_filter);
        toolbarTwoLayout = findViewById(R.id.rl_toolbar_two);
        toolbarTwoLayout.setOnClickListener(this);
        frameContainer = findViewById(R.id.frameLayout_data);
        frameContainer.setOnClickListener(this);
        ivSourceFilter = findViewById(R.id.iv_source_filter);
        layoutSearch = findViewById(R.id.ll_rescan);
        ivBanner = findViewById(R.id.iv_time_filter);
        ivSizeFilter = findViewById(R.id.iv_size_filter);
        ivClose = findViewById(R.id.iv_type_filter);
        ivCheck = findViewById(R.id.iv_sort_filter);
        ivBottomShare = findViewById(R.id.iv_bottom_share);
        deleteIcon = findViewById(R.id.iv_bottom_delete);
        shareTextLabel.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        filterTitleLeft.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        tvFilter = findViewById(R.id.tv_filter);
        filterTypeLayout = findViewById(R.id.ll_source_filter);
        layoutFilter = findViewById(R.id.ll_time_filter);
        layoutTop = findViewById(R.id.ll_size_filter);
        layoutRoot = findViewById(R.id.ll_bottom);
        ivBack = findViewById(R.id.iv_h_service);

        tvTimeLabel.setOnClickListener(this);
        tabTitleText.setOnClickListener(this);
        layoutSearch.setOnClickListener(this);
        ivCheck.setOnClickListener(this);
        findViewById(R.id.ll_source_filter).setOnClickListener(this);
        findViewById(R.id.ll_time_filter).setOnClickListener(this);
        findViewById(R.id.ll_size_filter).setOnClickListener(this);
        findViewById(R.id.ll_type_filter).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.iv_all_select).setOnClickListener(this);
        progressBar.setMax(100);

        recyclerView = findViewById(R.id.recycler_view);
        // The same title fills both toolbars; an empty title keeps the layout's text.
        if (!TextUtils.isEmpty(sortOrder)) {
            tvTimeLabel.setText(sortOrder);
        }
        if (!TextUtils.isEmpty(sortOrder)) {
            tabTitleText.setText(sortOrder);
        }
        bannerHelper = new RatingDialog(this);
        // Rating 0 only shows a toast, above 0 up to 4 opens the feedback dialog, and above 4
        // opens the praise dialog; for example 3.5 goes to feedback.
        bannerHelper.setOnDialogClickListener(new RatingDialog.OnRatingListener() {
            @Override
            public void onRating(float rate) {
                if (rate == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (rate > 0 && rate <= 4) {
                    bannerHelper.dismiss();
                    feedbackDialog.show();
                } else {
                    bannerHelper.dismiss();
                    showPraiseDialog(ZipRecoverListNewActivity.this);
                }
            }

            @Override
            public void cancel() {
            }
        });
        confirmDialog2 = new GoAppStoreDialog(this);
        confirmDialog2.setOnDialogClickListener(new GoAppStoreDialog.OnStoreDialogListener() {
            @Override
            public void onConfirm() {
                AgreementDialog.gotoAppMarket(getActivity());
            }

            @Override
            public void cancel() {
            }
        });
        feedbackDialog = new FeedbackDialog(this);
        feedbackDialog.setTitleText("意见反馈");
        feedbackDialog.setOnDialogClickListener((title, content) -> submitFeedback(title, content));

        shareTextView.setText("立即" + exportLabel);
        filterTitleRight.setText("立即" + exportLabel);
        fileAdapter = new FileSelectAdapter();
        fileAdapter.setDelegate(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // One package switches to a four-column grid; GridLayoutManager extends
        // LinearLayoutManager, so the cast in scrollListBy still holds.
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        }

        recyclerView.setAdapter(fileAdapter);
        // The free count is set before the data so rows bind with it from the start.
        fileAdapter.setFreeCount(freeExportNum);
        // Starts with the empty selectedFiles list; scan states replace the rows later.
        fileAdapter.setNewData(selectedFiles);
        fileAdapter.setOnItemClickListener((adapter, view, position) -> onFileItemClick(adapter, view, position));
        findViewById(R.id.iv_navback_two).setOnClickListener(this);

        ivNavback.setOnClickListener(this);
        actionText.setOnClickListener(this);
        allSelectText.setOnClickListener(this);
        tvRescan.setOnClickListener(this);

        // verticalOffset is 0 when expanded and negative while collapsing, so alpha is the
        // collapsed distance in pixels. With a scroll range of 300, passing 290 shows bottomLayout
        // and dropping below 290 hides it; isDialogShowing keeps each change from repeating. For
        // one package the second toolbar colour also blends by alpha / range, from 0 to 1.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alpha = Math.abs(verticalOffset * 1.0f);
                if (AppUtils.getAppPackageName().equals("cn.yunzhimi.topspeed.recovery")) {
                    toolbarTwoLayout.setBackgroundColor(ColorBlender.blend(getResources().getColor(R.color.bg_scan_navbar), alpha / appBarLayout.getTotalScrollRange()));
                }

                if (!isDialogShowing) {
                    if (alpha > appBarLayout.getTotalScrollRange() - 10) {
                        isDialogShowing = true;
                        bottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (alpha < appBarLayout.getTotalScrollRange() - 10) {
                        isDialogShowing = false;
                        bottomLayout.setVisibility(View.INVISIBLE);
                    }
                }


            }
        });
        filterBottomRight.setClickable(false);
        filterBottomLeft.setClickable(false);
        filterBottomLeft.setOnClickListener(this);
        filterBottomRight.setOnClickListener(this);
        findViewById(R.id.tv_filter).setOnClickListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当停止滚动时检查是否滑动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only while the pause gate is armed and addAdFooter has built the footer does
                    // reaching the bottom reopen the pause dialog.
                    if (hasShownVipGuide && vipGuideDialog != null && RecyclerUtils.isAtBottom(recyclerView)) {
                        showClickPopup("解锁全部图片");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the custom thumb in line with list scrolling done by the finger.
                syncScrollThumb();
            }
        });

        // Dragging the thumb scrolls the list through onDragTouch.
        ivIcon.setOnTouchListener((v, event) ->
                onDragTouch(v, event));
        watchAdLayout = findViewById(R.id.ll_hit);
        adFreeText = findViewById(R.id.tv_free_num_hit);
        tvGoVip = findViewById(R.id.tv_go_vip);
        tvGoVip.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);
        // refreshAdFreeTip needs watchAdLayout and adFreeText, found just above; initRecyclerView
        // then starts the scanning animation.
        refreshAdFreeTip();
        initRecyclerView();

        // Per-package wording for the tip, the scan-done prefix and the exit text.
        switch (getPackageName()) {
            case "cn.yunzhimi.topspeed.recovery":
                b_packageTip = "能为您扫描出来的，就代表能为您找回的文件，一切以扫描结果为准";
                break;

            case "com.zlj.picture.recover.restore.master":
                scanDoneText = "已成功扫描出";
                break;

            case "cn.jalberix.photo.recovery.restore.diskdigger":
                b_packageTip = "文件太多不好找？试试筛选功能";
                exitConfirmText = "退出后下次进入需重新扫描， 会产生新的排序，确认退出吗？";
                break;
        }

        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            b_packageTip = "如果您的压缩包较多，可点击右上角【过滤】按钮查找.";
            // The no-op listener makes the collapsing toolbar take taps for that package.
            findViewById(R.id.collapsingtoolbarLayout).setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                }
            });
        }
        // Delete is hidden in checkMode.
        findViewById(R.id.ll_delete).setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);

        marqueeNotice = findViewById(R.id.mq_notice);
        marqueeView = findViewById(R.id.mq_notice1);

        // Runs last because it needs both marquee views found just above.
        handleNewExportConfig();
    }

     /**
      * Creates the presenter only if none was set.
      */
     @Override
    public void inject() {
         if (null == mPresenter) {
             mPresenter = new FileFilterPresenter();
         }
    }

    @Override
    public void onClick(View v) {
        // Repeat taps inside the base class's fast-click window are dropped.
        if (isFastRepeatClick()) {
            return;
        }
        // Filter buttons and tv_right_two run even while a popup shows, so tapping a filter again
        // toggles its popup; any other tap only closes the open popups and does nothing else.
        if (v.getId() == R.id.ll_time_filter || v.getId() == R.id.ll_source_filter || v.getId() == R.id.ll_type_filter || v.getId() == R.id.iv_sort_filter || v.getId() == R.id.ll_size_filter || v.getId() == R.id.tv_right_two) {
            // 这些按钮直接执行操作，不需要先关闭弹窗
        } else if (isAnyPopupShowing()) {
            dismissPopups();
            return;
        }

        new HashMap<>();
        // Back arrows and titles in both toolbars start the exit flow.
        if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title || v.getId() == R.id.iv_navback_two || v.getId() == R.id.tv_title_two) {
            showRecoverFinishAd();
        } else if (v.getId() == R.id.tv_right) {
            // Before the scan ends this button stops it: the animation switches, the pause gate
            // clears, the scan is cancelled, and after 1 s showScanFinished closes the loading
            // dialog. After that it toggles select-all through the view model and recounts.
            if (!isRecovering) {
                hideAdAnimation();
                hasShownVipGuide = false;
                scanViewModel.cancelScan();
                showLoadingDialog();
                new Handler().postDelayed(this::showScanFinished, 1000);
            } else {
                allSelected = !allSelected;
                if (allSelected) {
                    actionText.setText("全不选");
                    scanViewModel.selectAll();
                    onImageChecked(null, 0);
                } else {
                    actionText.setText("全选");
                    scanViewModel.deselectAll();
                    onImageChecked(null, 0);
                }
            }
        } else if (v.getId() == R.id.tv_right_two || v.getId() == R.id.iv_all_select) {
            if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
                showToast("暂无数据");
                return;
            }
            // Under the new export config, select-all is refused when the list is longer than
            // select_count_max while payment or the ad-free flow applies and checkIsGoh is false;
            // for example a maximum of 50 with 60 files shows the limit toast and leaves
            // allSelected unchanged. The VIP line is added only when payment can show.
            if (SimplifyUtil.isNewExportConfig()) {
                ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
                if (exportConfig != null) {
                    int select_count_max = exportConfig.getSelect_count_max();
                    if (!SimplifyUtil.checkIsGoh() && (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover()) && fileAdapter.getData().size() > select_count_max) {
                        if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
                            ToastUtils.showBoldToast("单次最多勾选" + select_count_max + "个\n会员无限制");
                        } else {
                            ToastUtils.showBoldToast("单次最多勾选" + select_count_max + "个");
                        }
                        return;
                    }
                }
            }
            allSelected = !allSelected;
            if (allSelected) {
                // Four packages show the select state as an icon; the others change the text.
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro") || getPackageName().equals("cn.yunzhimi.topspeed.recovery") || getPackageName().equals("cn.zhixiaohui.phone.recovery") || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView)findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_s);
                } else {
                    allSelectText.setText("全不选");
                }
                scanViewModel.selectAll();
                onImageChecked(null, 0);
                // For one package the batch tip shows on the first select-all only;
                // showMultiExportTip clears the flag.
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery") && (Boolean) SPCommonUtil.get("all_select_hit_zip", true)) {
                    showMultiExportTip();
                }
            } else {
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro") || getPackageName().equals("cn.yunzhimi.topspeed.recovery") || getPackageName().equals("cn.zhixiaohui.phone.recovery") || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView)findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
                } else {
                    allSelectText.setText("全选");
                }
                scanViewModel.deselectAll();
                onImageChecked(null, 0);
            }
        } else if (v.getId() == R.id.tv_rescan || v.getId() == R.id.ll_rescan) {
            // With the pause ad enabled and checkIsGoh false, rescanning goes through the pause
            // dialog and the ad-hit bar is hidden; otherwise a confirm dialog asks first.
            boolean isShowAd = (Boolean) SPCommonUtil.get("is_show_ad_scan_pause_zip", false);
            if (!SimplifyUtil.checkIsGoh() && SchemeLinks.isPackageSupported() && SimplifyUtil.isShowScanPuaseAd() && isShowAd) {
                showClickPopup("重新扫描");
                View v1 = findViewById(R.id.ll_ad_hit);
                if (v1 != null) {
                    v1.setVisibility(View.GONE);
                }
            } else {
                showRescanDialog();
            }
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            // Mode 1 is export; showInfos treats any mode other than 2 and 3 as export. The page
            // label and action label are set for the dialogs that follow.
            mPresenter.handleSelectedFiles(fileAdapter.getData(), 1, freeExportNum);
            eventPageName = "引导弹框_压缩包查找_列表_导出";
            exportText = "导出";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickExport", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "压缩包");
        } else if (v.getId() == R.id.ll_share) {
            // Share is refused before reaching the presenter when more than one item is checked;
            // showInfos checks the count again.
            if (selectedCount > 1) {
                showToast("仅支持分享一个文件");
                return;
            }
            mPresenter.handleSelectedFiles(fileAdapter.getData(), 3, freeExportNum);
            eventPageName = "引导弹框_压缩包查找_列表_分享";
            exportText = "分享";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickShare", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "压缩包");
        } else if (v.getId() == R.id.ll_delete) {
            // Mode 2 goes to the delete branch of showInfos.
            mPresenter.handleSelectedFiles(fileAdapter.getData(), 2, freeExportNum);
            eventPageName = "引导弹框_压缩包查找_列表_删除";
            exportText = "删除";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickDel", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "压缩包");
        } else if (v.getId() == R.id.ll_source_filter) {
            // Each filter needs scan results first; one package also highlights the chosen tab
            // through highlightFilter.
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilter(sourceFilterText, ivSourceFilter, filterTypeLayout);
            }
            showTypeFilterPopup();
        } else if (v.getId() == R.id.ll_time_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilter(sizeFilterText, ivBanner, layoutFilter);
            }
            showTimeFilterPopup();
        } else if (v.getId() == R.id.ll_size_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilter(mainFilterLabel, ivSizeFilter, layoutTop);
            }
            showFilterPicker();
        } else if (v.getId() == R.id.ll_type_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            showFilterPopup();
        } else if (v.getId() == R.id.iv_sort_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            showSortPopup();
        } else if (v.getId() == R.id.iv_search) {
            // Search opens over the full scanned list held in selectedFiles.
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (scanHelper != null) {
                scanHelper.showSearchBar();
                scanHelper.showSearch(this, selectedFiles);
            }
        } else if (v.getId() == R.id.tv_go_vip) {
            GuideDialogHelper.showGuideDialog(this, eventPageName);
        } else if (v.getId() == R.id.iv_hit_close) {
            // Closing hides the free-export bar only until updateExportButtonState or refreshList
            // shows it again.
            watchAdLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Stops the scan before removing the observer, so no further state reaches views being torn
     * down; the search helper is released before the base cleanup.
     */
    @Override
    public void onDestroy() {
        scanViewModel.stopScan();
        scanViewModel.getScanResult().removeObserver(scanObserver);
        // A scan pause still waiting on watchAdLayout's queue then does nothing.
        hasShownVipGuide = false;

        if (scanHelper != null) {
            scanHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open search bar and resets its state; otherwise it starts the exit
        // flow. Back key downs never reach super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (scanHelper != null) {
                if (scanHelper.isSearchBarVisible()) {
                    scanHelper.hideSearchBar();
                    scanHelper.resetSearchState();
                } else {
                    showRecoverFinishAd();
                }
            } else {
                showRecoverFinishAd();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces the intent and reloads the extras, but does not restart the scan or redraw the
     * titles.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getBundleData();
    }

    /**
     * Records when the page was left after the experience-VIP action, which the praise and
     * five-star flows turn on.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the free-export bar on return, for example from a VIP page; if checkIsGoh is
        // now true an open pause-ad dialog is closed.
        updateExportButtonState();
        if (SimplifyUtil.checkIsGoh() && adHelper != null && adHelper.isShowing()) {
            adHelper.dismiss();
        }
    }

    /**
     * Runs once storage access is granted. An empty paths list becomes the external storage root.
     * The presenter starts the scan, initFilterPopups resets filters and UI to the scanning state,
     * and setupScrollThumb feeds the paths to the view model and arms the pause timer.
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(paths)) {
            firstLoad = false;
            paths = new ArrayList<>();
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        } else {
            firstLoad = false;
        }
        mPresenter.startScan(paths);
        initFilterPopups();
        setupScrollThumb();
    }

    /**
     * Supported packages show progress through an RxBus event instead of the base dialog.
     */
    @Override
    public void showWheelProgressDialog(int progress, String text) {
        if (SchemeLinks.isPackageSupported()) {
            RxBus.getDefault().post(new RecoverProgressAdEvent(this, progress, text, true));
        } else {
            super.showWheelProgressDialog(progress, text);
        }
    }

    /**
     * After a user refresh, a checkIsGoh account loses every ad surface: bars, the pause dialog,
     * the reward and VIP guides, and the pause gate; hideAdLayouts also zeroes the free count on
     * rows.
     */
    @Override
    public void refreshUserInfo() {
        if (vipGuidePop != null) {
            vipGuidePop.refreshAgreementVisibility();
        }
        if (SimplifyUtil.checkIsGoh()) {
            hideAdLayouts();
            View llAdHit = findViewById(R.id.ll_ad_hit);
            if (llAdHit != null) {
                llAdHit.setVisibility(View.GONE);
            }
            if (adHelper != null && adHelper.isShowing()) {
                adHelper.dismiss();
            }
            if (adBottomLayout != null) {
                adBottomLayout.setVisibility(View.GONE);
            }
            if (exportRewardPopup != null) {
                exportRewardPopup.dismissDialog();
            }
            if (vipGuidePop != null) {
                vipGuidePop.dismiss();
            }
            hasShownVipGuide = false;
        }
    }

    /**
     * The arguments are ignored, so callers pass null and 0; the presenter recounts checked items
     * over the whole adapter list.
     */
    @Override
    public void onImageChecked(ImageInfo imageInfo, int i) {
        mPresenter
                .countSelected(fileAdapter.getData());
    }

    public final void syncScrollThumb() {
        // 总内容高度
        int rangeY = recyclerView.computeVerticalScrollRange();
        // 可视区域
        int extentY = recyclerView.computeVerticalScrollExtent();
        // 当前偏移
        int offsetY = recyclerView.computeVerticalScrollOffset();
        // 可用空间 = 可视区域 - 滑块高度
        int usableHeight = extentY - ivIcon.getHeight();
        // 计算滑块偏移
        float thumbY = rangeY > extentY ? usableHeight * 1.0f / (rangeY - extentY) * offsetY : 0f;
        // Worked example: range 5000, extent 1000, thumb 200 and offset 2000 give 800 / 4000 ×
        // 2000 = 400; a list that fits on screen (range not above extent) keeps the thumb at 0.
        ivIcon.setY(thumbY);
    }

    public final void enableRefresh() {
        allowRefresh = true;
    }

    /**
     * Restarts the list after the pause-ad award: posts the ad init event when allowed, resets the
     * four filter label colours, rebuilds the option lists, resets filters and UI, restarts the
     * animation and feeds the view model again.
     */
    public final void initData() {
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
            if (SimplifyUtil.isShowAdRecoverComplete()) {
                RxBus.getDefault().post(new InitScanResultAdEvent(14, ZipRecoverListNewActivity.this));
            }
        }
        setTextColorByState(mainFilterLabel, false);
        setTextColorByState(sizeFilterText, false);
        setTextColorByState(sourceFilterText, false);
        setTextColorByState(sortFilterText, false);
        FormatHelperOne.applyFilters(exportType, filterBeans, selectedSizes, typeFilterList, sortFilterList, allFilterList);
        initFilterPopups();
        initRecyclerView();
        setupScrollThumb();
    }

    /**
     * The dialog is built once and bound to the current praise config on every call.
     */
    public final void showPraiseDialog(BaseActivity activity) {
        if (dataHelper == null) {
            dataHelper = new PraiseDialog(activity);
        }
        dataHelper.bindConfig(SimplifyUtil.getPraiseCloseConfit().getTrue_praise_config());
        dataHelper.show();
    }

    /**
     * showAdPopup creates dataCache first, so setting titles afterwards cannot reach a null
     * dialog; these titles replace whatever showAdPopup set.
     */
    public void showFreeExportTip(int watchAdFreeExportNum) {
        showAdPopup("", 4);
        dataCache.setTitles("剩余免费使用数量不足", "开通会员无限制使用");
    }


    @Override
    public void refreshFreeUseNum() {
        // 刷新已选中的项目
        refreshSelectedItems();
        // 更新导出按钮状态
        updateExportButtonState();
    }

    /**
     * 更新导出按钮的状态
     */
    public final void updateExportButtonState() {
        // New config and checkIsGoh both hide the bar; otherwise the bar depends on the all-free,
        // payment and ad-free flags below.
        if (SimplifyUtil.isNewExportConfig()) {
            // 调用新导出配置处理方法
            handleNewExportConfig();
            watchAdLayout.setVisibility(View.GONE);
        } else {
            // 如果是 GOH 版本，隐藏广告布局并直接返回
            if (SimplifyUtil.checkIsGoh()) {
                watchAdLayout.setVisibility(View.GONE);
            } else {
                // 全部免费恢复时隐藏广告布局
                boolean adRecoverAllFree = SimplifyUtil.isAdRecoverAllFree();
                watchAdLayout.setVisibility(adRecoverAllFree ? View.GONE : View.VISIBLE);
                // The all-free case returns here, before any listener below is attached.
                if (SimplifyUtil.isAdRecoverAllFree()) {
                    watchAdLayout.setVisibility(View.GONE);
                    return;
                }
                // Replaces any listener set earlier, such as refreshAdFreeTip's, so a tap does
                // nothing unless a later branch sets another one.
                watchAdLayout.setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // 空实现
                    }
                });
                // 获取会员支付状态和免费导出设置
                boolean canShowPay = SchemeLinks.canShowPay();
                boolean isRecoverFree = SimplifyUtil.isRecoverFree();
                boolean isShowAdFreeReorecover = SimplifyUtil.isShowAdFreeReorecover();
                // The nested tests reduce to three cases: payment shown and recovery not free sets
                // the remaining-count text, or calls refreshAdFreeTip at 0, whatever
                // isShowAdFreeReorecover is; otherwise the ad-free flow shows the watch-ad bar
                // when an ad can be watched; with neither, refreshAdFreeTip decides.
                if ((canShowPay && !isRecoverFree) || isShowAdFreeReorecover) {
                    if ((canShowPay && !isRecoverFree) || !isShowAdFreeReorecover) {
                        if (canShowPay && !isRecoverFree && !isShowAdFreeReorecover) {
                            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                                // For example a remaining count of 3 shows 【剩余免费导出3个】 followed by
                                // the preview hint.
                                adFreeText.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                            } else {
                                refreshAdFreeTip();
                            }
                        } else if (canShowPay && !isRecoverFree && isShowAdFreeReorecover) {
                            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                                adFreeText.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                            } else {
                                refreshAdFreeTip();
                            }
                        }
                    } else {
                        if (SimplifyUtil.isCanWatchAdRecover()) {
                            watchAdLayout.setVisibility(View.VISIBLE);
                            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                                adFreeText.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个，观看广告获取免费导出机会 >>");
                            } else {
                                adFreeText.setText("观看广告获取免费导出机会 >>");
                            }
                            watchAdLayout.setOnClickListener(new ClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    // 底部浮条 matches no case in handleSelectedFiles or
                                    // performPendingAction, so the action falls to export and the
                                    // confirm text stays as last set.
                                    exportText = "底部浮条";
                                    // handleExportClick creates dialog, so its hintView is
                                    // available below.
                                    handleExportClick();
                                    String str = "看广告可免费获得导出/删除/分享";
                                    String adExportNum = SimplifyUtil.getWatchAdExportNum() + "个";
                                    // A count of 1000000 is treated as unlimited and gets its own
                                    // sentence; otherwise the count is appended, so 5 gives a hint
                                    // ending in 5个.
                                    if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                                        adExportNum = "看广告可领取无限导出/删除/分享福利";
                                        dialog.hintView.setText(adExportNum);
                                        return;
                                    }
                                    str += adExportNum;
                                    dialog.hintView.setText(str);
                                }
                            });
                        } else {
                            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                                adFreeText.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个");
                            } else {
                                refreshAdFreeTip();
                            }
                        }
                    }
                } else {
                    refreshAdFreeTip();
                }
            }
        }
    }

    /**
     * 检查是否有任何弹窗正在显示
     *
     * @return 如果有弹窗正在显示返回true，否则返回false
     */
    public final boolean isAnyPopupShowing() {
        // Checks the five filter popups; a popup never opened is null and counts as hidden.
        boolean showing = false;
        if (timeFilterPop != null && timeFilterPop.isShowing()) showing = true;
        if (oneSelectPopupC != null && oneSelectPopupC.isShowing()) showing = true;
        if (datepicker != null && datepicker.isShowing()) showing = true;
        if (filterPopup != null && filterPopup.isShowing()) showing = true;
        if (sortPicker != null && sortPicker.isShowing()) showing = true;
        return showing;
    }

    /**
     * 处理导出操作时的文件选择逻辑
     */
    public final void handleSelectedFiles() {
        List<FileSelectBean> selectedFiles = new ArrayList<>();
        List<FileSelectBean> items = fileAdapter.getData();
        // Null rows and unchecked rows are skipped.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null && items.get(i).isSelected()) {
                selectedFiles.add(items.get(i));
            }
        }
        // Share needs exactly one file; delete goes to the presenter with no confirm dialog; any
        // other label, including 底部浮条, exports.
        switch (exportText) {
            case "分享":
                if (selectedFiles.size() == 1) {
                    String path = selectedFiles.get(0).getFile().getPath();
                    RxBus.getDefault().post(new ShareFileEvent(this, path));
                } else {
                    showToast("仅支持分享一个文件");
                }
                break;
            case "删除":
                // 删除
                mPresenter.deleteSelected(selectedFiles);
                break;
            default:
                // 导出

                mPresenter.exportFiles(selectedFiles, currentPage, "压缩包");

                break;
        }
    }


    @Override
    public void showFilterLoading() {
        // Built once: a non-cancellable dialog with a plain ColorDrawable background, which is
        // transparent by default; dismissFilterLoading hides it.
        if (loadingDialog == null) {
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_filter, null);
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .create();
            loadingDialog = dialog;
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }


    public final void showMultiExportTip() {
        // Built once; the stored flag is cleared so select-all shows this tip only the first time.
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
        }
        singleBtnDialog.setTitleText("");
        singleBtnDialog.setContent("当前数量较多，建议分批\n依次导出，效率更高！");
        singleBtnDialog.setBtnText("好的，我知道了");
        singleBtnDialog.setConfirmListener(() -> singleBtnDialog.dismiss());
        singleBtnDialog.show();
        SPCommonUtil.set("all_select_hit_zip", false);
    }

    @Override
    public void onFileSelected(FileSelectBean file, int pos) {
        // Recounts over the whole adapter list, not only the changed item.
        mPresenter.countSelected(fileAdapter.getData());
    }

    @Override
    public void showCount(int total) {
        // Total used as the denominator of the scan percentage in ImageScanObserver.
        this.pendingCount = total;
    }

    /**
     * Size picker from typeFilterList; each call toggles it. A choice sets the byte bounds and
     * reloads through loadFileList, which reapplies every other filter too.
     */
    public final void showFilterPicker() {
        if (datepicker == null) {
            datepicker = new FilteOnlyOneSelectDatepicker(this, typeFilterList, new FilteOnlyOneSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean t, int posit) {
                    setTextColorByState(mainFilterLabel, true);
                    int filterId = t.getFilterId();
                    // 2021061 clears the size filter; the other ids pick a size range in bytes (-1: no upper bound)
                    switch (filterId) {
                        case 2021061:
                            setTextColorByState(mainFilterLabel, false);
                            lastScanTime = 0L;
                            scanDeadline = -1L;
                            break;
                        // 2021066 is up to 1 MiB, 2021067 from 1 to 5 MiB, 2021068 from 5 to 10
                        // MiB and 2021069 above 10 MiB; an unknown id keeps the previous bounds.
                        case 2021066:
                            lastScanTime = 0L;
                            scanDeadline = 1048576L;
                            break;
                        case 2021067:
                            lastScanTime = 1048576L;
                            scanDeadline = 5242880L;
                            break;
                        case 2021068:
                            lastScanTime = 5242880L;
                            scanDeadline = 10485760L;
                            break;
                        case 2021069:
                            lastScanTime = 10485760L;
                            scanDeadline = -1L;
                            break;
                    }
                    loadFileList();
                }

                @Override
                public void dismiss() {

                }
            });
            datepicker.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        // 80 is the value of Gravity.BOTTOM, which showFilterPopup uses by name.
        datepicker.setPopupGravity(80);
        // Each call toggles the picker: dismiss if showing, else show anchored to newFilterLayout.
        if (datepicker.isShowing()) {
            datepicker.dismiss();
        } else {
            datepicker.setOutSideTouchable(true);
            datepicker.setBackPressEnable(true);
            datepicker.showPopupWindow(newFilterLayout);
        }
    }

    /**
     * The dialog and its listener are created once; only the content changes per call.
     */
    public final void showAdFreeTip(String content) {
        if (adFreeTipDialog == null) {
            adFreeTipDialog = new MaxNumVipDialog(this);
            adFreeTipDialog.setListener(new MaxNumVipDialog.AdDialogListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void onConfirm() {
                    // Confirm opens the VIP link when one can be built; an empty link does
                    // nothing.
                    String uri = SchemeLinks.buildVipComboUrl(eventPageName);
                    if (TextUtils.isEmpty(uri)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(intent);
                }

                @Override
                public void onAdWatched() {
                    // For the two video ad types the loading dialog covers the ad start and closes
                    // after 5 s.
                    String type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    if ("video_full".equals(type) ||
                            "video_incentive".equals(type)) {
                        showLoadingDialog();
                        Handler handler = new Handler();
                        handler.postDelayed(() -> hideLoading(), 5000);
                    }
                }

                private void hideLoading() {
                    dismissLoadingDialog();
                }
            }, "RECOVER_zip");

        }
        adFreeTipDialog.setContent(content);
        adFreeTipDialog.show();
    }


    /**
     * The listener is set again on each call. Confirm reruns setupScrollThumb, which feeds the
     * view model again and rearms the pause timer, without resetting the filters.
     */
    public final void showRescanDialog() {
        if (listener == null) {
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
                setupScrollThumb();
            }
        });
        listener.show();
    }

    /**
     * Detaches the observer before cancelling, so state changes after this call are not shown.
     */
    public final void removeScanObserver() {
        scanViewModel.getScanResult().removeObserver(scanObserver);
        scanViewModel.cancelScan();
    }

    @Override
    public void showFiles(List<FileSelectBean> selecList) {
        // An empty selection only shows a toast.
        if (ListUtils.isNullOrEmpty(selecList)) {
            showToast("请先选择要" + exportLabel + "的压缩包");
            return;
        }
        // When checkIsGoh and checkMode are false and the ad-free flow is on, more files than the
        // free count shows the limit tip, for example 5 selected with 3 free. Otherwise the
        // confirm dialog follows.
        if (selecList != null && selecList.size() > 0) {
            if (!SimplifyUtil.checkIsGoh()) {
                if (selecList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()
                        && SimplifyUtil.isShowAdFreeReorecover() && !SimplifyUtil.checkMode()) {
                    showAdFreeTip("您当前最多可免费" + exportLabel + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    confirmCompress(selecList);
                }
            } else {
                confirmCompress(selecList);
            }
        }
    }


    @Override
    public void refreshList() {
        // Reloads the stored free count, redraws rows with it, and shows the bar, which
        // refreshAdFreeTip may hide again.
        freeExportNum = FreeUseNumUtil.getFreeNum(adFreeSpType, adFreeSpKey);
        fileAdapter.setFreeCount(freeExportNum);
        watchAdLayout.setVisibility(View.VISIBLE);
        refreshAdFreeTip();
    }

    /**
     * Shows the VIP bar only when checkIsGoh is false, freeExportNum is above 0, payment can show,
     * recovery is not free and guide config 2 has is_show 1. The text's max_num placeholder
     * becomes the count, so 3 shows 3; a tap opens the VIP link only when is_click is 1.
     */
    public final void refreshAdFreeTip() {
        VipGuideConfigBean vipConfig = ConfigManager.getVipGuideConfig(2);
        if (!SimplifyUtil.checkIsGoh() && freeExportNum > 0 && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
            if (vipConfig != null && vipConfig.getIs_show() == 1) {
                watchAdLayout.setVisibility(View.VISIBLE);

                String showText = vipConfig.getText();
                showText = showText.replace("max_num", freeExportNum + "");
                adFreeText.setText(showText);

                watchAdLayout.setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (vipConfig.getIs_click() == 1) {
                            String uri = SchemeLinks.buildVipComboUrl(eventPageName);
                            if (TextUtils.isEmpty(uri)) {
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                            startActivity(intent);
                        }
                    }
                });
            } else {
                watchAdLayout.setVisibility(View.GONE);
            }
        } else {
            watchAdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Under the new export config the pending action runs at once; otherwise the reward dialog
     * shows the granted count.
     */
    public final void showWatchAdDialog(int count) {
        if (mediaHelper == null) {
            mediaHelper = new AwardHitDialog(ZipRecoverListNewActivity.this);
        }
        if(SimplifyUtil.isNewExportConfig()){
            handleSelectedFiles();
        }else {
            mediaHelper.updateContent(count, 4, "RECOVER_zip");
            mediaHelper.show();
        }


    }

    public final void showScanFinishedAnim() {
        // Swaps the looping scan animation for the finish animation.
        scanAnimation.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.setImageAssetsFolder("images");
        loadingAnimation.setAnimation("scan_finsh_anim.json");
        loadingAnimation.playAnimation();

    }

    /**
     * Stores the count for share and delete, updates the search bar, and switches the bottom
     * buttons between idle grey and active styles; a count of 2 shows (2) on both labels.
     */
    @Override
    public void showSelectedCount(int count) {
        selectedCount = count;
        if (scanHelper != null) {
            scanHelper.updateBottomBar(count, this);
        }
        if (count <= 0) {
            selectCountLeft.setText("");
            selectCountLeft.setVisibility(View.GONE);
            selectCountRight.setVisibility(View.GONE);
            shareTextView.setTextColor(getResources().getColor(R.color.text_rec_n));
            filterTitleRight.setTextColor(getResources().getColor(R.color.text_rec_n));
            filterBottomLeft.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            filterBottomRight.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            ivBottomShare.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            deleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
            filterTitleLeft.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            shareTextLabel.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        } else {
            selectCountLeft.setVisibility(View.VISIBLE);
            selectCountRight.setVisibility(View.VISIBLE);
            shareTextView.setTextColor(getResources().getColor(R.color.text_rec_s));
            filterTitleRight.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectCountLeft.setText("(" + count + ")");
            selectCountRight.setText("(" + count + ")");
            filterBottomLeft.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            filterBottomRight.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            filterTitleLeft.setTextColor(getResources().getColor(R.color.text_gray_333333));
            deleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
            ivBottomShare.setImageResource(R.mipmap.ic_filter_bottom_share_select);
            shareTextLabel.setTextColor(getResources().getColor(R.color.text_gray_333333));
        }
    }

    @Override
    public void dismissFilterLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * With no export config both marquees hide. The banner texts gain a remaining-count line when
     * the new config applies, checkIsGoh is false and the count is above 0, for example
     * 剩余免费导出3个文件. Both marquees share one adapter.
     */
    public final void handleNewExportConfig() {
        ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
        if (exportConfig == null) {
            marqueeNotice.setVisibility(View.GONE);
            marqueeView.setVisibility(View.GONE);
            return;
        }
        List<String> stringList = (List<String>) exportConfig.getFind_banner_txt();

        int num = SimplifyUtil.getOneWatchAdFreeExportNum();
        if (SimplifyUtil.isNewExportConfig() && !SimplifyUtil.checkIsGoh() && num > 0) {
            stringList.add("剩余免费导出" + num + "个文件");
        }

        // A list that is still empty hides both marquees.
        if (ListUtils.isNullOrEmpty(stringList)) {
            marqueeNotice.setVisibility(View.GONE);
            marqueeView.setVisibility(View.GONE);
            return;
        }

        BannerAdapter adapter = new BannerAdapter(stringList);
        marqueeNotice.setAdapter(adapter);
        marqueeNotice.startFlipping();


        marqueeView.setAdapter(adapter);
        marqueeView.startFlipping();
    }

    /**
     * 显示广告命中区域
     */
    public final void showAdHitLayout() {
        // The layout may lack ll_ad_hit, hence the null check.
        LinearLayout llAdHit = findViewById(R.id.ll_ad_hit);
        if (llAdHit != null) {
            llAdHit.setVisibility(View.VISIBLE);
            TextView tvAdProgress = findViewById(R.id.tv_ad_progress);
            TextView tvWatchAd = findViewById(R.id.tv_watch_ad);

            if (tvAdProgress != null) {
                // Shows the clamped percentage stored by the pause timer.
                tvAdProgress.setText("已扫描" + retryTimes + "%");
            }
            // The click listener goes on the whole bar, but only when tv_watch_ad exists.
            if (tvWatchAd != null) {
                llAdHit.setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ZldMobclickAgent.onEvent(ZipRecoverListNewActivity.this,
                                "Um_Event_Scan_ADGuideView", "Um_Key_FunctionType",
                                "解锁浮条",
                                "Um_Key_SureWatchAD",
                                "确定");
                        RxBus.getDefault().post(new ScanPauseAdEvent(ZipRecoverListNewActivity.this,
                                "RECOVER_zip"));
                    }
                });
            }
        }
    }

    /**
     * 结束扫描动画，显示扫描完成状态
     */
    public final void hideAdAnimation() {
        // Stops the looping scan animation before showScanFinishedAnim swaps the views.
        if (scanAnimation != null && scanAnimation.isAnimating()) {
            scanAnimation.cancelAnimation();
        }
        showScanFinishedAnim();
    }

    /**
     * 显示类型筛选弹窗
     */
    public final void showTypeFilterPopup() {
        // Source popup from filterBeans; each call toggles it. The chosen id sets scanCount, which
        // goes to applyFilter as its last argument; 2021191 clears it to 0 and resets the label
        // colour.
        if (oneSelectPopupC == null) {
            oneSelectPopupC = new FilteOnlyOneSelectDatepicker(this, filterBeans,
                    new FilteOnlyOneSelectDatepicker.SelectListener() {
                        @Override
                        public void onItemSelected(FilterSelectBean filterSelectBean, int position) {
                            setTextColorByState(sourceFilterText, true);
                            switch (filterSelectBean.getFilterId()) {
                                case 2021191:
                                    setTextColorByState(sourceFilterText, false);
                                    scanCount = 0;
                                    break;
                                case 2021192:
                                    scanCount = 7;
                                    break;
                                case 2021193:
                                    scanCount = 6;
                                    break;
                                case 2021194:
                                    scanCount = 9;
                                    break;
                                case 2021195:
                                    scanCount = 2;
                                    break;
                            }
                            loadFileList();
                            // Analytics records the chosen source label text.
                            ZldMobclickAgent.onEventOfNeesUserId(ZipRecoverListNewActivity.this, "Um_Event_Screen",
                                    "Um_Key_SourceSelect",
                                    "压缩包_" + sourceFilterText.getText().toString());
                        }

                        @Override
                        public void dismiss() {

                        }
                    });
            oneSelectPopupC.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        oneSelectPopupC.setPopupGravity(80);
        if (oneSelectPopupC.isShowing()) {
            oneSelectPopupC.dismiss();
        } else {
            oneSelectPopupC.setOutSideDismiss(true);
            oneSelectPopupC.setBackPressEnable(true);
            oneSelectPopupC.showPopupWindow(newFilterLayout);
        }
    }

    /**
     * 显示好评弹窗
     */
    public final void showPraiseDialog(String adPosition, int adType) {
        // Marks is_show_praise as 1 before showing, so the showAdPopup call from cancel fails the
        // praise test and continues to the export dialogs instead of reopening this one.
        if (exportRewardPopup == null) {
            exportRewardPopup = new GuideCommentDialog(this);
        }
        exportRewardPopup.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        exportRewardPopup.setListener(new GuideCommentDialog.GuideListener() {
            @Override
            public void onConfirm() {
                setClickExperienceVip(true);
            }

            @Override
            public void onCancel() {
                isAdEnabled = false;
                showAdPopup(adPosition, adType);
            }
        });
        SPCommonUtil.set("is_show_praise", 1);
        exportRewardPopup.show();
    }

    /**
     * 显示时间筛选弹窗
     */
    public final void showTimeFilterPopup() {
        // Each call toggles the popup, shown below the filter row.
        if (timeFilterPop == null) {
            timeFilterPop = new TimeFilterPopupWindow(this, new TimeFilterPopupWindow.TimeFilterListener() {
                @Override
                public void refresh(int filterId) {
                    setTextColorByState(sizeFilterText, true);
                    long currentTimeMillis = System.currentTimeMillis();
                    // One day is 86,400,000 ms, so the 7-day preset starts 604,800,000 ms before
                    // now.
                    long DAY_MILLIS = 24 * 60 * 60 * 1000L;

                    switch (filterId) {
                        // 2022001 clears the time filter and sets isEnabled back to true, while
                        // the presets set it false; an unknown id keeps the old range.
                        case 2022001:
                            setTextColorByState(sizeFilterText, false);
                            dateFilterStart = 0;
                            dateFilterEnd = currentTimeMillis;
                            isEnabled = true;
                            break;
                        case 2022002:
                            dateFilterStart = currentTimeMillis - DAY_MILLIS * 7;
                            dateFilterEnd = currentTimeMillis;
                            isEnabled = false;
                            break;
                        case 2022003:
                            dateFilterStart = currentTimeMillis - DAY_MILLIS * 30;
                            dateFilterEnd = currentTimeMillis;
                            isEnabled = false;
                            break;
                        case 2022004:
                            dateFilterStart = currentTimeMillis - DAY_MILLIS * 365;
                            dateFilterEnd = currentTimeMillis;
                            isEnabled = false;
                            break;
                    }
                    loadFileList();
                }

                @Override
                public void onRangeSelected(long startTime, long endTime) {
                    setTextColorByState(sizeFilterText, true);
                    dateFilterStart = startTime;
                    dateFilterEnd = endTime;
                    loadFileList();
                }

                @Override
                public void dismiss() {

                }
            });
            timeFilterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        if (timeFilterPop.isShowing()) {
            timeFilterPop.dismiss();
        } else {
            timeFilterPop.setOutsideTouchable(true);
            timeFilterPop.setFocusable(true);
            timeFilterPop.showBelow(newFilterLayout, 0, 0);
        }
    }

    /**
     * After an ad reward: refreshes the bar, then opens the reward dialog or runs the pending
     * action. A grant of 1000000 counts as unlimited, hiding the bar and zeroing row free counts.
     */
    @Override
    public void grantFreeExport(Context context, int freeExportNum) {
        updateExportButtonState();
        showWatchAdDialog(freeExportNum);
        if (freeExportNum == 1000000) {
            watchAdLayout.setVisibility(View.GONE);
            hideAdLayouts();
        }
    }

    /**
     * 清零免费导出数并刷新受影响的条目
     */
    public final void hideAdLayouts() {
        // Redraws rows 0 to the old count minus 1 after the count drops to 0; an old count of 3
        // redraws rows 0, 1 and 2.
        int oldFreeExportNum = freeExportNum;
        freeExportNum = 0;
        fileAdapter.setFreeCount(freeExportNum);
        for (int i = 0; i < oldFreeExportNum; i++) {
            fileAdapter.notifyItemChanged(i);
        }
    }

    /**
     * 退出页面前的处理：发送广告事件或弹出退出确认框
     */
    public final void showRecoverFinishAd() {
        // Supported packages hand the exit to an ad event whose type follows recoverType: 1 gives
        // 7, 3 gives 9, any other value 8. Four listed packages use dismissAllPopups and its
        // finish dialog; the rest close popups themselves and confirm with exitDialog.
        if (SchemeLinks.isPackageSupported()) {
            if (recoverType == 1) {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 7, "RECOVER_zip"));
            } else if (recoverType == 3) {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 9, "RECOVER_zip"));
            } else {
                RxBus.getDefault().post(new RecoverFinishHitAdEvent(this, 8, "RECOVER_zip"));
            }
        } else {
            if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                    || getPackageName().equals("cn.yunzhimi.topspeed.recovery")
                    || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                dismissAllPopups();
            } else if (getPackageName().equals("cn.jalberix.photo.recovery.restore.diskdigger")) {
                dismissAllPopups();
            } else {
                PromotionDialog.setWindowDim(this, false);
                if (oneSelectPopupC != null && oneSelectPopupC.isShowing()) {
                    oneSelectPopupC.dismiss();
                }
                if (timeFilterPop != null && timeFilterPop.isShowing()) {
                    timeFilterPop.dismiss();
                }
                if (datepicker != null && datepicker.isShowing()) {
                    datepicker.dismiss();
                }
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                if (sortPicker != null && sortPicker.isShowing()) {
                    sortPicker.dismiss();
                }
                if (exitDialog == null) {
                    exitDialog = new ConfirmDialog2(mActivity, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
                }
                exitDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        // Cancel only closes the dialog; confirm stops the scan and leaves the page.
                        exitDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // Stops the scan before the ad event and the result view, then finishes
                        // the activity.
                        scanViewModel.stopScan();
                        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                            if (recoverType == 1) {
                                RxBus.getDefault().post(new ShowAdEvent(7, "RECOVER_zip"));
                            } else if (recoverType == 3) {
                                RxBus.getDefault().post(new ShowAdEvent(9, "RECOVER_zip"));
                            } else {
                                RxBus.getDefault().post(new ShowAdEvent(8, "RECOVER_zip"));
                            }
                        }
                        showScanResult();
                        finish();
                    }
                });
                exitDialog.show();
            }
        }
    }

    /**
     * 显示扫描暂停广告弹窗
     */
    public final void showClickPopup(String clickPosition) {
        // Built once; progress, position label and listener are refreshed per call. Confirm shows
        // the scan result, which adds the ad footer while the pause gate is armed.
        if (adHelper == null) {
            adHelper = new ScanPauseAdDialog(this, "RECOVER_zip");
        }
        adHelper.setProgress(retryTimes);
        adHelper.setClickPosition(clickPosition);
        adHelper.setListener(new ScanPauseAdDialog.ScanPauseListener() {
            @Override
            public void onConfirm() {
                showScanResult();
            }
        });
        adHelper.show();
    }

    /**
     * Resets the three filter tabs to the unselected style, then highlights the given one.
     */
    public final void highlightFilter(TextView tv, ImageView iv, LinearLayout ll) {
        filterTypeLayout.setBackgroundResource(R.color.translucent);
        layoutTop.setBackgroundResource(R.color.translucent);
        layoutFilter.setBackgroundResource(R.color.translucent);
        sourceFilterText.setTextColor(getColor(R.color.text_gray_222222));
        mainFilterLabel.setTextColor(getColor(R.color.text_gray_222222));
        sizeFilterText.setTextColor(getColor(R.color.text_gray_222222));
        ivSourceFilter.setImageResource(R.mipmap.ic_new_filter_jt);
        ivBanner.setImageResource(R.mipmap.ic_new_filter_jt);
        ivSizeFilter.setImageResource(R.mipmap.ic_new_filter_jt);
        ll.setBackgroundResource(R.drawable.shape_filter_b);
        tv.setTextColor(getColor(R.color.white));
        iv.setImageResource(R.mipmap.ic_new_filter_jt_w);
    }

    /**
     * Resets the animation, gives the view model the scan roots, sets the show limit to 0,
     * refreshes the marquees and clears the adapter's selected count. When checkIsGoh is false,
     * the package is supported, the pause ad is on and its stored flag allows it, a timer arms the
     * pause gate and pauses after ad_scan_pause_time seconds, default 3.
     */
    public void setupScrollThumb() {
        initRecyclerView();
        scanViewModel.addPaths(paths);
        scanViewModel.refreshResults();
        scanViewModel.setMaxCount(0);
        if (marqueeView != null) marqueeView.setVisibility(View.VISIBLE);
        handleNewExportConfig();
        fileAdapter.resetSelectedCount();
        boolean isOpenAdPause = (boolean) SPCommonUtil.get("is_show_ad_scan_pause_zip", false);
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkIsGoh() && SchemeLinks.isPackageSupported() && SimplifyUtil.isShowScanPuaseAd() && isOpenAdPause) {
            int adScanPauseTime = (int) SPCommonUtil.get("ad_scan_pause_time", 3);
            hasShownVipGuide = true;
            // The stored show limit replaces the 0 set above only when the pause is armed.
            int maxCount = (int) SPCommonUtil.get("scan_max_show_count", 0);
            scanViewModel.setMaxCount(maxCount);
            watchAdLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!hasShownVipGuide) {
                        return;
                    }
                    // Progress below 10 becomes a random 1 to 9 and above 30 a random 20 to 29,
                    // while 10 to 30 is kept; for example 45 becomes a value from 20 to 29.
                    retryTimes = progressBar.getProgress();
                    if (retryTimes < 10) {
                        retryTimes = (int) (Math.random() * 9) + 1;
                    }
                    if (retryTimes > 30) {
                        retryTimes = (int) (Math.random() * 10) + 20;
                    }
                    showClickPopup("扫描暂停");
                    // The pause only completes and cancels when the view model reports it is still
                    // scanning. A scan that has already ended is left as it is.
                    if (!scanViewModel.isScanning()) {
                        return;
                    }
                    showScanFinished();
                    scanViewModel.cancelScan();
                }
            }, adScanPauseTime * 1000);
        } else {
            hasShownVipGuide = false;
        }
        LinearLayout llAdHit = findViewById(R.id.ll_ad_hit);
        if (llAdHit != null) llAdHit.setVisibility(View.GONE);
    }

    /**
     * Opens the export path for ad-gated users. Under the new config it may show the first-file
     * VIP guide, runs performPendingAction when an ad can be watched, or shows the limit toast;
     * otherwise it shows the RecoverAdGuideHelper dialog.
     */
    public final void handleExportClick() {
        if (dialog == null) {
            dialog = new RecoverAdGuideHelper(this);
        }
        ExportConfigNewBean newExportConfig = ConfigManager.getExportConfig();
        if (SimplifyUtil.isNewExportConfig()) {
            // The guide shows only when the config exists, payment can show, recovery is not free,
            // the ad-free flow is on and guide_popup_show is 1.
            if (newExportConfig != null && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover() && newExportConfig.getGuide_popup_show() == 1) {
                showFirstFileGuide();
                return;
            }
            if (SimplifyUtil.isCanWatchAdRecover()) {
                performPendingAction();
            } else {
                showToast("您当前使用次数已达上限");
            }
            return;
        }
        dialog.setListener(new RecoverAdGuideHelper.Listener() {
            @Override
            public void onClose() {
                dialog.hideLayout();
            }

            @Override
            public void onOpenVip() {
                dialog.hideLayout();
                // VIP guide config 4 with is_show 1 opens the countdown dialog instead of the
                // link.
                VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showCountdownDialog(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                    return;
                }
                String url = SchemeLinks.buildVipComboUrl(eventPageName);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                ZipRecoverListNewActivity.this.startActivity(intent);
            }

            @Override
            public void onWatchAd() {
            }
        });
        dialog.initView();
        dialog.updateHint();
        dialog.showDialog();
    }

    /**
     * Sort popup from allFilterList, anchored to the sort icon; ids 2023001 to 2023005 map to
     * selectedPosition -1 to 3, and -1 is the no-sort value in the no-filter test of
     * showFilterResult.
     */
    public final void showSortPopup() {
        if (sortPicker == null) {
            sortPicker = new FilteSortSelectDatepicker(this, allFilterList, new FilteSortSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean bean, int position) {
                    switch(bean.getFilterId()) {
                        case 2023001:
                            selectedPosition = -1;
                            break;
                        case 2023002:
                            selectedPosition = 0;
                            break;
                        case 2023003:
                            selectedPosition = 1;
                            break;
                        case 2023004:
                            selectedPosition = 2;
                            break;
                        case 2023005:
                            selectedPosition = 3;
                            break;
                    }
                    loadFileList();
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
        // 85 combines the bottom and right gravity flags.
        sortPicker.setPopupGravity(85);
        if (sortPicker.isShowing()) {
            sortPicker.dismiss();
        } else {
            sortPicker.setOutSideDismiss(true);
            sortPicker.setBackPressEnable(true);
            sortPicker.setBackgroundColor(0);
            sortPicker.showPopupWindow(findViewById(R.id.iv_sort_filter));
        }
    }

    @Override
    public void showUnlockDialog(String hint, int adLocation) {
        showAdPopup(hint, adLocation);
    }

    /**
     * The dialog is reused, so the message and the listener, which captures this call's list, are
     * set again each time. Confirm exports the list under the current page.
     */
    public final void confirmCompress(List<FileSelectBean> beans) {
        String content = "确认" + exportLabel + "选中压缩包吗？";
        if (clickListener == null) {
            clickListener = new ConfirmDialog2(mActivity, content, "取消", "确认");
        }
        clickListener.setMessage(content);
        clickListener.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                clickListener.dismiss();
            }

            @Override
            public void onConfirm() {
                clickListener.dismiss();
                mPresenter
                        .exportFiles(beans, currentPage, "压缩包");
            }
        });
        clickListener.show();
    }

    public final void initFilterPopups() {
        // Restores the exact no-filter values that showFilterResult tests, so the first result
        // after a scan counts as unfiltered.
        scanCount = 0;
        dateFilterStart = 0L;
        dateFilterEnd = System.currentTimeMillis();
        lastScanTime = 0L;
        scanDeadline = -1L;
        selectedPosition = -1;
        fileTypeFilter = "全部";
        // Nulling the popups makes the next open rebuild them with the option lists current at
        // that time.
        oneSelectPopupC = null;
        datepicker = null;
        filterPopup = null;
        timeFilterPop = null;
        sortPicker = null;
        // Returns the header counters and progress bar to 0%.
        countText2.setText("0");
        fileCountText.setText("已扫描到0%");
        progressBar.setProgress(0);
        // isRecovering false makes tv_right stop the scan; its label changes 200 ms later in
        // showStopScanning.
        isRecovering = false;
        actionText.postDelayed(() -> showStopScanning(), 200L);
        actionText.setVisibility(View.VISIBLE);
        statusText.setText("正在扫描中");
        if (getPackageName().equals("com.example.appalpha")) {
            statusText.setText("正在深度扫描压缩包...");
        }
        scanViewModel.clearResults();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        scanTip.setVisibility(View.GONE);
        newFilterLayout.setVisibility(View.GONE);
        dragHandle.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        toolbarTwoLayout.setVisibility(View.VISIBLE);
        collapsingToolbarLayout.setVisibility(View.VISIBLE);
        CollapsingToolbarHelper.attach(collapsingToolbarLayout);
        shareTextView.setText("立即" + exportLabel);
        filterTitleRight.setText("立即" + exportLabel);
        selectCountLeft.setText("");
        selectCountLeft.setVisibility(View.GONE);
        selectCountRight.setVisibility(View.GONE);
        showSelectedCount(0);
        scanViewModel.deselectAll();
        scanViewModel.clearResults();
        // The adapter drops its count and footers, including the spacer or ad footer added by
        // showScanResult.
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
        enableRefresh();
    }

    /**
     * 显示确认删除对话框
     */
    public final void confirmDelete(final List<FileSelectBean> deleteList) {
        // The number shown is selectedCount from showSelectedCount, not the list size; confirm
        // passes the list to the presenter.
        String message = "确认删除这" + selectedCount + "个压缩包吗？";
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
                mPresenter
                        .deleteSelected(deleteList);
            }
        });
        confirmDialog.show();
    }

    /**
     * 显示VIP引导弹窗
     */
    @Override
    public void showFirstFileGuide() {
        // Built once; its close listener does nothing.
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

    /**
     * 加载文件列表，根据条件刷新数据
     */
    public final void loadFileList() {
        // Sends the full scan list and every filter value together, so changing one popup keeps
        // the other popups' choices.
        mPresenter.applyFilter(scanViewModel.getSelectedFiles(),
                selectedPosition, dateFilterStart, dateFilterEnd, lastScanTime, scanDeadline,
                fileTypeFilter, firstLoad, exportType, scanCount);
    }
    /**
     * Confirms the action named by exportText; an unmatched label keeps the earlier content. Close
     * may open the VIP dialog under the new config when guide_popup_show is 0,
     * ad_guidePopup_closeClick is 1 and payment applies; the VIP button uses the countdown dialog
     * or the VIP link.
     */
    public final void performPendingAction() {
        if (actionPopup == null) {
            actionPopup = new ExportAdDialog(this);
        }

        switch (exportText) {
            case "导出":
                actionPopup.setContent("确认导出选中文件吗？");
                break;
            case "删除":
                actionPopup.setContent("确认删除这" + selectedCount + "个文件吗？");
                break;
            case "分享":
                actionPopup.setContent("确认分享该文件吗？");
                break;
            default:
                break;
        }

        actionPopup.setFromType(exportText);
        actionPopup.setOnColseListener(new ExportAdDialog.BasePresenter() {
            @Override
            public void onCloseClick() {
                ExportConfigNewBean configNewBean = ConfigManager.getExportConfig();
                if (SimplifyUtil.isNewExportConfig() && configNewBean != null && configNewBean.getGuide_popup_show() == 0) {
                    if (configNewBean.getAd_guidePopup_closeClick() == 1 && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
                        if (dataCache != null) {
                            dataCache.show();
                        }
                    }
                }
            }

            @Override
            public void onVipClick() {
                VipGuideConfigBean vipGuideConfigBean = ConfigManager.getVipGuideConfig(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showCountdownDialog(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String vipUrl = SchemeLinks.buildVipComboUrl(
                            eventPageName);
                    if (TextUtils.isEmpty(vipUrl)) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipUrl));
                    startActivity(intent);
                }
            }
        });
        actionPopup.showDialog();
    }

    public final void initRecyclerView() {
        // Shows and loops the scan animation with a cached composition, and stops the finish
        // animation.
        scanAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
        scanAnimation.setImageAssetsFolder("images");
        scanAnimation.setAnimation("scan_anim.json");
        scanAnimation.setCacheComposition(true);
        scanAnimation.loop(true);
        scanAnimation.playAnimation();
        if (loadingAnimation != null) {
            if (loadingAnimation.isAnimating()) {
                loadingAnimation.cancelAnimation();
            }
        }


    }

    @Override
    public void onScanPauseAdAward() {

        // Clears the ad-hit bar and the pause gate before initData rebuilds the list and the scan.
        LinearLayout ll_ad_hit = findViewById(R.id.ll_ad_hit);
        if (ll_ad_hit != null) {
            ll_ad_hit.setVisibility(View.GONE);
        }
        hasShownVipGuide = false;
        initData();
    }

    @Override
    public void showExportCount(int number) {
        // For example exporting 4 files builds 成功导出4个压缩包.
        String toastMessage = "成功" + exportLabel + number + "个压缩包";

        // Reset selection state
        if (actionText.getText().toString().equals("全不选")) {
            actionText.setText("全选");
        }
        if (allSelectText.getText().toString().equals("全不选")) {
            allSelectText.setText("全选");
        }

        allSelected = false;
        showSelectedCount(0);
        // The free count drops by the exported number only when checkIsGoh is false.
        if(!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(number);
        }
        SimplifyUtil.addExportFileNum();
        // Update selection state in adapter data
        for (int i = 0; i < fileAdapter.getData().size(); i++) {
            // Unchecks each checked row and redraws only those rows.
            FileSelectBean item = fileAdapter.getData().get(i);
            if (item != null && item.isSelected()) {
                item.setSelected(false);
                fileAdapter.notifyItemChanged(i);
            }
        }
        fileAdapter.resetSelectedCount();
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")){

            ((ImageView)findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        // Clear selection state in the search view
        if (scanHelper != null) {
            scanHelper.clearAdapterSelection();
        }
        if(SimplifyUtil.checkMode()){
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        PhotoGridView.getInstance().showNotice(mActivity,5,toastMessage,"recover_success_recover",number,bannerHelper);

    }

    /**
     * Redraws the list from a filtered result. With no filter active the free count is reloaded
     * and the bar shown; any active filter zeroes the row free count through hideAdLayouts.
     */
    @Override
    public void showFilterResult(List<FileSelectBean> fileList) {
        fileAdapter.resetSelectedCount();
        if (marqueeView != null) {
            marqueeView.setVisibility(View.GONE);
        }
        // No filter applied: refresh the free export count, otherwise hide the ad layouts
        if (selectedPosition == -1 && isEnabled && lastScanTime == 0L && scanDeadline == -1L && scanCount == 0 && fileTypeFilter.equals("全部")) {
            refreshList();
        } else {
            hideAdLayouts();
        }

        // Headers and footers are dropped, so the scan-result footer disappears after filtering.
        fileAdapter.removeAllHeaderView();
        fileAdapter.removeAllFooterView();

        // An empty result goes to the adapter at once; a non-empty one is set through
        // recyclerView.post.
        if (ListUtils.isNullOrEmpty(fileList)) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            fileAdapter.setFileList(fileList);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            try {
                recyclerView.post(() -> updateAdapterData(fileList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        allSelected = false;
        // Counters and title show the filtered size, so 12 results give the title followed by
        // (12).
        fileCountText2.setText("" + fileList.size());
        countText.setText("" + fileList.size());

        if (!TextUtils.isEmpty(sortOrder)) {
            tabTitleText.setText(sortOrder + "(" + fileList.size() + ")");
        }

        actionText.setText("全选");
        allSelectText.setText("全选");
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")||getPackageName().equals("cn.yunzhimi.topspeed.recovery")
                ||getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")
                ||getPackageName().equals("cn.zhixiaohui.phone.recovery")
                ||getPackageName().equals("com.zlj.picture.recover.restore.master")){

            ((ImageView)findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }

        // Selection is cleared in the view model and recounted, so earlier checks do not survive a
        // filter.
        scanViewModel.deselectAll();
        onImageChecked(null, 0);
    }

    /**
     * Closes the filter popups, then asks with RecoverFinishDialog. Confirm posts the exit ad
     * event by recoverType unless checkIsGoh or checkMode holds, shows the scan result and
     * finishes.
     */
    public final void dismissAllPopups() {
        PromotionDialog.setWindowDim(this, false);
        if (oneSelectPopupC != null && oneSelectPopupC.isShowing()) {
            oneSelectPopupC.dismiss();
        }
        if (timeFilterPop != null && timeFilterPop.isShowing()) {
            timeFilterPop.dismiss();
        }
        if (datepicker != null && datepicker.isShowing()) {
            datepicker.dismiss();
        }
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
        if (sortPicker != null && sortPicker.isShowing()) {
            sortPicker.dismiss();
        }

        // Show the finish dialog
        if (exportPopup == null) {
            exportPopup = new RecoverFinishDialog(mActivity);
        }

        exportPopup.setListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onConfirm() {
                exportPopup.dismissDialog();
                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    // The ad event type depends on the recover type: 1, 3 and any other value each
                    // post a different event. No event is posted in either GOH or check mode.
                    if (recoverType == 1) {
                        RxBus.getDefault().post(new ShowAdEvent(7, "RECOVER_zip"));
                    } else if (recoverType == 3) {
                        RxBus.getDefault().post(new ShowAdEvent(9, "RECOVER_zip"));
                    } else {
                        RxBus.getDefault().post(new ShowAdEvent(8, "RECOVER_zip"));
                    }
                }
                showScanResult();
                finish();
            }

            @Override
            public void onCancel() {
                exportPopup.dismissDialog();
            }
        });
        exportPopup.showDialog();
    }

    @Override
    public void refreshList(List<FileSelectBean> deletedFiles) {
        // Removes each deleted item from the adapter, updates the title count, reduces the free
        // count when checkIsGoh is false, and switches to the empty view when nothing remains.
        String message = "成功删除" + deletedFiles.size() + "个压缩包";
        showSelectedCount(0);
        for (FileSelectBean file : deletedFiles) {
            fileAdapter.remove(file);
        }

        tabTitleText.setText(sortOrder + "(" + fileAdapter.getData().size() + ")");
        if (scanHelper != null) scanHelper.deleteSelected();
        if (!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(deletedFiles.size());
        }
        SimplifyUtil.addExportFileNum();
        PhotoGridView.getInstance().showNotice(mActivity, 5, message,
                "recover_success_delete_files", deletedFiles.size(), bannerHelper);
        if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the five filter popups without touching the window dim or any dialog.
     */
    public final void dismissPopups() {
        if (timeFilterPop != null && timeFilterPop.isShowing()) {
            timeFilterPop.dismiss();
        }
        if (oneSelectPopupC != null && oneSelectPopupC.isShowing()) {
            oneSelectPopupC.dismiss();
        }
        if (datepicker != null && datepicker.isShowing()) {
            datepicker.dismiss();
        }
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
        if (sortPicker != null && sortPicker.isShowing()) {
            sortPicker.dismiss();
        }
    }

    // Before an export, shows the praise dialog, the VIP guide or the ad-free export flow.
    public final void showAdPopup(String type, int source) {
        // Both dialogs are built once; setSource later updates the page label on dataCache.
        if (dataCache == null) {
            dataCache = new VipDialog(mActivity, eventPageName);
        }
        if (adFreeDialog == null) {
            adFreeDialog = new VipGuideDialog(mActivity);
        }
        // The praise dialog is tried first: it needs adEnabled, payment shown, recovery not free,
        // checkIsGoh false and a function praise config.
        if (adEnabled && SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.isRecoverFree()) {
            if (!SimplifyUtil.checkIsGoh()) {
                PraiseCloseConfigBean config = SimplifyUtil.getPraiseCloseConfit();
                if (config != null) {
                    PraiseCloseConfigBean.FunctionPraiseConfigBean functionPraiseConfig = config.getFunction_praise_config();
                    if (functionPraiseConfig != null) {
                        int watchAdNum = functionPraiseConfig.getWatch_ad_num();
                        int watchAdNumFromSaveSuccess = (int) SPCommonUtil.get("watch_ad_num", 0);
                        int min = config.getRetention_user_time_min();
                        int max = config.getRetention_user_time_max();
                        long startAppTime = (long) SPCommonUtil.get("start_app_time", 0L);
                        int isShowPraise = (int) SPCommonUtil.get("is_show_praise", 0);
                        // Praise also needs praise not closed, checkMode, isTryGoh and isFiveStar
                        // all false, function_praise_close 1, enough watched ads, is_show_praise
                        // still 0, and run time inside the window: with min 60 and max 600, only
                        // between 60 s and 600 s after start_app_time.
                        if (!SimplifyUtil.isPraiseClose() && !SimplifyUtil.checkMode() && !SimplifyUtil.isTryGoh()
                                && !SimplifyUtil.isFiveStar()
                                && config.getFunction_praise_close() == 1 && watchAdNumFromSaveSuccess >= watchAdNum
                                && (System.currentTimeMillis() - startAppTime) > (min * 1000)
                                && (System.currentTimeMillis() - startAppTime) < (max * 1000) && isShowPraise == 0) {
                            showPraiseDialog(type, source);
                            return;
                        }
                    }
                }
            }
        }
        // Callbacks are set on every call, before the routing below.
        adFreeDialog.setCallback(new VipGuideDialog.VipGuideCallback() {
            @Override
            public void onWatchAd() {
                String type1 = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(type1) || "video_incentive".equals(type1)) {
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
            public void onOpenVip() {
                String url = SchemeLinks.buildVipComboUrl(eventPageName);
                if (TextUtils.isEmpty(url)) return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onFiveStar() {
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String url = SchemeLinks.getLoginUrl();
                    if (TextUtils.isEmpty(url)) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return;
                }
                setClickExperienceVip(true);
                setClickExperienceVipTime(System.currentTimeMillis());
                AgreementDialog.gotoAppMarket(mActivity);
            }

            @Override
            public void cancel() {
            }
        }, source, "RECOVER_zip");
        dataCache.setOnDialogClickListener(new VipDialog.Listener() {
            @Override
            public void onConfirm() {
                VipGuideConfigBean vipGuideConfig = ConfigManager.getVipGuideConfig(4);
                if (vipGuideConfig != null && vipGuideConfig.getIs_show() == 1) {
                    showCountdownDialog(vipGuideConfig.getText(), vipGuideConfig.getCountdown());
                } else {
                    String url = SchemeLinks.buildVipComboUrl(eventPageName);
                    if (TextUtils.isEmpty(url)) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }

            @Override
            public void cancel() {
                ExportConfigNewBean exportConfigNewBean = ConfigManager.getExportConfig();
                if (SimplifyUtil.isNewExportConfig() && exportConfigNewBean != null && exportConfigNewBean.getGuide_popup_show() == 0
                        && exportConfigNewBean.getAd_guidePopup_closeClick() == 1) {
                    return;
                }
                // Cancelling the VIP dialog opens the export ad flow only when ads can be watched
                // and the ad-free flow is on, and never when the new config's close-click rule
                // applies.
                if (!SimplifyUtil.isCanWatchAdRecover() || !SimplifyUtil.isShowAdFreeReorecover()) {
                    return;
                }
                handleExportClick();
            }
        });
        dataCache.setTitle(type);
        dataCache.setSource(eventPageName);
        // With payment shown and recovery not free, an available ad with saved ads watched goes
        // straight to handleExportClick; without the ad-free flow the VIP dialog shows; otherwise
        // the new config or an earlier guide popup plus an available ad go to handleExportClick,
        // else the VIP dialog. Without payment only the ad-free flow acts: the ad path or one of
        // two toasts.
        if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
            if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover() && SimplifyUtil.getAdNumFromSaveSuccess() != 0) {
                handleExportClick();
            } else {
                int first_guide_popup_show = (int) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    dataCache.show();
                    return;
                }
                if ((SimplifyUtil.isNewExportConfig() || first_guide_popup_show != 0) && SimplifyUtil.isCanWatchAdRecover()) {
                    handleExportClick();
                    return;
                } else {
                    dataCache.show();
                    return;
                }
            }
        } else {
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (SimplifyUtil.isCanWatchAdRecover()) {
                    handleExportClick();
                } else if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    showToast("剩余免费使用数量不足");
                } else {
                    showToast("您当前使用次数已达上限");
                }
            }
        }
    }

    /**
     * Reloads the stored free count and, if it changed, redraws rows up to the larger of old and
     * new; going from 5 to 2 redraws rows 0 to 4.
     */
    public final void refreshSelectedItems() {
        int currentFreeExportNum = FreeUseNumUtil.getFreeNum(adFreeSpType, adFreeSpKey);
        if (currentFreeExportNum != freeExportNum && fileAdapter != null) {
            int count = Math.max(currentFreeExportNum, freeExportNum);
            fileAdapter.setFreeCount(currentFreeExportNum);
            for (int i = 0; i < count; i++) {
                fileAdapter.notifyItemChanged(i);
            }
        }
        freeExportNum = currentFreeExportNum;
    }

    public void onShareFiles(List<FileSelectBean> fileSelectBeans) {
        // Share accepts exactly one file; any other count shows a toast.
        if (fileSelectBeans.size() == 1) {
            RxBus.getDefault().post(new ShareFileEvent(this, fileSelectBeans.get(0).getFile().getPath()));
            return;
        }
        showToast("仅支持分享一个文件");
    }

    public final void showScanResult() {
        if (marqueeView != null) {
            marqueeView.setVisibility(View.GONE);
        }
        // A 200 dp spacer footer goes on first; with the pause gate armed, addAdFooter replaces it
        // with the ad footer.
        fileAdapter.addFooterView(AgreementDialog.createSpacerView(ZipRecoverListNewActivity.this,
                SizeUtils.dp2px(200.0F)));
        if (hasShownVipGuide) {
            addAdFooter();
            return;
        }
        // Supported packages announce the result through an ad event, one of them with its own
        // title and count text. Others use a non-cancellable success dialog with the count, for
        // example 扫描完成，共扫描到7个压缩包.
        if (SchemeLinks.isPackageSupported()) {
            int size = fileAdapter.getData().size();
            String numText = scanDoneText + size + "个压缩包";
            if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                RxBus.getDefault().post(new ShowScanResultAdEvent(14, "扫描完成", this, "共扫描到" + size + "个压缩包"));
            } else {
                RxBus.getDefault().post(new ShowScanResultAdEvent(14, numText, this, bigPackageTip));
            }
        } else {
            if (loadingPopup == null) {
                loadingPopup = new RecoverSuccessDialog(this);
                loadingPopup.setNewVersion(true);
            }
            int size = fileAdapter.getData().size();
            if (!TextUtils.isEmpty(sortOrder)) {
                tabTitleText.setText(sortOrder + "(" + size + ")");
            }
            loadingPopup.setContent(scanDoneText + size + "个压缩包");
            loadingPopup.setHitText(bigPackageTip);

            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                loadingPopup.setContent("扫描完成");
                loadingPopup.setHitText(scanDoneText + size + "个压缩包");
            }

            loadingPopup.setCancelable(false);
            loadingPopup.show();
        }
    }

    @Override
    public void onFeedbackSent() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    /**
     * Type popup from sortFilterList; ids set the extension kept in fileTypeFilter, with 2026001
     * clearing it to 全部 and 2026006 choosing 其他.
     */
    public final void showFilterPopup() {
        if (filterPopup == null) {
            //实例化加载自定义样式的view
            filterPopup = new FilteOnlyOneSelectDatepicker(this, sortFilterList, new FilteOnlyOneSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean item, int position) {
                    setTextColorByState(sortFilterText, true);
                    switch (item.getFilterId()) {
                        case 2026001:
                            setTextColorByState(sortFilterText, false);
                            fileTypeFilter = "全部";
                            break;
                        case 2026002:
                            fileTypeFilter = "zip";
                            break;
                        case 2026003:
                            fileTypeFilter = "7z";
                            break;
                        case 2026004:
                            fileTypeFilter = "tar";
                            break;
                        case 2026005:
                            fileTypeFilter = "rar";
                            break;
                        case 2026006:
                            fileTypeFilter = "其他";
                            break;

                    }

                    loadFileList();
                }

                @Override
                public void dismiss() {

                }
            });
            filterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        filterPopup.setPopupGravity(Gravity.BOTTOM);
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            filterPopup.setOutSideDismiss(true);

            filterPopup.setBackPressEnable(true);
            //设置 弹出位置
            filterPopup.showPopupWindow(newFilterLayout);
        }

    }

    /**
     * Replaces all footers with the inflated ad footer, keeps its row in vipGuideDialog for the
     * scroll check, and posts a pause-ad event on tap.
     */
    public final void addAdFooter() {
        if (fileAdapter != null) {
            fileAdapter.removeAllFooterView();
            View view = LayoutInflater.from(this).inflate(R.layout.layout_ad_footer, null, false);
            vipGuideDialog = view.findViewById(R.id.ll_ad_footer);
            TextView tvText = view.findViewById(R.id.tv_content);
            tvText.setText("观看广告，解锁深度扫描，查看全部图片");
            fileAdapter.addFooterView(view);
            vipGuideDialog.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ZldMobclickAgent.onEvent(ZipRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView",
                            "Um_Key_FunctionType", "解锁全部图片", "Um_Key_SureWatchAD",
                            "确定");
                    RxBus.getDefault().post(new ScanPauseAdEvent(ZipRecoverListNewActivity.this, "RECOVER_zip"));
                }
            });
        }
    }

    public final void scrollListBy(float dy) {
        // Scrolling is skipped while the list is computing its layout.
        if (recyclerView.isComputingLayout()) {
            return;
        }
        int computeVerticalScrollRange = recyclerView.computeVerticalScrollRange();
        int computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent();
        int scrollHeight = computeVerticalScrollRange - computeVerticalScrollExtent;
        // Scales a drag distance on the bar to a list distance. With range 5000, extent 1000 and a
        // 200 px handle, 4000 / 800 = 5, so dy = 10 moves the list 50 px.
        float absDy = scrollHeight * 1f / (computeVerticalScrollExtent - ivIcon.getHeight());
        int moveByY = (int) (absDy * dy);
        try {
            // Moves of 40 or more rows jump to a position instead of scrolling by pixels; with
            // item height 100 a move of 5000 gives 50 rows past the first visible one. An item
            // height of 0 throws ArithmeticException, caught below along with any cast failure.
            int count = moveByY / fileAdapter.getItemHeight();
            if (Math.abs(count) < 40) {
                recyclerView.scrollBy(0, moveByY);
            } else {
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = lm.findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(pos + count);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Mode 3 shares one file, mode 2 deletes and any other mode exports. Delete confirms directly
     * under checkIsGoh, checkMode, no delete ad, a remaining non-VIP delete count or all-free
     * recovery, else the ad dialog. Export confirms within the free count: 2 files with 3 free
     * confirm, 5 show the limit tip.
     */
    @Override
    public void showInfos(List<FileSelectBean> selectResults, int selectMode) {
        if (selectMode == 3) {
            if (ListUtils.isNullOrEmpty(selectResults)) {
                showToast("请先选择需要分享的文件");
            } else {
                if (selectResults.size() == 1)
                    RxBus.getDefault().post(new ShareFileEvent(ZipRecoverListNewActivity.this, selectResults.get(0).getFile().getPath()));
                else
                    showToast("仅支持分享一个文件");
            }
        } else if (selectMode == 2) {
            if (ListUtils.isNullOrEmpty(selectResults)) {
                showToast("请先选择需要删除的文件");
            } else {
                if (SimplifyUtil.checkIsGoh()) {
                    confirmDelete(selectResults);
                } else {
                    if (SimplifyUtil.checkMode() || !SimplifyUtil.isShowAdDelete() || SimplifyUtil.getNoTViPCanDeleteCount() > 0 || SimplifyUtil.isAdRecoverAllFree())
                        confirmDelete(selectResults);
                    else
                        showAdPopup("", 4);
                }

            }
        } else {
            if (ListUtils.isNullOrEmpty(selectResults)) {
                showToast("请先选择要" + exportLabel + "的文件");
            } else {
                if (SimplifyUtil.checkIsGoh()) {
                    confirmCompress(selectResults);
                } else {
                    if (SimplifyUtil.checkMode() || !SimplifyUtil.isShowAdFreeReorecover() || selectResults.size() <= SimplifyUtil.getOneWatchAdFreeExportNum()) {
                        confirmCompress(selectResults);
                    } else {
                        showAdFreeTip("您当前最多可免费" + exportLabel + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                    }
                }
            }
        }

    }

    /**
     * Built once; content, countdown and listener are set each call, and OK opens the VIP link
     * when one can be built.
     */
    public final void showCountdownDialog(String content, int days) {
        if (countdownDialog == null) {
            countdownDialog = new ComboWarningDialog(this);
        }
        countdownDialog.setContent(content);
        countdownDialog.setCountDown(days);
        countdownDialog.setOkListener(new ComboWarningDialog.ComboWarningListener() {
            @Override
            public void onOk() {
                String tmpUrl = SchemeLinks.buildVipComboUrl(eventPageName);
                if (TextUtils.isEmpty(tmpUrl)) return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tmpUrl));
                startActivity(intent);
            }

            @Override
            public void onClose() {

            }
        });
        countdownDialog.showDialog();
    }

    @Override
    public void onImageSelected(ImageInfo image, int size) {

    }

    @Override
    public void performExport(List<FileSelectBean> selectedImages) {
        confirmCompress(selectedImages);
    }

    /**
     * Flips allSelected and sets both select labels to match.
     */
    public void updateSelectAllText(List<ImageInfo> filesList) {
        allSelected = !allSelected;
        if (allSelected) {
            allSelectText.setText("全不选");
            actionText.setText("全不选");
        } else {
            allSelectText.setText("全选");
            actionText.setText("全选");
        }
    }


    @Override
    public void addScanPath(String filePath) {

    }

    public void onScanCompleted() {
    }

    public void onScanStarted() {
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Radio behaviour: the chosen box becomes unclickable so it cannot be unchecked, and every
     * other box is unchecked and made clickable.
     */
    public void selectOnlyCheckBox(CheckBox checkBox, List<CheckBox> checkBoxList) {
        //处理selectbox逻辑
        for (CheckBox ck : checkBoxList) {
            if (ck == checkBox) {
                checkBox.setClickable(false);
                continue;
            }
            ck.setChecked(false);
            ck.setClickable(true);
        }
    }

    @Override
    public boolean isMultiSelect() {
        // Single selection is reported to callers.
        return false;
    }

    @Override
    public void performRecover(List<FileSelectBean> list) {
        confirmCompress(list);
    }

    /**
     * The recover targets map to three presenter calls that share the current page and the 压缩包
     * label.
     */
    @Override
    public void recoverToOriginal(List<FileSelectBean> list) {
        mPresenter.exportFiles(list, currentPage, "压缩包");
    }

    @Override
    public void recoverToGallery(List<FileSelectBean> list) {
        mPresenter.exportSelected(list, currentPage, "压缩包");
    }

    @Override
    public void recoverToDownload(List<FileSelectBean> list) {
        mPresenter.exportWithProgress(list, currentPage, "压缩包");
    }

    @Override
    public void performDelete(List<FileSelectBean> checkedImages) {
        confirmDelete(checkedImages);
    }

    public final void setTextColorByState(TextView tv, boolean isSelect) {
        // Skipped for one package, which styles its tabs through highlightFilter.
        if (!getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            if (isSelect) {
                tv.setTextColor(getResources().getColor(R.color.text_piceker_select));
            } else {
                tv.setTextColor(getResources().getColor(R.color.text_piceker_unselect));
            }
        }
    }

    public void onAdDismissed() {
    }

    /**
     * Applies each scan state to the views: START_SCAN clears results and resets the header,
     * CHANGE refreshes rows and progress, END_SCAN and STOP show the result layout, CHECK redraws
     * rows, and ADD_DATA and CLICK do nothing.
     */
    public class ImageScanObserver implements Observer<ImageScan> {

        @Override
        public void onChanged(ImageScan imageScan) {
            if (imageScan.getState() == ImageScan.ImageScanState.START_SCAN) {
                scanTip.setVisibility(View.GONE);
                ivIcon.setVisibility(View.GONE);
                newFilterLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.GONE);
                toolbarTwoLayout.setVisibility(View.VISIBLE);
                CollapsingToolbarHelper.expand(collapsingToolbarLayout);
                // Clear before rebinding the fileAdapter, so a new scan starts from an empty list.
                scanViewModel.clearResults();
                statusText.setText("正在扫描中");
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                    statusText.setText("正在深度扫描压缩包...");
                }
                if (fileAdapter != null)
                    updateAdapterData(scanViewModel.getSelectedFiles());
            } else if (imageScan.getState() == ImageScan.ImageScanState.CHANGE) {
                // Read into a local before the 200 ms delay, so the delayed call gets the list
                // read at this point.
                final List files = scanViewModel.getSelectedFiles();
                selectedFiles = files;
                if (!ListUtils.isNullOrEmpty(files)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
                if (fileAdapter != null) {
                    recyclerView.postDelayed(() -> updateAdapterData(files), 200);
                    fileCountText2.setText("" + files.size());
                    selectCountLeft.setText("" + files.size());
                    // Integer percentage of the position against pendingCount. For example,
                    // position 3 of 400 gives 300/400 = 0, which is raised to 1, and position 400
                    // of 400 gives 100, which is capped at 99.
                    int progress = imageScan.getPosition();
                    if (pendingCount != 0) {
                        // keep the percentage between 1 and 99 while scanning
                        progress = progress * 100 / pendingCount;
                        if (progress == 0) {
                            progress = 1;
                        }
                        if (progress >= 100) {
                            progress = 99;
                        }
                        countText.setText(String.valueOf(progress));
                        fileCountText.setText("已扫描到" + progress + "%");
                        progressBar.setProgress(progress);
                    }
                }
            } else if (imageScan.getState() == ImageScan.ImageScanState.ADD_DATA) {

            } else if (imageScan.getState() == ImageScan.ImageScanState.END_SCAN) {
                scanViewModel.isDone();
                scanTip.setVisibility(View.VISIBLE);
                newFilterLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.VISIBLE);
                toolbarTwoLayout.setVisibility(View.GONE);
                layoutRoot.setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    allSelectText.setAlpha(1f);
                    allSelectText.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                statusText.setText("扫描完成");
                actionText.setText("全选");
                allSelectText.setText("全选");
                scanFinished = true;
                countText.setText(String.valueOf(100));
                fileCountText.setText("已扫描到100%");
                progressBar.setProgress(100);
                int size = fileAdapter.getData().size();
                if (!TextUtils.isEmpty(sortOrder)) {
                    tabTitleText.setText(sortOrder + "(" + size + ")");
                }
                // The toolbar collapses and the finish animation plays only when isDone reports
                // true.
                if (scanViewModel.isDone()) {
                    CollapsingToolbarHelper.collapse(collapsingToolbarLayout);
                    showScanFinishedAnim();
                }
                showScanFinished();
                statusText.setText("扫描完成");
                // An empty result hides the list and the thumb and shows the empty view.
                if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    ivIcon.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    updateAdapterData(scanViewModel.getSelectedFiles());
                }

            } else if (imageScan.getState() == ImageScan.ImageScanState.CHECK) {
                if (fileAdapter != null) {
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (imageScan.getState() == ImageScan.ImageScanState.CLICK) {

            } else if (imageScan.getState() == ImageScan.ImageScanState.STOP) {
                // STOP shows the result layout like END_SCAN, but progress stays where it was and
                // the status is the stopped text set by showScanFinished.
                scanTip.setVisibility(View.VISIBLE);
                newFilterLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.VISIBLE);
                toolbarTwoLayout.setVisibility(View.GONE);
                layoutRoot.setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    allSelectText.setAlpha(1f);
                    allSelectText.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                showScanFinished();
                int size = fileAdapter.getData().size();
                if (!TextUtils.isEmpty(sortOrder)) {
                    tabTitleText.setText(sortOrder + "(" + size + ")");
                }
                if (scanViewModel.isDone()) {
                    CollapsingToolbarHelper.collapse(collapsingToolbarLayout);
                    showScanFinishedAnim();
                }
            }
        }
    }
}
