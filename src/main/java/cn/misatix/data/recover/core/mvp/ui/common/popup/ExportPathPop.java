package cn.misatix.data.recover.core.mvp.ui.common.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.misatix.data.recover.core.R;

import razerdp.basepopup.BasePopupWindow;

import listener.ClickListener;

import popupanim.PopupAnimHelper;

/**
 * Bottom popup showing the export folders for pictures, video, audio and documents.
 */
public class ExportPathPop extends BasePopupWindow {
    public final View contentView = 衹瘹鮳艓埯择穝(R.layout.pop_export_path);
    public TextView picText;
    public TextView videoText;
    public TextView audioText;
    public TextView docText;

    public ExportPathPop(Context ctx) {
        super(ctx);
        忶囪霻蘞幇蔟齡昄鳘霵(contentView);
        灯浞蟧喋語躯棫鴕槔忉魱紪(Gravity.BOTTOM);
        // The TextViews stay null until bindViews runs. The constructor calls it, so the
        // set...Path methods work once the popup is constructed.
        bindViews();
    }

    public final void bindViews() {
        contentView.findViewById(R.id.iv_close).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                綺礖峦();
            }
        });
        picText = contentView.findViewById(R.id.tv_pic_path);
        videoText = contentView.findViewById(R.id.tv_v_path);
        audioText = contentView.findViewById(R.id.tv_a_path);
        docText = contentView.findViewById(R.id.tv_doc_path);
    }

    @Override
    public Animator 卓郣懃() {
        // The show and hide animators are both built on contentView.
        return PopupAnimHelper.getShowAnimator(contentView);
    }

    public void setAudioPath(String text) {
        audioText.setText(text);
    }

    public void setDocPath(String text) {
        docText.setText(text);
    }

    public void setVideoPath(String text) {
        videoText.setText(text);
    }

    @Override
    public Animator 鍯倯() {
        return PopupAnimHelper.getHideAnimator(contentView);
    }

    public void setPicPath(String text) {
        picText.setText(text);
    }
}
