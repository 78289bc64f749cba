/*
 * Login dialog taking a user name and password behind an agreement checkbox. The constructor
 * builds the view and wires every click; the login button checks its inputs in a fixed order and
 * only then passes them to the listener, which also hears the agreement links and each dismissal.
 * setWidth, setCancelable and setListener act on fields and the dialog built here, and show
 * applies the stored width after showing.
 */
package dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import helper.AgreementTipHelper;

/**
 * 账号密码登录（审核账号）: user name, password and the agreement box; the listener does the
 * login and hears the agreement links and the dismissal.
 */
public class AgreementDialog {

    public AlertDialog dialog;
    public Context context;
    public EditText edUserName;
    public EditText edPassword;
    public CheckBox ckAgree;
    public int width;
    public AgreementDialogListener listener;

    public AgreementDialog(Context context) {
        this.context = context;
        // Inflated with no parent because the AlertDialog becomes its container through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_login_new, null);
        edUserName = view.findViewById(R.id.ed_userName);
        edPassword = view.findViewById(R.id.ed_pwd);
        ckAgree = view.findViewById(R.id.cb_agrreement);
        // Each callback checks for a listener, since setListener may come after construction or
        // not at all.
        view.findViewById(R.id.tv_agreement).setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserAgreementClick();
            }
        });
        view.findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> {
            if (listener != null) {
                listener.onPrivacyPolicyClick();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_login).setOnClickListener(v -> {
            // Both inputs are trimmed, so a field of only spaces counts as empty and the listener
            // receives the trimmed values.
            String userName = edUserName.getText().toString().trim();
            String password = edPassword.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                Toast.makeText(context, "请输入用户名", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(password)) {
                Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Checked last: a filled form with the box unticked shows the agreement tip and does
            // not log in.
            if (!ckAgree.isChecked()) {
                AgreementTipHelper.show(context);
                return;
            }
            if (listener != null) {
                listener.onAuditLogin(userName, password);
            }
        });
        dialog = new AlertDialog.Builder(context).setView(view).create();
        // Runs for any dismissal, from the close button, from dismiss() or from a cancel when the
        // dialog is cancelable.
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDialogDismiss();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setListener(AgreementDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The width goes onto the window's attributes after show; 0 or less keeps the layout's
        // width. Calling show on a dialog already showing only reapplies the width.
        if (width > 0) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = width;
            dialog.getWindow().setAttributes(params);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface AgreementDialogListener {
        void onDialogDismiss();

        void onUserAgreementClick();

        void onPrivacyPolicyClick();

        void onAuditLogin(String username, String password);
    }
}
