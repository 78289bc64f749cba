/*
 * Receives the payment result that WeChat delivers to this activity, posts it on the RxBus as a
 * WXPayEvent carrying the result code, and closes. onCreate builds the API object that onNewIntent
 * reuses. Both paths pass the intent to handleIntent, which calls back onReq or onResp.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.misatix.data.http.core.event.WXPayEvent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import bus.RxBus;

/**
 * 微信支付结果页：微信把支付结果交到这里，结果码（0 成功）以 WXPayEvent 发给购买页
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when this instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are posted. Any other response type is dropped, but the page still
        // finishes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            RxBus.getDefault().post(new WXPayEvent(resp.errCode));
        }
        finish();
    }
}
