/*
 * Binding for a log row that puts OrderLogInfo.getContent into its one bound TextView.
 * setOrderLogInfo, called directly or through setVariable, stores the entity, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock, then reads the content and writes the text if either bit was set. The other
 * three views are only handed to the superclass.
 */
package com.drabelia.runbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.OrderLogInfo;

/**
 * Shows an OrderLogInfo's content in a RelativeLayout row. Only view 1 is data-bound; the date,
 * time and line views are reached by id and filled elsewhere.
 */
public class ItemLogBindingImpl extends ItemLogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These indices must match the casts in the private constructor: 2 is date, 3 is time, 4
        // is the line layout. Indices 0 and 1 are the bound views.
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.rl_line, 4);
    }

    // 0x1: orderLogInfo changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Index 1, the only view that executeBindings writes to.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each index 0–4. Adding an id view
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is watched, so onFieldChange never fires.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that located this view during mapping, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 32: id of the orderLogInfo variable
        if (32 == variableId) {
            // Unchecked cast: any non-OrderLogInfo value under id 32 throws ClassCastException.
            setOrderLogInfo((OrderLogInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderLogInfo(@Nullable OrderLogInfo orderLogInfo) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.orderLogInfo = orderLogInfo;
        // OR keeps 0x2 set if a full invalidate is still pending.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The entity is held as a plain object and changes inside it are not watched, so only a
        // new setOrderLogInfo call refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear are done together under the lock. A setter running during this pass
            // sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both checks use the same object even if a setter replaces the
        // field during the pass.
        OrderLogInfo orderLogInfo = this.orderLogInfo;
        java.lang.String orderLogInfoContent = null;

        // 0x3 covers both bits. After construction the flags are 0x2 and 0x2 & 0x3 = 2, so the
        // text is written. After a setter alone the flags are 0x1, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null entity leaves the text null, which clears the view.
            if (orderLogInfo != null) {
                // read orderLogInfo.getContent()
                orderLogInfoContent = orderLogInfo.getContent();
            }
        }
        // The same mask guards the write, so content read above is always written in the same
        // pass. With flags of 0 neither branch runs and the view keeps its text.
        if ((dirtyFlags & 0x3L) != 0) {

            // This adapter compares the value with the current text and skips the update when it
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderLogInfoContent);
        }
    }
}
