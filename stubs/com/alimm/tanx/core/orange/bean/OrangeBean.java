// Stand-in for a Tanx ad SDK type (the SDK can't be had here): the SDK's remote settings, called
// members only.
package com.alimm.tanx.core.orange.bean;

public class OrangeBean {

    public UtBean ut;

    public static class UtBean {
        public FeedMonitorBean feedMonitor;
    }

    public static class FeedMonitorBean {
        public float minRatio;

        public float getMinRatio() {
            return minRatio;
        }
    }
}
