/*
 * Builds the save-address request from the Network API and passes it through Network.checkNullData
 * and then Network.checkNetwork with the stored context. The presenter subscribes to the returned
 * Observable.
 */
package com.drabelia.runbusiness.view.addressedit;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.SaveAddressPostBody;

public class UsedAddressEditModel implements UsedAddressEditContract.Model {

    private Context context;

    public UsedAddressEditModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<BaseEntity> saveAddress(SaveAddressPostBody body) {
        Observable<BaseEntity> observable = Network.getApis(context)
                .saveAddress(body)
                .compose(Network.checkNullData());

        return Network.checkNetwork(context, observable);
    }
}
