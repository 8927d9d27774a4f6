/*
 * Pairs a list of AddressInfo with an int total that nothing here ties to the list's size; the
 * list is null until set.
 */
package com.drabelia.runbusiness.network.entity;

import java.util.List;

public class UsedAddressListResult {
    private List<AddressInfo> list;
    private int total;

    public List<AddressInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AddressInfo> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
