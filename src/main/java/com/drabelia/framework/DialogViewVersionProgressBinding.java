/*
 * Gives typed access to the progress bar and the progress text in the dialog_view_version_progress
 * layout. Both views are passed into the protected constructor by a concrete subclass. The binding
 * comes either from inflating the layout or from binding an existing view. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the overloads that take
 * one, which cast the library's result to this type.
 */
package com.drabelia.framework;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogViewVersionProgressBinding extends ViewDataBinding {

    /**
     * Both views are final and assigned once in the constructor, so they keep referring to the
     * same views from inflation onward.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvProgress;

    protected DialogViewVersionProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , TextView tvProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
    }

    public static DialogViewVersionProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewVersionProgressBinding bind(@NonNull View view,  @Nullable Object component) {
        // The cast holds only if the binding created for R.layout.dialog_view_version_progress is
        // of this type; otherwise it throws ClassCastException.
        return (DialogViewVersionProgressBinding)bind(component, view, R.layout.dialog_view_version_progress);
    }

    @NonNull
    public static DialogViewVersionProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DialogViewVersionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogViewVersionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters, and the caller
        // attaches the returned view.
        return (DialogViewVersionProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_view_version_progress, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogViewVersionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated root is not attached to
        // anything until the caller adds it.
        return (DialogViewVersionProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_view_version_progress, null, false, component);
    }
}
