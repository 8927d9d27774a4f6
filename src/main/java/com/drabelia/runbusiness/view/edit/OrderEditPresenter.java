/*
 * Presenter for order editing that creates its own model from the given context and adds nothing
 * beyond the base presenter.
 */
package com.drabelia.runbusiness.view.edit;

import android.content.Context;

import com.drabelia.framework.mvp.BasePresenter;

public class OrderEditPresenter extends BasePresenter<OrderEditContract.View> implements OrderEditContract.Presenter {

    private OrderEditModel model;
    public OrderEditPresenter(Context context){
        model = new OrderEditModel(context);
    }

}
