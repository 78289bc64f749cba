/*
 * Feeds the VIP page marquee by turning purchase records into text lines and handing them to
 * BannerAdapter.
 */
package marquee;

import java.util.ArrayList;
import java.util.List;

import banner.BannerAdapter;
import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;

/**
 * The VIP page's marquee of recent purchases: one line per paid order.
 */
public class PurchaseHistoryAdapter extends BannerAdapter {

    public PurchaseHistoryAdapter(List<PurchaseHistoryBean> history) {
        super(toLines(history));
    }

    /**
     * Produces one line per record in list order, for example 用户<user_id> 开通了<goods_name>; an
     * empty list gives no lines and a null list throws.
     */
    private static List<String> toLines(List<PurchaseHistoryBean> history) {
        List<String> lines = new ArrayList<>();
        for (PurchaseHistoryBean bean : history) {
            lines.add("用户" + bean.getUser_id() + " 开通了" + bean.getGoods_name());
        }
        return lines;
    }
}
