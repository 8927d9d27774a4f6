/*
 * Binding for a layout with no variables that only holds references to its root RelativeLayout and
 * one ImageView. The public constructor maps the view tree into a two-slot array, and the private
 * one casts the slots, clears the root tag and calls invalidateAll. mDirtyFlags is the only state.
 * invalidateAll sets bit 0 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero, all under the instance lock.
 */
package com.drabelia.runbusiness;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_start_up, an ImageView under a RelativeLayout root.
 */
public class StartUpBindingImpl extends StartUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the image, so mapBindings is asked for 2 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    // State
    private long mDirtyFlags = -1L;
    public StartUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StartUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable variable exists, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // mapBindings found the root by its tag, so nulling the tag afterwards leaves it free for
        // other code.
        this.rlRoot.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Invalidate to trigger bindings to be executed
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock pairs this write with the read in hasPendingBindings and the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id, though none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // With nothing bound, a binding pass only clears the flags so that hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
