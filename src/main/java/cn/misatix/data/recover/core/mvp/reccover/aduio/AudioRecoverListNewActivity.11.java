package cn.misatix.data.recover.core.mvp.reccover.aduio;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;
import java.util.List;

import dialog.ExitPopup;

import app.files.FileFilterPresenter;
import app.files.FileSelectListener;
import media.PhotoGridView;
import app.dialog2.ConfirmDialog2;
import app.dialog2.RatingDialog;
import app.recover.callback.SelectionListener;

import bus.RxBus;

import search.FileSearchView;

public class AudioRecoverListNewActivity extends BaseServiceActivity<FileFilterPresenter> implements FileSelectListener.SelectionCallback, SelectionListener, View.OnClickListener {

    public FileSearchView presenter;
    public RecyclerView recyclerView;
    public FileSelectAdapter adapter;
    public FileScanViewModel viewModel;
    public LinearLayout emptyContainer;
    public TextView actionCountText;
    public TextView sizeText;
    public TextView countText;
    public RatingDialog exportTextView;
    public String exportLabel = "导出";
    public FilteTimeSelectPopNewWindow timeFilterWindow;
    public FilteOnlyOneSelectDatepicker durationFilterPicker;
    public FilteOnlyOneSelectDatepicker datePicker;
    public FilteOnlyOneSelectDatepicker onlyOneSelectPicker;
    public FilteSortSelectDatepicker sortDatepicker;
    public ExitPopup emptyView;
    public MarqueeView marqueeView;
    public TextView selectAllText2;
    public TextView selectAllText;
    public String title = null;
    public boolean allSelected = false;
    public long filterStartTime = 0;
    public long filterEndTime = -1;
    public int filterMode = 0;
    public int selectedFilterIndex = -1;
    public String filterAllText = "全部";
    public boolean isDefaultFilter = true;
    public int clickPosition;

    @Override
    public void onExportSuccess(int count) {
        final String countAndSize = "成功" + exportLabel + count + "个音频";
        if (selectAllText2.getText().toString().equals("全不选")) {
            selectAllText2.setText("全选");
        }
        if (selectAllText.getText().toString().equals("全不选")) {
            selectAllText.setText("全选");
        }
        allSelected = false;
        setSelectedCount(0);
        // The free allowance drops by the number of exported files, not by one, whereas the export
        // counter below goes up once per call.
        if (!SimplifyUtil.checkIsGoh()) {
            // 减少看广告免费导出文件的次数
            SimplifyUtil.subtractOneWatchAdFreeExportNum(count);
        }
        // 记录导出次数
        SimplifyUtil.addExportFileNum();
        for (int i = 0; i < adapter.getData().size(); i++) {
            FileSelectBean fileSelectBean = adapter.getData().get(i);
            CheckBox ckSelect = (CheckBox) adapter.getViewByPosition(i, R.id.ck_select);
            // An item is cleared if either its bean flag or its visible checkbox is set; the
            // checkbox can be null, so the bean flag is the part always reset.
            if (null != fileSelectBean && (fileSelectBean.isSelected() || (null != ckSelect && ckSelect.isChecked()))) {
                fileSelectBean.setSelected(false);
                if (null != ckSelect) ckSelect.setChecked(false);
            }
        }
        // The adapter count is reset after the loop, so it matches the beans that were just
        // cleared.
        adapter.resetSelectedCount();
        if (getPackageName().equals("example.app.alpha")) {
            ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        if (null != presenter) {
            presenter.clearAdapterSelection();
        }
        //检测是否为校验模式
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        PhotoGridView.getInstance().showRecoverSuccess(mActivity, 4, countAndSize, "recover_success_recover", count, exportTextView);
    }

    @Override
    public void onScanFinished(List<FileSelectBean> fileList) {
        // 扫描完成后设置 adapter 中已勾选的数量应该为0
        adapter.resetSelectedCount();
        if (null != marqueeView) {
            marqueeView.setVisibility(View.GONE);
        }
        // The full list is reloaded only while every filter field still holds its initial value
        // (index -1, default flag set, start 0, end -1, mode 0, text "全部"); changing any one of
        // them clears the selection instead.
        if (selectedFilterIndex == -1 && isDefaultFilter && filterStartTime == 0 && filterEndTime == -1 && filterMode == 0 && filterAllText.equals("全部")) {
            //刷新全部状态
            loadAllAudios();
        } else {
            //清空选择状态
            clearSelection();
        }
        // Header and footer views are removed before the new result is shown.
        adapter.removeAllHeaderView();//移除头部视图
        adapter.removeAllFooterView();//移除FooterView
        if (ListUtils.isNullOrEmpty(fileList)) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            adapter.setFileList(fileList);
        } else {
            emptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            try {
                // The try only guards the post call itself; setListData runs later on the UI
                // thread, so an exception thrown inside it is not caught here.
                recyclerView.post(() -> setListData(fileList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        allSelected = false;
        sizeText.setText(fileList.size() + "");
        countText.setText(fileList.size() + "");
        if (!TextUtils.isEmpty(title)) {
            actionCountText.setText(title + "(" + fileList.size() + ")");
        }
        selectAllText2.setText("全选");
        selectAllText.setText("全选");
        if (getPackageName().equals("example.app.alpha") ||
                getPackageName().equals("example.app.beta") ||
                getPackageName().equals("example.app.gamma") || getPackageName().equals("example.app.delta") || getPackageName().equals("example.app.epsilon")
        ) {
            ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        viewModel.clearCache();
        onImageChecked(null, 0);
    }

    public final void showExportDialog() {
        // Every filter popup is dismissed, so the exit popup is the only one left showing.
        setWindowAlpha(this, false);
        if (onlyOneSelectPicker != null && onlyOneSelectPicker.isShowing()) {
            onlyOneSelectPicker.dismiss();
        }
        if (timeFilterWindow != null && timeFilterWindow.isShowing()) {
            timeFilterWindow.dismiss();
        }
        if (durationFilterPicker != null && durationFilterPicker.isShowing()) {
            durationFilterPicker.dismiss();
        }
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
        }
        if (sortDatepicker != null && sortDatepicker.isShowing()) {
            sortDatepicker.dismiss();
        }
        // The popup is created once and reused, and its listener is replaced on every call.
        if (null == emptyView) emptyView = new ExitPopup(mActivity);
        emptyView.setListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onConfirm() {
                getExitPopup(AudioRecoverListNewActivity.this).dismiss();
                // The ad event depends on getScanState: 1 posts 7, 3 posts 9, and any other value
                // posts 8. Whether or not an ad event is posted, callShowFilter runs and the
                // activity finishes.
                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    if (getScanState(AudioRecoverListNewActivity.this) == 1) {
                        RxBus.getDefault().post(new ShowAdEvent(7, "recover_photo"));
                    } else if (getScanState(AudioRecoverListNewActivity.this) == 3) {
                        RxBus.getDefault().post(new ShowAdEvent(9, "recover_photo"));
                    } else {
                        RxBus.getDefault().post(new ShowAdEvent(8, "recover_photo"));
                    }
                }
                callShowFilter(AudioRecoverListNewActivity.this);
                AudioRecoverListNewActivity.this.finish();
            }

            @Override
            public void onCancel() {
                getExitPopup(AudioRecoverListNewActivity.this).dismiss();
            }
        });
        emptyView.show();
    }

    @Override
    public void onFilesDeleted(List<FileSelectBean> fileList) {
        // The message is built from fileList before any item is removed.
        final String countAndSize = "成功删除" + fileList.size() + "个音频";
        setSelectedCount(0);
        for (FileSelectBean bean : fileList) {
            adapter.remove(bean);
        }
        // The title count is recomputed after removal; for example, 10 items with 3 deleted shows
        // title(7).
        actionCountText.setText(title + "(" + adapter.getData().size() + ")");
        if (null != presenter) {
            presenter.deleteSelected();
        }
        // Deleting uses the same counters as exporting, so the free allowance drops by the number
        // of deleted files.
        if (!SimplifyUtil.checkIsGoh()) {
            // 减少看广告免费导出文件的次数
            SimplifyUtil.subtractOneWatchAdFreeExportNum(fileList.size());
        }
        // 记录导出次数
        SimplifyUtil.addExportFileNum();
        PhotoGridView.getInstance().showRecoverSuccess(mActivity, 4, countAndSize, "recover_success_delete_files", fileList.size(), exportTextView);
        if (ListUtils.isNullOrEmpty(adapter.getData())) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    public final void clearSelection() {
        // clickPosition is read and zeroed before the loop, so items 0 to count-1 are redrawn
        // once; for example, clickPosition 3 notifies items 0, 1 and 2, and 0 or below notifies
        // none.
        int count = clickPosition;
        clickPosition = 0;
        adapter.setFreeCount(0);
        for (int i = 0; i < count; i++) {
            //清除item的选中状态
            adapter.notifyItemChanged(i);
        }
    }
}
