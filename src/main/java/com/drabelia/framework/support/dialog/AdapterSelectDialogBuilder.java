/*
 * Configures a MaterialDialog whose content is a caller-supplied RecyclerView adapter laid out
 * vertically, with a default title when none is given. setItems keeps the SelectItem list and
 * hands their names to the dialog. setSingleChoice registers a callback that maps the clicked
 * index back to that stored list, so setItems has to provide the list the indices refer to.
 */
package com.drabelia.framework.support.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class AdapterSelectDialogBuilder extends MaterialDialog.Builder {

    private String title = "请选择：", positiveText = "确定";

    private List<SelectItem> items = new ArrayList<>();

    public AdapterSelectDialogBuilder(@NonNull Context context, String title, String positiveText, RecyclerView.Adapter adapter) {
        super(context);
        // A null or empty title or positive text falls back to the field defaults.
        this.title = TextUtils.isEmpty(title) ? this.title : title;
        this.positiveText = TextUtils.isEmpty(positiveText) ? this.positiveText : positiveText;
        setTitle(this.title);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter(adapter, linearLayoutManager);
    }

    /**
     * Maps the chosen index to the stored item. A negative index or an empty list notifies
     * nothing, and returning true lets the dialog keep the new choice.
     */
    private boolean onItemClick(OnItemSelectListener action, MaterialDialog dialog, View itemView, int which, CharSequence text) {
        if (which >= 0 && items != null && !items.isEmpty()) {
            action.onItemSelected(items.get(which));
        }
        return true;
    }

    public AdapterSelectDialogBuilder setItems(List<SelectItem> datas) {
        this.items = datas;
        List<CharSequence> names = new ArrayList<>();
        // Names are added in list order, so index which from the dialog matches the same position
        // in items.
        for (SelectItem item : datas) {
            names.add(item.getName());
        }
        items(names);
        return this;
    }

    public AdapterSelectDialogBuilder setSingleChoice(int selectedIndex, OnItemSelectListener action) {
        itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, which, text) -> onItemClick(action, dialog, itemView, which, text));
        return this;
    }

    public AdapterSelectDialogBuilder setTitle(String title) {
        this.title = title;
        title(this.title);
        return this;
    }

    public interface OnItemSelectListener {
        public void onItemSelected(SelectItem item);
    }

}
