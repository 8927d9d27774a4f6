/*
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data-binding runtime,
 * which no registry here serves: sets a TextView's text only when it changed, reads it back, and
 * installs the text watcher through which two-way bindings hear of the user's typing.
 */
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {

    private static final Map<TextView, WeakReference<TextWatcher>> WATCHERS = new WeakHashMap<>();

    /**
     * Spanned text with the same characters but other spans is skipped here, unlike the library,
     * which compares Spanned text with equals.
     */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** The bindings pass only the two-way listener; the other callbacks are always null. */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        final TextWatcher newValue = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after1) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before1, int count) {
                // No null check here, unlike the library, which skips a null textAttrChanged and
                // also calls the before, on and after callbacks.
                textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        final WeakReference<TextWatcher> old;
        synchronized (WATCHERS) {
            old = WATCHERS.put(view, new WeakReference<>(newValue));
        }
        final TextWatcher oldValue = old == null ? null : old.get();
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        view.addTextChangedListener(newValue);
    }

    public interface BeforeTextChanged {
    }

    public interface OnTextChanged {
    }

    public interface AfterTextChanged {
    }
}
