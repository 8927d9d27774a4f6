/*
 * Defines the roles of the statistics screen. The model returns an observable of statistics for a
 * date range, the presenter starts a request, and the view gets loading calls plus one result
 * callback.
 */
package com.drabelia.runbusiness.view.statistics;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.StatisticsListInfo;

public interface OrderStatisticsContract {

    interface Model {
        Observable<StatisticsListInfo> getStatisticsListInfo(String startDate, String endDate);
    }

    interface Presenter {
        void getStatisticsListInfo(String startDate, String endDate);
    }

    interface View extends MvpView {

        void onStatisticsResult(boolean success, StatisticsListInfo statisticsListInfo, String message);

        @Override
        void showLoading();
        @Override
        void hideLoading();
    }
}
