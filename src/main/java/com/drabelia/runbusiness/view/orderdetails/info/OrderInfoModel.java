/*
 * Builds the two network calls for the order info screen from the API service, passing the stored
 * context to each. The details call goes through Network.check() and the printer call through
 * Network.checkNullData(). Each result is then wrapped by Network.checkNetwork.
 */
package com.drabelia.runbusiness.view.orderdetails.info;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.OrderDetails;

public class OrderInfoModel implements OrderInfoContract.OrderInfoModelApi {
    private Context context;

    public OrderInfoModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<OrderDetails> getOrderDetails(String id) {
        return Network.checkNetwork(context, Network
                .getApis(context)
                .getOrderDetails(id)
                .compose(Network.check()));
    }

    @Override
    public Observable<BaseEntity> setOrderPrinter(String id) {
        return Network.checkNetwork(context, Network
                .getApis(context)
                .setOrderPrinter(id)
                .compose(Network.checkNullData()));
    }
}
