/*
 * Holds file path and name constants. Three are absolute paths under external storage, built once
 * when the class loads. The rest are bare relative names or suffixes.
 */
package app.config;

import android.os.Environment;

import java.io.File;

public class PathConfig {
    public static final String APK_FILE_NAME = "picrecovery.apk";

    public static final String APP_LOGO_QRCODE_DIR = "appLogoQrcode";


    /**
     * There is no trailing separator here, so a file name needs a separator added first.
     * DOWNLOAD_DIR and REPAIR_PHOTO_DIR already end in one.
     */
    public static final String CAMERA_DIR = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";

    public static final String DOCUMENT_THUMB_DIR = "DocumentThumb";

    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator;

    /**
     * These tmp/ entries write the TMP_DIR prefix out literally, so changing TMP_DIR does not move
     * them.
     */
    public static final String ERROR_LOG_DIR = "tmp/Error/Log";
    public static final String FILTER_PIC_DIR = "tmp/filter_pic";
    public static final String IMAGE2TEXT_CAMERA_NAME = "Image2TextCamera";
    public static final String IMG_DIR = "tmp/img";
    public static final String OCR_TMP_DIR = "tmp/tmpOcr";

    public static final String OUT_PATH = "outPath";

    public static final String REPAIR_PHOTO_DIR = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "修复照片/";

    public static final String SIGNATURE_DIR = "signature";
    public static final String THUMB_DIR = "tmp/thum";
    public static final String TMP_DIR = "tmp";
    /**
     * It begins with a slash, so it is appended straight onto a path rather than joined with a
     * separator.
     */
    public static final String ZIP_SUFFIX = "/zip";
}
