/*
 * Concrete binding for the printer-type dialog that turns its dialog variable into a click
 * listener. setDialog or setVariable(15, …) stores the dialog, sets dirty bit 0 and requests a
 * rebind; invalidateAll sets bit 1. executeBindings takes and clears the flags under a lock, and
 * when either bit is set it binds one reused PrinterTypeClickHandler to the dialog. It installs
 * that handler on the TextView in slot 1, so a click calls dialog.cancel(View). When the dialog is
 * null the listener is set to null, which removes any earlier one.
 */
package com.drabelia.runbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.dialog.PrinterTypeDialog;

public class PrinterTypeDialogBindingImpl extends PrinterTypeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 2 of the three-slot array; slot 1, the click TextView, is not listed here and is
        // reached through its layout tag rather than an id.
        viewIds.put(R.id.jumpRecycle, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView clickTarget;
    // listeners
    private PrinterTypeClickHandler clickHandler;

    // bit 0: dialog changed, bit 1: full rebind
    private long dirtyFlags = 0xffffffffffffffffL;

    public PrinterTypeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private PrinterTypeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickTarget = (TextView) bindings[1];
        // Clears the tag used during mapping, in the same way as the root layout above.
        this.clickTarget.setTag(null);
        setRootTag(root);
        // Runs only after both views are assigned, because executeBindings touches clickTarget.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; executeBindings tests the mask 0x3, so this bit alone is
            // enough to install the listener.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same id that setDialog passes to notifyPropertyChanged.
        if (15 == variableId) {
            setDialog((PrinterTypeDialog) variable);
        }
        else {
            // A false return tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable PrinterTypeDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            // Bit 0 is set under the lock before the rebind request, so the next executeBindings
            // sees it.
            dirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is scheduled.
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
            // Taking a snapshot and zeroing inside the lock means a setDialog that arrives during
            // execution sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrinterTypeDialog dialog = this.dialog;
        // Stays null when the dialog is null, so the setOnClickListener below clears any earlier
        // listener.
        PrinterTypeDialogBindingImpl.PrinterTypeClickHandler dialogCancelAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dialog != null) {
                    // Created once and reused; each pass only points it at the current dialog.
                    if (clickHandler == null) {
                        clickHandler = new PrinterTypeDialogBindingImpl.PrinterTypeClickHandler();
                    }
                    dialogCancelAndroidViewViewOnClickListener = clickHandler.bind(dialog);
                }
        }
        // Example: right after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, which is
        // non-zero, so the listener is set even before any dialog is supplied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickTarget.setOnClickListener(dialogCancelAndroidViewViewOnClickListener);
        }
    }
    public static class PrinterTypeClickHandler implements View.OnClickListener{
        private PrinterTypeDialog dialog;
        public PrinterTypeClickHandler bind(PrinterTypeDialog value) {
            this.dialog = value;
            // A null dialog yields a null listener, which keeps the listener and the dialog
            // consistent.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0){
            // Uses whichever dialog the most recent bind call stored.
            dialog.cancel(arg0);
        }
    }
}
