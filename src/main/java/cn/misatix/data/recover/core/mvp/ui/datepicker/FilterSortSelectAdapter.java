/*
 * Draws filter/sort options as rows, with a check icon and text colour marking the row at
 * selectedPosition. A tap clears every bean's selected flag and sets the tapped bean's flag. It
 * then reports the bean and position to the registered CountdownDialog, stores the position and
 * redraws all rows. getSelectedItems reads the bean flags, which only taps keep in step with the
 * highlight.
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

/**
 * 文件筛选排序选项的适配器
 */
public class FilterSortSelectAdapter extends BaseQuickAdapter<FilterSelectBean, BaseViewHolder> {


    /**
     * Assigned by setItems; rows are bound from getData(), not from this list.
     */
    public List<FilterSelectBean> items = new ArrayList<>();

    public CountdownDialog listener;

    /**
     * Adapter position drawn as chosen; starts at the first row.
     */
    public int selectedPosition = 0;


    public FilterSortSelectAdapter() {
        super(R.layout.item_filer_sort_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FilterSelectBean fileScanGroupBean) {
        // A null item returns early and leaves the row's views as they were.
        if (fileScanGroupBean == null) {
            return;
        }

        TextView tvName = helper.getView(R.id.tv_file_info);
        RelativeLayout flPic = helper.getView(R.id.fl_pic);
        ImageView choseIcon = helper.getView(R.id.iv_filter_chose);
        tvName.setText(fileScanGroupBean.getText());
        // Compared with the holder's current position, so the full redraw after a tap repaints the
        // old row as unselected and the new one as selected.
        if (helper.getAdapterPosition() == selectedPosition) {
            choseIcon.setVisibility(View.VISIBLE);
            tvName.setTextColor(getContext().getResources().getColor(R.color.text_piceker_select));
        } else {
            choseIcon.setVisibility(View.INVISIBLE);
            tvName.setTextColor(getContext().getResources().getColor(R.color.text_piceker_unselect));
        }
        flPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the flag that getSelectedItems reads. Flags on other beans are cleared
                // first.
                for (FilterSelectBean item : getData()) {
                    item.setSelected(false);
                }
                fileScanGroupBean.setSelected(true);
                if (listener != null) {


                    // Called before selectedPosition is updated, so during this callback the
                    // adapter still holds the previous choice.
                    listener.onFilterSelected(fileScanGroupBean, helper.getAdapterPosition());
                }
                selectedPosition = helper.getAdapterPosition();


                notifyDataSetChanged();
            }
        });
    }

    /**
     * Changes only the highlighted index; bean flags are untouched and rows repaint on their next
     * bind.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedPosition = selectedIndex;
    }

    public void setItems(List<FilterSelectBean> difInfo) {
        this.items = difInfo;
        // Count taken before setNewData replaces the data. With 3 old and 5 new rows this gives
        // notifyItemRangeChanged(3, 2); starting empty or shrinking redraws everything; equal
        // counts add no notify here; a null list skips them all.
        int old = getData().size();
        setNewData(difInfo);
        if (null != items) {
            int news = items.size();
            if (old == 0) {
                notifyDataSetChanged();
            } else if (old < news) {
                notifyItemRangeChanged(old, news - old);
            } else if (old > news) {
                notifyDataSetChanged();
            }
        }
    }

    public void setOnFilterSelectListener(CountdownDialog listener) {

        this.listener = listener;

    }


    /**
     * Returns a new list of flagged beans; after any tap that is exactly the tapped bean.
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
