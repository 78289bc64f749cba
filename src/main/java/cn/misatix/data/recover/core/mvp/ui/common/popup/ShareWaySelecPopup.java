/*
 * Popup that lets the user choose between sharing pictures as JPG files or as a ZIP archive, with
 * a cancel option. Each choice dismisses the popup first and then calls the listener. The listener
 * is read at click time, so it can be set after construction, and the call is skipped while it is
 * null. setShareInfo shows or hides the picture count line and the share hint line independently.
 */
package cn.misatix.data.recover.core.mvp.ui.common.popup;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.misatix.data.recover.core.R;

import razerdp.basepopup.BasePopupWindow;

import listener.ClickListener;

import ui.animation.AnimationFactory;

public class ShareWaySelecPopup extends BasePopupWindow {
    public View contentView;
    public TextView titleView, cancelView, picNumView, picShareHitView;
    public LinearLayout jpgContainer, zipContainer;
    public ShareWaySelecPopup(android.content.Context context) {
        super(context);
        // The layout is inflated and set as content before the lookups below, so findViewById can
        // find these views.
        contentView = createPopupById(R.layout.popup_share_way);
        setContentView(contentView);

        titleView = (TextView) findViewById(R.id.tv_title);
        jpgContainer = (LinearLayout) findViewById(R.id.ll_container_jpgshare);
        zipContainer = (LinearLayout) findViewById(R.id.ll_container_zipshare);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        picNumView = (TextView) findViewById(R.id.tv_pic_num);
        picShareHitView = (TextView) findViewById(R.id.tv_pic_share_hit);

        cancelView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        jpgContainer.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                if (listener != null){
                    listener.onJpgShare();
                }
            }
        });
        zipContainer.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                if (listener != null){
                    listener.onZipShare();
                }
            }
        });
    }

    /**
     * Callbacks for the two share choices; each one fires after the popup has been dismissed.
     */
    public static interface OnShareWaySelecClickListener{
        public void onJpgShare();
        public void onZipShare();
    }

    public OnShareWaySelecClickListener listener;
    public void setOnShareWaySelecClickListener(OnShareWaySelecClickListener listener){
        this.listener = listener;
    }

    @Override
    public Animator onCreateShowAnimator() {
        return AnimationFactory.slideInUp(contentView);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationFactory.slideOutDown(contentView);
    }

    /**
     * 展示图片数量和分享提示
     */
    public void setShareInfo(boolean isPrint,boolean isShare,String picNum,String shareHit) {
        if (isPrint){
            picNumView.setVisibility(View.VISIBLE);
            picNumView.setText(picNum);
        }else {
            picNumView.setVisibility(View.GONE);
        }
        if (isShare){
            picShareHitView.setVisibility(View.VISIBLE);
            picShareHitView.setText(shareHit);
        }else {
            picShareHitView.setVisibility(View.GONE);
        }
    }
}
