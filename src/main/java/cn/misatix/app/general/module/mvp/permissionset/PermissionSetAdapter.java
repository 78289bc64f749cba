/*
 * Binds each PermissionItem to a row of item_permission_set, showing its name, its description and
 * a status label of "已开启" when enabled or "已关闭" otherwise. The activity creates it with null data
 * and fills it later through setList, after the presenter has set each item's enabled flag.
 */
package cn.misatix.app.general.module.mvp.permissionset;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.misatix.app.general.module.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import bean.PermissionItem;

public class PermissionSetAdapter extends BaseQuickAdapter<PermissionItem, BaseViewHolder> {

    public PermissionSetAdapter(@Nullable List<PermissionItem> data) {
        super(R.layout.item_permission_set, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PermissionItem item) {
        helper.setText(R.id.tv_permission_name, item.getName());
        helper.setText(R.id.tv_permission_des, item.getDescription());
        TextView status = helper.getView(R.id.tv_status);
        // The flag comes from the presenter's loadStatus, so the label shows the grant state at
        // the last load, not a live check.
        if (item.isEnabled()) {
            status.setText("已开启");
        } else {
            status.setText("已关闭");
        }
    }

}
