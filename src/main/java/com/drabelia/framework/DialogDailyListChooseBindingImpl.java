/*
 * Binds a ConfirmDialog to the two TextView buttons at the bottom of a dialog layout. setVm, or
 * setVariable with the click id, stores the dialog, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock; when bit 1 or 2 is set, it hands
 * the dialog to two reusable listener objects and attaches them. The first button forwards to
 * onPositiveClick and the second to onNegativeClick. No observable fields are tracked, so only
 * setVm and invalidateAll cause rebinds.
 */
package com.drabelia.framework;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabelia.framework.support.dialog.ConfirmDialog;

/**
 * Binding for the two bottom buttons. It reuses the vm field from its parent and routes the button
 * clicks to a ConfirmDialog.
 */
public class DialogDailyListChooseBindingImpl extends DialogDailyListChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first bind with a non-null dialog and then reused; each later bind only swaps
     * the dialog it points to.
     */
    private SecondClickListener mSecondListener;

    private FirstClickListener mFirstListener;
    /**
     * Starts with all bits set so hasPendingBindings reports work before the first bind. Bit 1
     * marks vm and bit 2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mLayoutBottom;
    @NonNull
    private final TextView mFirstButton;
    @NonNull
    private final TextView mSecondButton;

    public DialogDailyListChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the bottom layout and 1 and 2 are the buttons. There is no id table,
        // so all three are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is accepted. Any other id returns false so the caller can tell
        // the variable was not used.
        if (BindingVariables.CLICK == variableId) {
            setVm((ConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
                // Bit 2 falls inside the mask 3 tested in executeBindings, so a full invalidation
                // re-attaches both listeners.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registers no observed fields (count 0), so no field
        // change can ever reach here.
        return false;
    }

    @Override
    public void setVm(@Nullable ConfirmDialog Click) {
        this.vm = Click;
        synchronized(this) {
            // Bit 1 falls inside mask 3, so the next executeBindings pass rewires both buttons to
            // this dialog.
            mDirtyFlags |= 1;
        }
        // Reports the change under the click id to observers of this binding, which is itself
        // observable.
        notifyPropertyChanged(BindingVariables.CLICK);
        // Only schedules the pass; the buttons change when executeBindings runs, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits together under the lock. Changes that arrive after this
            // point stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both listeners get the same dialog even if setVm runs during
        // the pass.
        ConfirmDialog click = vm;
        com.drabelia.framework.DialogDailyListChooseBindingImpl.SecondClickListener clickSecondClickListener = null;
        com.drabelia.framework.DialogDailyListChooseBindingImpl.FirstClickListener clickFirstClickListener = null;

        // Mask 3 covers bit 1 (setVm) and bit 2 (invalidateAll). Example: after setVm only,
        // dirtyFlags is 1 and 1 & 3 = 1, so the listeners are rebuilt; with 0 the buttons are left
        // untouched.
        if ((dirtyFlags & 3) != 0) {



                // With a null dialog both listeners stay null, so the buttons lose their click
                // handling.
                if (click != null) {
                    // read click.onNegativeClick(view)
                    if (mSecondListener == null) {
                        mSecondListener = new com.drabelia.framework.DialogDailyListChooseBindingImpl.SecondClickListener();
                    }
                    // For a non-null dialog setClick returns the listener itself, so the local
                    // ends up as the shared instance.
                    clickSecondClickListener = mSecondListener.setClick(click);
                    // read click.onPositiveClick(view)
                    if (mFirstListener == null) {
                        mFirstListener = new com.drabelia.framework.DialogDailyListChooseBindingImpl.FirstClickListener();
                    }
                    clickFirstClickListener = mFirstListener.setClick(click);
                }
        }
        // Same mask as the read step, so the buttons are only touched in a pass that recomputed
        // their listeners.
        if ((dirtyFlags & 3) != 0) {

            this.mFirstButton.setOnClickListener(clickFirstClickListener);
            this.mSecondButton.setOnClickListener(clickSecondClickListener);
        }
    }
    private DialogDailyListChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mLayoutBottom = (LinearLayout) bindings[0];
        // Clears the binding markers now that the views are captured.
        this.mLayoutBottom.setTag(null);
        this.mFirstButton = (TextView) bindings[1];
        this.mFirstButton.setTag(null);
        this.mSecondButton = (TextView) bindings[2];
        this.mSecondButton.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Schedules the first bind. The constructor itself does not bind views synchronously.
        invalidateAll();

    }
    /**
     * onClick assumes a non-null dialog. setClick returns null for a null value, so only a bound
     * listener is ever attached.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        /**
         * Shared with the attached button, so a later setClick changes which dialog an already
         * attached listener calls.
         */
        private ConfirmDialog click;

        public com.drabelia.framework.DialogDailyListChooseBindingImpl.FirstClickListener setClick(ConfirmDialog value) {
            this.click = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.click.onPositiveClick(arg0);
        }
    }
    /**
     * Same pattern as FirstClickListener, but clicks go to onNegativeClick; attached to the second
     * button.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private ConfirmDialog click;

        public com.drabelia.framework.DialogDailyListChooseBindingImpl.SecondClickListener setClick(ConfirmDialog value) {
            this.click = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.click.onNegativeClick(arg0);
        }
    }
}
