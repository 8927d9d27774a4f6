/*
 * Observable holder for the order-details screen that keeps a context and presenter contract but
 * declares no bindable properties, so it never notifies the layout.
 */
package com.drabelia.runbusiness.view.orderdetails;

import android.content.Context;

import androidx.databinding.BaseObservable;

public class OrderDetailsViewModel extends BaseObservable {

    private Context context;
    private OrderDetailsContract.OrderDetailsPresenterContract presenter;

    public OrderDetailsViewModel(Context context, OrderDetailsContract.OrderDetailsPresenterContract presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}
