/*
 * Fetches one page of saved addresses for a keyword from the API, passing the result through
 * Network.check() and wrapping the call with Network.checkNetwork using the stored context.
 */
package com.drabelia.runbusiness.view.address;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.UsedAddressListResult;

/**
 * 地址列表m层
 */
public class UsedAddressListModel implements UsedAddressListContract.ModelContract {

    private Context context;

    public UsedAddressListModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<UsedAddressListResult> fetchUsedAddressList(String keyword, int page, int size) {
        return Network.checkNetwork(context, Network.getApis(context).getUsedAddressList(keyword, page, size).compose(Network.check()));
    }
}
