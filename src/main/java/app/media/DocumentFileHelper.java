package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import core.AppContext;
import saf.SafUriHelper;

/**
 * Files under Android/data that Android 11 and later only open through a granted document tree.
 */
public class DocumentFileHelper {
    public static final String rootPath = SafUriHelper.treePrefix;

    /**
     * True on Android 11 and later once the user granted the Android/data tree.
     */
    public static boolean isDocumentMode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        String treeUri = toDocumentPath(rootPath + "Android/data");
        for (UriPermission permission : AppContext.getContext().getContentResolver().getPersistedUriPermissions()) {
            if (permission.isReadPermission() && permission.getUri().toString().equals(treeUri)) {
                return true;
            }
        }
        return false;
    }

    public static String toDocumentPath(String path) {
        return SafUriHelper.buildTreeUri(path);
    }

    /**
     * Walks the Android/data tree down to path, one name at a time; null when a part is missing.
     */
    public static DocumentFile findDocumentFile(Context context, String path) {
        String base = rootPath + "Android/data";
        DocumentFile file = DocumentFile.fromTreeUri(context, Uri.parse(toDocumentPath(base)));
        if (file == null || !path.startsWith(base)) {
            return null;
        }
        for (String name : path.substring(base.length()).split(File.separator)) {
            if (name.isEmpty()) {
                continue;
            }
            file = file.findFile(name);
            if (file == null) {
                return null;
            }
        }
        return file;
    }

    /**
     * A document under the Android/data tree, or a plain file elsewhere.
     */
    public static DocumentFile getDocumentFile(Context context, String path) {
        if (path.contains("Android/data") && isDocumentMode()) {
            return findDocumentFile(context, path);
        }
        return DocumentFile.fromFile(new File(path));
    }

    /**
     * Before Android 11 the files open directly; later only through the granted Android/data tree.
     */
    public static boolean hasPermission(Activity activity) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || isDocumentMode();
    }

    /**
     * Asks the user for the Android/data tree; the answer comes back to onActivityResult under
     * requestCode, where the caller keeps the grant.
     */
    public static void openTree(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                    DocumentsContract.buildDocumentUri(SafUriHelper.AUTHORITY, "primary:Android/data"));
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
