/*
 * Binds each found ImageInfo to a grid cell: convert writes the format label and size text, sizes
 * the image view, loads the picture with Glide and wires the checkbox and the cell click to the
 * shared SelectionListener. For IMAGECACHE items, readSlice reads the bytes during the bind
 * itself, before Glide gets them. Each callback reports the item with the position it had when the
 * cell was last bound.
 */
package cn.misatix.data.recover.core.mvp.reccover.photo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.io.RandomAccessFile;

import app.io.FileUtils2;
import app.recover.callback.SelectionListener;
import listener.ClickListener;

/**
 * The grid of found images on the photo recovery screen, four cells a row. Whole images load
 * from their file, images inside cache files from their byte range.
 */
public class ImageRecoverAnim2Adapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {
    /**
     * May stay null; every callback checks it before use.
     */
    public SelectionListener listener;
    /**
     * Pixel width of one cell, for example 1080 / 4 = 270 on a 1080-pixel-wide screen.
     */
    public int imageSize;

    public ImageRecoverAnim2Adapter(FragmentActivity activity) {
        super(R.layout.cell_image_recover_anim);
        imageSize = activity.getResources().getDisplayMetrics().widthPixels / 4;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageInfo item) {
        // Stored on the item and captured by both listeners below, so a later move of the item is
        // not seen until the cell is bound again.
        int position = getItemPosition(item);
        item.setPosition(position);
        ImageSuffix suffix = item.getImageSuffix();
        ((TextView) helper.getView(R.id.imgChicunTextView)).setText(suffix != ImageSuffix.UNKNOWN ? suffix.getSuffix() : "");
        ((TextView) helper.getView(R.id.imgDaxiaoTextView)).setText(item.getImgSizeStr());
        ImageView iv = helper.getView(R.id.my_image_view);
        // Only the height is forced; the decode below asks Glide for half of it, 135 pixels for a
        // 270-pixel cell, then crops to fill the view.
        iv.getLayoutParams().height = imageSize;
        if (item.getImageType() == ImageType.IMAGECACHE) {
            Glide.with(iv).load(readSlice(item)).placeholder(R.mipmap.ic_def).error(R.mipmap.ic_def).override(imageSize / 2).centerCrop().into(iv);
        } else {
            Glide.with(iv).load(new File(item.getImgPath())).placeholder(R.mipmap.ic_def).error(R.mipmap.ic_def).override(imageSize / 2).centerCrop().into(iv);
        }
        CheckBox cbSelect = helper.getView(R.id.cb_select);
        // Cleared first so that restoring a recycled cell's checked state does not fire the
        // previous item's callback.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setChecked(item.isSelect());
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelect(isChecked);
            if (listener != null) {
                listener.onImageChecked(item, position);
            }
        });
        helper.getView(R.id.ll_root).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onImageSelected(item, position);
                }
            }
        });
    }

    /**
     * The bytes of an image inside a cache file; empty when the file can't be read.
     */
    public static byte[] readSlice(ImageInfo info) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(info.getImgPath(), "r");
            // Reads imgSize bytes but never past the end of the file, and never fewer than 0: a
            // 10000-byte file with headIndex 9000 and imgSize 4000 gives 1000 bytes.
            int length = (int) Math.max(0, Math.min(info.getImgSize(), raf.length() - info.getHeadIndex()));
            byte[] data = new byte[length];
            raf.seek(info.getHeadIndex());
            raf.readFully(data);
            return data;
        } catch (Exception e) {
            // Any failure to open, seek or read yields an empty array rather than an exception.
            return new byte[0];
        } finally {
            FileUtils2.closeQuietly(raf);
        }
    }
}
