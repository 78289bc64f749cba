/*
 * Holds one AlipayAppInfo built from fixed values and exposes it both on its own and as a
 * one-element list.
 */
package app.config4;

import java.util.Collections;
import java.util.List;

import app.payment.PaymentApp.AlipayAppInfo;

public class AlipayAppRegistry {
    /**
     * Built once when the class loads, from a package name, a number and a long hex string.
     */
    public static final AlipayAppInfo alipayAppInfo = new AlipayAppInfo("com.eg.android.AlipayGphone", 73, "b6cbad6cbd5ed0d209afc69ad3b7a617efaae9b3c47eabe0be42d924936fa78c8001b1fd74b079e5ff9690061dacfa4768e981a526b9ca77156ca36251cf2f906d105481374998a7e6e6e18f75ca98b8ed2eaf86ff402c874cca0a263053f22237858206867d210020daa38c48b20cc9dfd82b44a51aeb5db459b22794e2d649");
    /**
     * Collections.singletonList gives an immutable list of exactly this entry, so calling add or
     * remove on it throws UnsupportedOperationException.
     */
    public static final List<AlipayAppInfo> appInfoList = Collections.singletonList(AlipayAppRegistry.alipayAppInfo);
}
