/*
 * Runs one statistics request at a time. Each call shows loading and disposes any request still
 * running. It then subscribes to the model's observable on the RxSchedulers schedulers, bound to
 * the view's lifecycle. It reports success or error to the view after hiding loading.
 */
package com.drabelia.runbusiness.view.statistics;

import android.content.Context;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.StatisticsListInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class OrderStatisticsPresenter extends BasePresenter<OrderStatisticsContract.View>
implements OrderStatisticsContract.Presenter{

    private OrderStatisticsModel model;

    /** The request under way: a newer one drops it, so the figures shown are for the range asked last. */
    private Disposable statisticsRequest;

    public OrderStatisticsPresenter(Context context) {
        this.model = new OrderStatisticsModel(context);
    }

    private void onStatisticsSuccess(StatisticsListInfo statisticsListInfo) throws Exception {
        view.hideLoading();
        view.onStatisticsResult(true,statisticsListInfo,null);
    }

    private void onStatisticsError(Throwable throwable) throws Exception {
        view.hideLoading();
        // The result is null on error, and the message is the throwable's own, which can itself be
        // null.
        view.onStatisticsResult(false,null,throwable.getMessage());
    }

    @Override
    public void getStatisticsListInfo(String startDate, String endDate) {
        // Without an attached view nothing happens, not even the loading indicator.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Consumer<StatisticsListInfo> onSuccess = statisticsListInfo -> onStatisticsSuccess(statisticsListInfo);
        Consumer<Throwable> onError = throwable -> onStatisticsError(throwable);
        if (statisticsRequest != null) {
            statisticsRequest.dispose();
        }
        // The new subscription replaces the field only after the old one is disposed, so a late
        // answer for an older range never reaches the view.
        statisticsRequest = model.getStatisticsListInfo(startDate, endDate)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess,onError);
    }
}
