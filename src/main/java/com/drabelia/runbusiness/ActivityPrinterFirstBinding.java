/*
 * Abstract binding base for activity_printer_first. It holds the two views its subclass extracts
 * and passes the observed-field count on to ViewDataBinding.
 */
package com.drabelia.runbusiness;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_printer_first: the chosen printer type and the next-step button.
 */
public abstract class ActivityPrinterFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView tvPrinterType;

  /**
   * The views arrive already cast by the subclass, in the order btnNext, tvPrinterType.
   */
  protected ActivityPrinterFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView tvPrinterType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvPrinterType = tvPrinterType;
  }
}
