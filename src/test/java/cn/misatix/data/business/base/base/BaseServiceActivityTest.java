/*
 * Checks the customer-service shell that wraps pages, using ExportPathActivity. The page's layout
 * is placed as the shell's first child, its init code runs after the views are bound, and the
 * float button starts hidden while the stored config is empty. The presenter holds one
 * subscription to UpdateServiceConfigEvent. Once a config is stored and the event is posted
 * through RxBus, idling the main looper applies it, showing the button with the configured text.
 */
package cn.misatix.data.business.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.presenter.BasePresenter;
import bus.RxBus;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity.ExportPathActivity;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

@RunWith(RobolectricTestRunner.class)
public class BaseServiceActivityTest {

    @Test
    public void thePageSitsInTheServiceShellAndItsFloatButtonFollowsTheConfig() {
        // An empty config is stored first, so a value left over from another test cannot make the
        // button visible at the start.
        SPCommonUtil.set("customer_service", "");
        ExportPathActivity activity = Robolectric.buildActivity(ExportPathActivity.class).setup().get();

        // initEventAndData ran after the views were bound.
        TextView title = activity.findViewById(R.id.tv_navigation_bar_center);
        assertEquals("数据中心", title.getText().toString());
        // The page's own layout is the first child of the shell, under the float button.
        ViewGroup shell = activity.findViewById(R.id.rl_base);
        assertSame(title, shell.getChildAt(0).findViewById(R.id.tv_navigation_bar_center));
        View service = activity.findViewById(R.id.rl_customer_service);
        assertEquals(View.GONE, service.getVisibility());

        // A stored config reaches the page through the update event, subscribed once.
        assertEquals(1, ((BasePresenter) activity.mPresenter).disposables.size());
        // One entry with is_show 1; its show_text is the title the float button is expected to
        // show.
        SPCommonUtil.set("customer_service", "[{\"position\":5,\"is_show\":1,\"show_text\":\"联系客服\"}]");
        RxBus.getDefault().post(new UpdateServiceConfigEvent());
        // Idling runs what the event posted to the main looper before the visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, service.getVisibility());
        assertEquals("联系客服", ((TextView) activity.findViewById(R.id.tv_service_float_title)).getText().toString());
    }
}
