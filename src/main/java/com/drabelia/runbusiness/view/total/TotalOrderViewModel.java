/*
 * Observable data-binding holder that stores a context and a contract presenter and exposes no
 * bindable properties.
 */
package com.drabelia.runbusiness.view.total;

import android.content.Context;

import androidx.databinding.BaseObservable;

public class TotalOrderViewModel extends BaseObservable {
    private Context context;
    private TotalOrderContract.Presenter presenter;
    public TotalOrderViewModel(Context context, TotalOrderContract.Presenter presenter) {
        this.context=context;
        this.presenter=presenter;
    }
}
