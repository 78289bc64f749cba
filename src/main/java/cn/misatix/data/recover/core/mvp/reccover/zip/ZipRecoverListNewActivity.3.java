package cn.misatix.data.recover.core.mvp.reccover.zip;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import dialog.AdHelper;
import bus.RxBus;
import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import app.wechat.ConfigManager;
import app.wechat.GuideDialogHelper;
import app.wechat.SchemeLinks;
import app.file.ToastUtils;
import app.recover.callback.SelectionListener;
import search.FileSearchView;

/**
 * 扫描结果页
 */
public class ZipRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {
    public LinearLayout filterTypeLayout;
    public LinearLayout layoutFilter;
    public TextView actionText;
    public TextView sourceFilterText;
    public TextView allSelectText;
    public LinearLayout watchAdLayout;
    public int freeExportNum;
    public ImageView ivIcon;
    public TextView mainFilterLabel;
    public ImageView ivSizeFilter;
    public TextView sizeFilterText;
    public LinearLayout layoutTop;
    public ImageView ivBanner;
    public List<FileSelectBean> selectedFiles = new ArrayList<>();
    public List<String> paths = new ArrayList<>();
    public int selectedCount;
    public boolean isRecovering = false;
    public boolean allSelected = false;
    public FileScanViewModel scanViewModel;
    public boolean firstLoad = true;

    public FileSearchView scanHelper;
    public FileSelectAdapter fileAdapter;
    public String eventPageName = "引导弹框_压缩包查找_列表_导出";
    public String exportText = "导出";
    public boolean hasShownVipGuide = false;

     @Override
    public void inject() {
         // The presenter is created only once; later calls keep the existing one.
         if (null == mPresenter) {
             mPresenter = new FileFilterPresenter();
         }
    }

    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        // Filter, sort and the second select-all button act even while a popup is open. Any other
        // click while a popup is showing only closes the popup and is consumed.
        if (v.getId() == R.id.ll_time_filter || v.getId() == R.id.ll_source_filter || v.getId() == R.id.ll_type_filter || v.getId() == R.id.iv_sort_filter || v.getId() == R.id.ll_size_filter || v.getId() == R.id.tv_right_two) {
            // 这些按钮直接执行操作，不需要先关闭弹窗
        } else if (isAnyPopupShowing()) {
            dismissPopups();
            return;
        }

        new HashMap<>();
        if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title || v.getId() == R.id.iv_navback_two || v.getId() == R.id.tv_title_two) {
            showRecoverFinishAd();
        } else if (v.getId() == R.id.tv_right) {
            // tv_right has two roles. When not recovering, it ends the scan and shows the finished
            // state after a one-second delay. Otherwise it toggles select-all.
            if (!isRecovering) {
                hideAdAnimation();
                hasShownVipGuide = false;
                scanViewModel.cancelScan();
                showLoadingDialog();
                // The no-argument Handler posts to the calling thread's looper, which here is the
                // click-handling UI thread.
                new Handler().postDelayed(this::showScanFinished, 1000);
            } else {
                allSelected = !allSelected;
                if (allSelected) {
                    actionText.setText("全不选");
                    scanViewModel.startScan();
                    onImageChecked(null, 0);
                } else {
                    actionText.setText("全选");
                    scanViewModel.clearCache();
                    onImageChecked(null, 0);
                }
            }
        } else if (v.getId() == R.id.tv_right_two || v.getId() == R.id.iv_all_select) {
            if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
                showToast("暂无数据");
                return;
            }
            if (SimplifyUtil.isNewExportConfig()) {
                ExportConfigNewBean exportConfig = ConfigManager.getExportConfig();
                if (exportConfig != null) {
                    int select_count_max = exportConfig.getSelect_count_max();
                    // The cap is skipped when checkIsGoh() is true. Otherwise it applies in pay
                    // mode without free recovery, or in ad-free recovery mode. It compares the
                    // whole list size, not the current selection: with a maximum of 50, a list of
                    // 51 items is refused.
                    if (!SimplifyUtil.checkIsGoh() && (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover()) && fileAdapter.getData().size() > select_count_max) {
                        // The member hint is added only in pay mode; the ad-free mode shows the
                        // bare limit.
                        if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
                            ToastUtils.showBoldToast("单次最多勾选" + select_count_max + "个\n会员无限制");
                        } else {
                            ToastUtils.showBoldToast("单次最多勾选" + select_count_max + "个");
                        }
                        return;
                    }
                }
            }
            // The toggle happens only after the cap check, so a refused attempt leaves allSelected
            // unchanged.
            allSelected = !allSelected;
            if (allSelected) {
                // These package names show select-all as an icon; every other package uses the
                // text label.
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro") || getPackageName().equals("cn.yunzhimi.topspeed.recovery") || getPackageName().equals("cn.zhixiaohui.phone.recovery") || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView)findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_s);
                } else {
                    allSelectText.setText("全不选");
                }
                scanViewModel.startScan();
                onImageChecked(null, 0);
                // The tip appears only for this package, while the stored flag is still true (it
                // defaults to true when unset).
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery") && (Boolean) SPCommonUtil.get("all_select_hit_zip", true)) {
                    showMultiExportTip();
                }
            } else {
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro") || getPackageName().equals("cn.yunzhimi.topspeed.recovery") || getPackageName().equals("cn.zhixiaohui.phone.recovery") || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView)findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
                } else {
                    allSelectText.setText("全选");
                }
                scanViewModel.clearCache();
                onImageChecked(null, 0);
            }
        } else if (v.getId() == R.id.tv_rescan || v.getId() == R.id.ll_rescan) {
            // The stored flag defaults to false, so the ad popup needs an explicit opt-in. Every
            // other case goes straight to the rescan dialog.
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
            // The mode codes follow the paired labels: 1 exports, 2 deletes and 3 shares. The page
            // name set here is the one the VIP guide reports on tv_go_vip.
            mPresenter.handleSelectedFiles(fileAdapter.getData(), 1, freeExportNum);
            eventPageName = "引导弹框_压缩包查找_列表_导出";
            exportText = "导出";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickExport", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "压缩包");
        } else if (v.getId() == R.id.ll_share) {
            // Share allows at most one selected item; a count of 0 or 1 passes this check.
            if (selectedCount > 1) {
                showToast("仅支持分享一个文件");
                return;
            }
            mPresenter.handleSelectedFiles(fileAdapter.getData(), 3, freeExportNum);
            eventPageName = "引导弹框_压缩包查找_列表_分享";
            exportText = "分享";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickShare", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "压缩包");
        } else if (v.getId() == R.id.ll_delete) {
            mPresenter.handleSelectedFiles(fileAdapter.getData(), 2, freeExportNum);
            eventPageName = "引导弹框_压缩包查找_列表_删除";
            exportText = "删除";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickDel", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "压缩包");
        } else if (v.getId() == R.id.ll_source_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            // Only this package updates the filter label state before the popup opens; the other
            // filter buttons below do the same.
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                setFilterLabelState(sourceFilterText, ivIcon, filterTypeLayout);
            }
            showTypeFilterPopup();
        } else if (v.getId() == R.id.ll_time_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                setFilterLabelState(sizeFilterText, ivBanner, layoutFilter);
            }
            showTimeFilterPopup();
        } else if (v.getId() == R.id.ll_size_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                setFilterLabelState(mainFilterLabel, ivSizeFilter, layoutTop);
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
            // Search works on the selectedFiles field, so it needs loaded data first.
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (scanHelper != null) {
                scanHelper.showSearchBar();
                scanHelper.showSearch(this, selectedFiles);
            }
        } else if (v.getId() == R.id.tv_go_vip) {
            GuideDialogHelper.showVipGuide(this, eventPageName);
        } else if (v.getId() == R.id.iv_hit_close) {
            watchAdLayout.setVisibility(View.GONE);
        }
    }

    public AdHelper adHelper;
    @Override
    public void onDestroy() {
        // The scan stops before super.onDestroy() so it does not keep running for a destroyed
        // page.
        scanViewModel.stopScan();

        if (scanHelper != null) {
            scanHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed to super. An open search bar is closed and reset first; otherwise
        // leaving goes through the finish ad.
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

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent() comes first so that getBundleData() reads the new intent, not the one that
        // launched the activity.
        setIntent(intent);
        getBundleData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the moment the page is left after the experience-VIP click.
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        updateExportButtonState();
        // The ad dialog is closed on return when checkIsGoh() is true, so it does not stay over
        // the page in that state.
        if (SimplifyUtil.checkIsGoh() && adHelper != null && adHelper.isShowing()) {
            adHelper.dismiss();
        }
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // When no paths were supplied, loading falls back to the external storage root. firstLoad
        // is cleared on both branches.
        if (ListUtils.isNullOrEmpty(paths)) {
            firstLoad = false;
            paths = new ArrayList<>();
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        } else {
            firstLoad = false;
        }
        mPresenter.loadFiles(paths);
        initFilterPopups();
        setupScrollThumb();
    }

    @Override
    public void showWheelProgressDialog(int progress, String text) {
        // Supported packages get progress as a bus event in place of the built-in wheel dialog.
        if (SchemeLinks.isPackageSupported()) {
            RxBus.getDefault().post(new RecoverProgressAdEvent(this, progress, text, true));
        } else {
            super.showWheelProgressDialog(progress, text);
        }
    }
}
