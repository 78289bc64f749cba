/*
 * Wires a splash ad's views to reporting and to the landing page. bindSplashAdView stores the
 * listener, gives the ad view a CountdownDialog monitor that reports monitor data and marks the ad
 * finished when it ends, and sets debounced click handlers on the container and skip views. A
 * container click runs onDownloadStarted and then openLandingPage, which builds the presenter
 * once, navigates, notifies the listener and ends with a click monitor report in onAdClosed.
 * adMode, adList and photoRecoverPresenter are shared by these handlers.
 */
package ad.download;

import android.content.Context;
import android.view.View;

import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.ut.AdUtConstants;
import com.alimm.tanx.core.ut.UtErrorCode;
import com.alimm.tanx.core.utils.u5afdu4e5fu899bu87e1u85e4u803a_2;
import com.alimm.tanx.core.utils.u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2;
import com.tanx.exposer.achieve.AdMonitorType;

import java.util.HashMap;
import java.util.Map;

import base.BaseSplashAd;
import ad.feed.AdCallback;
import exposure.CountdownDialog;
import interaction.RsDownloadStatus;
import landing.FileUtils2;
import landing.PhotoRecoverPresenter;
import app.ad.tanx.DebouncedClickListener;
import monitor.PhotoRecoverView;
import report.AdEventReporter;
import report.ErrorReporter;
import report.MethodCallReporter;
import report.SplashReporter;
import tracking.AdMonitorReporter;

public class SplashAd extends BaseSplashAd implements AdInteractionListener, u5afdu4e5fu899bu87e1u85e4u803a_2 {
    /**
     * Set by the constructor and sent with the monitor and close reports, and as the from_type
     * extra of the landing page.
     */
    public int fromType = 0;
    // 交互方式：1 点击，2 关闭，3 摇一摇
    public int adMode = 0;

    public SplashAd(TanxAdSlot adSlot, BidInfo bidInfo, String pid, int fromType, String reqId) {
        super(adSlot, bidInfo, pid, reqId);
        this.fromType = fromType;
    }

    @Override
    public BidInfo getSanitizedBidInfo() {
        // The skip handler reads the monitor bean from this result, so that bean comes from the
        // bid info after removeSensitiveData.
        return super.getSanitizedBidInfo().removeSensitiveData();
    }

    @Override
    public void bindSplashAdView(TanxAdView adView, View adContainerView, final View skipView, RsDownloadStatus listener) {
        String method = "bindSplashAdView";
        MethodCallReporter.reportMethodCall(adSlot, pid, bidInfo, method, AdUtConstants.INTO_METHOD);

        // Kept so openLandingPage can send onAdClicked later; the skip handler uses the listener
        // argument directly instead.
        this.adList = listener;
        if (adView != null) {
            adView.setAdMonitor(new CountdownDialog(adView, new AdCallback() {
                @Override
                public void onEvent(Map<String, Object> cacheData) {
                    SplashReporter.reportMonitorData(adSlot, pid, bidInfo.getTemplateId(), 
                            bidInfo.getCreativeId(), fromType, adMode, cacheData, bidInfo.getSessionId());
                }

                @Override
                public void onDurationUpdated(long duration) {

                }

                @Override
                public void onAdEnded() {
                    // When the monitor signals that the ad has ended, mark it finished, then fire
                    // the pending report.
                    finished = true;
                    triggerReport();
                }
            }));
        }
        if (adContainerView != null) {
            (adContainerView).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // No action URL or button text is passed, so a presenter first built from here
                    // gets null for both.
                    onDownloadStarted(adView, null , null);
                }
            });
        }
        
        if (skipView != null) {
            (skipView).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener != null) {
                        listener.onAdClose();
                    } 
                    adMode = 2;
                    PhotoRecoverView.getInstance().report(SplashAd.this.getSanitizedBidInfo().getMonitorBean().阶晛狢书衚卂鉄(), 3);
                    AdEventReporter.reportClose(SplashAd.this, fromType);
                }
            });
        }
    }

    public AdUtConstants getShakeAction() {
        return AdUtConstants.SHAKE_NAVIGATE;
    }

    public void openLandingPage(TanxAdView tanxAdView, Context context, boolean needInterceptor, String actionUrl, String btnText) {
        try {
            // The presenter is built only on the first call, so that call fixes adMode and the
            // click or shake action; later calls reuse it with its first URL and button text.
            if (photoRecoverPresenter == null) {
                if (needInterceptor) {
                    adMode = 3;
                    photoRecoverPresenter = new PhotoRecoverPresenter(adSlot, pid, bidInfo, getShakeAction(), actionUrl, btnText);
                } else {
                    adMode = 1;
                    photoRecoverPresenter = new PhotoRecoverPresenter(adSlot, pid, bidInfo, getClickAction(), actionUrl, btnText);
                }
            }
            // A fresh extras map is put on every call; for example, fromType 2 gives from_type =
            // "2".
            HashMap<String, String> extraMap = new HashMap<>();
            extraMap.put("from_type", String.valueOf(fromType));
            photoRecoverPresenter.putExtraParams(extraMap);
            FileUtils2.getInstance().navigate(context, photoRecoverPresenter, true);
            // The shake path (needInterceptor true) skips onAdClicked; the click path notifies
            // only if a listener was bound.
            if (!needInterceptor && adList != null) {
                adList.onAdClicked(tanxAdView, this);
            }
            // Reached only when navigation did not throw; an exception skips it and is logged and
            // reported as a crash error under TanxSplashAd.
            onAdClosed();
        } catch (Exception e) {
            u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.衹瘹鮳艓埯择穝(e);
            ErrorReporter.reportError(UtErrorCode.CRASH_ERROR.getIntCode(), "TanxSplashAd",
                    u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.崚肱屮慨廣秧氼罠弦榠(e), "");
        }
    }

    @Override
    public AdUtConstants getClickAction() {
        return AdUtConstants.SCREEN_VIEW_CLICK;
    }

    @Override
    public void onDownloadStarted(TanxAdView adview, String s, String s2) {
        // A null view gives no Context to open the page with, so the click is only logged.
        if (adview != null) {
            openLandingPage(adview, adview.getContext(), false, s, s2);
        } else {
            u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.泫旐怸帄樖呥蛂("TanxSplashAd", "adView点击时为空");
        }
    }

    @Override
    public void onAdClosed() {
        // Needs a non-null adSlot for getPid; sends a CLICK monitor event with the "click" extras
        // and the current buttonText.
        AdMonitorReporter.getInstance().report(
                this.bidInfo,
                this.pid,
                this.adSlot.getPid(),
                AdMonitorType.CLICK,
                this.getMonitorExtraMap("click"),
                this.buttonText
        );
    }
}
