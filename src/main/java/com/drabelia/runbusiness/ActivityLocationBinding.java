/*
 * Holds typed references to the views of the activity_location layout and offers static factories
 * that either wrap an already inflated view or inflate the layout. Every factory ends in the
 * ViewDataBinding helpers with R.layout.activity_location, using the default binding component
 * when the caller gives none. The concrete subclass supplies the view references through the
 * protected constructor.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

/**
 * Abstract so a layout-specific subclass does the view lookup; callers use only the public final
 * view fields, which are set once and never reassigned.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {

    @NonNull
    public final TextView etSearch;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivToolbarBack;

    @NonNull
    public final MapView map;

    @NonNull
    public final RecyclerView rvLocation;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvSearch;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * subclass tracks; the view arguments are stored without checks.
     */
    protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etSearch,
            ImageView ivLocation, ImageView ivToolbarBack, MapView map, RecyclerView rvLocation, TextView title,
            RelativeLayout toolbar, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivLocation = ivLocation;
        this.ivToolbarBack = ivToolbarBack;
        this.map = map;
        this.rvLocation = rvLocation;
        this.title = title;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
    }

    /**
     * Use for a view that was already inflated from activity_location; it is wrapped with the
     * default binding component.
     */
    public static ActivityLocationBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocationBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.activity_location, so the returned binding is cast to
        // this layout's type.
        return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, the parent supplies layout params for the root view, and
        // attachToRoot decides whether the new view is also added to it.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLocationBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLocationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached hierarchy, so the caller must
        // attach the root view itself, for example through setContentView.
        return inflateInternal(inflater, R.layout.activity_location, null, false, component);
    }
}
