// Stand-in for a Tanx ad SDK type (the SDK can't be had here): the slot an ad is asked for,
// called members only.
package com.alimm.tanx.core.request;

public class TanxAdSlot {

    public String pid;
    public int adCount = 1;

    public String getPid() {
        return pid;
    }

    public void addAdSlot(int adCount) {
        this.adCount = adCount;
    }
}
