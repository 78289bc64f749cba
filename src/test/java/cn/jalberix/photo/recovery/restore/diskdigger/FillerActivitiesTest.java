package cn.jalberix.photo.recovery.restore.diskdigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts a sample of the filler screens the way Android does: by class name, through the manifest. */
@RunWith(RobolectricTestRunner.class)
public class FillerActivitiesTest {

    private static final String[] SAMPLE = {
            // layout only
            "cn.jalberix.photo.recovery.restore.diskdigger.z25.W22Activity",
            // layout and a helper of its own package
            "cn.jalberix.photo.recovery.restore.diskdigger.a0.Gb32Activity",
            // on the shared BaseActivity, building a MultiType delegate
            "cn.jalberix.photo.recovery.restore.diskdigger.gridxxx.Grid1Activity",
            // on the shared BaseActivity, showing a message dialog
            "cn.jalberix.photo.recovery.restore.diskdigger.happyxxx.Happy4Activity",
    };

    @Test
    public void declaredFillersReachResumedWithTheirLayout() {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : SAMPLE) {
            Intent intent = new Intent().setComponent(new ComponentName(app, name))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Activity activity = InstrumentationRegistry.getInstrumentation().startActivitySync(intent);

            assertEquals(name, activity.getClass().getName());
            assertEquals(name, Stage.RESUMED,
                    ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(name, 1, content.getChildCount());
            assertTrue(name, content.getChildAt(0) instanceof LinearLayout);
        }
    }
}
