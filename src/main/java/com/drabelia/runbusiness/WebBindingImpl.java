/*
 * View-reference binding for a page whose LinearLayout root holds a RelativeLayout toolbar, the
 * views with ids iv_toolbar_back, title and imgRefresh, a ProgressBar and a WebView. mapBindings
 * collects seven slots. The private constructor passes slots 4, 2, 5, 3, 1 and 6 to the superclass
 * in its parameter order, then clears the root tag and invalidates. The only state is one dirty
 * bit guarded by the instance lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This layout has no variables, so the binding only holds view references. Slot 0 is the root and
 * slots 1 to 6 are found by id.
 */
public class WebBindingImpl extends WebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices follow the layout, not the superclass parameter order; the private constructor
        // maps between the two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_toolbar_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.imgRefresh, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.webview, 6);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public WebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, with the highest index being 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (WebView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Frees the root's tag now that mapping no longer needs it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id yet stores nothing, so a caller binding a variable here always sees
        // success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit marks the binding pending. executeBindings only clears it, because
                // no values are bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
