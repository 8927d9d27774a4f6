/*
 * Connects the password-change screen layout, activity_password_modify, to typed view fields and a
 * PasswordModifyViewModel. The fields cover three CheckBoxes, three EditTexts, four TextViews, a
 * back ImageView and a RelativeLayout toolbar. Every inflate and bind overload ends in a
 * ViewDataBinding call for this layout id, and the shorter overloads supply DataBindingUtil's
 * default component. This class only declares setViewModel; a subclass implements it.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.view.password.PasswordModifyViewModel;

public abstract class ActivityPasswordModifyBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbConfirmPasswordVisible;
    @NonNull
    public final CheckBox cbNewPasswordVisible;
    @NonNull
    public final CheckBox cbOldPasswordVisible;
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etOldPassword;
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView tvConfirmPassword;
    @NonNull
    public final TextView tvNewPassword;
    @NonNull
    public final TextView tvOldPassword;
    /**
     * Only getViewModel reads this here. Because setViewModel is abstract, the subclass decides
     * whether and when this field is filled.
     */
    @Bindable
    protected PasswordModifyViewModel viewModel;
    /**
     * The subclass passes views it has already found, in this exact order. Several parameters
     * share a type, so swapping two EditTexts or CheckBoxes would still compile but would wire the
     * wrong widget to each field.
     */
    protected ActivityPasswordModifyBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox cbConfirmPasswordVisible
        , CheckBox cbNewPasswordVisible
        , CheckBox cbOldPasswordVisible
        , EditText etConfirmPassword
        , EditText etNewPassword
        , EditText etOldPassword
        , ImageView ivToolbarBack
        , TextView tvTitle
        , RelativeLayout toolbar
        , TextView tvConfirmPassword
        , TextView tvNewPassword
        , TextView tvOldPassword
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cbConfirmPasswordVisible = cbConfirmPasswordVisible;
        this.cbNewPasswordVisible = cbNewPasswordVisible;
        this.cbOldPasswordVisible = cbOldPasswordVisible;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.ivToolbarBack = ivToolbarBack;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
        this.tvConfirmPassword = tvConfirmPassword;
        this.tvNewPassword = tvNewPassword;
        this.tvOldPassword = tvOldPassword;
    }

    /**
     * getViewModel returns the protected field, so an implementation must store the argument there
     * for the getter to see it.
     */
    public abstract void setViewModel(@Nullable PasswordModifyViewModel viewModel);

    @Nullable
    public PasswordModifyViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument overload with the default component, so callers
        // never handle the component object themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot arguments follow LayoutInflater rules: with attachToRoot true,
        // the inflated views are added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_modify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and no attaching, the layout's root element gets no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_modify, null, false, bindingComponent);
    }

    public static ActivityPasswordModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordModifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view belongs to activity_password_modify, since
        // ViewDataBinding.bind resolves the binding type from the layout id.
        return (ActivityPasswordModifyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_password_modify);
    }
}
