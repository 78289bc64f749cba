package cn.misatix.data.recover.core.mvp.reccover.aduio;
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

import presenter.AudioRecoverContract;
import presenter.AudioRecoverPresenter;

import app.storage.CollapsingToolbarHelper;

import search.FileSearchView;
import app.wechat.ConfigManager;
import app.wechat.GuideDialogHelper;
import app.wechat.SchemeLinks;
import app.recover.callback.SelectionListener;
import app.file.ToastUtils;
import bus.RxBus;

/**
 * 音频恢复列表页面
 */
public class AudioRecoverListNewActivity extends BaseServiceActivity<AudioRecoverPresenter>
        implements AudioRecoverContract.IView, SelectionListener, View.OnClickListener {

    public FileScanViewModel viewModel;
    public FileSelectAdapter adapter;

    public LinearLayout sourceFilterLayout;
    public TextView selectAllText;
    public LinearLayout timeFilterLayout;
    public LinearLayout hitLayout;
    public ScanPauseAdDialog exportDialog;
    public TextView sizeFilterText;
    public ImageView filterArrowC;
    public ImageView filterArrowB;
    public FileSearchView searchView;
    public LinearLayout sizeFilterLayout;
    public ImageView filterArrowA;
    public TextView timeFilterText;
    public TextView sourceFilterText;

    // 状态
    public List<String> selectedPaths = new ArrayList<>();
    public boolean scanFinished = false;
    public boolean allSelected = false;
    public int selectedCount;
    public List<FileSelectBean> fileList = new ArrayList<>();
    public boolean firstLoad = true;
    public int clickPosition;
    // 会员引导弹窗的来源标记（导出/删除/分享共用）
    public String clickSource = "引导弹框_音频频查找列表_导出";
    public String clickAction = "导出";
    public boolean adHitShown = false;

    @Override
    public void inject() {
        // The presenter is created only once, so a repeated inject keeps the existing one.
        if(mPresenter == null) {
            mPresenter = new AudioRecoverPresenter();
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps are dropped here, before any branch runs, so one burst of taps cannot flip
        // allSelected twice or start an action twice.
        if(isFastRepeatClick()){
            return;
        }
        // 点击筛选按钮以外的元素时，若有筛选弹窗显示，先收起弹窗
        if (v.getId() != R.id.ll_time_filter && v.getId() != R.id.ll_source_filter &&
                v.getId() != R.id.ll_type_filter && v.getId() != R.id.iv_sort_filter &&
                v.getId() != R.id.ll_size_filter &&
                v.getId() != R.id.tv_right_two//全选
                ) {
            // While a filter popup is open, a tap anywhere except the filter buttons and
            // select-all only closes the popup and is consumed, so the user has to tap again to
            // act.
            if (isAnyPopupShowing()) {
                hideFilterPopups();
                return;
            }
        }

        if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title || v.getId() == R.id.iv_navback_two || v.getId() == R.id.tv_title_two) {
            if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title || v.getId() == R.id.iv_navback_two || v.getId() == R.id.tv_title_two) {
                exitPage();
            }
        } else if (v.getId() == R.id.tv_right) {
            // The same button has two roles. Before the scan finishes it stops the scan, and after
            // that it toggles select-all.
            if (!scanFinished) {
                // 停止扫描并展示已扫描的结果
                showScanStartedState();
                // Cleared so that a later rescan tap opens the rescan dialog instead of the guide
                // popup.
                adHitShown = false;
                viewModel.cancelScan();
                showLoadingDialog();
                // The result views replace the progress views one second later, on the thread that
                // created the Handler, while the loading dialog covers the page. The dialog is
                // dismissed at the end of the runnable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AudioRecoverListNewActivity.getScanResultView(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                        CollapsingToolbarHelper.applyToolbarState(AudioRecoverListNewActivity.getToolbarLayout(AudioRecoverListNewActivity.this));
                        AudioRecoverListNewActivity.getBottomLayout(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                        AudioRecoverListNewActivity.getResultLayout(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                        AudioRecoverListNewActivity.getProgressLayout(AudioRecoverListNewActivity.this).setVisibility(View.GONE);
                        AudioRecoverListNewActivity.getScanStatusText(AudioRecoverListNewActivity.this).setText("扫描已停止");
                        AudioRecoverListNewActivity.getSelectAllLabel(AudioRecoverListNewActivity.this).setText("全选");
                        AudioRecoverListNewActivity.setSelectAllState(AudioRecoverListNewActivity.this, true);
                        dismissLoadingDialog();
                    }
                }, 1000);
            } else {
                //文件列表为空时，不允许全选
                if (ListUtils.isNullOrEmpty(adapter.getData())) {
                    showToast("暂无数据");
                    return;
                }
                // The toggle comes after the empty check, so with no data the flag and its label
                // never change.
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
                    viewModel.cancelSelectAll();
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
                    // && binds tighter than ||, so this reads: not checkIsGoh AND ((pay shown AND
                    // recovery not free) OR ad-free recover shown). The cap is compared with the
                    // whole list size, not with the current selection. With 51 files and
                    // select_count_max 50, select-all is refused and allSelected stays as it was.
                    if(!SimplifyUtil.checkIsGoh()&&(SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() ||SimplifyUtil.isShowAdFreeReorecover())){
                        if(adapter.getData().size() > select_count_max){
                            // The "members unlimited" line is added only on the pay path. The
                            // ad-free path shows just the limit.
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
            // Flipped only after both the empty check and the cap check pass.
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
                viewModel.cancelSelectAll();
                onImageChecked(null, 0);
            }


        } else if (v.getId() == R.id.tv_rescan || v.getId() == R.id.ll_rescan) {
            // When the ad hint was shown, rescan opens the guide popup and hides ll_ad_hit instead
            // of asking to rescan.
            if (adHitShown) {
                showGuidePopup("重新扫描");
                View vvv = findViewById(R.id.ll_ad_hit);
                if (vvv != null) {
                    vvv.setVisibility(View.GONE);
                }
            } else {
                showRescanDialog();
            }
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            ((AudioRecoverPresenter) mPresenter).handleSelectedFiles(adapter.getData(), 1, clickPosition);
            // These record the last action, so a later tv_go_vip tap passes the matching source to
            // the VIP guide. They are set after the presenter call.
            clickSource = "引导弹框_音频频查找列表_导出";
            clickAction = "导出";
            // 📊埋点：音频查找列表页面点击导出
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickExport", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "音频");
        } else if (v.getId() == R.id.ll_delete) {
            ((AudioRecoverPresenter) mPresenter).handleSelectedFiles(adapter.getData(), 2, clickPosition);
            clickSource = "引导弹框_音频频查找列表_删除";
            clickAction = "删除";
            // 📊埋点：音频查找列表页面点击删除
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickDel", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "音频");
        } else if (v.getId() == R.id.ll_share) {
            // Only one file can be shared. With two or more selected, the presenter is never
            // called and clickSource keeps its earlier value.
            if (selectedCount > 1) {
                showToast("仅支持分享一个文件");
                return;
            }
            ((AudioRecoverPresenter) mPresenter).handleSelectedFiles(adapter.getData(), 3, clickPosition);
            clickSource = "引导弹框_音频频查找列表_分享";
            clickAction = "分享";
            // 📊埋点：音频查找列表页面点击分享
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickShare", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "音频");
        }else if(v.getId() == R.id.ll_source_filter){
            // Filter, sort and search check the view model's list for emptiness, while select-all
            // checks the adapter's data.
            if (ListUtils.isNullOrEmpty(viewModel.getFileList())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")
            ) {
                highlightFilter(sourceFilterText,filterArrowA,sourceFilterLayout);
            }
            showOnlyOneFilterPopup();
        }else if(v.getId() == R.id.ll_time_filter){
            if (ListUtils.isNullOrEmpty(viewModel.getFileList())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")
            ) {
                highlightFilter(timeFilterText,filterArrowB,timeFilterLayout);
            }
            showTimeFilter();
        }else if(v.getId() == R.id.ll_size_filter){
            if (ListUtils.isNullOrEmpty(viewModel.getFileList())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")
            ) {
                highlightFilter(sizeFilterText,filterArrowC,sizeFilterLayout);
            }
            showSizeFilter();
        }
        else if(v.getId() == R.id.ll_type_filter){
            if (ListUtils.isNullOrEmpty(viewModel.getFileList())) {
                showToast("暂无数据");
                return;
            }

            showFilterPicker();
        }else if(v.getId() == R.id.iv_sort_filter){
            if (ListUtils.isNullOrEmpty(viewModel.getFileList())) {
                showToast("暂无数据");
                return;
            }

            showSortDialog();
        }else if(v.getId() == R.id.iv_search){
            if (ListUtils.isNullOrEmpty(viewModel.getFileList())) {
                showToast("暂无数据");
                return;
            }

            if(searchView != null){
                // 显示搜索框
                searchView.showSearchBar();
                // 然后显示搜索弹窗
                searchView.showSearch(this, fileList);
            }
        }else if (v.getId() == R.id.tv_go_vip){
            // 立即开通、查看VIP服务
            GuideDialogHelper.showVipGuide(this, clickSource);
        }else if (v.getId() == R.id.iv_hit_close){
            hitLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The scan is stopped before the base class is torn down.
        viewModel.stopScan();
        // 释放搜索资源
        if(searchView != null){
            searchView.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, super is never called, so the default back handling does not run. The first
        // press closes an open search bar and resets it, and any other press goes through
        // exitPage.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 如果搜索框显示，先处理搜索框
            if (searchView != null) {
                if (searchView.isSearchBarVisible()) {
                    searchView.hideSearchBar();
                    // 重置搜索状态
                    searchView.resetSearchState();
                    return false;
                } else {
                    // 搜索框未显示，执行退出逻辑
                    exitPage();
                    return false;
                }
            }
            exitPage();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the intent that first started the page,
        // and getBundleData would read stale extras.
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
        // When checkIsGoh holds on return, an export dialog left open is closed.
        if (SimplifyUtil.checkIsGoh()) {
            if (exportDialog != null) {
                if (exportDialog.isShowing()) {
                    exportDialog.dismiss();
                }
            }
        }
    }
   @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // When no paths were chosen, the scan defaults to the root of external storage. Either way
        // firstLoad is cleared.
        if(ListUtils.isNullOrEmpty(selectedPaths)) {
            firstLoad = false;
            selectedPaths = new ArrayList<>();
            selectedPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        } else {
            firstLoad = false;
        }
        ((AudioRecoverPresenter)mPresenter).loadFiles(selectedPaths);
        resetScanState();
        loadFileList();
    }
    @Override
    public void showWheelProgressDialog(int progress,String msg){
        // For supported packages, progress is posted as an ad event instead of updating the base
        // class's progress dialog.
        if(SchemeLinks.isPackageSupported()){
            RxBus.getDefault().post(new RecoverProgressAdEvent(this, progress, msg, true));
        }else{
            super.showWheelProgressDialog(progress,msg);
        }
    }
}
