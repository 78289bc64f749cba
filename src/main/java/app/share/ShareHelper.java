/*
 * Wraps the Umeng ShareAction builder to share text, a web link, an image file, a resource image
 * with text, or a file to one chosen platform. Each method builds its media, sets the platform and
 * attaches its own listener. The listener shows a short toast on success, failure or cancel, and
 * does nothing on start. Image files get a thumbnail that is compressed when the file is over 30
 * KB and written to a folder under the app's external files directory.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import core.AppContext;
import app.compress.ImageCompressor;

public class ShareHelper {

    /**
     * Subdirectory name passed to getExternalFilesDir; compressed thumbnails are written there.
     */
    public static final String CACHE_DIR = "tmp/thum";

    /**
     * The activity is captured by the listener and used as the toast context when the platform
     * calls back.
     */
    public static void shareText(final Activity activity, String text, SHARE_MEDIA share_media) {
        new ShareAction(activity).setPlatform(share_media).withText(text)
                .setCallback(new UMShareListener() {
                    // onStart is left empty, so nothing is shown while a share is in progress.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .share();
    }

    /**
     * Builds a UMWeb card from the link, with a title, a description and a thumbnail loaded from
     * the resource id resID; the web object, not the image, is what gets shared.
     */
    public static void shareWebLink(final Activity activity, int resID, String title, String desc, String webLink, final SHARE_MEDIA shareMedia) {
        UMImage image = new UMImage(activity, resID);

        UMWeb web = new UMWeb(webLink);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(desc);
        new ShareAction(activity).setPlatform(shareMedia).withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .share();
    }

    /**
     * Shares the full image file, while its thumbnail comes from compressIfNeeded: a 50 KB file
     * gets a new compressed JPEG, and a 20 KB file is reused as its own thumbnail.
     */
    public static void shareImage(final Activity activity, SHARE_MEDIA shareMedia, File imageFile) {
        UMImage image = new UMImage(activity, imageFile);
        image.setThumb(new UMImage(activity, compressIfNeeded(activity, imageFile)));

        // withMedia gets the full-size image; the possibly compressed copy is attached only as its
        // thumbnail.
        new ShareAction(activity).setPlatform(shareMedia).withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .share();
    }

    /**
     * The same resource id supplies both the image and its thumbnail, and the text is sent along
     * with the media.
     */
    public static void shareImageWithText(final Activity activity, String text, SHARE_MEDIA shareMedia, int resID) {
        UMImage image = new UMImage(activity, resID);
        image.setThumb(new UMImage(activity, resID));

        new ShareAction(activity).setPlatform(shareMedia).withMedia(image).withText(text)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .share();
    }

    /**
     * Shares a file with a fixed caption text attached.
     */
    public static void shareFile(final Activity activity, SHARE_MEDIA shareMedia, File file) {
        new ShareAction(activity).setPlatform(shareMedia).withFile(file).withText("分享文件")
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .share();
    }

    // Files over 30 KB are shrunk into a JPEG thumbnail in the cache directory
    public static File compressIfNeeded(Context context, File original) {
        // The threshold is 30 * 1024 = 30720 bytes, so a file of exactly 30720 bytes is not
        // compressed. Larger files go to the compressor with a 300 by 300 limit, quality 90 and
        // JPEG format. The name includes the current time in milliseconds, so calls made in
        // different milliseconds produce distinct names.
        if (FileUtils.getLength(original) > 30 * 1024) {
            return new ImageCompressor.Builder(context)
                    .setMaxWidth(300f)
                    .setMaxHeight(300f)
                    .setQuality(90)
                    .setDestinationDirectoryPath(getCacheDirPath())
                    .setFileName("thumb_" + System.currentTimeMillis())
                    .setCompressFormat(Bitmap.CompressFormat.JPEG).build()
                    .compressToFile(original);
        } else {
            // Small files come back as they are, so the caller may get the original file rather
            // than a new copy.
            return original;
        }
    }

    public static String getCacheDirPath() {
        // Resolves the path through the global AppContext rather than the caller's context; the
        // trailing separator lets callers append a file name directly.
        return AppContext.getContext().getExternalFilesDir(CACHE_DIR).getAbsolutePath() + File.separator;
    }
}
