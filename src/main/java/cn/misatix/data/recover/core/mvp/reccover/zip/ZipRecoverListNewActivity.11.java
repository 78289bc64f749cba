package cn.misatix.data.recover.core.mvp.reccover.zip;
import android.text.TextUtils;
import android.view.View;
import androidx.lifecycle.Observer;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import java.util.List;

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;

import app.storage.CollapsingToolbarHelper;

public class ZipRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, TipsListener.RecoverySel, View.OnClickListener {

    /**
     * Updates the screen for each scan state. ADD_DATA and CLICK are ignored.
     */
    public class ImageScanObserver implements Observer<ImageScan> {

        @Override
        public void onChanged(ImageScan imageScan) {
            if (imageScan.getState() == ImageScan.ImageScanState.START_SCAN) {
                scanTip.setVisibility(View.GONE);
                dragImage.setVisibility(View.GONE);
                extraLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                CollapsingToolbarHelper.expand(collapsingToolbar);
                // Clear before rebinding the adapter, so a new scan starts from an empty list.
                scanViewModel.clearResults();
                statusText.setText("正在扫描中");
                // One package name gets different progress wording.
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                    statusText.setText("正在深度扫描压缩包...");
                }
                if (adapter != null)
                    adapter.setData(scanViewModel.getFiles());
            } else if (imageScan.getState() == ImageScan.ImageScanState.CHANGE) {
                final List files = scanViewModel.getFiles();
                selectedFiles = files;
                if (!ListUtils.isNullOrEmpty(files)) {
                    rvFileList.setVisibility(View.VISIBLE);
                    topLayout.setVisibility(View.GONE);
                }
                if (adapter != null) {
                    // The refresh runs 200 ms later with the list captured here, not whatever
                    // getFiles returns by then.
                    rvFileList.postDelayed(() -> refreshList(files), 200);
                    sizeText.setText("" + files.size());
                    hintText.setText("" + files.size());
                    // Integer percentage of the position against scanProgress. For example,
                    // position 3 of 400 gives 300/400 = 0, which is raised to 1, and position 400
                    // of 400 gives 100, which is capped at 99.
                    int progress = imageScan.getPosition();
                    if (scanProgress != 0) {
                        // keep the percentage between 1 and 99 while scanning
                        progress = progress * 100 / scanProgress;
                        if (progress == 0) {
                            progress = 1;
                        }
                        // 100 is shown only when END_SCAN arrives, so the bar never reads complete
                        // while scanning continues.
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
                // Sort first, so the size read and the list refresh below use time order.
                scanViewModel.sortByTime();
                scanTip.setVisibility(View.VISIBLE);
                extraLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                layoutRoot.setVisibility(View.VISIBLE);
                // For this package only, the select-all controls are made opaque and clickable
                // again once scanning ends.
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    tvCountInfo.setAlpha(1f);
                    tvCountInfo.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                statusText.setText("扫描完成");
                actionText.setText("全选");
                tvCountInfo.setText("全选");
                // Only END_SCAN sets this flag; a STOP never does.
                scanFinished = true;
                countText.setText(String.valueOf(100));
                fileCountText.setText("已扫描到100%");
                progressBar.setProgress(100);
                int size = adapter.getData().size();
                if (!TextUtils.isEmpty(sortOrder)) {
                    timeText.setText(sortOrder + "(" + size + ")");
                }
                if (scanViewModel.isEmpty()) {
                    CollapsingToolbarHelper.collapse(collapsingToolbar);
                    callStartScanning();
                }
                callOnScanComplete();
                if (ListUtils.isNullOrEmpty(scanViewModel.getFiles())) {
                    rvFileList.setVisibility(View.GONE);
                    topLayout.setVisibility(View.VISIBLE);
                    sideLayout.setVisibility(View.GONE);
                } else {
                    rvFileList.setVisibility(View.VISIBLE);
                    topLayout.setVisibility(View.GONE);
                    callRefreshList();
                }

            } else if (imageScan.getState() == ImageScan.ImageScanState.CHECK) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (imageScan.getState() == ImageScan.ImageScanState.CLICK) {

            } else if (imageScan.getState() == ImageScan.ImageScanState.STOP) {
                // STOP restores the result views like END_SCAN, but it leaves the status text,
                // progress and scanFinished unchanged, and it neither sorts nor toggles between
                // the list and the empty view.
                scanTip.setVisibility(View.VISIBLE);
                extraLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                layoutRoot.setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    tvCountInfo.setAlpha(1f);
                    tvCountInfo.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                callOnScanComplete();
                int size = adapter.getData().size();
                if (!TextUtils.isEmpty(sortOrder)) {
                    timeText.setText(sortOrder + "(" + size + ")");
                }
                if (scanViewModel.isEmpty()) {
                    CollapsingToolbarHelper.collapse(collapsingToolbar);
                    callStartScanning();
                }
            }
        }
    }

}
