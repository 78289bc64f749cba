/*
 * Binds a grid of photo path strings, drawing each cell as either a camera tile or a thumbnail
 * with a checkbox. loadFrom decides whether position 0 is the camera tile and supplies the paths.
 * fillData checks each path against the selected list to show the checked icon and dim the photo.
 */
package app.photopicker.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.photopicker.R;

import java.util.ArrayList;

import com.blankj.utilcode.util.ScreenUtils;

import app.storage.ImageLoaderUtil;

import permissiondialog.FindResult;

public class PhotoPickerAdapter extends BGARecyclerViewAdapter<String> {
    /**
     * When true, position 0 is drawn as the camera tile whatever its model string is.
     */
    public boolean showCamera;
    /**
     * 已选择的照片地址
     */
    public ArrayList<String> selected = new ArrayList<>();
    /**
     * Thumbnail decode size is the screen width divided by nine, so 1080 px gives 120 px on both
     * sides.
     */
    public int itemWidth;
    public int itemHeight;

    public PhotoPickerAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.bga_pp_item_photo_picker);
        int widthPixels = ScreenUtils.getScreenWidth();
        itemWidth = widthPixels / 9;
        itemHeight = widthPixels / 9;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in later binds.
     */
    public ArrayList<String> getSelected() {
        return selected;
    }

    /**
     * Registers both the checkbox and the photo view for item-child click callbacks.
     */
    public void bindChildClicks(BGAViewHolderHelper helper) {
        //选择
        helper.setItemChildClickListener(R.id.iv_item_photo_picker_flag);
        //相片
        helper.setItemChildClickListener(R.id.iv_item_photo_picker_photo);
    }

    /**
     * The caller's list is kept by reference; a null argument keeps the current selection but
     * still redraws.
     */
    public void setSelected(ArrayList<String> selectedPhotos) {
        if (selectedPhotos != null) {
            selected = selectedPhotos;
        }

        notifyDataSetChanged();
    }

    public void loadFrom(FindResult findResult){
        showCamera = findResult.isShowCamera();
        // The flag is set before the data so any redraw triggered by the new paths already sees
        // it.
        setDatas(findResult.getPhotoPaths());
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, String model) {
        if (showCamera && position == 0) {
            helper.setVisibility(R.id.tv_item_photo_picker_tip, View.VISIBLE);

            helper.getImageView(R.id.iv_item_photo_picker_photo).setScaleType(ImageView.ScaleType.CENTER);
            helper.setImageResource(R.id.iv_item_photo_picker_photo, R.mipmap.bga_pp_ic_gallery_camera);

            helper.setVisibility(R.id.iv_item_photo_picker_flag, View.INVISIBLE);
            // Clears a selection mask that a recycled view may still carry from a photo cell.
            helper.getImageView(R.id.iv_item_photo_picker_photo).setColorFilter(null);
        } else {
            helper.setVisibility(R.id.tv_item_photo_picker_tip, View.INVISIBLE);

            helper.getImageView(R.id.iv_item_photo_picker_photo).setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderUtil.loadImage(helper.getImageView(R.id.iv_item_photo_picker_photo), model,R.mipmap.bga_pp_ic_holder_dark, R.mipmap.bga_pp_ic_holder_dark, itemWidth, itemHeight);
            helper.setVisibility(R.id.iv_item_photo_picker_flag, View.VISIBLE);
            // 如果是已选中的图片则设置蒙层和选中图标
            if (selected.contains(model)) {
                helper.setImageResource(R.id.iv_item_photo_picker_flag, R.mipmap.bga_pp_ic_cb_checked);
                helper.getImageView(R.id.iv_item_photo_picker_photo).setColorFilter(helper.getConvertView().getResources().getColor(R.color.bga_pp_photo_selected_mask));
            } else {
                helper.setImageResource(R.id.iv_item_photo_picker_flag, R.mipmap.bga_pp_ic_cb_normal);
                helper.getImageView(R.id.iv_item_photo_picker_photo).setColorFilter(null);
            }
        }
    }

    public int getSelectedCount() {
        return selected.size();
    }

}
