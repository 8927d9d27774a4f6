/*
 * Resolves the order-log layout's views and binds no data. mapBindings fills five slots. The
 * constructor passes the header label and the RecyclerView to FragmentOrderLogBinding and keeps
 * the scroll view, content layout and header row here. Nothing is observed, so a pass only clears
 * the single dirty bit.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the order-log layout that has no variables. It only resolves views, so
 * executeBindings has nothing to apply.
 */
public class FragmentOrderLogBindingImpl extends FragmentOrderLogBinding {
  /**
   * No included layouts, so mapBindings treats every slot as a plain view.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // Indices 3 and 4 must match the casts passed to the superclass constructor. Indices 0 to 2
    // are the tagged views resolved directly.
    sViewsWithIds.put(R.id.label_pick_up_info, 3);
    sViewsWithIds.put(R.id.rv_log, 4);
  }

  @NonNull
  private final LinearLayout contentLayout;

  /**
   * -1 counts as pending until the first pass sets the flags to 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final NestedScrollView scrollView;

  @NonNull
  private final RelativeLayout logHeader;

  public FragmentOrderLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the bindings array size: three tagged views plus the two id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentOrderLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since no observable is ever registered.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (RecyclerView) bindings[4]
        );
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tags that mapBindings used to find these views.
    this.scrollView.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.logHeader = (android.widget.RelativeLayout) bindings[2];
    this.logHeader.setTag(null);
    // Stores this binding on the root view so that it can be looked up from that view later.
    setRootTag(root);
    // Sets the single dirty bit, so the first executeBindings runs. Here it only resets the flag.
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
    // No observables are registered, so no field change is ever reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as accepted, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all a pass does, which makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
