/*
 * Hosts a web page in an AgentWeb view under a title bar, loading a link and title passed in the
 * launching intent's extras. onCreate reads the extras, binds the bar's views, then builds the web
 * view into the container, so each step relies on the one before it. The chrome client keeps the
 * page's pending file-chooser callback in a field and starts a picker, and onActivityResult later
 * hands the picked Uri back to that callback. The page can call into the activity through a
 * JavaScript object named "android", and URLs that are not http are passed to other apps.
 */
package com.misatix.inlandlib.ui;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;

import app.inland.lib.ad.PersonalAdSettingHelper;

import annotation.annotation.NotNull;

public class CommonWebviewActivity extends AppCompatActivity {
    /**
     * Same key strings that setParms writes and getBundleData reads as literals.
     */
    public static final String EXTRA_LINK = "key_link";
    public static final String EXTRA_TITLE = "key_title";
    /**
     * Matches the literal 0 used as the request code when starting the pickers and checked in
     * onActivityResult.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 0;

    public boolean backEnabled = true;
    public AgentWeb agentWeb;
    public ImageView backClick;
    public TextView closed;
    public TextView titleView;
    /**
     * Pending callback from onShowFileChooser, which takes an array of Uris; it stays set until
     * onActivityResult answers it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public FrameLayout fl_container;
    public String link;
    public String title;
    /**
     * Pending single-Uri callback set by the openFileChooser overloads used by older WebViews.
     */
    public ValueCallback<Uri> uploadMessage;

    public class FileChooserChromeClient extends WebChromeClient {
        public FileChooserChromeClient() {
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // The callback is stored so onActivityResult can answer it once the picker returns.
            CommonWebviewActivity.this.filePathCallback = valueCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            CommonWebviewActivity.this.startActivityForResult(Intent.createChooser(intent, "File Browser"), 0);
            // Returning true tells the WebView the app will answer the callback itself.
            return true;
        }

        // 版本号<21时的文件选择
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            CommonWebviewActivity.this.uploadMessage = valueCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            CommonWebviewActivity.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 0);
        }

        /**
         * The two-argument form accepts any file type, while the one- and three-argument forms
         * limit the picker to images.
         */
        public void openFileChooser(ValueCallback valueCallback, String str) {
            CommonWebviewActivity.this.uploadMessage = valueCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            CommonWebviewActivity.this.startActivityForResult(Intent.createChooser(intent, "File Browser"), 0);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
            CommonWebviewActivity.this.uploadMessage = valueCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            CommonWebviewActivity.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 0);
        }
    }

    private void getBundleData() {
        // The activity must be started with extras, for example from setParms, or this lookup
        // fails; a missing title just leaves the bar text null.
        Bundle extras = getIntent().getExtras();
        this.title = (String) extras.get("key_title");
        this.link = (String) extras.get("key_link");
    }

    private void onBack() {
        // If the page could step back in its history, the close label is shown so the user can
        // leave in one tap; otherwise the activity closes.
        if (agentWeb.back()) {
            closed.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    /**
     * The first argument is the link and the second the title, put under the keys getBundleData
     * reads.
     */
    public static Bundle setParms(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("key_link", str);
        bundle.putString("key_title", str2);
        return bundle;
    }

    private void initViews() {
        this.backClick = (ImageView) findViewById(app.inland.lib.R.id.iv_navigation_bar_left);
        this.closed = (TextView) findViewById(app.inland.lib.R.id.tv_navigation_bar_left_close);
        this.titleView = (TextView) findViewById(app.inland.lib.R.id.tv_navigation_bar_center);

        this.fl_container = (FrameLayout) findViewById(app.inland.lib.R.id.fl_container_web_view);
        // title must already be read by getBundleData, which onCreate calls first.
        titleView.setText(this.title);
        closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        backClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // On cancel, any pending callback gets null and is cleared, so the page is not left
        // waiting and can open a chooser again.
        if (i2 != RESULT_OK) {
            if (i == 0) {
                if (this.filePathCallback != null) {
                    this.filePathCallback.onReceiveValue(null);
                    this.filePathCallback = null;
                }
                if (this.uploadMessage != null) {
                    this.uploadMessage.onReceiveValue(null);
                    this.uploadMessage = null;
                }
            }
            return;
        }
        if (i == 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                // Only the one Uri from getData is passed on, wrapped in a one-element array.
                Uri[] uriArr = {intent.getData()};
                this.filePathCallback.onReceiveValue(uriArr);
            } else {
                Uri data = intent.getData();
                this.uploadMessage.onReceiveValue(data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@NotNull Bundle bundle) {
        super.onCreate(bundle);
        setContentView(app.inland.lib.R.layout.acty_common_webview_inland);
        // The order matters: the title is needed by initViews, and fl_container must be bound
        // before initAgentWeb attaches the web view to it.
        getBundleData();
        initViews();
        initAgentWeb();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // AgentWeb gets the key first, for example to go back in page history, and the default
        // handling runs only if it does not consume the key.
        return this.agentWeb.handleKeyEvent(i, keyEvent) || super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onPause() {
        // Forwards the activity's pause and resume to AgentWeb's web lifecycle so the page follows
        // the activity's state.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @JavascriptInterface
    public void startPersonalAdSetting() {
        PersonalAdSettingHelper.goBack(this);
    }


    public void initAgentWeb() {
        // The -1, -1 layout params are MATCH_PARENT, so the web view fills the container; a failed
        // main-frame load shows the error layout with its reload control.
        agentWeb = AgentWeb.with(this).setAgentWebParent(fl_container, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(app.inland.lib.R.color.translucent), 0)
                .setMainFrameErrorView(app.inland.lib.R.layout.layout_webview_error, app.inland.lib.R.id.error_reload_tv)
                .createAgentWeb()
                .ready()
                .go(link);
        // android是JS接口钩子需要注入的对象
        agentWeb.getJsInterfaceHolder().addJavaObject("android", this);
        // The settings below are applied after go(link) has been called, on the view AgentWeb
        // created.
        WebView webView = agentWeb.getWebCreator().getWebView();
        WebSettings settings = webView.getSettings();

        settings.setSupportZoom(true); //支持缩放

        settings.setBuiltInZoomControls(true); //设置显示缩放按钮
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        settings.setUseWideViewPort(true);  //将图片调整到适合webview的大小

        settings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小

        // SINGLE_COLUMN lays content out in one column to fit the view's width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        /* 跨域设置 */
        /* 设置可以访问文件 */
        settings.setAllowFileAccess(true);
        /* 设置不允许文件URL的跨域访问 */
        settings.setAllowFileAccessFromFileURLs(false);
        /* 设置不允许文件URL的通用跨域访问 */
        settings.setAllowUniversalAccessFromFileURLs(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of going on.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A check of "http" covers both http and https, which return false and load in the
                // WebView; a link such as "mailto:x" goes to the system as ACTION_VIEW instead.
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        backEnabled = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new FileChooserChromeClient());
    }
}
