/*
 * Presenter of the location search screen. Its constructor builds the model from the given
 * context, and attachView is inherited from BasePresenter.
 */
package com.drabelia.runbusiness.view.search;

import android.content.Context;

import com.drabelia.framework.mvp.BasePresenter;

public class LocationSearchPresenter extends BasePresenter<LocationSearchContract.LocationSearchViewContract>
        implements LocationSearchContract.LocationSearchPresenterContract {

    private LocationSearchModel model;

    public LocationSearchPresenter(Context context){
        model = new LocationSearchModel(context);
    }
}
