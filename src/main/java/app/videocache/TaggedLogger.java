/*
 * Carries a fixed tag and forwards each call, tag first, to a static method of the imported
 * utility class. warn and error go through the same method; error passes only the exception's
 * message text, while report passes the throwable itself.
 */
package app.videocache;

import com.alimm.tanx.core.utils.u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2;

public class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void report(String message, Throwable throwable) {
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.襐齽瀨姱樯邇瑷欈圛勾嗢(tag, message, throwable);
    }

    public void debug(String... messages) {
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.梼栕宜嵵繼閤椟烑铈豋痢向(tag, messages);
    }

    public void warn(String... messages) {
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.陎語傾欃詧舊抲(tag, messages);
    }

    public void error(String message, Exception exception) {
        // The arguments become tag, message and exception text, matching the varargs shape warn
        // uses.
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.陎語傾欃詧舊抲(tag, message, exception.getMessage());
    }

    public void trace(String message) {
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.泫旐怸帄樖呥蛂(tag, message);
    }

    public void info(String... messages) {
        u6995u63beu806cu8bd8u72beu71b7u89fcu63a0u99e0u8db1u71f6u99ce_2.鯵筁(tag, messages);
    }
}
