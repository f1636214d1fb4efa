package com.jalbedor.module.three.data.bean;

/** The API's answer: code 1 is success, msg the message for the user, detail the payload. */
public class CommonResponseBean<T> {
    private int code;
    private String msg;
    private T detail;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getDetail() {
        return detail;
    }

    @Override
    public String toString() {
        return "CommonResponseBean{code=" + code + ", msg='" + msg + "', detail=" + detail + '}';
    }
}
