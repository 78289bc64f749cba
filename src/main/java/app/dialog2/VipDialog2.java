package app.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;

/**
 * A function's VIP dialog after its standard check: with a free try left it offers the try and
 * VIP, otherwise VIP only. The texts come from the check result.
 */
public class VipDialog2 {

    public AlertDialog dialog;
    public Context context;
    public TextView contentView;
    public TextView tryView;
    public TextView openVipView;
    public TextView closeView;
    public VipDialogListener listener;

    public VipDialog2(Context context) {
        this.context = context;
        initViews();
    }

    public final void initViews() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip2, null);
        contentView = view.findViewById(R.id.tv_dialog_content);
        tryView = view.findViewById(R.id.tv_dialog_try);
        openVipView = view.findViewById(R.id.tv_dialog_open_vip);
        closeView = view.findViewById(R.id.tv_dialog_close);
        // The dialog stays up after a click; the listener decides whether to dismiss it.
        tryView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTry();
            }
        });
        openVipView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOpenVip();
            }
        });
        closeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.close();
            }
        });
        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * showTry: a free try is left; the try hint and button show. Otherwise the VIP hint shows with
     * the VIP button alone. An empty button text keeps the button's own word.
     */
    public void setData(boolean showTry, String tryHint, String vipHint, String tryBtn, String openVipBtn) {
        contentView.setText(showTry ? tryHint : vipHint);
        tryView.setVisibility(showTry ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(tryBtn)) {
            tryView.setText(tryBtn);
        }
        if (!TextUtils.isEmpty(openVipBtn)) {
            openVipView.setText(openVipBtn);
        }
    }

    public void setOnDialogClickListener(VipDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // 80% of the screen width, applied once the window exists.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (screenWidth * 0.8);
        dialog.getWindow().setAttributes(params);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface VipDialogListener {
        void close();

        void onTry();

        void onOpenVip();
    }
}
