/*
 * Static constants for the app: relative folder names, file extensions, a bundle key, type codes,
 * member-level labels, integer codes, absolute storage paths and two size limits. Most are
 * compile-time literals. CAMERA_PATH, DOWNLOAD_PATH and QRCODE_PATH are instead computed once,
 * when the class is first loaded, from Environment and FileUtils2. After that they keep those
 * values, even if storage or the QR directory changes later.
 */
package app.config3;

import android.os.Environment;

import java.io.File;

import fileutil.FileUtils2;

public class AppConfig2 {
    
    // 地址
    public static final String APP_LOGO_QRCODE = "appLogoQrcode";  // 二维码logo图标存储文件夹名称
    
    /**
     * The other temp folders below repeat the "tmp/" prefix as literal text rather than building
     * on TMP_DIR, so renaming TMP_DIR does not move them.
     */
    public static final String TMP_DIR = "tmp";                    // 缓存根目录
    public static final String OCR_TMP_DIR = "tmp/tmpOcr";         // OCR 相关临时图片目录
    public static final String IMAGE_DIR = "tmp/img";               // 图片临时目录
    public static final String FILTER_PIC_DIR = "tmp/filter_pic";    // 滤镜生成图像目录
    /**
     * Begins with a slash so it can be appended to a directory string that has no trailing
     * separator, e.g. "tmp" + "/zip" gives "tmp/zip".
     */
    public static final String ZIP_DIR_SUFFIX = "/zip";             // 压缩包目录后缀
    public static final String ERROR_LOG_DIR = "tmp/Error/Log";       // 错误日志目录
    public static final String THUMB_DIR = "tmp/thum";              // 缩略图
    
    // 文件扩展名
    public static final String DOC_EXT = ".doc";
    public static final String PDF_EXT = ".pdf";
    public static final String TXT_EXT = ".txt";
    public static final String XLS_EXT = ".xls";
    public static final String JPG_EXT = ".jpg";
    public static final String ZIP_EXT = ".zip";
    
    // Intent / Bundle key
    public static final String OUT_PATH_KEY = "outPath";
    
    // 类型码
    public static final String TYPE_CODE_ONE = "1";
    /**
     * A String, not an int, so it is compared as text; "3" and the integer CODE constants are
     * never equal under equals().
     */
    public static final String DEFAULT_TYPE_CODE = "3";
    
    // 会员类型文案
    public static final String MEMBER_TYPE_TOP = "钻石会员";
    public static final String MEMBER_TYPE_MID = "黄金会员";
    
    // 数字常量
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;
    public static final int CODE_24 = 24;
    public static final int CODE_30 = 30;
    
    // 零散字段
    public static final String DOCUMENT_THUMB_DIR = "DocumentThumb";
    public static final String IDC_TMP_DIR = "IdcTmp";
    public static final String CAMERA_FOLDER = "Image2TextCamera";
    public static final String SIGNATURE_DIR = "signature";
    
    // 系统目录
    public static final String CAMERA_PATH = Environment.getExternalStorageDirectory() + File.separator
                                             + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory() + File.separator
                                               + Environment.DIRECTORY_DOWNLOADS + File.separator;
    /**
     * No separator is inserted before "qrcode.png", so the result is a valid path only if
     * getQrcodeDirPath() already ends with one.
     */
    public static final String QRCODE_PATH = FileUtils2.getQrcodeDirPath() + "qrcode.png";
    
    // 文件大小
    public static final Long SIZE_SMALL_BYTES = 614400L;
    /**
     * 1843200 is 1800 × 1024, exactly three times SIZE_SMALL_BYTES.
     */
    public static final Long SIZE_LARGE_BYTES = 1843200L;
    
}
