/*
 * Binds the manual edit-order form to a ManualEditOrderViewModel in both directions. The model is
 * registered as local field 0, so setManual and any property change the model reports set bit 0x1
 * and request a rebind. executeBindings takes and clears the flags. On a full refresh it installs
 * the seven text watchers, and on either bit it re-reads every getter into its view and updates
 * the address-clear button's visibility and click target. Typing in an edit field goes back
 * through the matching InverseBindingListener to a setter on the model. The 37-slot array from
 * mapBindings decides which views the constructor can reach.
 */
package com.drabelia.runbusiness;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drabelia.runbusiness.view.manual.ManualEditOrderViewModel;

/**
 * Binds fragment_manual_edit_order to a ManualEditOrderViewModel. Dirty bits: 0x1 the model or
 * one of its properties changed, 0x2 full refresh, which also hooks the text watchers once. The
 * texts are all set again on either bit; setText leaves a view whose text is unchanged alone.
 */
public class FragmentManualEditOrderBindingImpl extends FragmentManualEditOrderBinding {

  /**
   * No included layouts, so every slot is a plain view.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    // Slots 0 to 13 hold the root and the views tagged binding_N; slots 14 to 36 the views found
    // by id, 37 slots in all.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.label_pick_up_info, 14);
    viewsWithIds.put(R.id.label_deliver_info, 15);
    viewsWithIds.put(R.id.label_order_info, 16);
    viewsWithIds.put(R.id.tv_mobile_label, 17);
    viewsWithIds.put(R.id.tv_shop_name_label, 18);
    viewsWithIds.put(R.id.tv_shop_address_label, 19);
    viewsWithIds.put(R.id.rl_deliver_address, 20);
    viewsWithIds.put(R.id.rl_deliver_address_content, 21);
    viewsWithIds.put(R.id.tv_deliver_address_label, 22);
    viewsWithIds.put(R.id.tv_used_address, 23);
    viewsWithIds.put(R.id.tv_house_num_label, 24);
    viewsWithIds.put(R.id.tv_user_name_label, 25);
    viewsWithIds.put(R.id.tv_user_mobile_label, 26);
    viewsWithIds.put(R.id.tv_transfer_number_label, 27);
    viewsWithIds.put(R.id.tv_money_label, 28);
    viewsWithIds.put(R.id.tv_money_unit, 29);
    viewsWithIds.put(R.id.cb_pay, 30);
    viewsWithIds.put(R.id.tv_pay, 31);
    viewsWithIds.put(R.id.tv_shop_price_label, 32);
    viewsWithIds.put(R.id.tv_tip_label, 33);
    viewsWithIds.put(R.id.tv_tip_unit, 34);
    viewsWithIds.put(R.id.tv_remark_label, 35);
    viewsWithIds.put(R.id.tv_submit, 36);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView scrollRoot;
  /**
   * tvMobile, tvShopName and tvShopAddress take the tagged slots 1 to 3. They are held only here,
   * and the model writes into them one way.
   */
  @NonNull
  private final android.widget.TextView tvMobile;
  @NonNull
  private final android.widget.TextView tvShopName;
  @NonNull
  private final android.widget.TextView tvShopAddress;
  /**
   * etRemark takes slot 13 and is held here rather than in the base class, so its watcher and text
   * are applied through this field.
   */
  @NonNull
  private android.widget.EditText etRemark;
  // listeners
  private AddressClearListener addressClearListener;
  // Inverse Binding Event Handlers: each edit writes its text back into the model
  private final InverseBindingListener houseNumListener = () -> {
    // Each lambda reads manual when the edit happens, not when the lambda is created. After
    // setManual(null), typing changes only the view and nothing is written back.
    if (manual != null) {
      manual.setHouseNum(TextViewBindingAdapter.getTextString(etHouseNum));
    }
  };
  private final InverseBindingListener userNameListener = () -> {
    if (manual != null) {
      manual.setUserName(TextViewBindingAdapter.getTextString(etUserName));
    }
  };
  private final InverseBindingListener userMobileListener = () -> {
    if (manual != null) {
      manual.setUserMobile(TextViewBindingAdapter.getTextString(etUserMobile));
    }
  };
  private final InverseBindingListener transferNumberListener = () -> {
    if (manual != null) {
      manual.setTransferNumber(TextViewBindingAdapter.getTextString(etTransferNumber));
    }
  };
  private final InverseBindingListener moneyListener = () -> {
    if (manual != null) {
      manual.setMoney(TextViewBindingAdapter.getTextString(etMoney));
    }
  };
  private final InverseBindingListener tipListener = () -> {
    if (manual != null) {
      manual.setTip(TextViewBindingAdapter.getTextString(etTip));
    }
  };
  private final InverseBindingListener remarkListener = () -> {
    if (manual != null) {
      manual.setRemark(TextViewBindingAdapter.getTextString(etRemark));
    }
  };

  /**
   * 37 is the highest slot, 36 for tv_submit, plus one. Adding a view to the map means raising
   * this count.
   */
  public FragmentManualEditOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includes, viewsWithIds));
  }

  private FragmentManualEditOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0, the view model. The casts follow the base constructor's parameters.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[30]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageButton) bindings[5]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[14]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        );
    // Slot 0 is the root scroll view, which is kept only so that its tag can be cleared.
    this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.tvMobile = (android.widget.TextView) bindings[1];
    this.tvMobile.setTag(null);
    this.tvShopName = (android.widget.TextView) bindings[2];
    this.tvShopName.setTag(null);
    this.tvShopAddress = (android.widget.TextView) bindings[3];
    this.tvShopAddress.setTag(null);
    this.etRemark = (android.widget.EditText) bindings[13];
    this.etRemark.setTag(null);
    // The views from here on are assigned by the superclass constructor. Their tags are cleared
    // once they are resolved.
    this.tvAddress.setTag(null);
    this.ivAddressClear.setTag(null);
    this.etHouseNum.setTag(null);
    this.etUserName.setTag(null);
    this.etUserMobile.setTag(null);
    this.etTransferNumber.setTag(null);
    this.etMoney.setTag(null);
    this.etShopPrice.setTag(null);
    this.etTip.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the full-refresh bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 rather than OR-ing it in. That bit alone still passes both tests in
      // executeBindings, so the watchers are installed and every text is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a pass is still owed, including the -1 set before the constructor's
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The model is this layout's only variable and takes the id DeliverOrderBinding gives its own.
    if (98 == variableId) {
      setManual((ManualEditOrderViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setManual(@Nullable ManualEditOrderViewModel manual) {
    // Registration comes before the field is stored, so a listener on a previous model is released
    // first.
    updateRegistration(0, manual);
    this.manual = manual;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the binding that variable 98 changed, separately from the view rebind
    // requested next.
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The property id is ignored. Any change on the model sets 0x1, because a pass re-applies
    // every text regardless of which property changed.
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once after the flags are taken. A setManual call that lands later sets its own bit and
    // gets its own pass.
    ManualEditOrderViewModel manual = this.manual;
    if ((dirtyFlags & 0x2L) != 0) {
      // The watchers are attached before the texts below are set. So on a full refresh, a field
      // whose text actually changes also fires its listener, which writes that same text back
      // through the model's setter.
      TextViewBindingAdapter.setTextWatcher(this.etHouseNum, null, null, null, houseNumListener);
      TextViewBindingAdapter.setTextWatcher(this.etUserName, null, null, null, userNameListener);
      TextViewBindingAdapter.setTextWatcher(this.etUserMobile, null, null, null, userMobileListener);
      TextViewBindingAdapter.setTextWatcher(this.etTransferNumber, null, null, null, transferNumberListener);
      TextViewBindingAdapter.setTextWatcher(this.etMoney, null, null, null, moneyListener);
      TextViewBindingAdapter.setTextWatcher(this.etTip, null, null, null, tipListener);
      TextViewBindingAdapter.setTextWatcher(this.etRemark, null, null, null, remarkListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With no model every text is cleared and the clear button stays visible, as in
      // DeliverOrderBinding.
      boolean hasModel = manual != null;
      TextViewBindingAdapter.setText(this.tvMobile, hasModel ? manual.getMobile() : null);
      TextViewBindingAdapter.setText(this.tvShopName, hasModel ? manual.getShopName() : null);
      TextViewBindingAdapter.setText(this.tvShopAddress, hasModel ? manual.getShopAddress() : null);
      TextViewBindingAdapter.setText(this.tvAddress, hasModel ? manual.getAddress() : null);
      // GONE only when there is a model that reports the button hidden. For example, with no
      // model, or a model returning false, the button is VISIBLE.
      this.ivAddressClear.setVisibility(hasModel && manual.isAddressClearHidden() ? View.GONE : View.VISIBLE);
      // setValue returns null for a null model, so without a model the clear button loses its
      // click handler instead of calling a missing model.
      this.ivAddressClear.setOnClickListener(((addressClearListener == null) ? (addressClearListener = new AddressClearListener()) : addressClearListener).setValue(manual));
      // setText skips a view whose text already equals the value. A pass caused by the user's own
      // edit therefore neither moves the cursor nor fires the watcher again.
      TextViewBindingAdapter.setText(this.etHouseNum, hasModel ? manual.getHouseNum() : null);
      TextViewBindingAdapter.setText(this.etUserName, hasModel ? manual.getUserName() : null);
      TextViewBindingAdapter.setText(this.etUserMobile, hasModel ? manual.getUserMobile() : null);
      TextViewBindingAdapter.setText(this.etTransferNumber, hasModel ? manual.getTransferNumber() : null);
      TextViewBindingAdapter.setText(this.etMoney, hasModel ? manual.getMoney() : null);
      TextViewBindingAdapter.setText(this.etShopPrice, hasModel ? manual.getShopPrice() : null);
      TextViewBindingAdapter.setText(this.etTip, hasModel ? manual.getTip() : null);
      TextViewBindingAdapter.setText(this.etRemark, hasModel ? manual.getRemark() : null);
    }
  }

  // Listener Stub Implementations
  public static class AddressClearListener implements android.view.View.OnClickListener {
    private ManualEditOrderViewModel value;

    /**
     * Returning null for a null model lets the caller clear the view's listener in the same
     * expression.
     */
    public AddressClearListener setValue(ManualEditOrderViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here, because this listener is set on the view only after setValue
      // returned it for a non-null model.
      this.value.onAddressClearClick(arg0);
    }
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}
