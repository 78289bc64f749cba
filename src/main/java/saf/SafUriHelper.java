package saf;

import android.net.Uri;
import android.os.Environment;

/**
 * Maps paths on the primary shared storage to storage-access-framework tree URIs and back.
 */
public class SafUriHelper {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * The primary storage root with a trailing slash; paths below it map to "primary:" ids.
     */
    public static final String treePrefix = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

    /**
     * "/storage/emulated/0/Android/data" gives
     * "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata".
     */
    public static String buildTreeUri(String path) {
        String relative = path.startsWith(treePrefix) ? path.substring(treePrefix.length()) : path;
        return "content://" + AUTHORITY + "/tree/" + Uri.encode("primary:" + relative);
    }

    /**
     * The last "primary:" id in the URI, turned back into a path under treePrefix.
     */
    public static String uriToPath(String uri) {
        String decoded = Uri.decode(uri);
        int index = decoded.lastIndexOf("primary:");
        if (index < 0) {
            return decoded;
        }
        return treePrefix + decoded.substring(index + "primary:".length());
    }
}
