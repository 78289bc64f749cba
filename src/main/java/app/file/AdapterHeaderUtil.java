package app.file;

import android.content.Context;
import android.widget.Toast;

/**
 * Dialogs and tips the screens share.
 */
public class AdapterHeaderUtil {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
