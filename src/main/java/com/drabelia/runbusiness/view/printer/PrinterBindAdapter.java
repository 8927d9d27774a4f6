/*
 * Renders each printer type parameter as a row with a label and a text box hinted with the field
 * name. Whatever the user types is copied straight into that parameter's values field.
 * PrinterBindActivity keeps the same list objects, so it reads the entered text from
 * adapter.getList() without asking the views.
 */
package com.drabelia.runbusiness.view.printer;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.adapter.CommonRecyclerAdapter;
import com.drabelia.runbusiness.custom.adapter.RecycleViewHolder;
import com.drabelia.runbusiness.network.entity.PrinterTypeData;

public class PrinterBindAdapter extends CommonRecyclerAdapter<PrinterTypeData, PrinterBindAdapter.PrinterBindViewHolder> {

    public PrinterBindAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(PrinterBindViewHolder itemHolder, PrinterTypeData item, int position) {
        // The hint is the please_enter string followed by the field name, the same text the bind
        // screen toasts when that field is left blank.
        itemHolder.setText(R.id.tvPrinterName, item.name)
                .setTextHint(R.id.etPrinter,getContext().getString(R.string.please_enter)+item.name);
         EditText editText = (EditText) itemHolder.getView(R.id.etPrinter);
         // Each watcher is tied to the item bound at this position, so keystrokes go into that
         // item's values; the watcher of the item bound before is taken off.
         editText.removeTextChangedListener(itemHolder.watcher);
         itemHolder.watcher = new ValueTextWatcher(item);
         editText.addTextChangedListener(itemHolder.watcher);
    }

    @NonNull
    @Override
    public PrinterBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PrinterBindViewHolder(inflateItemView(parent, R.layout.item_printer_bind));
    }

    public static class PrinterBindViewHolder extends RecycleViewHolder {
        /**
         * Null until the first bind of this holder.
         */
        private ValueTextWatcher watcher;

        public PrinterBindViewHolder(View itemView) {
            super(itemView);
        }
    }
    static class ValueTextWatcher implements TextWatcher{
        private PrinterTypeData item;

        public ValueTextWatcher(PrinterTypeData item){
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
               // Stores the whole current text on every change, so clearing the box leaves an
               // empty string that printerEnd rejects as blank.
               item.values=s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
