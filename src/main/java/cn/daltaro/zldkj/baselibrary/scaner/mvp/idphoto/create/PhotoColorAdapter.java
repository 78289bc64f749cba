/*
 * Adapter for the background colour swatches, whose items are drawable resource ids. Each bound
 * row shows the drawable in a circular image, gives only the white swatch a grey border, and picks
 * the tick icon by whether the swatch is white. One selected position is kept, and on change both
 * old and new rows are redrawn.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create;

import androidx.annotation.NonNull;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.widget.CircleImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PhotoColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public int selectedPosition = 0;

    public PhotoColorAdapter() {
        super(R.layout.item_photo_color);
        this.addChildClickViewIds(R.id.rl_color);
    }

    @Override
    public long getItemId(int position) {
        // The drawable id doubles as the item id, so equal ids in one list share an item id.
        return getData().get(position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        // The tick shows only on the row whose adapter position equals selectedPosition.
        helper.setVisible(R.id.iv_selec, selectedPosition == helper.getAdapterPosition());
        CircleImageView imageView = helper.getView(R.id.iv_color);
        imageView.setImageResource(item);
        imageView.setBorderColor(getContext().getResources().getColor(item == R.drawable.shape_color_white
                ? R.color.text_gray_666666 : R.color.transparent));
        imageView.setBorderWidth(2);
        helper.setImageResource(R.id.iv_selec,
                item == R.drawable.shape_color_white ? R.mipmap.p_iv_color_se_black : R.mipmap.i_iv_color_st);
    }

    public void setSelectedPosition(int position) {
        // Rebinding the old and new rows moves the tick; if both are the same position, that row
        // is simply rebound twice.
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(selectedPosition);
    }
}
