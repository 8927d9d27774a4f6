/*
 * Holds the AccountInfo entries; getList returns null until the field is filled.
 */
package com.drabelia.runbusiness.network.entity;

import java.util.List;

/**
 * 收支明细列表
 */
public class AccountListResult {
    private List<AccountInfo> list;

    public List<AccountInfo> getList() {
        return list;
    }
}
