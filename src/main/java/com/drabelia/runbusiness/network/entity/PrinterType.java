/*
 * A printer type with its name, key and parameter list. PrinterTypeData is Serializable too, so
 * the whole object, list included, can be serialized.
 */
package com.drabelia.runbusiness.network.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 打印机类型及其绑定时需要填写的参数
 */
public class PrinterType implements Serializable {
    public String name;
    public String key;
    public List<PrinterTypeData> param;
}
