/*
 * Concrete binding for progress_dialog that only locates its views: the layout binds no
 * expressions, so marking the binding dirty and running executeBindings do no work on the views.
 * mapBindings finds the message and spinner by id and the root layout at slot 0, and the
 * constructor hands the first two to ProgressDialogBinding.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProgressDialogBindingImpl extends ProgressDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ids map to slots 1 and 2 of the 3-slot array; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.spinnerImageView, 1);
    sViewsWithIds.put(R.id.message, 2);
  }
  @NonNull
  private final LinearLayout llRoot;

  private long dirtyFlags = -1L;
  public ProgressDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProgressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 observed fields reflect that no model is bound.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because there is nothing finer to track; it only marks a pass as pending
      // for hasPendingBindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the pending bit makes hasPendingBindings report false after the pass; no views
      // are written.
      this.dirtyFlags = 0;
    }
  }
}
