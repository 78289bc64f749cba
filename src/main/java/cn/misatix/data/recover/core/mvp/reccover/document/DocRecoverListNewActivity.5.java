package cn.misatix.data.recover.core.mvp.reccover.document;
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
import java.util.List;
import app.dialog.ScanPauseAdDialog;

import app.wechat.ConfigManager;
import app.wechat.GuideDialogHelper;
import app.wechat.SchemeLinks;

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;

import ui.ToolbarHelper;

import app.file.ToastUtils;

import search.FileSearchView;

import bus.RxBus;

import app.recover.callback.SelectionListener;

/**
 * 类描述：文档恢复的Activity
 */
public class DocRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {

    public LinearLayout emptyLayout2;
    public TextView selectAllText;
    public TextView deselectAllText;
    public FileSearchView adBanner;
    public ScanPauseAdDialog adManager;
    public ImageView arrowImageView;
    public TextView selectAllLabel;
    public ImageView iconImageView;
    public TextView nameText;
    public FileSelectAdapter fileAdapter;
    public int fileTypeCode;
    public int selectedCount;
    public LinearLayout leftPanelLayout;
    public TextView fileCountText2;
    public FileScanViewModel scanViewModel;
    public ImageView timeFilterIcon;
    public LinearLayout adLayout;
    public LinearLayout cancelLayout;
    public List<String> fileList2 = new ArrayList<>();
    public boolean hasPermission = false;
    public boolean isAllSelected = false;
    public List<FileSelectBean> fileList = new ArrayList<>();
    public boolean isAscending = true;
    public String exportTitle = "引导弹框_文档查找列表_导出";
    public String operationType = "导出";
    public boolean adHitFlag = false;

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new FileFilterPresenter();
        }
    }

    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        // Taps on the filter, sort and second select-all controls go straight to their handlers.
        // Any other tap made while a popup is showing only closes the popups and is consumed.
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
            // This button has two roles. Until hasPermission is set it stops the scan, and the
            // delayed task below sets hasPermission to true, so later taps toggle select-all
            // instead.
            if (!hasPermission) {
                // 停止动画
                stopScanAnimation();
                adHitFlag = false;
                scanViewModel.cancelScan();
                showLoadingDialog();
                // The UI switches to the stopped state after a 1000 ms delay, behind the loading
                // dialog. The dialog is dismissed only at the end of that task.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DocRecoverListNewActivity.getDateText(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                        ToolbarHelper.initToolbarLayout(DocRecoverListNewActivity.getToolbarLayout(DocRecoverListNewActivity.this));
                        DocRecoverListNewActivity.getLayoutBottomBar(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                        DocRecoverListNewActivity.getLayoutProgress(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                        DocRecoverListNewActivity.getHeaderLayout(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                        DocRecoverListNewActivity.getTitleText(DocRecoverListNewActivity.this).setText("扫描已停止");
                        DocRecoverListNewActivity.getTvStopScan(DocRecoverListNewActivity.this).setText("全选");
                        DocRecoverListNewActivity.setHasPermission(DocRecoverListNewActivity.this, true);
                        DocRecoverListNewActivity.this.dismissLoadingDialog();
                    }
                }, 1000);

            } else {
                if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
                    showToast("暂无数据");
                    return;
                }
                // The flag is flipped before branching. Selecting calls startScan and deselecting
                // calls clearCache, and both then call onImageChecked with null and 0.
                isAllSelected = !isAllSelected;
                if (isAllSelected) {
                    selectAllText.setText("全不选");
                    scanViewModel.startScan();
                    onImageChecked(null, 0);
                } else {
                    selectAllText.setText("全选");
                    scanViewModel.clearCache();
                    onImageChecked(null, 0);
                }
            }
        } else if (v.getId() == R.id.tv_right_two || v.getId() == R.id.iv_all_select) {
            if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
                showToast("暂无数据");
                return;
            }
            // The cap applies only under the new export config with a non-null config. It runs
            // before the toggle, so an over-cap list blocks deselecting as well as selecting. With
            // a max of 50, 51 items show the toast and nothing changes, while 50 items pass.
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
                // These four packages show select-all state as an icon, and all others use the
                // text label.
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                        || getPackageName().equals("cn.yunzhimi.topspeed.recovery")
                        || getPackageName().equals("cn.zhixiaohui.phone.recovery")
                        || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_s);
                } else {
                    deselectAllText.setText("全不选");
                }

                scanViewModel.startScan();
                onImageChecked(null, 0);

                // The export tip appears only for this package, and only while the
                // "all_select_hit_doc" preference is true (it defaults to true).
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


                scanViewModel.clearCache();
                onImageChecked(null, 0);
            }
        } else if (v.getId() == R.id.tv_rescan || v.getId() == R.id.ll_rescan) {
            boolean isAdShown = (boolean) SPCommonUtil.get("is_show_ad_scan_pause_doc", false);

            // adHitFlag is cleared when the scan is stopped from tv_right. In that case a rescan
            // opens the plain rescan dialog.
            if (adHitFlag) {
                showAdBeforeAction("重新扫描");

                View adLayout = findViewById(R.id.ll_ad_hit);
                if (adLayout != null) {
                    adLayout.setVisibility(View.GONE);
                }
            } else {
                showRescanDialog();
            }

        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            // Action codes are 1 for export, 2 for delete and 3 for share. exportTitle and
            // operationType are kept for the later tv_go_vip dialog.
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
            // Share is refused when more than one file is selected, so it only goes ahead with
            // zero or one selected.
            if (selectedCount > 1) {
                showToast("仅支持分享一个文件");
                return;
            }
            mPresenter.handleSelectedFiles(fileAdapter.getData(), 3, fileTypeCode);
            exportTitle = "引导弹框_文档查找列表_分享";
            operationType = "分享";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickShare", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "文档");
        } else if (v.getId() == R.id.ll_source_filter) {
            // Each filter, sort and search control refuses to open while
            // scanViewModel.getSelectedFiles() is null or empty.
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                // Only this package highlights the tapped filter's label, icon and layout before
                // the popup opens.
                highlightFilter(nameText, arrowImageView, emptyLayout2);
            }
            showFilterPopup();
        } else if (v.getId() == R.id.ll_time_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilter(selectAllLabel, timeFilterIcon, leftPanelLayout);
            }
            showTimeFilterPopup();
        } else if (v.getId() == R.id.ll_size_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilter(fileCountText2, iconImageView, cancelLayout);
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
            // The search bar opens only when adBanner exists, and it searches over fileList.
            if (adBanner != null) {
                adBanner.showSearchBar();
                adBanner.showSearch(this, fileList);
            }

        } else if (v.getId() == R.id.tv_go_vip) {
            GuideDialogHelper.showVipDialog(this, exportTitle);
        } else if (v.getId() == R.id.iv_hit_close) {
            adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The scan is stopped and adBanner released before super.onDestroy().
        scanViewModel.stopScan();
        if (adBanner != null) {
            adBanner.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super, so the default back handling does not run. An open search bar
        // is closed and reset first, and otherwise the finish ad is shown.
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
        // setIntent comes before getBundleData so that getBundleData reads the new intent, not the
        // one that first started the activity.
        setIntent(intent);
        getBundleData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The current time is stored when leaving the screen only if the experience-VIP entry was
        // clicked.
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateFreeExportEntry();
        // When checkIsGoh holds on resume, an open ad dialog is dismissed.
        if (SimplifyUtil.checkIsGoh()) {
            if (adManager != null && adManager.isShowing()) {
                adManager.dismiss();
            }
        }

    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // With no scan paths, the scan defaults to the external storage root. isAscending is set
        // to false on both branches.
        if (ListUtils.isNullOrEmpty(fileList2)) {
            isAscending = false;
            fileList2 = new ArrayList<>();
            fileList2.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        } else {
            isAscending = false;
        }
        // The paths are handed to the presenter before the scan state is reset and the scan
        // resumed.
        mPresenter.loadPaths(fileList2);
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

}
