// Stands for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters): sets a TextView's text
// only when it changed.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text != null && text.toString().equals(old.toString())) return;
        view.setText(text);
    }
}
