/*
 * Read-only record of an amount, a record time and a category name, all held as strings and
 * returned by getters without parsing.
 */
package com.drabelia.runbusiness.network.entity;

/**
 * 收支明细
 */
public class AccountInfo {
    private String money;
    private String record_at;
    private String category_name;

    public String getMoney() {
        return money;
    }

    public String getRecord_at() {
        return record_at;
    }

    public String getCategory_name() {
        return category_name;
    }
}
