/*
 * Builds a rating prompt dialog for a BaseActivity, with title and content taken from a praise
 * config bean. Confirming opens the app market; either button dismisses the dialog and logs an
 * analytics event with a popup label. The dialog is created once in the constructor as
 * non-cancelable and not closable by an outside touch. show re-applies the outside-touch setting
 * and sizes the window to 80% of screen width on every call. After release the dialog field is
 * null, so show and setCancelable need a new instance.
 */
package app.dialog;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;

import app.file.AgreementDialog;

import listener.ClickListener;

public class PraiseDialog {
    public BaseActivity activity;
    public AlertDialog dialog;
    public TextView titleText;
    public TextView contentText;
    public boolean canceledOnTouchOutside;
    /**
     * 记录到友盟
     */
    public String popupType = "取消弹窗,普通弹窗";

    public PraiseDialog(BaseActivity activity) {
        this.activity = activity;
        initView();
    }

    public void dismiss() {
        // Does nothing while the activity is finishing or the dialog is absent or hidden, so
        // repeated calls have no effect.
        if (!activity.isFinishing() && dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public void show() {
        if (!dialog.isShowing())
            dialog.show();

        // Width is 80% of the screen, e.g. 1080 px wide gives 864 px.
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (int) (width * 0.8);
        // Forces outside-touch cancelling off on every show, whatever setCanceledOnTouchOutside
        // set before.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(attributes);
    }

    public void bindConfig(PraiseCloseConfigBean.InducePraiseConfigBean bean) {
        // A null bean leaves the layout's own texts in place.
        if (bean != null) {
            titleText.setText(bean.getTitle());
            contentText.setText(bean.getContent());
        }
    }

    public void setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
    }

    public void setCanceledOnTouchOutside(boolean outside) {
        this.canceledOnTouchOutside = outside;
        // The null check lets this run before the dialog is built or after release.
        if (null != dialog)
            dialog.setCanceledOnTouchOutside(outside);
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_true_praise, null);
        titleText = inflate.findViewById(R.id.tv_title);
        contentText = inflate.findViewById(R.id.tv_content);
        inflate.findViewById(R.id.tv_sure).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The label is changed before the event below so the event records a confirm
                // click.
                popupType = "点击好评按钮，普通弹窗";
                // 点击确认评分
                AgreementDialog.gotoAppMarket(activity);
                dismiss();
                // 友盟
                ZldMobclickAgent.onEvent(
                        activity,
                        "Um_Event_GuideComment_Popup",
                        "Um_Key_IsClickSureBtn",
                        popupType
                );
            }
        });

        // Cancel logs under the same event and key but with a fixed cancel label rather than
        // popupType.
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();

                // 友盟
                ZldMobclickAgent.onEvent(
                        activity,
                        "Um_Event_GuideComment_Popup",
                        "Um_Key_IsClickSureBtn",
                        "取消弹窗，普通弹窗"
                );
            }
        });

        builder.setView(inflate);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // Called after create because both setters write to the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void release() {
        // Skipped while the activity is finishing; otherwise the dialog is closed and dropped, and
        // it is not rebuilt.
        if (!activity.isFinishing()) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }
}
