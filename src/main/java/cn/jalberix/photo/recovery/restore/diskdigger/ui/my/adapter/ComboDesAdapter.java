/*
 * Renders each privilege description as an item_vip_privilege row. The title goes into tv_name,
 * the icon is loaded from its URL into iv_icon with Glide, and the tv_exclusive mark shows only
 * when text_mark has text.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.http.core.bean.my.GoodListBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ComboDesAdapter extends BaseQuickAdapter<GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean, BaseViewHolder> {

    public ComboDesAdapter(@Nullable List<GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean> data) {
        super(R.layout.item_vip_privilege, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean o) {
        baseViewHolder.setText(R.id.tv_name, o.getTitle());
        // Glide loads the image asynchronously using the adapter's context, so the icon can appear
        // after the row is already visible.
        Glide.with(getContext()).load(o.getIcon_url()).into(((ImageView) baseViewHolder.getView(R.id.iv_icon)));
        // Both branches set visibility because a recycled holder keeps the state of its last row.
        // Null and "" both count as empty here.
        if (!TextUtils.isEmpty(o.getText_mark())) {
            baseViewHolder.getView(R.id.tv_exclusive).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_exclusive, o.getText_mark());
        } else {
            baseViewHolder.getView(R.id.tv_exclusive).setVisibility(View.GONE);
        }
    }
}
