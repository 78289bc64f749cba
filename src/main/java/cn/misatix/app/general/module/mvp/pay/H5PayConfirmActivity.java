/*
 * Shows an order's payment page in a WebView or external app, then asks the user to confirm the
 * payment and checks its status. createArguments packs the order, channel, click position and
 * goods type into extras. getBundleData reads them back from initToolbar, and initEventAndData
 * relies on orderSn being set by then before it calls init. init picks what to load by channel and
 * posts the confirm dialog after a delay. The dialog buttons, and every onResume after the first,
 * call checkPayStatus with a type from 0 to 3, and onOrderDetailLoaded acts on the type it
 * receives.
 */
package cn.misatix.app.general.module.mvp.pay;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.misatix.app.general.module.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;

import java.util.HashMap;
import java.util.Map;

import dialogs.LoadingDialog;
import listener.ClickListener;

/**
 * 确认支付结果Activity
 */

public class H5PayConfirmActivity extends BaseActivity<PhotoRecoverPresenter> implements PayContract.PayView {

    /**
     * Extras keys; createArguments and getBundleData must use the same strings or the values read
     * back are null.
     */
    public static final String KEY_ORDER = "key_order";
    public static final String KEY_CHANNEL = "key_channel";
    public static final String KEY_CLICK_POSITION = "key_click_postion";
    public static final String KEY_GOODS_TYPE = "key_goods_type";

    public ImageView backButton;
    public TextView titleView;

    public WebView webView;
    public String url;
    public String form;
    public String referer;

    public String orderSn;
    public String clickPosition;
    public String goodsType;
    public MakeOrderBean order;
    public String channel;

    /**
     * Set only by onOrderDetailLoaded for type 0 with pay_status 2; once true, the dialog buttons
     * close the screen instead of querying again.
     */
    public boolean paid = false;
    /**
     * Lets the first onResume, which comes right after the page opens, skip the status check;
     * later resumes, such as returning from a payment app, query with type 0.
     */
    public boolean firstResume = true;

    public LoadingDialog dialog;

    /**
     * The order goes in through putSerializable, so MakeOrderBean must be Serializable for the
     * extras to carry it.
     */
    public static Bundle createArguments(MakeOrderBean order, String channel, String clickPosition, String goodsType) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CHANNEL, channel);
        bundle.putString(KEY_CLICK_POSITION, clickPosition);
        bundle.putString(KEY_GOODS_TYPE, goodsType);
        bundle.putSerializable(KEY_ORDER, order);
        return bundle;
    }

    /**
     * With no extras every field stays null, so initEventAndData sees an empty orderSn, shows the
     * error toast and never calls init.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            order = (MakeOrderBean) bundle.getSerializable(KEY_ORDER);
            channel = bundle.getString(KEY_CHANNEL);
            clickPosition = bundle.getString(KEY_CLICK_POSITION);
            goodsType = bundle.getString(KEY_GOODS_TYPE);
            orderSn = order.getOrder_sn();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_pay_confirm;
    }

    @Override
    public void initToolbar() {
        getBundleData();
    }

    public final void init() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.webView);
        initWebView();
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        titleView.setText("订单支付");
        // Channel "6" loads the order URL, adding a Referer header only when the order supplies
        // one.
        if (channel.equals("6")) {
            url = order.getUrl();
            referer = order.getReferer();
            // An empty URL leaves the WebView blank, but the confirm dialog is still scheduled
            // below.
            if (!TextUtils.isEmpty(url)) {
                if (!TextUtils.isEmpty(referer)) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", referer);
                    webView.loadUrl(url, extraHeaders);
                } else {
                    webView.loadUrl(url);
                }
            }
        } else if (channel.equals("7")) { //表单支付
            form = order.getForm();
            // Returning here also skips the delayed dialog, so an empty form shows no confirm
            // dialog at all.
            if (TextUtils.isEmpty(form)) {
                return;
            }
            // A bare form fragment is wrapped in html and body tags; anything else is loaded as a
            // full document.
            if (form.startsWith("<form")) {
                webView.loadData("<html><body>" + form + "</body></html>", "text/html", "UTF-8");
            } else {
                webView.loadData(form, "text/html", "UTF-8");
            }
        } else if (channel.equals("9")) { //渠道9不加载页面
        } else if (channel.equals("10")) {
            // Hands the URL to whichever app handles ACTION_VIEW; the WebView stays empty while
            // the dialog waits.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(order.getUrl());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            startActivity(intent);
        } else {
            webView.loadUrl(order.getUrl());
        }
        //渠道9延迟100毫秒，其余延迟2秒后显示确认框
        int delay = channel.equals("9") ? 100 : 2000;
        new Handler().postDelayed(this::showDialogDelayed, delay);
    }

    private void showDialogDelayed() {
        showConfirmDialog();
    }

    @Override
    public void inject() {
        // Creates the presenter only once, even if inject runs again.
        if (mPresenter == null) {
            mPresenter = new PhotoRecoverPresenter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A type 0 query only records the paid flag and does not close the screen.
        if (!paid && !firstResume) {
            mPresenter.checkPayStatus(orderSn, 0, clickPosition, goodsType);
        }
        firstResume = false;
    }

    @Override
    public void initEventAndData() {
        if (TextUtils.isEmpty(orderSn)) {
            showToast("订单数据异常");
            return;
        }
        init();
    }

    @Override
    public void onOrderDetailLoaded(CallbackGetOrderDetailBean bean, int type) {
        // pay_status 2 counts as paid; type 1 closes without a message, while types 2 and 3 show
        // the result before closing.
        if (type == 0) {
            if (bean.getPay_status() == 2) {
                paid = true;
            }
        } else if (type == 1) {
            finish();
        } else if (type == 2 || type == 3) {
            if (bean.getPay_status() == 2) {
                showToast("支付成功");
            } else {
                showToast("支付失败/取消");
            }
            finish();
        }
    }

    /**
     * The dialog is built once and reused, and the listener is set again on each call; the
     * isFinishing check stops a delayed call from showing it on a closing screen.
     */
    public final void showConfirmDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(mActivity);
            dialog.setDialogCancelable(false);
            dialog.setDialogCanceledOnTouchOutside(false);
        }
        dialog.setOnDialogClickListener(new LoadingDialog.DialogClickListener() {

            @Override
            public void onConfirmClick() {
                dialog.dismissDialog();
                // When unpaid, a blocking loading message stays up for 4 seconds before the type 2
                // query.
                if (!paid) {
                    showLoadingCustomMsgDialogOfNoCancelable("正在检查订单...");
                    //查询支付结果
                    new Handler().postDelayed(() -> queryOrderStatus(), 4000);
                } else {
                    showToast("支付成功");
                    finish();
                }
            }

            @Override
            public void onCancelClick() {
                dialog.dismissDialog();
                if (!paid) {
                    // A type 1 result closes the screen whatever the pay status.
                    mPresenter.checkPayStatus(orderSn, 1, clickPosition, goodsType);
                } else {
                    finish();
                }
            }

            @Override
            public void onRetryClick() {
                // Unlike the other buttons, retry leaves the dialog open while the type 3 query
                // runs.
                if (!paid) {
                    mPresenter.checkPayStatus(orderSn, 3, clickPosition, goodsType);
                } else {
                    finish();
                }
            }

            private void queryOrderStatus() {
                // The loading message is removed before the query, so the type 2 result handler
                // does not have to remove it.
                dismissLoadingCustomMsgDialogOfNoCancelable();
                mPresenter.checkPayStatus(orderSn, 2, clickPosition, goodsType);
            }
        });
        if (!isFinishing()) {
            dialog.showDialog();
        }
    }

    public void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // File access and file-URL cross-origin access are turned off for the loaded payment
        // pages.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient() {
            //证书错误时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The "http" prefix also matches https; other schemes go to an external app, and
                // returning true keeps the WebView from loading them.
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
        // A plain WebChromeClient is set in place of the default handling of JavaScript dialogs
        // and page events.
        webView.setWebChromeClient(new WebChromeClient());
    }
}
