/*
 * Binds the dialog_remind layout to a RemindDialog. The static factories either inflate that
 * layout or attach to a view that is already inflated, and each route ends in ViewDataBinding,
 * which builds the concrete subclass that fills the five final view fields through the
 * constructor. Callers then hand a RemindDialog to setDialog, and the subclass reads the dialog
 * field when it runs its bindings. getDialog returns whatever was last stored, so it is null until
 * setDialog has been called.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.custom.dialog.RemindDialog;

public abstract class DialogRemindBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDialogChooseContent;

    @NonNull
    public final TextView tvDialogChooseTitle;

    /**
     * May be null. DialogRemindBindingImpl writes it in setDialog before it requests a rebind.
     */
    @Bindable
    protected RemindDialog dialog;

    /**
     * Each view reference is assigned once here and never changed afterwards, so callers may hold
     * them for the life of the binding; localFieldCount goes to the superclass, which sizes its
     * observable-tracking slots from it.
     */
    protected DialogRemindBinding(Object bindingComponent, View root, int localFieldCount, View divider, TextView tvCancel, TextView tvConfirm, TextView tvDialogChooseContent, TextView tvDialogChooseTitle) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDialogChooseContent = tvDialogChooseContent;
        this.tvDialogChooseTitle = tvDialogChooseTitle;
    }

    /**
     * Meant for a view whose tree came from R.layout.dialog_remind; this overload always falls
     * back to the default component from DataBindingUtil.
     */
    public static DialogRemindBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRemindBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (DialogRemindBinding) ViewDataBinding.bind(component, view, R.layout.dialog_remind);
    }

    @NonNull
    public static DialogRemindBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRemindBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRemindBinding inflateWithRootAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_remind, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRemindBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_remind, null, false, component);
    }

    @Nullable
    public RemindDialog getDialog() {
        return this.dialog;
    }

    /**
     * In DialogRemindBindingImpl this stores the dialog, marks it dirty and schedules
     * executeBindings. Passing null clears both click handlers.
     */
    public abstract void setDialog(@Nullable RemindDialog remindDialog);
}
