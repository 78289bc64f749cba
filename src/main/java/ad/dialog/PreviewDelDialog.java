/*
 * Builds an AlertDialog with a transparent background from dialog_preview_del_ad that offers to
 * watch an ad. The constructor inflates and creates it once, and show() then displays it at 80% of
 * the screen width. Each of the two buttons dismisses the dialog and passes an event name plus
 * key/value pairs, including functionType, to ZldMobclickAgent.onEvent. Only the watch button
 * calls the optional Listener.
 */
package ad.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.recover.business.ad.R;

import listener.ClickListener;

public class PreviewDelDialog {
    public Context context;
    public AlertDialog dialog;
    public Listener listener;
    public String functionType;

    public PreviewDelDialog(Context context, String functionType) {
        this.context = context;
        this.functionType = functionType;
        createDialog();
    }

    public final void createDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View v = LayoutInflater.from(context).inflate(R.layout.dialog_preview_del_ad, null);
        // Close only dismisses and records the choice; the listener is not told.
        v.findViewById(R.id.iv_close).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismissDialog();
                ZldMobclickAgent.onEvent(context, "Um_Event_Delete_ADGuideView", "Um_Key_FunctionType", functionType, "Um_Key_SureWatchAD", "取消");
            }
        });
        v.findViewById(R.id.ll_watch_ad).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismissDialog();
                // listener is read at click time, so setListener may be called after construction;
                // with no listener the dialog still closes.
                if (listener != null) {
                    listener.onWatchAd();
                }
                ZldMobclickAgent.onEvent(context, "Um_Event_Delete_ADGuideView", "Um_Key_FunctionType", functionType, "Um_Key_SureWatchAD", "确定");
            }
        });
        builder.setView(v);
        dialog = builder.create();
        //去掉弹框的背景
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void show() {
        // Window attributes are applied after show(); on a 1080-pixel-wide screen the window
        // becomes (int)(1080 * 0.8) = 864 pixels wide.
        dialog.show();
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (width * 0.8);
        // Touches outside the window do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onWatchAd();
    }
}
