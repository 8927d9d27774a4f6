/*
 * Gives typed access to the two views of the fragment_order_log layout: a plain View named
 * labelPickUpInfo and the RecyclerView rvLog. It has no bindable variables. The inflate overloads
 * differ only in parent, attach flag and binding component, and all of them end in
 * inflateInternal; the bind overloads wrap an already-inflated view instead. Both view references
 * are final and set once in the constructor.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOrderLogBinding extends ViewDataBinding {
    @NonNull
    public final View labelPickUpInfo;
    @NonNull
    public final RecyclerView rvLog;

    /**
     * The two views arrive already located and are stored as given; _localFieldCount goes to the
     * base class unchanged.
     */
    protected FragmentOrderLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View labelPickUpInfo, RecyclerView rvLog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelPickUpInfo = labelPickUpInfo;
        this.rvLog = rvLog;
    }

    @NonNull
    public static FragmentOrderLogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root is not part of any view hierarchy yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderLogBinding>inflateInternal(inflater, R.layout.fragment_order_log, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderLogBinding>inflateInternal(inflater, R.layout.fragment_order_log, null, false, component);
    }

    public static FragmentOrderLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, so the result is cast here.
        return (FragmentOrderLogBinding)bind(component, view, R.layout.fragment_order_log);
    }
}
