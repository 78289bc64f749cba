/*
 * Holds the three views of one filter list item. Each is looked up by id once, when the holder is
 * built, so binding code can reuse it.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PicFilterViewZxhHolder extends BaseViewHolder {
    /**
     * These fields are public and also exposed through getters, and the adapter reads them through
     * the getters.
     */
    public ImageView filterImage, selecImage;
    public TextView filterText;

    public PicFilterViewZxhHolder(View itemView) {
        super(itemView);
        filterImage = itemView.findViewById(R.id.iv_filter);
        filterText = itemView.findViewById(R.id.tv_filter);
        selecImage = itemView.findViewById(R.id.iv_selec);
    }

    public ImageView getSelecImage() {
        return selecImage;
    }

    public ImageView getFilterImage() {
        return filterImage;
    }

    public TextView getFilterText() {
        return filterText;
    }
}
