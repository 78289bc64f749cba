package app.storage;

import android.app.Activity;
import android.os.Build;

import java.io.File;

import app.media.DocumentFileHelper;
import app.media.FileShareUtils;
import app.permission.PermissionHelper;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;

/**
 * What the tabs, lists and previews ask before they scan or open a file: the state of the scans
 * (the shared image and file scan DAOs), the Android/data access of Android 11 and later
 * ({@link DocumentFileHelper}), storage permission, VIP, ads and privacy consent.
 */
public class ScanStateHolder {

    // ---------------- scans ----------------

    /**
     * An image or file scan is running now.
     */
    public static boolean isScanning() {
        ImageScanDataDao imageScan = ImageScanDataDao.instance;
        FileScanDataDao fileScan = FileScanDataDao.instance;
        return (imageScan != null && imageScan.running.get()) || (fileScan != null && fileScan.scanning.get());
    }

    /**
     * The last image or file scan ran to its end.
     */
    public static boolean isScanFinished() {
        ImageScanDataDao imageScan = ImageScanDataDao.instance;
        FileScanDataDao fileScan = FileScanDataDao.instance;
        return (imageScan != null && imageScan.scanFinished) || (fileScan != null && fileScan.scanFinished);
    }

    /**
     * A scan found something that is still held.
     */
    public static boolean hasScanResult() {
        ImageScanDataDao imageScan = ImageScanDataDao.instance;
        FileScanDataDao fileScan = FileScanDataDao.instance;
        return (imageScan != null && !imageScan.imageList.isEmpty()) || (fileScan != null && !fileScan.fileList.isEmpty());
    }

    /**
     * No scan has started since the app started.
     */
    public static boolean isFirstScan() {
        return !isScanning() && !isScanFinished() && !hasScanResult();
    }

    // ---------------- Android/data access ----------------

    /**
     * Android 11 and later reach Android/data only through a granted document tree.
     */
    public static boolean needsDirectoryAccess() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * The tree is granted already, so there is nothing to ask for.
     */
    public static boolean skipPermissionDialog() {
        return DocumentFileHelper.isDocumentMode();
    }

    public static boolean shouldShowPermissionDialog() {
        return needsDirectoryAccess();
    }

    /**
     * Pictures under a granted tree are loaded through their document, not decoded from a path.
     */
    public static boolean useSystemLoader() {
        return DocumentFileHelper.isDocumentMode();
    }

    /**
     * Opens a document with the apps that view its type.
     */
    public static void openDocument(Activity activity, File file) {
        FileShareUtils.openFile(activity, file.getAbsolutePath());
    }

    public static void trackClick(Activity activity, File file) {
        openDocument(activity, file);
    }

    public static boolean isPermissionGranted() {
        return PermissionHelper.hasStoragePermission();
    }

    // ---------------- user and app state ----------------

    public static boolean isVip() {
        return SimplifyUtil.checkIsGoh();
    }

    public static boolean isVipUser() {
        return SimplifyUtil.checkIsGoh();
    }

    public static boolean isAdEnabled() {
        return !SimplifyUtil.isCloseAd();
    }

    public static boolean isAdAvailable() {
        return !SimplifyUtil.isCloseAd();
    }

    public static boolean isPrivacyAccepted() {
        return (boolean) SPCommonUtil.get("is_agree_privacy", false);
    }
}
