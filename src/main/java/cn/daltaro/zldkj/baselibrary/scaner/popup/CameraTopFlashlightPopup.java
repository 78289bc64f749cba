package cn.daltaro.zldkj.baselibrary.scaner.popup;

import android.content.Context;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The camera's flash menu under the top bar: off or torch, the current one marked.
 */
public class CameraTopFlashlightPopup extends BasePopupWindow {

    public interface OnItemClickListener {
        void onFlashOff();

        void onFlashOn();
    }

    public OnItemClickListener listener;
    public TextView offText;
    public TextView onText;

    public CameraTopFlashlightPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_camera_top_flashlight));
        offText = (TextView) findViewById(R.id.tv_flash_off);
        onText = (TextView) findViewById(R.id.tv_flash_on);
        offText.setOnClickListener(v -> {
            setChecked(false);
            dismiss();
            listener.onFlashOff();
        });
        onText.setOnClickListener(v -> {
            setChecked(true);
            dismiss();
            listener.onFlashOn();
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * checked: the torch is on.
     */
    public void setChecked(boolean checked) {
        onText.setSelected(checked);
        offText.setSelected(!checked);
    }

    /**
     * Shows the menu at x, y in the window.
     */
    public void showAsDropDown(int x, int y) {
        showPopupWindow(x, y);
    }
}
