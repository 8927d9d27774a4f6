/*
 * Keeps the login screen's views in step with LoginViewModel in both directions. setViewModel and
 * the model's property notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, reads only the model properties whose bits
 * are set, and pushes those values into the views. Text typed into the account and password fields
 * flows back through two InverseBindingListener objects that call the model's setters. Every read
 * and write of mDirtyFlags happens under the binding's own lock, so a change that arrives during a
 * pass leaves a fresh bit for the next one.
 */
package com.drabelia.runbusiness;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drabelia.runbusiness.view.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  /**
   * There are no included sub-layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    // Views that have an id but no expression go to slots 7 to 12 of the bindings array. Slots 0
    // to 6 are filled by mapBindings from views tagged in the layout.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.iv_account, 7);
    viewsWithIds.put(R.id.iv_password, 8);
    viewsWithIds.put(R.id.cb_login_password_visible, 9);
    viewsWithIds.put(R.id.tvLoginAgreement, 10);
    viewsWithIds.put(R.id.tvLoginAgree, 11);
    viewsWithIds.put(R.id.tvLoginPrivacy, 12);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mainFrame;
  @NonNull
  private final android.widget.ImageButton btnPasswordVisible;
  @NonNull
  private final android.widget.TextView btnLogin;
  @NonNull
  private final android.widget.RelativeLayout agreeLayout;
  @NonNull
  private final android.widget.RelativeLayout loginHeader;
  // listeners
  private OnClickListenerImpl1 viewModelOnPasswordVisibleClickAndroidViewViewOnClickListener;
  /**
   * Both listener objects are created lazily on the first pass that has a model and are then
   * reused, and each setValue call points them at the current model.
   */
  private OnClickListenerImpl viewModelOnLoginClickAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener etaccountandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when the account field's text changes. It reads the text and copies mViewModel into a
    // local once, so the null check and the setter use the same reference. With no model, the
    // typed text is dropped.
    @Override
    public void onChange() {
      // Inverse of viewModel.userName
      //         is viewModel.setUserName((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginAccount);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      LoginViewModel viewModel = mViewModel;
      // viewModel.setUserName((java.lang.String) callbackArg_0)
      java.lang.String viewModelUserNameCallbackArg0 = callbackArg_0;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModel.setUserName(viewModelUserNameCallbackArg0);
      }
    }
  };
  /**
   * Same pattern for the password field, which writes through setPassword.
   */
  private InverseBindingListener etpasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.password
      //         is viewModel.setPassword((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginPassword);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      LoginViewModel viewModel = mViewModel;
      // viewModel.setPassword((java.lang.String) callbackArg_0)
      java.lang.String viewModelPasswordCallbackArg0 = callbackArg_0;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModel.setPassword(viewModelPasswordCallbackArg0);
      }
    }
  };

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the bindings array, one slot for each view index used below (0 to 12).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Slot 0 is the one observable slot, reserved for the view model. Each cast assumes the
    // layout's view type at that index; for example, bindings[9] must be a CheckBox.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the binding tags that mapBindings read from these views.
    this.etLoginAccount.setTag(null);
    this.etLoginPassword.setTag(null);
    this.mainFrame = (android.widget.FrameLayout) bindings[0];
    this.mainFrame.setTag(null);
    this.btnPasswordVisible = (android.widget.ImageButton) bindings[3];
    this.btnPasswordVisible.setTag(null);
    this.btnLogin = (android.widget.TextView) bindings[6];
    this.btnLogin.setTag(null);
    this.agreeLayout = (android.widget.RelativeLayout) bindings[4];
    this.agreeLayout.setTag(null);
    this.loginHeader = (android.widget.RelativeLayout) bindings[1];
    this.loginHeader.setTag(null);

    // Marks the root view with this binding, so a later bind on the same view can find it.
    setRootTag(root);
    // Sets only 0x20, which every mask in executeBindings includes. The first pass therefore
    // writes all values and also installs the text watchers, which no other bit triggers.
    invalidateAll();
  }

  /**
   * True while any dirty bit is still set, that is, between a change and the next executeBindings.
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Local field 0 is the view model registered by setViewModel. Any other slot is ignored and
   * returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.drabelia.runbusiness.view.login.LoginViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a property id from the model into a dirty bit and returns true, so a rebind is
   * scheduled. Unlisted ids return false and cause no rebind. For example, a userName notification
   * (id 3) sets 0x2, and the next pass updates only the account text.
   */
  private boolean onChangeViewModel(com.drabelia.runbusiness.view.login.LoginViewModel ViewModel, int fieldId) {
    // whole view model
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // viewModel.userName
    else if (fieldId == 3) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // viewModel.showPassword
    else if (fieldId == 4) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // viewModel.password
    else if (fieldId == 64) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // viewModel.showAgree
    else if (fieldId == 11) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 98 is the id this binding answers to for the view model, the same id passed to
    // notifyPropertyChanged. Any other id is rejected with false.
    if (98 == variableId) {
      setViewModel((com.drabelia.runbusiness.view.login.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.drabelia.runbusiness.view.login.LoginViewModel ViewModel) {
    // Moves observation in slot 0 to the new model before storing the field, so changes on the
    // previous model stop marking this binding dirty.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x1 is in every property mask except the watcher-only 0x20, so a new model refreshes
        // both texts, the listeners, the visibility and the enabled state.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock. Bits set by another thread
    // after this point are kept for the next pass rather than lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults hold when the model is null: null text for both fields, showPassword false so
    // the toggle stays VISIBLE, showAgree false so login is disabled, and null click listeners.
    java.lang.String viewModelUserName = null;
    int viewModelShowPasswordViewGONEViewVISIBLE = 0;
    java.lang.String viewModelPassword = null;
    com.drabelia.runbusiness.view.login.LoginViewModel viewModel = mViewModel;
    OnClickListenerImpl1 viewModelOnPasswordVisibleClickListener = null;
    OnClickListenerImpl viewModelOnLoginClickListener = null;
    boolean viewModelShowAgree = false;
    boolean viewModelJavaLangObjectNull = false;
    boolean viewModelShowPassword = false;

    // 0x3f covers bits 0 to 5. If none of them is set, nothing needs to be read from the model.
    if ((dirtyFlags & 0x3fL) != 0) {

            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Each mask combines a property's own bit with 0x1 (new model) and 0x20 (invalidate
            // all). For example, 0x23 = 0x20|0x2|0x1 for userName, so a dirty value of 0x8 skips
            // this read.
            if ((dirtyFlags & 0x23L) != 0) {
                if(viewModelJavaLangObjectNull) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
            }
        if ((dirtyFlags & 0x21L) != 0) {

                // The listener objects are created once, then pointed at the current model on each
                // pass that includes 0x1 or 0x20.
                if (viewModelJavaLangObjectNull) {
                    // read viewModel::onPasswordVisibleClick
                    viewModelOnPasswordVisibleClickListener = (((viewModelOnPasswordVisibleClickAndroidViewViewOnClickListener == null) ? (viewModelOnPasswordVisibleClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : viewModelOnPasswordVisibleClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onLoginClick
                    viewModelOnLoginClickListener = (((viewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (viewModelOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : viewModelOnLoginClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
            if ((dirtyFlags & 0x29L) != 0) {

                if(viewModelJavaLangObjectNull) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }

        if ((dirtyFlags & 0x31L) != 0) {

                if(viewModelJavaLangObjectNull) {
                    // read viewModel.showAgree
                    viewModelShowAgree = viewModel.isShowAgree();
                }
        }

        // Traced example: showPassword true yields View.GONE and hides the visibility toggle,
        // while false leaves it VISIBLE.
        if ((dirtyFlags & 0x25L) != 0) {

                if(viewModelJavaLangObjectNull) {
                    // read viewModel.showPassword
                    viewModelShowPassword = viewModel.isShowPassword();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(viewModelShowPassword) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read viewModel.showPassword ? View.GONE : View.VISIBLE
            viewModelShowPasswordViewGONEViewVISIBLE = ((viewModelShowPassword) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // Each view update is applied only for the bits that call for it, so a pass caused by the
    // password alone leaves the account field's text untouched.
    if ((dirtyFlags & 0x23L) != 0) {

        TextViewBindingAdapter.setText(this.etLoginAccount, viewModelUserName);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Watchers are installed only when 0x20 is set, which comes from invalidateAll. They are
        // attached on the first pass and not added again on later model changes.
        TextViewBindingAdapter.setTextWatcher(this.etLoginAccount, null, null, null, etaccountandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.etLoginPassword, null, null, null, etpasswordandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        TextViewBindingAdapter.setText(this.etLoginPassword, viewModelPassword);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        // Null listeners, which come from a null model, remove any earlier click handling.
        this.btnPasswordVisible.setOnClickListener(viewModelOnPasswordVisibleClickListener);
        this.btnLogin.setOnClickListener(viewModelOnLoginClickListener);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        this.btnPasswordVisible.setVisibility(viewModelShowPasswordViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The login button is enabled exactly when the model reports showAgree, and it stays
        // disabled when there is no model.
        this.btnLogin.setEnabled(viewModelShowAgree);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private LoginViewModel value;
    /**
     * Returns this for a non-null model and null otherwise, so the caller can pass the result
     * straight to setOnClickListener.
     */
    public OnClickListenerImpl setValue(LoginViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Delegates to the model that the last binding pass stored.
        value.onLoginClick(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private LoginViewModel value;
    public OnClickListenerImpl1 setValue(LoginViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        value.onPasswordVisibleClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.userName
      flag 2 (0x4L): viewModel.showPassword
      flag 3 (0x8L): viewModel.password
      flag 4 (0x10L): viewModel.showAgree
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.showPassword ? View.GONE : View.VISIBLE
      flag 7 (0x80L): viewModel.showPassword ? View.GONE : View.VISIBLE
    flag mapping end*/
}
