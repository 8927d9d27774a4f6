/*
 * Supplies the change-mobile data by calling the project's network APIs with the stored context
 * and wrapping each call in Network.checkNetwork.
 */
package com.drabelia.runbusiness.view.mobile;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.ShopInfo;

public class MobileModel implements MobileContract.MobileDataSource {

    private Context context;

    public MobileModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<BaseEntity> sendSms(String phone, String type) {
        // For the SMS and modify calls, checkNullData is composed onto the observable that
        // checkNetwork returns.
        return Network.checkNetwork(context, Network.getApis(context).sendSms(phone, type))
                .compose(Network.checkNullData());
    }

    @Override
    public Observable<ShopInfo> getUserShopInfo() {
        // Here check() is composed onto the API observable before it is handed to checkNetwork,
        // the reverse of the order used by the other two methods.
        return Network.checkNetwork(context, Network.getApis(context).getUserShopInfo()
                .compose(Network.check()));
    }

    @Override
    public Observable<BaseEntity> modifyMobile(String phone, String code) {
        return Network.checkNetwork(context, Network.getApis(context).modifyMobile(phone, code))
                .compose(Network.checkNullData());
    }
}
