/*
 * Builds a bottom-anchored login popup from the pop_login_new layout and routes its taps to a
 * LoginListener set by the caller. The constructor inflates and wires every view at once, so the
 * fields are usable right after construction. The close, agreement and privacy taps go straight to
 * the listener. The login button first checks the agreement checkbox, then the user name, then the
 * password, and passes only non-empty values to onLogin.
 */
package cn.misatix.data.business.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.file.ToastUtils;

import cn.misatix.data.business.base.R;

import com.blankj.utilcode.util.KeyboardUtils;

import listener.ClickListenerHolder;

import razerdp.basepopup.BasePopupWindow;

public class LoginNewPop extends BasePopupWindow {

    public ClickListenerHolder.LoginListener loginListener;
    public EditText userNameEdit;
    public EditText pwdEdit;
    public CheckBox cbAgreement;
    /**
     * Mirrors the checkbox state and starts false, so login is refused until the box is ticked.
     */
    public boolean agreed = false;

    public LoginNewPop(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        View view = createPopupById(R.layout.pop_login_new);
        setContentView(view);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);

        userNameEdit = view.findViewById(R.id.ed_userName);
        pwdEdit = view.findViewById(R.id.ed_pwd);
        // Puts the cursor after any text the layout prefilled.
        userNameEdit.setSelection(userNameEdit.getText().toString().length());

        pwdEdit.setOnClickListener(v -> {
            pwdEdit.setSelection(pwdEdit.getText().toString().length());
            pwdEdit.setFocusable(true);
        });

        cbAgreement = view.findViewById(R.id.cb_agrreement);
        cbAgreement.setOnCheckedChangeListener((s, b) -> {
           agreed = s.isChecked();
        });

        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            // Dismisses before notifying, so the listener sees the popup already closed.
            dismiss();
            if (loginListener != null) {
                loginListener.onClose();
            }
        });
        view.findViewById(R.id.tv_agreement).setOnClickListener(v -> {
            if (loginListener != null) {
                loginListener.onAgreementClick();
            }
        });
        view.findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> {
            if (loginListener != null) {
                loginListener.onPrivacyPolicyClick();
            }
        });
        view.findViewById(R.id.btn_login).setOnClickListener(this::attemptLogin);
    }

    private void attemptLogin(View view) {
        KeyboardUtils.hideSoftInput(view);

        // With no listener set, the tap only hides the keyboard, and no check or toast runs.
        if (loginListener != null) {
            String userName = userNameEdit.getText().toString();
            String pwd = pwdEdit.getText().toString();
            // Checks run in this order and stop at the first failure, so an unticked agreement is
            // reported even when both fields are empty.
            if (!agreed) {
                ToastUtils.showBoldToast("请先阅读并同意用户协议和隐私政策");
                return;
            }
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.showBoldToast("请输入用户名");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showBoldToast("请输入密码");
                return;
            }
            loginListener.onLogin(userName, pwd);
        }
    }

    /**
     * 设置LoginListener
     */
    public void setLoginListener(ClickListenerHolder.LoginListener loginListener) {
        this.loginListener = loginListener;
    }
}
