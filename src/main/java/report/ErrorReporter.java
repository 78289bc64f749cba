/*
 * Passes an ad error's tag, its code as "code=" text, its message and extra, in that order, to
 * 泫旐怸帄樖呥蛂.
 */
package report;

import com.alimm.tanx.core.utils.u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2;

/**
 * 上报广告代码里的错误。
 */
public class ErrorReporter {

    public static void reportError(int code, String tag, String message, String extra) {
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.泫旐怸帄樖呥蛂(tag, "code=" + code, message, extra);
    }
}
