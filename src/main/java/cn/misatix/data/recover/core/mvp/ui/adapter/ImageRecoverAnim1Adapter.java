/*
 * Displays recovered image candidates in a grid that is sized from the screen width, and loads
 * thumbnails through a dedicated ImageLoader. The constructor sets each cell to a quarter of the
 * screen width and sets up the loader to decode at half that size, with a placeholder and a
 * memory-only cache. convert fills the type suffix, size text, thumbnail and checkbox, and sends
 * clicks, long clicks and checkbox changes to the SelectionListener. The visible row count comes
 * from itemCount, which only setImageList updates.
 */
package cn.misatix.data.recover.core.mvp.ui.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;
import cn.misatix.data.recover.core.recover.util.image.ImageCache;
import cn.misatix.data.recover.core.recover.util.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import annotation.NonNull2;

import app.recover.callback.SelectionListener;

import listener.ClickListener;

public class ImageRecoverAnim1Adapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {
    public boolean showCheckBox;
    public List<ImageInfo> imageList = new ArrayList<>();
    public ImageLoader imageLoader;
    public int imageHeight;
    public int imageSize;
    public int imageWidth;
    public SelectionListener listener;
    public AtomicInteger itemCount = new AtomicInteger(0);

    public ImageRecoverAnim1Adapter(FragmentActivity activity) {
        super(R.layout.cell_image_recover_anim);
        // On a 1080 px wide screen each cell is 270 px square, and the loader below decodes at 135
        // by 135.
        imageSize = activity.getResources().getDisplayMetrics().widthPixels/4;
        imageHeight = imageWidth = activity.getResources().getDisplayMetrics().widthPixels/4;

        int memClass = ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        int cacheMaxSize = 1024 * 1024 * memClass / 8;
        ImageCache.ImageCacheConfig cacheParams = new ImageCache.ImageCacheConfig(activity, activity.getCacheDir().getAbsolutePath());
        cacheParams.setCacheSizeRatio(0.05f);
        // With the disk cache off, only the in-memory cache holds thumbnails between binds.
        cacheParams.useDiskCache = false;

        imageLoader = new ImageLoader(activity, imageWidth / 2, imageHeight / 2);
        imageLoader.setPlaceholder(R.mipmap.ic_def);
        imageLoader.init(activity.getSupportFragmentManager(), cacheParams);
    }

    // 显示的条目数由 setImageList 维护的计数决定
    @Override
    public int getItemCount() {
        // Rows added to the data by any path other than setImageList stay hidden until
        // setImageList updates this count.
        return itemCount.get();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, ImageInfo item) {

        // The position is read once at bind time, stored on the item and captured by the listeners
        // below, so it can fall behind if the list changes without a rebind.
        int position = getItemPosition(item);
        if (item != null) {
            ImageInfo imageInfo = item;
            item.setPosition(position);
            ImageSuffix suffix = imageInfo.getImageSuffix();
            ((TextView) helper.getView(R.id.imgChicunTextView)).setText(suffix != ImageSuffix.UNKNOWN ? suffix.getSuffix() : "");
            String imgSizeStr = imageInfo.getImgSizeStr();
            ((TextView) helper.getView(R.id.imgDaxiaoTextView)).setText(imgSizeStr);
            ImageView iv = helper.getView(R.id.my_image_view);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // IMAGE entries load from the file path, while IMAGECACHE entries pass the ImageInfo
            // itself to the loader; any other type starts no load.
            if (imageInfo.getImageType() == ImageType.IMAGE) {
                imageLoader.loadImage(new File(imageInfo.getImgPath()), iv,
                        progress -> {
                            // A false result replaces whatever the view showed with the default
                            // icon.
                            setCachedImageOrDefault(iv,progress);
                        });
            } else if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                imageLoader.loadImage(imageInfo, iv,
                        progress -> {
                            setLocalImageOrDefault(iv,progress);
                        });
            }

            CheckBox cbSelect = helper.getView(R.id.cb_select);
            cbSelect.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
            // The listener is detached before restoring the state so that recycling a holder does
            // not report a change for this item.
            cbSelect.setOnCheckedChangeListener(null);
            cbSelect.setChecked(imageInfo.isSelect());
            cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> onItemCheckChanged(item, position, buttonView, isChecked));
            View rootView = helper.getView(R.id.ll_root);
            // A click and a long click both report onImageSelected with the captured position, and
            // the long click returns true so it is not also handled as a click.
            rootView.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener != null) {
                        listener.onImageSelected(imageInfo, position);
                    }
                }
            });
            rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onImageSelected(imageInfo, position);
                    }
                    return true;
                }
            });
        }
    }

    private void onItemCheckChanged(ImageInfo imageInfo, int position, CompoundButton buttonView, boolean isChecked) {
        // The item's flag is updated before the listener is told, so the listener sees the new
        // state.
        imageInfo.setSelect(isChecked);
        listener.onImageChecked(imageInfo, position);
    }

    /**
     * Only failure changes the view; on success the loader has already set the image.
     */
    public static void setLocalImageOrDefault(ImageView iv, boolean result) {
        if (!result) {
            iv.setImageResource(R.mipmap.ic_def);
        }
    }

    public static void setCachedImageOrDefault(ImageView iv, boolean result) {
        if (!result) {
            iv.setImageResource(R.mipmap.ic_def);
        }
    }

    public int getImageHeight() {
        return imageHeight;
    }

    /**
     * Same rules as the file list: a first load or a shrink triggers a full refresh, and growth
     * refreshes only the new tail, for example old 20 and new 32 call notifyItemRangeChanged(20,
     * 12). Because getItemCount returns itemCount, setting it here is what makes the rows appear.
     */
    public void setImageList(List<ImageInfo> imageList) {
        this.imageList = imageList;
        super.setNewData(imageList);
        if (this.imageList != null) {
            int oldDataCount = itemCount.get();
            int newDataCount = this.imageList.size();
            if (oldDataCount == 0) {
                itemCount.set(newDataCount);
                notifyDataSetChanged();
            } else if (oldDataCount < newDataCount) {
                itemCount.set(newDataCount);
                int count = newDataCount - oldDataCount;
                notifyItemRangeChanged(oldDataCount, count);
            } else if (oldDataCount > newDataCount) {
                itemCount.set(newDataCount);
                notifyDataSetChanged();
            }
        }
    }
}
