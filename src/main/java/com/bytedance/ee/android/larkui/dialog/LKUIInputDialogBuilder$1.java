/*
 * A TextWatcher that forwards each finished edit to its builder's textChangedListener. The builder
 * field must be set before the watcher is attached, and the two other callbacks do nothing.
 */
package com.bytedance.ee.android.larkui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LKUIInputDialogBuilder$1 implements TextWatcher {
    public static IMoss moss;
    LKUIInputDialogBuilder builder;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no listener the edit is dropped; otherwise the listener receives the Editable
        // itself as its CharSequence.
        if (MossProxy.iS(new Object[]{s}, this, moss, false, 3738, new Class[]{Editable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{s}, this, moss, false, 3738, new Class[]{Editable.class}, Void.TYPE);
        } else if (this.builder.textChangedListener != null) {
            this.builder.textChangedListener.onTextChanged(s);
        }
    }
}
