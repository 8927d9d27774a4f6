/*
 * Builds the settings binding from an inflated view tree. mapBindings fills an 11-slot array with
 * the root layout, an inner LinearLayout and nine views found by id, and the private constructor
 * passes the nine to SettingBinding by slot while keeping the two layouts itself. No expressions
 * are bound, so one dirty flag only records whether a pass has run since invalidateAll.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class SettingBindingImpl extends SettingBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 2 through 10; slot 0 is the root and slot 1 the inner layout, neither
     * of which is looked up here.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.iv_toolbar_back, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.iv_password, 5);
        viewsWithIds.put(R.id.iv_phone, 6);
        viewsWithIds.put(R.id.iv_voice, 7);
        viewsWithIds.put(R.id.rl_version, 8);
        viewsWithIds.put(R.id.iv_version, 9);
        viewsWithIds.put(R.id.tv_version, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final LinearLayout itemsLayout;

    public SettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 11 covers slots 0 through 10: the two layouts plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observed fields, and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags of both layouts, and setRootTag then records this binding on root so it
        // can be found from that view later.
        this.rootLayout.setTag(null);
        this.itemsLayout = (LinearLayout) bindings[1];
        this.itemsLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start value with 0x1 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1 so hasPendingBindings reports pending work until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the flag is set before the pass is scheduled and
        // the monitor is not held while scheduling.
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
        synchronized(this) {
            // No expressions exist; executeBindings only clears the flag, and the views keep what the layout
            // gave them.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
