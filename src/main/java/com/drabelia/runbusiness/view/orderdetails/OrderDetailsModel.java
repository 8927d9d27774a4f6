/*
 * Data source for order details that only keeps the context it is given and defines no requests.
 */
package com.drabelia.runbusiness.view.orderdetails;

import android.content.Context;

public class OrderDetailsModel implements OrderDetailsContract.OrderDetailsDataSource {

    private Context context;

    public OrderDetailsModel(Context context) {

        this.context = context;
    }
}
