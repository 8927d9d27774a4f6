/*
 * Fills a row from an OrderInfo and a CommonOrderViewHolder: the destination address and a
 * prefixed remark go into two TextViews, taps on the root layout go to onDetailClick, and taps on
 * the mobile text go to onCallClick. Each setter sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, then runs the text block when
 * the order bit is set and the listener block when the holder bit is set. Two listener objects are
 * created lazily, kept in fields and only retargeted on later passes.
 */
package com.drabelia.runbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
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
import com.drabelia.runbusiness.view.orderlist.OrderListAdapter.CommonOrderViewHolder;

public class ItemCommonOrderBindingImpl extends ItemCommonOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with their own ids take slots 4 to 13. Slots 0 to 3 (root, remark, destination
    // address, mobile) are bound views found by binding tags, for 14 slots in all.
    sViewsWithIds.put(R.id.tv_rmb, 4);
    sViewsWithIds.put(R.id.tv_money, 5);
    sViewsWithIds.put(R.id.iv_timer, 6);
    sViewsWithIds.put(R.id.timer, 7);
    sViewsWithIds.put(R.id.view_point_green, 8);
    sViewsWithIds.put(R.id.tv_shop_address, 9);
    sViewsWithIds.put(R.id.iv_distance, 10);
    sViewsWithIds.put(R.id.rl_destination_address, 11);
    sViewsWithIds.put(R.id.view_point_orange, 12);
    sViewsWithIds.put(R.id.rv_pic, 13);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView tvDestinationAddress;
  // listeners
  private CommonOrderClickListener clickListener;
  private CommonOrderCallClickListener callClickListener;

  public ItemCommonOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
     // 14 slots, one more than the highest index, 13, assigned in sViewsWithIds.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemCommonOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[11]
        , (RecyclerView) bindings[13]
        , (Chronometer) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (View) bindings[8]
        , (View) bindings[12]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDestinationAddress = (TextView) bindings[2];
    this.tvDestinationAddress.setTag(null);
    // Only the views with bound expressions (root, destination address, mobile, remark) carry
    // binding tags to clear; the money view is found by id and left untouched.
    this.mobileText.setTag(null);
    this.remarkText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies above both variable bits, so it satisfies masks 0x5 and 0x6, and the first pass
        // after construction binds both texts and listeners.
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
    // 15 and 32 are the ids the two setters pass to notifyPropertyChanged; an unknown id returns
    // false with nothing stored.
    if (15 == variableId) {
      setClickHandler((CommonOrderViewHolder) variable);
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
  public void setClickHandler(@Nullable CommonOrderViewHolder clickHandler) {
    this.clickHandler = clickHandler;
    synchronized(this) {
      // Setting only 0x2 means a new holder rewires both listeners but skips rebuilding the texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setOrderInfo(@Nullable OrderInfo orderInfo) {
    this.orderInfo = orderInfo;
    synchronized(this) {
      // Setting only 0x1 rebuilds the texts, and the listeners stay bound to the previous holder.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then resetting under the lock the setters use means a bit raised during this
      // pass survives for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String orderInfoDestinationAddress = null;
    String orderInfoRemark = null;
    String remarkTextRemark = null;
    CommonOrderViewHolder clickHandler = this.clickHandler;
    OrderInfo orderInfo = this.orderInfo;
    CommonOrderClickListener clickHandlerOnDetailClick = null;
    CommonOrderCallClickListener clickHandlerOnCallClick = null;

    // Example: with flags 0x3 after both setters, 0x3 & 0x5 = 0x1 and 0x3 & 0x6 = 0x2, so both
    // texts and listeners are refreshed.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null order or remark, string concatenation below appends the word null after the
        // prefix.
        if (orderInfo != null) {
          // read orderInfo.remark
          orderInfoRemark = orderInfo.getRemark();
          // read orderInfo.destination_address
          orderInfoDestinationAddress = orderInfo.getDestination_address();
        }

        // read (remarkText.getResources()).getString(R.string.remark) + orderInfo.remark
        remarkTextRemark = remarkText.getResources().getString(R.string.remark) + orderInfoRemark;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // For a null holder both locals stay null, and the two setOnClickListener calls below remove
      // the listeners.
      if (clickHandler != null) {
        // read (clickHandler)::onDetailClick
        if (clickListener == null) {
          clickListener = new CommonOrderClickListener();
        }
        clickHandlerOnDetailClick = clickListener.setValue(clickHandler);

        // read (clickHandler)::onCallClick
        if (callClickListener == null) {
          callClickListener = new CommonOrderCallClickListener();
        }
        clickHandlerOnCallClick = callClickListener.setValue(clickHandler);
      }

      rootLayout.setOnClickListener(clickHandlerOnDetailClick);
      mobileText.setOnClickListener(clickHandlerOnCallClick);
    }
    // Only the two order-dependent texts are written; money, shop address and the other views
    // found by id are left to callers.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.tvDestinationAddress, orderInfoDestinationAddress);
      TextViewBindingAdapter.setText(this.remarkText, remarkTextRemark);
    }
  }
  // callback impls
  public static class CommonOrderClickListener implements View.OnClickListener{
    /**
     * Forwards a tap to onDetailClick on the current holder; value is non-null whenever this
     * object is attached, because executeBindings attaches it only after setValue with a non-null
     * holder.
     */
    private CommonOrderViewHolder value;
    public CommonOrderClickListener  setValue(CommonOrderViewHolder value) {
      this.value = value;
      return value  == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      value.onDetailClick(arg0);
    }
}
  public static class CommonOrderCallClickListener implements View.OnClickListener{
    /**
     * Same pattern as above, but it forwards to onCallClick.
     */
    private CommonOrderViewHolder value;
    /**
     * A null holder returns null, so the result can be passed straight to setOnClickListener to
     * clear the mobile view's listener.
     */
    public CommonOrderCallClickListener  setValue(CommonOrderViewHolder value) {
      this.value = value;
      return value  == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      value.onCallClick(arg0);
    }
}
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderInfo
      flag 1 (0x2L): clickHandler
    flag mapping end*/
}
