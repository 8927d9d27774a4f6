/*
 * Base binding for the item_pic layout: it exposes the single ImageView as picImage and holds one
 * bindable variable, an ImageGridAdapter.ViewHolder, for getPicHandler to return. The setter is
 * left abstract. The static inflate and bind helpers each resolve to inflateInternal or bind with
 * R.layout.item_pic and cast the result to this type.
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
import com.drabelia.runbusiness.view.album.ImageGridAdapter;

public abstract class ItemPicBinding extends ViewDataBinding {

    /**
     * Stored here so getPicHandler can return it; a subclass setter supplies the value.
     */
    @Bindable
    protected ImageGridAdapter.ViewHolder mPicHandler;

    /**
     * There is only one view handle, so the constructor just stores the ImageView passed in by the
     * subclass.
     */
    protected ItemPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picImage = img;
    }

    @NonNull
    public final android.widget.ImageView picImage;
    public abstract void setPicHandler(@Nullable ImageGridAdapter.ViewHolder picHandler);

    @Nullable
    public ImageGridAdapter.ViewHolder getPicHandler() {
        return mPicHandler;
    }
    @NonNull
    public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the row's own layout params are ignored until it is added to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pic, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pic, root, attachToRoot, component);
    }
    public static ItemPicBinding bind(@NonNull View view) {
        // Wraps an existing item_pic view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPicBinding)bind(component, view, R.layout.item_pic);
    }
}
