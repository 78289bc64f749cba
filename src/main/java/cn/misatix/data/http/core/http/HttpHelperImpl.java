/*
 * Reads a file whole and returns its bytes as single-line base64, or an empty string when reading
 * fails.
 */
package cn.misatix.data.http.core.http;

import android.util.Base64;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

/**
 * 请求参数的编码
 */
public class HttpHelperImpl {

    /**
     * 文件内容转为 base64（无换行）
     */
    public static String fileToBase64(File file) {
        byte[] bytes = FileIOUtils.readFile2BytesByStream(file);
        return bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
