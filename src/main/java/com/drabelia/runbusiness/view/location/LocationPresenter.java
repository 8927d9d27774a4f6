/*
 * Presenter for address picking that creates its model from the given context and adds nothing to
 * the base presenter.
 */
package com.drabelia.runbusiness.view.location;

import android.content.Context;

import com.drabelia.framework.mvp.BasePresenter;

public class LocationPresenter extends BasePresenter<LocationContract.View> implements LocationContract.Presenter {

    private LocationModel model;

    public LocationPresenter(Context context) {
        model = new LocationModel(context);
    }

}
