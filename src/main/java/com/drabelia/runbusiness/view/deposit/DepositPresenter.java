/*
 * Turns a deposit amount into a server order for Alipay or WeChat Pay and reports it to the view.
 * Each pay method shows the loading dialog and subscribes to the model's Observable with the
 * shared schedulers and the view's lifecycle binding. It routes the outcome to a success or error
 * handler, and both handlers hide the loading dialog before calling the view's result callback.
 */
package com.drabelia.runbusiness.view.deposit;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.WeChatPayResult;

public class DepositPresenter extends BasePresenter<DepositContract.DepositView> implements DepositContract.DepositPresenterApi {
    private DepositModel model;

    public DepositPresenter(Context context){
        model = new DepositModel(context);
    }

    private void onAliPaySuccess(String result) throws Exception{
        view.hideLoading();
        view.onAliPayResult(true,result,"");
    }


    private void onAliPayError(Throwable throwable) throws Exception{
        view.hideLoading();
        // The error text is the throwable's message, which can be null.
        view.onAliPayResult(false,null,throwable.getMessage());
    }

    @Override
    public void payAlipay(String amount) {
        // With no view attached the call returns before showLoading, so no request is made and no
        // callback follows.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        Consumer<String> success = this::onAliPaySuccess;
        Consumer<Throwable> error = this::onAliPayError;
        model.aliPayOrder(amount)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(success,error);
    }

    private void onWeChatSuccess(WeChatPayResult weChatPayResult) throws Exception{
        view.hideLoading();
        view.onWeChatPayResult(true,weChatPayResult,"");
    }

    private void onWeChatError(Throwable throwable) throws Exception{
        view.hideLoading();
        view.onWeChatPayResult(false,null,throwable.getMessage());
    }

    @Override
    public void payWeChat(String amount) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        Consumer<WeChatPayResult> success = this::onWeChatSuccess;
        Consumer<Throwable> error = this::onWeChatError;
        model.weChatPayOrder(amount)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(success,error);
    }
}
