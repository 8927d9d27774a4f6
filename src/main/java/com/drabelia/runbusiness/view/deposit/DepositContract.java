/*
 * Defines the deposit screen's three roles. The view gets one callback per payment method with a
 * success flag, the order payload and an error text. The presenter starts a payment from an amount
 * string, and the model returns the server order as an Observable.
 */
package com.drabelia.runbusiness.view.deposit;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.WeChatPayResult;

public interface DepositContract {
    interface DepositView extends MvpView {

        /**
         * 支付宝充值回调
         * @param success
         * @param aliPay
         * @param error
         */
        void onAliPayResult(boolean success, String aliPay, String error);

        /**
         * 微信充值回调
         * @param success
         * @param weChatPayResult
         * @param error
         */
        void onWeChatPayResult(boolean success, WeChatPayResult weChatPayResult, String error);

        @Override
        void showLoading();

        @Override
        void hideLoading();


    }

    interface DepositPresenterApi {
        /**
         * 支付宝充值
         * @param amount
         */
        void payAlipay(String amount);

        /**
         * 微信充值
         * @param amount
         */
        void payWeChat(String amount);



    }

    /**
     * The amount stays a String at this layer; no method here converts or checks it as a number.
     */
    interface DepositModelApi {
         Observable<String> aliPayOrder(String amount);

         Observable<WeChatPayResult> weChatPayOrder(String amount);


    }
}
