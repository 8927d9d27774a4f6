/*
 * Builds the two order list requests on the API returned by Network.getApis and wraps each one
 * with Network.checkNetwork using the stored context.
 */
package com.drabelia.runbusiness.view.orderlist;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.OrderListResult;

public class OrderListModel implements OrderListContract.OrderListModelContract {
    private Context context;

    public OrderListModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<OrderListResult> getOrderList(String keyword, String source_id, String status, int page, int size) {
        return Network.checkNetwork(context, Network.getApis(context).getOrderList(keyword, source_id, status, page, size).compose(Network.check()));
    }

    @Override
    public Observable<BaseEntity> addOrderTip(String orderId, String tip) {
        // Unlike the list request, the tip request is composed with Network.checkNullData()
        // instead of Network.check(), and it yields a plain BaseEntity.
        return Network.checkNetwork(context, Network.getApis(context).addOrderTip(orderId, tip).compose(Network.checkNullData()));
    }
}
