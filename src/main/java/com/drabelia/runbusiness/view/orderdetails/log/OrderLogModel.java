/*
 * Builds the order log request for one order id on the API returned by Network.getApis, composes
 * Network.check() onto it, and wraps the result with Network.checkNetwork using the stored
 * context.
 */
package com.drabelia.runbusiness.view.orderdetails.log;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.OrderLogInfo;

import java.util.List;

public class OrderLogModel implements OrderLogContract.OrderLogModelContract {
    private Context context;

    public OrderLogModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<List<OrderLogInfo>> getOrderLog(String order_id) {
        return Network.checkNetwork(context, Network.getApis(context).getOrderLog(order_id).compose(Network.check()));
    }
}
