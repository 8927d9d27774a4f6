/*
 * Binding with no variables for a screen whose root LinearLayout holds a toolbar with back and
 * title views, a search EditText and a LoadMoreSwipeRefreshNoMoreDataLayout. mapBindings fills a
 * six-slot array, and the private constructor passes slots 1 to 5 to the superclass in that
 * constructor's parameter order, not in index order. One dirty bit follows the usual cycle:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_used_address_list. Only the root carries a tag; the other five
 * views are found by id.
 */
public class UsedAddressListBindingImpl extends UsedAddressListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // Each index must match its cast position in the constructor. For example, et_search at 4 is
    // passed as the first superclass argument.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_toolbar_back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 marks everything dirty until invalidateAll in the constructor replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public UsedAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 covers the root at index 0 plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private UsedAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go in the order 4, 2, 5, 3, 1. Swapping two slots whose types fit would still
    // compile and would wire the wrong views, while a type that does not fit throws
    // ClassCastException at construction.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The 0 passed to super registers no observables, so there is never a field change to react
    // to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, yet every id reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to views, so clearing the flag is what makes hasPendingBindings
      // false.
      mDirtyFlags = 0;
    }
  }
}
