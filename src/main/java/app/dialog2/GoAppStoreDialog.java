/*
 * Wraps an AlertDialog built from an inflated layout that has a close icon and a submit area, and
 * forwards taps on them to an optional listener. The constructor builds the dialog once through
 * initViews, so show and dismiss both act on that one instance. show sizes the window to 80% of
 * the screen width. Each click first dismisses the dialog and then calls cancel or onConfirm, but
 * only if a listener has been set.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;

public class GoAppStoreDialog {

    public AlertDialog dialog;
    public ImageView closeView;
    public LinearLayout submitLayout;
    public Context context;
    public OnStoreDialogListener listener;

    public void setOnDialogClickListener(OnStoreDialogListener listener){
        this.listener = listener;
    }


    public void show() {
        // Skips a second show call on a visible dialog, but the width and outside-touch settings
        // below are still applied again.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams superParams = dialog.getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives 864 pixels; the int cast drops any fraction.
        superParams.width = (int) (screenWidth * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(superParams);
    }


    public GoAppStoreDialog(Context context) {
        this.context = context;
        initViews();
    }

    public final void initViews() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_go_app_store, null);
        closeView = view.findViewById(R.id.iv_dialog_close);
        submitLayout = view.findViewById(R.id.ll_submit);
        closeView.setOnClickListener(v -> onCloseClick(v));
        submitLayout.setOnClickListener(v -> onSubmitClick(v));
        builder.setView(view);
        dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Makes the window background transparent so only the inflated layout's own drawing is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    private void onSubmitClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCloseClick(View v) {
        dismiss();
        if (listener != null) {
            listener.cancel();
        }

    }


    public interface OnStoreDialogListener {
        void cancel();

        void onConfirm();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
