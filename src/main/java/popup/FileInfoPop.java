/*
 * A popup window inflated from pop_file_info shows the three given texts in its path, time and
 * size views, sized to its content.
 */
package popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.misatix.data.recover.core.R;

/**
 * Drop-down with a file's path, creation time and size; a tap outside closes it.
 */
public class FileInfoPop extends PopupWindow {

    public FileInfoPop(Context context, String path, String time, String size) {
        // The final true makes the window focusable, so it takes touches and keys while shown;
        // together with setOutsideTouchable, a touch outside dismisses it.
        super(LayoutInflater.from(context).inflate(R.layout.pop_file_info, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View contentView = getContentView();
        ((TextView) contentView.findViewById(R.id.tv_pop_path)).setText(path);
        ((TextView) contentView.findViewById(R.id.tv_pop_time)).setText(time);
        ((TextView) contentView.findViewById(R.id.tv_pop_size)).setText(size);
        setOutsideTouchable(true);
    }
}
