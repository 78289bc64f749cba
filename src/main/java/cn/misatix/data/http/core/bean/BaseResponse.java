/*
 * Envelope for API responses, where T is each call's payload type; e.g. the ID-photo request
 * yields BaseResponse<IdPhotoBean>, which RxUtils.handleResult unwraps.
 */
package cn.misatix.data.http.core.bean;

/**
 * 接口统一返回结构：status 为 1 表示成功，msg 为提示，data 为数据
 */
public class BaseResponse<T> {

    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
