/*
 * Static helpers shared by several screens: an exit-confirmation dialog, text and URI conversions,
 * image download and save, scan-corner parsing and adjustment, builders for web page and
 * customer-service URLs, price text, day boundaries, spacer views, an app-market jump, a settings
 * prompt, keyboard hiding, an ABI check and toasts. The only shared mutable state is the static
 * `dialog` field, which `showExitDialog` creates and reuses and its cancel callback clears. Most
 * URL helpers read a stored base URL through SPCommonUtil. When it is empty they show a toast and
 * return it unchanged. Otherwise they append package, platform, channel and version parameters,
 * adding user data only when SimplifyUtil reports a login.
 */
package app.file;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.dialog.SystemExitAppDialog;
import cn.misatix.data.business.base.mvp.webview.CommonStaticLoadWebviewActivity;
import com.misatix.inlandlib.ui.CommonWebviewActivity;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;

import config.DebugConfig;
import utils.ChannelUtils;
import core.AppContext;
import common.AppManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.List;

public class AgreementDialog {
    /**
     * Holds the exit dialog between calls so a repeated back press on the same screen reuses one
     * instance; it is set back to null only by the cancel callback.
     */
    public static SystemExitAppDialog dialog;

    /**
     * 显示系统退出提示弹窗
     */
    public static void showExitDialog(AppCompatActivity context) {
        // A new instance is built when none exists or when the stored one reports a context other
        // than the caller, so a dialog tied to another screen is not shown again.
        if (dialog == null || dialog.getContext() != context) {
            dialog = new SystemExitAppDialog();
        }
        // The listener is set again on every call. Cancel clears the ad, dismisses and nulls the
        // field so the next call starts fresh; confirm passes control to AppManager to end the
        // app.
        dialog.setExitListener(new SystemExitAppDialog.ExitListener() {
            @Override
            public void cancel() {
                if (dialog != null) {
                    dialog.clearAd();
                    dialog.dismiss();
                    dialog = null;
                }
            }

            @Override
            public void onConfirm() {
                AppManager.getInstance().exitApp();
            }
        });
        dialog.show(context.getSupportFragmentManager(), "dialog");
    }

    /**
     * Converts full-width text to half-width: the ideographic space 12288 becomes 32, and each
     * char from 65281 to 65374 moves down by 65248 into 33..126. For example 'Ａ' (65313) becomes
     * 'A' (65). Other chars are unchanged, an empty string returns empty, and a null input throws
     * from toCharArray.
     */
    public static String toHalfWidth(String input) {
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == 12288) { // 全角空格 -> 半角
                chars[i] = 32;
            } else if (chars[i] > 65280 && chars[i] < 65375) { // 全角字符
                chars[i] = (char) (chars[i] - 65248);
            }
        }
        return new String(chars);
    }

    /**
     * 从URI获取文件路径
     *
     * @param contentUri 文件的URI
     * @param context    用于查询的Activity
     * @return 文件路径
     */
    public static String getPathFromUri(Uri contentUri, Activity context) {
        // Starts as an empty string, so callers get "" rather than null when the query finds no
        // row or no DATA column.
        String path = "";
        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery leaves the cursor's lifecycle to the Activity passed in, which is why this
        // method takes an Activity and not a plain Context.
        Cursor cursor = context.managedQuery(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int index = cursor.getColumnIndex(proj[0]);
            // getColumnIndex returns -1 when the provider did not return the column, so that case
            // keeps the empty path.
            if (index > -1) {
                //根据列索引获取图片路径
                String img_path = cursor.getString(index);
                path = img_path;
            }
        }
        return path;
    }

    /**
     * Gives null for a null URI and for any scheme other than none, file or content. With no
     * scheme or the file scheme it uses the URI's path directly. A content URI is resolved by
     * reading the DATA column of the first row.
     */
    public static String getRealPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        String scheme = uri.getScheme();
        String realPath = null;
        if (scheme == null) {
            realPath = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            realPath = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {

            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        realPath = cursor.getString(index);
                    }
                }
                // Closed inside the null check so a provider that returns no cursor does not cause
                // a NullPointerException here.
                cursor.close();
            }
        }

        return realPath;
    }

    /**
     * Performs a blocking HTTP read, so on Android it has to run off the main thread, where
     * network access throws. Connecting may take up to 6000 ms. The stream is decoded into a
     * Bitmap and written as PNG to the given file name. Every exception is caught, so the caller
     * gets no sign of success or failure.
     */
    public static void saveImage(String url, String fileNmae) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setConnectTimeout(6000);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(false);
            InputStream in = httpURLConnection.getInputStream();
            //调用decodeStream()方法使流转换成BitMap
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            ImageUtils.save(bitmap, fileNmae, Bitmap.CompressFormat.PNG);
            in.close();
            // The Bitmap is only needed for the save, so its pixel memory is released right after
            // writing.
            bitmap.recycle();
        } catch (Exception e) {
            // 保存失败时忽略
        }
    }

    /**
     * Changes the passed array in place and returns the same array. Each corner moves 40 px on
     * both axes toward the inside, assuming the order top-left, top-right, bottom-right,
     * bottom-left. For example, index 0 at (100,100) becomes (140,140) and index 2 at (500,700)
     * becomes (460,660). The array needs at least four elements, or indexing throws.
     */
    public static Point[] adjustPoints(Point[] selects) {
        selects[0].x = selects[0].x + 40;
        selects[0].y = selects[0].y + 40;
        selects[1].x = selects[1].x - 40;
        selects[1].y = selects[1].y + 40;
        selects[3].x = selects[3].x + 40;
        selects[3].y = selects[3].y - 40;
        selects[2].x = selects[2].x - 40;
        selects[2].y = selects[2].y - 40;
        return selects;
    }

    /**
     * Returns null for a null or empty string, for JSON that parses to null, and for any list
     * whose size is not exactly 4; otherwise it returns a four-element array in the JSON order.
     */
    public static Point[] parsePoints(String pointsJson) {
        if (TextUtils.isEmpty(pointsJson)) {
            return null;
        }
        List<Point> points = GsonUtils.fromJson(pointsJson, new TypeToken<List<Point>>() {
        }.getType());
        if (points == null || points.size() != 4) {
            return null;
        }
        Point[] pointArray = new Point[4];
        // Each point is copied into a new Point, so the returned array shares no objects with the
        // parsed list.
        Point point1 = new Point(points.get(0).x, points.get(0).y);
        Point point2 = new Point(points.get(1).x, points.get(1).y);
        Point point3 = new Point(points.get(2).x, points.get(2).y);
        Point point4 = new Point(points.get(3).x, points.get(3).y);
        pointArray[0] = point1;
        pointArray[1] = point2;
        pointArray[2] = point3;
        pointArray[3] = point4;
        return pointArray;
    }
    public static boolean isAndroidDataPath(String imagePath) {
        // Short-circuit evaluation means a non-debug build returns false without touching
        // imagePath, so a null path throws only in debug builds.
        return DebugConfig.isDebug() && imagePath.contains("/Android/data");
    }

    /**
     * 打开隐私政策
     *
     * @param context 上下文
     */
    public static void openPrivacyPolicy(Context context) {
        // CommonStaticLoadWebviewActivity reads the "key_title" and "key_link" extras; the
        // open-agreement methods differ only in title, URL and target activity.
        Bundle bundle = new Bundle();
        bundle.putString("key_title", "隐私政策");
        bundle.putString("key_link", getPrivacyUrl());
        Intent intent = new Intent();
        intent.setClass(context, CommonStaticLoadWebviewActivity.class);
        intent.putExtras(bundle);
        getPrivacyUrl();
        context.startActivity(intent);
    }

    /**
     * 打开用户协议
     *
     * @param context 上下文
     */
    public static void openUserAgreement(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("key_title", "用户协议");
        bundle.putString("key_link", getRegisterProtocolUrl());
        getRegisterProtocolUrl();
        Intent intent = new Intent();
        intent.setClass(context, CommonStaticLoadWebviewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 打开会员服务协议
     *
     * @param context 上下文
     */
    public static void openMembershipAgreement(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("key_title", "会员服务协议");
        bundle.putString("key_link", getVipServiceUrl());
        Intent intent = new Intent();
        // Unlike the privacy and user agreement pages, the membership agreement opens in
        // CommonWebviewActivity, with the same two extra keys.
        intent.setClass(context, CommonWebviewActivity.class);
        intent.putExtras(bundle);
        getVipServiceUrl();
        context.startActivity(intent);
    }

    /**
     * 获取隐私政策界面的URL
     *
     * @return 隐私政策URL
     */
    public static String getPrivacyUrl() {
        // Produces the fixed page path followed by buildBaseQuery, e.g.
        // ".../privacyDetail?package_name=<pkg>&platform=android&channel=<ch>&version=<ver>".
        return "http://app.example/index/help/privacyDetail" + buildBaseQuery();
    }

    /**
     * 获取注册协议界面的URL
     *
     * @return 注册协议URL
     */
    public static String getRegisterProtocolUrl() {
        return "http://app.example/index/help/registerProtocol" + buildBaseQuery();
    }

    /**
     * 获取会员服务协议界面的URL
     *
     * @return 会员服务协议URL
     */
    public static String getVipServiceUrl() {
        return "https://app.example/index/help/vipServiceProtocol" + buildBaseQuery();
    }

    public static String getShareAppUrl(){
       return "http://app.example/index/share/shareApp" + buildBaseQuery();
    }
    /**
     * Reads the base URL stored under "refound_url". buildTokenQuery starts with "?", so the
     * stored value must not already carry a query string. When it is empty, a toast is shown and
     * the empty string is returned.
     */
    public static String getRefundUrl() {
        String url = (String) SPCommonUtil.get("refound_url", "");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showBoldToast("退款系统异常");
            return url;
        }
        return url + buildTokenQuery();
    }
    /**
     * The parameters are joined with "&", so the stored "disk_url" must already contain a "?"
     * query. uid and c1 are added only when logged in; c2 to c5 carry package, platform, channel
     * and version. The click time is saved only when a URL was built.
     */
    public static String getDiskUrl() {
        String url = (String) SPCommonUtil.get("disk_url", "");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showBoldToast("客服系统异常");
            return url;
        }
        String requestUrl;
        if (SimplifyUtil.checkLogin()) {
            requestUrl = url + "&uid=" + SimplifyUtil.getUserId() + "&c1=" + SimplifyUtil.getUserId() + "&c2=" + AppContext.getContext().getPackageName() + "&c3=android" + "&c4=" + ChannelUtils.getChannel(AppContext.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        } else {
            requestUrl = url + "&c2=" + AppContext.getContext().getPackageName() + "&c3=android" + "&c4=" + ChannelUtils.getChannel(AppContext.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        }
        SimplifyUtil.saveClickServiceTime();
        return requestUrl;
    }

    /**
     * Builds the same parameters and side effect as getDiskUrl, but from the value stored under
     * "tx_yzf_url".
     */
    public static String getTxYzfUrl() {
        String url = (String) SPCommonUtil.get("tx_yzf_url", "");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showBoldToast("客服系统异常");
            return url;
        }
        String requestUrl;
        if (SimplifyUtil.checkLogin()) {
            requestUrl = url + "&uid=" + SimplifyUtil.getUserId() + "&c1=" + SimplifyUtil.getUserId() + "&c2=" + AppContext.getContext().getPackageName() + "&c3=android" + "&c4=" + ChannelUtils.getChannel(AppContext.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        } else {
            requestUrl = url + "&c2=" + AppContext.getContext().getPackageName() + "&c3=android" + "&c4=" + ChannelUtils.getChannel(AppContext.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        }
        SimplifyUtil.saveClickServiceTime();
        return requestUrl;
    }
    /**
     * Builds its result the same way as getRefundUrl, from the value stored under "appeal_url".
     */
    public static String getAppealUrl() {
        String url = (String) SPCommonUtil.get("appeal_url", "");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showBoldToast("申诉系统异常");
            return url;
        }
        return url + buildTokenQuery();
    }

    /**
     * Starts from a fixed chat address rather than a stored one and adds the same c-parameters.
     * Unlike the stored-URL variants, it does not record a service click time.
     */
    public static String getCustomerServiceUrl() {
        if (SimplifyUtil.checkLogin()) {//登录跳转
            return "https://yzf.qq.com/xv/web/static/chat/index.html?sign=SIGN_PLACEHOLDER" +"&uid="+ SimplifyUtil.getUserId() +"&c1=" + SimplifyUtil.getUserId() +"&c2="+AppContext.getContext().getPackageName()+"&c3=android"+"&c4="+ChannelUtils.getChannel(AppContext.getContext())+"&c5="+com.blankj.utilcode.util.AppUtils.getAppVersionName();
        }else {//未登录跳转
            return "https://yzf.qq.com/xv/web/static/chat/index.html?sign=SIGN_PLACEHOLDER" +"&c2="+AppContext.getContext().getPackageName()+"&c3=android"+"&c4="+ChannelUtils.getChannel(AppContext.getContext())+"&c5="+com.blankj.utilcode.util.AppUtils.getAppVersionName();
        }
    }

    /**
     * The query always begins with "?", so it must be the first query on a URL that has none yet.
     * It carries no user data, so its result does not change with login state.
     */
    public static String buildBaseQuery() {
        String packageName = AppContext.getContext().getPackageName();
        String channel = ChannelUtils.getChannel(AppContext.getContext());
        String version = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        SimplifyUtil.getAndroidID();
        return "?package_name=" + packageName + "&platform=android&channel=" + channel + "&version=" + version;
    }

    /**
     * Places uid first whatever the login state, taking SimplifyUtil.getUserId as it is.
     */
    public static String buildUserQuery() {
        String packageName = AppContext.getContext().getPackageName();
        String channel = ChannelUtils.getChannel(AppContext.getContext());
        String version = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        SimplifyUtil.getAndroidID();
        return "?uid=" + SimplifyUtil.getUserId() + "&package_name=" + packageName + "&platform=android&channel=" + channel + "&version=" + version;
    }

    /**
     * Both branches produce the base fields plus equipment_id from the Android ID; only a
     * logged-in user also gets token and uid appended.
     */
    public static String buildTokenQuery() {
        if (SimplifyUtil.checkLogin()) {
            String packageName = AppContext.getContext().getPackageName();
            String channel = ChannelUtils.getChannel(AppContext.getContext());
            String version = com.blankj.utilcode.util.AppUtils.getAppVersionName();
            String androidId = SimplifyUtil.getAndroidID();
            return "?package_name=" + packageName + "&platform=android&channel=" + channel + "&version=" + version + "&equipment_id=" + androidId + "&token=" + SimplifyUtil.getToken() + "&uid=" + SimplifyUtil.getUserId();
        } else {
            String packageName = AppContext.getContext().getPackageName();
            String channel = ChannelUtils.getChannel(AppContext.getContext());
            String version = com.blankj.utilcode.util.AppUtils.getAppVersionName();
            String androidId = SimplifyUtil.getAndroidID();
            return "?package_name=" + packageName + "&platform=android&channel=" + channel + "&version=" + version + "&equipment_id=" + androidId;
        }
    }

    /**
     * An originalPrice of 3000 or more shows the price text unchanged with a permanent-membership
     * unit. Otherwise the price is divided by originalPrice and shown per month. For example, "36"
     * with 12 gives 3.0, which equals its int cast and shows "3".
     */
    public static void setPriceText(String priceOnline,int originalPrice,TextView tvPrice,TextView tvUnit){
        if (originalPrice >=3000){
            tvPrice.setText(priceOnline);
            tvUnit.setText("元 永久会员");
        }else {
            try {
                float price = Float.parseFloat(priceOnline);
                // This is float division, so an originalPrice of 0 gives Infinity or NaN instead
                // of throwing.
                float res = price/originalPrice;
                if (res == (int)res){
                    tvPrice.setText(String.valueOf((int)res));
                } else {
                    // Non-whole results use CountdownDialog.roundOneDecimal. If the rounded text
                    // contains ".0", everything from the decimal point onward is dropped, so a
                    // rounded 6.0 shows as "6".
                    String rounded =  String.valueOf(CountdownDialog.roundOneDecimal(res));
                    if (rounded.contains(".0")){
                        tvPrice.setText(rounded.substring(0, rounded.indexOf('.')));
                    }else {
                        tvPrice.setText(String.valueOf(rounded));
                    }
                }
                tvUnit.setText("元/月");

            }catch (Exception e){
                tvPrice.setText(priceOnline);
                tvUnit.setText("元/月");
            }
        }
    }
    public static long startOfDayMillis(Date date) {
        // Formatting to "yyyy-MM-dd" and parsing back drops the time of day, which leaves midnight
        // as TimeUtils formats and parses it.
        String formattedDate = TimeUtils.millis2String(date.getTime(), "yyyy-MM-dd");
        return TimeUtils.string2Millis(formattedDate, "yyyy-MM-dd");
    }

    /**
     * 获取一天结束时间的毫秒值
     *
     * @param date 当前日期
     * @return 当天结束的毫秒值
     */
    public static long endOfDayMillis(Date date) {
        String formattedDate = TimeUtils.millis2String(date.getTime(), "yyyy-MM-dd");
        long startOfDay = TimeUtils.string2Millis(formattedDate, "yyyy-MM-dd");
        // 86400000 is 24 × 60 × 60 × 1000 ms; subtracting 1 gives the day's last millisecond, e.g.
        // a start of 0 yields 86399999.
        return startOfDay + 86400000 - 1;
    }

    /**
     * 创建指定高度、宽度铺满的空白占位View
     *
     * @param context 上下文
     * @param height  高度（像素）
     * @return 占位View
     */
    public static View createSpacerView(Context context, int height) {
        // The height is taken as raw pixels; the width always fills the parent through
        // LinearLayout.LayoutParams.
        View view = new View(context);
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        view.setLayoutParams(layoutParams);
        return view;
    }

    public static View createSpacer(Context context) {
        // 85 dp is converted to pixels by SizeUtils, e.g. about 170 px at a density of 2.0.
        return createSpacerView(context, SizeUtils.dp2px(85.0F));
    }

    public static String getHelpListUrl() {
        return "http://app.example/index/help/helpList" + buildBaseQuery();
    }

    public static String getRefundListUrl() {
        // Uses buildUserQuery, so the refund list URL always carries uid, unlike the help list,
        // which uses buildBaseQuery.
        return "http://app.example/index/tool/refundList" + buildUserQuery();
    }
    public static void gotoAppMarket(Context context) {
        ChannelUtils.getChannel(context);
        try {
            String appId = AppContext.getAppId();
            // The vendor link is used only when an app id is configured and the channel string
            // matches exactly; all other cases open the generic market details page for this
            // package.
            if (!TextUtils.isEmpty(appId) && ChannelUtils.getChannel(context).equals("huawei")) {
                Uri uri = Uri.parse("market://com.huawei.appmarket.applink?appId=" + appId);
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // FLAG_ACTIVITY_NEW_TASK allows this branch to start from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception ec) {
            ToastUtils.showBoldToast(context.getResources().getString(R.string.toast_appstore_null));
        }
    }


    /**
     * 获取App的当前版本。
     *
     * @return App的当前版本。
     */
    public static String getAppVersion() {
        // Returns "" if the PackageManager lookup fails; getDeviceInfoParams uses this value for
        // c5, while the other builders use AppUtils.
        String versionName = "";
        try {
            versionName = AppContext.getContext().getPackageManager().getPackageInfo(AppContext.getContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Builds the same parameters and click-time side effect as getDiskUrl, but from the value
     * stored under "service_url".
     */
    public static String getServiceUrl() {
        String url = (String) SPCommonUtil.get("service_url", "");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showBoldToast("客服系统异常");
            return url;
        }
        String requestUrl;
        if (SimplifyUtil.checkLogin()) {
            requestUrl = url + "&uid=" + SimplifyUtil.getUserId() + "&c1=" + SimplifyUtil.getUserId() + "&c2=" + AppContext.getContext().getPackageName() + "&c3=android" + "&c4=" + ChannelUtils.getChannel(AppContext.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        } else {
            requestUrl = url + "&c2=" + AppContext.getContext().getPackageName() + "&c3=android" + "&c4=" + ChannelUtils.getChannel(AppContext.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        }
        SimplifyUtil.saveClickServiceTime();
        return requestUrl;
    }

    /**
     * 给传入的客服地址拼接用户与应用参数
     */
    public static String buildServiceUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showBoldToast("客服系统异常");
            return url;
        }
        String requestUrl;
        if (SimplifyUtil.checkLogin()) {
            requestUrl = url + "&uid=" + SimplifyUtil.getUserId() + "&c1=" + SimplifyUtil.getUserId() + "&c2=" + AppContext.getContext().getPackageName() + "&c3=android" + "&c4=" + ChannelUtils.getChannel(AppContext.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        } else {
            requestUrl = url + "&c2=" + AppContext.getContext().getPackageName() + "&c3=android" + "&c4=" + ChannelUtils.getChannel(AppContext.getContext()) + "&c5=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        }
        SimplifyUtil.saveClickServiceTime();
        return requestUrl;
    }

    /**
     * Joins a random code, the current time in milliseconds and a second random code as plain
     * text, with no separators.
     */
    public static String buildNonce() {
        String first = String.valueOf(CountdownDialog.randomCode());
        String last = String.valueOf(System.currentTimeMillis());
        return first + last + CountdownDialog.randomCode();
    }

    public static void showPermissionDialog(Context context, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");

        // 设置内容
        builder.setMessage(content);

        //设置确定按钮
        builder.setPositiveButton(context.getResources().getString(R.string.dialog_go_setting), (dialogInterface, which) -> {
            // 跳转应用程序设置界面
            Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName());
            context.startActivity(intent);
        });
        //使能显示构建的AlertDialog
        builder.show();
    }
    /**
     * Uses the view's window token, so the view should be attached to a window; any exception is
     * printed and not rethrown.
     */
    public static void hideKeyboard(View v) {
        try {
            InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if the ABI list contains exactly "arm64-v8a"; other 64-bit ABIs such as
     * "x86_64" give false.
     */
    public static boolean is64Bit() {
        String[] cpuAbis = DeviceUtils.getABIs();
        boolean is64bit = false;
        for (String cpuAbi : cpuAbis) {
            if (cpuAbi.equals("arm64-v8a")) {
                is64bit = true;
            }
        }
        return is64bit;
    }
    /**
     * Returns only a parameter fragment that starts with "&", to be appended after an existing
     * query. c6 packs manufacturer, model, SDK version name and SDK code, separated by "|". Like
     * the service URL builders, it records a click time.
     */
    public static String getDeviceInfoParams() {
        String c6 = "factory=" + DeviceUtils.getManufacturer() + "|model=" + DeviceUtils.getModel() + "|android_version=" + DeviceUtils.getSDKVersionName() + "|android_sdk=" + DeviceUtils.getSDKVersionCode();

        String requestUrl;
        if (SimplifyUtil.checkLogin()) {
            requestUrl = "&uid=" + SimplifyUtil.getUserId() + "&c1=" + SimplifyUtil.getUserId() + "&c2=" + AppContext.getContext().getPackageName() + "&c3=android" + "&c4=" + ChannelUtils.getChannel(AppContext.getContext()) + "&c5=" + getAppVersion() + "&c6=" + c6;
        } else {
            requestUrl = "&c2=" + AppContext.getContext().getPackageName() + "&c3=android" + "&c4=" + ChannelUtils.getChannel(AppContext.getContext()) + "&c5=" + getAppVersion() + "&c6=" + c6;
        }
        SimplifyUtil.saveClickServiceTime();
        return requestUrl;
    }

    // common

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    // scanner

    /**
     * True where the scanner starts in manual crop mode, without automatic corner detection:
     * devices other than arm64.
     */
    public static boolean needsAdapterHeader() {
        // Defined as the negation of is64Bit, so an x86_64 device also returns true.
        return !is64Bit();
    }

    public static void showSuccessToast(Context context) {
        ToastUtils.showToast("操作成功", android.widget.Toast.LENGTH_SHORT);
    }

    /**
     * Tells where a saved picture went.
     */
    public static void showSavePath(Context context, String path) {
        // A null listener on the positive button means the button only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("保存成功")
                .setMessage("已保存至：" + path)
                .setPositiveButton("知道了", null)
                .show();
    }
}
