/*
 * Holds a context and a startup presenter as a data-binding observable, with no bindable
 * properties or actions of its own.
 */
package com.drabelia.runbusiness.view.startup;

import android.content.Context;

import androidx.databinding.BaseObservable;

public class StartUpViewModel extends BaseObservable {

    private Context context;
    private StartUpContract.Presenter presenter;

    public StartUpViewModel(Context context, StartUpContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}
