/*
 * Holds at most one view reference: view is null after detachView until attachView runs again.
 */
package com.drabelia.framework.mvp;

/**
 * Presenter 基类，持有其视图
 */
public class BasePresenter<V extends MvpView> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
