/*
 * Drives the photo order screen's requests and routes each outcome to the view as a success flag
 * plus a result or a message. Uploads, shop info and order save show the loading dialog first and
 * hide it in both their callbacks. Price quotes run without the dialog, and a newer quote cancels
 * the older one through the held Disposable. Every call returns without a request or callback when
 * no view is attached.
 */
package com.drabelia.runbusiness.view.photo;

import android.content.Context;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.luck.picture.lib.entity.LocalMedia;
import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.MileagePrice;
import com.drabelia.runbusiness.network.entity.SaveOrderPostBody;
import com.drabelia.runbusiness.network.entity.ShopInfo;

import java.util.List;

public class PhotoEditOrderPresenter extends BasePresenter<OrderPhotoContract.PhotoOrderView> implements OrderPhotoContract.PhotoOrderPresenter {

    private PhotoEditOrderModel model;

    /** The price request under way: a newer one drops it, so the price shown is for the latest form. */
    private Disposable mileagePriceRequest;

    public PhotoEditOrderPresenter(Context context) {
        model = new PhotoEditOrderModel(context);
    }

    @Override
    public void getMileagePrice(String lat, String lng, String money, String isPhoto) {
        if (!isViewAttached()) {
            return;
        }
        Consumer<MileagePrice> success = this::onMileagePriceSuccess;
        Consumer<Throwable> error = this::onMileagePriceError;
        // Disposing a request that has already finished has no effect, so the reference can stay
        // set after completion.
        if (mileagePriceRequest != null) {
            mileagePriceRequest.dispose();
        }
        // The new subscription is stored only after the old one is disposed, so only the latest
        // request can still deliver a price.
        mileagePriceRequest = model.getMileagePrice(lat, lng, money, isPhoto).compose(RxSchedulers.applySchedulers()).as(view.bindLifecycle()).subscribe(success, error);
    }

    @Override
    public void getUserShopInfo() {
        if (!isViewAttached()) {
            return;
        }
        // Shown before the request; both shop info callbacks hide it.
        view.showLoading();
        Consumer<ShopInfo> success = this::onShopInfoSuccess;
        Consumer<Throwable> error = this::onShopInfoError;
        model.getUserShopInfo().compose(RxSchedulers.applySchedulers()).as(view.bindLifecycle()).subscribe(success, error);

    }

    @Override
    public void uploadImages(List<LocalMedia> files) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The raw List matches the callback parameter; its items are the file id strings from the
        // model.
        Consumer<List> success = this::onUploadSuccess;
        Consumer<Throwable> error = this::onUploadError;
        model.uploadImages(files).compose(RxSchedulers.applySchedulers()).as(view.bindLifecycle()).subscribe(success, error);
    }

    @Override
    public void saveOrder(SaveOrderPostBody params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Consumer<BaseEntity> success = this::onSaveOrderSuccess;
        Consumer<Throwable> error = this::onSaveOrderError;
        model.saveOrder(params).compose(RxSchedulers.applySchedulers()).as(view.bindLifecycle()).subscribe(success, error);

    }

    private void onSaveOrderSuccess(BaseEntity entity) throws Exception {
        view.hideLoading();
        view.onSaveOrderResult(true, null);
    }

    private void onSaveOrderError(Throwable t) throws Exception {
        view.hideLoading();
        view.onSaveOrderResult(false, t.getMessage());
    }


    private void onUploadSuccess(List result) throws Exception {
        view.hideLoading();
        // Success passes an empty message, while the other success callbacks pass null.
        view.showUploadResult(true, result, "");

    }

    private void onUploadError(Throwable e) throws Exception {
        view.hideLoading();
        view.showUploadResult(false, null, e.getMessage());
    }

    private void onMileagePriceSuccess(MileagePrice result) throws Exception {
        // The price callbacks leave the loading dialog alone because getMileagePrice never shows
        // it.
        view.showMileagePrice(true, result, null);
    }

    private void onMileagePriceError(Throwable e) throws Exception {
        view.showMileagePrice(false, null, e.getMessage());
    }

    private void onShopInfoSuccess(ShopInfo result) throws Exception {
        view.hideLoading();
        view.showShopInfo(true, result, null);
    }

    private void onShopInfoError(Throwable e) throws Exception {
        view.hideLoading();
        view.showShopInfo(false, null, e.getMessage());
    }
}
