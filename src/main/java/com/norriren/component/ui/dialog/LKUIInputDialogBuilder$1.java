package com.norriren.component.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards finished edits to the builder's listener; only afterTextChanged acts. builder must be
 * set before any text change.
 */
public class LKUIInputDialogBuilder$1 implements TextWatcher {
    LKUIInputDialogBuilder builder;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (builder.onTextChangedListener != null) {
            builder.onTextChangedListener.onTextChanged(editable);
        }
    }
}
