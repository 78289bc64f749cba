/*
 * Stand-in for the Alipay SDK's pay entry (the SDK is not served). Payment is not rebuilt: every
 * order answers unpaid, as the SDK does when the user leaves the cashier (status 6001); an order
 * is paid only at the backend stand-in, by a test's own call.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public static final String UNPAID = "resultStatus={6001};memo={用户中途取消};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return UNPAID;
    }
}
