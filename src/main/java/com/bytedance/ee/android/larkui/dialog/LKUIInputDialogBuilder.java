/*
 * Builds an LKUI dialog whose message area holds an EditText configured from values stored on the
 * builder. bindMessage lets the base builder bind the container, then finds the EditText by id and
 * copies the text, watcher, input type, hint, line limit, hint colour and padding onto it. The
 * bound EditText is kept so that runOnDismiss can hide the soft keyboard before the base dismissal
 * logic runs. Each overriding method first consults MossProxy and skips its body when that check
 * is true.
 */
package com.bytedance.ee.android.larkui.dialog;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bytedance.ee.android.larkui.R;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LKUIInputDialogBuilder extends LKUIDialogBuilder<LKUIInputDialogBuilder> {
    public static IMoss moss;
    private EditText editText;
    /**
     * A colour resource id, not a colour value. Here, and in maxLines and inputType, -1 means
     * unset, which leaves the EditText's default.
     */
    @ColorRes
    private int hintTextColor = -1;
    private int maxLines = -1;
    private int inputType = -1;
    private CharSequence hint;
    private CharSequence text;
    private int leftPadding;
    private int topPadding;
    private int rightPadding;
    private int bottomPadding;
    private TextWatcher textWatcher;
    /**
     * Package-private so the TextWatcher in LKUIInputDialogBuilder$1 can read it; null means edits
     * are not reported.
     */
    OnTextChangedListener textChangedListener;

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence charSequence);
    }

    protected LKUIInputDialogBuilder() {
        super(null);
    }

    @Override
    public void runOnDismiss(Runnable callback) {
        if (MossProxy.iS(new Object[]{callback}, this, moss, false, 3734, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, moss, false, 3734, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }
        // editText stays null until bindMessage has found the input view, so dismissing before
        // binding, or with a layout that lacks it, skips the keyboard step.
        if (this.editText != null) {
            hideKeyboard(this.editText);
        }
        super.runOnDismiss(callback);
    }

    @Override
    public void bindMessage(Context context, ViewGroup container) {
        if (MossProxy.iS(new Object[]{context, container}, this, moss, false, 3735, new Class[]{Context.class, ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, container}, this, moss, false, 3735, new Class[]{Context.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        super.bindMessage(context, container);
        // Looked up inside the container the base just bound; if the id is absent, nothing else is
        // configured.
        EditText editText = (EditText) container.findViewById(R.id.lkui_dialog_content_et);
        if (editText != null) {
            bindEditText(editText);
        }
    }

    private void bindEditText(EditText editText) {
        if (MossProxy.iS(new Object[]{editText}, this, moss, false, 3736, new Class[]{EditText.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{editText}, this, moss, false, 3736, new Class[]{EditText.class}, Void.TYPE);
            return;
        }
        this.editText = editText;
        // The text is set before the watcher is added, so loading it does not fire the watcher.
        // The later setSelection puts the cursor after it, for example at 3 for "abc".
        this.editText.setText(this.text);
        if (this.textWatcher != null) {
            this.editText.addTextChangedListener(this.textWatcher);
        }
        if (this.inputType != -1) {
            this.editText.setInputType(this.inputType);
        }
        if (this.hint != null) {
            this.editText.setHint(this.hint);
        }
        if (this.maxLines != -1) {
            this.editText.setMaxLines(this.maxLines);
        }
        if (this.hintTextColor != -1) {
            // The stored resource id is turned into an actual colour through the context.
            this.editText.setHintTextColor(ContextCompat.getColor(this.context, this.hintTextColor));
        }
        // The cursor goes to the end of the preset text.
        this.editText.setSelection(this.editText.length());
        // All four paddings are passed every time, including the default of 0 for any never set.
        applyPadding(this.editText, this.leftPadding, this.topPadding, this.rightPadding, this.bottomPadding);
    }

    private void hideKeyboard(View view) {
        if (MossProxy.iS(new Object[]{view}, this, moss, false, 3737, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, moss, false, 3737, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // A null InputMethodManager skips hiding; the window token comes from the bound EditText.
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService("input_method");
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }
    }

    // Invokes the superclass method selected by the hash of the given method key.
    private Object proxySuperc376(String methodKey, Object[] args) {
        // Two keys are matched, calling the base bindMessage or runOnDismiss with cast args; every
        // path returns null.
        int hashCode = methodKey.hashCode();
        if (hashCode != -986298662) {
            if (hashCode != 520817635) {
                return null;
            }
            super.bindMessage((Context) args[0], (ViewGroup) args[1]);
            return null;
        }
        super.runOnDismiss((Runnable) args[0]);
        return null;
    }
}
