// Stand-in for a Tanx ad SDK type (the SDK can't be had here): the bid an ad came with, called
// members only. No bid is ever won here: the stand-in ad request answers "no ad".
package com.alimm.tanx.core.ad.bean;

import java.util.ArrayList;
import java.util.List;

public class BidInfo {

    public String templateId;
    public String creativeId;
    public String sessionId;
    public boolean bidResult;
    public MonitorBean monitorBean = new MonitorBean();

    public String getTemplateId() {
        return templateId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isBidResult() {
        return bidResult;
    }

    public MonitorBean getMonitorBean() {
        return monitorBean;
    }

    /** A copy without the session id. */
    public BidInfo removeSensitiveData() {
        BidInfo copy = new BidInfo();
        copy.templateId = templateId;
        copy.creativeId = creativeId;
        copy.bidResult = bidResult;
        copy.monitorBean = monitorBean;
        return copy;
    }

    /** The monitor addresses of a bid. */
    public static class MonitorBean {

        public List<String> closeUrls = new ArrayList<>();

        public List<String> 阶晛狢书衚卂鉄() {
            return closeUrls;
        }
    }
}
