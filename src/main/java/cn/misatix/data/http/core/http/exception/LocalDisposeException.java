/*
 * Checked exception for local processing failures with an optional code, which stays 0 when built
 * from a message alone; BaseObserver shows its message as is.
 */
package cn.misatix.data.http.core.http.exception;

/**
 * 本地处理（保存、转换文件等）失败
 */
public class LocalDisposeException extends Exception {

    private int code;

    public LocalDisposeException(String msg) {
        super(msg);
    }

    public LocalDisposeException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
