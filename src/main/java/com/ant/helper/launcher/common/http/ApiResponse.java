package com.ant.helper.launcher.common.http;

/**
 * The server's response envelope: a result code (0 means success), a message and the payload.
 * Filled by Gson; data is typed by the endpoint that returned it.
 */
public final class ApiResponse<T> {
    private int code = -1;
    private String msg;
    private T data;

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final T getData() {
        return this.data;
    }

    /**
     * True only when the server answered with code 0.
     */
    public final boolean isSuccess() {
        return this.code == 0;
    }
}
