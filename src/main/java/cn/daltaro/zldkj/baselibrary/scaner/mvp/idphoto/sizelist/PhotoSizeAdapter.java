/*
 * Binds PhotoSizeBean items to item_idphoto_size rows, showing title and print size, and draws one
 * row, chosen by adapter position, in a highlighted style. Implementing LoadMoreModule provides
 * the load-more module the activity uses for paging.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist;

import androidx.annotation.NonNull;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PhotoSizeAdapter extends BaseQuickAdapter<PhotoSizeBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Starts at 0, so the first row is highlighted until another position is set.
     */
    public int selectedPosition = 0;

    public PhotoSizeAdapter() {
        super(R.layout.item_idphoto_size);
        addChildClickViewIds(R.id.ll_idphoto_size);
    }

    public void setSelectedPosition(int position) {
        int origin = selectedPosition;
        selectedPosition = position;
        // Both old and new rows are rebound so the old one loses its highlight; for example,
        // moving from 0 to 3 rebinds only rows 0 and 3.
        notifyItemChanged(origin);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PhotoSizeBean item) {
        // The match is by the holder's adapter position, not by item, so the highlight stays with
        // the position when data changes.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.setBackgroundResource(R.id.ll_idphoto_size, R.drawable.p_shape_green_16);
            holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_size, getContext().getResources().getColor(R.color.white));
            // iv_selec is shown only on the selected row and hidden on every other row.
            holder.setGone(R.id.iv_selec, false);
        } else {
            holder.setBackgroundResource(R.id.ll_idphoto_size, R.drawable.p_shape_white_16);
            holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.text_gray_333333));
            holder.setTextColor(R.id.tv_size, getContext().getResources().getColor(R.color.text_gray_666666));
            holder.setGone(R.id.iv_selec, true);
        }
        // Title and print size are set after the styling and are the same for selected and
        // unselected rows.
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_size, item.getPrint_size());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
