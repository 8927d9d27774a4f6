/*
 * Binds a delivery-order form to a PhotoViewModel in both directions. Model values are written
 * into text views, and edits in seven EditText fields are pushed back through the model's setters.
 * Each change the view model reports sets one bit in mDirtyFlags through onFieldChange and
 * markDirty. A later executeBindings takes and clears those bits, calls only the getters whose
 * mask overlaps them, and updates only the matching views. Bit 0x1 (setViewModel, or a change
 * reported with field id 0) and bit 0x4000 (invalidateAll) are in every mask, so either one forces
 * a full refresh. Only 0x4000 reattaches the text watchers.
 */
package com.drabelia.runbusiness;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.view.photo.PhotoViewModel;

/**
 * Views such as etHouseNum, ivAddressClear and tvAddress, and the viewModel field, are not
 * declared here. They are inherited from BaseDeliverBinding, which receives them through the
 * private constructor's super call.
 */
public class DeliverOrderBinding extends BaseDeliverBinding {

    /**
     * Null tells mapBindings that no included layout has bindings of its own to wire up.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings fills, so these views
     * are found by id; they take slots 31 to 58.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Filled once when the class loads, and shared by every instance.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.label_pick_up_info, 31);
        viewsWithIds.put(R.id.label_deliver_info, 32);
        viewsWithIds.put(R.id.label_order_info, 33);
        viewsWithIds.put(R.id.tv_mobile_label, 34);
        viewsWithIds.put(R.id.tv_shop_name_label, 35);
        viewsWithIds.put(R.id.tv_shop_address_label, 36);
        viewsWithIds.put(R.id.rl_deliver_details, 37);
        viewsWithIds.put(R.id.tv_deliver_details, 38);
        viewsWithIds.put(R.id.iv_arrow_down, 39);
        viewsWithIds.put(R.id.tv_deliver_address_label, 40);
        viewsWithIds.put(R.id.tv_used_address, 41);
        viewsWithIds.put(R.id.tv_house_num_label, 42);
        viewsWithIds.put(R.id.tv_user_name_label, 43);
        viewsWithIds.put(R.id.tv_user_mobile_label, 44);
        viewsWithIds.put(R.id.tv_transfer_number_label, 45);
        viewsWithIds.put(R.id.rl_pic, 46);
        viewsWithIds.put(R.id.iv_photo, 47);
        viewsWithIds.put(R.id.tv_camera, 48);
        viewsWithIds.put(R.id.recycler, 49);
        viewsWithIds.put(R.id.tv_money_label, 50);
        viewsWithIds.put(R.id.tv_money_unit, 51);
        viewsWithIds.put(R.id.cb_pay, 52);
        viewsWithIds.put(R.id.tv_pay, 53);
        viewsWithIds.put(R.id.tv_shop_price_label, 54);
        viewsWithIds.put(R.id.tv_tip_label, 55);
        viewsWithIds.put(R.id.tv_tip_unit, 56);
        viewsWithIds.put(R.id.tv_remark_label, 57);
        // Slot 58 is the highest index, so the array size of 59 passed to mapBindings must stay
        // above any slot added here.
        viewsWithIds.put(R.id.tv_submit, 58);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    /**
     * This row and the other layout fields declared here are only taken from the array and
     * untagged in the constructor; executeBindings never writes to them.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout layoutContainer;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlHouseNumRow;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlUserNameRow;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlUserMobileRow;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlTransferRow;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlShopRow;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llOrderRow;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlPayRow;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlMoneyRow;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlShopPriceRow;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlTipRow;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlRemarkRow;
    // variables
    private AddressClearListener addressClearListener;
    /**
     * Of the views from tvMobile to rlPicture, executeBindings writes only tvMobile, etRemark,
     * tvShopName and tvShopAddress.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView tvMobile;
    @androidx.annotation.NonNull
    private final android.widget.EditText etRemark;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvShopName;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvShopAddress;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llPhotoRow;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rlPicture;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener houseNumListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when etHouseNum's text changes: it reads the current text as a String and hands
            // it to viewModel.setHouseNum. With no view model set, the edit stays in the field and
            // goes nowhere else.
            java.lang.String houseNum = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHouseNum);
            // Inverse of viewModel.setHouseNum(houseNum)
            PhotoViewModel viewModel = DeliverOrderBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setHouseNum(houseNum);
            }
        }
    };
    private androidx.databinding.InverseBindingListener moneyListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for etMoney into setMoney. If the model then reports field id 53,
            // bit 0x400 makes the next executeBindings write the model's value back into etMoney.
            java.lang.String money = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // Inverse of viewModel.setMoney(money)
            PhotoViewModel viewModel = DeliverOrderBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setMoney(money);
            }
        }
    };
    private androidx.databinding.InverseBindingListener tipListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes etTip's text into setTip. A later change report with field id 91 sets bit
            // 0x1000, which only the tip read and the etTip write test.
            java.lang.String tip = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTip);
            // Inverse of viewModel.setTip(tip)
            PhotoViewModel viewModel = DeliverOrderBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setTip(tip);
            }
        }
    };
    private androidx.databinding.InverseBindingListener transferNumberListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes etTransferNumber's text into setTransferNumber; the model-to-view direction
            // uses bit 0x200 (field id 94).
            java.lang.String transferNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTransferNumber);
            // Inverse of viewModel.setTransferNumber(transferNumber)
            PhotoViewModel viewModel = DeliverOrderBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setTransferNumber(transferNumber);
            }
        }
    };
    private androidx.databinding.InverseBindingListener userMobileListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes etUserMobile's text into setUserMobile; the model-to-view direction uses bit
            // 0x100 (field id 93).
            java.lang.String userMobile = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserMobile);
            // Inverse of viewModel.setUserMobile(userMobile)
            PhotoViewModel viewModel = DeliverOrderBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUserMobile(userMobile);
            }
        }
    };
    private androidx.databinding.InverseBindingListener userNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes etUserName's text into setUserName; the model-to-view direction uses bit 0x80
            // (field id 95).
            java.lang.String userName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            // Inverse of viewModel.setUserName(userName)
            PhotoViewModel viewModel = DeliverOrderBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUserName(userName);
            }
        }
    };
    /**
     * This pair is etRemark and setRemark, distinct from the etHouseNum and setHouseNum
     * pair above; each has its own dirty bit.
     */
    private androidx.databinding.InverseBindingListener remarkListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes etRemark's text into setRemark. Like the other listeners, it is attached only
            // when executeBindings runs with bit 0x4000 set.
            java.lang.String remark = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // Inverse of viewModel.setRemark(remark)
            PhotoViewModel viewModel = DeliverOrderBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setRemark(remark);
            }
        }
    };


    /**
     * mapBindings walks the root's view tree into a 59-slot array, with viewsWithIds supplying
     * slots 31 to 58. The private constructor then takes each view from its slot.
     */
    public DeliverOrderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, includedLayouts, viewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot and the parameter order of
     * BaseDeliverBinding's constructor; a mismatch fails with ClassCastException during
     * construction. The 1 is the number of observed local fields, matching the single registration
     * slot 0 used for the view model.
     */
    private DeliverOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[47]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            );
        // Inherited views are untagged first. The class's own final view fields must all be
        // assigned here, so each is read from its fixed slot and untagged in turn.
        this.etHouseNum.setTag(null);
        this.etMoney.setTag(null);
        this.etShopPrice.setTag(null);
        this.etTip.setTag(null);
        this.etTransferNumber.setTag(null);
        this.etUserMobile.setTag(null);
        this.etUserName.setTag(null);
        this.ivAddressClear.setTag(null);
        this.llDeliverDetails.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.rlHouseNumRow = (android.widget.RelativeLayout) bindings[13];
        this.rlHouseNumRow.setTag(null);
        this.rlUserNameRow = (android.widget.RelativeLayout) bindings[15];
        this.rlUserNameRow.setTag(null);
        this.rlUserMobileRow = (android.widget.RelativeLayout) bindings[17];
        this.rlUserMobileRow.setTag(null);
        this.rlTransferRow = (android.widget.RelativeLayout) bindings[19];
        this.rlTransferRow.setTag(null);
        this.rlShopRow = (android.widget.RelativeLayout) bindings[2];
        this.rlShopRow.setTag(null);
        this.llOrderRow = (android.widget.LinearLayout) bindings[21];
        this.llOrderRow.setTag(null);
        this.rlPayRow = (android.widget.RelativeLayout) bindings[22];
        this.rlPayRow.setTag(null);
        this.rlMoneyRow = (android.widget.RelativeLayout) bindings[23];
        this.rlMoneyRow.setTag(null);
        this.rlShopPriceRow = (android.widget.RelativeLayout) bindings[25];
        this.rlShopPriceRow.setTag(null);
        this.rlTipRow = (android.widget.RelativeLayout) bindings[27];
        this.rlTipRow.setTag(null);
        this.rlRemarkRow = (android.widget.RelativeLayout) bindings[29];
        this.rlRemarkRow.setTag(null);
        this.tvMobile = (android.widget.TextView) bindings[3];
        this.tvMobile.setTag(null);
        this.etRemark = (android.widget.EditText) bindings[30];
        this.etRemark.setTag(null);
        this.tvShopName = (android.widget.TextView) bindings[4];
        this.tvShopName.setTag(null);
        this.tvShopAddress = (android.widget.TextView) bindings[5];
        this.tvShopAddress.setTag(null);
        this.llPhotoRow = (android.widget.LinearLayout) bindings[6];
        this.llPhotoRow.setTag(null);
        this.rlPicture = (android.widget.RelativeLayout) bindings[7];
        this.rlPicture.setTag(null);
        this.rlDeliverAddress.setTag(null);
        this.rlDeliverAddressContent.setTag(null);
        this.tvAddress.setTag(null);
        // Attaches this binding to the root view, so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which fills every bound
        // view and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x4000 rather than OR-ing, which replaces the field's initial -1L. Because
     * 0x4000 is in every mask in executeBindings, the next pass rereads every value and reattaches
     * all seven text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings resets the flags to 0 when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 98 is accepted and routed to setViewModel through a cast, so a non-null
     * value of another type throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setViewModel((PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model for change callbacks in local slot 0 before storing it. It then sets
     * bit 0x1, which every read in executeBindings tests, notifies property 98 and schedules a
     * rebind. Passing null still sets the bit, so the next pass writes null into each bound text
     * view, shows the clear button and removes its click listener.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable PhotoViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Only local slot 0, the view model, is observed; reports from any other slot return false and
     * are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDirty((PhotoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the view model into one dirty bit. Returning true makes the
     * base class schedule a rebind; an unknown id returns false and leaves the flags alone.
     */
    private boolean markDirty(PhotoViewModel object, int fieldId) {
        // Id 0 sets the same bit as setViewModel, so every value is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits, reads from the view model only the properties whose mask overlaps
     * them, then writes each value into its view under the same mask. Views whose bits are clear
     * keep their current contents.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change reported during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so with no view model the text views are cleared and
        // the clear button ends up VISIBLE.
        java.lang.String userName = null;
        java.lang.String userMobile = null;
        java.lang.String houseNum = null;
        PhotoViewModel viewModel = this.viewModel;
        java.lang.String tip = null;
        android.view.View.OnClickListener viewModelOnPhotoClickAndroidViewViewOnClickListener = null;
        java.lang.String remark = null;
        java.lang.String shopName = null;
        java.lang.String transferNumber = null;
        java.lang.String shopAddress = null;
        java.lang.String viewModelAddress = null;
        java.lang.String money = null;
        int viewModelIsAddressClearHiddenViewGONEViewVISIBLE = 0;
        java.lang.String mobile = null;
        java.lang.String shopPrice = null;
        // 0x7fff spans bits 0x1 through 0x4000, every bit markDirty or invalidateAll can set; when
        // none is set the read phase is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // For example, a remark change sets 0x2000, and 0x2000 & 0x6001 is nonzero, so
                // remark is reread. A shopName change sets 0x4, and 0x4 & 0x6001 is 0, so remark
                // is not reread.
                if ((dirtyFlags & 0x6001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.remark
                            remark = viewModel.getRemark();
                        }
                }
                // The click listener is rebuilt only for a new model or a full refresh, never for
                // a single property change.
                if ((dirtyFlags & 0x4001L) != 0) {


                        // The AddressClearListener field is created on first use and reused
                        // afterwards. setValue points it at the current model and returns it, or
                        // null when the model is null.
                        if (viewModel != null) {
                            // read viewModel::onAddressClearClick
                            viewModelOnPhotoClickAndroidViewViewOnClickListener = ((addressClearListener == null) ? (addressClearListener = new AddressClearListener()) : addressClearListener).setValue(viewModel);
                        }
                }
                // Visibility depends on bit 0x20 (field id 6) as well as the model and
                // full-refresh bits. A missing model counts as not hidden, so true maps to GONE
                // and false to VISIBLE.
                if ((dirtyFlags & 0x4021L) != 0) {

                        boolean viewModelIsAddressClearHidden = false;
                        if (viewModel != null) {
                            // read viewModel.isAddressClearHidden
                            viewModelIsAddressClearHidden = viewModel.isAddressClearHidden();
                        }
                        dirtyFlags |= viewModelIsAddressClearHidden ? 0x10000L : 0x8000L;


                                // read (viewModel.isAddressClearHidden) ? (View.GONE) : (View.VISIBLE)
                                viewModelIsAddressClearHiddenViewGONEViewVISIBLE = ((viewModelIsAddressClearHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x4005L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shopName
                            shopName = viewModel.getShopName();
                        }
                }
                if ((dirtyFlags & 0x4041L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.houseNum
                            houseNum = viewModel.getHouseNum();
                        }
                }
                if ((dirtyFlags & 0x4081L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            userName = viewModel.getUserName();
                        }
                }
                if ((dirtyFlags & 0x4801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shopPrice
                            shopPrice = viewModel.getShopPrice();
                        }
                }
                if ((dirtyFlags & 0x5001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tip
                            tip = viewModel.getTip();
                        }
                }
                if ((dirtyFlags & 0x4401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.money
                            money = viewModel.getMoney();
                        }
                }
                if ((dirtyFlags & 0x4009L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shopAddress
                            shopAddress = viewModel.getShopAddress();
                        }
                }
                if ((dirtyFlags & 0x4201L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.transferNumber
                            transferNumber = viewModel.getTransferNumber();
                        }
                }
                if ((dirtyFlags & 0x4011L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.getAddress();
                        }
                }
                if ((dirtyFlags & 0x4101L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userMobile
                            userMobile = viewModel.getUserMobile();
                        }
                }
                if ((dirtyFlags & 0x4003L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobile
                            mobile = viewModel.getMobile();
                        }
                }
        }
        // Each write uses the same mask as its read, so a value left null because its bit was
        // clear is never written over a view's current text.
        if ((dirtyFlags & 0x4041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHouseNum, houseNum);
        }
        // Watchers are attached only on a full refresh; setViewModel alone does not reattach them.
        // Each listener reads the viewModel field when it fires, so a swapped model still receives
        // edits.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHouseNum, null, null, null, houseNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, null, null, null, moneyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTip, null, null, null, tipListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTransferNumber, null, null, null, transferNumberListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserMobile, null, null, null, userMobileListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, null, null, null, userNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, null, null, null, remarkListener);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, money);
        }
        // etShopPrice is written from the model but has no text watcher, so edits to it are not
        // pushed back.
        if ((dirtyFlags & 0x4801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShopPrice, shopPrice);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTip, tip);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransferNumber, transferNumber);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserMobile, userMobile);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, userName);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            // Clicks on ivAddressClear go to the view model's onAddressClearClick.
            this.ivAddressClear.setOnClickListener(viewModelOnPhotoClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            this.ivAddressClear.setVisibility(viewModelIsAddressClearHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, mobile);
        }
        // etRemark follows bit 0x2000 (id 79), separately from etHouseNum, which follows 0x40
        // (id 26).
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, remark);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, shopName);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAddress, shopAddress);
        }
        // tvAddress is one-way; field id 5 (bit 0x10) refreshes it.
        if ((dirtyFlags & 0x4011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddress);
        }
    }
    // Listener Stub Implementations
    public static class AddressClearListener implements android.view.View.OnClickListener{
        private PhotoViewModel value;
        /**
         * Returns null for a null model, so the caller installs no click listener; otherwise it
         * returns this same instance holding the model.
         */
        public AddressClearListener setValue(PhotoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the model stored by the last setValue
            // call.
            this.value.onAddressClearClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
