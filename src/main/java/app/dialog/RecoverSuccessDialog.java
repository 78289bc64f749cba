/*
 * Shows the export-success dialog, built once in the constructor. setContent fills the text and
 * also picks the VIP guide config type. The go-VIP button dismisses this dialog and then opens
 * either a countdown warning dialog, when the backend config says to show it, or the guide dialog
 * directly. The cancel button posts an ad event and then reports to the listener.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;

import app.wechat.ConfigManager;

import app.wechat.GuideDialogHelper;

import app.wechat.SchemeLinks;

import bus.RxBus;

import listener.ClickListener;

public class RecoverSuccessDialog {

    public Context context;
    public AlertDialog dialog;
    public TextView contentText;
    public TextView hitText;
    public RecoverListener listener;
    public TextView goVipButton;
    public boolean newVersion;



    public RecoverSuccessDialog(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Created on first use and reused, so repeated go-VIP clicks share one warning dialog.
     */
    public ComboWarningDialog countdownDialog;
    // VIP 引导配置类型：内容含“照片”为3，否则为4

    public int status = 3;

    /**
     * Order matters: the ad event is posted before the dismissal, and the listener, which is
     * optional, is told last.
     */
    private void onCancelClick(View v) {
        RxBus.getDefault().post(new ShowAdEvent(2));
        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Each call resets the content, the countdown and the listener on the reused dialog. The text
     * is split at its first '#' into title and body, and context must be a BaseActivity for both
     * the warning dialog and the guide call.
     */
    public final void showCountdownDialog(String text,int cuntDown) {
        if (countdownDialog == null) {
            countdownDialog = new ComboWarningDialog(context);
        }
        countdownDialog.setContent(text);
        countdownDialog.setCountDown(cuntDown);
        countdownDialog.setOkListener(new ComboWarningDialog.ComboWarningListener() {
            @Override
            public void onOk() {
                GuideDialogHelper.showGuideDialog((BaseActivity) context, "导出成功弹窗");
            }

            @Override
            public void onClose() {

            }
        });
        countdownDialog.showDialog();
    }

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }

    public void setListener(RecoverListener mCallback) {
        this.listener = mCallback;
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recover_success, null);
        contentText = view.findViewById(R.id.tv_content);
        hitText = view.findViewById(R.id.tv_hit);
        goVipButton = view.findViewById(R.id.tv_go_vip);
        // The layout may omit tv_go_vip, and then the dialog simply has no VIP entry.
        if (null != goVipButton) {
            // Visibility is decided once, at construction. Later changes to these flags do not
            // show up until a new instance is made.
            if (SchemeLinks.canShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.checkIsGoh()) {
                goVipButton.setVisibility(View.VISIBLE);
            } else {
                goVipButton.setVisibility(View.GONE);
            }
            goVipButton.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dismiss();
                    // Any status other than 3 or 4 falls back to 3 before the config lookup.
                    if (status != 3 && status != 4) {
                        status = 3;
                    }
                    VipGuideConfigBean vipGuideConfig = ConfigManager.getVipGuideConfig(status);
                    // 后台控制展示
                    if (vipGuideConfig != null && vipGuideConfig.getIs_show() == 1) {
                        showCountdownDialog(vipGuideConfig.getText(), vipGuideConfig.getCountdown());
                    } else {
                        GuideDialogHelper.showGuideDialog((BaseActivity) context, "导出成功弹窗");
                    }
                }
            });
        }

        // Cancel always posts ShowAdEvent(2), whether or not a listener is set.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v->onCancelClick(v));


        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setHitText(String content) {
        hitText.setText(content);
    }

    /**
     * Call this before the go-VIP click so status matches the text. For example, content
     * containing 照片 selects config 3, and any other content selects 4.
     */
    public void setContent(String content) {
        contentText.setText(content);
        if (content.contains("照片")) {
            status = 3;
        } else {
            status = 4;
        }
    }

    /**
     * Sets back-button and outside-touch cancelling together.
     */
    public void setCancelable(boolean cancelable) {
        if (null != dialog) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    /**
     * A failure to show, such as a finished activity, is only printed and not rethrown.
     */
    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public void dismiss() {
        dialog.dismiss();
    }


    public interface RecoverListener {
        void onConfirm();
    }
}
