/*
 * Concrete binding for the tip dialog that maps a six-slot view array and connects the dialog
 * variable to a click listener on an ImageView. The root is at 0, the ImageView at 1 (reached by
 * tag), and the four id-mapped views at 2 to 5. setDialog sets dirty bit 0 and invalidateAll sets
 * bit 1; executeBindings clears the flags under a lock and, when either bit is set, installs a
 * reused TipClickHandler that forwards clicks to dialog.cancel(View). A null dialog leaves the
 * ImageView with no listener.
 */
package com.drabelia.runbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.dialog.TipDialog;

public class TipDialogBindingImpl extends TipDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 2 to 5; with the root at 0 and the ImageView at 1 this accounts for all six array
        // entries.
        viewIds.put(R.id.tv_money_label, 2);
        viewIds.put(R.id.tv_money, 3);
        viewIds.put(R.id.et_money, 4);
        viewIds.put(R.id.tv_rmb, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    // listeners
    private TipClickHandler clickHandler;

    // bit 0: dialog changed, bit 1: full rebind
    private long dirtyFlags = 0xffffffffffffffffL;

    public TipDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover the highest index used, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private TipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        // Clearing the mapping tag on the ImageView mirrors what is done for the root layout.
        this.imageView.setTag(null);
        setRootTag(root);
        // Runs last because executeBindings needs imageView to be assigned.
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
            // Full-rebind bit; combined with the 0x3 mask in executeBindings it forces the
            // listener to be set on the first pass.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 matches the id passed to notifyPropertyChanged in setDialog; any other id returns
        // false.
        if (15 == variableId) {
            setDialog((TipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable TipDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            // Sets bit 0 under the lock before requesting the rebind, so the pending pass sees the
            // change.
            dirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear happen together, so a setDialog made during this pass sets new
            // bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TipDialog dialog = this.dialog;
        // Remains null for a null dialog, so the setOnClickListener call below removes any earlier
        // listener.
        TipDialogBindingImpl.TipClickHandler dialogCancelAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dialog != null) {
                    // A single handler instance is kept and re-pointed on each pass instead of
                    // being allocated every time.
                    if (clickHandler == null) {
                        clickHandler = new TipDialogBindingImpl.TipClickHandler();
                    }
                    dialogCancelAndroidViewViewOnClickListener = clickHandler.bind(dialog);
                }
        }
        // Example: setDialog(d) on a bound instance leaves the flags at 0x1, and 0x1 & 0x3 = 1, so
        // the listener is bound to d.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(dialogCancelAndroidViewViewOnClickListener);
        }
    }
    public static class TipClickHandler implements View.OnClickListener{
        private TipDialog dialog;
        public TipClickHandler bind(TipDialog value) {
            this.dialog = value;
            // Returning null for a null dialog keeps the view from holding a handler with no
            // target.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0){
            // Uses the dialog stored by the most recent bind call.
            dialog.cancel(arg0);
        }
    }
}
