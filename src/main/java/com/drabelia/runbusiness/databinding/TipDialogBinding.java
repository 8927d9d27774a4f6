/*
 * Abstract binding for the dialog_tip layout that exposes one EditText and three TextViews and
 * holds one bindable TipDialog variable. The concrete subclass fills the four views through the
 * constructor and implements setDialog to record the change and schedule a rebind. The static
 * factories inflate or bind with this layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.drabelia.runbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.dialog.TipDialog;

public abstract class TipDialogBinding extends ViewDataBinding {

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvRmb;

  /**
   * Must be changed through setDialog; a direct assignment sets no dirty bit, so the close
   * listener would keep its old target.
   */
  @Bindable
  protected TipDialog dialog;

  /**
   * The parameter order here differs from the order of the slot indices; the subclass casts
   * bindings[4], [3], [2] and [5] to match it.
   */
  protected TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, TextView tvMoney, TextView tvMoneyLabel, TextView tvRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.tvMoney = tvMoney;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvRmb = tvRmb;
  }

  @Nullable
  public TipDialog getDialog() {
    // Returns null until setDialog has been called.
    return dialog;
  }

  /**
   * The implementation stores the dialog, sets dirty bit 0, notifies id 15 and requests a rebind.
   */
  public abstract void setDialog(@Nullable TipDialog dialog);

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must attach the returned root itself.
    return inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the detached overload; only the parent handling differs.
    return inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, component);
  }

  public static TipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Component-first argument order selects ViewDataBinding's protected static bind rather than
    // this overload.
    return bind(component, view, R.layout.dialog_tip);
  }
}
