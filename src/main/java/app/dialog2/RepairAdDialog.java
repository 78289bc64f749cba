/*
 * Builds a dialog that offers three ways to reach the repair feature: watching an ad, opening a
 * VIP page, or using a remaining free count. The constructor inflates the layout, wires the click
 * handlers and sets the initial row visibility through updateView, so every view field is filled
 * before show() or a later updateView() runs. Each choice first dismisses the dialog, then either
 * posts a ShowAdEvent on RxBus, starts an ACTION_VIEW intent, or calls the registered
 * OnRepairListener. The close, ad and VIP choices log an analytics event carrying the source set
 * through setSource.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;

import bus.RxBus;
import app.wechat.SchemeLinks;
import listener.ClickListener;

public class RepairAdDialog {
    public AlertDialog dialog;

    public Activity activity;

    public TextView titleView;
    public TextView subTitleView;
    public LinearLayout watchAdLayout;
    public LinearLayout vipLayout;
    public LinearLayout freeNumLayout;
    public TextView freeNumView;

    /**
     * Sent as the function-type value in each analytics event; it stays null until setSource is
     * called, and events then carry null.
     */
    public String source;

    public OnRepairListener listener;

    /**
     * Passed as the first ShowAdEvent argument when the ad row is tapped; nothing in this class
     * changes it from 5.
     */
    public int repairCount = 5;

    public RepairAdDialog(Activity activity) {
        this.activity = activity;
        initView();
    }


    /**
     * The width is set to 80% of the screen width after the dialog is shown, and the cast
     * truncates it, e.g. a 1080-pixel-wide screen gives 864 pixels.
     */
    public void show() {
        dialog.show();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (screenWidth * 0.8);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(params);
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Must run before any other method, because show, dismissDialog and updateView all use the
     * dialog and view fields it assigns; the constructor calls it once.
     */
    public final void initView() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_vip_ad_repair, null);
        layout.findViewById(R.id.iv_close).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissDialog();
                ZldMobclickAgent.onEvent(activity, "Um_Event_Fix_IncentiveADGuide", "Um_Key_FunctionType",
                        source, "Um_Key_SureWatchAD", "取消");
            }
        });

        titleView = layout.findViewById(R.id.tv_title);
        subTitleView = layout.findViewById(R.id.tv_sub);
        watchAdLayout = layout.findViewById(R.id.ll_wathc_ad);
        vipLayout = layout.findViewById(R.id.ll_vip);
        freeNumLayout = layout.findViewById(R.id.ll_free_num);
        freeNumView = layout.findViewById(R.id.tv_free_num);

        watchAdLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissDialog();
                // The dialog is dismissed before the event is posted, and the count is read from
                // repairCount through the static accessor.
                RxBus.getDefault().post(new ShowAdEvent(getRepairCount(RepairAdDialog.this), activity));
                ZldMobclickAgent.onEvent(activity, "Um_Event_Fix_IncentiveADGuide", "Um_Key_FunctionType",
                        source, "Um_Key_SureWatchAD", "确认");
            }
        });
        vipLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissDialog();
                String vipUrl = SchemeLinks.buildVipComboUrl("引导弹窗_图片修复");
                // When no VIP URL is built, the method returns after dismissing, so no intent is
                // started and no event is logged.
                if (TextUtils.isEmpty(vipUrl))
                    return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipUrl));
                activity.startActivity(intent);
                ZldMobclickAgent.onEvent(activity, "Um_Event_Fix_IncentiveADGuide", "Um_Key_FunctionType",
                        source, "Um_Key_SureWatchAD", "开通会员");
            }
        });
        freeNumLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissDialog();
                // The listener is null until setOnRepairListener is called, and then a tap only
                // dismisses; unlike the other choices, this one logs no analytics event.
                if (getListener(RepairAdDialog.this) != null) {
                    getListener(RepairAdDialog.this).onRepair();
                }
            }
        });
        // Visibility is worked out here once, at construction; call updateView again if the counts
        // change before showing.
        updateView();

        dialogBuilder.setView(layout);
        dialog = dialogBuilder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // A color value of 0 makes the window background transparent, so only the inflated
            // layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public void setOnRepairListener(OnRepairListener listener) {
        this.listener = listener;
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * The title is first set to the reward text and then replaced by the members-only text when ad
     * watching is not allowed. The free-count text is always refreshed, even when its row is
     * hidden, e.g. a count of 0 hides the row yet still writes 0.
     */
    public void updateView() {
        titleView.setText("看广告免费获得" + SimplifyUtil.getWatchAdRepairNum() + "次使用奖励");
        if (!SimplifyUtil.isCanWatchAdRepair()) {
            titleView.setText("当前功能属于会员权限\n开通会员无限制使用");
        }
        // The VIP row needs both payment display allowed and repair not free; if either check
        // fails, it is hidden.
        vipLayout.setVisibility(SchemeLinks.canShowPay() && !SimplifyUtil.isRepairFree() ? View.VISIBLE : View.GONE);
        watchAdLayout.setVisibility(SimplifyUtil.isCanWatchAdRepair() ? View.VISIBLE : View.GONE);
        freeNumLayout.setVisibility(SimplifyUtil.getOneWatchAdFreeRepairNum() > 0 ? View.VISIBLE : View.GONE);
        freeNumView.setText("（剩余" + SimplifyUtil.getOneWatchAdFreeRepairNum() + "次）");
    }


    public interface OnRepairListener {
        void onRepair();
    }

    /**
     * These static accessors return the instance's fields; the click handlers read repairCount and
     * listener through them.
     */
    public static Activity getActivity(RepairAdDialog vipAdDialog) {
        return vipAdDialog.activity;
    }

    public static String getSource(RepairAdDialog vipAdDialog) {
        return vipAdDialog.source;
    }

    public static int getRepairCount(RepairAdDialog vipAdDialog) {
        return vipAdDialog.repairCount;
    }

    public static OnRepairListener getListener(RepairAdDialog vipAdDialog) {
        return vipAdDialog.listener;
    }

}
