/*
 * Wires a used-address row's clicks to its holder. setClick stores the holder, sets bit 0x2 and
 * requests a rebind. executeBindings then points the root's listener at onItemClick and the edit
 * icon's listener at onEditClick. Both listener objects are held in fields and repointed on each
 * pass rather than recreated. setVariable is the untyped entry point that routes to the typed
 * setters by variable id.
 */
package com.drabelia.runbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.AddressInfo;
import com.drabelia.runbusiness.view.address.UsedAddressAdapter;

public class ItemUsedAddressBindingImpl extends ItemUsedAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_address and tv_user_info map to slots 2 and 3. Slot 0 is the root, and slot 1, the
        // edit icon, is found by its layout tag, which gives the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_user_info, 3);
    }
    // views
    @NonNull
    private final LinearLayout root;
    // listeners
    private ItemClickListener mItemListener;
    private EditClickListener mEditListener;

    public ItemUsedAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUsedAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags are cleared only on the views that were found by tag, namely the edit icon and the
        // root.
        this.ivEdit.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass so listeners are set from whatever holder is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; with the holder bit 0x2 it forms the mask 0x6 that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Id 32 goes to setAddress and id 15 to setClick; any other id returns false.
        if (32 == variableId) {
            setAddress((com.drabelia.runbusiness.network.entity.AddressInfo) variable);
        }
        else if (15 == variableId) {
            setClick((com.drabelia.runbusiness.view.address.UsedAddressAdapter.AddressViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressInfo address) {
        this.address = address;
    }
    @Override
    public void setClick(@Nullable UsedAddressAdapter.AddressViewHolder click) {
        this.click = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that variable 15 changed before the rebind is
        // scheduled.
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
            // Reading and clearing under the lock lets a concurrent setClick set a fresh bit that
            // a later pass will see.
            mDirtyFlags = 0;
        }
        com.drabelia.runbusiness.view.address.UsedAddressAdapter.AddressViewHolder click = this.click;
        ItemClickListener clickOnItemClickAndroidViewViewOnClickListener = null;
        EditClickListener clickOnEditClickAndroidViewViewOnClickListener = null;

        // Example: flags of 0x2 after setClick give 0x2 & 0x6 nonzero, so both listeners are
        // repointed at the holder; 0x4 alone, after invalidateAll, also qualifies.
        if ((dirtyFlags & 0x6L) != 0
                && (click) != null) {
            // read click::onItemClick
                if (mItemListener == null) {
                    mItemListener = new ItemClickListener();
            }
            clickOnItemClickAndroidViewViewOnClickListener = mItemListener.withValue(click);
            // read click::onEditClick
                if (mEditListener == null) {
                    mEditListener = new EditClickListener();
            }
            clickOnEditClickAndroidViewViewOnClickListener = mEditListener.withValue(click);
        }
        // This runs even when click is null, so earlier listeners are replaced with null.
        if ((dirtyFlags & 0x6L) != 0) {
            // The edit icon and the row root get separate listeners, so a tap on the icon goes to
            // onEditClick instead of onItemClick.
            this.ivEdit.setOnClickListener(clickOnEditClickAndroidViewViewOnClickListener);
            this.root.setOnClickListener(clickOnItemClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class EditClickListener implements android.view.View.OnClickListener{
        private UsedAddressAdapter.AddressViewHolder value;
        public EditClickListener withValue(UsedAddressAdapter.AddressViewHolder value) {
            this.value = value;
            // A null holder yields null, so setOnClickListener removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditClick(arg0); 
        }
    }
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private UsedAddressAdapter.AddressViewHolder value;
        public ItemClickListener withValue(UsedAddressAdapter.AddressViewHolder value) {
            this.value = value;
            // Same null rule as the edit listener: no holder means no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
