/*
 * Stand-in for the Alipay SDK's result holder (not served): reads resultStatus out of the
 * "key={value};key={value}" string PayTask.pay answers.
 */
package alipay;

import android.text.TextUtils;

public class PayResult {

    private String resultStatus = "";

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus={") && part.endsWith("}")) {
                resultStatus = part.substring("resultStatus={".length(), part.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
