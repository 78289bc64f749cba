/*
 * Checks the base screen lifecycle through Grid5Activity. setup() runs create, start and resume;
 * after that the content view holds the page's single layout, mActivity refers to the activity
 * itself, initEventAndData has already started the photo picker, and AppManager's stack holds the
 * screen. Destroying the screen through pause, stop and destroy must take it off that stack again.
 */
package cn.misatix.data.business.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.gridxxx.Grid5Activity;
import common.AppManager;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void aScreenStartsWithItsLayoutAndRunsInitEventAndData() {
        ActivityController<Grid5Activity> controller = Robolectric.buildActivity(Grid5Activity.class).setup();
        Grid5Activity activity = controller.get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // One child shows that exactly one layout was set as the content.
        assertEquals(1, content.getChildCount());
        assertSame(activity, activity.mActivity);
        // Grid5Activity's initEventAndData opens the photo picker.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BGAPhotoPickerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(AppManager.getInstance().activityStack.contains(activity));

        controller.pause().stop().destroy();
        // The stack belongs to a singleton, so an entry left here would outlive the screen.
        assertFalse(AppManager.getInstance().activityStack.contains(activity));
    }
}
