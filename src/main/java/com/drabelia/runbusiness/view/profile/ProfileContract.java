/*
 * Defines the three roles of the profile screen. The Model returns Observables, the Presenter
 * starts one request per method, and each View callback gets a success flag, a payload that is
 * null on failure and a message for the failure toast.
 */
package com.drabelia.runbusiness.view.profile;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.FileUploadResult;
import com.drabelia.runbusiness.network.entity.ProfilePostBody;
import com.drabelia.runbusiness.network.entity.ProvinceOptionsEntity;
import com.drabelia.runbusiness.network.entity.ShopInfo;

public interface ProfileContract {
    interface View extends MvpView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onSaveResult(boolean success, String msg);

        void onCityOptionsResult(boolean success, ProvinceOptionsEntity optionsEntity, String msg);

        void onShopInfoResult(boolean success, ShopInfo result, String msg);

        void onUploadResult(boolean success, FileUploadResult result, String msg);
    }

    interface Presenter {
        /**
         * The three ids only pick the picker's start positions; the option lists do not depend on
         * them.
         */
        void loadCityOptions(String province_id, String city_id, String district_id);

        void getUserShopInfo();

        void uploadFile(String path);

        void profile(ProfilePostBody postBody);
    }

    interface Model {
        Observable<ProvinceOptionsEntity> getCityOptions(String province_id, String city_id, String district_id);

        Observable<ShopInfo> getUserShopInfo();

        Observable<FileUploadResult> uploadFile(String path);

        Observable<BaseEntity> profile(ProfilePostBody postBody);
    }
}
