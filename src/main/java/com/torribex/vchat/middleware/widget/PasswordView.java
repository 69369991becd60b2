/*
 * Restricts an edit text to at most four digits and reports every text change to one listener.
 * Completion fires on each change that leaves exactly four digits, always with isError false. The
 * DEL key on an empty entry fires onCancel. Digits are masked or shown by swapping the
 * transformation method.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A four-digit password entry. Each change is reported; reaching four digits reports completion;
 * back on an empty entry reports cancel. With cipher on, the digits show as dots.
 */
public class PasswordView extends AppCompatEditText {
    /**
     * The LengthFilter cuts longer input, including setText, down to this many characters.
     */
    private static final int LENGTH = 4;
    private PasswordListener passwordListener;

    public interface PasswordListener {
        void onPasswordChange(String password);

        void onPasswordComplete(String message, boolean isError);

        void onCancel();
    }

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCipherEnable(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made before a listener is set are not reported later.
                if (passwordListener == null) return;
                passwordListener.onPasswordChange(s.toString());
                // For example, typing 1, 2, 3, 4 reports four changes and one completion with
                // 1234; deleting a digit and typing another reports completion again.
                if (s.length() == LENGTH) {
                    passwordListener.onPasswordComplete(s.toString(), false);
                }
            }
        });
    }

    public String getPassword() {
        return getText() == null ? "" : getText().toString();
    }

    public void setCipherEnable(boolean enable) {
        // PasswordTransformationMethod shows dots; HideReturns shows the digits and only alters
        // line breaks.
        setTransformationMethod(enable ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Cancel is reported on every DEL press while the entry is empty, and the key still goes
        // on to super.
        if (keyCode == KeyEvent.KEYCODE_DEL && getPassword().isEmpty() && passwordListener != null) {
            passwordListener.onCancel();
        }
        return super.onKeyDown(keyCode, event);
    }
}
