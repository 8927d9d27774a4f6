/*
 * A data-binding observable that stores the given context and presenter; it declares no bindable
 * properties or methods of its own.
 */
package com.drabelia.runbusiness.view.orderdetails.log;

import android.content.Context;

import androidx.databinding.BaseObservable;

public class OrderLogViewModel extends BaseObservable {
    private Context context;
    private OrderLogContract.OrderLogPresenterContract presenter;

    public OrderLogViewModel(Context context, OrderLogContract.OrderLogPresenterContract presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}
