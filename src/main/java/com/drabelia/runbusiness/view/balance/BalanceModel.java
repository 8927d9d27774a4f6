/*
 * Builds the network Observables for the balance screen. Each method takes the matching call from
 * Network.getApis, applies Network.check() to it and wraps the result in Network.checkNetwork with
 * the stored context. Nothing is subscribed here; BalancePresenter subscribes and applies the
 * schedulers.
 */
package com.drabelia.runbusiness.view.balance;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.AccountListResult;
import com.drabelia.runbusiness.network.entity.ShopInfo;

public class BalanceModel implements BalanceContract.DataSource {

    private Context context;

    public BalanceModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<AccountListResult> getAccountList(int index, int limit) {
        return Network.checkNetwork(context,
                Network.getApis(context).getAccountList(index, limit)
                        .compose(Network.check()));
    }

    @Override
    public Observable<ShopInfo> getUserShopInfo() {
        return Network.checkNetwork(context,
                Network.getApis(context).getUserShopInfo()
                        .compose(Network.check()));
    }
}
