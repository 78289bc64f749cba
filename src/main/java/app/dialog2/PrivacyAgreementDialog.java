/*
 * Shows a fixed consent text with agree and disagree buttons and passes each choice, and any
 * cancellation, to one PrivacyAgreementListener. No button dismisses the dialog itself.
 * setCancelOnBack decides whether back may cancel it.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import cn.misatix.data.business.base.R;

/**
 * First-start consent dialog: agree, disagree and cancel are reported to the listener, which also
 * closes the dialog.
 */
public class PrivacyAgreementDialog extends Dialog {

    public PrivacyAgreementListener mOnDialogClickListener;
    /**
     * Starts true, so back cancels the dialog unless a caller turns it off.
     */
    public boolean cancelOnBack = true;

    public PrivacyAgreementDialog(Context context) {
        super(context);
        // Must run before setContentView, because Android refuses window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy_agreement);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView content = findViewById(R.id.tv_privacy_content);
        content.setText("感谢您的信任与使用！我们依据相关法律制定了《用户协议》和《隐私政策》，请您在使用前仔细阅读并充分理解。"
                + "为了扫描和恢复您的照片与文件，我们需要访问设备存储；未经您的同意，我们不会向第三方提供您的个人信息。\n\n"
                + "如您同意，请点击“同意并继续”开始使用我们的服务。");

        findViewById(R.id.tv_privacy_agree).setOnClickListener(v -> {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onAgree();
            }
        });
        findViewById(R.id.tv_privacy_disagree).setOnClickListener(v -> {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onDisagree();
            }
        });
        // Runs for every cancellation, such as an allowed back press, but not when dismiss is
        // called.
        setOnCancelListener(d -> {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onCancel();
            }
        });
    }

    public void setCancelOnBack(boolean cancelOnBack) {
        this.cancelOnBack = cancelOnBack;
    }

    @Override
    public void onBackPressed() {
        // Skipping super means back neither closes the dialog nor reaches the cancel listener.
        if (cancelOnBack) {
            super.onBackPressed();
        }
    }

    public void setmOnDialogClickListener(PrivacyAgreementListener listener) {
        this.mOnDialogClickListener = listener;
    }

    public interface PrivacyAgreementListener {
        void onAgree();

        void onDisagree();

        void onCancel();
    }
}
