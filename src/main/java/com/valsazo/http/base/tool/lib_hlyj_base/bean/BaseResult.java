package com.valsazo.http.base.tool.lib_hlyj_base.bean;

/** The server's answer envelope: status 200 with data, or another status with msg. */
public class BaseResult<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseResult{status=" + status + ", msg=" + msg + ", data=" + data + "}";
    }
}
