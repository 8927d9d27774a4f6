/*
 * Observable data-binding holder that keeps a context and a presenter reference, with no bindable
 * properties or methods of its own.
 */
package com.drabelia.runbusiness.view.location;

import android.content.Context;

import androidx.databinding.BaseObservable;

public class LocationViewModel extends BaseObservable {

    private Context context;
    private LocationContract.Presenter presenter;

    public LocationViewModel(Context context, LocationContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}
