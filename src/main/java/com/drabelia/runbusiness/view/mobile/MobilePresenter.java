/*
 * Runs the three mobile-number requests for the attached view. Each call returns silently when no
 * view is attached, shows the loading indicator, and subscribes to the model's observable through
 * the project's scheduler transformer and the view's lifecycle binding. Results go to private
 * handlers, which hide the loading indicator and then report success with a null error message, or
 * failure with the throwable's message.
 */
package com.drabelia.runbusiness.view.mobile;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.ShopInfo;

public class MobilePresenter extends BasePresenter<MobileContract.MobileViewContract> implements MobileContract.MobilePresenterContract {

    private MobileModel model;

    public MobilePresenter(Context context) {
        model = new MobileModel(context);
    }

    @Override
    public void sendSms(String phone, String type) {
        // Without an attached view nothing is requested and no loading indicator appears, so the
        // caller gets no callback at all.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The lambdas forward to private handlers declared to throw Exception, which RxJava's
        // Consumer.accept permits.
        Consumer<BaseEntity> onNext = (result) -> onSmsSuccess(result);
        Consumer<Throwable> onError = (throwable) -> onSmsError(throwable);
        // Every result callback below calls hideLoading first and then reports to the view. Errors
        // pass e.getMessage(), which can be null.
        model.sendSms(phone, type).compose(RxSchedulers.applySchedulers()).as(view.bindLifecycle()).subscribe(onNext, onError);
    }

    @Override
    public void getUserShopInfo() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Consumer<ShopInfo> onNext = (result) -> onShopInfoLoaded(result);
        Consumer<Throwable> onError = (throwable) -> onShopInfoError(throwable);
        model.getUserShopInfo().compose(RxSchedulers.applySchedulers()).as(view.bindLifecycle()).subscribe(onNext, onError);
    }

    @Override
    public void modifyMobile(String phone, String code) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Consumer<BaseEntity> onNext = (result) -> onModifySuccess(result);
        Consumer<Throwable> onError = (throwable) -> onModifyError(throwable);
        model.modifyMobile(phone, code).compose(RxSchedulers.applySchedulers()).as(view.bindLifecycle()).subscribe(onNext, onError);
    }

    private void onShopInfoLoaded(ShopInfo result) throws Exception {
        view.hideLoading();
        // The result is passed on as received; the activity decides whether its id is good enough
        // to display.
        view.onShopInfoResult(true, result, null);
    }

    private void onShopInfoError(Throwable e) throws Exception {
        view.hideLoading();
        view.onShopInfoResult(false, null, e.getMessage());
    }

    /**
     * The response body is not read; reaching onNext alone counts as success.
     */
    private void onModifySuccess(BaseEntity result) throws Exception {
        view.hideLoading();
        view.onMobileModified(true, null);
    }

    private void onModifyError(Throwable e) throws Exception {
        view.hideLoading();
        view.onMobileModified(false, e.getMessage());
    }

    /**
     * As with modify, the body is ignored and only arrival of an item counts as success.
     */
    private void onSmsSuccess(BaseEntity result) throws Exception {
        view.hideLoading();
        view.onSmsSent(true, null);
    }

    private void onSmsError(Throwable e) throws Exception {
        view.hideLoading();
        view.onSmsSent(false, e.getMessage());
    }
}
