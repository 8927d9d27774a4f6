/*
 * Keeps the address-edit form and an AddressFormViewModel in sync in both directions. From model
 * to view: setViewModel and the model's property callbacks (through onFieldChange) set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits and copies
 * only the affected getter values into the three EditTexts and the address TextView. From view to
 * model: three InverseBindingListeners, attached as text watchers on a full refresh, read the
 * typed text and pass it to the model's setters. dirtyFlags is the shared state and is guarded by
 * synchronized(this) wherever it is read or changed after its initial value.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUsedAddressEditBindingImpl extends ActivityUsedAddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Views found by id rather than by binding tag go into slots 5 to 13 of the bindings
        // array; slots 0 to 4 hold the root and the four views whose tags the constructor clears.
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.iv_toolbar_back, 6);
        viewsWithIds.put(R.id.title, 7);
        viewsWithIds.put(R.id.tv_user_name_label, 8);
        viewsWithIds.put(R.id.tv_user_mobile_label, 9);
        viewsWithIds.put(R.id.tv_user_address_label, 10);
        viewsWithIds.put(R.id.iv_address_arrow, 11);
        viewsWithIds.put(R.id.rl_deliver_address_content, 12);
        viewsWithIds.put(R.id.tv_house_num_label, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener houseNumListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.getHouseNum()
            String viewModelHouseNum = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(houseNumInput);
            boolean viewModelJavaLangObjectNull = false;
            com.drabelia.runbusiness.view.addressedit.AddressFormViewModel viewModel = mViewModel;

            // With no model set, the typed house number is dropped rather than stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setHouseNum(viewModelHouseNum);
            }
        }
    };
    private androidx.databinding.InverseBindingListener userMobileListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobile()
            String viewModelMobile = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userMobileInput);
            boolean viewModelJavaLangObjectNull = false;
            com.drabelia.runbusiness.view.addressedit.AddressFormViewModel viewModel = mViewModel;

            // Same null guard as the house-number listener: without a model the edited mobile text
            // is not recorded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setMobile(viewModelMobile);
            }
        }
    };
    private androidx.databinding.InverseBindingListener userNameListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            String viewModelName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameInput);
            boolean viewModelJavaLangObjectNull = false;
            com.drabelia.runbusiness.view.addressedit.AddressFormViewModel viewModel = mViewModel;

            // Same null guard again: without a model the edited name is not recorded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setName(viewModelName);
            }
        }
    };
    // State for data binding
    private long dirtyFlags = -1;

    public ActivityUsedAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the four tagged views and the nine views listed in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private ActivityUsedAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, slot 0, which setViewModel registers and onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The tags that located these views in the bindings array are cleared now that the fields
        // hold the views.
        this.houseNumInput.setTag(null);
        this.userMobileInput.setTag(null);
        this.userNameInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // Schedules the first refresh, so the inputs receive the model's values and the text
        // watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is part of every mask in executeBindings, so
                // all four texts are reloaded, and it alone reattaches the text watchers. The
                // other bits are 0x1 model, 0x2 name, 0x4 mobile, 0x8 address and 0x10 houseNum.
                // This assignment replaces the initial all-ones value instead of adding to it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set that executeBindings has not yet consumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the binding id of the view model variable
        if (98 == variableId) {
            setViewModel((com.drabelia.runbusiness.view.addressedit.AddressFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drabelia.runbusiness.view.addressedit.AddressFormViewModel ViewModel) {
        // Registers the new model in field slot 0 so its property changes reach onFieldChange; the
        // registration for the previous model is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 alone makes executeBindings reread all four getters but leaves the text watchers
            // as they are, because those depend only on 0x20.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drabelia.runbusiness.view.addressedit.AddressFormViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit; fieldId 0 sets 0x1, which reloads every text. Any
     * other unknown id returns false, so no rebind follows.
     */
    private boolean onChangeViewModel(com.drabelia.runbusiness.view.addressedit.AddressFormViewModel ViewModel, int fieldId) {
        // 0: any property, 55: name, 51: mobile, 5: address, 34: houseNum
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
        else if (fieldId == 51) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives while the
            // views are being updated therefore sets fresh bits and gets its own pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMobile = null;
        java.lang.String viewModelHouseNum = null;
        java.lang.String viewModelAddress = null;
        com.drabelia.runbusiness.view.addressedit.AddressFormViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;

        // 0x3f covers every bit, and each nested mask is one property bit plus 0x1 and 0x20.
        // Example: a mobile change gives flags 0x4; 0x4 & 0x25 is nonzero, while 0x4 & 0x31, 0x29
        // and 0x23 are all zero. So only getMobile is called and only userMobileInput is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                    // With no model the value stays null, and the matching view is still updated,
                    // with null.
                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.houseNum
                        viewModelHouseNum = viewModel.getHouseNum();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseNumInput, viewModelHouseNum);
        }
        // Only the full-refresh bit attaches the listeners, so they are installed once per
        // invalidateAll rather than on every model change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.houseNumInput, null, null, null, houseNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userMobileInput, null, null, null, userMobileListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameInput, null, null, null, userNameListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMobileInput, viewModelMobile);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameInput, viewModelName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddress);
        }
    }
}
