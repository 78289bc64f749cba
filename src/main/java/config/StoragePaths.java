/*
 * Names app storage locations as path fragments, mostly relative subfolders of TMP_DIR. It also
 * holds a QMUI dialog style, a QR code file path, a key string and a pool size. QRCODE_PATH is
 * built when the class initializes, so NameGenerator must be usable by then.
 */
package config;

import com.qmuiteam.qmui.R;

import app.file.NameGenerator;

/*******************************
 ********** APP 存储路径配置参数 **********
 *******************************/
public class StoragePaths {
    public static final String TMP_DIR = "tmp"; // 临时应用程序目录
    /**
     * Derived by plain concatenation, e.g. TMP_DIR + "/thum" gives "tmp/thum".
     */
    public static final String THUMB_DIR = TMP_DIR + "/thum"; // 应用程序内 - 临时图片存放文件夹路径
    public static final String ERROR_LOG_DIR = TMP_DIR + "/Error/Log";
    public static final String LOGO_QRCODE_DIR = "appLogoQrcode"; //应用程序内 - Logo二维码

    public static final String IMG_DIR = TMP_DIR + "/img"; // 临时图片存放文件夹路径
    public static final String FILTER_PIC_DIR = TMP_DIR + "/filter_pic"; //应用程序内。滤镜文件路径
    public static final String DOCUMENT_THUMB_DIR = "DocumentThumb"; // 文档缩略图文件夹目录
    public static final String OCR_TMP_DIR = TMP_DIR + "/tmpOcr"; // ocr临时图片路径。
    public static final String IDC_TMP_DIR = "IdcTmp"; //idc 临时存放目录

    public static final int DIALOG_STYLE_RES = R.style.QMUI_Dialog;

    /**
     * No separator is inserted, so the base path must end with one to yield a path ending in
     * /qrcode.png.
     */
    public static final String QRCODE_PATH = NameGenerator.getBasePath() + "qrcode.png";

    /**
     * Unlike the relative names above, these two begin with a slash, so they go after another path
     * rather than being joined with one.
     */
    public static final String SHARE_DIR = "/share"; // 应用共享文件存储目录
    public static final String ZIP_SUFFIX = "/zip";
    public static final String OUT_PATH_KEY = "outPath";

    public static final String SIGNATURE_DIR = "signature"; // 签章文件夹
    public static final int POOL_SIZE = 20;
    public static final String IMAGE2TEXT_CAMERA_DIR = "Image2TextCamera"; // 相机图片文件夹名称
}
