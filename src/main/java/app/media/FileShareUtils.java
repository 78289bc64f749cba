/*
 * Resolves a path string to a DocumentFile through DocumentFileHelper, then shares, opens, deletes
 * or copies that document through the content resolver and intents. getMimeType guesses a type
 * from the document name, and shareFile and openFile use it for their intents. openInputStream2
 * supplies the source stream for both copy methods and returns null when the document is absent or
 * cannot be opened. Apart from openFile, the methods print exceptions instead of propagating them.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import core.AppContext;
import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.URLConnection;

/**
 * 分享/打开 拷贝工具类
 */
public class FileShareUtils {
    public static String getMimeType(Context context, String uri) {
        DocumentFile file = DocumentFileHelper.getDocumentFile(context, uri);

        String mimie = "*/*";
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        if (fileNameMap != null) {
            try {
                mimie = fileNameMap.getContentTypeFor(file.getName());
                StringBuilder append = new StringBuilder().append("mimie:").append(mimie);
            } catch (Exception e) {
            }
        }
        if (TextUtils.isEmpty(mimie)) {
            mimie = "image/jpeg";
        }
        return mimie;
    }

    public static boolean copyFileTo(Context context, String srcPath, String desPath) throws IOException {
        DocumentFile file = DocumentFileHelper.getDocumentFile(context, srcPath);
        // The source is read through the content resolver, but the destination is written as a
        // plain file-system path.
        return FileIOUtils.writeFileFromIS(desPath, openInputStream2(context, file));
    }

    public static void shareFile(Context context, String filePath) {
        try {
            DocumentFile file = DocumentFileHelper.getDocumentFile(context, filePath);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, file.getUri());
            intent.setType(getMimeType(context, filePath));
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the receiving app read the content URI without holding storage permission
            // itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "分享文件"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openFile(Context context, String filePath) {
        // Unlike shareFile, nothing is caught here, and no NEW_TASK flag is set.
        DocumentFile file = DocumentFileHelper.getDocumentFile(context, filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setDataAndType is used because setType alone clears the data URI, and setData alone
        // clears the type.
        intent.setDataAndType(file.getUri(), getMimeType(context, filePath));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "打开文件"));
    }

    public static void deleteFile(Context context, String filePath){
        DocumentFile file = DocumentFileHelper.getDocumentFile(context,filePath);
        try {
            // Deletes through the application context's resolver, not the one passed in. Failures
            // are only printed, so the caller gets no result.
            DocumentsContract.deleteDocument(AppContext.getContext().getContentResolver(),file.getUri());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * SAF 拷贝单个文件
     *
     * @param context
     * @param documentFile
     * @param destFile
     */
    public static boolean copyDocumentToFile(Context context, DocumentFile documentFile, File destFile) {
        boolean flag = false;
        // A missing source, a directory source or a directory destination returns false without
        // opening any stream.
        if (documentFile.exists()
                && !documentFile.isDirectory()
                && !destFile.isDirectory()
        ) {
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                // 获取一个inputStream
                inputStream = openInputStream2(context, documentFile);
                //一个outputStream
                outputStream = new FileOutputStream(destFile);
                //输入流和输出流之间连接
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                // read returns -1 at end of stream. A null stream from openInputStream2 throws
                // NullPointerException here, which is caught and leaves flag false.
                while ((byteCount = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                }
                // This line is reached only after every chunk is written, so true means a complete
                // copy.
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output close.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return flag;
    }

    /**
     * 获取一个inputStream
     *
     * @param context
     * @param documentFile
     * @return
     */
    public static InputStream openInputStream2(Context context, DocumentFile documentFile) {
        // Returns null for a null or nonexistent document or a FileNotFoundException. The caller
        // owns closing any stream it gets back.
        InputStream inputStream = null;
        try {
            if (documentFile != null) {
                if (documentFile.exists()) {
                    inputStream = context.getContentResolver().openInputStream(documentFile.getUri());
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return inputStream;
    }
}
