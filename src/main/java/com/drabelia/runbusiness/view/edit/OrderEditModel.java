/*
 * Keeps the context handed over by the presenter and declares no operations.
 */
package com.drabelia.runbusiness.view.edit;

import android.content.Context;

public class OrderEditModel implements OrderEditContract.Model{
    private Context context;

    public OrderEditModel(Context context){
        this.context = context;
    }
}
