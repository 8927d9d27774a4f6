/*
 * Builds the server order requests for a deposit, one for Alipay and one for WeChat Pay, each
 * passing "recharge" with the amount.
 */
package com.drabelia.runbusiness.view.deposit;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.WeChatPayResult;

public class DepositModel implements DepositContract.DepositModelApi {

    private Context context;
    public DepositModel(Context context){
        this.context = context;
    }


    /**
     * Each call wraps the API request in Network.checkNetwork with the stored context and then
     * composes Network.check() onto it. The presenter subscribes to that wrapped stream, not the
     * raw API call.
     */
    @Override
    public Observable<String> aliPayOrder(String amount) {
        return Network.checkNetwork(context,
                Network.getApis(context)
                .aliPay("recharge",amount))
                .compose(Network.check());
    }

    @Override
    public Observable<WeChatPayResult> weChatPayOrder(String amount) {
        return Network.checkNetwork(context,
                Network.getApis(context)
                .weChatPay("recharge",amount))
                .compose(Network.check());
    }
}
