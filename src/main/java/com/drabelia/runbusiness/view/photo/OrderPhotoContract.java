package com.drabelia.runbusiness.view.photo;

import io.reactivex.Observable;

import com.luck.picture.lib.entity.LocalMedia;
import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.MileagePrice;
import com.drabelia.runbusiness.network.entity.SaveOrderPostBody;
import com.drabelia.runbusiness.network.entity.ShopInfo;

import java.util.List;

/**
 * Contract for the photo order screen. Each presenter call has a model method of the same name,
 * and the view receives the outcome as a success flag, a result and a message.
 */
public interface OrderPhotoContract {
    interface PhotoOrderView extends MvpView {
        void showShopInfo(boolean success, ShopInfo result, String msg);

        @Override
        void showLoading();
        @Override
        void hideLoading();

        void onSaveOrderResult(boolean b, String message);

        /**
         * On failure the view gets false and a message. The result may then be null, so check the
         * flag before using it.
         */
        void showMileagePrice(boolean b, MileagePrice mileagePrice, String message);

        void showUploadResult(boolean b, List<String> strings, String message);
    }

    interface PhotoOrderPresenter {
        void uploadImages(List<LocalMedia> resultPhotos);

        /**
         * Two addresses plus the company address and area go through to the model call unchanged.
         */
        void getMileagePrice(String address, String address2, String companyAddress,String companyArea);

        void getUserShopInfo();

        void saveOrder(SaveOrderPostBody saveOrderPostBody);
    }

    interface PhotoOrderModel {
        Observable<List<String>> uploadImages(List<LocalMedia> resultPhotos);

        Observable<MileagePrice> getMileagePrice(String address, String address2, String companyAddress,String companyArea);

        Observable<ShopInfo> getUserShopInfo();

        Observable<BaseEntity> saveOrder(SaveOrderPostBody saveOrderPostBody);
    }
}
