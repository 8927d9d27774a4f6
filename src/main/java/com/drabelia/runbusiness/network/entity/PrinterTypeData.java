/*
 * Public key and name fields describe one parameter; values stays null until it is filled in.
 */
package com.drabelia.runbusiness.network.entity;

import java.io.Serializable;

/**
 * 打印机绑定参数，values 为用户填写的值
 */
public class PrinterTypeData implements Serializable {
    public String key;
    public String name;
    public String values;
}
