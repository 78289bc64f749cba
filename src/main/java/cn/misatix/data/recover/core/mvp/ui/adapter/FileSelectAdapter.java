/*
 * Binds FileSelectBean rows for a file-picking list, filling icon, size, time and name from each
 * item's File, plus a checkbox whose toggles update the item, a running selectedCount and the
 * SelectionListener. When the new export config is active and the pay or ad-free conditions hold,
 * a check that pushes selectedCount past the configured maximum is undone with a toast.
 * setFileList swaps the data and compares its size with dataCount to pick a refresh call.
 * getSelectedItems and getSelectedFiles scan the current data instead of trusting the counter, and
 * the first bound row's height is measured after layout into itemHeight.
 */
package cn.misatix.data.recover.core.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.wechat.ConfigManager;
import app.wechat.SchemeLinks;

import app.recover.callback.SelectionListener;

import app.file.ToastUtils;

import app.storage.ImageLoaderUtil;
import app.storage.DateUtils;

public class FileSelectAdapter extends BaseQuickAdapter<FileSelectBean, BaseViewHolder> {
    /**
     * Running count changed by the checkbox listener, remove and resetSelectedCount; it is never
     * recomputed from the data, and setFileList leaves it as it is.
     */
    public int selectedCount = 0;

    /**
     * Stays 0 until the first convert call posts a measurement, so getItemHeight returns 0 before
     * any row has been laid out.
     */
    public int itemHeight = 0;
    /**
     * Rows whose position is below this value can show the free tag, for example 3 marks positions
     * 0 to 2, subject to the other conditions in convert.
     */
    public int freeCount = 0;
    public SelectionListener delegate;

    private void measureItemHeight(BaseViewHolder helper) {
        itemHeight = helper.itemView.getHeight();
    }

    public List<FileSelectBean> fileList = new ArrayList<>();

    /**
     * Size of the list last passed to setFileList, kept so the next call can tell whether rows
     * were added or removed.
     */
    public AtomicInteger dataCount = new AtomicInteger(0);

    public FileSelectAdapter() {
        super(R.layout.item_file_select);

    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public void setDelegate(SelectionListener delegate) {
        this.delegate = delegate;
    }

    public void setDataCount(int dataCount) {
        this.dataCount.set(dataCount);
    }

    public int getItemHeight() {
        return itemHeight;
    }

    // 重写remove方法
    @Override
    public void remove(FileSelectBean item) {
        // Only a selected item lowers the counter, so it keeps matching the number of checked rows
        // after removal.
        super.remove(item);
        // 如果移除的是已选中项，更新计数
        if (item.isSelected()) {
            selectedCount--;
        }
    }

    public void setFileList(List<FileSelectBean> fileList) {
        this.fileList = fileList;
        // The new data is installed before the size comparison, so the notify calls below refresh
        // rows that already hold the new items.
        super.setNewData(fileList);
        if (this.fileList != null) {
            int oldDataCount = dataCount.get();
            int newDataCount = this.fileList.size();
            // Example: old 0 gives a full refresh; old 5 and new 8 refresh positions 5 to 7 via
            // notifyItemRangeChanged(5, 3); old 8 and new 5 give a full refresh; equal sizes add
            // no call beyond setNewData.
            if (oldDataCount == 0) {
                dataCount.set(newDataCount);
                notifyDataSetChanged();
            } else if (oldDataCount < newDataCount) {
                dataCount.set(newDataCount);
                int count = newDataCount - oldDataCount;
                notifyItemRangeChanged(oldDataCount, count < 0 ? 0 : count);
            } else if (oldDataCount > newDataCount) {
                dataCount.set(newDataCount);
                notifyDataSetChanged();
            }
        }
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, final FileSelectBean item) {

        if (null == item) {
            return;
        }

        // The post runs after layout, when getHeight is non-zero; once itemHeight is set, later
        // binds skip the measurement.
        if (itemHeight == 0) {
            helper.itemView.post(() -> measureItemHeight(helper));
        }

        ImageLoaderUtil.loadImage((ImageView) helper.getView(R.id.iv_fileIcon), item.getFile().getPath());
        ((TextView) helper.getView(R.id.tv_file_info1)).setText(ConvertUtils.byte2FitMemorySize(item.getFile().length(),1));
        helper.setText(R.id.tv_file_time, DateUtils.formatDateTime(item.getFile().lastModified()));
        helper.setText(R.id.tv_file_name, item.getFile().getName());

        // 设置CheckBox状态
        CheckBox checkBox = helper.getView(R.id.ck_select);
        // The listener is detached first so that setting the state of a recycled box does not fire
        // the previous item's listener and change selectedCount.
        checkBox.setOnCheckedChangeListener(null);

        // 设置初始状态（不触发监听器）
        checkBox.setChecked(item.isSelected());

        // 重新设置监听器
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 更新文件选中状态并通知外部
                item.setSelected(isChecked);

                if (isChecked) {
                    // 增加选中计数
                    selectedCount++;
                } else {
                    // 减少选中计数
                    selectedCount--;
                }

                if (delegate != null) {
                    // The listener hears of the toggle before the limit check, so it may get a
                    // selection that is reverted a few lines later.
                    delegate.onFileSelected(item, getItemPosition(item));
                }
                if (SimplifyUtil.isNewExportConfig()) {
                    //新方案
                    ExportConfigNewBean exportConfigNewBean = ConfigManager.getExportConfig();
                    // Without an export config no limit is enforced and the check stays.
                    if (exportConfigNewBean == null) {
                        return;
                    }
                    if (isChecked) {
                        // The limit applies only when checkIsGoh is false and either payment can
                        // be shown without free recovery or the ad-free flag is on; with a max of
                        // 10, the eleventh check makes selectedCount 11 and is rolled back.
                        int maxCount = exportConfigNewBean.getSelect_count_max();
                        // 检查选中数量是否超过最大值
                        if (!SimplifyUtil.checkIsGoh() && (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover()) && selectedCount > maxCount) {
                            // The toast wording depends on the same pay condition, so only the
                            // paid case tells the user that members have no limit.
                            if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree()) {
                                ToastUtils.showBoldToast("单次最多勾选" + maxCount + "个\n会员无限制");
                            } else {
                                ToastUtils.showBoldToast("单次最多勾选" + maxCount + "个");
                            }

                            if (checkBox != null) {
                                checkBox.setChecked(false);
                            }

                            item.setSelected(false);
                            selectedCount--;

                            delegate.onFileSelected(item, getItemPosition(item));
                        }
                    }

                }
            }
        });

        TextView freeView = helper.getView(R.id.tv_free);
        // The free tag needs all three: position below freeCount, recovery not fully free through
        // ads, and the same pay or ad-free condition used for the selection limit.
        freeView.setVisibility(getItemPosition(item) < freeCount && !SimplifyUtil.isAdRecoverAllFree() && (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover()) ? View.VISIBLE : View.GONE);
    }

    /**
     * 重置选中计数
     */
    public void resetSelectedCount() {
        // Only the counter is cleared; the isSelected flags on the items are left unchanged.
        selectedCount = 0;
    }

    /**
     * 获取所有选中的项
     */
    public List<FileSelectBean> getSelectedItems() {
        // Built from each item's isSelected flag, so the result does not depend on selectedCount
        // being accurate.
        List<FileSelectBean> selectedItems = new ArrayList<>();
        for (FileSelectBean item : getData()) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    /**
     * 获取所有选中的File
     */
    public List<File> getSelectedFiles() {
        List<File> selectedFiles = new ArrayList<>();
        for (FileSelectBean item : getData()) {
            if (item.isSelected()) {
                selectedFiles.add(item.getFile());
            }
        }
        return selectedFiles;
    }
}
