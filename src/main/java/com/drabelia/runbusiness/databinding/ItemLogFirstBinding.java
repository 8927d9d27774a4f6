/*
 * Declares the typed view handles and the orderLogInfo variable for rows built from the
 * item_log_first layout, plus static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind, which
 * produce the concrete subclass, and the result is cast back to this type. The subclass supplies
 * setOrderLogInfo and pushes the entity into the views.
 */
package com.drabelia.runbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.OrderLogInfo;

public abstract class ItemLogFirstBinding extends ViewDataBinding {

    /**
     * Held here so getOrderLogInfo can return it; the subclass setter writes it before scheduling
     * a rebind.
     */
    @Bindable
    protected OrderLogInfo mOrderLogInfo;

    /**
     * The subclass passes in views it has already located, so these final fields are set once at
     * construction and hold the same views for the binding's life.
     */
    protected ItemLogFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlLine
        , android.widget.TextView tvDate
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineLayout = rlLine;
        this.dateText = tvDate;
        this.timeText = tvTime;
    }

    @NonNull
    public final android.widget.RelativeLayout lineLayout;

    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView timeText;
    public abstract void setOrderLogInfo(@Nullable OrderLogInfo orderLogInfo);

    @Nullable
    public OrderLogInfo getOrderLogInfo() {
        return mOrderLogInfo;
    }
    /**
     * Uses the library's default component; attachToRoot true adds the row to root, while false
     * only borrows root for layout params.
     */
    @NonNull
    public static ItemLogFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLogFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLogFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLogFirstBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_log_first, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemLogFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLogFirstBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_log_first, root, attachToRoot, component);
    }
    /**
     * Does not inflate anything; it wraps a view already built from item_log_first.
     */
    public static ItemLogFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLogFirstBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLogFirstBinding)bind(component, view, R.layout.item_log_first);
    }
}
