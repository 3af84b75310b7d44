/*
 * Builds a dialog whose content holds a text field and configures it from values stored on the
 * builder once the content is created. bindEditText copies the initial text, hint, hint color,
 * input type and maximum lines onto the field. It also moves the cursor to the end and attaches a
 * watcher that forwards each edit to onTextChangedListener. The field is kept so that dismiss can
 * hide the soft keyboard before the normal dismissal runs.
 */
package com.norriren.component.ui.dialog;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.norriren.component.ui.suiteui.R;

public class LKUIInputDialogBuilder extends LKUIDialogBuilder<LKUIInputDialogBuilder> {
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * -1 means not set; each of these is applied in bindEditText only when it differs from -1.
     */
    private int inputType = -1;
    private int maxLines = -1;
    /**
     * Holds a color resource id, which is resolved through ContextCompat when applied.
     */
    @ColorRes
    private int hintColor = -1;
    private CharSequence hint;
    private CharSequence text;

    @Override
    public void dismiss(Runnable runnable) {
        // editText is null until onCreateContent has found the field, so an earlier dismiss skips
        // the keyboard step.
        if (editText != null) {
            hideKeyboard(editText);
        }
        super.dismiss(runnable);
    }

    protected LKUIInputDialogBuilder() {
        super(null);
    }

    OnTextChangedListener onTextChangedListener; //当text改变的时候会被调用
    /**
     * Only afterTextChanged forwards, handing the listener the full Editable after each change.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (onTextChangedListener != null) {
                onTextChangedListener.onTextChanged(editable);
            }
        }
    };


    private EditText editText;

    @Override
    public void onCreateContent(Context context, ViewGroup contentRoot) {
        super.onCreateContent(context, contentRoot);
        // If the layout lacks the field, nothing is bound and editText stays null.
        EditText editText = (EditText) contentRoot.findViewById(R.id.lkui_dialog_content_et);
        if (editText != null) {
            bindEditText(editText);
        }
    }

    private void bindEditText(EditText editText) {
        this.editText = editText;
        // The text is set before the watcher is added, so the initial value is not reported to
        // onTextChangedListener.
        editText.setText(text);
        editText.addTextChangedListener(textWatcher);

        if (inputType != -1) {
            editText.setInputType(inputType);
        }

        // A null hint keeps whatever hint the layout defines.
        if (hint != null) {
            editText.setHint(hint);
        }

        if (maxLines != -1) {
            editText.setMaxLines(maxLines);
        }

        if (hintColor != -1) {
            editText.setHintTextColor(ContextCompat.getColor(mContext, hintColor));
        }

        // The cursor goes to the end of the initial text; for example, "abc" puts it at 3. A null
        // text leaves the cursor where it is.
        if (text != null) {
            editText.setSelection(text.length());
        }

        // Called after all other settings, so the padding is the last thing applied to the field.
        setupLayoutPadding(editText, paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    private void hideKeyboard(View mEditText) {
        // HIDE_NOT_ALWAYS hides the keyboard unless it was forced open; the field's window token
        // ties the request to its window.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence text);
    }

    /**
     * Forwards only afterTextChanged to the builder's listener; builder must be assigned first,
     * since it is read without a null check.
     */
    public static class TextChangeForwarder implements TextWatcher {
        LKUIInputDialogBuilder builder;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (builder.onTextChangedListener != null) {
                builder.onTextChangedListener.onTextChanged(editable);
            }
        }
    }
}
