/*
 * Checks under Robolectric that the app's generated resource classes fit together: a layout
 * inflates through the app's own R, the string app_name resolves through another package's R, and
 * ids and strings agree across several R classes while keeping fixed numeric values.
 */
package cn.jalberix.photo.recovery.restore.diskdigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void layoutOfABuiltClassInflatesThroughR() {
        Application app = RuntimeEnvironment.getApplication();
        // With null as the parent, the layout's root is inflated without being attached, so the
        // returned view is the layout's own top element and can be type-checked directly.
        View root = LayoutInflater.from(app)
                .inflate(R.layout.zxh_cn_jalberix_photo_recovery_restore_diskdigger_h7_activity_xb49, null);
        assertTrue(root instanceof LinearLayout);
        assertEquals("照片恢复", app.getString(q.rorbin.badgeview.R.string.app_name));
    }

    @Test
    public void idsAgreeAcrossRPackagesAndKeepTheirNumbers() {
        assertEquals(R.id.ll_container_recover, cn.misatix.data.business.base.R.id.ll_container_recover);
        // Pinning the literal value makes a change in resource numbering fail here, even when the
        // R classes still agree with each other.
        assertEquals(2131297160, R.id.ll_container_recover);
        assertEquals(2131297131, cn.misatix.data.recover.core.R.id.ll_container_file_other);
        assertEquals(q.rorbin.badgeview.R.string.app_name, R.string.app_name);
    }
}
