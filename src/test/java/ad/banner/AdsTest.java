/*
 * Runs the ad code inside a Robolectric activity. Each test first feeds a server-style JSON config
 * through AdHelper, then drives the feed container or AdController.loadAd. It checks the outcome
 * three ways: the container's children, a showing dialog whose view tree holds the text "广告", and
 * the AwardEvents collected from the RxBus. setUp resets the close-ad switch and subscribes the
 * award collector, and tearDown drops that subscription, so every test starts with ads allowed and
 * an empty award list.
 */
package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import adconfig.AdHelper;
import app.dao.DatabaseManager;
import app.dralaren.util.DralaRenConfigUtil;
import bus.RxBus;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import io.reactivex.disposables.Disposable;
import mvp.MvpPresenter;

/**
 * The ad classes against the ad-library stand-in, with the ad switches stored the way the app
 * stores the config it receives.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Minimal BaseActivity host with empty MVP hooks and an existing app layout, because the ads
     * only need a live activity.
     */
    public static class HostActivity extends BaseActivity<MvpPresenter> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the layout is inflated under an AppCompat
            // theme.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void inject() {
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_scan_pause;
        }

        @Override
        public void initToolbar() {
        }

        @Override
        public void initEventAndData() {
        }
    }

    private HostActivity activity;
    private final List<AwardEvent> awards = new ArrayList<>();
    private Disposable awardSubscription;

    @Before
    public void setUp() {
        // Clears the static DatabaseManager instance so the next use does not reuse one left by an
        // earlier test.
        DatabaseManager.instance = null;
        // SPUtils keeps its preferences across tests: every test states the switch it needs
        SPCommonUtil.set("is_close_ad", 0);
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Every AwardEvent posted on the default bus during the test lands in awards, in posting
        // order.
        awardSubscription = RxBus.getDefault().toObservable(AwardEvent.class).subscribe(awards::add);
    }

    @After
    public void tearDown() {
        awardSubscription.dispose();
    }

    /** The config as the server sends it, stored through the app's own path. */
    private static void receiveConfig(String json) {
        // A TypeToken is needed because a plain Class cannot carry the element type of a generic
        // List for Gson.
        List<GetDralaRenConfigBean> list = new Gson().fromJson(json,
                new TypeToken<List<GetDralaRenConfigBean>>() {}.getType());
        AdHelper.getInstance().setConfigList(list);
    }

    /**
     * Depth-first walk of the view tree. It returns true as soon as any TextView's text equals
     * "广告" exactly, and false for a tree that has none.
     */
    private static boolean showsAdWord(View view) {
        if (view instanceof TextView && "广告".contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsAdWord(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Dialog shownAdDialog() {
        // Only dialogs that are still showing count, so dismissed ones are skipped. The method
        // returns the first one that carries the ad word, or null when none does.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && showsAdWord(dialog.getWindow().getDecorView())) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void receivedConfigSwitchesLocationsOnAndOffAgain() {
        receiveConfig("[{\"action\":\"insert\",\"location\":13,\"state\":\"on\"},"
                + "{\"action\":\"video_incentive\",\"location\":4,\"state\":\"off\"}]");
        // Location 13 is on and 4 is stored off. Location 7 is absent from the config and reads as
        // off.
        assertTrue(DralaRenConfigUtil.isOn(13));
        assertFalse(DralaRenConfigUtil.isOn(4));
        assertFalse(DralaRenConfigUtil.isOn(7));

        // A later config with 13 off turns it off again, and the stored entry keeps its action.
        receiveConfig("[{\"action\":\"insert\",\"location\":13,\"state\":\"off\"}]");
        assertFalse(DralaRenConfigUtil.isOn(13));
        assertEquals("insert", DralaRenConfigUtil.findByLocation(13).getAction());
    }

    @Test
    public void feedAdWithAdsOnPutsTheStandInViewIntoTheContainer() {
        receiveConfig("[{\"action\":\"insert\",\"location\":13,\"state\":\"on\"}]");
        FrameLayout container = new FrameLayout(activity);
        container.setVisibility(View.GONE);

        // The container starts GONE, so the visibility check proves that setupAds made it visible.
        InfoFlowAdManager.getInstance().setupAds(activity, new ImageView(activity), new FrameLayout(activity), container);

        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertTrue(showsAdWord(container));
    }

    @Test
    public void rewardVideoGrantsTheRewardOnceTheAdHasBeenWatched() {
        receiveConfig("[{\"action\":\"video_incentive\",\"location\":4,\"state\":\"on\"}]");

        AdController.getInstance().loadAd(activity, 4, "recover_photo");
        // Idling runs the main-looper work that loadAd posted, so the ad dialog is showing before
        // it is looked up.
        ShadowLooper.idleMainLooper();
        Dialog ad = shownAdDialog();
        assertTrue(ad != null);
        // No reward is given while the ad is on screen. Dismissing it and idling again gives
        // exactly one AwardEvent.
        assertTrue(awards.isEmpty());

        ad.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(1, awards.size());
    }

    @Test
    public void whenNoAdCanBeHadExportStillGetsItsRewardUnlessTheCountIsUnlimited() {
        // Location 4 is configured as an insert ad rather than a reward video, and the activity is
        // finished, so no ad can be shown. The reward still arrives at once and carries the stored
        // export count 3.
        receiveConfig("[{\"action\":\"insert\",\"location\":4,\"state\":\"on\"}]");
        SPCommonUtil.set("watch_ad_export_num", 3);
        activity.finish();

        AdController.getInstance().loadAd(activity, 4, "recover_photo");
        assertEquals(1, awards.size());
        assertEquals(3, awards.get(0).getWatchAdFreeExportNum());

        // With the count set to 1000000, the same call adds no AwardEvent, so awards keeps only
        // the one from before.
        SPCommonUtil.set("watch_ad_export_num", 1000000);
        AdController.getInstance().loadAd(activity, 4, "recover_photo");
        assertEquals(1, awards.size());
    }

    @Test
    public void withAdsClosedNoAdIsRequested() {
        receiveConfig("[{\"action\":\"insert\",\"location\":13,\"state\":\"on\"},"
                + "{\"action\":\"video_incentive\",\"location\":4,\"state\":\"on\"}]");
        // is_close_ad = 1 overrides both locations being on: the container gets no child, no ad
        // dialog appears and no reward is posted.
        SPCommonUtil.set("is_close_ad", 1);
        FrameLayout container = new FrameLayout(activity);

        InfoFlowAdManager.getInstance().setupAds(activity, new ImageView(activity), new FrameLayout(activity), container);
        AdController.getInstance().loadAd(activity, 4, "recover_photo");
        ShadowLooper.idleMainLooper();

        assertEquals(0, container.getChildCount());
        assertTrue(shownAdDialog() == null);
        assertTrue(awards.isEmpty());
    }
}
