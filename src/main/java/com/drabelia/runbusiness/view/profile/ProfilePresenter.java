/*
 * Connects the profile screen to ProfileModel. Each public method returns at once without an
 * attached view, otherwise subscribes to one model Observable with applySchedulers and the view's
 * bindLifecycle. A success and error handler pair per request then passes a flag, a payload and a
 * message to the matching view callback. Shop info, upload and save show the loading dialog before
 * subscribing, and both of their handlers hide it; city options never touch it.
 */
package com.drabelia.runbusiness.view.profile;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.FileUploadResult;
import com.drabelia.runbusiness.network.entity.ProfilePostBody;
import com.drabelia.runbusiness.network.entity.ProvinceOptionsEntity;
import com.drabelia.runbusiness.network.entity.ShopInfo;

public class ProfilePresenter extends BasePresenter<ProfileContract.View> implements ProfileContract.Presenter {
    private ProfileModel model;

    public ProfilePresenter(Context context) {
        // The model gets the same context the presenter was built with, which ProfileActivity
        // passes as itself.
        model = new ProfileModel(context);
    }

    private void onSaveSuccess(BaseEntity baseEntity) throws Exception {
        view.hideLoading();
        // Success passes a null message here, while upload and city options pass "".
        view.onSaveResult(true, null);
    }

    private void onSaveError(Throwable throwable) throws Exception {
        view.hideLoading();
        // The failure text is the throwable's own message, passed unchanged to the view.
        view.onSaveResult(false, throwable.getMessage());
    }

    private void onUploadSuccess(FileUploadResult result) throws Exception {
        view.hideLoading();
        view.onUploadResult(true, result, "");
    }

    private void onUploadError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onUploadResult(false, null, throwable.getMessage());
    }

    private void onShopInfoSuccess(ShopInfo shopInfo) throws Exception {
        view.hideLoading();
        view.onShopInfoResult(true, shopInfo, null);
    }

    private void onShopInfoError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onShopInfoResult(false, null, throwable.getMessage());
    }


    /**
     * No hideLoading here, because loadCityOptions never shows the dialog.
     */
    private void onCityOptionsSuccess(ProvinceOptionsEntity optionsEntity) throws Exception {
        view.onCityOptionsResult(true, optionsEntity, "");
    }

    private void onCityOptionsError(Throwable throwable) throws Exception {
        view.onCityOptionsResult(false, null, throwable.getMessage());
    }

    @Override
    public void loadCityOptions(String province_id, String city_id, String district_id) {
        if (!isViewAttached()) return;

        Consumer<ProvinceOptionsEntity> onSuccess = this::onCityOptionsSuccess;
        Consumer<Throwable> onError = this::onCityOptionsError;

        // getCityOptions has already built the options by the time it returns, so applySchedulers
        // affects only the delivery of the result.
        model.getCityOptions(province_id, city_id, district_id)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    @Override
    public void getUserShopInfo() {
        if (!isViewAttached()) return;

        // Shown before subscribing; both shop info handlers hide it again.
        view.showLoading();
        Consumer<ShopInfo> onSuccess = this::onShopInfoSuccess;
        Consumer<Throwable> onError = this::onShopInfoError;

        model.getUserShopInfo()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    @Override
    public void uploadFile(String filePath) {
        if (!isViewAttached()) return;

        // Shown before subscribing; both upload handlers hide it again.
        view.showLoading();

        Consumer<FileUploadResult> onSuccess = this::onUploadSuccess;
        Consumer<Throwable> onError = this::onUploadError;

        model.uploadFile(filePath)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    @Override
    public void profile(ProfilePostBody postBody) {
        if (!isViewAttached()) return;

        // Shown before subscribing; both save handlers hide it again, and onSaveResult then
        // decides whether the screen closes.
        view.showLoading();
        Consumer<BaseEntity> onSuccess = this::onSaveSuccess;
        Consumer<Throwable> onError = this::onSaveError;

        model.profile(postBody)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

}
