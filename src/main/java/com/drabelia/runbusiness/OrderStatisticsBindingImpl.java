/*
 * Fills the order statistics screen with counts, sums and dates from an OrderStatisticsViewModel.
 * setStatistics registers the model as observed local field 0, stores it and sets bit 0x1.
 * Property notifications then reach markVmFieldDirty through onFieldChange, which sets one bit per
 * property. executeBindings snapshots and clears the bits under the lock and builds strings only
 * for outputs whose mask overlaps the snapshot. It writes those texts, including to the start and
 * end date views held by OrderStatisticsBinding. The constructor maps thirty view slots and
 * finishes with invalidateAll, so the first pass recomputes everything.
 */
package com.drabelia.runbusiness;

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

import com.google.android.material.tabs.TabLayout;
import com.drabelia.runbusiness.view.statistics.OrderStatisticsViewModel;

/**
 * Binds an OrderStatisticsViewModel, variable id 98, to the statistics screen. Each count or sum
 * is shown as the value followed by a unit string from resources.
 */
public class OrderStatisticsBindingImpl extends OrderStatisticsBinding  {

    /**
     * No included layouts, so mapBindings only resolves tagged views and the ids in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 15 to 29 of the bindings array. Slots 0 to 14 are the views
        // that get bound values.
        sViewsWithIds.put(R.id.label_pick_up_info, 15);
        sViewsWithIds.put(R.id.label_delivery_info, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.iv_toolbar_back, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.tab, 20);
        sViewsWithIds.put(R.id.tv_period, 21);
        sViewsWithIds.put(R.id.tv_all_order_count_label, 22);
        sViewsWithIds.put(R.id.tv_accept_order_count_label, 23);
        sViewsWithIds.put(R.id.tv_reach_shop_order_count_label, 24);
        sViewsWithIds.put(R.id.tv_leave_order_count_label, 25);
        sViewsWithIds.put(R.id.tv_reach_order_count_label, 26);
        sViewsWithIds.put(R.id.tv_cancel_order_count_label, 27);
        sViewsWithIds.put(R.id.tv_all_price_sum_label, 28);
        sViewsWithIds.put(R.id.tv_order_price_sum_label, 29);
    }

    /**
     * Dirty bitmask. 0x1 means the model was replaced or changed as a whole, 0x2 to 0x400 mean
     * single properties changed, and 0x800 means invalidateAll. It starts at -1 so every bit is
     * set before the first bind.
     */
    private long mDirtyFlags = -1;
    /**
     * Views from tagged slots 0 and 3 to 14. The count and sum TextViews are written in
     * executeBindings. The pick-up, delivery and reach-shop layouts are only untagged. Slots 1 and
     * 2 are passed to OrderStatisticsBinding as TextViews instead.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvAcceptOrderCount;
    @NonNull
    private final LinearLayout layoutPickUp;
    @NonNull
    private final RelativeLayout layoutDelivery;
    @NonNull
    private final TextView tvAllPriceSum;
    @NonNull
    private final TextView tvOrderPriceSum;
    @NonNull
    private final LinearLayout layoutReachShop;
    @NonNull
    private final RelativeLayout rlReachShop;
    @NonNull
    private final TextView tvLeaveOrderCount;
    @NonNull
    private final TextView tvAllOrderCount;
    @NonNull
    private final TextView tvCancelOrderCount;
    @NonNull
    private final TextView tvReachOrderCount;
    @NonNull
    private final TextView tvReachShopOrderCount;

    public OrderStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count, so it must stay above the highest slot index, 29.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private OrderStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model, registered as field 0 in setStatistics.
        super(bindingComponent, root, 1
            , (ImageView) bindings[18]
            , (View) bindings[16]
            , (View) bindings[15]
            , (TabLayout) bindings[20]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[2]
            , (TextView) bindings[25]
            , (TextView) bindings[29]
            , (TextView) bindings[21]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[1]
            );
        // Slots 3 to 14 must keep the view types cast here. A layout that puts another type in one
        // of these slots fails with ClassCastException during construction.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAcceptOrderCount = (TextView) bindings[10];
        this.tvAcceptOrderCount.setTag(null);
        this.layoutPickUp = (LinearLayout) bindings[11];
        this.layoutPickUp.setTag(null);
        this.layoutDelivery = (RelativeLayout) bindings[12];
        this.layoutDelivery.setTag(null);
        this.tvAllPriceSum = (TextView) bindings[13];
        this.tvAllPriceSum.setTag(null);
        this.tvOrderPriceSum = (TextView) bindings[14];
        this.tvOrderPriceSum.setTag(null);
        this.layoutReachShop = (LinearLayout) bindings[3];
        this.layoutReachShop.setTag(null);
        this.rlReachShop = (RelativeLayout) bindings[4];
        this.rlReachShop.setTag(null);
        this.tvLeaveOrderCount = (TextView) bindings[5];
        this.tvLeaveOrderCount.setTag(null);
        this.tvAllOrderCount = (TextView) bindings[6];
        this.tvAllOrderCount.setTag(null);
        this.tvCancelOrderCount = (TextView) bindings[7];
        this.tvCancelOrderCount.setTag(null);
        this.tvReachOrderCount = (TextView) bindings[8];
        this.tvReachOrderCount.setTag(null);
        this.tvReachShopOrderCount = (TextView) bindings[9];
        this.tvReachShopOrderCount.setTag(null);
        // endDate and startDate belong to the superclass but are untagged here like the local
        // views. executeBindings writes the two dates to them.
        this.endDate.setTag(null);
        this.startDate.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x800 and requests the first pass, which rebuilds every
        // text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The long flag is read under the lock so a concurrent update from the listener or from
        // executeBindings is never seen half done. The result turns false only after a pass
        // cleared the flags and no new change arrived.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable does not belong to this
        // layout.
        if (98 == variableId) {
            // A null argument is passed through and unregisters the model. A non-null object of
            // another type throws ClassCastException here.
            setStatistics((OrderStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 2048 is 0x800, a bit that every mask in executeBindings includes, so every text
                // is recomputed.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered by updateRegistration(0, ...).
                return markVmFieldDirty((OrderStatisticsViewModel) object, fieldId);
        }
        // No other local field is registered, so any other index reports no change.
        return false;
    }

    // fieldId values are the generated property ids of the view model
    private boolean markVmFieldDirty(OrderStatisticsViewModel object, int fieldId) {
        // Property id 0 means the whole object changed. It sets 0x1, which every text's mask
        // includes. The other ids map to single bits: 88 to 0x2 (start date), 31 to 0x4 (end
        // date), 44 to 0x8 (leave), 8 to 0x10 (all orders), 13 to 0x20 (cancel), 71 to 0x40
        // (reach), 73 to 0x80 (reach shop), 2 to 0x100 (accept), 9 to 0x200 (all price sum), 63
        // to 0x400 (order price sum).
        if (fieldId == 0) {
            // Each branch sets its bit inside synchronized(this), the lock executeBindings takes
            // for its snapshot, so a bit set mid-pass survives for the next pass.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // Example: id 8 sets 0x10. Only the mask 0x811 contains 0x10, so the next pass
            // rebuilds and rewrites only tvAllOrderCount.
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unlisted property ids return false, so no rebind is triggered.
        return false;
    }

    @Override
    public void setStatistics(@Nullable OrderStatisticsViewModel Statistics) {
        // The observer registration moves from the old model to the new one before the field is
        // replaced.
        updateRegistration(0, Statistics);
        this.statistics = Statistics;
        synchronized(this) {
            // 0x1 is part of every mask, so a new model refreshes all texts.
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is already set when the rebind is requested, so the scheduled pass picks it up.
        // notifyPropertyChanged(98) informs anyone observing this binding's variable 98.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // sets fresh bits and is handled on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. A value is only written under the same mask that computed it, so a
        // skipped branch's null never reaches a view.
        java.lang.String statisticsEndDate = null;
        java.lang.String statisticsStartDate = null;
        java.lang.String statisticsAcceptOrderCountToolsGetResourcesGetStringROrderUnit = null;
        java.lang.String statisticsAllOrderCountToolsGetResourcesGetStringROrderUnit = null;
        java.lang.String statisticsLeaveOrderCountToolsGetResourcesGetStringROrderUnit = null;
        java.lang.String statisticsCancelOrderCountToolsGetResourcesGetStringROrderUnit = null;
        java.lang.String statisticsReachOrderCountToolsGetResourcesGetStringROrderUnit = null;
        java.lang.String statisticsReachShopOrderCountToolsGetResourcesGetStringROrderUnit = null;
        java.lang.String statisticsAllPriceSumToolsGetResourcesGetStringRYuan = null;
        java.lang.String statisticsOrderPriceSumToolsGetResourcesGetStringRYuan = null;
        // The model is read once into a local, so every getter in this pass uses the same model
        // even if setStatistics runs meanwhile.
        com.drabelia.runbusiness.view.statistics.OrderStatisticsViewModel statistics = this.statistics;

        // 0xfff covers all twelve bits. The masks below combine 0x800 (invalidate), 0x1 (model)
        // and one property bit. For example, 0x805 = 0x800 | 0x4 | 0x1.
        if ((dirtyFlags & 0xfffL) != 0) {
            // The dates come straight from the getters and stay null when there is no model.
            if ((dirtyFlags & 0x805L) != 0 && statistics != null) {
                statisticsEndDate = statistics.getEndDate();
            }
            if ((dirtyFlags & 0x821L) != 0) {
                // The value and the unit string are joined by concatenation. A count of 5 gives
                // "5" followed by the unit text.
                statisticsCancelOrderCountToolsGetResourcesGetStringROrderUnit = (statistics != null ? statistics.getCancelOrderCount() : null) + tvCancelOrderCount.getResources().getString(R.string.order_unit);
            }
            if ((dirtyFlags & 0x803L) != 0 && statistics != null) {
                statisticsStartDate = statistics.getStartDate();
            }
            if ((dirtyFlags & 0x811L) != 0) {
                // With no model, the null operand turns into the text "null" ahead of the unit
                // string.
                statisticsAllOrderCountToolsGetResourcesGetStringROrderUnit = (statistics != null ? statistics.getAllOrderCount() : null) + tvAllOrderCount.getResources().getString(R.string.order_unit);
            }
            // 0xa01 = 0x800 | 0x200 | 0x1, so property id 9 also triggers this.
            if ((dirtyFlags & 0xa01L) != 0) {
                // Price sums use the yuan string as their unit instead of the order unit.
                statisticsAllPriceSumToolsGetResourcesGetStringRYuan = (statistics != null ? statistics.getAllPriceSum() : null) + tvAllPriceSum.getResources().getString(R.string.yuan);
            }
            // 0x901 = 0x800 | 0x100 | 0x1, so property id 2 also triggers this.
            if ((dirtyFlags & 0x901L) != 0) {
                statisticsAcceptOrderCountToolsGetResourcesGetStringROrderUnit = (statistics != null ? statistics.getAcceptOrderCount() : null) + tvAcceptOrderCount.getResources().getString(R.string.order_unit);
            }
            if ((dirtyFlags & 0x809L) != 0) {
                statisticsLeaveOrderCountToolsGetResourcesGetStringROrderUnit = (statistics != null ? statistics.getLeaveOrderCount() : null) + tvLeaveOrderCount.getResources().getString(R.string.order_unit);
            }
            // 0xc01 = 0x800 | 0x400 | 0x1, so property id 63 also triggers this.
            if ((dirtyFlags & 0xc01L) != 0) {
                statisticsOrderPriceSumToolsGetResourcesGetStringRYuan = (statistics != null ? statistics.getOrderPriceSum() : null) + tvOrderPriceSum.getResources().getString(R.string.yuan);
            }
            // 0x841 covers property id 71 and 0x881 covers id 73, through bits 0x40 and 0x80.
            if ((dirtyFlags & 0x841L) != 0) {
                statisticsReachOrderCountToolsGetResourcesGetStringROrderUnit = (statistics != null ? statistics.getReachOrderCount() : null) + tvReachOrderCount.getResources().getString(R.string.order_unit);
            }
            if ((dirtyFlags & 0x881L) != 0) {
                statisticsReachShopOrderCountToolsGetResourcesGetStringROrderUnit = (statistics != null ? statistics.getReachShopOrderCount() : null) + tvReachShopOrderCount.getResources().getString(R.string.order_unit);
            }
        }
        // Each text is set under the same mask as the value computed for it. A view is only
        // touched when one of its inputs changed.
        if ((dirtyFlags & 0x901L) != 0) {
            // The order of these writes has no effect on the result, because each view depends
            // only on its own value.
            TextViewBindingAdapter.setText(this.tvAcceptOrderCount, statisticsAcceptOrderCountToolsGetResourcesGetStringROrderUnit);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.tvAllPriceSum, statisticsAllPriceSumToolsGetResourcesGetStringRYuan);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderPriceSum, statisticsOrderPriceSumToolsGetResourcesGetStringRYuan);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeaveOrderCount, statisticsLeaveOrderCountToolsGetResourcesGetStringROrderUnit);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.tvAllOrderCount, statisticsAllOrderCountToolsGetResourcesGetStringROrderUnit);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.tvCancelOrderCount, statisticsCancelOrderCountToolsGetResourcesGetStringROrderUnit);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.tvReachOrderCount, statisticsReachOrderCountToolsGetResourcesGetStringROrderUnit);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.tvReachShopOrderCount, statisticsReachShopOrderCountToolsGetResourcesGetStringROrderUnit);
        }
        // 0x805 holds property id 31 for the end date, and 0x803 below holds id 88 for the start
        // date.
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.endDate, statisticsEndDate);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            TextViewBindingAdapter.setText(this.startDate, statisticsStartDate);
        }
    }
}
