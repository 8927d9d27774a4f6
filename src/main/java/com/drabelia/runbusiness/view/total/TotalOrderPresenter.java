/*
 * Presenter for the total-order screen that only builds its model from the given context;
 * attachView, called by the fragment, is inherited from BasePresenter.
 */
package com.drabelia.runbusiness.view.total;

import android.content.Context;

import com.drabelia.framework.mvp.BasePresenter;

public class TotalOrderPresenter extends BasePresenter<TotalOrderContract.View> implements TotalOrderContract.Presenter {
    private TotalOrderModel model;

    public TotalOrderPresenter(Context context) {
        this.model = new TotalOrderModel(context);
    }
}
