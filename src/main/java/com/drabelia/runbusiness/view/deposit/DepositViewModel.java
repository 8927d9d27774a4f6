/*
 * Holds the custom deposit amount for data binding and notifies the layout when it changes.
 */
package com.drabelia.runbusiness.view.deposit;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class DepositViewModel extends BaseObservable {
    private Context context;
    private DepositContract.DepositPresenterApi presenter;

    public DepositViewModel(Context context, DepositContract.DepositPresenterApi presenter){
        this.context = context;
        this.presenter = presenter;
    }

    private String money;

    @Bindable
    public String getMoney() {
        return money;
    }

    /**
     * Trims before storing, so surrounding spaces are dropped; the argument must be non-null
     * because trim is called on it.
     */
    public void setMoney(String money) {
        this.money = money.trim();
        notifyPropertyChanged(53);
    }


}
