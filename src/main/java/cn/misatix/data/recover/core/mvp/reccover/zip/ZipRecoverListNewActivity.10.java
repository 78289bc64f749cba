package cn.misatix.data.recover.core.mvp.reccover.zip;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import java.util.ArrayList;
import java.util.List;
import app.dialog.CountdownDialog;
import app.wechat.FileUtils2;
import app.files.FileSelectListener;
import app.files.RecoverPresenter;
import app.recover.callback.SelectionListener;
import razerdp.basepopup.BasePopupWindow;
import bus.RxBus;
import listener.ClickListener;

public class ZipRecoverListNewActivity extends BaseServiceActivity<RecoverPresenter> implements FileSelectListener.SelectionCallback,
        SelectionListener, View.OnClickListener {
    public RecyclerView recyclerView;
    public TextView selectAllText;
    public TextView deselectAllText;
    public FilteOnlyOneSelectDatepicker filterPopup;
    public LinearLayout bottomLayout2;
    public CountdownDialog countdownDialog;
    public FileSelectAdapter adapter;
    public LinearLayout vipGuideDialog;
    public ImageView exportButton;
    public String exportLabel = "导出";
    public boolean allSelected = false;
    public List<FilterSelectBean> sortFilterList = new ArrayList<>();

    /**
     * The popup is built once and reused, so the sort list is taken as it stands on the first
     * call. Each later call toggles it between shown and dismissed.
     */
    public final void showFilterPopup() {
        if (filterPopup == null) {
            //实例化加载自定义样式的view
            filterPopup = new FilteOnlyOneSelectDatepicker(this, sortFilterList, new FilteOnlyOneSelectDatepicker.SelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean item, int position) {
                    // Marks the result label as filtered first; only the "全部" choice clears that
                    // mark again below.
                    setViewSelected(ZipRecoverListNewActivity.this, getTvScanResult(ZipRecoverListNewActivity.this), true);
                    switch (item.getFilterId()) {
                        case 2026001:
                            setViewSelected(ZipRecoverListNewActivity.this, getTvScanResult(ZipRecoverListNewActivity.this), false);
                            setSelectedFilterName(ZipRecoverListNewActivity.this, "全部");
                            break;
                        case 2026002:
                            setSelectedFilterName(ZipRecoverListNewActivity.this, "zip");
                            break;
                        case 2026003:
                            setSelectedFilterName(ZipRecoverListNewActivity.this, "7z");
                            break;
                        case 2026004:
                            setSelectedFilterName(ZipRecoverListNewActivity.this, "tar");
                            break;
                        case 2026005:
                            setSelectedFilterName(ZipRecoverListNewActivity.this, "rar");
                            break;
                        case 2026006:
                            setSelectedFilterName(ZipRecoverListNewActivity.this, "其他");
                            break;

                    }

                    // Runs after the filter name is set, for every choice, so an id that matches
                    // no case still resets the filters.
                    resetFilters(ZipRecoverListNewActivity.this);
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
        filterPopup.setGravity(Gravity.BOTTOM);
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            filterPopup.setOutSideDismiss(true);

            filterPopup.show(true);
            //设置 弹出位置
            filterPopup.showAsDropDown(bottomLayout2);
        }

    }

    /**
     * All footers are removed first, so repeated calls leave exactly one ad footer. vipGuideDialog
     * then points at the newest footer.
     */
    public final void addAdFooter() {
        if (adapter != null) {
            adapter.removeAllFooterView();
            View view = LayoutInflater.from(this).inflate(R.layout.layout_ad_footer, null, false);
            vipGuideDialog = view.findViewById(R.id.ll_ad_footer);
            TextView tvText = view.findViewById(R.id.tv_content);
            tvText.setText("观看广告，解锁深度扫描，查看全部图片");
            adapter.addFooterView(view);
            vipGuideDialog.setOnClickListener(new ClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ZldMobclickAgent.onEvent(ZipRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView",
                            "Um_Key_FunctionType", "解锁全部图片", "Um_Key_SureWatchAD",
                            "确定");
                    RxBus.getDefault().post(new ScanPauseAdEvent(ZipRecoverListNewActivity.this, "RECOVER_zip"));
                }
            });
        }
    }

    public final void scrollListBy(float dy) {
        // RecyclerView does not allow scrolling during a layout pass, so this drag step is
        // dropped, not deferred.
        if (recyclerView.isComputingLayout()) {
            return;
        }
        int computeVerticalScrollRange = recyclerView.computeVerticalScrollRange();
        int computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent();
        int scrollHeight = computeVerticalScrollRange - computeVerticalScrollExtent;
        // Scales a drag distance on the bar to a list distance. With range 5000, extent 1000 and a
        // 200 px export button, 4000 / 800 = 5, so dy = 10 moves the list 50 px.
        float absDy = scrollHeight * 1f / (computeVerticalScrollExtent - exportButton.getHeight());
        int moveByY = (int) (absDy * dy);
        try {
            // Fewer than 40 rows away scrolls smoothly by pixels; farther jumps by position from
            // the first visible row. With 100 px rows, 50 px gives count 0 and a pixel scroll,
            // while 5000 px gives count 50 and a jump. A row height of zero throws
            // ArithmeticException here, which the catch swallows, so nothing scrolls.
            int count = moveByY / adapter.getItemHeight();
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

    @Override
    public void handleSelectionAction(List<FileSelectBean> selectResults, int selectMode) {
        // Mode 3 shares, mode 2 deletes, and any other mode exports. Sharing needs exactly one
        // file; a larger selection only shows a toast.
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
                    // Delete runs at once in these cases; otherwise the ad popup is shown with
                    // type 4 and nothing is deleted.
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
                    exportFiles(selectResults);
                } else {
                    // Export runs at once when the selection is no larger than the free export
                    // count; a larger selection only shows the limit tip.
                    if (SimplifyUtil.checkMode() || !SimplifyUtil.isShowAdFreeReorecover() || selectResults.size() <= SimplifyUtil.getOneWatchAdFreeExportNum()) {
                        exportFiles(selectResults);
                    } else {
                        showAdFreeTip("您当前最多可免费" + exportLabel + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                    }
                }
            }
        }

    }

    /**
     * The dialog is reused across calls; content, countdown and OK listener are replaced each
     * time.
     */
    public final void showCountdownDialog(String content, int days) {
        if (countdownDialog == null) {
            countdownDialog = new CountdownDialog(this);
        }
        countdownDialog.setContent(content);
        countdownDialog.setCountDown(days);
        countdownDialog.setOkListener(new CountdownDialog.CountdownListener() {
            @Override
            public void onOk() {
                String tmpUrl = FileUtils2.buildVipComboUrl(getStatsEventName(ZipRecoverListNewActivity.this));
                // An empty URL opens nothing, and the dialog stays as it is.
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
    public void exportSelected(List<FileSelectBean> selectedImages) {
        exportFiles(selectedImages);
    }

    @Override
    public void updateSelectAllText(List<ImageInfo> filesList) {
        allSelected = !allSelected;
        if (allSelected) {
            selectAllText.setText("全不选");
            deselectAllText.setText("全不选");
        } else {
            selectAllText.setText("全选");
            deselectAllText.setText("全不选");
        }
    }


    @Override
    public void onFileSelected(String filePath) {

    }

    @Override
    public void onScanCompleted() {
    }

    @Override
    public void onScanStarted() {
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * The chosen box is made unclickable so tapping it again cannot clear the only selection. Its
     * checked state is left to the caller; all other boxes are cleared and made clickable.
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
        // Only one item can be selected at a time on this screen.
        return false;
    }

    @Override
    public void deleteSelected(List<FileSelectBean> checkedImages) {
        confirmDelete(checkedImages);
    }

    /**
     * For one specific package name the text colour is left unchanged.
     */
    public final void setTextColorByState(TextView tv, boolean isSelect) {
        if (!getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            if (isSelect) {
                tv.setTextColor(getResources().getColor(R.color.text_piceker_select));
            } else {
                tv.setTextColor(getResources().getColor(R.color.text_piceker_unselect));
            }
        }
    }

    /**
     * Each scan emission replaces the adapter's whole file list instead of appending to it.
     */
    public class ImageScanObserver implements Observer<ImageScan> {
        @Override
        public void onChanged(ImageScan imageScan) {
            refreshList(imageScan.getmFileList());
        }

        private void refreshList(List<FileSelectBean> imageFiles) {
            getAdapter(ZipRecoverListNewActivity.this).setFileList(imageFiles);
        }

    }

    @Override
    public void onAdDismissed() {
    }

}
