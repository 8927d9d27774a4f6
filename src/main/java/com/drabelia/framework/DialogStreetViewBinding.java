/*
 * Gives typed access to the dialog_street_view layout: the bottom container, the load-more list,
 * tvLine and the title. It also holds three bindable variables: two Boolean visibility switches
 * and a LoadMoreListDialog model. The getters return the stored fields. The setters are abstract,
 * so the concrete subclass can mark its own dirty bits and schedule a rebind when a value changes.
 * The bind and inflate overloads follow one pattern: versions without a component supply
 * DataBindingUtil's default component and delegate, and the final step casts the library's result
 * to this type.
 */
package com.drabelia.framework;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.framework.support.dialog.LoadMoreListDialog;
import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;

public abstract class DialogStreetViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LoadMoreSwipeRefreshNoMoreDataLayout refreshLayout;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvTitle;
    /**
     * The boxed Boolean fields stay null until a setter runs, so readers must handle null as well
     * as true and false.
     */
    @Bindable
    protected Boolean isLastVisible;
    @Bindable
    protected Boolean isPositiveVisible;
    /**
     * Set only through setViewModel in the subclass; the getter just returns whatever value was
     * stored last.
     */
    @Bindable
    protected LoadMoreListDialog viewModel;

    protected DialogStreetViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutBottom
        , LoadMoreSwipeRefreshNoMoreDataLayout refreshLayout
        , TextView tvLine
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.refreshLayout = refreshLayout;
        this.tvLine = tvLine;
        this.tvTitle = tvTitle;
    }

    public static DialogStreetViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStreetViewBinding bind(@NonNull View view,  @Nullable Object component) {
        // The cast succeeds only if the binding created for R.layout.dialog_street_view is of this
        // type.
        return (DialogStreetViewBinding)bind(component, view, R.layout.dialog_street_view);
    }

    @NonNull
    public static DialogStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DialogStreetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStreetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root serves only for layout parameters, and the caller
        // attaches the returned view.
        return (DialogStreetViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_street_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogStreetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a parent.
        return (DialogStreetViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_street_view, null, false, component);
    }
    @Nullable
    public Boolean getIsLastVisible() {
        return isLastVisible;
    }

    /**
     * An implementation has to store the value in isLastVisible, because getIsLastVisible reads
     * that field directly.
     */
    public abstract void setIsLastVisible(@Nullable Boolean IsLastVisible);
    @Nullable
    public Boolean getIsPositiveVisible() {
        return isPositiveVisible;
    }

    /**
     * Likewise, an implementation must write isPositiveVisible for getIsPositiveVisible to reflect
     * the change.
     */
    public abstract void setIsPositiveVisible(@Nullable Boolean IsPositiveVisible);
    @Nullable
    public LoadMoreListDialog getViewModel() {
        return viewModel;
    }

    /**
     * An implementation must write the viewModel field, which is the only place getViewModel reads
     * from.
     */
    public abstract void setViewModel(@Nullable LoadMoreListDialog viewModel);
}
