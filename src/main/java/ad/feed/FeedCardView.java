/*
 * Card-style feed view whose exposure settings are no delay and a visible ratio of 0.5.
 */
package ad.feed;

import com.alimm.tanx.core.ad.view.TanxAdView;

/**
 * 卡片视图
 */
public class FeedCardView extends FeedViewBase {

    public FeedCardView(TanxAdView view, AdCallback callback, int channel, String pid) {
        super(view, callback, channel, pid);
    }


    @Override
    public void initExposureConfig() {
        mExposureDelay = 0;
        mExposureRatio = 0.5f;
    }
}
