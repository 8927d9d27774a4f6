/*
 * Builds the order-details binding from an inflated view tree. mapBindings gathers the root layout
 * and five views with ids into an array, and the private constructor hands them to
 * OrderDetailsBinding by slot. No expressions or variables are bound, so a single dirty flag only
 * records whether a pass has run since invalidateAll.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class OrderDetailsBindingImpl extends OrderDetailsBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout,
     * which is why the numbers start at 1.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.iv_toolbar_back, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.tab, 4);
        viewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public OrderDetailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 6 is one slot for the root plus the five ids, so it covers the highest
        // slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private OrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TabLayout) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (ViewPager) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag, and setRootTag then records this binding on root so it can
        // be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1; it stays set until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the flag is already set when the pass is scheduled
        // and the monitor is not held while scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; a pass only clears the flag so hasPendingBindings turns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
