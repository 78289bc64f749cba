/*
 * Exercises LoadingDialog's permission requests inside a Robolectric activity, with the
 * application's shadow presetting which permissions are granted or denied. Each test subscribes to
 * the answer streams, idles the main looper so posted work runs, then inspects what the shadow
 * activity asked the system for. In the denied case the test plays the system's answer itself,
 * handing it to the dialog's fragment with that fragment's request code.
 */
package rxpermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /**
     * setup() takes the activity through creation and resume, so LoadingDialog is given an
     * activity that is already running.
     */
    public FragmentActivity start() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void aGrantedPermissionIsReportedWithoutAskingTheUser() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity activity = start();
        LoadingDialog permissions = new LoadingDialog(activity);

        List<Boolean> answers = new ArrayList<>();
        permissions.request(Manifest.permission.CAMERA).subscribe(answers::add);
        // Idling runs whatever the request posted to the main thread before the answers are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(permissions.isGranted(Manifest.permission.CAMERA));
        assertEquals(1, answers.size());
        assertTrue(answers.get(0));
        // A null last request shows that the granted permission was answered without any system
        // prompt.
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void aDeniedPermissionIsAskedForAndTheRefusalReported() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity activity = start();
        LoadingDialog permissions = new LoadingDialog(activity);
        assertFalse(permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE));

        List<Permission> each = new ArrayList<>();
        List<Boolean> all = new ArrayList<>();
        permissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(each::add);
        // This second request is made before idling, so it overlaps the requestEach call that is
        // still pending.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(all::add);
        shadowOf(Looper.getMainLooper()).idle();

        // Only the missing permission goes to the system, once for both requests.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, asked.requestedPermissions.length);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        // Only WRITE_EXTERNAL_STORAGE is answered here; READ_EXTERNAL_STORAGE was already granted
        // and needs no answer from the system.
        permissions.getFragment().onRequestPermissionsResult(LoadingDialog.PermissionFragment.REQUEST_CODE,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});

        // requestEach emits one Permission per name, in the order asked: READ granted, then WRITE
        // refused. request emits a single false for its one refused name.
        assertEquals(2, each.size());
        assertTrue(each.get(0).granted);
        assertFalse(each.get(1).granted);
        assertEquals(1, all.size());
        assertFalse(all.get(0));
    }
}
