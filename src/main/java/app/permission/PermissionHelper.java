package app.permission;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;

import core.AppContext;
import cn.misatix.data.business.base.R;

/**
 * The storage read and write permissions that scanning and recovering need.
 */
public class PermissionHelper {

    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The text the permission hint shows while storage access is asked for.
     */
    public static String getStorageHint() {
        return AppContext.getContext().getString(R.string.permission_write_and_read);
    }
}
