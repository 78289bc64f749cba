package app.payment;

/**
 * Payment apps that can be handed a payment.
 */
public final class PaymentApp {
    private PaymentApp() {
    }

    /**
     * The Alipay app: its package, the lowest version code that takes payments, and its signature.
     */
    public static final class AlipayAppInfo {
        public final String packageName;
        public final int versionCode;
        public final String signature;

        public AlipayAppInfo(String packageName, int versionCode, String signature) {
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.signature = signature;
        }
    }
}
