/*
 * Forwards the find tab's taps to the recovery launchers with a fixed group for each entry; only
 * the banner goes through openRecoverPage.
 */
package media;

import cn.misatix.data.business.base.base.BaseActivity;

/**
 * The find tab's entries, opened through the same launchers.
 */
public class ClickTracker {

    /**
     * Group 1 is Wx, and openQqPic below uses group 2 for Qq.
     */
    public static void openWxPic(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        RecoverPageLauncher.openPhotoPage(activity, title, 1);
    }

    public static void openQqPic(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        RecoverPageLauncher.openPhotoPage(activity, title, 2);
    }

    /**
     * Group 3 is the other folders.
     */
    public static void openOtherPic(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        RecoverPageLauncher.openPhotoPage(activity, title, 3);
    }

    /**
     * The document entries, the combined Qq/Wx one included, open the document list on clear_all.
     */
    public static void openQqWxDoc(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        ScanLauncher.openDocPage(activity, title, "clear_all");
    }

    /**
     * Audio opens on clear_all as well.
     */
    public static void openAudio(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        ScanLauncher.openAudioPage(activity, title, "clear_all");
    }

    public static void openDoc(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        ScanLauncher.openDocPage(activity, title, "clear_all");
    }

    /**
     * Videos follow the picture groups: 3 other, 2 Qq, 1 Wx.
     */
    public static void openOtherVideo(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        RecoverPageLauncher.openVideoPage(activity, title, 3);
    }

    public static void openQqVideo(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        RecoverPageLauncher.openVideoPage(activity, title, 2);
    }

    public static void openWxVideo(BaseActivity activity, int recoverPageStatus, String title, int pageStatus) {
        RecoverPageLauncher.openVideoPage(activity, title, 1);
    }

    /**
     * The banner is the tab's core entry, as on the home tab.
     */
    public static void openBanner(BaseActivity activity, int recoverPageStatus, String title, int pageStatus, String source) {
        // recoverPageStatus is passed as openRecoverPage's pageStatus, and pageStatus as its type;
        // that method then opens the group-0 photo screen with the title.
        RecoverPageLauncher.openRecoverPage(activity, recoverPageStatus, title, pageStatus, source);
    }
}
