/*
 * Holds the login popup's callbacks: close, the two document links, and login.
 */
package listener;

/**
 * Listeners of the login popup.
 */
public interface ClickListenerHolder {

    interface LoginListener {
        void onClose();

        void onAgreementClick();

        void onPrivacyPolicyClick();

        void onLogin(String userName, String pwd);
    }
}
