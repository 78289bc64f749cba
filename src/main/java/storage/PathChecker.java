/*
 * Classifies a path by substring. isCacheDir looks for "/cache/" in any letter case, so
 * "/sdcard/App/Cache/a.jpg" matches but a path ending in "/cache" does not. isRecordingDir matches
 * case-sensitively against each entry of ScanConfig.RECORDING_PATHS.
 */
package storage;

import java.util.Locale;

import app.filescan.config.ScanConfig;

/**
 * 判断文件所在目录的类别（缓存目录、录音目录）
 */
public class PathChecker {

    public static boolean isCacheDir(String path) {
        return path != null && path.toLowerCase(Locale.ROOT).contains("/cache/");
    }

    public static boolean isRecordingDir(String path) {
        if (path == null) {
            return false;
        }
        for (String recordingPath : ScanConfig.RECORDING_PATHS) {
            if (path.contains(recordingPath)) {
                return true;
            }
        }
        return false;
    }
}
