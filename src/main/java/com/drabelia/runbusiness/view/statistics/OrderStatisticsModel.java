/*
 * Builds the statistics request for a start and end date: the API call goes through
 * Network.checkNetwork and is composed with Network.check(), and the stored context is passed to
 * both network helpers.
 */
package com.drabelia.runbusiness.view.statistics;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.StatisticsListInfo;

public class OrderStatisticsModel implements OrderStatisticsContract.Model {

    private Context context;

    public OrderStatisticsModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<StatisticsListInfo> getStatisticsListInfo(String startDate, String endDate) {
        return Network.checkNetwork(context,Network.getApis(context).getStatisticsListInfo(startDate,endDate))
                .compose(Network.check());
    }
}
