/*
 * Runs the business center's requests and reports each outcome to the view. Each public method
 * returns early when no view is attached. Otherwise it subscribes to a BusinessCenterModel
 * Observable on RxSchedulers.applySchedulers threads, bound to the view's lifecycle.
 * getUserShopInfo and refresh fetch the same shop info: getUserShopInfo reports to
 * onShopInfoUpdated, which fills the header, and refresh reports to onUserShopInfoResult, which
 * goes online or asks to close. Shop info, refresh, offline and online show the loading dialog;
 * printer and statistics requests run without it.
 */
package com.drabelia.runbusiness.view.center;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.PrinterInfo;
import com.drabelia.runbusiness.network.entity.ShopInfo;
import com.drabelia.runbusiness.network.entity.StatisticsData;

public class BusinessCenterPresenter extends BasePresenter<CenterContract.CenterView>
        implements CenterContract.CenterPresenter {
    private BusinessCenterModel model;

    public BusinessCenterPresenter(Context context) {
        model = new BusinessCenterModel(context);
    }

    /**
     * Every request that calls view.showLoading() before subscribing calls view.hideLoading()
     * first in both its success and error callbacks. Keep that pair balanced when adding a
     * request.
     */
    private void onUserShopInfoSuccess(ShopInfo shopInfo) throws Exception {
        view.hideLoading();
        view.onShopInfoUpdated(true, shopInfo, null);
    }

    private void onUserShopInfoError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onShopInfoUpdated(false, null, throwable.getMessage());
    }

    private void onOfflineSuccess(BaseEntity baseEntity) throws Exception {
        view.hideLoading();
        view.onOfflineResult(true, null);
    }

    private void onOfflineError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onOfflineResult(false, throwable.getMessage());
    }

    private void onOnlineSuccess(BaseEntity baseEntity) throws Exception {
        view.hideLoading();
        view.onOnlineResult(true, null);
    }

    private void onOnlineError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onOnlineResult(false, throwable.getMessage());
    }

    /**
     * Printer and statistics successes pass an empty message instead of null; the view reads msg
     * only on failure, so either works.
     */
    private void onPrinterInfoSuccess(PrinterInfo printerInfo) throws Exception {
        view.onPrinterInfoResult(true, printerInfo, "");
    }

    /**
     * There is no hideLoading here because getPrinterInfo never shows the dialog.
     */
    private void onPrinterInfoError(Throwable throwable) throws Exception {
        view.onPrinterInfoResult(false, null, throwable.getMessage());
    }

    /**
     * The toggle callbacks serve refresh(); their result decides whether online() runs or the
     * close confirmation appears.
     */
    private void onToggleShopInfoSuccess(ShopInfo shopInfo) throws Exception {
        view.hideLoading();
        view.onUserShopInfoResult(true, shopInfo, null);
    }

    private void onToggleShopInfoError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onUserShopInfoResult(false, null, throwable.getMessage());
    }

    private void onStatisticsSuccess(StatisticsData statisticsData) throws Exception {
        view.onStatisticsResult(true, statisticsData, "");
    }

    private void onStatisticsError(Throwable throwable) throws Exception {
        // Like the printer request, statistics never shows the loading dialog, so neither callback
        // hides it.
        view.onStatisticsResult(false, null, throwable.getMessage());
    }

    @Override
    public void getPrinterInfo() {
        // Without an attached view the request is skipped, and no callback fires for this call.
        if (!isViewAttached()) {
            return;
        }

        Consumer<PrinterInfo> onSuccess = this::onPrinterInfoSuccess;
        Consumer<Throwable> onError = this::onPrinterInfoError;
        model.getPrinterInfo().compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    @Override
    public void getStatisticsData() {
        if (!isViewAttached()) {
            return;
        }
        Consumer<StatisticsData> onSuccess = this::onStatisticsSuccess;
        Consumer<Throwable> onError = this::onStatisticsError;
        model.getStatisticsData().compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }


    @Override
    public void getUserShopInfo() {
        if (!isViewAttached()) {
            return;
        }
        // The dialog is shown before subscribing, so it is already visible when either callback
        // hides it.
        view.showLoading();
        Consumer<ShopInfo> onSuccess = this::onUserShopInfoSuccess;
        Consumer<Throwable> onError = this::onUserShopInfoError;

        model.getUserShopInfo().compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    /**
     * This feeds onUserShopInfoResult, which calls online() or shows the close dialog, so any
     * caller of refresh() can end up changing the shop's status.
     */
    @Override
    public void refresh() {
        if(!isViewAttached()) return;
        view.showLoading();
        Consumer<ShopInfo> onSuccess = this::onToggleShopInfoSuccess;
        Consumer<Throwable> onError = this::onToggleShopInfoError;
        model.getUserShopInfo().compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    /**
     * On success the view sets status 0 locally and unchecks the switch; shop info is not
     * refetched.
     */
    @Override
    public void offline() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Consumer<BaseEntity> onSuccess = this::onOfflineSuccess;
        Consumer<Throwable> onError = this::onOfflineError;
        model.offline().compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    /**
     * On success the view sets status 1 locally and checks the switch; like offline, it does not
     * refetch shop info.
     */
    @Override
    public void online() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Consumer<BaseEntity> onSuccess = this::onOnlineSuccess;
        Consumer<Throwable> onError = this::onOnlineError;
        model.online().compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }
}
