package cn.misatix.data.recover.core.mvp.reccover.zip;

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
import com.blankj.utilcode.util.u8879u7639u9bb3u8253u57efu62e9u7a5d_2;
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

import app.dialog2.ConfirmDialog;
import app.dialog2.ConfirmDialog2;
import app.dialog2.RecoverAdGuideHelper;

import scanapi.ScanPresenterApi;

import scanhelper.ScanHelperPresenter;

import app.recover.callback.SelectionListener;

import app.file.StatusBarUtils;

import app.storage.CollapsingToolbarHelper;
import app.storage.ScanStateHolder;

import search.FileSearchView;

/**
 * 扫描列表界面
 */
public class ZipRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter>
        implements FileSelectListener.SelectionCallback, SelectionListener,
        View.OnClickListener {

    public RecyclerView recyclerView;
    public LinearLayout bottomLayout, extraLayout, emptyLayout, watchAdLayout;
    public RelativeLayout resultLayout, progressLayout;
    public TextView scanTip, statusText, countText, actionText, countText2,
            fileCountText, fileCountText2, tabTitleText;
    public ImageView dragImage, dragHandle;
    public CollapsingToolbarLayout collapsingToolbar;
    public FileSelectAdapter fileAdapter;
    public FileSearchView scanHelper;
    public FileScanViewModel scanViewModel;
    public boolean isAllSelected;
    public RecoverAdGuideHelper dialog;
    public ConfirmDialog confirmDialog;
    public ConfirmDialog2 secondConfirmDialog;
    public boolean isRecovering = false, isScanning, isDialogShowing = false;
    public ViewModelProvider viewModelProvider;
    public List<FilterSelectBean> filterBeans = new ArrayList<>(), selectedSizes = new ArrayList<>(),
            typeFilterList = new ArrayList<>(),
            sortFilterList = new ArrayList<>(),
            allFilterList = new ArrayList<>();
    public int currentPage = 1, recoverType, exportType, scanCount = 0,
            selectedPosition = -1, pendingCount = 0, freeExportNum;
    public String sortOrder = null, childFileType;
    public List<String> paths = new ArrayList<>();
    public long dateFilterStart = 0L;
    public String exportText = "导出", adFreeSpType = "", adFreeSpKey = "";

    public Observer<ImageScan> scanObserver = new ScanResultObserver();
    public float lastTouchY;

    /**
     * Static helpers take the activity explicitly so code outside the class can read its fields
     * and call its private methods.
     */
    public static void callToggleSelect(ZipRecoverListNewActivity activity) {
        activity.toggleSelect();
    }

    public static TextView getActionText(ZipRecoverListNewActivity activity) {
        return activity.actionText;
    }

    private void showStopScanning() {
        actionText.setText("停止扫描");
    }

    public static ConfirmDialog2 getSecondConfirmDialog(ZipRecoverListNewActivity activity) {
        return activity.secondConfirmDialog;
    }

    public static boolean isDialogShowing(ZipRecoverListNewActivity activity) {
        return activity.isDialogShowing;
    }

    public static RecoverAdGuideHelper getDialog(ZipRecoverListNewActivity activity) {
        return activity.dialog;
    }

    public static AbstractSimpleActivity getHostActivity(ZipRecoverListNewActivity activity) {
        return activity.mActivity;
    }

    public static ImageView getDragHandle(ZipRecoverListNewActivity activity) {
        return activity.dragHandle;
    }

    public static void callShowAdPopup(ZipRecoverListNewActivity activity, String content, int location) {
        activity.showAdPopup(content, location);
    }

    private void updateAdapterData(List list) {
        fileAdapter.setFileList(list);
    }

    public static FileSelectAdapter getFileAdapter(ZipRecoverListNewActivity activity) {
        return activity.fileAdapter;
    }

    public static TextView getStatusText(ZipRecoverListNewActivity activity) {
        return activity.statusText;
    }

    public static ScanHelperPresenter getScanPresenter(ZipRecoverListNewActivity activity) {
        return activity.mPresenter;
    }

    public static void callShowCountdownDialog(ZipRecoverListNewActivity activity, String text, int countDown) {
        activity.showCountdownDialog(text, countDown);
    }

    public static TextView getFileCountText(ZipRecoverListNewActivity activity) {
        return activity.fileCountText;
    }

    /**
     * 拖动滑块时同步滚动列表，并把滑块限制在列表高度之内
     */
    private boolean onDragTouch(View view, MotionEvent event) {
        // The handler returns true for every action, so this view consumes the whole gesture,
        // including actions it ignores.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.lastTouchY = event.getRawY();
                // The list is disabled while the handle is held and enabled again on up or cancel,
                // so a cancelled gesture does not leave it disabled.
                recyclerView.setEnabled(false);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Movement is measured in raw screen coordinates, so the delta does not depend on
                // where the handle itself sits.
                float deltaY = event.getRawY() - this.lastTouchY;
                scrollListBy(deltaY);
                this.lastTouchY = event.getRawY();
                // This keeps the handle inside the list. Example: with a 1000 px list, a 100 px
                // handle at y 880 and a delta of 50, 880 + 50 + 100 = 1030 reaches 1000, so y
                // becomes 900.
                if (dragImage.getY() + deltaY + dragImage.getMeasuredHeight() >= recyclerView.getHeight()) {
                    dragImage.setY(recyclerView.getHeight() - dragImage.getMeasuredHeight());
                } else if (dragImage.getY() + deltaY <= 0) {
                    dragImage.setY(0);
                } else {
                    dragImage.setY(dragImage.getY() + deltaY);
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
        return true;
    }

    public static LinearLayout getBottomLayout(ZipRecoverListNewActivity activity) {
        return activity.bottomLayout;
    }

    /**
     * This marks the scan as stopped, shows the result views, hides progress and sets isRecovering
     * to true.
     */
    private void showScanFinished() {
        scanTip.setVisibility(View.VISIBLE);
        CollapsingToolbarHelper.bind(collapsingToolbar);
        extraLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        statusText.setText("扫描已停止");
        actionText.setText("全选");
        isRecovering = true;
        dismissLoadingDialog();
    }

    /**
     * Like the other setters here, this returns the assigned value so a call can also be used as
     * an expression.
     */
    public static long setDateFilterStart(ZipRecoverListNewActivity activity, long start) {
        activity.dateFilterStart = start;
        return start;
    }

    public static int setSelectedPosition(ZipRecoverListNewActivity activity, int position) {
        activity.selectedPosition = position;
        return position;
    }

    public static void callCheckEmptyLayout(ZipRecoverListNewActivity activity) {
        activity.checkEmptyLayout();
    }

    public static TextView getScanTip(ZipRecoverListNewActivity activity) {
        return activity.scanTip;
    }

    public static RelativeLayout getResultLayout(ZipRecoverListNewActivity activity) {
        return activity.resultLayout;
    }

    public static TextView getCountText2(ZipRecoverListNewActivity activity) {
        return activity.countText2;
    }

    public static TextView getTabTitleText(ZipRecoverListNewActivity activity) {
        return activity.tabTitleText;
    }

    public static TextView getCountText(ZipRecoverListNewActivity activity) {
        return activity.countText;
    }

    public static ConfirmDialog getConfirmDialog(ZipRecoverListNewActivity activity) {
        return activity.confirmDialog;
    }

    public static boolean setRecovering(ZipRecoverListNewActivity activity, boolean recovering) {
        activity.isRecovering = recovering;
        return recovering;
    }

    public static int setPendingCount(ZipRecoverListNewActivity activity, int count) {
        activity.pendingCount = count;
        return count;
    }

    public static LinearLayout getWatchAdLayout(ZipRecoverListNewActivity activity) {
        return activity.watchAdLayout;
    }

    /**
     * The keys written here must match those read in getBundleData. A key absent from this bundle
     * falls back to that method's defaults. listPath must be a Serializable list such as
     * ArrayList, or the cast fails.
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

    public static LinearLayout getEmptyLayout(ZipRecoverListNewActivity activity) {
        return activity.emptyLayout;
    }

    public static CollapsingToolbarLayout getCollapsingToolbar(ZipRecoverListNewActivity activity) {
        return activity.collapsingToolbar;
    }

    public static void callShowClickPopup(ZipRecoverListNewActivity activity, String clickPostion) {
        activity.showClickPopup(clickPostion);
    }

    public static RelativeLayout getProgressLayout(ZipRecoverListNewActivity activity) {
        return activity.progressLayout;
    }

    private void updateBottomHeight() {
        CollapsingToolbarHelper.setMinHeight(collapsingToolbar.getHeight());
    }

    public static void callUpdateExportButtonState(ZipRecoverListNewActivity activity) {
        activity.updateExportButtonState();
    }

    public static int getScanCount(ZipRecoverListNewActivity activity) {
        return activity.scanCount;
    }

    public static LinearLayout getExtraLayout(ZipRecoverListNewActivity activity) {
        return activity.extraLayout;
    }

    public static TextView getFileCountText2(ZipRecoverListNewActivity activity) {
        return activity.fileCountText2;
    }

    public static void callHideBottomLayout(ZipRecoverListNewActivity activity) {
        activity.hideBottomLayout();
    }

    public static void callUpdateStatus(ZipRecoverListNewActivity activity) {
        activity.updateStatus();
    }

    public static String setExportText(ZipRecoverListNewActivity activity, String text) {
        activity.exportText = text;
        return text;
    }

    @Override
    public void closeWheelProgressDialog() {
        // When supported, only a 100% progress event is posted, so the superclass dismissal does
        // not run in that branch.
        if (SchemeLinks.isPackageSupported()) {
            RxBus.getDefault().post(new RecoverProgressAdEvent(ZipRecoverListNewActivity.this, 100, "扫描完成", false));
        } else {
            super.closeWheelProgressDialog();
        }
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras every field keeps its initializer and freeExportNum stays 0.
        if (null != bundle) {
            // A missing key_for_paths replaces the empty list with null.
            paths = (List<String>) bundle.getSerializable("key_for_paths");
            sortOrder = bundle.getString("key_title");
            // A missing key_type gives 0 here, not the field's initial 1.
            currentPage = bundle.getInt("key_type", 0);
            exportType = bundle.getInt("key_file_type", 4);
            // key_for_dark fills isScanning, which initToolbar passes to changStatusDark.
            isScanning = bundle.getBoolean("key_for_dark", false);
            recoverType = bundle.getInt("key_source_type", 2);
            isAllSelected = bundle.getBoolean("key_show_from", true);
            childFileType = bundle.getString("key_child_type", "clear_all");
            adFreeSpType = bundle.getString("key_type_file");
            adFreeSpKey = bundle.getString("key_path_file");
            // This uses the two values just read, so it must come after them.
            freeExportNum = FreeUseNumUtil.getFreeUseNum(adFreeSpType, adFreeSpKey);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_list;
    }

    @Override
    public void initEventAndData() {
        // exportType, currentPage and childFileType come from getBundleData, called in
        // initToolbar. If this runs before initToolbar, they still hold their field defaults.
        FormatHelperOne.applyFilters(exportType, filterBeans, selectedSizes, typeFilterList,
                sortFilterList, allFilterList);
        initView();
        // The presenter is cast to ScanPresenterApi, so it must implement that interface.
        scanHelper = new FileSearchView(3, currentPage, this, (ScanPresenterApi) mPresenter);
        init();
        if (!SimplifyUtil.checkIsGoh()) {
            RxBus.getDefault().post(new PreLoadAdEvent(this));
        }
    }

    @Override
    public void initToolbar() {
        // The ad event is posted only when all three checks pass.
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            RxBus.getDefault().post(new InitScanResultAdEvent(14, this));
        }
        StatusBarUtils.setStatusBarDefault(this);
        // The bundle must be read before changStatusDark, because isScanning comes from it.
        getBundleData();
        changStatusDark(isScanning);
    }

    public final void init() {
        // The ViewModel is scoped to this activity and created from the application context.
        viewModelProvider = ViewModelProviders.of(this
                , new FileScanViewModel.ImageInfoFactory(AppContext.getContext()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // observeForever ignores lifecycle state, so scanObserver keeps getting results until
        // removeObserver is called.
        scanViewModel.getScanResult().observeForever(scanObserver);
        // The ViewModel can outlive this activity instance, so earlier scan state is cleared
        // before a new file type and formats are set.
        scanViewModel.reset();
        scanViewModel.setFileType("zip", childFileType);
        List forContrast = new ArrayList<>();
        // "全部" selects every archive extension. Any other setting scans only that one format,
        // lowercased.
        if (SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")) {
            forContrast.addAll(u8879u7639u9bb3u8253u57efu62e9u7a5d_2.坄蹙躚農饈裉宯(FileExtensions.ARCHIVE_TYPES));
        } else {
            forContrast.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        scanViewModel.setFileFormats(forContrast);
        // If permission is already granted, the success path runs directly. Otherwise the
        // presenter requests it.
        if (ScanStateHolder.isPermissionGranted()) {
            showRegisterReadWritePermissionsSuccess();
        } else {
            mPresenter.requestPermission();
        }
    }
}
