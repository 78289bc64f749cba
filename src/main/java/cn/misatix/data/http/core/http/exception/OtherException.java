/*
 * Checked exception with a fixed default message, raised by RxUtils.handleResult when data is
 * null.
 */
package cn.misatix.data.http.core.http.exception;

/**
 * 其它错误（如数据为空）
 */
public class OtherException extends Exception {

    public OtherException() {
        super("数据异常");
    }

    public OtherException(String msg) {
        super(msg);
    }
}
