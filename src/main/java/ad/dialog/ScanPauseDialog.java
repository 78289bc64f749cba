/*
 * Wraps one AppCompat AlertDialog, built once in the constructor from an inflated layout, and
 * keeps the text view and ad container so later calls can change them before or while it shows.
 * setAdView moves a view into the container, clearAdLayout empties and hides it, and show clears
 * the ad when SimplifyUtil.checkIsGoh() is true, then opens the dialog if it is not already open.
 */
package ad.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.recover.business.ad.R;

/**
 * Scan-pause notice with an ad slot under the text. The ad slot stays hidden until setAdView
 * gets a view.
 */
public class ScanPauseDialog {
    public Context context;
    public AlertDialog dialog;
    public TextView contentView;
    public LinearLayout channelAdLayout;
    public View adView;
    public int scanType;

    public ScanPauseDialog(Context context) {
        this.context = context;
        createDialog();
    }

    public final void createDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View v = LayoutInflater.from(context).inflate(R.layout.dialog_scan_pause, null);
        contentView = v.findViewById(R.id.tv_content);
        channelAdLayout = v.findViewById(R.id.ll_channel_ad);
        // Hidden at creation so an empty container takes no space in the dialog.
        channelAdLayout.setVisibility(View.GONE);
        v.findViewById(R.id.tv_ok).setOnClickListener(v1 -> dismiss());
        builder.setView(v);
        dialog = builder.create();
        //去掉弹框的背景
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public Context getContext() {
        return context;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setAdView(View adView) {
        this.adView = adView;
        // A null view is only stored; whatever the container already holds stays as it was.
        if (adView == null || channelAdLayout == null) {
            return;
        }
        channelAdLayout.setVisibility(View.VISIBLE);
        // Emptying first keeps at most one ad in the container.
        channelAdLayout.removeAllViews();
        // An Android view can have only one parent, so it is detached from any earlier parent
        // before being added here.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) parent.removeView(adView);
        channelAdLayout.addView(adView);// 添加信息流广告到布局中
    }

    public void clearAdLayout() {
        if (channelAdLayout != null) {
            channelAdLayout.removeAllViews();
            channelAdLayout.setVisibility(View.GONE);
        }
    }

    public void show() {
        // When the check is true, any ad set earlier is removed on every show, so setAdView must
        // be called again afterwards to show one.
        if (SimplifyUtil.checkIsGoh()) {
            clearAdLayout();
        }
        // The guard keeps repeated show calls from reopening an open dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
