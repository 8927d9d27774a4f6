/*
 * Binds a CenterViewModel to the business centre layout. setVm registers the model as observed
 * field 0, and each property change reported through onFieldChange sets one dirty bit.
 * executeBindings takes the bits, calls only the getters whose masks are hit, and writes the shop
 * name, today, month and yesterday texts. The twelve views found by id alone are handed to the
 * superclass, and this class writes none of them.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.view.center.CenterViewModel;

/**
 * Binding for the business centre screen that writes four view-model strings into text views and
 * keeps them current through dirty bits.
 */
public class ActivityBusinessCenterBindingImpl extends ActivityBusinessCenterBinding  {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 7 to 18 are views found by id alone; they must match the casts passed to the
        // superclass constructor.
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.iv_back_home, 8);
        viewsWithIds.put(R.id.title, 9);
        viewsWithIds.put(R.id.iv_setting, 10);
        viewsWithIds.put(R.id.iv_shop_logo, 11);
        viewsWithIds.put(R.id.iv_business_status, 12);
        viewsWithIds.put(R.id.swRemind, 13);
        viewsWithIds.put(R.id.iv_balance, 14);
        viewsWithIds.put(R.id.iv_statistics, 15);
        viewsWithIds.put(R.id.rl_balance, 16);
        viewsWithIds.put(R.id.iv_customer_service, 17);
        viewsWithIds.put(R.id.tvPrinterState, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView tvTodayNum;
    @androidx.annotation.NonNull
    private final TextView tvMonthNum;
    @androidx.annotation.NonNull
    private final TextView tvYesterdayNum;
    @androidx.annotation.NonNull
    private final LinearLayout llShop;
    @androidx.annotation.NonNull
    private final LinearLayout llTurnover;

    public ActivityBusinessCenterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 is the slot count: 0 to 6 for views written by this class, 7 to 18 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private ActivityBusinessCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model, at local field id 0, which is the id onFieldChange routes to
        // onChangeViewModel.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[17]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[16]
            , (Switch) bindings[13]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.rootLayout.setTag(null);
        this.tvTodayNum = (TextView) bindings[2];
        this.tvTodayNum.setTag(null);
        this.tvMonthNum = (TextView) bindings[3];
        this.tvMonthNum.setTag(null);
        this.tvYesterdayNum = (TextView) bindings[4];
        this.tvYesterdayNum.setTag(null);
        this.llShop = (LinearLayout) bindings[5];
        this.llShop.setTag(null);
        this.llTurnover = (LinearLayout) bindings[6];
        this.llTurnover.setTag(null);
        // tvShopName is the superclass field set from slot 1, and its tag is cleared here with the
        // others.
        this.tvShopName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // By now the field initializer has set every bit; this replaces them with 0x20 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every per-view mask below (0x25, 0x29, 0x31, 0x23) includes
                // it, so this refreshes all four texts.
                dirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than binding in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to apply it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the variable id for vm; any other id is rejected with false.
        if (98 == variableId) {
            setVm((CenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable CenterViewModel Vm) {
        // Moves observation of local field 0 to the new model; with null nothing is observed, so
        // changes from the old model no longer arrive.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            // Flag 0 sits in every mask, so a new vm, including null, re-reads all four strings.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, which is itself observable, under the vm variable id
        // 98.
        notifyPropertyChanged(98);
        // The views update on the scheduled pass, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count 1 given to the superclass. Any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                // A true result is what makes the base class schedule a rebind.
                return onChangeViewModel((CenterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CenterViewModel Vm, int fieldId) {
        // Field id 0 means the whole model changed. 55, 92, 54 and 100 set the shopName, todayNum,
        // monthNum and yesterdayNum bits; unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmTodayNum = null;
        java.lang.String vmMonthNum = null;
        java.lang.String vmYesterdayNum = null;
        // The field is read once, so every getter in this pass uses the same model even if setVm
        // runs meanwhile.
        com.drabelia.runbusiness.view.center.CenterViewModel vm = this.vm;
        java.lang.String vmShopName = null;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is vm (0x1) plus todayNum (0x4) plus full refresh (0x20).
            if ((dirtyFlags & 0x25L) != 0) {
                    // With no vm the string stays null and the view gets null text.
                    if (vm != null) {
                        // read vm.todayNum
                        vmTodayNum = vm.getTodayNum();
                    }
            }
            // 0x29 is vm (0x1) plus monthNum (0x8) plus full refresh (0x20).
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.monthNum
                        vmMonthNum = vm.getMonthNum();
                    }
            }
            // 0x31 is vm (0x1) plus yesterdayNum (0x10) plus full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.yesterdayNum
                        vmYesterdayNum = vm.getYesterdayNum();
                    }
            }
            // 0x23 is vm (0x1) plus shopName (0x2) plus full refresh (0x20).
            if ((dirtyFlags & 0x23L) != 0) {
                    if (vm != null) {
                        // read vm.shopName
                        vmShopName = vm.getShopName();
                    }
            }
        }
        // The write masks repeat the read masks, so a view is only touched in a pass that re-read
        // its string. An unrelated change leaves it as it is.
        if ((dirtyFlags & 0x25L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayNum, vmTodayNum);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthNum, vmMonthNum);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYesterdayNum, vmYesterdayNum);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, vmShopName);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.shopName
        flag 2 (0x4L): vm.todayNum
        flag 3 (0x8L): vm.monthNum
        flag 4 (0x10L): vm.yesterdayNum
        flag 5 (0x20L): null
    flag mapping end*/
}
