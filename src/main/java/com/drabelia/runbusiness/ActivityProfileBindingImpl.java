/*
 * setProfile registers the model as observed field 0, and onChangeProfile sets one bit for each
 * property change. executeBindings snapshots the bits and rewrites only the views whose masks they
 * hit. In the other direction, the two inverse listeners, attached on a full rebind, push typed
 * name and address text back into the model. If the model's setter then reports a change, another
 * pass follows.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds ProfileViewModel to the shop's profile: name and address typed in both ways, region name
 * and map location shown, and the submit button enabled while the profile is complete. Dirty bits:
 * 0x1 model or any property, 0x2 name, 0x4 regionName, 0x8 location, 0x10 address, 0x20
 * complete, and 0x40 a full rebind that also attaches the watchers.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no expressions, so they take slots 6 to 16. Slots 0 to 5 are
        // the root and the five bound views.
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.iv_toolbar_back, 7);
        viewsWithIds.put(R.id.title, 8);
        viewsWithIds.put(R.id.iv_avatar, 9);
        viewsWithIds.put(R.id.iv_arrow, 10);
        viewsWithIds.put(R.id.tv_shop_name_label, 11);
        viewsWithIds.put(R.id.tv_shop_region_label, 12);
        viewsWithIds.put(R.id.iv_region_arrow, 13);
        viewsWithIds.put(R.id.tv_address_label, 14);
        viewsWithIds.put(R.id.iv_address_arrow, 15);
        viewsWithIds.put(R.id.tv_address_details_label, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1: written from getName and watched by shopNameListener.
     */
    @NonNull
    private final android.widget.EditText shopNameInput;
    /**
     * Slot 2: shows getRegionName. Display only, with no inverse listener.
     */
    @NonNull
    private final android.widget.TextView regionText;
    /**
     * Slot 3: shows getLocation. Display only.
     */
    @NonNull
    private final android.widget.TextView locationText;
    // listeners
    private androidx.databinding.InverseBindingListener shopNameListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of profile.getName()
            String profileName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shopNameInput);
            // A single read of profile, so the null check and the setter use the same model.
            com.drabelia.runbusiness.view.profile.ProfileViewModel model = profile;
            // With no model set, typed text is not stored anywhere.
            if (model != null) {
                model.setName(profileName);
            }
        }
    };
    /**
     * Same as shopNameListener, but for etAddressDetails and setAddress.
     */
    private androidx.databinding.InverseBindingListener addressListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of profile.getAddress()
            String profileAddress = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressDetails);
            com.drabelia.runbusiness.view.profile.ProfileViewModel model = profile;
            if (model != null) {
                model.setAddress(profileAddress);
            }
        }
    };
    // State for data binding
    private long dirtyFlags = -1;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of view slots, 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // etAddressDetails and tvSubmit are superclass fields from the cast list above. Their
        // binding tags are cleared like those of the views held here.
        this.etAddressDetails.setTag(null);
        this.tvSubmit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopNameInput = (android.widget.EditText) bindings[1];
        this.shopNameInput.setTag(null);
        this.regionText = (android.widget.TextView) bindings[2];
        this.regionText.setTag(null);
        this.locationText = (android.widget.TextView) bindings[3];
        this.locationText.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Sets bit 0x40 and schedules the first pass, which fills all views and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so this bit alone refreshes every view
                // and attaches the watchers.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the variable id of profile, one that no other property uses.
        if (66 == variableId) {
            setProfile((com.drabelia.runbusiness.view.profile.ProfileViewModel) variable);
        }
        else {
            // Any other id is reported as not used by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.drabelia.runbusiness.view.profile.ProfileViewModel Profile) {
        // Moves slot 0 to the new model, so the previous model's changes no longer reach this
        // binding.
        updateRegistration(0, Profile);
        this.profile = Profile;
        synchronized(this) {
            // Bit 0x1 is in every view mask (0x43 to 0x61), so a new model rewrites all five
            // views. It does not reattach the watchers, which only 0x40 does.
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change under id 66.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, matching the count 1 given to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile(fieldId);
        }
        return false;
    }
    /**
     * Each id sets only its own bit. Returning true schedules a rebind, and unknown ids are
     * ignored.
     */
    private boolean onChangeProfile(int fieldId) {
        // 0: any property, 55: name, 78: regionName, 48: location, 5: address, 12: complete
        long bit = fieldId == 0 ? 0x1L : fieldId == 55 ? 0x2L : fieldId == 78 ? 0x4L
                : fieldId == 48 ? 0x8L : fieldId == 5 ? 0x10L : fieldId == 12 ? 0x20L : 0;
        // Example: fieldId 48 gives bit 0x8; the pass then matches only mask 0x49 and rewrites
        // just locationText.
        if (bit == 0) {
            return false;
        }
        synchronized(this) {
                dirtyFlags |= bit;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so changes made during this pass trigger
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // One read of the field, so all getters in this pass see the same model.
        com.drabelia.runbusiness.view.profile.ProfileViewModel profile = this.profile;
        // A null model leaves the strings null and submit disabled, so the views are emptied
        // rather than keeping the old model's values.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameInput, profile == null ? null : profile.getName());
        }
        // 0x45 is full rebind, regionName or model.
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionText, profile == null ? null : profile.getRegionName());
        }
        // 0x49 is full rebind, location or model.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, profile == null ? null : profile.getLocation());
        }
        // 0x51 is full rebind, address or model.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressDetails, profile == null ? null : profile.getAddress());
        }
        // 0x61 is full rebind, complete or model. A name or address change alone does not
        // re-evaluate this unless the model also reports complete (id 12).
        if ((dirtyFlags & 0x61L) != 0) {
            this.tvSubmit.setEnabled(profile != null && profile.isComplete());
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watchers stay attached after this, so later setText calls also run the inverse
            // listeners. The adapter skips text that already matches, which ends the round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shopNameInput, null, null, null, shopNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressDetails, null, null, null, addressListener);
        }
    }
}
