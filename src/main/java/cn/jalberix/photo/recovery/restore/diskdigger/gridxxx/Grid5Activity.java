/*
 * Supplies activity_grid_5 as the layout and, as soon as data setup runs, opens the BGA photo
 * picker screen on top of this activity.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gridxxx;

import android.content.Intent;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;

public class Grid5Activity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_grid_5;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initEventAndData() {
        // The intent carries no extras and is started without a request code, so picked photos are
        // not delivered back to this activity.
        Intent intent = new Intent(this, BGAPhotoPickerActivity.class);
        startActivity(intent);
    }
}
