/*
 * Generic reply envelope that Gson fills with a status code, a message and a typed payload.
 */
package com.drabelia.runbusiness.network.entity;

/**
 * 接口返回的外层结构：code 为 200 表示成功，401 表示登录失效
 */
public class BaseEntity<T> {

    private static final int SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    /**
     * Only code 200 passes. 401 and every other value count as failure, and a missing code reads
     * as 0, which also fails.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
