/*
 * Backs a RecyclerView list that mixes date header rows (item type 2, showing the item's name as
 * the date) with image rows (item type 1), and binds each row in convert according to its type.
 * Image rows are loaded either by Glide from a local file path or, for cached images, through an
 * ImageLoader set up in the constructor with the activity's cache directory and a decode size of
 * half a tile. insertDateGroups merges new groups into the existing data by header name and keeps
 * headers in descending date order. The edit-mode flags are kept here, and toggling them rebinds
 * every row.
 */
package cn.misatix.data.recover.core.mvp.ui.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;
import cn.misatix.data.recover.core.recover.util.image.ImageCache;
import cn.misatix.data.recover.core.recover.util.image.ImageLoadHelper;
import cn.misatix.data.recover.core.recover.util.image.ImageLoader;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Map;

import annotation.NonNull2;
import androidx.annotation.Nullable;

import app.media.ImageInfoUtils;

import recyclerviewutil.GridSpanHelper;

import app.file.TimeFormatUtils;

/**
 * 图片列表
 */
public class ImgOrVideoZxhAdapter extends BaseMultiItemQuickAdapter<ImageInfo, BaseViewHolder> {
    /**
     * Edit-mode flag; changed through setEditMode or exitEditMode so that the list is rebound.
     */
    public boolean isEdit = false;
    /**
     * Holds the reference passed to setSelectedList as is, and stays null until that method is
     * called.
     */
    public List<String> selectedList;
    public boolean isAllSelected = false;
    public AppCompatActivity activity;
    public OnItemListener itemListener;
    public final int itemWidth;
    public final int itemHeight;
    public final int imageSize;
    public final ImageLoader imageLoader;
    public String label = "打印";

    public ImgOrVideoZxhAdapter(AppCompatActivity activity, @Nullable List<ImageInfo> data) {
        super(data);
        this.activity = activity;
        // Item type 1 is an image row and 2 is a date header; convert binds nothing for any other
        // value returned by getItemType.
        addItemType(1, R.layout.item_images_video_list);
        addItemType(2, R.layout.item_date);
        // Tiles are square and a quarter of the screen width, so on a 1080 px wide screen each
        // tile is 270 px and imageSize is also 270.
        this.itemWidth = this.activity.getResources().getDisplayMetrics().widthPixels / 4;
        this.itemHeight = this.activity.getResources().getDisplayMetrics().widthPixels / 4;
        this.imageSize = itemHeight;

        // 初始化图片加载器
        final ImageCache.ImageCacheConfig imageCacheConfig =
                new ImageCache.ImageCacheConfig(this.activity, this.activity.getCacheDir().getAbsolutePath());
        // The loader decodes at half the tile size, 135 by 135 px in the 1080 px example. It is
        // initialized with the fragment manager and cache config before any row can call
        // loadImage.
        this.imageLoader = new ImageLoader(this.activity, imageSize / 2, imageSize / 2);
        this.imageLoader.init(this.activity.getSupportFragmentManager(), imageCacheConfig);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull2 RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        GridSpanHelper.attach(recyclerView, this, 2);
    }

    public boolean isEditMode() {
        return isEdit;
    }

    /**
     * Hiding sets the frame to GONE and also shrinks its layout params to 0 by 0; showing restores
     * match-parent width and wrap-content height. A null frame is ignored.
     */
    public final void setLayoutVisible(FrameLayout frameLayout, boolean isshow) {
        if (frameLayout == null) {
            return;
        }
        ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
        if (isshow) {
            frameLayout.setVisibility(View.VISIBLE);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            frameLayout.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        frameLayout.setLayoutParams(params);
    }

    /**
     * 切换编辑模式
     */
    public void setEditMode(boolean _isEdit) {
        isEdit = _isEdit;
        // Every row is rebound so the visible items reflect the new mode.
        notifyDataSetChanged();
    }

    /**
     * 更新日期分组项
     */
    public void insertDateGroups(Map<String, List<ImageInfo>> newGroups) {
        // Each key is a date in yyyy-MM-dd form, mapped to that date's items without a header; a
        // header is added here only when no header for that date exists yet.
        for (Map.Entry<String, List<ImageInfo>> entry : newGroups.entrySet()) {
            String date = entry.getKey();
            List<ImageInfo> newGroup = entry.getValue();
            boolean dateExists = false;

            // 遍历现有数据查找位置
            for (int i = 0; i < getData().size(); i++) {
                ImageInfo item = getData().get(i);

                // 找到日期头
                if (item.getItemType() == 2) { // 假设header类型为2
                    // On a matching header the new items go directly after it, ahead of that
                    // date's existing items.
                    if (item.getName().equals(date)) {
                        dateExists = true;

                        // When the header is the last row, appending to the end puts the items at
                        // the same position i + 1 that an indexed insert would.
                        if (i < getData().size() - 1) {
                            getData().addAll(i+1,newGroup);
                            notifyItemRangeInserted(i + 1, newGroup.size());
                        } else {
                            // 已是最后一组，直接添加到尾部
                            getData().addAll(newGroup);
                            notifyItemRangeInserted(i + 1, newGroup.size());
                        }
                        break;
                    }

                    // 比较日期插入位置
                    if (TimeFormatUtils.parseDateToMillis(date, "yyyy-MM-dd") > TimeFormatUtils.parseDateToMillis(item.getName(), "yyyy-MM-dd")) {
                        // 插入到该header之前
                        newGroup.add(0, ImageInfoUtils.createHeaderItem(date));
                        getData().addAll(i, newGroup);
                        notifyItemRangeInserted(i, newGroup.size());
                        dateExists = true;
                        break;
                    }
                }
            }

            // 新日期且比所有现有日期都小
            if (!dateExists) {
                newGroup.add(0, ImageInfoUtils.createHeaderItem(date));
                getData().addAll(newGroup);
                notifyItemRangeInserted(getData().size()-newGroup.size(), newGroup.size());
            }
        }
    }

    /**
     * 退出编辑模式
     */
    public void exitEditMode() {
        isEdit = false;
        isAllSelected = false;
        notifyDataSetChanged();
    }

    /**
     * 选中项发生变更
     */
    public void setSelectedList(List<String> tmpSelectList) {
        selectedList = tmpSelectList;
    }

    /**
     * 设置新的列表数据
     */
    public void setImageList(List<ImageInfo> filteredList) {
        setList(filteredList);
    }

    public void setItemListener(OnItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface OnItemListener {
        void onItemClick();
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder baseViewHolder, ImageInfo imageInfo) {
        switch (imageInfo.getItemType()) {
            case 1:
                ImageView finalMyImageView1 = baseViewHolder.getView(R.id.my_image_view);
                // IMAGE rows load straight from the file path through Glide, IMAGECACHE rows go
                // through the custom loader, and other image types get no image set here.
                if (imageInfo.getImageType() == ImageType.IMAGE){
                    String imgPath = imageInfo.getImgPath();
                    Glide.with(finalMyImageView1).load(Uri.parse("file://" + imgPath)).into(finalMyImageView1);
                }else if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                    this.imageLoader.loadImage(imageInfo, finalMyImageView1, new ImageLoadHelper.OnLoadListener() {
                        @Override
                        public void onLoadResult(boolean success) {
                            // On a failed load the default icon is shown instead.
                            if (!success) {
                                finalMyImageView1.setImageResource(R.mipmap.ic_def);
                            }
                        }
                    });
                }
                break;
            case 2:
                // Header rows show the date key stored as the item's name.
                baseViewHolder.setText(R.id.tv_date, imageInfo.getName());
                break;
        }
    }

    public boolean isAllSelected() {
        return isAllSelected;
    }
}
