/*
 * Holds a mobile number and a password as bindable properties for data binding. Each setter stores
 * its value and then notifies the same two property ids, so changing either field refreshes the
 * bindings of both. The constructor stores context and presenter, but nothing in this class reads
 * them.
 */
package com.drabelia.runbusiness.view.balance;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;

public class CredentialObservable extends BaseObservable {

    private Context context;
    private BalanceContract.Presenter presenter;

    public CredentialObservable(Context context, BalanceContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    private void notifyFields() {
        // generated BR ids of the bindable fields
        notifyPropertyChanged(51);
        notifyPropertyChanged(64);
    }

    private String mobile;
    private String password;

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyFields();
    }

    public void setPassword(String password) {
        this.password = password;
        notifyFields();
    }


}
