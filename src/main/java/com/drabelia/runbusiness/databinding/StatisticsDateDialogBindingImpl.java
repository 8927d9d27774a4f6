/*
 * Wires the statistics date dialog's three clickable views to the dialog. setDialog stores the
 * dialog, sets bit 0x1 and requests a rebind. executeBindings later points the start-date text at
 * selectStartDate, the end-date text at selectEndDate and the confirm button at confirm. The
 * confirm button is held privately here because the base class exposes only the four texts. Each
 * listener object is created once and repointed at the current dialog on later passes, and dirty
 * bits are read and written under a lock on this binding.
 */
package com.drabelia.runbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.dialog.StatisticsDateDialog;

public class StatisticsDateDialogBindingImpl extends StatisticsDateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two labels are found by id in slots 4 and 5. Slots 1 to 3 (start date, end date,
        // confirm button) are found by layout tag and slot 0 is the root, which is why mapBindings
        // is asked for 6 slots.
        sViewsWithIds.put(R.id.tv_start_date_label, 4);
        sViewsWithIds.put(R.id.tv_end_date_label, 5);
    }
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView btnConfirm;
    // listeners
    private StartDateClickListener mStartDateListener;
    private EndDateClickListener mEndDateListener;
    private ConfirmClickListener mConfirmListener;

    public StatisticsDateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StatisticsDateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: 2 is the end date, 5 the end label, 1
        // the start date and 4 the start label.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.btnConfirm = (TextView) bindings[3];
        // Tags are cleared on the views that were found by tag.
        this.btnConfirm.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Triggers the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 marks a new dialog; the bind pass tests both
                // through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 15 is accepted and routed to setDialog; any other id returns false.
        if (15 == variableId) {
            setDialog((com.drabelia.runbusiness.custom.dialog.StatisticsDateDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable StatisticsDateDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that variable 15 changed before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setDialog's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.drabelia.runbusiness.custom.dialog.StatisticsDateDialog dialog = this.dialog;
        StartDateClickListener dialogSelectStartDateAndroidViewViewOnClickListener = null;
        EndDateClickListener dialogSelectEndDateAndroidViewViewOnClickListener = null;
        ConfirmClickListener dialogConfirmAndroidViewViewOnClickListener = null;

        // Example: after setDialog(d) the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // listeners are repointed at d; with a null dialog all three locals stay null.
        if ((dirtyFlags & 0x3L) != 0
                && (dialog) != null) {
            // read dialog::selectStartDate
                if (mStartDateListener == null) {
                    mStartDateListener = new StartDateClickListener();
            }
            dialogSelectStartDateAndroidViewViewOnClickListener = mStartDateListener.withValue(dialog);
            // read dialog::selectEndDate
                if (mEndDateListener == null) {
                    mEndDateListener = new EndDateClickListener();
            }
            dialogSelectEndDateAndroidViewViewOnClickListener = mEndDateListener.withValue(dialog);
            // read dialog::confirm
                if (mConfirmListener == null) {
                    mConfirmListener = new ConfirmClickListener();
            }
            dialogConfirmAndroidViewViewOnClickListener = mConfirmListener.withValue(dialog);
        }
        // Applied whenever a bit in 0x3 is set, so a null dialog clears all three listeners at
        // once.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnConfirm.setOnClickListener(dialogConfirmAndroidViewViewOnClickListener);
            this.tvEndDate.setOnClickListener(dialogSelectEndDateAndroidViewViewOnClickListener);
            this.tvStartDate.setOnClickListener(dialogSelectStartDateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class StartDateClickListener implements android.view.View.OnClickListener{
        private StatisticsDateDialog value;
        public StartDateClickListener withValue(StatisticsDateDialog value) {
            this.value = value;
            // A null dialog returns null, which setOnClickListener treats as removing the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the dialog's handler.
            this.value.selectStartDate(arg0); 
        }
    }
    public static class EndDateClickListener implements android.view.View.OnClickListener{
        private StatisticsDateDialog value;
        public EndDateClickListener withValue(StatisticsDateDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectEndDate(arg0); 
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private StatisticsDateDialog value;
        public ConfirmClickListener withValue(StatisticsDateDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
