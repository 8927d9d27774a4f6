/*
 * Same shape as the first-row base but for the item_log_last layout, with a fourth handle,
 * contentText, exposed alongside the date, time and line views. It holds the orderLogInfo variable
 * for getOrderLogInfo and leaves the setter to the subclass. Its static inflate and bind helpers
 * all resolve to inflateInternal or bind with R.layout.item_log_last before casting to this type.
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

public abstract class ItemLogLastBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setOrderLogInfo before it schedules a rebind.
     */
    @Bindable
    protected OrderLogInfo mOrderLogInfo;

    /**
     * Handles arrive already cast by the subclass from the mapBindings array; contentText is the
     * one the subclass also fills with text.
     */
    protected ItemLogLastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlLine
        , android.widget.TextView tvContent
        , android.widget.TextView tvDate
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineLayout = rlLine;
        this.contentText = tvContent;
        this.dateText = tvDate;
        this.timeText = tvTime;
    }

    @NonNull
    public final android.widget.RelativeLayout lineLayout;

    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView timeText;
    public abstract void setOrderLogInfo(@Nullable OrderLogInfo orderLogInfo);

    @Nullable
    public OrderLogInfo getOrderLogInfo() {
        return mOrderLogInfo;
    }
    @NonNull
    public static ItemLogLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the row gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static ItemLogLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLogLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLogLastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_log_last, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemLogLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLogLastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_log_last, root, attachToRoot, component);
    }
    /**
     * Wraps an existing view inflated from item_log_last, using the default component.
     */
    public static ItemLogLastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLogLastBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLogLastBinding)bind(component, view, R.layout.item_log_last);
    }
}
