/*
 * Concrete binding for the location search row: it copies the PoiItem's title and snippet into two
 * TextViews and routes clicks on the content layout to the item handler. Each setter stores its
 * value, sets one dirty bit under the object lock, notifies the property id and requests a rebind.
 * executeBindings later takes and clears the bits in one step and updates only the views whose
 * masks match. A reusable ClickListener wraps the handler so rebinding does not allocate a new
 * listener each time.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amap.api.services.core.PoiItem;
import com.drabelia.runbusiness.view.search.LocationSearchAdapter;

public class LocationSearchResultItemBindingImpl extends ItemLocationSearchResultBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Created lazily on the first bind with a non-null handler, then reused with a new value.
   */
  private ClickListener clickListener;

  /**
   * Starts as all bits set so hasPendingBindings is true before the constructor's invalidateAll
   * narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final TextView snippetView;

  @NonNull
  private final TextView titleView;

  public LocationSearchResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views map to indexes: 0 root layout, 1 title, 2 snippet, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LocationSearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    this.contentLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    this.snippetView = (android.widget.TextView) bindings[2];
    this.snippetView.setTag(null);
    setRootTag(root);
    // Forces the first bind to fill every view even though no variable has been set yet.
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
        // 0x4 is neither variable's bit, but it falls in both masks: 0x4 & 0x5 and 0x4 & 0x6 are
        // non-zero, so every view is rebound.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Neither variable is observed, so outside changes to a PoiItem's contents never trigger a
    // rebind on their own.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones the setters pass to notifyPropertyChanged; an unknown id returns
    // false and changes nothing.
    if (32 == variableId) {
      setPoiItem((PoiItem) variable);
    } else if (15 == variableId) {
      setItemHandler((LocationSearchAdapter.ViewHolder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemHandler(@Nullable LocationSearchAdapter.ViewHolder ItemHandler) {
    this.itemHandler = ItemHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setPoiItem(@Nullable PoiItem PoiItem) {
    this.poiItem = PoiItem;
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
      // Reading and clearing under the lock means a setter running concurrently adds its bit for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.amap.api.services.core.PoiItem poiItem = this.poiItem;
    com.drabelia.runbusiness.view.search.LocationSearchAdapter.ViewHolder itemHandler = this.itemHandler;
    android.view.View.OnClickListener itemHandlerOnClick = null;
    java.lang.String poiItemSnippet = null;
    java.lang.String poiItemTitle = null;

    // Example: after only setPoiItem, the flags are 0x1, so 0x1 & 0x5 is non-zero and the texts
    // update, while 0x1 & 0x6 is zero and the click listener is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
              // With a null PoiItem both strings stay null and are written to the TextViews as
              // null.
              if (poiItem != null) {
                    // read poiItemTitle
                    poiItemTitle = poiItem.getTitle();
                    // read poiItemSnippet
                    poiItemSnippet = poiItem.getSnippet();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
                if (itemHandler != null) {
                    // the listener instance is created once and reused
                    itemHandlerOnClick = (((clickListener == null) ? (clickListener = new ClickListener()) : clickListener).setValue(itemHandler));
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null handler leaves itemHandlerOnClick null, which removes any listener set earlier.
      this.contentLayout.setOnClickListener(itemHandlerOnClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.snippetView, poiItemSnippet);
      TextViewBindingAdapter.setText(this.titleView, poiItemTitle);
    }
  }
  // Listener Stub Implementations
  public static class ClickListener implements android.view.View.OnClickListener{
    private LocationSearchAdapter.ViewHolder value;
    /**
     * Returns null for a null handler so the caller clears the view's listener instead of
     * installing one with nothing to call.
     */
    public ClickListener setValue(LocationSearchAdapter.ViewHolder value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view unchanged to the handler's own onClick.
      this.value.onClick(arg0); 
    }
  }
    /* flag mapping
        flag 0 (0x1L): poiItem
        flag 1 (0x2L): itemHandler
    flag mapping end*/
}
