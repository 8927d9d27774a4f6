/*
 * Declares the three roles of the balance screen. DataSource produces Observables for the account
 * list and shop info, Presenter starts those requests, and View receives each result as a success
 * flag, a payload and a message.
 */
package com.drabelia.runbusiness.view.balance;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.AccountListResult;
import com.drabelia.runbusiness.network.entity.ShopInfo;

public interface BalanceContract {

    interface DataSource {
        /**
         * BalanceModel passes index and limit to the network API unchanged.
         */
        Observable<AccountListResult> getAccountList(int index, int limit);

        Observable<ShopInfo> getUserShopInfo();
    }

    interface Presenter {
        /**
         * index and limit come from the adapter's getPage() and getSize().
         */
        void getAccountList(int index, int limit);
        void getUserShopInfo();
    }


    interface View extends MvpView {
        void showShopInfo(boolean isSuccess, ShopInfo shopInfo, String msg);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        void showAccountList(boolean isSuccess, AccountListResult result, String msg);
    }

}
