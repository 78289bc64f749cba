/*
 * Prompts the user to watch an ad or go VIP, in a dialog built once and shown on demand. The
 * constructor inflates the layout, wires three buttons and creates the AlertDialog, and showDialog
 * then displays it at 80% of the screen width. The close and VIP buttons dismiss the dialog and
 * forward to the optional BasePresenter. The watch-ad button dismisses it and posts a ShowAdEvent
 * on RxBus that carries adType and the activity. fromType is shared state: setFromType redraws the
 * icon and hint through updateHint, and the same value is logged when the ad button is tapped.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;

import app.wechat.GuideDialogHelper;
import app.wechat.SchemeLinks;

import bus.RxBus;

import listener.ClickListener;

public class ExportAdDialog {

    public BasePresenter closeListener;
    public BaseActivity activity;
    public AlertDialog dialog;
    public ImageView iconView;
    public TextView hitView;
    public TextView contentView;
    public TextView vipButton;
    /**
     * Selects the case in updateHint, where any value other than the two handled strings gets the
     * default icon and hint; it is also sent as the function type in the watch-ad analytics event.
     */
    public String fromType = "导出";
    /**
     * Passed into every ShowAdEvent. The listener reads the field at tap time, so a change made
     * after construction still takes effect.
     */
    public int adType = 4;

    public ComboWarningDialog tipPopup;

    public ExportAdDialog(BaseActivity activity) {
        this.activity = activity;
        // Builds the dialog at once, so dialog and all view fields are non-null for every later
        // call.
        initView();
    }

    public void setOnColseListener(BasePresenter closeListener) {
        this.closeListener = closeListener;
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
        // Window attributes are changed after show(), and the width is 80% of the screen: a 1080
        // px wide display gives (int) 864.0 = 864 px.
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (dm.widthPixels * 0.8);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(params);
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
        // Redraws immediately, which is valid because initView already ran in the constructor.
        updateHint();
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_export_new_config, null);

        View closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dismisses before notifying, so the presenter runs with the dialog already
                // closed.
                dismissDialog();
                if (closeListener != null) {
                    closeListener.onCloseClick();
                }
                ZldMobclickAgent.onEvent(activity, "Um_Event_NewMode_ADVIPGuideView", "Um_Key_Click", "点击关闭");
            }
        });

        View adButton = view.findViewById(R.id.tv_watch_ad);
        adButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                // This dialog only posts the event; starting the ad is left to the bus subscriber
                // that handles ShowAdEvent.
                RxBus.getDefault().post(new ShowAdEvent(adType, activity));
                ZldMobclickAgent.onEvent(activity, "Um_Event_Find_IncentiveADGuide", "Um_Key_FunctionType", getFromType(), "Um_Key_SureWatchAD", "确认");
                ZldMobclickAgent.onEvent(activity, "Um_Event_NewMode_ADVIPGuideView", "Um_Key_Click", "点击确定(观看广告)");
            }
        });

        contentView = view.findViewById(R.id.tv_content);
        iconView = view.findViewById(R.id.iv_icon);
        hitView = view.findViewById(R.id.tv_hit);
        vipButton = view.findViewById(R.id.tv_go_vip);
        vipButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissDialog();
                if (closeListener != null) {
                    closeListener.onVipClick();
                }
            }
        });
        // The VIP button is visible only when all three checks pass. The decision is made once, at
        // construction, and is not repeated on later shows.
        if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.checkIsGoh()) {
            vipButton.setVisibility(View.VISIBLE);
        } else {
            vipButton.setVisibility(View.GONE);
        }

        builder.setView(view);
        dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background means only the inflated layout is drawn, without the
            // default dialog background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    /**
     * 刷新提示
     */
    public final void updateHint() {
        // A switch on a String compares with equals, so a null fromType throws
        // NullPointerException. Each branch sets both the icon and the hint text.
        switch (fromType) {
            case "删除":
                iconView.setImageResource(R.mipmap.export_new_hit_del);
                hitView.setText("删除后将无法复原，请谨慎操作\n需观看一个广告解锁本次操作~");
                return;
            case "分享":
                iconView.setImageResource(R.mipmap.export_new_hit_share);
                hitView.setText("需观看一个广告解锁本次操作~");
                return;
            default:
                iconView.setImageResource(R.mipmap.export_new_hit);
                hitView.setText("需观看一个广告解锁本次操作~");
                return;
        }
    }

    public String getFromType() {
        return fromType;
    }

    /**
     * tipPopup is created on the first call and reused after that, while its OK listener is
     * replaced on every call. Confirming opens the guide dialog through GuideDialogHelper.
     */
    public final void showTip(String content) {
        if (tipPopup == null) {
            tipPopup = new ComboWarningDialog(activity);
        }
        tipPopup.setContent(content);
        tipPopup.setOkListener(new ComboWarningDialog.ComboWarningListener() {
            @Override
            public void onOk() {
                GuideDialogHelper.showGuideDialog(activity, "广告引导弹窗");
            }

            @Override
            public void onClose() {

            }

        });
        tipPopup.showDialog();
    }


    /**
     * Callbacks for the close and VIP buttons. Each is invoked after the dialog is dismissed, and
     * neither fires when no presenter was set through setOnColseListener.
     */
    public interface BasePresenter {

        void onCloseClick();

        void onVipClick();
    }
}
