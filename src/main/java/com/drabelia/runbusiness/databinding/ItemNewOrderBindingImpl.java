/*
 * Fills an item_new_order row from an OrderInfo and routes clicks on the row and its tip text to a
 * NewOrderViewHolder. setOrderInfo and setClick each set their own bit in mDirtyFlags and request
 * a rebind. executeBindings then snapshots the bits and, by mask, rewrites only the texts when the
 * order changed or only the listeners when the holder changed. The two nested listener classes are
 * created once per binding and pointed at the current holder on each pass, so later rebinds reuse
 * the same objects.
 */
package com.drabelia.runbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.OrderInfo;
import com.drabelia.runbusiness.view.orderlist.OrderListAdapter;

public class ItemNewOrderBindingImpl extends ItemNewOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views found by id fill slots 4 to 11; slots 0 to 3 (root, tipText, remarkText and the
     * address text) are found by binding tags, matching the four views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_rmb, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.view_point_green, 6);
        sViewsWithIds.put(R.id.tv_shop_address, 7);
        sViewsWithIds.put(R.id.iv_distance, 8);
        sViewsWithIds.put(R.id.rl_destination_address, 9);
        sViewsWithIds.put(R.id.view_point_orange, 10);
        sViewsWithIds.put(R.id.rv_pic, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Destination address text; it has no handle in the base class and is reached only through
     * this field.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private TipClickListener mTipListener;
    /**
     * Like mTipListener, created on the first pass that has a holder and reused afterwards.
     */
    private OrderLayoutClickListener mDetailListener;
    // 0x1: order info changed, 0x2: click handler changed, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ItemNewOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemNewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.remarkText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass applies both the texts and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32: id of the orderInfo variable, 15: id of the click variable
        if (32 == variableId) {
            setOrderInfo((OrderInfo) variable);
        } else if (15 == variableId) {
            setClick((com.drabelia.runbusiness.view.orderlist.OrderListAdapter.NewOrderViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable OrderInfo orderInfo) {
        this.mOrderInfo = orderInfo;
        synchronized (this) {
            // 0x1 & 0x6 is zero, so a new order alone leaves the click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.drabelia.runbusiness.view.orderlist.OrderListAdapter.NewOrderViewHolder click) {
        this.mClick = click;
        synchronized (this) {
            // 0x2 & 0x5 is zero, so a new holder alone does not touch the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderInfo orderInfo = mOrderInfo;
        OrderListAdapter.NewOrderViewHolder click = mClick;
        java.lang.String orderInfoRemark = null;
        java.lang.String orderInfoDestinationAddress = null;
        java.lang.String remarkTextResourcesGetStringRemarkOrderInfoRemark = null;

        // 0x5 joins the order bit and invalidate-all; after invalidateAll, 0x4 & 0x5 = 0x4, so
        // both strings are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {


            if (orderInfo != null) {
                // read orderInfo.getRemark()
                orderInfoRemark = orderInfo.getRemark();
                // read orderInfo.getDestination_address()
                orderInfoDestinationAddress = orderInfo.getDestination_address();
            }


            // Resolves the label from remarkText's resources each time the order changes, then
            // appends the remark after it.
            remarkTextResourcesGetStringRemarkOrderInfoRemark = remarkText.getResources().getString(R.string.remark) + orderInfoRemark;
        }
        OrderLayoutClickListener clickOnDetailClickAndroidViewViewOnClickListener = null;
        TipClickListener clickOnTipClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {




            // With a null holder both listeners stay null, so the setOnClickListener calls below
            // clear any earlier handlers; otherwise updateClick returns the stub itself, so the
            // same object is reattached on every pass.
            if (click != null) {
                // read (click::onTipClick)
                clickOnTipClickAndroidViewViewOnClickListener = (((mTipListener == null) ? (mTipListener = new TipClickListener()) : mTipListener).updateClick(click));

                // read (click::onDetailClick)
                clickOnDetailClickAndroidViewViewOnClickListener = (((mDetailListener == null) ? (mDetailListener = new OrderLayoutClickListener()) : mDetailListener).updateClick(click));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickOnDetailClickAndroidViewViewOnClickListener);
            this.tipText.setOnClickListener(clickOnTipClickAndroidViewViewOnClickListener);
        }
        // A null order empties the address text. A null remark is joined to the label as the
        // word null; the holder hides remarkText whenever the remark is empty.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderInfoDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, remarkTextResourcesGetStringRemarkOrderInfoRemark);
        }
    }

    // Listener Stub Implementations
    public static class OrderLayoutClickListener implements android.view.View.OnClickListener {
        /**
         * Holder the click is forwarded to; replaced on each rebind through updateClick.
         */
        private com.drabelia.runbusiness.view.orderlist.OrderListAdapter.NewOrderViewHolder value;

        /**
         * Returns null for a null holder, so the caller can pass the result straight to
         * setOnClickListener and detach the listener.
         */
        public OrderLayoutClickListener updateClick(com.drabelia.runbusiness.view.orderlist.OrderListAdapter.NewOrderViewHolder value) {
            this.value = value;
            if (this.value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder's onDetailClick; the stub is attached only
            // while value is non-null, since updateClick returns null otherwise.
            this.value.onDetailClick(arg0);
        }
    }
    /**
     * Same pattern as OrderLayoutClickListener, but attached to tipText and forwarding to
     * onTipClick.
     */
    public static class TipClickListener implements android.view.View.OnClickListener {
        private com.drabelia.runbusiness.view.orderlist.OrderListAdapter.NewOrderViewHolder value;

        public TipClickListener updateClick(com.drabelia.runbusiness.view.orderlist.OrderListAdapter.NewOrderViewHolder value) {
            this.value = value;
            if (this.value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTipClick(arg0);
        }
    }
}
