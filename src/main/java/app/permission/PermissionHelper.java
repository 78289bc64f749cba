package app.permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import core.AppContext;

/**
 * 存储读写权限
 */
public class PermissionHelper {

    public static String[] getReadWritePermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static boolean hasReadWritePermission() {
        for (String permission : getReadWritePermissions()) {
            if (ContextCompat.checkSelfPermission(AppContext.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
