/*
 * Fragment counterpart of BaseMvpActivity. It keeps the hook order from BaseFragment, gives Rx
 * chains an AutoDispose converter that disposes at the fragment's ON_DESTROY, and detaches a
 * non-null presenter in onDestroy.
 */
package com.drabelia.framework.mvp;


import androidx.lifecycle.Lifecycle;

import com.drabelia.framework.fragment.BaseFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * MVP Fragment 基类
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements MvpView {

    protected P presenter;

    @Override
    public <T> AutoDisposeConverter<T> bindLifecycle() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
