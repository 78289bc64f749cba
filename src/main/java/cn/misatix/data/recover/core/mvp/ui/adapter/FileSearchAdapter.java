package cn.misatix.data.recover.core.mvp.ui.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.recover.core.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.recover.callback.SelectionListener;

import app.storage.DateUtils;

/**
 * Search results: one row per file with name, size, time and a checkbox. A tick sets the bean's
 * selected flag and is reported to the selection listener.
 */
public class FileSearchAdapter extends BaseQuickAdapter<FileSelectBean, BaseViewHolder> {
    public SelectionListener selectionListener;

    public FileSearchAdapter() {
        super(R.layout.item_file_search);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final FileSelectBean item) {
        if (null == item) {
            return;
        }
        helper.setText(R.id.tv_file_name, item.getFile().getName());
        helper.setText(R.id.tv_file_info1, ConvertUtils.byte2FitMemorySize(item.getFile().length(), 1));
        helper.setText(R.id.tv_file_time, DateUtils.formatDateTime(item.getFile().lastModified()));

        CheckBox checkBox = helper.getView(R.id.ck_select);
        // Cleared first so that restoring a recycled row's state reports nothing.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelected(isChecked);
            if (selectionListener != null) {
                selectionListener.onFileSelected(item, getItemPosition(item));
            }
        });
    }
}
