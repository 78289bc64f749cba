/*
 * Drives the Tanx ad path with hand-built bid objects. ad(Boolean) makes a BaseAdView from a
 * lambda that returns a prepared BidInfo. The loader test subclasses AbstractAdLoader around a
 * BidAdLoaderImpl and collects the listener's answers. The splash test binds a SplashAd to plain
 * views, taps them, and reads the listener events, adMode and started activities.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.download.SplashAd;
import app.ad.base.BaseAdView;
import app.ad.tanx.NativeAdView;
import app.ad.tanx.PhotoRecoverPresenter;
import app.ads.bid.BidAdLoaderImpl;
import base.BaseSplashAd;
import interaction.RsDownloadStatus;

/**
 * The app's Tanx ad code against the Tanx stand-ins: a load through the bid loader, the bid
 * filter, and the splash ad's clicks.
 */
@RunWith(RobolectricTestRunner.class)
public class TanxAdsTest {

    /**
     * true or false gives a BidInfo with that bidResult. null gives an ad whose getBidInfo returns
     * null, which covers an ad with no bid at all.
     */
    private static BaseAdView ad(Boolean won) {
        BidInfo bidInfo = null;
        if (won != null) {
            bidInfo = new BidInfo();
            bidInfo.bidResult = won;
        }
        // Copied into a final local because the lambda can only capture an effectively final
        // variable, and bidInfo is assigned twice.
        final BidInfo info = bidInfo;
        return () -> info;
    }

    @Test
    public void loadThroughTheBidLoaderAnswersNoAdThroughTheListener() {
        List<Object> answers = new ArrayList<>();
        // Anonymous subclass whose convert answers null; the first constructor argument is passed
        // as null.
        AbstractAdLoader<BidAdLoaderImpl, BaseAdView, NativeAdView> loader =
                new AbstractAdLoader<BidAdLoaderImpl, BaseAdView, NativeAdView>(null, new BidAdLoaderImpl()) {
                    @Override
                    public NativeAdView convert(BaseAdView ad) {
                        return null;
                    }
                };
        TanxAdSlot slot = new TanxAdSlot();

        loader.load(slot, new PhotoRecoverPresenter.LoadListener<NativeAdView>() {
            @Override
            public void onLoaded(List<NativeAdView> ads) {
                answers.add(ads);
            }

            @Override
            public void onError(TanxError error) {
                answers.add(error);
            }

            @Override
            public void onTimeOut() {
                answers.add("timeout");
            }
        });

        // The load answers exactly once, through onError with the NO_AD message, and leaves the
        // slot's adCount at 2.
        assertEquals(1, answers.size());
        assertEquals(TanxError.NO_AD, ((TanxError) answers.get(0)).getMessage());
        assertEquals(2, slot.adCount);
    }

    @Test
    public void bidFilterKeepsOnlyWonBidsAndNeverAnswersNull() {
        BaseAdView won = ad(true);
        List<List<BaseAdView>> results = new ArrayList<>();
        BidAdLoaderImpl loader = new BidAdLoaderImpl();

        // From false, true and null bids, only the won ad passes, as the same instance. A null
        // list yields an empty list, so the callback never receives null.
        loader.filterBidResults(Arrays.asList(ad(false), won, ad(null)), results::add);
        loader.filterBidResults(null, results::add);

        assertEquals(2, results.size());
        assertEquals(1, results.get(0).size());
        assertSame(won, results.get(0).get(0));
        assertTrue(results.get(1).isEmpty());
    }

    @Test
    public void splashSkipClosesOnceAndContainerClickOpensTheLandingPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TanxAdView adView = new TanxAdView(activity);
        View container = new View(activity);
        View skip = new View(activity);
        List<String> events = new ArrayList<>();
        SplashAd splash = new SplashAd(new TanxAdSlot(), new BidInfo(), "pid", 1, "req");
        splash.bindSplashAdView(adView, container, skip, new RsDownloadStatus() {
            @Override
            public void onAdClose() {
                events.add("close");
            }

            @Override
            public void onAdClicked(TanxAdView view, BaseSplashAd ad) {
                events.add(view == adView && ad == splash ? "click" : "wrong click");
            }

            @Override
            public void onAdShow(BaseSplashAd ad) {
                events.add("show");
            }
        });

        // The second skip tap adds nothing: close is reported once and adMode becomes 2.
        skip.performClick();
        skip.performClick();
        assertEquals(Arrays.asList("close"), events);
        assertEquals(2, splash.adMode);

        // A container tap has no landing address: nothing opens, the click still reaches the listener
        container.performClick();
        assertEquals(Arrays.asList("close", "click"), events);
        assertEquals(1, splash.adMode);
        assertNull(shadowOf(activity).getNextStartedActivity());

        splash.photoRecoverPresenter = null;
        // With the shake flag true, openLandingPage starts an ACTION_VIEW intent for the given
        // address and sets adMode to 3. It adds no listener event, so the count stays at two.
        splash.openLandingPage(adView, activity, true, "https://example.com/landing", "去看看");
        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, landing.getAction());
        assertEquals("https://example.com/landing", landing.getDataString());
        // The shake path opens the page without telling the listener
        assertEquals(3, splash.adMode);
        assertEquals(2, events.size());
    }
}
