/*
 * Shows a progress dialog built from dialog_progress whose ProgressWheel takes a 0–360 value and a
 * percentage label. setProgress and setMessage store their values and update the views only once
 * those views exist. show re-applies the stored progress and message, so values set before the
 * first show still appear.
 */
package cn.misatix.data.business.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.widget.ProgressWheel;

public class WheelProgressDialog extends AlertDialog {
    public ProgressWheel progressWheel;
    public TextView messageView;
    public String message;
    public int progress;

    public WheelProgressDialog(Context context) {
        super(context);
    }

    public WheelProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_progress, null);
        progressWheel = view.findViewById(R.id.progress);
        messageView = view.findViewById(R.id.message);
        // The view is set before super.onCreate so AlertDialog builds its layout around it.
        setView(view);
        progressWheel.setText("0%");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        progressWheel.setProgress(progress);
        messageView.setText(message);
    }

    private void setMessageText(String message) {
        messageView.setText(message);
    }

    /**
     * Set the progressDialog's message text
     */
    public WheelProgressDialog setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            // Posting queues the update on the view's message queue, so it runs on the UI thread.
            messageView.post(() -> setMessageText(message));
        }
        return this;
    }

    public WheelProgressDialog setDialogTitle(String title) {
        setTitle(title);
        return this;
    }

    public WheelProgressDialog setProgress(int p) {
        if (p < 0) p = 0;
        if (p > 100) p = 100;

        // The percentage is clamped to 0–100 and then scaled to degrees, so 50 becomes 180 and 150
        // becomes 360, and getProgress returns this degree value, not the percentage.
        progress = (p * 360 / 100);
        if (progressWheel != null) {
            progressWheel.setProgress(progress);
            progressWheel.setText(p + "%");
        }
        return this;
    }

    public int getProgress() {
        return progress;
    }
}
