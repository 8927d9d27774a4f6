/*
 * Stand-in for material-dialogs' MaterialDialog. The served 0.9.x library is built on the
 * pre-AndroidX support library, whose types javac can't find beside the project's androidx ones.
 * Written from the framework's dialogs and builders, which extend it: a Dialog that shows the
 * builder's title, custom view, list (its items, or a caller's adapter) and positive button. A tap
 * on a list row goes to the single-choice callback, and the dialog closes when it accepts it.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaterialDialog extends Dialog {

    private final View customView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        customView = builder.customView;
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.titleText != null) {
            TextView title = new TextView(builder.context);
            title.setText(builder.titleText);
            title.setPadding(48, 32, 48, 16);
            content.addView(title);
        }
        if (customView != null) {
            content.addView(customView);
        }
        if (builder.adapter != null || !builder.itemTexts.isEmpty()) {
            content.addView(list(builder));
        }
        if (builder.positiveButtonText != null) {
            Button positive = new Button(builder.context);
            positive.setText(builder.positiveButtonText);
            positive.setOnClickListener(v -> dismiss());
            content.addView(positive);
        }
        setContentView(content);
    }

    public final View getCustomView() {
        return customView;
    }

    private RecyclerView list(Builder builder) {
        RecyclerView list = new RecyclerView(builder.context);
        list.setLayoutManager(builder.layoutManager != null ? builder.layoutManager : new LinearLayoutManager(builder.context));
        list.setAdapter(builder.adapter != null ? builder.adapter : new ItemsAdapter(builder));
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View row) {
                row.setOnClickListener(v -> onRowClick(builder, v, list.getChildAdapterPosition(v)));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View row) {
            }
        });
        return list;
    }

    private void onRowClick(Builder builder, View row, int which) {
        CharSequence text = which >= 0 && which < builder.itemTexts.size() ? builder.itemTexts.get(which) : null;
        if (builder.singleChoice != null && builder.singleChoice.onSelection(this, row, which, text)) {
            dismiss();
        }
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    /** The builder's items as single-choice rows, the preselected one checked. */
    private static class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Builder builder;

        ItemsAdapter(Builder builder) {
            this.builder = builder;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CheckedTextView row = (CheckedTextView) holder.itemView;
            row.setText(builder.itemTexts.get(position));
            row.setChecked(position == builder.selectedIndex);
        }

        @Override
        public int getItemCount() {
            return builder.itemTexts.size();
        }
    }

    public static class Builder {
        protected final Context context;
        protected View customView;
        private CharSequence titleText;
        private CharSequence positiveButtonText;
        private List<CharSequence> itemTexts = new ArrayList<>();
        private int selectedIndex = -1;
        private ListCallbackSingleChoice singleChoice;
        private RecyclerView.Adapter<?> adapter;
        private RecyclerView.LayoutManager layoutManager;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * wrapInScrollView is ignored in this stub and the view is added as it is, unlike
         * material-dialogs, which puts the view inside a ScrollView when it is true.
         */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            customView = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        public Builder title(CharSequence title) {
            titleText = title;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveButtonText = text;
            return this;
        }

        public Builder items(Collection<? extends CharSequence> items) {
            itemTexts = new ArrayList<>(items);
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            singleChoice = callback;
            return this;
        }

        /** Shows the caller's rows in place of the items; a tapped row still selects its index. */
        public Builder adapter(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
