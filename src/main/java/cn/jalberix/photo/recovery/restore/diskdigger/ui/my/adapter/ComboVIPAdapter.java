/*
 * Renders each priced VIP option as an item_vip_combo row. convert fills in the name and the real
 * price, delegates the reference-price line to bindOldPrice, shows the marketing label only when
 * one exists, and finally applies the selected or unselected background. Every optional element is
 * set explicitly in both of its states, so a recycled holder never keeps another row's label,
 * strike-through or highlight. Selection comes only from each bean's isSelec flag, which this
 * adapter reads but never changes.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.http.core.bean.my.GoodListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ComboVIPAdapter extends BaseQuickAdapter<GoodListBean.GoodsPriceArrayBean, BaseViewHolder> {

    public ComboVIPAdapter(@Nullable List<GoodListBean.GoodsPriceArrayBean> data) {
        super(R.layout.item_vip_combo, data);
    }

    /**
     * This runs from convert, so a changed isSelec flag only shows once the row is rebound or this
     * method is called again with its holder.
     */
    public final void updateSelectedBackground(GoodListBean.GoodsPriceArrayBean o, BaseViewHolder baseViewHolder) {
        if (o.isSelec()) {
            baseViewHolder.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_combo_s);
        } else {
            baseViewHolder.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_combo_n);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GoodListBean.GoodsPriceArrayBean o) {
        baseViewHolder.setText(R.id.tv_combo, o.getGoods_name());
        baseViewHolder.setText(R.id.tv_price, o.getGoods_true_price());
        bindOldPrice(o, baseViewHolder);
        // The else branch has to make the container visible again, because a recycled row may have
        // hidden it earlier.
        if (TextUtils.isEmpty(o.getGoods_marketing_label())) {
            baseViewHolder.getView(R.id.ll_container_hot).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.ll_container_hot).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_hot_title, o.getGoods_marketing_label());
        }
        updateSelectedBackground(o, baseViewHolder);
    }

    /**
     * Priority order: price_detail is shown as plain text, otherwise goods_price is shown struck
     * through, otherwise the text is blank. For example, if the detail is empty and the price is
     * "99", the row shows "99" with a line through it.
     */
    public final void bindOldPrice(GoodListBean.GoodsPriceArrayBean o, BaseViewHolder baseViewHolder) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_old_price);
        if (!TextUtils.isEmpty(o.getGoods_price_detail())) {
            textView.setText(o.getGoods_price_detail());
            // Resetting the paint flags removes any strike-through left over from a recycled row.
            textView.getPaint().setFlags(0);
        } else if (!TextUtils.isEmpty(o.getGoods_price())) {
            textView.setText(o.getGoods_price());
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中横线
            textView.getPaint().setAntiAlias(true);
        } else {
            // The flags are left as they are here, but with empty text no strike line is drawn.
            textView.setText("");
        }
    }
}
