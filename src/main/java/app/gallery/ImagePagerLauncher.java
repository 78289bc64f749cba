/*
 * Opens ImagePagerActivity on a list of image addresses, passing the list as the "image_urls"
 * extra and the start position as "image_index". Each entry point builds the list in its own way:
 * from a single URL, from a caller's list with a position found by URL or given as an index, or
 * from a single source rewritten by mode. All but startPagerAtIndex print and swallow any
 * exception.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.liji.imagezoom.activity.ImagePagerActivity;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerLauncher {
    public static void startPagerWithUrl(Context context, String imageUrl) {
        try {
            // A null or empty imageUrl opens nothing; otherwise the pager shows one image at index
            // 0.
            if (!TextUtils.isEmpty(imageUrl)) {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(imageUrl);
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putStringArrayListExtra("image_urls", urls);
                intent.putExtra("image_index", 0);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startPagerAtUrl(Context context, String imageUrl, List<String> urls) {
        try {
            // indexOf returns -1 when imageUrl is not in the list, and that value is passed on
            // unchanged. A null urls list throws here and is caught below.
            int index = urls.indexOf(imageUrl);
            Intent intent = new Intent(context, ImagePagerActivity.class);
            // The list is copied into an ArrayList, so any List is accepted.
            intent.putStringArrayListExtra("image_urls", new ArrayList<>(urls));
            intent.putExtra("image_index", index);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startPagerAtIndex(Context context, int imageIndex, List<String> urls) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // There is no try here; the list is copied into an ArrayList, so any List is accepted.
        intent.putStringArrayListExtra("image_urls", new ArrayList<>(urls));
        // imageIndex is not checked against the list size.
        intent.putExtra("image_index", imageIndex);
        context.startActivity(intent);
    }

    public static void startPagerForSource(Context context, String source, int mode) {
        try {
            if (!TextUtils.isEmpty(source)) {
                ArrayList<String> urls = new ArrayList<>();
                // Only MODE_URL and MODE_DRAWABLE rewrite the source; any other mode passes it
                // unchanged.
                if (mode == ImageSourceMode.MODE_URL) {
                    if (source.contains("storage")) {
                        urls.add(ImageDownloader.Scheme.FILE.wrap(source));
                    } else {
                        urls.add(source);
                    }
                } else if (mode == ImageSourceMode.MODE_DRAWABLE) {
                    urls.add("drawable://" + source);
                } else {
                    urls.add(source);
                }
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putStringArrayListExtra("image_urls", urls);
                intent.putExtra("image_index", 0);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
