/*
 * Opens the recovery lists for the tool tab's entries. The picture and video methods call
 * RecoverPageLauncher with a group number, while the audio and file methods open their own lists
 * with a folder-group name. The title always passes through unchanged. ClickStatTracker and
 * ClickTracker also call openAudioPage and openDocPage.
 */
package media;

import java.util.ArrayList;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.recover.core.mvp.reccover.aduio.AudioRecoverListNewActivity;
import cn.misatix.data.recover.core.mvp.reccover.document.DocRecoverListNewActivity;

/**
 * The tool tab's entries: pictures open the photo recovery screen, videos its video list, audio
 * and documents their lists, each on its group of folders.
 */
public class ScanLauncher {

    /**
     * The tool entry opens the photo screen on group 0, all images.
     */
    public static void scanTool(BaseActivity activity, int pageStatus, String title, int menuType, String source) {
        RecoverPageLauncher.openPhotoPage(activity, title, 0);
    }

    /**
     * Picture groups are 0 album, 1 Wx, 2 Qq and 3 other folders.
     */
    public static void scanPicAlbum(BaseActivity activity, int pageStatus, String title, int menuType) {
        RecoverPageLauncher.openPhotoPage(activity, title, 0);
    }

    public static void scanPicWx(BaseActivity activity, int pageStatus, String title, int menuType) {
        RecoverPageLauncher.openPhotoPage(activity, title, 1);
    }

    public static void scanPicQq(BaseActivity activity, int pageStatus, String title, int menuType) {
        RecoverPageLauncher.openPhotoPage(activity, title, 2);
    }

    public static void scanPicOther(BaseActivity activity, int pageStatus, String title, int menuType) {
        RecoverPageLauncher.openPhotoPage(activity, title, 3);
    }

    /**
     * Videos use the same photo screen with its video flag set, and the same four groups.
     */
    public static void scanVideoAlbum(BaseActivity activity, int pageStatus, String title, int menuType) {
        RecoverPageLauncher.openVideoPage(activity, title, 0);
    }

    public static void scanVideoWx(BaseActivity activity, int pageStatus, String title, int menuType) {
        RecoverPageLauncher.openVideoPage(activity, title, 1);
    }

    public static void scanVideoQq(BaseActivity activity, int pageStatus, String title, int menuType) {
        RecoverPageLauncher.openVideoPage(activity, title, 2);
    }

    public static void scanVideoOther(BaseActivity activity, int pageStatus, String title, int menuType) {
        RecoverPageLauncher.openVideoPage(activity, title, 3);
    }

    /**
     * Audio recordings use the clear_system_app group; the methods after it use clear_wx, clear_qq
     * and clear_other.
     */
    public static void scanAudioRec(BaseActivity activity, int pageStatus, String title, int menuType) {
        openAudioPage(activity, title, "clear_system_app");
    }

    public static void scanAudioWx(BaseActivity activity, int pageStatus, String title, int menuType) {
        openAudioPage(activity, title, "clear_wx");
    }

    public static void scanAudioQq(BaseActivity activity, int pageStatus, String title, int menuType) {
        openAudioPage(activity, title, "clear_qq");
    }

    public static void scanAudioOther(BaseActivity activity, int pageStatus, String title, int menuType) {
        openAudioPage(activity, title, "clear_other");
    }

    /**
     * Files have only the Wx, Qq and other groups here, named the same way as for audio.
     */
    public static void scanFileWx(BaseActivity activity, int pageStatus, String title, int menuType) {
        openDocPage(activity, title, "clear_wx");
    }

    public static void scanFileQq(BaseActivity activity, int pageStatus, String title, int menuType) {
        openDocPage(activity, title, "clear_qq");
    }

    public static void scanFileOther(BaseActivity activity, int pageStatus, String title, int menuType) {
        openDocPage(activity, title, "clear_other");
    }

    /**
     * childType names the folder group, as the lists' exclusion lists do ("clear_all", "clear_wx",
     * "clear_qq", ...). The list recovers (type 0).
     */
    public static void openAudioPage(BaseActivity activity, String title, String childType) {
        // Each launch passes a new empty list, type 0 so the list recovers, the fixed numbers 3
        // and 2, the childType, and two empty strings.
        activity.startActivity(AudioRecoverListNewActivity.class,
                AudioRecoverListNewActivity.buildBundle(new ArrayList<>(), title, 0, 3, 2, childType, "", ""));
    }

    /**
     * Builds its bundle from the same arguments through newBundle, so the audio and document lists
     * open the same way for a given childType.
     */
    public static void openDocPage(BaseActivity activity, String title, String childType) {
        activity.startActivity(DocRecoverListNewActivity.class,
                DocRecoverListNewActivity.newBundle(new ArrayList<>(), title, 0, 3, 2, childType, "", ""));
    }
}
