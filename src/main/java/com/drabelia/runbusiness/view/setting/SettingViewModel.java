/*
 * Holds a context and a settings presenter as a data-binding observable; it defines no bindable
 * properties or actions of its own.
 */
package com.drabelia.runbusiness.view.setting;

import android.content.Context;

import androidx.databinding.BaseObservable;

public class SettingViewModel extends BaseObservable {

    private Context context;
    private SettingContract.Presenter presenter;

    public SettingViewModel(Context context, SettingContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}
