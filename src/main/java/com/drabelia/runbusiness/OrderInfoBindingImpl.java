/*
 * Keeps the order-details text views in step with an OrderInfoViewModel. setViewModel registers
 * the model as observed local field 0 and sets bit 0. Later property notifications arrive through
 * onFieldChange, and onChangeViewModel turns each one into a dirty bit, returning true so a rebind
 * is scheduled. executeBindings snapshots the bits, rebuilds only the strings whose masks overlap
 * the snapshot and writes each to its view. Every read or write of mDirtyFlags happens under the
 * instance lock, and the constructor ends with invalidateAll to queue the first full pass.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.runbusiness.view.orderdetails.info.OrderInfoViewModel;

/**
 * Binds an OrderInfoViewModel to the order details views. Bit 0 (1) of mDirtyFlags means a new
 * view model. Bits 1 to 10 (2 to 1024) each stand for one property id the model reports. Bit 11
 * (2048) means a full invalidation.
 */
public class OrderInfoBindingImpl extends OrderInfoBinding {

    /**
     * No included layouts, so mapBindings only resolves tagged views and the ids in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Shared by the listener callback, setViewModel, invalidateAll and executeBindings, always
     * under synchronized(this). Zero means nothing is pending, which is what hasPendingBindings
     * tests.
     */
    private long mDirtyFlags;

    /**
     * Views from tagged slots 0 to 12. mboundView10, 11 and 12 receive the money, shop price and
     * tip texts. mboundView2 and 3 receive the shop and delivery addresses, and 6 to 9 the id,
     * order time, reach time and remark. Views 0, 1, 4 and 5 are only untagged.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    @NonNull
    private final TextView mboundView10;

    @NonNull
    private final TextView mboundView11;

    @NonNull
    private final TextView mboundView12;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final LinearLayout mboundView4;

    @NonNull
    private final LinearLayout mboundView5;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final TextView mboundView7;

    @NonNull
    private final TextView mboundView8;

    @NonNull
    private final TextView mboundView9;

    static {
        // Views that have ids but no expressions go in slots 13 to 25 of the bindings array. Slots
        // 0 to 12 hold the expression views, which are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shop_address_label, 13);
        sViewsWithIds.put(R.id.tv_deliver_address_label, 14);
        sViewsWithIds.put(R.id.rv_pic, 15);
        sViewsWithIds.put(R.id.rl_driver_contract, 16);
        sViewsWithIds.put(R.id.rl_customer_contract, 17);
        sViewsWithIds.put(R.id.tv_order_id_label, 18);
        sViewsWithIds.put(R.id.tv_order_at_label, 19);
        sViewsWithIds.put(R.id.tv_reach_at_label, 20);
        sViewsWithIds.put(R.id.tv_remark_label, 21);
        sViewsWithIds.put(R.id.tv_money_label, 22);
        sViewsWithIds.put(R.id.tv_shop_price_label, 23);
        sViewsWithIds.put(R.id.tv_tip_label, 24);
        sViewsWithIds.put(R.id.tvOrderPrinter, 25);
    }

    /**
     * mapBindings walks the root once. The private constructor then casts every slot, so moving a
     * view to a different type in the layout fails with ClassCastException at construction.
     */
    public OrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indexes 0 to 25, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Maps a property id to its dirty bit. Field id 0 sets bit 0, which every mask in
     * executeBindings includes, so every text is recomputed.
     */
    private boolean onChangeViewModel(OrderInfoViewModel orderInfoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        // Ids 84 and 58 both feed the shop-address text, through bits 2 and 4.
        if (fieldId == 84) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        // Example: id 58 sets 4. Of the masks in executeBindings, only 2055 (2048 + 4 + 2 + 1)
        // contains 4, so the next pass rebuilds and rewrites only the shop-and-address line.
        if (fieldId == 58) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        // The remaining ids each drive one view: 22 the delivery address (mask 2057), 35 the order
        // id (2065), 59 the order time (2081), 70 the reach time (2113), 79 the remark (2177), 53
        // the money (2305), 85 the shop price (2561) and 91 the tip (3073).
        if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        if (fieldId == 35) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        if (fieldId == 59) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        if (fieldId == 70) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        if (fieldId == 79) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        if (fieldId == 53) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        if (fieldId == 85) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        // Ids not handled above return false and schedule no rebind.
        if (fieldId != 91) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // The long flag is read inside the lock so a concurrent write from the listener or from
        // executeBindings is never seen half done.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // 2048 is bit 11, which is present in every mask below, so every text is recomputed.
        // Assigning rather than OR-ing is fine because this bit already implies all the others.
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the view model is observed, and it sits at local field 0.
        if (localFieldId != 0) {
            return false;
        }
        // The cast holds because setViewModel is the only place in this class that calls
        // updateRegistration(0, ...).
        return onChangeViewModel((OrderInfoViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 98 is accepted. Any other id returns false so the caller can try
        // elsewhere.
        if (98 != variableId) {
            return false;
        }
        setViewModel((OrderInfoViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable OrderInfoViewModel orderInfoViewModel) {
        // Moves the property listener at local field 0 to the new model before the field itself
        // changes.
        updateRegistration(0, orderInfoViewModel);
        this.viewModel = orderInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Bit 0 is set before the rebind request, so the scheduled pass sees it and recomputes
        // every text. notifyPropertyChanged(98) informs anyone observing this binding's variable
        // 98.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Computes all new strings first and then writes views, so a single pass draws everything from
     * one snapshot of both the flags and the model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and clear the flags under the lock, so a change reported during binding sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        OrderInfoViewModel orderInfoViewModel = this.viewModel;
        String shopAddressText = null;
        String shopPriceText = null;
        String reachAt = null;
        String deliverAddress = null;
        String orderAt = null;
        String orderId = null;
        String moneyText = null;
        String tipText = null;
        String remark = null;
        // 4095 covers bits 0 to 11, so any pending bit enters this block.
        if ((dirtyFlags & 4095) != 0) {
            // 2055 = 2048 + 4 + 2 + 1: full invalidation, a new model, or field ids 58 or 84.
            if ((dirtyFlags & 2055) != 0) {
                String shopAddress = null;
                String shopName = null;
                if (orderInfoViewModel != null) {
                    shopAddress = orderInfoViewModel.getOrderAddress();
                    shopName = orderInfoViewModel.getShopName();
                }
                // With no view model both parts are null, and StringBuilder appends each as the
                // text "null" around the comma.
                StringBuilder sb = new StringBuilder();
                sb.append(shopName);
                // Example: shop name "A" and address "B" give "A", then the comma resource text,
                // then "B". The comma string is fetched from the view's Resources on each pass.
                sb.append(this.mboundView2.getResources().getString(R.string.comma));
                sb.append(shopAddress);
                shopAddressText = sb.toString();
            }
            // 2561 = 2048 + 512 + 1, so field id 85 also triggers this. The price is prefixed with
            // the rmb string resource.
            if ((dirtyFlags & 2561) != 0) {
                String shopPrice = orderInfoViewModel != null ? orderInfoViewModel.getShopPrice() : null;
                StringBuilder sb = new StringBuilder();
                // Example: a shop price of "12" gives the rmb resource text followed by "12".
                sb.append(this.mboundView11.getResources().getString(R.string.rmb));
                sb.append(shopPrice);
                shopPriceText = sb.toString();
            }
            // Getter-only texts stay null when there is no model.
            if ((dirtyFlags & 2113) != 0 && orderInfoViewModel != null) {
                reachAt = orderInfoViewModel.getReachAt();
            }
            // 2057 = 2048 + 8 + 1, so field id 22 also triggers this.
            if ((dirtyFlags & 2057) != 0 && orderInfoViewModel != null) {
                deliverAddress = orderInfoViewModel.getDestinationAddress();
            }
            if ((dirtyFlags & 2081) != 0 && orderInfoViewModel != null) {
                orderAt = orderInfoViewModel.getOrderAt();
            }
            // 2065 = 2048 + 16 + 1 (field id 35). Order time above uses 2081 = 2048 + 32 + 1
            // (field id 59), and reach time uses 2113 = 2048 + 64 + 1 (field id 70).
            if ((dirtyFlags & 2065) != 0 && orderInfoViewModel != null) {
                orderId = orderInfoViewModel.getId();
            }
            // 2305 = 2048 + 256 + 1, so field id 53 also triggers this.
            if ((dirtyFlags & 2305) != 0) {
                String money = orderInfoViewModel != null ? orderInfoViewModel.getMoney() : null;
                StringBuilder sb = new StringBuilder();
                sb.append(this.mboundView10.getResources().getString(R.string.rmb));
                sb.append(money);
                moneyText = sb.toString();
            }
            // 3073 = 2048 + 1024 + 1, so field id 91 also triggers this.
            if ((dirtyFlags & 3073) != 0) {
                String tip = orderInfoViewModel != null ? orderInfoViewModel.getTip() : null;
                StringBuilder sb = new StringBuilder();
                sb.append(this.mboundView12.getResources().getString(R.string.rmb));
                sb.append(tip);
                tipText = sb.toString();
            }
            // 2177 = 2048 + 128 + 1, so field id 79 also triggers this.
            if ((dirtyFlags & 2177) != 0 && orderInfoViewModel != null) {
                remark = orderInfoViewModel.getRemark();
            }
        }
        // Each view is written under the same mask that computed its value, so text is only set
        // after it was recomputed above.
        if ((dirtyFlags & 2305) != 0) {
            // The money, price and tip views show the rmb prefix even without a model, because
            // their strings are always built when their mask matches.
            TextViewBindingAdapter.setText(this.mboundView10, moneyText);
        }
        if ((dirtyFlags & 2561) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, shopPriceText);
        }
        if ((dirtyFlags & 3073) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, tipText);
        }
        if ((dirtyFlags & 2055) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, shopAddressText);
        }
        if ((dirtyFlags & 2057) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, deliverAddress);
        }
        if ((dirtyFlags & 2065) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, orderId);
        }
        if ((dirtyFlags & 2081) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, orderAt);
        }
        if ((dirtyFlags & 2113) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, reachAt);
        }
        if ((dirtyFlags & 2177) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, remark);
        }
    }

    private OrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 13 to 25 go to OrderInfoBinding in this exact order and must stay in step with
        // sViewsWithIds.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[17], (RelativeLayout) bindings[16], (RecyclerView) bindings[15], (TextView) bindings[14], (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[25], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[13], (TextView) bindings[23], (TextView) bindings[24]);
        // All bits are set so pending bindings report true during construction. invalidateAll then
        // narrows the flags to bit 11.
        this.mDirtyFlags = -1L;
        // Slots 0 to 12 were found by their binding tags. Each is kept in a field and then
        // untagged, so slot indexes and cast types must match the layout.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full binding.
        invalidateAll();
    }
}
