/*
 * Binds an OrderLogInfo to the item_log_last row by writing its content into contentText, the
 * handle the base class also exposes. Changes are recorded as bits in mDirtyFlags under the
 * instance lock and acted on in executeBindings, which the base class runs after requestRebind.
 * The date, time and line views are located but left unwritten here.
 */
package com.drabelia.runbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.OrderLogInfo;

public class ItemLogLastBindingImpl extends ItemLogLastBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 come from view ids; slot 0 (root) and slot 1 (contentText) are found by binding
     * tags, since contentText is absent from this map.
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

    public ItemLogLastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLogLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // contentText is reached through the base-class handle because this class keeps no private
        // field for it.
        this.contentText.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the content even if setOrderLogInfo is never called.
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
            // Stays true from any setter or invalidateAll call until executeBindings zeroes the
            // flags.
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
            // Unknown ids return false, so a caller setting variables generically can tell this
            // layout does not declare them.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderLogInfo(@Nullable OrderLogInfo orderLogInfo) {
        this.mOrderLogInfo = orderLogInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderLogInfoContent = null;
        OrderLogInfo orderLogInfo = mOrderLogInfo;

        // Mask 0x3 covers both the variable bit and the invalidate-all bit; after invalidateAll,
        // 0x2 & 0x3 = 0x2, so the content is read even though the variable bit is clear.
        if ((dirtyFlags & 0x3L) != 0) {

            if (orderLogInfo != null) {
                // read orderLogInfo.getContent()
                orderLogInfoContent = orderLogInfo.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, orderLogInfoContent);
        }
    }
}
