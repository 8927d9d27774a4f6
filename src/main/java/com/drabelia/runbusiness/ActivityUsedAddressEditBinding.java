/*
 * Declares the typed handle for the address-edit screen: thirteen view references (three EditText
 * inputs, two ImageViews, two RelativeLayouts and six TextViews) plus one bindable
 * AddressFormViewModel slot. Every inflate overload ends in inflateInternal with the
 * activity_used_address_edit layout, and both bind overloads go through the base-class bind.
 * Callers therefore get an instance of a concrete subclass, which must supply setViewModel. The
 * view fields are final and filled once by the constructor; only mViewModel changes afterwards.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.view.addressedit.AddressFormViewModel;

public abstract class ActivityUsedAddressEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText houseNumInput;
    @NonNull
    public final EditText userMobileInput;
    @NonNull
    public final EditText userNameInput;
    @NonNull
    public final ImageView addressArrow;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final RelativeLayout deliverAddressContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView houseNumLabel;
    @NonNull
    public final TextView userAddressLabel;
    @NonNull
    public final TextView userMobileLabel;
    @NonNull
    public final TextView userNameLabel;
    /**
     * Read by the subclass each time it refreshes the views; getViewModel returns it as is, so it
     * is null until a model has been set.
     */
    @Bindable
    protected AddressFormViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class unchanged; the remaining arguments are views already
     * located by the caller, stored in the same order into the public final fields.
     */
    protected ActivityUsedAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText houseNumInput, EditText userMobileInput, EditText userNameInput,
        ImageView addressArrow, ImageView toolbarBack, RelativeLayout deliverAddressContent,
        TextView title, RelativeLayout toolbar, TextView addressText, TextView houseNumLabel,
        TextView userAddressLabel, TextView userMobileLabel, TextView userNameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.houseNumInput = houseNumInput;
        this.userMobileInput = userMobileInput;
        this.userNameInput = userNameInput;
        this.addressArrow = addressArrow;
        this.toolbarBack = toolbarBack;
        this.deliverAddressContent = deliverAddressContent;
        this.title = title;
        this.toolbar = toolbar;
        this.addressText = addressText;
        this.houseNumLabel = houseNumLabel;
        this.userAddressLabel = userAddressLabel;
        this.userMobileLabel = userMobileLabel;
        this.userNameLabel = userNameLabel;
    }

    @NonNull
    public static ActivityUsedAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any view group; the
        // default binding component is used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUsedAddressEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads let the caller choose the binding component; the non-deprecated
     * ones reach here with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ActivityUsedAddressEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityUsedAddressEditBinding>inflateInternal(inflater, R.layout.activity_used_address_edit, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUsedAddressEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityUsedAddressEditBinding>inflateInternal(inflater, R.layout.activity_used_address_edit, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_used_address_edit instead of inflating a new
     * one.
     */
    public static ActivityUsedAddressEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUsedAddressEditBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns the general binding type, hence the cast to this class.
        return (ActivityUsedAddressEditBinding)bind(component, view, R.layout.activity_used_address_edit);
    }

    @Nullable
    public AddressFormViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model in mViewModel, which is the field getViewModel reads back.
     */
    public abstract void setViewModel(@Nullable AddressFormViewModel viewModel);
}
