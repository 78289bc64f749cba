/*
 * Gathers the scanner's shared constants: string keys, small integer mode codes, directory paths
 * under external storage, extension groups per compression format, and labels for type filters.
 * Every path built from Environment.getExternalStorageDirectory() is computed once, when the class
 * is initialized, so a later change to the storage root is not reflected. Several path arrays are
 * unions of others: the combined chat arrays repeat the single-app entries in the same order, and
 * the video cache directories sit inside the app directories listed just before them. Some paths
 * end with a separator and some do not, so prefix tests against different arrays are not
 * interchangeable.
 */
package app.filescan.config;

import android.os.Environment;

import java.io.File;

public class ScanConfig {


    /**
     * Each key's value is its constant name in lowercase. Two keys with the same value would
     * collide in any map they share, so new keys need distinct values.
     */
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_FOR_DARK = "key_for_dark";

    public static final String KEY_SHOW_FROM = "key_show_from";

    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_CHILD_TYPE = "key_child_type";
    public static final String KEY_FILE_TYPE = "key_file_type";
    public static final String KEY_SOURCE_TYPE = "key_source_type";


    public static final String KEY_FILETER = "key_fileter";
    public static final String KEY_PATH_FILE = "key_path_file";
    public static final String KEY_FREE_NUM = "key_free_num";
    public static final String KEY_TYPE_FILE = "key_type_file";






    /**
     * The mode groups reuse the same small numbers; for example, FILTER_MODE_ONE, SOURCE_MODE_ONE,
     * TYPE_MODE_ONE and SCAN_MODE_ONE all equal 1. A bare code therefore has meaning only within
     * its own group.
     */
    public static final int FILTER_MODE_ONE = 1;
    public static final int FILTER_MODE_TWO = 2;

    public static final int SOURCE_MODE_ONE = 1;
    public static final int SOURCE_MODE_TWO = 2;

 public static final int TYPE_MODE_ONE = 1;
    public static final int TYPE_MODE_TWO = 2;
    public static final int TYPE_MODE_THREE = 3;

    public static final int SCAN_MODE_ONE = 1;
    public static final int SCAN_MODE_TWO = 2;
    public static final int SCAN_MODE_THREE = 3;
    public static final int SCAN_MODE_FOUR = 4;

    /**
     * The only member of its group, with the value 5, outside the 1 to 4 range of the scan modes.
     */
    public static final int FREE_MODE_FIVE = 5;

    /**
     * Equals 3, the same as TYPE_MODE_THREE and SCAN_MODE_THREE, so it too can be told apart only
     * by context.
     */
    public static final int FILE_MODE_THREE = 3;








    //相机文件夹
    public static final String DCIM_CAMERA_PATH = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

    //存储路径
    public static final String MUSIC_DATA_PATH = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_MUSIC + File.separator + "数据中心" + File.separator;
    /**
     * Like MUSIC_DATA_PATH, this is a subfolder of the same name, here under the public Documents
     * directory instead of Music. It ends in a separator, so a file name can be appended directly.
     * For example, with the root /storage/emulated/0 the value is
     * "/storage/emulated/0/Documents/数据中心/".
     */
    public static final String DOCUMENTS_DATA_PATH = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOCUMENTS + File.separator + "数据中心" + File.separator;
    /**
     * Builds exactly the same string as DCIM_CAMERA_PATH, so the two constants give an identical
     * path.
     */
    public static final String DCIM_CAMERA_DIR = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;







    //QQ 路径
    public static final String[] QQ_PATHS = {
            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mobileqq",
            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.tim",
            Environment.getExternalStorageDirectory() + "/Pictures/QQ",
            Environment.getExternalStorageDirectory() + "/Tencent/QQ_Images",
            };


    //QQ 图片路径
    public static final String[] QQ_IMAGE_PATHS = {
            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mobileqq",
            Environment.getExternalStorageDirectory() + "/Pictures/QQ",
            Environment.getExternalStorageDirectory() + "/Tencent/QQ_Images",
    };

    // TIM专用
    public static final String[] TIM_PATHS = {
            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.tim",
    };






    // 短视频应用路径
    public static final String[] SHORT_VIDEO_PATHS = {
            Environment.getExternalStorageDirectory() + "/Android/data/com.ss.android.ugc.aweme",
            Environment.getExternalStorageDirectory() + "/Android/data/com.smile.gifmaker",};

    // 视频缓存
    public static final String[] VIDEO_CACHE_PATHS = {
            Environment.getExternalStorageDirectory() + "/Android/data/com.ss.android.ugc.aweme/cache/video/cache",
            Environment.getExternalStorageDirectory() + "/Android/data/com.smile.gifmaker/cache/.video_cache",};


    //APP 目录
    public static final String[] ANDROID_DATA_PATHS = {
            Environment.getExternalStorageDirectory() + "/Android/data",
    };





    // 微信专用
    public static final String[] WECHAT_PATHS = {
            Environment.getExternalStorageDirectory() + "/Tencent/MicroMsg/Download",
            Environment.getExternalStorageDirectory() + "/Tencent/MicroMsg/WeiXin",
            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mm",
            Environment.getExternalStorageDirectory() + "/Pictures/WeiXin",
            };

    // 微信和QQ
    public static final String[] MESSAGE_APP_PATHS = {
            Environment.getExternalStorageDirectory() + "/Tencent/MicroMsg/Download",
            Environment.getExternalStorageDirectory() + "/Tencent/MicroMsg/WeiXin",
            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mm",
            Environment.getExternalStorageDirectory() + "/Pictures/WeiXin",

            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mobileqq",
            Environment.getExternalStorageDirectory() + "/Pictures/QQ",
            Environment.getExternalStorageDirectory() + "/Tencent/QQ_Images",

    };

    // 企业微信
    public static final String[] WORK_WECHAT_PATHS = {
            Environment.getExternalStorageDirectory() + "/tencent/WeixinWork",
            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.wework",

    };

    // 微信和企业微信
    public static final String[] CHAT_APP_PATHS = {
            Environment.getExternalStorageDirectory() + "/Tencent/MicroMsg/Download",
            Environment.getExternalStorageDirectory() + "/Tencent/MicroMsg/WeiXin",
            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mm",
            Environment.getExternalStorageDirectory() + "/Pictures/WeiXin",

            Environment.getExternalStorageDirectory() + "/tencent/WeixinWork",
            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.wework",


    };




    //百度网盘
    public static final String[] BAIDU_PATHS = {
            Environment.getExternalStorageDirectory() + "/BaiduNetdisk",
    };

    //喜马拉雅
    public static String[] XIMALAYA_PATHS = new String[]{
            Environment.getExternalStorageDirectory() + "/Android/data/com.ximalaya.ting.android/files/download",
    };

    //钉钉
    public static String[] DINGTALK_PATHS = new String[]{
            Environment.getExternalStorageDirectory() + "/Android/data/com.alibaba.android.rimet",
            Environment.getExternalStorageDirectory() + "/DingTalk",

    };

    //录音文件夹
    public static String[] RECORDING_PATHS = new String[]{
            Environment.getExternalStorageDirectory() + "/Sounds",
            Environment.getExternalStorageDirectory() + "/MIUI",
            Environment.getExternalStorageDirectory() + "/Record",
            Environment.getExternalStorageDirectory() + "/Recordings",
            Environment.getExternalStorageDirectory() + "/Music/Recordings",
            Environment.getExternalStorageDirectory() + "/Recorder",
            Environment.getExternalStorageDirectory() + "/record/SoundRecord",
            Environment.getExternalStorageDirectory() + "/Voice Recorder",
            Environment.getExternalStorageDirectory() + "/DCIM",
    };



    //下载文件夹
    public static final String[] DOWNLOAD_PATHS = {Environment.getExternalStorageDirectory() + "/Download",};

    // 7Z (.7z)
    public static String[] SEVEN_Z_EXTENSIONS = {"7z"};

    // BZIP2 (.bz2, .bzip2, .tbz2, .tbz)
    public static String[] BZIP_EXTENSIONS = {"bz2", "bzip2", "tbz2", "tbz"};

    // GZIP (.gz, .gzip, .tgz)
    public static String[] GZIP_EXTENSIONS = {"gz", "gzip", "tgz"};

    // TAR (.tar)
    public static String[] TAR_EXTENSIONS = {"tar"};

    // WIM (.wim, .swm)
    public static String[] WIM_EXTENSIONS = {"wim", "swm"};

    // XZ (.xz, .txz)
    public static String[] XZ_EXTENSIONS = {"xz", "txz",};

    // ZIP (.zip, .zipx, .jar, .xpi, .odt, .ods, .docx, .xlsx, .epub)
    public static String[] ZIP_EXTENSIONS = {"zip", "zipx", "jar", "xpi", "odt", "ods", "docx", "xlsx", "epub"};

    // 常用路径
    public static final String[] DCIM_PATHS = {Environment.getExternalStorageDirectory() + "/DCIM"};
    /**
     * Names the same directory as DCIM_CAMERA_PATH, but with no trailing separator and wrapped in
     * an array, like the other path arrays.
     */
    public static final String[] CAMERA_PATHS = {Environment.getExternalStorageDirectory()+"/DCIM/Camera"};
    /**
     * Holds only the part after the storage root. Prepending the root gives CAMERA_PATHS[0].
     */
    public static final String[] CAMERA_RELATIVE_PATHS =  {"/DCIM/Camera"};
    /**
     * Mixes two forms. The first entry is an absolute path under the storage root ending in a
     * separator. The second is a bare "/Screenshots/" segment with no storage root in front of it.
     */
    public static final String[] SCREENSHOT_PATHS = {Environment.getExternalStorageDirectory() + "/DCIM/Screenshots/","/Screenshots/"};
    /**
     * Both directory names start with a dot, which marks them as hidden on Unix-like file systems.
     * Listings that skip dot-files will not show them.
     */
    public static final String[] GALLERY_PATHS = {Environment.getExternalStorageDirectory() + "/Pictures/.Gallery2",Environment.getExternalStorageDirectory() + "/Pictures/.thumbnails"};




    /**
     * Holds an app package name, not a path. The same package name appears as the last segment of
     * an Android/data directory in the chat path arrays.
     */
    public static final String[] MM_PACKAGE_NAMES =  {"com.tencent.mm"};




    /*** 文件类型筛选器*/
    public static final String[] IMAGE_FILTERS = {"全部", "JPG", "PNG", "WEBP"};
    /**
     * As in every filter array here, the first entry is the "all" label and the rest are uppercase
     * display labels. Lowercasing a label such as "3GP" gives the matching extension "3gp". This
     * array covers eight of the twelve video extensions.
     */
    public static final String[] VIDEO_FILTERS = {"全部", "MP4", "AVI", "MOV", "3GP", "RM", "RMVB", "FLV", "WMV"};
    /**
     * Seven labels for the nine audio extensions; "opus" and "amr" have no label.
     */
    public static final String[] AUDIO_FILTERS = {"全部", "MP3", "AAC", "WAV", "M4A", "FLAC", "WMA", "OGG"};
    /**
     * A label is not always a single extension: "DOC/DOCX" and "XLS/XLSX" each cover two, while
     * "PPT" names only one of the two presentation extensions.
     */
    public static final String[] DOCUMENT_FILTERS = {"全部", "DOC/DOCX", "XLS/XLSX", "PDF", "PPT", "TXT"};


}
