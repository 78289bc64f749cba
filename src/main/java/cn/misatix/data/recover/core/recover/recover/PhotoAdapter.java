/*
 * Binds recovered entries to the item_photo row layout by decoding each entry's full image through
 * the file-type handler attached to that entry.
 */
package cn.misatix.data.recover.core.recover.recover;

import android.graphics.Bitmap;

import cn.misatix.data.recover.core.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.request.FinallyBean;
import app.request.ScanManager;

public class PhotoAdapter extends BaseQuickAdapter<FinallyBean, BaseViewHolder> {

    public PhotoAdapter() {
        super(R.layout.item_photo);
    }

    @Override
    public void convert(BaseViewHolder helper, FinallyBean item) {
        // Decoding runs on every bind, using the scan engine from the ScanManager singleton. A
        // null result from the handler goes to setImageBitmap unchanged.
        Bitmap bitmap = item.getFileTypeBase().loadFullImage(getFileType().getScanEngineInstance(), item);
        helper.setImageBitmap(R.id.iv_photo, bitmap);
    }

    public ScanManager getFileType() {
        return ScanManager.getInstance();
    }

}
