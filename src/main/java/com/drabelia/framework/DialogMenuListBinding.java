/*
 * Gives typed access to the title text and the load-more list in the dialog_menu_list layout. The
 * binding comes either from inflating that layout or from binding a view that is already inflated.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the overloads that take one, which cast the library's ViewDataBinding result to this type. A
 * concrete subclass locates the two views and passes them to the protected constructor.
 */
package com.drabelia.framework;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;

public abstract class DialogMenuListBinding extends ViewDataBinding {

    /**
     * Both view fields are final and set once in the constructor, so for the binding's whole
     * lifetime they refer to the same views.
     */
    @NonNull
    public final LoadMoreSwipeRefreshNoMoreDataLayout dialogList;
    @NonNull
    public final TextView dialogTitle;

    protected DialogMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadMoreSwipeRefreshNoMoreDataLayout dialogList
        , TextView dialogTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogList = dialogList;
        this.dialogTitle = dialogTitle;
    }

    public static DialogMenuListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMenuListBinding bind(@NonNull View view,  @Nullable Object component) {
        // The cast holds only if the binding that the library creates for
        // R.layout.dialog_menu_list is of this type; otherwise it throws ClassCastException.
        return (DialogMenuListBinding)bind(component, view, R.layout.dialog_menu_list);
    }

    @NonNull
    public static DialogMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DialogMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters, and the caller
        // still has to add the returned root view to a parent.
        return (DialogMenuListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_menu_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated root is not added to any
        // view group and the caller has to place it.
        return (DialogMenuListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_menu_list, null, false, component);
    }
}
