/*
 * Binds the fragment_order_list layout, which holds a search EditText and a
 * LoadMoreSwipeRefreshNoMoreDataLayout, to an OrderListViewModel. The static bind and inflate
 * methods pass the default component into the deprecated variants that take a component, and those
 * call ViewDataBinding to create the concrete subclass. That subclass fills the two view fields in
 * the constructor and implements setViewModel. The viewModel field is null until setViewModel
 * stores one, and getViewModel only reads it back.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;
import com.drabelia.runbusiness.view.orderlist.OrderListViewModel;

public abstract class OrderListBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LoadMoreSwipeRefreshNoMoreDataLayout refreshLayout;

    /**
     * Written through setViewModel; getViewModel returns null before the first call or after null
     * is passed.
     */
    @Bindable
    protected OrderListViewModel viewModel;

    protected OrderListBinding(Object bindingComponent, View root, int localFieldCount, EditText etSearch, LoadMoreSwipeRefreshNoMoreDataLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.refreshLayout = refreshLayout;
    }

    public static OrderListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (OrderListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_order_list);
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When viewGroup is non-null, its layout parameters shape the root; attachToRoot true adds the
     * root to viewGroup, while a null viewGroup leaves attachToRoot with no effect.
     */
    @NonNull
    public static OrderListBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderListBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_order_list, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderListBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_order_list, null, false, component);
    }

    @Nullable
    public OrderListViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract here so the concrete subclass can record the model and refresh the views; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable OrderListViewModel orderListViewModel);
}
