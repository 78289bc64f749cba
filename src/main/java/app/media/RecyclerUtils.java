/*
 * Copies a file into a fixed target folder, asks the media scanner to index the copy and reports
 * the outcome through an optional callback. exportFile, transferFile and recoverFile differ only
 * in the folder they pass to copyTo, which picks a name that does not clash, copies, scans on
 * success and calls back once. isAtBottom is a separate scrolling check.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import app.config.PathConfig;
import app.filescan.config.FileExtensions;
import app.filescan.config.ScanConfig;

/**
 * 文件导出（音乐 / 文档 / 下载 / 相册目录）与列表滚动判断
 */
public class RecyclerUtils {

    public interface Callback {
        void onResult(boolean success);
    }

    //导出到数据中心：音频进音乐目录，其余进文档目录
    public static void exportFile(Context context, File file, Callback callback) {
        // Lowercasing with Locale.ROOT lets "MP3" and "mp3" compare as the same extension whatever
        // the device language.
        String ext = FileUtils.getFileExtension(file).toLowerCase(Locale.ROOT);
        String dir = Arrays.asList(FileExtensions.AUDIO_TYPES).contains(ext)
                ? ScanConfig.MUSIC_DATA_PATH : ScanConfig.DOCUMENTS_DATA_PATH;
        copyTo(context, file, dir, callback);
    }

    //导出到下载目录
    public static void transferFile(Context context, File file, Callback callback) {
        copyTo(context, file, PathConfig.DOWNLOAD_DIR, callback);
    }

    //恢复到相册
    public static void recoverFile(Context context, File file, Callback callback) {
        copyTo(context, file, ScanConfig.DCIM_CAMERA_PATH, callback);
    }

    //通知媒体库
    public static void scanFile(Context context, File file, Callback callback) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        if (callback != null) {
            callback.onResult(file.exists());
        }
    }

    public static boolean isAtBottom(RecyclerView recyclerView) {
        // A null view counts as not at the bottom.
        return recyclerView != null && !recyclerView.canScrollVertically(1);
    }

    private static void copyTo(Context context, File file, String dir, Callback callback) {
        File dest = new File(dir, file.getName());
        // 同名文件加时间戳，不覆盖已导出的文件
        if (dest.exists()) {
            // If a.jpg is already there, the copy is named like 1234_a.jpg; that new name is not
            // checked again.
            dest = new File(dir, System.currentTimeMillis() + "_" + file.getName());
        }
        boolean success = FileUtils.copy(file, dest);
        if (success) {
            // The scan gets a null callback so the caller is told only once, below.
            scanFile(context, dest, null);
        }
        if (callback != null) {
            callback.onResult(success);
        }
    }
}
