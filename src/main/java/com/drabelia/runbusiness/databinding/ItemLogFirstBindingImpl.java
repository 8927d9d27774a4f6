/*
 * Fills the item_log_first row from an OrderLogInfo, while the date, time and line views are only
 * located and handed to the base class. The setter and invalidateAll record what changed in
 * mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits under the
 * instance lock and writes the entity's content into the text view.
 */
package com.drabelia.runbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.OrderLogInfo;

/**
 * Same behaviour as the item_log row binding: only view 1 takes the entity's content.
 */
public class ItemLogFirstBindingImpl extends ItemLogFirstBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 4 of the bindings array; slot 0 (root) and slot 1 (the content
     * text) are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.rl_line, 4);
    }

    // 0x1: orderLogInfo changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemLogFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLogFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that was needed only to locate these views; setRootTag below then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write the content even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32: id of the orderLogInfo variable
        if (32 == variableId) {
            setOrderLogInfo((OrderLogInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderLogInfo(@Nullable OrderLogInfo orderLogInfo) {
        this.mOrderLogInfo = orderLogInfo;
        synchronized (this) {
            // Sets bit 0x1 under the lock; 0x1 & 0x3 is non-zero, so the next executeBindings
            // rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderLogInfo orderLogInfo = mOrderLogInfo;
        java.lang.String orderLogInfoContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null entity the content stays null and the text view is emptied.
            if (orderLogInfo != null) {
                // read orderLogInfo.getContent()
                orderLogInfoContent = orderLogInfo.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderLogInfoContent);
        }
    }
}
