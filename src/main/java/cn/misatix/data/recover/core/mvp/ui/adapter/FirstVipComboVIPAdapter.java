/*
 * Shows membership package options in a list: each row gets the package name, the price split into
 * whole and decimal parts, an original price or price note, an optional marketing label, and
 * colors that depend on whether the item is selected. Selected styling changes the background,
 * shows a check icon and recolors the price texts, while the name color also depends on the app's
 * package name. Both bind helpers are called from convert on every bind, so each row's look
 * follows the item's isSelec flag at that moment.
 */
package cn.misatix.data.recover.core.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.recover.core.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FirstVipComboVIPAdapter extends BaseQuickAdapter<GoodListBean.GoodsPriceArrayBean, BaseViewHolder> {

    public FirstVipComboVIPAdapter() {
        super(R.layout.item_first_vip_gudie_combo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final GoodListBean.GoodsPriceArrayBean item) {

        helper.setText(R.id.tv_combo, item.getGoods_name());

        String strPrice = item.getGoods_true_price();

        // The regex splits on a literal dot: "9.90" shows "9" and ".90", while "30" or "1.2.3" do
        // not give two parts and fall to the else branch, which shows the whole string and hides
        // the decimal view.
        String[] split = strPrice.split("\\.");
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_price1 = helper.getView(R.id.tv_price1);
        if (split.length == 2) {
            tv_price.setText(split[0]);
            tv_price1.setText("." + split[1]);
        } else {
            tv_price.setText(item.getGoods_true_price());
            tv_price1.setText("");
            tv_price1.setVisibility(View.GONE);
        }

        bindOldPrice(item, helper);
        // An empty or null label hides the whole label container instead of leaving an empty
        // badge.
        if (TextUtils.isEmpty(item.getGoods_marketing_label())) {
            helper.getView(R.id.ll_container_hot).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_container_hot).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_hot_title, item.getGoods_marketing_label());
        }
        bindComboColors(item, helper);
    }

    /**
     * The price texts and the background always follow isSelec; the name color is set per package
     * name, and in the selected state only the three listed package names recolor it.
     */
    public final void bindComboColors(GoodListBean.GoodsPriceArrayBean item, BaseViewHolder helper) {
        if (item.isSelec()) {
            helper.getView(R.id.ll_container)
                    .setBackgroundResource(R.drawable.bg_first_vip_combo_s);
            helper.getView(R.id.iv_selec).setVisibility(View.VISIBLE);
            // Each package-name check is independent, so a later matching check overrides any
            // color set before it.
            if (getContext().getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                helper.setTextColor(R.id.tv_combo, getContext().getResources().getColor(R.color.first_vip_combo_text));
            }

            if (getContext().getPackageName().equals("cn.jalberix.data.recovery.clearer")) {
                helper.setTextColor(R.id.tv_combo, getContext().getResources().getColor(R.color.text_gray_222222));
            }

            if (getContext().getPackageName().equals("cn.jalberix.photo.recovery.restore.diskdigger")) {
                helper.setTextColor(R.id.tv_combo, Color.parseColor("#574329"));
            }
            helper.setTextColor(R.id.tv_price, getContext().getResources().getColor(R.color.first_vip_combo_text));
            helper.setTextColor(R.id.tv_price1, getContext().getResources().getColor(R.color.first_vip_combo_text));
            helper.setTextColor(R.id.tv_rmb_str, getContext().getResources().getColor(R.color.first_vip_combo_text));
        } else {
            helper.getView(R.id.ll_container)
                    .setBackgroundResource(R.drawable.bg_first_vip_combo_n);
            helper.getView(R.id.iv_selec).setVisibility(View.GONE);
            // When unselected, the name gets the normal unselected color for every package except
            // the first one named above; the two later checks can still override it.
            if (!getContext().getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                helper.setTextColor(R.id.tv_combo, getContext().getResources().getColor(R.color.first_vip_combo_text_n));
            }

            if (getContext().getPackageName().equals("cn.jalberix.data.recovery.clearer")) {
                helper.setTextColor(R.id.tv_combo, getContext().getResources().getColor(R.color.first_vip_combo_text_n));
            }

            if (getContext().getPackageName().equals("cn.jalberix.photo.recovery.restore.diskdigger")) {
                helper.setTextColor(R.id.tv_combo, Color.parseColor("#574329"));
            }
            helper.setTextColor(R.id.tv_price, getContext().getResources().getColor(R.color.first_vip_combo_text_n));
            helper.setTextColor(R.id.tv_price1, getContext().getResources().getColor(R.color.first_vip_combo_text_n));
            helper.setTextColor(R.id.tv_rmb_str, getContext().getResources().getColor(R.color.first_vip_combo_text_n));
        }
    }

    /**
     * Priority: the price note is shown as plain text, otherwise the regular price is shown struck
     * through, otherwise the view is cleared.
     */
    public final void bindOldPrice(GoodListBean.GoodsPriceArrayBean item, BaseViewHolder helper) {
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);

        //如果商品原价格详情描述存在，显示描述
        //如果商品日常价格存在，显示价格
        //如果都不存在，则为空
        if (!TextUtils.isEmpty(item.getGoods_price_detail())) {
            tvOldPrice.setText(item.getGoods_price_detail());
            // Setting the flags to 0 removes a strike-through left by a recycled row that showed a
            // struck price.
            tvOldPrice.getPaint().setFlags(0);
            tvOldPrice.setTextColor(getContext().getResources().getColor(R.color.text_gray_999999));
        } else if (!TextUtils.isEmpty(item.getGoods_price())) {
            tvOldPrice.setText(item.getGoods_price());
            // setFlags replaces every paint flag, so anti-aliasing is turned back on in the next
            // step.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.getPaint().setAntiAlias(true);
            tvOldPrice.setTextColor(getContext().getResources().getColor(R.color.text_gray_999999));
        } else {
            tvOldPrice.setText("");
        }
    }
}
