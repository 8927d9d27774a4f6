/*
 * Concrete binding for item_no_more. The constructor lets mapBindings collect the layout's one
 * TextView, keeps it, and registers itself on the root. mDirtyFlags tracks pending work:
 * invalidateAll sets it to 1 and asks for a rebind, and executeBindings clears it to 0. With no
 * variables or observed fields, executeBindings writes nothing to the view.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNoMoreBindingImpl extends ItemNoMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null table means no extra id-only views are looked up during mapping.
        sViewsWithIds = null;
    }

    /**
     * Starting at -1 sets every bit, so work counts as pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView tvNoMore;

    public ItemNoMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 makes mapBindings return a one-slot array, and slot 0 holds the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNoMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to receive.
        super(bindingComponent, root, 0
            );
        this.tvNoMore = (TextView) bindings[0];
        this.tvNoMore.setTag(null);
        // Storing the binding on the root lets the bind methods find this instance for the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll and executeBindings also change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
