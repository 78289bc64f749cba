/*
 * Builds a pop-up result dialog from an inflated layout and switches its header image, texts and
 * hint visibility by a numeric type. The constructor stores the type and calls initView, which
 * caches the child views, wires the click handlers, applies updateByType, and only then creates
 * the dialog with a transparent window background. Callers attach an OnDialogClickListener for the
 * two buttons, may call updateByType again to reuse the same dialog, and call show, which widens
 * the window to 80% of the screen. The type field is shared state: the primary-button handler
 * reads it at click time.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;

import listener.ClickListener;

public class AdBanner {
    public int type;
    public AlertDialog dialog;

    public Context context;
    public OnDialogClickListener listener;

    public TextView contentText;
    public TextView closeText;
    public ImageView closeIcon;
    public Button primaryButton;
    public Button secondaryButton;
    public ImageView headerImage;

    public TextView hitText;

    /**
     * Without a listener neither button reacts, because both handlers check for null first.
     */
    public void setOnDialogClickListener(OnDialogClickListener mOnDialogClickListener) {
        listener = mOnDialogClickListener;
    }

    public interface OnDialogClickListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }

    /**
     * The dialog is ready to show as soon as the constructor returns, because initView runs here.
     */
    public AdBanner(Context _context, int _type) {
        context = _context;
        type = _type;
        initView();
    }

    public void close() {
        dialog.dismiss();
    }

    /**
     * 更新对话框信息
     */
    public void updateByType(int type) {
        // Stored before the views change so the primary-button handler sees the latest type.
        this.type = type;
        String buttonType;
        // A status of "1" selects "contact" wording and any other value selects "book", and both
        // the button label and the body text use it.
        if (SimplifyUtil.getEngineerServiceStatus().equals("1")) {
            buttonType = "联系";
        } else {
            buttonType = "预约";
        }
        // Only types 1 to 3 change the views; any other value keeps the type but leaves the
        // previous image, texts and visibility in place.
        switch (type) {
            case 1:
                headerImage.setImageResource(R.mipmap.ic_dialog_gcs_2);
                closeIcon.setVisibility(View.VISIBLE);
                primaryButton.setText("去" + buttonType + "工程师");
                contentText.setText("经过初步检测，您的数据有恢复的可能性，您可点击下方按钮" + buttonType + "工程师1对1服务。");
                hitText.setVisibility(View.VISIBLE);
                break;
            case 2:
                headerImage.setImageResource(R.mipmap.ic_dialog_gcs_1);
                primaryButton.setText("我知道了");
                // INVISIBLE rather than GONE keeps the close icon's space, so the header layout
                // does not shift in this case.
                closeIcon.setVisibility(View.INVISIBLE);
                contentText.setText("经过初步检测，您的数据恢复的可能性极低，我们工程师无法为您恢复。 感谢您的信任");
                hitText.setVisibility(View.GONE);
                break;
            case 3:
                headerImage.setImageResource(R.mipmap.ic_dialog_gcs_3);
                closeIcon.setVisibility(View.VISIBLE);
                primaryButton.setText("去" + buttonType + "工程师");
                contentText.setText("我们通过技术实现了数据尽可能恢复， 但数据依然存在彻底丢失无法找回的情况，能否恢复一切以工程师检测结果为准。");
                hitText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public void show() {
        dialog.show();

        // Example: with a screen 1080 px wide the dialog gets 864 px. The width is applied only
        // after show() has put the window on screen.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        final WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (screenWidth * 0.8);
        // Unlike AwardHitDialog, a tap outside the window dismisses this dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(layoutParams);
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_checkout_hit, null);
        contentText = dialogView.findViewById(R.id.tv_dialog_content);
        primaryButton = dialogView.findViewById(R.id.btn_artificial_1);
        secondaryButton = dialogView.findViewById(R.id.btn_artificial_2);
        closeText = dialogView.findViewById(R.id.tv_close);
        closeIcon = dialogView.findViewById(R.id.iv_close);
        headerImage = dialogView.findViewById(R.id.iv_header);
        hitText = dialogView.findViewById(R.id.tv_hit);

        // Both close controls only dismiss and never tell the listener.
        closeText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        closeIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        primaryButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    if (type == 2) {
                        dialog.dismiss();
                    } else {
                        listener.onPrimaryClick();
                    }
                }
            }
        });
        secondaryButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onSecondaryClick();
                }
            }
        });
        updateByType(type);
        builder.setView(dialogView);
        dialog = builder.create();
        // 设置透明背景
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}
