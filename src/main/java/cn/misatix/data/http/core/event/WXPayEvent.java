/*
 * Event wrapping one int result passed to the constructor and returned unchanged by getBackResult.
 */
package cn.misatix.data.http.core.event;

/**
 * 微信支付结果（errCode）
 */
public class WXPayEvent {

    private int backResult;

    public WXPayEvent(int backResult) {
        this.backResult = backResult;
    }

    public int getBackResult() {
        return backResult;
    }

}
