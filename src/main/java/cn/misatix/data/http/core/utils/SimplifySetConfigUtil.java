/*
 * Reads scan settings from SPSetConfigUtil with fixed keys and defaults: gallery scanning on (1),
 * a minimum picture size of 0, every format set to ALL_FORMAT, and filter 0. Each cast requires
 * the key to have been stored with the same type as its default (Integer, Long or String), or a
 * ClassCastException follows.
 */
package cn.misatix.data.http.core.utils;

import cn.misatix.data.http.core.utils.sp.SPSetConfigUtil;

/**
 * 设置页保存的扫描设置
 */
public class SimplifySetConfigUtil {

    /**
     * Shared default of the four format getters.
     */
    private static final String ALL_FORMAT = "全部";

    public static int getScanerPicGalley() {
        return (int) SPSetConfigUtil.get("scanner_pic_gallery", 1);
    }

    public static boolean isScanerPicGalley() {
        // Any nonzero value counts as on, not only 1.
        return getScanerPicGalley() != 0;
    }

    public static int getScanerVideoGalley() {
        return (int) SPSetConfigUtil.get("scanner_video_gallery", 1);
    }

    public static boolean isScanerVideoGalley() {
        return getScanerVideoGalley() != 0;
    }

    /**
     * 图片最小大小，单位 KB
     */
    public static long getScanerPicMinSzie() {
        // Stored as a Long; the 0L default keeps the (long) cast valid before the setting is ever
        // saved.
        return (long) SPSetConfigUtil.get("scanner_pic_min_size", 0L);
    }

    public static String getScanerPicForamt() {
        return (String) SPSetConfigUtil.get("scanner_pic_format", ALL_FORMAT);
    }

    public static String getScanerVideoForamt() {
        return (String) SPSetConfigUtil.get("scanner_video_format", ALL_FORMAT);
    }

    public static String getScanerAudioForamt() {
        return (String) SPSetConfigUtil.get("scanner_audio_format", ALL_FORMAT);
    }

    public static String getScanerDocForamt() {
        return (String) SPSetConfigUtil.get("scanner_doc_format", ALL_FORMAT);
    }

    /**
     * 扫描结果默认使用的滤镜
     */
    public static int getScannerDefFilters() {
        return (int) SPSetConfigUtil.get("scanner_def_filters", 0);
    }
}
