package cn.misatix.data.recover.core.mvp.reccover.aduio;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import bus.RxBus;
import app.recover.callback.SelectionListener;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.adevent.ShowScanResultAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import app.dialog.ComboWarningDialog;
import java.util.List;
import app.wechat.SchemeLinks;
import presenter.AudioRecoverPresenter;
import app.files.FileSelectListener;
import app.storage.CollapsingToolbarHelper;

public class AudioRecoverListNewActivity extends BaseServiceActivity<AudioRecoverPresenter> implements
        FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {
    public boolean allSelected = false;
    public TextView deselectAllText;
    public TextView scanStatusText;

    /**
     * One dialog is created lazily and reused. Each call overwrites its text, countdown and OK
     * listener before showing it.
     */
    public final void showCountDownDialog(String msg, int countDown) {
        if (countDownDialog == null) {
            countDownDialog = new ComboWarningDialog(this);
        }
        countDownDialog.setContent(msg);
        countDownDialog.setCountDown(countDown);
        countDownDialog.setOkListener(new ComboWarningDialog.ComboWarningListener() {
            @Override
            public void onOk() {
                String combnUrl = SchemeLinks.buildVipComboUrl(
                        AudioRecoverListNewActivity.getExportDialogTitle(AudioRecoverListNewActivity.this));
                // When no link can be built, OK does nothing and no view intent is started.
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

    public ComboWarningDialog countDownDialog;

    @Override
    public void onFilesSelected(List<FileSelectBean> selectList) {
        this.selectFiles(selectList);
    }

    /**
     * Maps each ImageScan state to visibility, label and progress updates. ADD_DATA and CLICK
     * deliberately do nothing.
     */
    public class ImageScanObserver implements Observer<ImageScan> {

        @Override
        public void onChanged(ImageScan imageScan) {
            // START_SCAN hides every result view and shows only progress and the toolbar, which is
            // also reset to its initial state.
            if (imageScan.getState() == ImageScan.ImageScanState.START_SCAN) {
                AudioRecoverListNewActivity.getScanResultView(AudioRecoverListNewActivity.this).setVisibility(View.GONE);
                AudioRecoverListNewActivity.getScrollThumbView(AudioRecoverListNewActivity.this).setVisibility(View.GONE);
                AudioRecoverListNewActivity.getBottomLayout(AudioRecoverListNewActivity.this).setVisibility(View.GONE);
                AudioRecoverListNewActivity.getResultLayout(AudioRecoverListNewActivity.this).setVisibility(View.GONE);
                AudioRecoverListNewActivity.getProgressLayout(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                AudioRecoverListNewActivity.getToolbarLayout(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                CollapsingToolbarHelper.resetToolbar(AudioRecoverListNewActivity.getToolbarLayout(AudioRecoverListNewActivity.this));
                // The view-model scan state is reset before the adapter is re-seeded with its
                // list, so the adapter starts from the reset list.
                AudioRecoverListNewActivity.getFileScanViewModel(AudioRecoverListNewActivity.this).resetScan();
                AudioRecoverListNewActivity.getScanProgressLabel(AudioRecoverListNewActivity.this).setText("正在扫描中");
                // This package gets its own scanning label, replacing the generic one set just
                // above.
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                    AudioRecoverListNewActivity.getScanProgressLabel(AudioRecoverListNewActivity.this).setText("正在深度扫描音频...");
                }
                if (AudioRecoverListNewActivity.getFileSelectAdapter(AudioRecoverListNewActivity.this) != null) {
                    AudioRecoverListNewActivity.getFileSelectAdapter(AudioRecoverListNewActivity.this)
                            .setData(AudioRecoverListNewActivity.getFileScanViewModel(AudioRecoverListNewActivity.this).getFileList());
                }
            } else if (imageScan.getState() == ImageScan.ImageScanState.CHANGE) {
                List<ImageInfo> imageInfoList = AudioRecoverListNewActivity.getFileScanViewModel(AudioRecoverListNewActivity.this).getFileList();
                // The full current file list is passed to the selection state on every CHANGE
                // event, not only new items.
                AudioRecoverListNewActivity.setSelectedFiles(AudioRecoverListNewActivity.this, imageInfoList);
                if (!ListUtils.isNullOrEmpty(imageInfoList)) {
                    AudioRecoverListNewActivity.getRecyclerView(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                    AudioRecoverListNewActivity.getListHeaderLayout(AudioRecoverListNewActivity.this).setVisibility(View.GONE);
                }
                if (AudioRecoverListNewActivity.getFileSelectAdapter(AudioRecoverListNewActivity.this) != null) {
                    // The adapter receives the list 200 ms later, after the view-model list has
                    // been handed to the selection state above. The count labels are set right
                    // away.
                    AudioRecoverListNewActivity.getRecyclerView(AudioRecoverListNewActivity.this)
                            .postDelayed(() -> updateAdapterData(imageInfoList), 200);
                    AudioRecoverListNewActivity.getSizeText(AudioRecoverListNewActivity.this).setText("" + imageInfoList.size());
                    AudioRecoverListNewActivity.getPathText(AudioRecoverListNewActivity.this).setText("" + imageInfoList.size());
                    int position = imageScan.getPosition();
                    // A zero total would divide by zero below. Returning here skips the progress
                    // texts and bar, but the two count labels above are already updated.
                    if (AudioRecoverListNewActivity.getTotalCount(AudioRecoverListNewActivity.this) == 0) {
                        return;
                    }
                    // Integer percentage of scanned positions against the total, held between 1
                    // and 99 while scanning. For example, 3 of 400 gives 0 and shows 1, and 400 of
                    // 400 gives 100 and shows 99. Only END_SCAN shows 100.
                    int percent = position * 100 / AudioRecoverListNewActivity.getTotalCount(AudioRecoverListNewActivity.this);
                    percent = percent == 0 ? 1 : percent;
                    percent = percent >= 100 ? 99 : percent;
                    AudioRecoverListNewActivity.getTvProgress(AudioRecoverListNewActivity.this).setText(String.valueOf(percent));
                    AudioRecoverListNewActivity.getTvTitle(AudioRecoverListNewActivity.this).setText("已扫描到" + percent + "%");
                    AudioRecoverListNewActivity.getProgressBar(AudioRecoverListNewActivity.this).setProgress(percent);
                }
            } else if (imageScan.getState() == ImageScan.ImageScanState.ADD_DATA) {
                // 无需处理
            } else if (imageScan.getState() == ImageScan.ImageScanState.END_SCAN) {
                AudioRecoverListNewActivity.getFileScanViewModel(AudioRecoverListNewActivity.this).onScanEnd();
                AudioRecoverListNewActivity.getScanResultView(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                AudioRecoverListNewActivity.getBottomLayout(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                AudioRecoverListNewActivity.getResultLayout(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                AudioRecoverListNewActivity.getProgressLayout(AudioRecoverListNewActivity.this).setVisibility(View.GONE);
                AudioRecoverListNewActivity.getLlBottom(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                // For this one package the select-all control is made opaque and clickable. That
                // is done both through the getter and through a lookup by id.
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    AudioRecoverListNewActivity.getIvAllSelect(AudioRecoverListNewActivity.this).setAlpha(1.0F);
                    AudioRecoverListNewActivity.getIvAllSelect(AudioRecoverListNewActivity.this).setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1.0F);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                AudioRecoverListNewActivity.getScanProgressLabel(AudioRecoverListNewActivity.this).setText("扫描完成");
                AudioRecoverListNewActivity.getSelectAllLabel(AudioRecoverListNewActivity.this).setText("全选");
                AudioRecoverListNewActivity.getIvAllSelect(AudioRecoverListNewActivity.this).setText("全选");
                // After a finished scan the select-all control starts in its enabled state,
                // labelled "全选".
                AudioRecoverListNewActivity.setSelectAllState(AudioRecoverListNewActivity.this, true);

                AudioRecoverListNewActivity.getTvProgress(AudioRecoverListNewActivity.this).setText(String.valueOf(100));
                AudioRecoverListNewActivity.getTvTitle(AudioRecoverListNewActivity.this).setText("已扫描到100%");
                AudioRecoverListNewActivity.getProgressBar(AudioRecoverListNewActivity.this).setProgress(100);
                // The count comes from the adapter's data, not the view model. It feeds the filter
                // label as "title(count)".
                int count = AudioRecoverListNewActivity.getFileSelectAdapter(AudioRecoverListNewActivity.this).getData().size();
                if (!TextUtils.isEmpty(AudioRecoverListNewActivity.getFilterTitle(AudioRecoverListNewActivity.this))) {
                    AudioRecoverListNewActivity.getTvFilter(AudioRecoverListNewActivity.this)
                            .setText(AudioRecoverListNewActivity.getFilterTitle(AudioRecoverListNewActivity.this) + "(" + count + ")");
                }
                // The toolbar is applied and the finished dialog shown only when the view model
                // reports results.
                if (AudioRecoverListNewActivity.getFileScanViewModel(AudioRecoverListNewActivity.this).hasResults()) {
                    CollapsingToolbarHelper.applyToolbar(AudioRecoverListNewActivity.getToolbarLayout(AudioRecoverListNewActivity.this));
                    AudioRecoverListNewActivity.showScanFinishedDialog(AudioRecoverListNewActivity.this);
                }
                AudioRecoverListNewActivity.callLoadMore(AudioRecoverListNewActivity.this);
                // With an empty result the list is hidden and the header shown. The stop call
                // below runs only when results exist.
                if (ListUtils.isNullOrEmpty(AudioRecoverListNewActivity.getFileScanViewModel(AudioRecoverListNewActivity.this).getFileList())) { // 空列表
                    AudioRecoverListNewActivity.getRecyclerView(AudioRecoverListNewActivity.this).setVisibility(View.GONE);
                    AudioRecoverListNewActivity.getListHeaderLayout(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                    AudioRecoverListNewActivity.getResultActionView(AudioRecoverListNewActivity.this).setVisibility(View.GONE);
                } else {
                    AudioRecoverListNewActivity.getRecyclerView(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                    AudioRecoverListNewActivity.getListHeaderLayout(AudioRecoverListNewActivity.this).setVisibility(View.GONE);
                    AudioRecoverListNewActivity.callStopScan(AudioRecoverListNewActivity.this);
                }
            } else if (imageScan.getState() == ImageScan.ImageScanState.CHECK) {
                if (AudioRecoverListNewActivity.getFileSelectAdapter(AudioRecoverListNewActivity.this) != null) {
                    AudioRecoverListNewActivity.getFileSelectAdapter(AudioRecoverListNewActivity.this).notifyDataSetChanged();
                }
            } else if (imageScan.getState() == ImageScan.ImageScanState.CLICK) {
                // 无需处理
            } else if (imageScan.getState() == ImageScan.ImageScanState.STOP) {
                AudioRecoverListNewActivity.getScanResultView(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                AudioRecoverListNewActivity.getBottomLayout(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                AudioRecoverListNewActivity.getResultLayout(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                AudioRecoverListNewActivity.getProgressLayout(AudioRecoverListNewActivity.this).setVisibility(View.GONE);
                AudioRecoverListNewActivity.getLlBottom(AudioRecoverListNewActivity.this).setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    AudioRecoverListNewActivity.getIvAllSelect(AudioRecoverListNewActivity.this).setAlpha(1.0F);
                    AudioRecoverListNewActivity.getIvAllSelect(AudioRecoverListNewActivity.this).setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1.0F);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                int count = AudioRecoverListNewActivity.getFileSelectAdapter(AudioRecoverListNewActivity.this).getData().size();
                if (!TextUtils.isEmpty(AudioRecoverListNewActivity.getFilterTitle(AudioRecoverListNewActivity.this))) {
                    AudioRecoverListNewActivity.getTvFilter(AudioRecoverListNewActivity.this)
                            .setText(AudioRecoverListNewActivity.getFilterTitle(AudioRecoverListNewActivity.this) + "(" + count + ")");
                }
                AudioRecoverListNewActivity.callLoadMore(AudioRecoverListNewActivity.this);
                // A finished stop with results either posts the result-ad event (type 14, with the
                // adapter count in its text) or shows the finished dialog, never both. END_SCAN
                // always takes the dialog path instead.
                if (AudioRecoverListNewActivity.getFileScanViewModel(AudioRecoverListNewActivity.this).hasResults()) {
                    CollapsingToolbarHelper.applyToolbar(AudioRecoverListNewActivity.getToolbarLayout(AudioRecoverListNewActivity.this));
                    if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()
                            && SimplifyUtil.isShowAdRecoverComplete()) {
                        RxBus.getDefault().post(new ShowScanResultAdEvent(14,
                                AudioRecoverListNewActivity.getScanDoneText(AudioRecoverListNewActivity.this) + count + "个音频",
                                AudioRecoverListNewActivity.this,
                                AudioRecoverListNewActivity.getScanDoneTip(AudioRecoverListNewActivity.this)));
                    } else {
                        AudioRecoverListNewActivity.showScanFinishedDialog(AudioRecoverListNewActivity.this);
                    }
                }
            }
        }

        private void updateAdapterData(List<ImageInfo> imageInfoList) {
            AudioRecoverListNewActivity.getFileSelectAdapter(AudioRecoverListNewActivity.this).setData(imageInfoList);
        }

    }


    @Override
    public void onImageSelected(ImageInfo imageInfo, int position) {

    }

    @Override
    public void onFilesDeselected(List<FileSelectBean> selectList) {
        this.deselectFiles(selectList);
    }

    /**
     * Each call flips the flag, whatever list is passed. The label alternates between "全不选" when
     * set and "全选" when cleared.
     */
    @Override
    public void onToggleSelectAll(List<ImageInfo> list) {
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
        // Always false, so callers treat this screen as single-select.
        return false;
    }

    @Override
    public void onNoDataClick() {

    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void onFileClick(String filePath) {

    }

    /**
     * Radio-style selection among the boxes, matched by reference. The chosen box stays as it is
     * but can no longer be clicked. All others are unchecked and clickable again. If ck is not in
     * the list, every box ends up unchecked.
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

    /**
     * This package keeps whatever text color the view already has.
     */
    public final void setSelectTextColor(TextView selectText, boolean checked) {
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            return;
        }
        if (checked) {
            selectText.setTextColor(getResources().getColor(R.color.text_piceker_select));
        } else {
            selectText.setTextColor(getResources().getColor(R.color.text_piceker_unselect));
        }
    }

    @Override
    public void onScanPaused() {

    }

    @Override
    public void onRetry() {

    }
}
