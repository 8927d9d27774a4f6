/*
 * Builds a MaterialDialog single-choice list of SelectItem names with a title and a positive
 * button, and each of those two falls back to a default when empty. setItems stores the items and
 * their names in the same order. setSingleChoice maps the picked index back to the stored item for
 * the listener, which keeps index and item aligned.
 */
package com.drabelia.framework.support.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectDialogBuilder extends MaterialDialog.Builder {

    private String title = "请选择：", positiveText = "确定";

    private List<SelectItem> items = new ArrayList<>();

    public SelectDialogBuilder(@NonNull Context context, String title, String positiveText) {
        super(context);
        this.title = TextUtils.isEmpty(title) ? this.title : title;
        this.positiveText = TextUtils.isEmpty(positiveText) ? this.positiveText : positiveText;
        setTitle(this.title);
        positiveText(this.positiveText);
    }

    /**
     * Returns true so the dialog accepts the click as the new selection. A negative index or an
     * empty list skips the listener.
     */
    private boolean onItemClick(OnSelectListener action, MaterialDialog dialog, View itemView, int which, CharSequence text) {
        if (which >= 0 && items != null && !items.isEmpty()) {
            action.onItemSelected(items.get(which));
        }
        return true;
    }

    public SelectDialogBuilder setItems(List<SelectItem> datas) {
        this.items = datas;
        List<CharSequence> names = new ArrayList<>();
        // Passing a null list throws a NullPointerException here.
        for (SelectItem item : datas) {
            names.add(item.getName());
        }
        items(names);
        return this;
    }

    public SelectDialogBuilder setSingleChoice(int selectedIndex, OnSelectListener action) {
        itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, which, text) -> onItemClick(action, dialog, itemView, which, text));
        return this;
    }

    public SelectDialogBuilder setTitle(String title) {
        this.title = title;
        title(this.title);
        return this;
    }

    public interface OnSelectListener {
        public void onItemSelected(SelectItem item);
    }

}
