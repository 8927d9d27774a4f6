/*
 * Concrete binding for the image detail layout, which declares no variables. The constructor maps
 * the view tree into three slots (root layout at 0, image at 1, loading at 2), passes the two
 * id-mapped views to the superclass and calls invalidateAll. Because nothing is bound,
 * executeBindings only clears the dirty flag, and setVariable returns true without storing
 * anything.
 */
package com.drabelia.runbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.R;

import uk.co.senab.photoview.PhotoView;

public class ImageDetailFragmentBindingImpl extends ImageDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These indices must match the casts in the private constructor; slot 0 is taken by the
        // root layout.
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.loading, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // bit 0: full rebind
    private long dirtyFlags = 0xffffffffffffffffL;

    public ImageDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the root plus the two views listed in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ImageDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PhotoView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the layout tag once the views are mapped, then calling setRootTag, ties this
        // binding to root so it can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
            // Replaces the all-ones starting value with 0x1, the only bit this binding uses.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero flags make hasPendingBindings return false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
