/*
 * Binds FilterSelectBean rows as checkbox rows for a multiple-choice list, keeping each row's
 * choice in the bean's selected flag. Tapping a row toggles its checkbox. The checkbox's change
 * listener then writes the flag and passes the bean and its position to the CountdownDialog set
 * through setOnItemClickListener. getSelectedItems collects the flagged beans, and clearSelection
 * unflags them all and rebinds.
 */
package cn.misatix.data.recover.core.mvp.ui.datepicker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.misatix.data.recover.core.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import timefilter.CountdownDialog;

import listener.ClickListener;

public class FilterMultipleChoiceAdapter extends BaseQuickAdapter<FilterSelectBean, BaseViewHolder> {

    public CountdownDialog listener;
    /**
     * Holds the list last given to updateData; getSelectedItems and clearSelection read getData()
     * instead.
     */
    public List<FilterSelectBean> selectedList = new ArrayList<>();

    public FilterMultipleChoiceAdapter() {
        super(R.layout.item_filer_type_select);
    }

    /**
     * compoundButton is unused; only the new state b is stored on the bean.
     */
    public static void setItemChecked(FilterSelectBean item, CompoundButton compoundButton, boolean b) {
        item.setSelected(b);
    }

    public List<FilterSelectBean> getSelectedItems() {
        List<FilterSelectBean> selectedItems = new ArrayList<>();
        for (FilterSelectBean item : getData()) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    public void setOnItemClickListener(CountdownDialog listener) {
        this.listener = listener;
    }

    public void updateData(List<FilterSelectBean> list) {
        this.selectedList = list;
        // The size is read before setNewData replaces the data. Example: 3 rows then 5 gives
        // notifyItemRangeChanged(3, 2); 5 then 3, or 0 then any, gives a full refresh; equal sizes
        // add no further notify.
        int currentItemCount = getData().size();
        setNewData(list);
        if (selectedList != null) {
            int newItemCount = selectedList.size();
            if (currentItemCount == 0) {
                notifyDataSetChanged();
                return;
            }
            if (currentItemCount < newItemCount) {
                notifyItemRangeChanged(currentItemCount, newItemCount - currentItemCount);
            } else if (currentItemCount > newItemCount) {
                notifyDataSetChanged();
            }
        }
    }

    public void clearSelection() {
        for (FilterSelectBean item : getData()) {
            if (item.isSelected()) {
                item.setSelected(false);
            }
        }
        // Setting the flags alone leaves the rows drawn checked; handing the data back through
        // setList makes convert run again and uncheck them. The listener is not told, because
        // convert detaches it before calling setChecked.
        setList(getData());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FilterSelectBean item) {
        if (item == null) {
            return;
        }
        RelativeLayout flIcon = holder.getView(R.id.fl_pic);
        TextView textView = holder.getView(R.id.tv_file_info);
        CheckBox checkBox = holder.getView(R.id.ck_select);
        textView.setText(item.getText());
        // A recycled row still carries the previous item's listener; removing it stops the
        // setChecked below from writing to that other item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelected());
        flIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Toggles the checkbox rather than the bean, so the change listener below does the
                // flag update and the notify.
                if (item.isSelected()) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                }
            }
        });
        // Attached last, so the setChecked above does not fire it. Each check or uncheck is then
        // passed on to the listener.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            setItemChecked(item, compoundButton, b);
            if (listener != null) {
                listener.onFilterSelected(item, holder.getAdapterPosition());
            }
        });
    }
}
