/*
 * Bound printer state with public fields that Gson sets directly. status is an int, and
 * printer_config groups the printer's name, sn and key.
 */
package com.drabelia.runbusiness.network.entity;

/**
 * 绑定的打印机，status 为 10 表示未绑定
 */
public class PrinterInfo {
    public String id;
    public int status;
    public PrinterConfig printer_config;

    public static class PrinterConfig {
        public String name;
        public String sn;
        public String key;
    }
}
