/*
 * Forwards tab taps to the recovery screens. Each method calls RecoverPageLauncher or ScanLauncher
 * with the title and a fixed group, so several entries land on the same screen.
 */
package media;

import cn.misatix.data.business.base.base.BaseActivity;

/**
 * The discovery and tool tabs' entries, opened through the same launchers.
 */
public class ClickStatTracker {

    /**
     * Opens the photo screen on group 0, all images.
     */
    public static void onPicClick(BaseActivity activity, int recoverPageStatus, String title, int pageStatus, String source) {
        RecoverPageLauncher.openPhotoPage(activity, title, 0);
    }

    public static void onVideoClick(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        RecoverPageLauncher.openVideoPage(activity, title, 0);
    }

    /**
     * The audio and document entries open their lists on the clear_all folder group.
     */
    public static void onAudioClick(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        ScanLauncher.openAudioPage(activity, title, "clear_all");
    }

    public static void onDocClick(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        ScanLauncher.openDocPage(activity, title, "clear_all");
    }

    /**
     * The banner opens the same group-0 photo screen as onPicClick.
     */
    public static void trackBanner(BaseActivity activity, int recoverPageStatus, String title, int pageStatus, String source) {
        RecoverPageLauncher.openPhotoPage(activity, title, 0);
    }

    /**
     * Phone audio opens the clear_all audio list, the same as onAudioClick.
     */
    public static void trackPhoneAudio(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        ScanLauncher.openAudioPage(activity, title, "clear_all");
    }

    public static void trackPhoneDoc(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        ScanLauncher.openDocPage(activity, title, "clear_all");
    }

    /**
     * Opens the same document list as trackPhoneDoc and onDocClick.
     */
    public static void trackWxQqDoc(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        ScanLauncher.openDocPage(activity, title, "clear_all");
    }

    /**
     * Group 2 is the Qq folders; trackWxPic below uses group 1.
     */
    public static void trackQqPic(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        RecoverPageLauncher.openPhotoPage(activity, title, 2);
    }

    public static void trackWxPic(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        RecoverPageLauncher.openPhotoPage(activity, title, 1);
    }

    /**
     * Album entries use group 0, the whole image set.
     */
    public static void trackAlbumPic(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        RecoverPageLauncher.openPhotoPage(activity, title, 0);
    }

    /**
     * Videos use the photo screen with its video flag set, and the groups match the photo ones: 0
     * album, 2 Qq, 1 Wx.
     */
    public static void trackAlbumVideo(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        RecoverPageLauncher.openVideoPage(activity, title, 0);
    }

    public static void trackQqVideo(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        RecoverPageLauncher.openVideoPage(activity, title, 2);
    }

    public static void trackWxVideo(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        RecoverPageLauncher.openVideoPage(activity, title, 1);
    }
}
