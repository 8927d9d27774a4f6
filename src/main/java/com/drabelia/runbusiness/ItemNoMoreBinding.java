/*
 * Binds the item_no_more layout, which exposes no view fields or variables here. Callers use its
 * static overloads to get an instance: inflate builds new views, and bind attaches to views that
 * already exist. The short forms fill in DataBindingUtil's default component, and each path ends
 * in a ViewDataBinding call for this layout id.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoMoreBinding extends ViewDataBinding {
    /**
     * localFieldCount is forwarded unchanged; the subclass passes 0.
     */
    protected ItemNoMoreBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ItemNoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent view and attach flag go through untouched. Only the default component is
        // added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The subclass of this type is built by inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_no_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemNoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The views are inflated with no parent and stay unattached until the caller adds them.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_no_more, null, false, bindingComponent);
    }

    public static ItemNoMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_no_more.
        return (ItemNoMoreBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_no_more);
    }
}
