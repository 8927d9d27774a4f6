/*
 * Binds the menu dialog layout, which has no bound variables. The constructor maps three views
 * once (root at index 0, title at 1, list at 2) and hands the title and list to the base class.
 * mDirtyFlags records only whether a binding pass is pending, and executeBindings just clears it
 * because no view here depends on data.
 */
package com.drabelia.framework;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogMenuListBindingImpl extends DialogMenuListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.dialog_list, 2);
    }
    // views
    @NonNull
    private final LinearLayout mLayoutRoot;

    /**
     * Starts at -1 so that every bit is set and hasPendingBindings reports true until the first
     * executeBindings call.
     */
    private long mDirtyFlags = -1L;

    public DialogMenuListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, because this binding declares no
        // variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses means a concurrent invalidation
            // either lands before this pass or marks a new one.
            mDirtyFlags = 0;
        }
    }
    private DialogMenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mLayoutRoot = (LinearLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first binding pass, so the binding starts out
        // pending even though the flag was already nonzero.
        invalidateAll();

    }

}
