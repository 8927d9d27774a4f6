/*
 * Observable data-binding holder that keeps a context and a presenter reference, with no bindable
 * properties or methods of its own.
 */
package com.drabelia.runbusiness.view.edit;

import android.content.Context;

import androidx.databinding.BaseObservable;

public class OrderEditViewModel extends BaseObservable {

    private Context context;
    private OrderEditContract.Presenter presenter;

    public OrderEditViewModel(Context context, OrderEditContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}
