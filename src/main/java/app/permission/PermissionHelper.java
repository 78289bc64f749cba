package app.permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;

import core.AppContext;
import cn.misatix.data.business.base.R;

/**
 * 存储读写权限：扫描与恢复所需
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

    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(getReadWritePermissions());
    }

    /**
     * The text the permission hint shows while storage access is asked for.
     */
    public static String getStorageHint() {
        return AppContext.getContext().getString(R.string.permission_write_and_read);
    }

    // idphoto: the camera permission (FileSelectPopup)
    public static boolean hasCameraPermission() {
        return PermissionUtils.isGranted(Manifest.permission.CAMERA);
    }

    /**
     * The text the permission hint shows while camera access is asked for.
     */
    public static String getCameraHint() {
        return AppContext.getContext().getString(R.string.permission_camera);
    }
}
