/*
 * Holds app-wide constants: membership tier labels, help, protocol, share and refund page URLs, a
 * camera photo directory, numeric and string type codes, and a set of Android application package
 * names. All are static final. IMAGE_CAMERA_DIR is the only value computed at runtime; the rest
 * are literals.
 */
package config;

import android.os.Environment;

import java.io.File;

/*******************************
 ********** APP 配置参数 **********
 *******************************/
public class AppConstants {
    /**
     * Display labels for the two paid membership tiers, in Chinese.
     */
    public static final String VIP_GOLD_LABEL = "黄金会员";
    public static final String DIAMOND_MEMBER_LABEL = "钻石会员";
    /**
     * Absolute web page URLs, all under the same host with an /index/ path prefix.
     */
    public final static String VIP_SERVICE_PROTOCOL_URL = "https://app.example/index/help/vipServiceProtocol";
    public final static String PRIVACY_DETAIL_URL = "http://app.example/index/help/privacyDetail";
    public static final String REGISTER_PROTOCOL_URL = "http://app.example/index/help/registerProtocol";
    public static final String SHARE_APP_URL = "http://app.example/index/share/shareApp";
    public final static String HELP_LIST_URL = "http://app.example/index/help/helpList";
    public final static String REFUND_LIST_URL = "http://app.example/index/tool/refundList";

    public static final String EMPTY_STRING_A = "";
    public static final String EMPTY_STRING_B = "";
    public static final String EMPTY_STRING_C = "";

    /**
     * Joins the external storage root, DCIM and Camera with the platform separator and ends with a
     * separator, so a file name can be appended directly. On a typical device this gives
     * /storage/emulated/0/DCIM/Camera/. It is evaluated once, when the class is initialized.
     */
    public static final String IMAGE_CAMERA_DIR = Environment.getExternalStorageDirectory()
            + File.separator + Environment.DIRECTORY_DCIM
            + File.separator + "Camera"
            + File.separator;


    /**
     * Type codes come in two forms, ints and numeric strings, so a comparison has to use the
     * matching type: 3 does not equal "3".
     */
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final String PRODUCT_TYPE_ONE = "1";
    public static final String PRODUCT_TYPE_THREE = "3";

    /**
     * Android application IDs; each must match an installed package name character for character
     * to identify it.
     */
    public static final String PICTURE_RECOVER_MASTER_PACKAGE = "com.zlj.picture.recover.restore.master";
    public static final String PICTURE_RECOVER_REPAIR_PACKAGE = "cn.zhixiaohui.picture.recover.repair";
    public static final String PHONE_RECOVERY_PACKAGE = "cn.zhixiaohui.phone.recovery";
    public static final String RECOVERY_MASTER_PACKAGE = "cn.mashanghudong.recovery.master";
    public static final String PICTURE_RECOVERY_PACKAGE = "cn.mashanghudong.picture.recovery";
    public static final String DATA_RECOVER_ELF_PACKAGE = "com.zlj.data.recover.restore.elf";
    public static final String IMAGE_MANAGEMENT_REC_PACKAGE = "cn.mashanghudong.image.management.rec";
    public static final String DATA_RECOVERY_PACKAGE = "cn.zhilianda.data.recovery";
    public static final String DATA_RECOVERY_CLEARER_PACKAGE = "cn.jalberix.data.recovery.clearer";
    public static final String PHOTO_SCANNER_PRO_PACKAGE = "cn.zhilianda.photo.scanner.pro";
    public static final String PICTURE_SCANNER_SPIRIT_PACKAGE = "cn.yunzhimi.picture.scanner.spirit";
    public static final String OCR_SCANNER_PACKAGE = "cn.mashanghudong.ocr.scanner";
    public static final String DISKDIGGER_PACKAGE = "cn.jalberix.photo.recovery.restore.diskdigger";
    public static final String PICTURE_SCANNER_MASTER_PACKAGE = "cn.zhixiaohui.picture.scanner.master";
    public static final String TOPSPEED_RECOVERY_PACKAGE = "cn.yunzhimi.topspeed.recovery";
}
