/*
 * View-holding binding for a layout whose root LinearLayout wraps a TabLayout and a ViewPager,
 * which the superclass receives from slots 1 and 2 of the mapped array. There are no variables or
 * observed fields, so a single dirty bit drives the cycle. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. After construction, every
 * read and write of mDirtyFlags happens inside a block synchronized on this instance.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab strip and pager but binds no variables. executeBindings only clears the flag.
 */
public class TotalOrderFragmentBindingImpl extends TotalOrderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Zero by default until the private constructor assigns -1, after which invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags;

    /**
     * The only use of this root reference in the class is clearing its mapping tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 1 is the tab layout and slot 2 the pager, matching the casts in the private
        // constructor. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public TotalOrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock sees the latest value written by invalidateAll or
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed (local field count 0), so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is enough to make
        // hasPendingBindings false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private TotalOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        // Set before invalidateAll, which narrows it to bit 0.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings used this tag to find the root, so clearing it leaves the tag free for other
        // code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
