/*
 * Declares file extensions as lowercase strings with no leading dot and groups them into one array
 * per kind of file. Testing a file's extension against each array gives its kind. The entries are
 * plain strings, so a String.equals test needs the extension in the same form; "JPG" or ".jpg"
 * would equal no entry.
 */
package app.filescan.config;

/**
 * 定义文件后缀
 */
public class FileExtensions {



    /**
     * 文档类型
     */
    public static final String TXT = "txt";
    public static final String PPT = "ppt";
    public static final String PPTX = "pptx";
    public static final String DOC = "doc";
    public static final String DOCX = "docx";
    public static final String XLS = "xls";
    public static final String XLSX = "xlsx";
    public static final String PDF = "pdf";
    /**
     * Eight document extensions. The older and the XML-based Office formats are distinct strings,
     * so "doc" and "docx" each need their own entry.
     */
    public static final String[] DOCUMENT_TYPES = {TXT, PPT, PPTX, DOC, DOCX, XLS, XLSX, PDF};

    /**
     * 视频类型
     */
    public static final String MP4 = "mp4";
    public static final String AVI = "avi";
    /**
     * The constant is spelled out because a Java identifier cannot start with a digit. The value
     * is still "3gp".
     */
    public static final String THREE_GP = "3gp";
    public static final String RM = "rm";
    public static final String RMVB = "rmvb";
    public static final String MOV = "mov";
    public static final String FLV = "flv";
    public static final String WMV = "wmv";
    public static final String MKV = "mkv";
    public static final String F4V = "f4v";
    public static final String VOB = "vob";
    public static final String MPEG = "mpeg";
    public static final String[] VIDEO_TYPES = {MP4, AVI, THREE_GP, RM, RMVB, MOV, FLV, WMV, MKV, F4V, VOB, MPEG};

    /**
     * 图片类型
     */
    public static final String JPG = "jpg";
    public static final String JPEG = "jpeg";
    public static final String PNG = "png";
    public static final String GIF = "gif";
    public static final String BMP = "bmp";
    public static final String WEBP = "webp";
    public static final String CNT = "cnt";
    /**
     * The last entry, "heic", has no named constant, so it can be reached only through this array.
     * The array holds eight entries.
     */
    public static final String[] IMAGE_TYPES = {JPG, JPEG, PNG, GIF, BMP, WEBP, CNT, "heic"};

    /**
     * 音频文件
     */
    public static final String MP3 = "mp3";
    public static final String M4A = "m4a";
    public static final String AAC = "aac";
    public static final String FLAC = "flac";
    public static final String WAV = "wav";
    public static final String WMA = "wma";
    public static final String OGG = "ogg";
    public static final String OPUS = "opus";
    public static final String AMR = "amr";
    /**
     * Nine audio extensions. OPUS comes before OGG here, the reverse of their declaration order,
     * which matters only where array position is used.
     */
    public static final String[] AUDIO_TYPES = {MP3, M4A, AAC, FLAC, WAV, WMA, OPUS, OGG, AMR};

    /**
     * 压缩文件
     */
    public static final String ZIP = "zip";
    public static final String RAR = "rar";
    public static final String SEVEN_Z = "7z";
    public static final String TAR = "tar";

    public static final String WIM = "wim";
    public static final String SWM = "swm";
    public static final String ZIPX = "zipx";
    public static final String JAR = "jar";
    public static final String XPI = "xpi";
    public static final String ODT = "odt";
    public static final String ODS = "ods";
    public static final String EPUB = "epub";//电子书

    /**
     * "odt", "ods" and "epub" are ZIP-based container formats, so they are grouped with the
     * archives rather than with the documents.
     */
    public static final String[] ARCHIVE_TYPES = {ZIP, RAR, SEVEN_Z, TAR, WIM, SWM, ZIPX, JAR, XPI, ODT, ODS, EPUB};

    /**
     * Holds the same twelve extensions as ARCHIVE_TYPES in a different order. A membership test
     * gives the same answer with either array, but an index lookup does not.
     */
    public static final String[] COMPRESSED_TYPES = {ZIP, SEVEN_Z, WIM, ZIPX, XPI, ODS, RAR, TAR, SWM, JAR, ODT, EPUB};


}
