/*
 * Binds a grid image item's root layout to a click handler. setPicHandler or setVariable stores
 * the holder, sets a dirty bit and requests a rebind. executeBindings later reads the dirty bits
 * and points the root's click listener at the holder. The ImageView is found by id and exposed
 * through the base class, while the root is the only view given a listener. One ClickListener
 * instance is kept and repointed at the current holder on each pass. Dirty bits are read and
 * written while synchronized on this binding, so setters and the bind pass can run on different
 * threads.
 */
package com.drabelia.runbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.view.album.ImageGridAdapter;

public class AlbumItemBindingImpl extends ItemPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.img maps to slot 1 of the array filled by mapBindings; slot 0 is the root, which is
        // why the constructor asks for 2 slots.
        sViewsWithIds.put(R.id.img, 1);
    }
    // views
    @NonNull
    private final RelativeLayout root;
    // listeners
    private ClickListener mClickListener;

    public AlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.root = (RelativeLayout) bindings[0];
        // Clearing the tag removes the layout marker used to find the root, and setRootTag then
        // stores this binding on the root so the library can get it back from the view.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, so the root's listener is applied even before any handler
        // is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and with 0x1 from
                // setPicHandler it forms the mask 0x3 that executeBindings tests.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (15 == variableId) {
            setPicHandler((com.drabelia.runbusiness.view.album.ImageGridAdapter.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPicHandler(@Nullable com.drabelia.runbusiness.view.album.ImageGridAdapter.ViewHolder picHandler) {
        this.mPicHandler = picHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter racing with this pass sets
            // a fresh bit that gets its own pass.
            mDirtyFlags = 0;
        }
        com.drabelia.runbusiness.view.album.ImageGridAdapter.ViewHolder picHandler = this.mPicHandler;
        ClickListener picHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setPicHandler with a holder the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the listener is repointed; with a null holder the local listener stays null.
        if ((dirtyFlags & 0x3L) != 0
                && (picHandler) != null) {
            // read picHandler::onClick
                if (mClickListener == null) {
                    mClickListener = new ClickListener();
            }
            picHandlerOnClickAndroidViewViewOnClickListener = mClickListener.withValue(picHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes any earlier click listener from the root.
            this.root.setOnClickListener(picHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private ImageGridAdapter.ViewHolder value;
        public ClickListener withValue(ImageGridAdapter.ViewHolder value) {
            this.value = value;
            // Returning null for a null holder lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
