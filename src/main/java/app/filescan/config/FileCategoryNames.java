/*
 * Holds the string names of eight file categories: documents, folders, archives, images, audio,
 * video, APK files and an "other" catch-all. Each value is its constant's name in lowercase.
 */
package app.filescan.config;

public class FileCategoryNames {


    /**
     * 文档
     */
    public static final String DOCUMENT = "document";

    /**
     * 文件夹
     */
    public static final String DIRECTORY = "directory";

    /**
     * 压缩文件
     */
    public static final String ARCHIVE = "archive";

    /**
     * 其他文件
     */
    public static final String OTHER = "other";


    /**
     * 图片
     */
    public static final String IMAGE = "image";

    /**
     * 音频文件
     */
    public static final String AUDIO = "audio";

    /**
     * 视频文件
     */
    public static final String VIDEO = "video";

    /**
     * apk文件
     */
    public static final String APK = "apk";

}
