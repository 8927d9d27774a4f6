/*
 * Base observable that stores a context and the list presenter, with no members beyond its
 * constructor.
 */
package com.drabelia.runbusiness.view.address;

import android.content.Context;

/**
 * 地址列表databinding
 */
public class UsedAddressBindingComponent extends androidx.databinding.BaseObservable {
    private Context context;
    private UsedAddressListContract.PresenterContract presenter;

    public UsedAddressBindingComponent(Context context, UsedAddressListContract.PresenterContract presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}
