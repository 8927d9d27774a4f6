/*
 * Concrete binding for the balance layout. Its constructor has ViewDataBinding.mapBindings collect
 * the root and eight id-bearing views into a nine-slot array, casts each slot into the matching
 * base-class field, and then schedules a first binding pass. The layout declares no variables or
 * observed fields, so the binding cycle only sets and clears a dirty-flag word.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Maps view ids to their index in the bindings array.
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_toolbar_back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.rl_balance_top, 4);
    sViewsWithIds.put(R.id.tv_balance_label, 5);
    sViewsWithIds.put(R.id.tv_balance, 6);
    sViewsWithIds.put(R.id.tv_deposit, 7);
    sViewsWithIds.put(R.id.rv_balance_list, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: slot 0 holds the root view, and slots 1 to 8 hold the views whose ids appear in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view is updated here; clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        mDirtyFlags = 0;
    }
  }

  private ActivityBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must agree with sViewsWithIds; for example, bindings[2] is the view with id
    // iv_toolbar_back. A mismatch either fails the cast or gives a field the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that later lookups for the same view can return this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

}
