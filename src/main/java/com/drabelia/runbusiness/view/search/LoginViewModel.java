/*
 * Holds a mobile number and a password for data binding. Each setter stores its value and then
 * calls refreshBindings, which raises both property ids whichever field changed, so bound views
 * re-read both getters.
 */
package com.drabelia.runbusiness.view.search;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class LoginViewModel extends BaseObservable {

    private Context context;
    private LocationSearchContract.LocationSearchPresenterContract presenter;

    /**
     * Plain values with no trimming or checks; both start as null.
     */
    private String mobile;
    private String password;

    public LoginViewModel(Context context, LocationSearchContract.LocationSearchPresenterContract presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    // Arguments are generated data binding property ids.
    private void refreshBindings(){
        notifyPropertyChanged(51);
        notifyPropertyChanged(64);
    }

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
        refreshBindings();
    }

    public void setPassword(String password) {
        this.password = password;
        refreshBindings();
    }
}
