/*
 * Checks that deleting from the video preview removes the file, posts one `FileDelEvent` on the
 * shared `RxBus` and closes the screen. It subscribes before the screen opens so the event cannot
 * be missed. It then confirms the delete dialog through its listener and drains the main looper.
 */
package cn.misatix.data.recover.core.mvp.reccover.videopreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import bus.RxBus;
import cn.misatix.data.http.core.event.file.FileDelEvent;
import io.reactivex.disposables.Disposable;

/**
 * The video preview deletes the file it shows and tells the lists.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewTest {

    @Test
    public void deleteRemovesTheVideoAndPostsTheEvent() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/clip.mp4");
        video.getParentFile().mkdirs();
        // 4096 zero bytes make a real file for the preview to point at.
        Files.write(video.toPath(), new byte[4096]);
        List<FileDelEvent> events = new ArrayList<>();
        // The subscription has to exist before the delete; `RxBus` is process-wide, so it is
        // disposed before the asserts to keep later posts out.
        Disposable disposable = RxBus.getDefault().toObservable(FileDelEvent.class).subscribe(events::add);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class);
        // `createPathIntent` returns the extras that carry the path, and they are copied onto an
        // intent aimed at the activity.
        intent.putExtras(VideoPreviewActivity.createPathIntent(video.getAbsolutePath()));
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();

        activity.showDeleteDialog();
        // Calls the confirm listener directly, the same as tapping confirm in the dialog.
        activity.deleteDialog.listener.onConfirm();
        // Runs the main-thread work the delete posted, including finishing the activity.
        ShadowLooper.idleMainLooper();
        disposable.dispose();

        assertFalse(video.exists());
        assertEquals(1, events.size());
        // The event carries the same absolute path as the deleted file.
        assertEquals(video.getAbsolutePath(), events.get(0).getFile().getFile().getAbsolutePath());
        assertTrue(activity.isFinishing());
    }
}
