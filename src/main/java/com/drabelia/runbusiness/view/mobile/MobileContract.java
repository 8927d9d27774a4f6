/*
 * Declares the three roles of the change-mobile screen: data-source methods that return
 * observables, presenter methods taking the same arguments, and view callbacks that each get a
 * success flag and an error message, which is null on success.
 */
package com.drabelia.runbusiness.view.mobile;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.ShopInfo;

public interface MobileContract {

    interface MobileDataSource {

        /**
         * The type argument is a request tag; the view model passes "change_shop_mobile".
         */
        Observable<BaseEntity> sendSms(String phone, String type);

        Observable<ShopInfo> getUserShopInfo();

        Observable<BaseEntity> modifyMobile(String phone, String code);

    }

    interface MobileViewContract extends MvpView {

        void onSmsSent(boolean isSuccess, String errorMsg);

        /**
         * The result is null whenever isSuccess is false.
         */
        void onShopInfoResult(boolean isSuccess, ShopInfo result, String errorMsg);

        void onMobileModified(boolean isSuccess, String errorMsg);

        @Override
        void showLoading();

        @Override
        void hideLoading();

    }

    interface MobilePresenterContract {

        void sendSms(String phone, String type);

        void getUserShopInfo();

        void modifyMobile(String phone, String code);

    }
}
