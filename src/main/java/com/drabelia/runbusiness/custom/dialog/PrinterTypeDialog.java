/*
 * Popup that lists PrinterType names in a RecyclerView and reports a tapped row to the caller. The
 * constructor sets the content view. onViewCreated then binds it, gives the binding this popup and
 * creates the adapter. setData stores the listener and replaces the list, so onViewCreated must
 * already have created the adapter. Each row uses the platform simple_list_item_1 layout and shows
 * the type's name.
 */
package com.drabelia.runbusiness.custom.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.adapter.CommonRecyclerAdapter;
import com.drabelia.runbusiness.custom.adapter.RecycleViewHolder;
import com.drabelia.runbusiness.databinding.PrinterTypeDialogBinding;
import com.drabelia.runbusiness.network.entity.PrinterType;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * 打印机类型选择弹窗：列出类型，点选一项交给监听者
 */
public class PrinterTypeDialog extends BasePopupWindow {

    private TypeAdapter adapter;
    private OnItemClickListener listener;

    public PrinterTypeDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_printer_type);
    }

    @Override
    public void onViewCreated(View contentView) {
        PrinterTypeDialogBinding binding = DataBindingUtil.bind(contentView);
        binding.setDialog(this);
        adapter = new TypeAdapter(getContext());
        binding.jumpRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.jumpRecycle.setAdapter(adapter);
    }

    public void setData(ArrayList<PrinterType> types, OnItemClickListener listener) {
        this.listener = listener;
        // Passes the caller's list to the adapter as is, and the adapter redraws all rows.
        adapter.setList(types);
    }

    public void cancel(View view) {
        // Closes without notifying the listener.
        dismiss();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PrinterType type, int position);
    }

    private class TypeAdapter extends CommonRecyclerAdapter<PrinterType, RecycleViewHolder> {

        TypeAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows have a single type, so viewType is ignored.
            return new RecycleViewHolder(inflateItemView(parent, android.R.layout.simple_list_item_1));
        }

        @Override
        protected void bindDataToItemView(RecycleViewHolder holder, PrinterType item, int position) {
            holder.setText(android.R.id.text1, item.name);
            // The click reads the listener field at tap time, so a listener passed to a later
            // setData also applies to rows already shown. position is the value captured at bind
            // time.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, item, position));
        }
    }
}
