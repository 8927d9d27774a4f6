package com.drabelia.framework.exception;

/**
 * 接口返回的内容为空
 */
public class NullDataException extends Exception {
}
