/*
 * Contract the MVP base screens implement: loading indicator toggles plus a converter that ties Rx
 * subscriptions to the view's lifecycle.
 */
package com.drabelia.framework.mvp;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * 视图接口：加载状态与生命周期绑定
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    /**
     * 请求随视图销毁而取消，用于 observable.as(view.bindLifecycle())
     */
    <T> AutoDisposeConverter<T> bindLifecycle();
}
