/*
 * Holds the context and a printer presenter for data binding, and exposes no bindable properties
 * or methods of its own.
 */
package com.drabelia.runbusiness.view.printer;

import android.content.Context;

public class PrinterViewModel extends androidx.databinding.BaseObservable {
    private Context context;
    private PrinterContract.PrinterContractPresenter presenter;

    public PrinterViewModel(Context context, PrinterContract.PrinterContractPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}
