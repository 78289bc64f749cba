/*
 * Carries the server's msg and, when built by RxUtils.handleResult, the non-1 status as code; code
 * stays 0 with the one-argument constructor.
 */
package cn.misatix.data.http.core.http.exception;

/**
 * 服务端返回的业务错误（status 不为 1），message 为服务端的 msg
 */
public class ServerException extends Exception {

    private int code;

    public ServerException(String msg) {
        super(msg);
    }

    public ServerException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
