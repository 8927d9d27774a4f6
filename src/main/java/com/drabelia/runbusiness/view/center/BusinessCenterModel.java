/*
 * Builds the network Observables for the business center; BusinessCenterPresenter subscribes to
 * them. Each method wraps an API call from Network.getApis in Network.checkNetwork with the stored
 * context. The three data requests apply Network.check(), while offline and online, which return a
 * BaseEntity, apply Network.checkNullData() instead.
 */
package com.drabelia.runbusiness.view.center;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.PrinterInfo;
import com.drabelia.runbusiness.network.entity.ShopInfo;
import com.drabelia.runbusiness.network.entity.StatisticsData;

public class BusinessCenterModel implements CenterContract.CenterModel {
    private Context context;

    public BusinessCenterModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<PrinterInfo> getPrinterInfo() {
        return Network.checkNetwork(context, Network.getApis(context).getPrinterInfo().compose(Network.check()));
    }

    @Override
    public Observable<StatisticsData> getStatisticsData() {
        return Network.checkNetwork(context, Network.getApis(context).getStatisticsData().compose(Network.check()));
    }

    @Override
    public Observable<ShopInfo> getUserShopInfo() {
        // The presenter's getUserShopInfo and refresh both use this same request and differ only
        // in which view callback receives the result.
        return Network.checkNetwork(context, Network.getApis(context).getUserShopInfo().compose(Network.check()));
    }

    @Override
    public Observable<BaseEntity> offline() {
        // The presenter reads nothing from the BaseEntity of offline and online; only success or
        // failure reaches the view.
        return Network.checkNetwork(context, Network.getApis(context).offline().compose(Network.checkNullData()));
    }

    @Override
    public Observable<BaseEntity> online() {
        return Network.checkNetwork(context, Network.getApis(context).online().compose(Network.checkNullData()));
    }
}
