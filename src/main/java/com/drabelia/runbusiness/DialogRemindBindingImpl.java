/*
 * Connects the remind dialog layout's cancel and confirm text views to a RemindDialog's cancel and
 * confirm methods. mapBindings fills six slots, and the constructor passes the typed views to
 * DialogRemindBinding, clears their tags and calls invalidateAll. setDialog stores the dialog,
 * sets bit 0 and requests a rebind. executeBindings then takes the flags, points the two cached
 * listener objects at the current dialog and sets them on the views. When there is no dialog, it
 * sets null instead. The dialog is not observed, so the handlers change only on setDialog or
 * invalidateAll.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.custom.dialog.RemindDialog;

/**
 * Wires the cancel and confirm text views to a RemindDialog. Bit 0 means the dialog changed and
 * bit 1 means a full invalidation, so mask 3 covers both.
 */
public class DialogRemindBindingImpl extends DialogRemindBinding {

    /**
     * No included layouts, so every slot is a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Both listeners are created lazily, on the first pass that has a non-null dialog, and are
     * then reused for the life of the binding.
     */
    private ConfirmClickListener mDialogConfirmAndroidViewViewOnClickListener;
    private CancelClickListener mDialogCancelAndroidViewViewOnClickListener;
    private long mDirtyFlags;

    /**
     * The root LinearLayout takes slot 0. It is kept only so that its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Forwards clicks to RemindDialog.cancel. One instance per binding is cached and retargeted in
     * executeBindings instead of allocating a new listener each pass.
     */
    public static class CancelClickListener implements View.OnClickListener {
        /**
         * Holds the dialog from the most recent setValue call. Each pass with a dialog overwrites
         * it.
         */
        private RemindDialog value;

        /**
         * Returns null for a null dialog, which makes the caller clear the view's listener.
         */
        public CancelClickListener setValue(RemindDialog remindDialog) {
            this.value = remindDialog;
            if (remindDialog == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here, because this listener is only attached after setValue
            // returned it for a non-null dialog.
            this.value.cancel(view);
        }
    }

    /**
     * Same as CancelClickListener but forwards to RemindDialog.confirm.
     */
    public static class ConfirmClickListener implements View.OnClickListener {
        private RemindDialog value;

        public ConfirmClickListener setValue(RemindDialog remindDialog) {
            this.value = remindDialog;
            if (remindDialog == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.confirm(view);
        }
    }

    static {
        // Title, content and divider are found by id at slots 3 to 5. The tagged cancel and
        // confirm views take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_choose_title, 3);
        sViewsWithIds.put(R.id.tv_dialog_choose_content, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    /**
     * Six slots: the root, the two tagged text views at slots 1 and 2, and the three id-only views
     * at slots 3 to 5.
     */
    public DialogRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // The -1 from the constructor counts as pending until the first pass clears it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 1 alone passes the mask-3 test in executeBindings, so
            // no pending work is lost.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 15 is accepted. It is the same id that setDialog reports through
        // notifyPropertyChanged.
        if (15 != variableId) {
            return false;
        }
        setDialog((RemindDialog) variable);
        return true;
    }

    @Override
    public void setDialog(@Nullable RemindDialog remindDialog) {
        // The dialog is not registered for observation (local field count 0), so only a new
        // setDialog call rebinds the listeners.
        this.dialog = remindDialog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of the binding that variable 15 changed, separately from the rebind
        // requested next.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ConfirmClickListener confirmClickListener;
        CancelClickListener cancelClickListener;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The dialog is read after the flags are taken. A setDialog call that lands after this
        // point sets bit 0 again, so its dialog is bound on the next pass.
        RemindDialog remindDialog = this.dialog;
        // With no dialog or nothing dirty, both listeners stay null. When a bit is set, that null
        // removes the click handlers.
        if ((dirtyFlags & 3) == 0 || remindDialog == null) {
            confirmClickListener = null;
            cancelClickListener = null;
        } else {
            ConfirmClickListener confirmListener = this.mDialogConfirmAndroidViewViewOnClickListener;
            if (confirmListener == null) {
                confirmListener = new ConfirmClickListener();
                this.mDialogConfirmAndroidViewViewOnClickListener = confirmListener;
            }
            // The dialog is non-null on this branch, so setValue returns the listener itself
            // rather than null.
            confirmClickListener = confirmListener.setValue(remindDialog);
            CancelClickListener cancelListener = this.mDialogCancelAndroidViewViewOnClickListener;
            if (cancelListener == null) {
                cancelListener = new CancelClickListener();
                this.mDialogCancelAndroidViewViewOnClickListener = cancelListener;
            }
            cancelClickListener = cancelListener.setValue(remindDialog);
        }
        // Bit 0 or bit 1 attaches or clears the handlers.
        if ((dirtyFlags & 3) != 0) {
            this.tvCancel.setOnClickListener(cancelClickListener);
            this.tvConfirm.setOnClickListener(confirmClickListener);
        }
    }

    private DialogRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is divider, cancel, confirm, content, title, matching slots 5, 1, 2, 4,
        // 3.
        super(bindingComponent, root, 0, (View) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Marks every bit pending. invalidateAll, two statements later, replaces this with 2
        // before any pass can run.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
}
