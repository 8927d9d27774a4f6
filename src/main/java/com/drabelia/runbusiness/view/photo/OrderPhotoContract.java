/*
 * Declares the three-layer contract for the photo order screen. Presenter calls start uploading
 * photos, fetching the mileage price, loading the user's shop info or saving the order. The model
 * returns each result as an RxJava Observable, and the view gets each outcome back as a success
 * flag plus a payload or message.
 */
package com.drabelia.runbusiness.view.photo;

import io.reactivex.Observable;

import com.luck.picture.lib.entity.LocalMedia;
import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.MileagePrice;
import com.drabelia.runbusiness.network.entity.SaveOrderPostBody;
import com.drabelia.runbusiness.network.entity.ShopInfo;

import java.util.List;

public interface OrderPhotoContract {
    interface PhotoOrderView extends MvpView {
        /**
         * Each view callback pairs the outcome with a success flag and a message, so one method
         * serves both the success and the failure path.
         */
        void showShopInfo(boolean success, ShopInfo result, String msg);

        @Override
        void showLoading();
        @Override
        void hideLoading();

        void onSaveOrderResult(boolean success, String message);

        void showMileagePrice(boolean success, MileagePrice mileagePrice, String message);

        void showUploadResult(boolean success, List<String> fileIds, String message);
    }

    interface PhotoOrderPresenter {
        void uploadImages(List<LocalMedia> resultPhotos);

        /**
         * The delivery point, the goods amount and the photo flag go through to the model call
         * unchanged.
         */
        void getMileagePrice(String lat, String lng, String money, String isPhoto);

        void getUserShopInfo();

        void saveOrder(SaveOrderPostBody saveOrderPostBody);
    }

    interface PhotoOrderModel {
        Observable<List<String>> uploadImages(List<LocalMedia> resultPhotos);

        Observable<MileagePrice> getMileagePrice(String lat, String lng, String money, String isPhoto);

        Observable<ShopInfo> getUserShopInfo();

        Observable<BaseEntity> saveOrder(SaveOrderPostBody saveOrderPostBody);
    }
}
