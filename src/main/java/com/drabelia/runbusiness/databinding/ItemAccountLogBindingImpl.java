/*
 * Concrete binding for the account log row: the constructor resolves four views from the inflated
 * tree, clears their binding tags and marks everything dirty. setAccountInfo stores the value,
 * sets a dirty bit and requests a rebind. executeBindings later copies the record time and
 * category name into two TextViews. The setter and the binding pass share the mDirtyFlags bit set,
 * which both read and change under the instance lock.
 */
package com.drabelia.runbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.AccountInfo;

public class ItemAccountLogBindingImpl extends ItemAccountLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the money view is found by id, into slot 3; slots 0 to 2 (root, category, record time)
    // come from binding tags, so mapBindings needs four slots.
    sViewsWithIds.put(R.id.tv_money, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView tvRecordAt;

  public ItemAccountLogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemAccountLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are registered for observation, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Tags are cleared once mapping is done, and setRootTag then marks the root so this binding
    // can be found again from that view.
    this.rootLayout.setTag(null);
    this.tvRecordAt = (TextView) bindings[2];
    this.tvRecordAt.setTag(null);
    this.accountCategory.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all bit that satisfies the 0x3 mask; assigning rather than OR-ing drops
        // the initial all-ones value.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and stores nothing.
    if (32 == variableId) {
      setAccountInfo((AccountInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccountInfo(@Nullable AccountInfo accountInfo) {
    this.accountInfo = accountInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter running during this pass
      // raises its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String accountInfoRecordAt = null;
    String accountInfoCategoryName = null;
    AccountInfo accountInfo = this.accountInfo;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null accountInfo both strings stay null and are still written, which blanks texts
        // left from an earlier row.
        if (accountInfo != null) {
          // read accountInfo.record_at
          accountInfoRecordAt = accountInfo.getRecord_at();
          // read accountInfo.category_name
          accountInfoCategoryName = accountInfo.getCategory_name();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvRecordAt, accountInfoRecordAt);
      TextViewBindingAdapter.setText(this.accountCategory, accountInfoCategoryName);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): accountInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
