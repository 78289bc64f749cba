package cn.misatix.data.recover.core.mvp.reccover.document;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;

import com.airbnb.lottie.LottieAnimationView;
import java.util.List;

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import app.storage.CollapsingToolbarHelper;

/**
 * Document recovery list screen. A scan-state observer updates the views, and the selection
 * callbacks open the export or delete dialogs.
 */
public class DocRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, PermissionCallback.SelectionListener, View.OnClickListener {

    public TextView selectAllText;

    public TextView deselectAllText;

    public LottieAnimationView scanAnimation;

    public boolean isAllSelected = false;

    @Override
    public void onFileSelected(List<FileSelectBean> selectList) {
        showExportConfirmDialog(selectList);
    }

    @Override
    public void toggleSelectAllText(List<ImageInfo> list) {
        // Each call flips isAllSelected and rewrites both labels to match the new state.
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
        // The view may be null or already stopped, so cancelling is conditional. The finish
        // animation is shown in every case.
        if (view != null && view.isAnimating()) {
            scanAnimation.cancelAnimation();
        }
        showScanFinishAnim();
    }

    @Override
    public void onFileListUpdated(List<FileSelectBean> selectList) {
        showDeleteConfirmDialog(selectList);
    }

    /**
     * This screen reports single selection.
     */
    @Override public boolean isMultiSelect() {
        return false;
    }

    @Override
    public void onDataReset() {
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override public void onImageSelected(ImageInfo imageInfo, int pos) {

    }

    @Override
    public void onPageReset() {

    }

    @Override public void onFilePathSelected(String filepath) {

    }

    @Override public void onSelectionCleared() {

    }

    // 根据扫描状态更新进度条和界面
    public class ScanStateObserver implements Observer<ImageScan> {

        /**
         * This is called from the task posted in the CHANGE branch, so it replaces the adapter
         * data 200 ms after the counters change.
         */
        private void refreshAdapter(List list) {
            DocRecoverListNewActivity.getFileAdapter(DocRecoverListNewActivity.this).setData(list);
        }

        @Override
        public void onChanged(ImageScan data) {
            // Each scan state drives one set of view changes. ADD_DATA and CLICK change nothing
            // here, and a state not listed is ignored.
            if (data.getState() == ImageScan.ImageScanState.START_SCAN) {
                DocRecoverListNewActivity.getDateText(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                DocRecoverListNewActivity.getIvScan(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                DocRecoverListNewActivity.getLayoutBottomBar(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                DocRecoverListNewActivity.getLayoutProgress(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                DocRecoverListNewActivity.getHeaderLayout(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                DocRecoverListNewActivity.getToolbarLayout(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                CollapsingToolbarHelper.setupToolbar(DocRecoverListNewActivity.getToolbarLayout(DocRecoverListNewActivity.this));
                // Clearing comes first so the adapter below is given the emptied list.
                DocRecoverListNewActivity.getScanViewModel(DocRecoverListNewActivity.this).clearData();
                DocRecoverListNewActivity.getTitleText(DocRecoverListNewActivity.this).setText("正在扫描中");
                // The package-specific title must follow the generic one to override it.
                if (getPackageName().equals("com.example.photo.scanner.pro")) {
                    DocRecoverListNewActivity.getTitleText(DocRecoverListNewActivity.this).setText("正在深度扫描文档...");
                }
                // The adapter can be absent when the scan starts, so it is only fed when present.
                if (DocRecoverListNewActivity.getFileAdapter(DocRecoverListNewActivity.this) != null) {
                    DocRecoverListNewActivity.getFileAdapter(DocRecoverListNewActivity.this).setData(DocRecoverListNewActivity.getScanViewModel(DocRecoverListNewActivity.this).getDataList());
                }
            } else if (data.getState() == ImageScan.ImageScanState.CHANGE) {
                // The list is fetched once and shared by setFileList, the delayed adapter refresh
                // and both counters. The empty check only decides which of the list or the header
                // is visible.
                List list = DocRecoverListNewActivity.getScanViewModel(DocRecoverListNewActivity.this).getDataList();
                DocRecoverListNewActivity.setFileList(DocRecoverListNewActivity.this, list);
                if (!ListUtils.isNullOrEmpty(list)) {
                    DocRecoverListNewActivity.getRecyclerView(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                    DocRecoverListNewActivity.getLayoutHeader(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                }
                if (DocRecoverListNewActivity.getFileAdapter(DocRecoverListNewActivity.this) != null) {
                    // The adapter refresh is posted 200 ms later through the recycler view's
                    // queue, while the two counters below update at once. The posted task receives
                    // the list fetched here.
                    DocRecoverListNewActivity.getRecyclerView(DocRecoverListNewActivity.this).postDelayed(() -> refreshAdapter(list), 200L);
                    DocRecoverListNewActivity.getTvProgressPercent(DocRecoverListNewActivity.this).setText(list.size() + "");
                    DocRecoverListNewActivity.getTvFileCount(DocRecoverListNewActivity.this).setText(list.size() + "");
                    int position = data.getPosition();
                    // A zero scan count would divide by zero. In that case the percentage texts
                    // and the progress bar keep their previous values.
                    if (DocRecoverListNewActivity.getScanCount(DocRecoverListNewActivity.this) != 0) {
                        // Multiplying before dividing keeps whole-number precision. For example,
                        // position 3 of 400 gives 300 / 400 = 0, while 3 / 400 * 100 would lose
                        // even that.
                        int scanPercent = position * 100 / DocRecoverListNewActivity.getScanCount(DocRecoverListNewActivity.this);
                        // The bar never shows 0% once a CHANGE event arrives, so 0 is raised to 1.
                        // Position 400 of 400 gives 100, which the next step caps.
                        scanPercent = scanPercent == 0 ? 1 : scanPercent;
                        if (scanPercent >= 100) {
                            scanPercent = 99; // 如果正在扫描, 文件进度扫描完则停留在99%, 等待结束扫描
                        }
                        DocRecoverListNewActivity.getTvSubtitle(DocRecoverListNewActivity.this).setText(String.valueOf(scanPercent));
                        DocRecoverListNewActivity.getCountText(DocRecoverListNewActivity.this).setText("已扫描到" + scanPercent + "%");
                        DocRecoverListNewActivity.getProgressBar(DocRecoverListNewActivity.this).setProgress(scanPercent);
                    }
                }
            } else if (data.getState() == ImageScan.ImageScanState.ADD_DATA) {
                // 不更新界面
            } else if (data.getState() == ImageScan.ImageScanState.END_SCAN) {// 结束扫描
                // The view model is told the scan finished before any view reflects it.
                DocRecoverListNewActivity.getScanViewModel(DocRecoverListNewActivity.this).onScanFinished();
                DocRecoverListNewActivity.getDateText(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                DocRecoverListNewActivity.getLayoutBottomBar(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                DocRecoverListNewActivity.getLayoutProgress(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                DocRecoverListNewActivity.getHeaderLayout(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                DocRecoverListNewActivity.getBottomLayout(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                // Only for this package are the title and the select-all icon made fully opaque
                // and clickable again when the scan ends.
                if (getPackageName().equals("com.example.phone.recovery")) {
                    DocRecoverListNewActivity.getTvTitle(DocRecoverListNewActivity.this).setAlpha(1.0f);
                    DocRecoverListNewActivity.getTvTitle(DocRecoverListNewActivity.this).setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1.0f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                DocRecoverListNewActivity.getTitleText(DocRecoverListNewActivity.this).setText("扫描完成");
                DocRecoverListNewActivity.getTvStopScan(DocRecoverListNewActivity.this).setText("全选");
                DocRecoverListNewActivity.getTvTitle(DocRecoverListNewActivity.this).setText("全选");
                // Only END_SCAN sets this flag; STOP leaves it unchanged.
                DocRecoverListNewActivity.setHasPermission(DocRecoverListNewActivity.this, true);
                DocRecoverListNewActivity.getTvSubtitle(DocRecoverListNewActivity.this).setText(String.valueOf(100));
                DocRecoverListNewActivity.getCountText(DocRecoverListNewActivity.this).setText("已扫描到" + 100 + "%");
                DocRecoverListNewActivity.getProgressBar(DocRecoverListNewActivity.this).setProgress(100);
                // The count comes from the adapter's data, not the view model's list. It holds
                // whatever the adapter has now, which can be before a delayed refresh from a
                // CHANGE event has run.
                int count = DocRecoverListNewActivity.getFileAdapter(DocRecoverListNewActivity.this).getData().size();
                if (!TextUtils.isEmpty(DocRecoverListNewActivity.getPageTitle(DocRecoverListNewActivity.this))) {
                    DocRecoverListNewActivity.getEmptyText(DocRecoverListNewActivity.this).setText(DocRecoverListNewActivity.getPageTitle(DocRecoverListNewActivity.this) + "(" + count + ")");
                }
                // 重置toolbar状态
                if (DocRecoverListNewActivity.getScanViewModel(DocRecoverListNewActivity.this).hasMoreData()) {
                    CollapsingToolbarHelper.resetToolbar(DocRecoverListNewActivity.getToolbarLayout(DocRecoverListNewActivity.this));
                    DocRecoverListNewActivity.callRefreshView(DocRecoverListNewActivity.this);
                    if (ListUtils.isNullOrEmpty(DocRecoverListNewActivity.getScanViewModel(DocRecoverListNewActivity.this).getDataList())) {
                        DocRecoverListNewActivity.getRecyclerView(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                        DocRecoverListNewActivity.getLayoutHeader(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                    }
                }
                DocRecoverListNewActivity.invokeUpdateView(DocRecoverListNewActivity.this);
                // This check runs after the hasMoreData branch, so its visibility choice is final.
                // An empty result shows the header and hides the no-result layout; otherwise files
                // are loaded.
                if (ListUtils.isNullOrEmpty(DocRecoverListNewActivity.getScanViewModel(DocRecoverListNewActivity.this).getDataList())) {
                    DocRecoverListNewActivity.getRecyclerView(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                    DocRecoverListNewActivity.getLayoutHeader(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                    DocRecoverListNewActivity.getLayoutNoResult(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                } else {
                    DocRecoverListNewActivity.getRecyclerView(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                    DocRecoverListNewActivity.getLayoutHeader(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                    DocRecoverListNewActivity.invokeLoadFiles(DocRecoverListNewActivity.this);
                }
            } else if (data.getState() == ImageScan.ImageScanState.CHECK) { // 勾选和反选状态
                if (DocRecoverListNewActivity.getFileAdapter(DocRecoverListNewActivity.this) != null) {
                    DocRecoverListNewActivity.getFileAdapter(DocRecoverListNewActivity.this).notifyDataSetChanged();
                }
            } else if (data.getState() == ImageScan.ImageScanState.CLICK) {

            } else if (data.getState() == ImageScan.ImageScanState.STOP) {
                // STOP restores the same layouts as END_SCAN. It does not call onScanFinished, set
                // the finished title or button texts, or force the progress to 100. It also runs
                // invokeUpdateView before the toolbar reset, not after.
                DocRecoverListNewActivity.getDateText(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                DocRecoverListNewActivity.getLayoutBottomBar(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                DocRecoverListNewActivity.getLayoutProgress(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                DocRecoverListNewActivity.getHeaderLayout(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                DocRecoverListNewActivity.getBottomLayout(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                if (ListUtils.isNullOrEmpty(DocRecoverListNewActivity.getScanViewModel(DocRecoverListNewActivity.this).getDataList())) {
                    DocRecoverListNewActivity.getRecyclerView(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                    DocRecoverListNewActivity.getLayoutHeader(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                    DocRecoverListNewActivity.getLayoutNoResult(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                } else {
                    DocRecoverListNewActivity.getRecyclerView(DocRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                    DocRecoverListNewActivity.getLayoutHeader(DocRecoverListNewActivity.this).setVisibility(View.GONE);
                    DocRecoverListNewActivity.invokeLoadFiles(DocRecoverListNewActivity.this);
                }
                if (getPackageName().equals("com.example.phone.recovery")) {
                    DocRecoverListNewActivity.getTvTitle(DocRecoverListNewActivity.this).setAlpha(1.0f);
                    DocRecoverListNewActivity.getTvTitle(DocRecoverListNewActivity.this).setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1.0f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                int count = DocRecoverListNewActivity.getFileAdapter(DocRecoverListNewActivity.this).getData().size();
                if (!TextUtils.isEmpty(DocRecoverListNewActivity.getPageTitle(DocRecoverListNewActivity.this))) {
                    DocRecoverListNewActivity.getEmptyText(DocRecoverListNewActivity.this).setText(DocRecoverListNewActivity.getPageTitle(DocRecoverListNewActivity.this) + "(" + count + ")");
                }
                DocRecoverListNewActivity.invokeUpdateView(DocRecoverListNewActivity.this);
                // 重置toolbar状态
                if (DocRecoverListNewActivity.getScanViewModel(DocRecoverListNewActivity.this).hasMoreData()) {
                    CollapsingToolbarHelper.resetToolbar(DocRecoverListNewActivity.getToolbarLayout(DocRecoverListNewActivity.this));
                    DocRecoverListNewActivity.callRefreshView(DocRecoverListNewActivity.this);
                }
            }
        }
    }

}
