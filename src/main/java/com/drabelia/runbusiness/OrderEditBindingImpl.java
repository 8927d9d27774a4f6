/*
 * Resolves the order-edit layout's views and binds no data. The public constructor has mapBindings
 * fill a three-slot array. The private constructor then hands the tab strip and the pager to
 * OrderEditBinding, keeps the root and calls invalidateAll. invalidateAll sets one dirty bit and
 * requests a rebind, hasPendingBindings reports that bit, and executeBindings clears it without
 * touching any view.
 */
package com.drabelia.runbusiness;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_order_edit, a TabLayout and a ViewPager under a LinearLayout root.
 */
public class OrderEditBindingImpl extends OrderEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 and 2 are the tab strip and the pager, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llTabRoot;
    // State
    private long mDirtyFlags = -1L;
    /**
     * The views are resolved before delegating, so the private constructor can cast fixed array
     * slots to their view types.
     */
    public OrderEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is registered, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        // A layout that puts another view type at the root makes this cast throw
        // ClassCastException during construction.
        this.llTabRoot = (android.widget.LinearLayout) bindings[0];
        this.llTabRoot.setTag(null);
        setRootTag(root);
        // Invalidate to trigger bindings to be executed
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use.
        // This matters because long writes are not guaranteed atomic across threads in Java.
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
    /**
     * The argument is ignored, so passing any object, including null, changes nothing.
     */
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
