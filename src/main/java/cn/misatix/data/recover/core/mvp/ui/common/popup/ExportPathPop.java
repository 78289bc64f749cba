/*
 * Bottom popup that shows where exported pictures, videos, audio and documents are stored, with
 * one text view per category and a close button. The layout is inflated when the field is
 * initialized, before the constructor body runs. bindViews must finish before any set*Path setter
 * is used, and the constructor ensures this. Showing and dismissing slide the content up and down.
 */
package cn.misatix.data.recover.core.mvp.ui.common.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.misatix.data.recover.core.R;

import razerdp.basepopup.BasePopupWindow;

import listener.ClickListener;

import ui.animation.AnimationFactory;

public class ExportPathPop extends BasePopupWindow {
    public final View contentView = createPopupById(R.layout.pop_export_path);
    public TextView picText;
    public TextView videoText;
    public TextView audioText;
    public TextView docText;

    public ExportPathPop(Context ctx) {
        super(ctx);
        setContentView(contentView);
        setPopupGravity(Gravity.BOTTOM);
        bindViews();
    }

    /**
     * Wires the close icon to dismiss and caches the four path text views that the setters write
     * to.
     */
    public final void bindViews() {
        contentView.findViewById(R.id.iv_close).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
        picText = contentView.findViewById(R.id.tv_pic_path);
        videoText = contentView.findViewById(R.id.tv_v_path);
        audioText = contentView.findViewById(R.id.tv_a_path);
        docText = contentView.findViewById(R.id.tv_doc_path);
    }

    @Override
    public Animator onCreateShowAnimator() {
        return AnimationFactory.slideInUp(contentView);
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
    public Animator onCreateDismissAnimator() {
        return AnimationFactory.slideOutDown(contentView);
    }

    public void setPicPath(String text) {
        picText.setText(text);
    }
}
