/*
 * Declares the row binding for one PoiItem. It exposes an ImageView, a LinearLayout and two
 * TextViews, and carries two bindable variables: the PoiItem shown in the row and a PoiViewHolder
 * that receives its clicks. Inflation and binding follow the same base-class paths as the other
 * bindings, using the item_location layout. The concrete subclass supplies setPoiItem and
 * setClickHandler; the getters here return the stored fields, which stay null until those setters
 * run.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItem;
import com.drabelia.runbusiness.view.location.LocationAdapter.PoiViewHolder;

public abstract class ItemLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    /**
     * May be null; the getter returns it with no default put in its place.
     */
    @Bindable
    protected PoiItem mPoiItem;
    /**
     * Click target for the row; when it is null the subclass installs no click listener on the
     * row.
     */
    @Bindable
    protected PoiViewHolder mClickHandler;

    /**
     * Views are stored in the order given; the caller building this object has already found them
     * in the layout.
     */
    protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivSelect, LinearLayout llContent, TextView tvAddress, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.llContent = llContent;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
    }

    public static ItemLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLocationBinding)bind(component, view, R.layout.item_location);
    }

    @Nullable
    public PoiItem getPoiItem() {
        return mPoiItem;
    }

    public abstract void setPoiItem(@Nullable PoiItem poiItem);

    @Nullable
    public PoiViewHolder getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(@Nullable PoiViewHolder clickHandler);
}
