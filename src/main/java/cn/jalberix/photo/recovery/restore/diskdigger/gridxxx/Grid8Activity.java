/*
 * Supplies activity_grid_8 as the layout and, during data setup, builds an attach-list popup from
 * that same layout and the preview title id.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gridxxx;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;

import com.lxj.xpopup.impl.AttachListPopupView;

public class Grid8Activity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_grid_8;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initEventAndData() {
        // The popup is constructed, but show is not called on it and no reference is kept, so
        // nothing appears on screen.
        new AttachListPopupView(this, R.layout.activity_grid_8, R.id.item_photo_picker_preview_title);
    }
}
