/*
 * Base activity for the MVP screens. onCreate runs the four subclass hooks in the order initData,
 * initView, initListener, loadData. bindLifecycle gives Rx chains an AutoDispose converter tied to
 * ON_DESTROY, and onDestroy detaches the presenter. Subclasses assign the presenter field; while
 * it stays null the detach is skipped.
 */
package com.drabelia.framework.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * MVP Activity 基类：onCreate 中依次调用 initData（设置布局）、initView（创建 presenter）、initListener、loadData
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements MvpView {

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        initListener();
        loadData();
    }

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void loadData();

    /**
     * 是否可以侧滑返回，默认可以
     */
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public <T> AutoDisposeConverter<T> bindLifecycle() {
        // Disposal happens at ON_DESTROY, so subscriptions made in onCreate stay live until the
        // activity is destroyed.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Clears the presenter's view reference before the activity finishes destroying, so
            // isViewAttached turns false.
            presenter.detachView();
        }
        super.onDestroy();
    }
}
