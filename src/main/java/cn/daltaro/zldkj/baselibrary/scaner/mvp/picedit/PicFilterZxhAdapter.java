/*
 * Binds PicFilterBean items to filter list rows. A full bind sets the name, loads the preview
 * image with Glide and shows or hides the selection mark. A partial bind carrying selecPayloadTag
 * only toggles the selection mark and leaves the text and image untouched.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.misatix.data.http.core.bean.main.PicFilterBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PicFilterZxhAdapter extends BaseQuickAdapter<PicFilterBean, PicFilterViewZxhHolder> {

    /**
     * Marker a caller passes as a change payload to ask for a selection-only update of a row.
     */
    public static final String selecPayloadTag = "tag_iv_selec";


    public PicFilterZxhAdapter(int layoutResId, @Nullable List<PicFilterBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull PicFilterViewZxhHolder holder, PicFilterBean item) {
        holder.getFilterText().setText(item.getName());
        Glide.with(getContext()).load(item.getPicPath()).into(holder.getFilterImage());
        if (item.isSelec()) {
            holder.getSelecImage().setVisibility(View.VISIBLE);
        } else {
            holder.getSelecImage().setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PicFilterViewZxhHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, so the base adapter's normal bind path is
        // used.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            PicFilterBean item = getData().get(position);
            for (Object sobj : payloads) {
                // String.valueOf turns each payload into text, so a null payload becomes "null",
                // and any payload other than the tag is ignored.
                String s = String.valueOf(sobj);
                if (s.equals(selecPayloadTag)) {
                    if (item.isSelec()) {
                        holder.getSelecImage().setVisibility(View.VISIBLE);
                    } else {
                        holder.getSelecImage().setVisibility(View.GONE);
                    }
                }
            }

        }
    }
}
