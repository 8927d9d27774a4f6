/*
 * Binds one OrderInfo and one CancelOrderViewHolder into a row: the order's money, destination
 * address and a prefixed remark go into three TextViews, and the holder's onDetailClick handles
 * taps on the root layout. Each setter records its variable as a bit in mDirtyFlags and requests a
 * rebind. executeBindings copies and clears those bits, then runs only the blocks whose mask
 * overlaps them. The click listener object is created once and reused; later passes only change
 * its target.
 */
package com.drabelia.runbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.OrderInfo;
import com.drabelia.runbusiness.view.orderlist.OrderListAdapter.CancelOrderViewHolder;

public class ItemCancelOrderBindingImpl extends ItemCancelOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Nine views with their own ids fill slots 4 to 12; slots 0 to 3 (root, money, remark,
    // destination address) hold bound views located by tags, giving the 13 slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.tv_rmb, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
    sViewsWithIds.put(R.id.iv_cancel_arrow, 6);
    sViewsWithIds.put(R.id.view_point_green, 7);
    sViewsWithIds.put(R.id.tv_shop_address, 8);
    sViewsWithIds.put(R.id.iv_distance, 9);
    sViewsWithIds.put(R.id.rl_destination_address, 10);
    sViewsWithIds.put(R.id.view_point_orange, 11);
    sViewsWithIds.put(R.id.rv_pic, 12);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView tvDestinationAddress;
  // listeners
  private CancelOrderClickListener cancelClickListener;

  public ItemCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[10]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (View) bindings[7]
        , (View) bindings[11]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDestinationAddress = (TextView) bindings[3];
    this.tvDestinationAddress.setTag(null);
    // Only the four views with bound expressions carry binding tags, so only those are cleared.
    this.moneyText.setTag(null);
    this.remarkText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies above both variable bits, so the masks 0x5 and 0x6 both match it and the
        // first pass writes every bound view.
        mDirtyFlags = 0x4L;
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
    // Id 15 goes to the click holder and 32 to the order, the same ids each setter passes to
    // notifyPropertyChanged; any other id returns false.
    if (15 == variableId) {
      setClickHandler((CancelOrderViewHolder) variable);
    }
    else if (32 == variableId) {
      setOrderInfo((OrderInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable CancelOrderViewHolder clickHandler) {
    this.clickHandler = clickHandler;
    synchronized(this) {
      // Only bit 0x2 is set, so a new holder rewires the click listener without rewriting the
      // texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setOrderInfo(@Nullable OrderInfo orderInfo) {
    this.orderInfo = orderInfo;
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
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing under the lock the setters use means a bit raised during this pass
      // survives for the next one.
      mDirtyFlags = 0;
    }
    String orderInfoMoney = null;
    String orderInfoDestinationAddress = null;
    String orderInfoRemark = null;
    String remarkTextRemark = null;
    CancelOrderViewHolder clickHandler = this.clickHandler;
    OrderInfo orderInfo = this.orderInfo;
    CancelOrderClickListener clickHandlerOnDetailClick = null;

    // Example: after setOrderInfo alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the texts
    // are rebuilt, while 0x1 & 0x6 is zero, so the listener is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null order all three strings stay null; the remark line is still built, and Java
        // concatenation then appends the text null after the resource prefix.
        if (orderInfo != null) {
          // read orderInfo.money
          orderInfoMoney = orderInfo.getMoney();
          // read orderInfo.remark
          orderInfoRemark = orderInfo.getRemark();
          // read orderInfo.destination_address
          orderInfoDestinationAddress = orderInfo.getDestination_address();
        }

        // read (remarkText.getResources()).getString(R.string.remark) + orderInfo.remark
        remarkTextRemark = remarkText.getResources().getString(R.string.remark) + orderInfoRemark;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      if (clickHandler != null) {
        // read (clickHandler)::onDetailClick
        if (cancelClickListener == null) {
          cancelClickListener = new CancelOrderClickListener();
        }
        clickHandlerOnDetailClick = cancelClickListener.setValue(clickHandler);
      }

      // With a null holder the local stays null and this call removes the root's listener.
      rootLayout.setOnClickListener(clickHandlerOnDetailClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.tvDestinationAddress, orderInfoDestinationAddress);
      TextViewBindingAdapter.setText(this.moneyText, orderInfoMoney);
      TextViewBindingAdapter.setText(this.remarkText, remarkTextRemark);
    }
  }
  // callback impls
  public static class CancelOrderClickListener implements View.OnClickListener{
    /**
     * One instance per binding, retargeted through setValue on each pass; onClick expects a
     * non-null value, which holds because executeBindings attaches the listener only after setting
     * a non-null holder.
     */
    private CancelOrderViewHolder value;
    public CancelOrderClickListener  setValue(CancelOrderViewHolder value) {
      this.value = value;
      // Returning null for a null target lets the result go straight to setOnClickListener to
      // clear it.
      return value  == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      value.onDetailClick(arg0);
    }
}
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderInfo
      flag 1 (0x2L): clickHandler
    flag mapping end*/
}
