/*
 * Stand-in for material-dialogs' MaterialDialog. The served 0.9.x library is built on the
 * pre-AndroidX support library, whose types javac can't find beside the project's androidx ones.
 * Written from the framework's dialogs, which extend it: a Dialog that shows the builder's custom
 * view and hands it back.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class MaterialDialog extends Dialog {

    private final View customView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        customView = builder.customView;
        if (customView != null) {
            setContentView(customView);
        }
    }

    public final View getCustomView() {
        return customView;
    }

    public static class Builder {
        protected final Context context;
        protected View customView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            customView = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }
    }
}
