package com.misatix.inlandlib.ui.commom.popup;

import android.content.Context;
import android.view.View;

import com.misatix.inlandlib.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom share sheet: WeChat, Moments, QQ, Qzone and the system share of a file. Each button only
 * reports to the listener; the caller decides what is shared and closes the popup.
 */
public class SharePopup extends BasePopupWindow {

    public OnShareClickListener onShareClickListener;

    public SharePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_share);
    }

    @Override
    public void onViewCreated(View contentView) {
        contentView.findViewById(R.id.ll_share_wechat).setOnClickListener(v -> onShareClickListener.onShareWechat());
        contentView.findViewById(R.id.ll_share_wechat_circle).setOnClickListener(v -> onShareClickListener.onShareWechatCircle());
        contentView.findViewById(R.id.ll_share_qq).setOnClickListener(v -> onShareClickListener.onShareQq());
        contentView.findViewById(R.id.ll_share_qzone).setOnClickListener(v -> onShareClickListener.onShareQzone());
        contentView.findViewById(R.id.ll_share_file).setOnClickListener(v -> onShareClickListener.onShareFile());
        contentView.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> {
            dismiss();
            onShareClickListener.onShareCancel();
        });
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.onShareClickListener = listener;
    }

    /**
     * The fifth button shares the file itself through the system; the app share hides it.
     */
    public void setShowCopyButton(boolean show) {
        findViewById(R.id.ll_share_file).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void show() {
        showPopupWindow();
    }

    public View 绗窱镘跋() {
        return getContentView();
    }

    public void 灯浞蟧喋語躯棫鴕槔忉魱紪(int gravity) {
        setPopupGravity(gravity);
    }

    public void 綺礖峦() {
        dismiss();
    }

    public void 璬鼂() {
        showPopupWindow();
    }

    public interface OnShareClickListener {
        void onShareWechat();

        void onShareWechatCircle();

        void onShareQq();

        void onShareQzone();

        default void onShareFile() {
        }

        default void onShareCancel() {
        }
    }
}
