/*
 * Binds FilterSelectBean rows for a single-choice list, marking one row with a tick image and the
 * selected text colour. selectedPosition decides which row is marked, while the bean flags are
 * kept in step on each tap: all are cleared, the tapped bean is set, the listener is told, and the
 * whole list is redrawn. getSelectedItems reads the flags, not the position.
 */
package cn.misatix.data.recover.core.mvp.ui.datepicker;

import android.view.View;
import android.widget.ImageView;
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

public class FilterOnlyOneSelectAdapter extends BaseQuickAdapter<FilterSelectBean, BaseViewHolder> {

    public CountdownDialog listener;
    /**
     * Starts at 0, so row 0 shows the tick before any tap even though this class has set no flag
     * yet. Until a tap, getSelectedItems returns only beans that arrived already flagged.
     */
    public int selectedPosition = 0;
    public List<FilterSelectBean> selectedList = new ArrayList<>();

    public FilterOnlyOneSelectAdapter() {
        super(R.layout.item_filer_only_one_select);
    }

    /**
     * Does not redraw or touch bean flags: the caller must refresh the list, and getSelectedItems
     * keeps reporting the old flags.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void updateData(List<FilterSelectBean> list) {
        this.selectedList = list;
        // Counting works as in FilterMultipleChoiceAdapter.updateData. With 2 rows then 4, rows 2
        // and 3 are notified as changed; a shrink or an empty start redraws everything.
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

    public void setSelectListener(CountdownDialog listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, final FilterSelectBean item) {
        if (item == null) {
            return;
        }
        TextView textView = holder.getView(R.id.tv_file_info);
        RelativeLayout rlContent = holder.getView(R.id.fl_pic);
        ImageView imageView = holder.getView(R.id.iv_filter_chose);
        textView.setText(item.getText());
        // The tick follows the row position, not item.isSelected, so it stays on the same row
        // index when the data changes.
        if (holder.getAdapterPosition() == selectedPosition) {
            imageView.setVisibility(View.VISIBLE);
            textView.setTextColor(getContext().getResources().getColor(R.color.text_piceker_select));
        } else {
            imageView.setVisibility(View.INVISIBLE);
            textView.setTextColor(getContext().getResources().getColor(R.color.text_piceker_unselect));
        }
        rlContent.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The flag is cleared on the other beans first. getSelectedItems therefore
                // returns only the latest tapped bean, matching the tick.
                for (FilterSelectBean bean : FilterOnlyOneSelectAdapter.this.getData()) {
                    bean.setSelected(false);
                }
                item.setSelected(true);
                // The listener runs before selectedPosition is updated and the list is redrawn; in
                // FilteOnlyOneSelectDatepicker it closes the popup at this point.
                if (listener != null) {
                    listener.onFilterSelected(item, holder.getAdapterPosition());
                }
                selectedPosition = holder.getAdapterPosition();
                // A full redraw is needed because the old ticked row must lose its tick while the
                // new row gains one.
                FilterOnlyOneSelectAdapter.this.notifyDataSetChanged();
            }
        });
    }


    /**
     * 获取被选中的条目列表
     */
    public List<FilterSelectBean> getSelectedItems() {
        List<FilterSelectBean> selectedItems = new ArrayList<>();
        for (FilterSelectBean item : getData()) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }
}
