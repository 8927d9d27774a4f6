/*
 * Presenter for the order-details screen; it builds its model from the context but issues no
 * requests, serving only as the view's attach point.
 */
package com.drabelia.runbusiness.view.orderdetails;

import android.content.Context;

import com.drabelia.framework.mvp.BasePresenter;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.OrderDetailsViewContract>
        implements OrderDetailsContract.OrderDetailsPresenterContract {

    private OrderDetailsModel model;

    public OrderDetailsPresenter(Context context) {
        model = new OrderDetailsModel(context);
    }

}
