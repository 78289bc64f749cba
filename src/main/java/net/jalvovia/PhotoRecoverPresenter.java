/*
 * Wraps one Apache DefaultHttpClient and keeps a single shared copy in a static field.
 * getOrCreateDefault builds that copy lazily with HTTP/1.1, pool limits, timeouts, redirects on,
 * authentication off and a fixed user agent, over a pooled connection manager with http and https
 * schemes. If building the pooled manager throws, it falls back to a client with its default
 * connection manager. Every execute overload delegates to the client, and all but one wrap
 * failures in a new Exception. shutdown closes the pool and clears the shared copy, so the next
 * getOrCreateDefault builds a fresh client.
 */
package net.jalvovia;

import android.os.Build;

import java.util.concurrent.TimeUnit;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HttpContext;

import net.log.HttpLogger;

/**
 * 基於DefaultHttpClient的HTTP客戶端單例封裝
 */
public final class PhotoRecoverPresenter {
    /**
     * Null until getOrCreateDefault or setInstance assigns it, and set back to null by shutdown.
     */
    public static PhotoRecoverPresenter instance;
    /**
     * Sent as the User-Agent header by the default client and also used as the log tag when setup
     * fails.
     */
    public static final String USER_AGENT = "msp";
    /**
     * All request, parameter and pool calls in this class delegate to this client.
     */
    public final DefaultHttpClient client;

    /**
     * The client creates its own connection manager; used as the fallback when the pooled setup
     * fails.
     */
    public PhotoRecoverPresenter(HttpParams params) {
        client = new DefaultHttpClient(params);
    }

    /**
     * The pool and scheme registry come from the caller's manager instead of the client's default.
     */
    public PhotoRecoverPresenter(ClientConnectionManager clientConnectionManager, HttpParams params) {
        client = new DefaultHttpClient(clientConnectionManager, params);
    }

    /**
     * Never creates; returns null before the first getOrCreateDefault or after shutdown.
     */
    public static PhotoRecoverPresenter getInstance() {
        return instance;
    }

    /**
     * Synchronized on the class so concurrent first callers build only one client; once set, the
     * existing instance is returned and none of these settings are reapplied.
     */
    public static synchronized PhotoRecoverPresenter getOrCreateDefault() {
        if (instance == null) {
            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            // Each pooled connection is checked before reuse, which drops connections the server
            // has closed.
            HttpConnectionParams.setStaleCheckingEnabled(params, true);
            params.setBooleanParameter("http.protocol.expect-continue", false);

            // 最大連接數
            ConnManagerParams.setMaxTotalConnections(params, 50);

            // One host may hold at most 30 of the 50 total connections.
            ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(30));

            // Waits up to 1000 ms for a free pooled connection before the request fails.
            ConnManagerParams.setTimeout(params, 1000L);

            // 連接超時20秒
            HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);

            // 讀取超時30秒
            HttpConnectionParams.setSoTimeout(params, 30 * 1000);

            // 16 * 1024 = 16384 bytes.
            HttpConnectionParams.setSocketBufferSize(params, 16 * 1024);

            HttpProtocolParams.setUseExpectContinue(params, false);

            // 自動處理重定向
            HttpClientParams.setRedirecting(params, true);

            // 不自動處理鑑權
            HttpClientParams.setAuthenticating(params, false);

            // User-Agent
            HttpProtocolParams.setUserAgent(params, USER_AGENT);

            // Only the two registered schemes can be used through the pooled manager; a URL with
            // any other scheme has no socket factory.
            try {
                final SSLSocketFactory sssf = SSLSocketFactory.getSocketFactory();
                // The server certificate's host name must match the requested host under strict
                // rules.
                sssf.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
                Scheme sch = new Scheme("https", sssf, 443);
                Scheme scheme_http = new Scheme("http", PlainSocketFactory.getSocketFactory(), 80);

                SchemeRegistry registry = new SchemeRegistry();
                registry.register(sch);
                registry.register(scheme_http);
                // The manager and client share params, so the pool limits and timeouts above apply
                // to both.
                ClientConnectionManager conManager = new ThreadSafeClientConnManager(params, registry);
                instance = new PhotoRecoverPresenter(conManager, params);
            } catch (Exception e) {
                HttpLogger.logException(e);
                HttpLogger.log(USER_AGENT, "不应该执行到的地方");
                // The same params are kept, so every setting except the scheme registry and pooled
                // manager still applies.
                instance = new PhotoRecoverPresenter(params);
            }

        }
        return instance;
    }

    /**
     * 設置實例對象,傳入null即銷毀
     */
    public static void setInstance(PhotoRecoverPresenter instance) {
        // Only replaces the reference; the previous client's connections are not shut down here.
        PhotoRecoverPresenter.instance = instance;
    }

    /**
     * @throws Exception 包裝底層異常
     */
    public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> responseHandler, HttpContext context) throws Exception {
        // Any failure, checked or runtime, is wrapped in a plain Exception, so callers must read
        // getCause for the original type.
        try {
            return this.client.execute(request, responseHandler, context);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    public HttpResponse execute(HttpUriRequest request, HttpContext context) throws Exception {
        try {
            return this.client.execute(request, context);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    public HttpResponse execute(HttpHost target, HttpRequest request, HttpContext context) throws Exception {
        try {
            return this.client.execute(target, request, context);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * Unlike the other overloads, this one rethrows the original exception unwrapped.
     */
    public HttpResponse execute(HttpUriRequest request) throws Exception {
        try {
            return this.client.execute(request);
        } catch (Exception e) {
            throw e;
        }
    }

    public HttpResponse execute(HttpHost target, HttpRequest request) throws Exception {
        try {
            return this.client.execute(target, request);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    public <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> responseHandler, HttpContext context) throws Exception {
        try {
            return this.client.execute(target, request, responseHandler, context);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    public <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> responseHandler) throws Exception {
        try {
            return this.client.execute(target, request, responseHandler);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> responseHandler) throws Exception {
        try {
            return this.client.execute(request, responseHandler);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    public ClientConnectionManager getConnectionManager() {
        return this.client.getConnectionManager();
    }

    /**
     * First drops connections past their keep-alive expiry, then on API level 9 and above also
     * closes any idle for over 30 minutes.
     */
    public void closeIdleConnections() {
        ClientConnectionManager connectionManager = getConnectionManager();
        if (connectionManager != null) {
            connectionManager.closeExpiredConnections();
            if (android.os.Build.VERSION.SDK_INT >= 9) {
                connectionManager.closeIdleConnections(30, TimeUnit.MINUTES);
            }
        }
    }

    /**
     * Changes made to the returned parameters affect requests made afterwards.
     */
    public HttpParams getParams() {
        return this.client.getParams();
    }

    /***
     * 關閉連接管理器,釋放資源
     */
    public void shutdown() {
        // With no manager nothing is closed and the shared instance stays set.
        ClientConnectionManager clientConnectionManager = getConnectionManager();
        if (clientConnectionManager != null) {
            // This clears the shared holder even when this object is not the shared instance.
            clientConnectionManager.shutdown();
            // 繼續使用instance會拋出異常
            setInstance(null);
        }
    }
}
