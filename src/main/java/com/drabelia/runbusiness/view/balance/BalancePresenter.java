/*
 * Runs the balance screen's two requests and forwards each outcome to the view. Each public method
 * returns early when no view is attached. Otherwise it subscribes to the BalanceModel Observable
 * on the RxSchedulers.applySchedulers threads, bound to the view's lifecycle. A success passes the
 * payload with a null message; a failure passes a null payload and the Throwable's message.
 */
package com.drabelia.runbusiness.view.balance;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.AccountListResult;
import com.drabelia.runbusiness.network.entity.ShopInfo;

public class BalancePresenter extends BasePresenter<BalanceContract.View> implements BalanceContract.Presenter {
    private BalanceModel model;

    public BalancePresenter(Context context) {
        model = new BalanceModel(context);
    }


    private void onAccountListSuccess(AccountListResult result) throws Exception {
        view.showAccountList(true, result, null);
    }

    private void onAccountListError(Throwable throwable) throws Exception {
        // The null result sends BalanceActivity.showAccountList into the branch that only stops
        // the list's refresh and load-more indicators.
        view.showAccountList(false, null, throwable.getMessage());
    }

    private void onShopInfoSuccess(ShopInfo result) throws Exception {
        view.showShopInfo(true, result, null);
    }

    private void onShopInfoError(Throwable throwable) throws Exception {
        view.showShopInfo(false, null, throwable.getMessage());
    }

    @Override
    public void getAccountList(int index, int limit) {
        // With no attached view the request is skipped entirely, so no showAccountList callback
        // fires for this call.
        if (!isViewAttached()) {
            return;
        }
        Consumer<AccountListResult> onSuccess = this::onAccountListSuccess;
        Consumer<Throwable> onError = this::onAccountListError;

        model.getAccountList(index, limit).compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);

    }

    @Override
    public void getUserShopInfo() {
        // Same guard as getAccountList: no view means no request and no showShopInfo callback.
        if (!isViewAttached()) {
            return;
        }
        Consumer<ShopInfo> onSuccess = this::onShopInfoSuccess;
        Consumer<Throwable> onError = this::onShopInfoError;

        model.getUserShopInfo().compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }
}
