/*
 * Wires the dialog_choose layout to a ChooseDialog. setDialog stores the dialog, sets a dirty bit
 * and asks for a rebind. executeBindings later reads and clears the dirty bits under the object
 * lock, then attaches click listeners to the cancel and confirm text views. Each nested listener
 * holds one dialog and forwards clicks to that dialog's cancel or confirm method, and each
 * listener instance is created once and reused on later rebinds. The constructor invalidates
 * everything, so the first pass always runs.
 */
package com.drabelia.runbusiness;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChooseDialogBindingImpl extends ChooseDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_choose_title, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvCancel;
    @NonNull
    private final android.widget.TextView tvConfirm;
    // listeners
    private com.drabelia.runbusiness.ChooseDialogBindingImpl.CancelClickListener cancelListener;
    private com.drabelia.runbusiness.ChooseDialogBindingImpl.ConfirmClickListener confirmListener;
    // State
    private long mDirtyFlags = -1L;
    public ChooseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the view array, one entry for each slot from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured, so the tag is not left on
        // it.
        this.llRoot.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[2];
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Invalidate to trigger bindings to be executed
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, because 0x2 means rebind everything, which already
                // covers a pending dialog change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setDialog or invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id for the dialog variable, the same id setDialog reports through
        // notifyPropertyChanged. Any other id is ignored and false is returned.
        if (15 == variableId) {
            setDialog((com.drabelia.runbusiness.custom.dialog.ChooseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.drabelia.runbusiness.custom.dialog.ChooseDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons survive until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (its local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setDialog call that arrives during the
        // rest of this pass then sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable name
        com.drabelia.runbusiness.custom.dialog.ChooseDialog dialog = this.dialog;
        // listeners
        com.drabelia.runbusiness.ChooseDialogBindingImpl.CancelClickListener dialogCancelAndroidViewViewOnClickListener = null;
        com.drabelia.runbusiness.ChooseDialogBindingImpl.ConfirmClickListener dialogConfirmAndroidViewViewOnClickListener = null;

        // 0x3 matches either bit. Straight after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so this block runs even if setDialog was never called.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null dialog both locals stay null. The setOnClickListener calls below then
            // remove any listener left from an earlier dialog.
            if (dialog != null) {
                // read dialog::confirm
                dialogConfirmAndroidViewViewOnClickListener = ((confirmListener == null) ? (confirmListener = new com.drabelia.runbusiness.ChooseDialogBindingImpl.ConfirmClickListener()) : confirmListener).setDialog(dialog);
                // read dialog::cancel
                dialogCancelAndroidViewViewOnClickListener = ((cancelListener == null) ? (cancelListener = new com.drabelia.runbusiness.ChooseDialogBindingImpl.CancelClickListener()) : cancelListener).setDialog(dialog);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped when no bit is set, so listeners are not reassigned when nothing has
            // changed.
            this.tvCancel.setOnClickListener(dialogCancelAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(dialogConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.drabelia.runbusiness.custom.dialog.ChooseDialog value;
        public CancelClickListener setDialog(com.drabelia.runbusiness.custom.dialog.ChooseDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the caller pass the result straight to
            // setOnClickListener, which leaves the view without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls this listener's setDialog only with a non-null dialog, so
            // value holds that dialog whenever the view carries this listener.
            this.value.cancel(arg0); 
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.drabelia.runbusiness.custom.dialog.ChooseDialog value;
        public ConfirmClickListener setDialog(com.drabelia.runbusiness.custom.dialog.ChooseDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm(arg0); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
