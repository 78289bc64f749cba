/*
 * Shows a pop-up offered while a file scan is paused: it shows scan progress and lets the user
 * close it or choose to watch an ad. The constructor builds the dialog once through initView, so
 * show, dismiss, isShowing and setProgress work on it at any time afterwards. Both buttons dismiss
 * first, then log an analytics event tagged with clickPosition and the user's choice, then call
 * the listener's onConfirm. Only the watch-ad button also posts a ScanPauseAdEvent with the
 * activity and fileType on the RxBus.
 */
package app.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;

import bus.RxBus;

import listener.ClickListener;

public class ScanPauseAdDialog {

    public Activity activity;
    public AlertDialog dialog;
    public TextView progressText;
    public ScanPauseListener listener;

    public String fileType;
    /**
     * Sent as the function-type value of both analytics events; setClickPosition replaces it, and
     * the handlers read the current value at click time.
     */
    public String clickPosition = "扫描暂停";

    public ScanPauseAdDialog(Activity context, String fileType) {
        activity = context;
        this.fileType = fileType;
        initView();
    }

    public void setListener(ScanPauseListener listener) {
        this.listener = listener;
    }

    public void setClickPosition(String clickPostion) {
        this.clickPosition = clickPostion;
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_scan_pause_ad, null);
        progressText = view.findViewById(R.id.tv_progress);
        view.findViewById(R.id.iv_close).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                ZldMobclickAgent.onEvent(activity, "Um_Event_Scan_ADGuideView", "Um_Key_FunctionType", clickPosition,
                        "Um_Key_SureWatchAD", "取消");
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        view.findViewById(R.id.ll_watch_ad).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Differs from the close handler only in the analytics choice value and the event
                // post that follows.
                dismiss();
                ZldMobclickAgent.onEvent(activity, "Um_Event_Scan_ADGuideView", "Um_Key_FunctionType", clickPosition,
                        "Um_Key_SureWatchAD", "确定");
                if (listener != null) {
                    listener.onConfirm();
                }
                RxBus.getDefault().post(new ScanPauseAdEvent(activity, fileType));
            }
        });
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    public void show() {
        // Showing a dialog on a finishing activity can fail, so the call returns without showing
        // anything.
        if (activity.isFinishing()){
            return;
        }
        dialog.show();
        // The width is set after show, once the window exists; on a 1080-pixel-wide screen it
        // becomes 864.
        int dialogWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = dialogWidth;
        // Outside taps no longer close it, but back still can, and that path calls no listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(layoutParams);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setProgress(int percent) {
        if (progressText != null) {
            progressText.setText("已扫描到" + percent + "%");
        }
    }

    public interface ScanPauseListener {
        void onConfirm();
    }
}
