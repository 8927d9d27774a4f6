/*
 * Keeps the activity_mobile views in step with a MobileViewModel in both directions. setVm
 * registers the model, and each property change it reports reaches onVmChanged, which sets one bit
 * in dirtyFlags and asks for a rebind; executeBindings later takes and clears those bits, rereads
 * only the model values whose masks they hit, and writes them into the views. In the other
 * direction, two text watchers copy what the user types in the phone and code fields back into the
 * model, and three small listener classes forward clicks on the clear, code and submit views to
 * model methods.
 */
package com.drabelia.runbusiness;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.view.mobile.MobileViewModel;

public class ActivityMobileBindingImpl extends ActivityMobileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views listed here sit at slots 7 to 11 of the bindings array; slots 0 to 6 hold the views that
   * receive bound values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.iv_toolbar_back, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.tv_old_mobile_label, 10);
    sViewsWithIds.put(R.id.tv_old_mobile, 11);
  }
  @NonNull
  private final LinearLayout llMobileRoot;
  @NonNull
  private final LinearLayout llMobileInput;
  @NonNull
  private final EditText etMobile;
  @NonNull
  private final EditText etCode;
  @NonNull
  private final TextView btnSubmit;
  /**
   * Each listener is created on the first rebind that has a model and is reused afterwards, with
   * setValue pointing it at the current model.
   */
  private ClearClickListener clearListener;
  private CodeClickListener codeListener;
  private SubmitClickListener submitListener;
  /**
   * Runs after the user edits etMobile and copies the new text into the model's mobile property;
   * with no model set, the text stays only in the view.
   */
  private androidx.databinding.InverseBindingListener mobileWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String mobileTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
      // Callback for Input text
      MobileViewModel vm_ = vm;
      boolean vmJavaLangObjectNull = vm_ != null;
      if (vmJavaLangObjectNull) {
        vm_.setMobile(mobileTextString);
      }
    }
  };
  /**
   * Same as mobileWatcher, but for etCode and the model's code property.
   */
  private androidx.databinding.InverseBindingListener codeWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String codeTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
      // Callback for Input text
      MobileViewModel vm_ = vm;
      boolean vmJavaLangObjectNull = vm_ != null;
      if (vmJavaLangObjectNull) {
        vm_.setCode(codeTextString);
      }
    }
  };

  /**
   * Bits: 0x1 model replaced, 0x2 mobile, 0x4 mobile empty state, 0x8 code, 0x10 code button text,
   * 0x20 submit enabled state, 0x40 rebind everything. It holds all ones until the constructor's
   * invalidateAll replaces it with 0x40.
   */
  private long dirtyFlags = -1L;
  public ActivityMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 12-slot array, placing the views listed in sViewsWithIds
    // at their mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed objects: the model, tracked as local field 0.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[3]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        );
    this.ibClear.setTag(null);
    this.llMobileRoot = (LinearLayout) bindings[0];
    this.llMobileRoot.setTag(null);
    this.llMobileInput = (LinearLayout) bindings[1];
    this.llMobileInput.setTag(null);
    this.etMobile = (EditText) bindings[2];
    this.etMobile.setTag(null);
    this.etCode = (EditText) bindings[4];
    this.etCode.setTag(null);
    this.btnSubmit = (TextView) bindings[6];
    this.btnSubmit.setTag(null);
    this.tvCode.setTag(null);
    setRootTag(root);
    // Queues the first full rebind so the views receive model values and the text watchers are
    // attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing loses nothing, because 0x40 is part of every mask that
      // executeBindings tests.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the model, is observed, so any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onVmChanged((MobileViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class a rebind is needed; an unknown fieldId returns false and
   * changes nothing. Example: a change reported with id 52 sets 0x4, and the next pass refreshes
   * only the clear button's visibility.
   */
  private boolean onVmChanged(MobileViewModel Vm, int fieldId) {
    switch (fieldId) {
      // whole view model
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      // mobile
      case 51: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
      // mobile empty state
      case 52: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
      // code
      case 16: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
      // code button text
      case 17: {
        synchronized(this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
      // submit enabled state
      case 12: {
        synchronized(this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setVm(@Nullable MobileViewModel Vm) {
    // Moves the change registration from the previous model to Vm, so callbacks from a replaced
    // model stop arriving.
    updateRegistration(0, Vm);
    this.vm = Vm;
    synchronized(this) {
      // 0x1 is part of every value mask, so all model-derived views are refreshed on the next
      // pass.
      dirtyFlags |= 0x1L;
    }
    // 98 is the id of the vm variable
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying the bits and zeroing them under the lock means a change reported while this method
      // runs sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener VmClearEtMobileAndroidViewViewOnClickListener = null;
    java.lang.String VmMobile = null;
    java.lang.String VmCode = null;
    boolean VmCanSubmit = false;
    SubmitClickListener VmSubmitAndroidViewViewOnClickListener = null;
    java.lang.String VmCodeBtnText = null;
    int isMobileEmptyViewGONEViewVISIBLE = 0;
    com.drabelia.runbusiness.view.mobile.MobileViewModel vm = this.vm;
    CodeClickListener VmSendCodeAndroidViewViewOnClickListener = null;
    boolean isMobileEmpty = false;

    // 0x7f covers all seven bits kept in the field; if none is set, no model values are read.
    if ((dirtyFlags & 0x7fL) != 0) {
      // Click listeners depend only on which model is bound, so they are rebuilt only when the
      // model is replaced or everything is invalidated; with a null model all three stay null and
      // the views lose their listeners.
      if ((dirtyFlags & 0x41L) != 0) {
        if (vm != null) {
          // read vm::onClearMobileClicked(android.view.View)
          VmClearEtMobileAndroidViewViewOnClickListener = (((clearListener == null) ? (clearListener = new ClearClickListener()) : clearListener).setValue(vm));
          // read vm::onSendCodeClicked(android.view.View)
          VmSendCodeAndroidViewViewOnClickListener = (((codeListener == null) ? (codeListener = new CodeClickListener()) : codeListener).setValue(vm));
          // read vm::submit(android.view.View)
          VmSubmitAndroidViewViewOnClickListener = (((submitListener == null) ? (submitListener = new SubmitClickListener()) : submitListener).setValue(vm));
        }
      }
      // Example: a mobile change alone leaves 0x2, which passes this 0x43 test, so etMobile is
      // refreshed, but fails the 0x41 and 0x45 tests, so the listeners and the clear button's
      // visibility are left untouched.
      if ((dirtyFlags & 0x43L) != 0) {
        if (vm != null) {
          // read vm.mobile
          VmMobile = vm.getMobile();
        }
      }
      // An empty number hides the clear button; with no model, isMobileEmpty stays false and the
      // button stays visible.
      if ((dirtyFlags & 0x45L) != 0) {
          if (vm != null) {
            // read vm.isMobileEmpty
            isMobileEmpty = vm.isMobileEmpty();
          }
        if((dirtyFlags & 0x45L) != 0) {
          if(isMobileEmpty) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }

        // read vm.isMobileEmpty ? View.GONE : View.VISIBLE
        isMobileEmptyViewGONEViewVISIBLE = ((isMobileEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x49L) != 0) {
        if (vm != null) {
          // read vm.code
          VmCode = vm.getCode();
        }
      }
      // With no model VmCanSubmit stays false, which disables submit.
      if ((dirtyFlags & 0x61L) != 0) {
        if (vm != null) {
          // read vm.canSubmit
          VmCanSubmit = vm.canSubmit();
        }
      }
      if ((dirtyFlags & 0x51L) != 0) {
        if (vm != null) {
          // read vm.buttonText
          VmCodeBtnText = vm.getButtonText();
        }
      }
    }
    if ((dirtyFlags & 0x41L) != 0) {
      this.ibClear.setOnClickListener(VmClearEtMobileAndroidViewViewOnClickListener);
      this.btnSubmit.setOnClickListener(VmSubmitAndroidViewViewOnClickListener);
      this.tvCode.setOnClickListener(VmSendCodeAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x45L) != 0) {
      this.ibClear.setVisibility(isMobileEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x43L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, VmMobile);
    }
    // Watchers are attached only on a 0x40 pass, which comes from the constructor or a later
    // invalidateAll; a model swap keeps the same watchers, and they read vm at the moment of each
    // change.
    if ((dirtyFlags & 0x40L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, mobileWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, codeWatcher);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, VmCode);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      this.btnSubmit.setEnabled(VmCanSubmit);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, VmCodeBtnText);
    }
  }
    public static class ClearClickListener implements android.view.View.OnClickListener{
        private MobileViewModel bindVm;
        public ClearClickListener setValue(MobileViewModel vm) {
            this.bindVm = vm;
            // Returning null for a null model lets executeBindings clear the view's listener
            // instead of installing one with no target.
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        	this.bindVm.onClearMobileClicked(arg0);
        }
    }
    public static class CodeClickListener implements android.view.View.OnClickListener{
        private MobileViewModel bindVm;
        public CodeClickListener setValue(MobileViewModel vm) {
            this.bindVm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        	this.bindVm.onSendCodeClicked(arg0);
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private MobileViewModel bindVm;
        public SubmitClickListener setValue(MobileViewModel vm) {
            this.bindVm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        	this.bindVm.submit(arg0);
        }
    }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 98 is accepted; any other id returns false, so the caller knows the variable does
    // not belong to this layout.
    boolean variableSet = true;
    // 98 is the id of the vm variable
    if (98 == variableId) {
      setVm((MobileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
