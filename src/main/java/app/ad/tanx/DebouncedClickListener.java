/*
 * Guards view clicks so a subclass's onSingleClick runs only when more than 500 ms have passed
 * since the last accepted click. Any exception thrown during handling is caught here, logged and
 * reported to ErrorReporter as a crash error, so it never reaches the view system.
 */
package app.ad.tanx;

import android.view.View;

import com.alimm.tanx.core.ut.UtErrorCode;
import com.alimm.tanx.core.utils.u5afdu4e5fu899bu87e1u85e4u803a_2;
import com.alimm.tanx.core.utils.u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2;

import report.ErrorReporter;

public abstract class DebouncedClickListener implements View.OnClickListener, u5afdu4e5fu899bu87e1u85e4u803a_2 {
    public final long debounceIntervalMs = 500;
    public final String tag = "ViewClickListener";
    /**
     * Per-instance state, so each listener object debounces on its own; starting at 0 lets the
     * first click pass.
     */
    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        try {
            long currentTime = System.currentTimeMillis();
            // Strictly greater, so clicks at 1000 and 1400 ms run only the first, and a click
            // exactly 500 ms later is dropped too.
            if (currentTime - lastClickTime > debounceIntervalMs) {
                // Updated only on accepted clicks, so a stream of dropped clicks never extends the
                // window.
                lastClickTime = currentTime;
                onSingleClick(v);
            } else {
                u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.阶晛狢书衚卂鉄(tag, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.泫旐怸帄樖呥蛂(tag, e.getMessage());
            ErrorReporter.reportError(UtErrorCode.CRASH_ERROR.getIntCode(), tag, u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.崚肱屮慨廣秧氼罠弦榠(e), "");
        }
    }

    public abstract void onSingleClick(View view);
}
