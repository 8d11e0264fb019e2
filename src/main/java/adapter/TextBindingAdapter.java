package adapter;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text binding helpers the generated bindings call: the text of a view as a String, setting it
 * only when it differs, and the watcher that writes edits back (two-way binding). They are the
 * data-binding library's TextViewBindingAdapter; the Value forms are the same calls under the
 * names some bindings use.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String getTextValue(TextView view) {
        return getTextString(view);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
