/*
 * Renders each usage entry as an item_my_number_of_use row, putting its name into tv_name and its
 * count followed by a 次 suffix into tv_num.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.http.core.bean.my.NumberOfUseBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ZxhNumberOfUseAdapter extends BaseQuickAdapter<NumberOfUseBean, BaseViewHolder> {

    public ZxhNumberOfUseAdapter(@Nullable List<NumberOfUseBean> data) {
        super(R.layout.item_my_number_of_use, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, NumberOfUseBean o) {
        baseViewHolder.setText(R.id.tv_name, o.getTilte());
        // String concatenation turns the count into text, so a count of 3 shows as "3次".
        baseViewHolder.setText(R.id.tv_num, o.getNum() + "次");
    }
}
