/*
 * Sends local files to other apps through the system share chooser. Single-file sharing wraps the
 * file in a FileProvider content URI on Android 7.0 and later, or a file URI before that. It sets
 * a MIME type guessed from the file name and grants read access. Multi-image sharing instead
 * resolves each file to a MediaStore image URI through getImageContentUri, which registers the
 * file in MediaStore when no row matches its path.
 */
package app.file;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import core.AppContext;

public class ShareUtils {
    /**
     * 分享单个文件
     * @param path 文件绝对路径
     */
    public static void shareFile(Context context, String path){
        File file = new File(path);
        // A missing file returns without any message or chooser.
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                //如果是7.0以上，需要通过FileProvider获取其Uri
                Uri contentUri = FileProvider.getUriForFile(context,
                        AppContext.getContext().getPackageName() + ".fileprovider", file);
                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }
            // FileNameMap returns null for an unknown extension, and then the intent carries no
            // type.
            intent.setType(getMimeType(file.getAbsolutePath()));
            // setFlags replaces all existing flags, so it must run before addFlags, or the read
            // grant would be lost. NEW_TASK lets a non-Activity context start the chooser.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //添加权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "分享文件"));
        }
    }


    public static void shareFiles(Context context,List<File> imageSet) {
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        // On 7.0 and later, files that getImageContentUri cannot resolve are dropped. The list can
        // therefore be shorter than the input, or empty, and the chooser still opens. Before 7.0
        // every file is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果是7.0以上，通过媒体库获取其Uri
            for(File filePath:imageSet) {
                Uri contentUri = getImageContentUri(context,filePath);
                if (contentUri != null) {
                    imageUris.add(contentUri);
                }
            }
        }else{
            for(File filePath:imageSet) {
                Uri singleUri = Uri.fromFile(filePath);
                imageUris.add(singleUri);
            }
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        String shareFormat = "image/*";
        shareIntent.setType(shareFormat);
        // Unlike the single-file methods, no FLAG_ACTIVITY_NEW_TASK is set here.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        context.startActivity(Intent.createChooser(shareIntent, "分享到"));
    }
    public static String getMimeType(String filePath) {
        File file =new File(filePath);
        // The type comes from the file-name extension only; the contents are never read. For
        // example, "a.png" maps to "image/png".
        FileNameMap filenameMap = URLConnection.getFileNameMap();
        String contentType = filenameMap.getContentTypeFor(file.getName());
        return contentType;
    }
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Looks up an existing MediaStore image row whose DATA column equals the absolute path
        // exactly.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media._ID },
                MediaStore.Images.Media.DATA + "=? ",
                new String[] { filePath }, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor
                    .getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            // The cursor is closed on this branch too, before any insert is attempted.
            if (cursor != null) {
                cursor.close();
            }
            // A file that has no MediaStore row and does not exist returns null, which shareFiles
            // skips.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                // Only these six exact-case extensions are registered in place. Anything else,
                // such as ".gif" or ".Jpg", goes to the copy branch.
                if(imageFile.getPath().endsWith(".jpg")||imageFile.getPath().endsWith(".png")|| imageFile.getPath().endsWith(".jpeg")|| imageFile.getPath().endsWith(".JPG")||imageFile.getPath().endsWith(".PNG") || imageFile.getPath().endsWith(".JPEG")) {
                    values.put(MediaStore.Images.Media.DATA, filePath);
                    Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if(uri == null){
                        uri = UriUtils.file2Uri(imageFile);
                    }
                    return uri;
                }else {
                    // The copy's path is the FilePathUtils directory followed by a generated file
                    // name. That copy is what gets registered in MediaStore.
                    String mOSSImagesPath = FilePathUtils.getDirPath();
                    String fileName = FilePathUtils.getFileName();
                    String copyPath = mOSSImagesPath + fileName;
                    FileUtils.copy(imageFile.getAbsolutePath(), copyPath);
                    values.put(MediaStore.Images.Media.DATA, copyPath);
                    Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if(uri == null){
                        // If the insert returns null, the fallback converts the original file, not
                        // the copy.
                        uri = UriUtils.file2Uri(imageFile);
                    }
                    return uri;
                }
            } else {
                return null;
            }
        }
    }
    /**
     * 分享单个文件
     */
    public static void shareFileSafe(Context context, File file) {
        // A null file shows a short "文件异常" toast and returns. A file that does not exist still
        // returns silently, as in shareFile.
        if (file==null){
            Toast.makeText(context, "文件异常", Toast.LENGTH_SHORT).show();
            return;
        }
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                //如果是7.0以上，需要通过FileProvider获取其Uri
                Uri contentUri = FileProvider.getUriForFile(context,
                        AppContext.getContext().getPackageName() + ".fileprovider", file);
                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }
            intent.setType(getMimeType(file.getAbsolutePath()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //添加权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "分享文件"));
        }
    }
}
