/*
 * Resolves the location search layout's views and binds no data. mapBindings fills four slots. The
 * constructor passes the cancel button, search field and result list to LocationSearchBinding and
 * keeps the root here, and invalidateAll schedules a pass that only clears the flag.
 */
package com.drabelia.runbusiness;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_location_search with no variables and no expressions. It only locates views, so a
 * pass never has anything to refresh.
 */
public class LocationSearchBindingImpl extends LocationSearchBinding {

    /**
     * No included layouts, so every slot is a plain view.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root llRoot and slots 1 to 3 are the id-only views, which is why
        // mapBindings is given 4.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.et_content, 1);
        viewsWithIds.put(R.id.btn_cancel, 2);
        viewsWithIds.put(R.id.rv_search_list, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llRoot;


    public LocationSearchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array holds the root at slot 0 and the three id-mapped views after it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private LocationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. The arguments follow the parent's parameter order (btnCancel,
        // etContent, rvSearchList), so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout) bindings[3]
            );
        // The root is kept only so that its binding tag can be cleared.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since a full refresh is the only reason to rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // -1 before the first pass and 1 after invalidateAll both count as pending. Only
        // executeBindings sets the flag back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id is reported as set without anything being stored, since this binding has no
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because no view depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
