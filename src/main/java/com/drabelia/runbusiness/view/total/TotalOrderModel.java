/*
 * Stores the given context; declares no data operations for the total-order screen.
 */
package com.drabelia.runbusiness.view.total;

import android.content.Context;

public class TotalOrderModel implements TotalOrderContract.Model {
    private Context context;

    public TotalOrderModel(Context context) {
        this.context = context;
    }

}
