/*
 * Concrete binding for the printer bind screen that only locates views. It maps four views with
 * ids into the bindings array and keeps the root LinearLayout. With no variables and no observed
 * fields, a rebind pass has nothing to write and only clears the dirty flag.
 */
package com.drabelia.runbusiness;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPrinterBindBindingImpl extends ActivityPrinterBindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    // These ids fill slots 1 to 4, and slot 0 holds the root that mapBindings finds from the
    // layout's tag.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.iv_toolbar_back, 2);
    viewsWithIds.put(R.id.title, 3);
    viewsWithIds.put(R.id.printerRecycle, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityPrinterBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, covering indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private ActivityPrinterBindBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Zero observable slots, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit, so hasPendingBindings reports true until the next executeBindings
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
