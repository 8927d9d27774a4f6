/*
 * Holds typed references to the login screen's views and its LoginViewModel, and supplies the
 * static entry points that create or attach a binding for the activity_login layout. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_login, and uses the default binding component when none is passed. The
 * concrete subclass fills the view fields through the protected constructor and implements
 * setViewModel, which stores mViewModel and requests a rebind.
 */
package com.drabelia.runbusiness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.view.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  /**
   * Stays null until setViewModel assigns it, and getViewModel returns it unchanged, so callers
   * must allow for null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  @NonNull
  public final CheckBox cbLoginPasswordVisible;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginPrivacy;

  /**
   * Called by the concrete binding after it has mapped the layout. _localFieldCount is the number
   * of observable slots that subclass tracks, and the eight views are final, so they are set once
   * and never replaced.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLoginPasswordVisible, EditText etLoginAccount, EditText etLoginPassword,
      ImageView ivAccount, ImageView ivPassword, TextView tvLoginAgree,
      TextView tvLoginAgreement, TextView tvLoginPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLoginPasswordVisible = cbLoginPasswordVisible;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPassword = etLoginPassword;
    this.ivAccount = ivAccount;
    this.ivPassword = ivPassword;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginPrivacy = tvLoginPrivacy;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login,
                null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout inflated from activity_login.
    return ViewDataBinding.<ActivityLoginBinding>bind(component, view, R.layout.activity_login);
  }
}
