/*
 * Shows a modal loading dialog from the album library's layout, with a tintable progress bar and a
 * text message. Construction inflates the layout and looks up both views, so the setters can be
 * called right after creating the dialog.
 */
package app.album.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.yanzhenjie.album.R;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.widget.ColorProgressBar;

public class LoadingDialog extends Dialog {

    public ColorProgressBar progressBar;
    public TextView messageView;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Album_Dialog);
        // Neither back press nor outside touch dismisses the dialog, so the caller must dismiss it
        // explicitly.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.album_dialog_loading);
        // Lookups must follow setContentView; before inflation these views would not be found.
        progressBar = (ColorProgressBar) findViewById(R.id.progress_bar);
        messageView = (TextView) findViewById(R.id.tv_message);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Takes a string resource id that the TextView resolves, unlike setMessage, which sets text
     * directly.
     */
    public void setMessageRes(@StringRes int message) {
        messageView.setText(message);
    }

    /**
     * Any UI style other than 1 tints the bar with the widget's toolbar colour instead.
     */
    public void setColorFromWidget(Widget widget) {
        // Style 1 uses the dedicated dark loading colour.
        if (widget.getUiStyle() == 1) {
            int color = ContextCompat.getColor(getContext(), R.color.albumLoadingDark);
            progressBar.setColorFilter(color);
        } else {
            progressBar.setColorFilter(widget.getToolBarColor());
        }
    }

}
