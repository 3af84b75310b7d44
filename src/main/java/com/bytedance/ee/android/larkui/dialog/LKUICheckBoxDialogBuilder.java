/*
 * Builds a dialog with a checkbox whose state enables or disables the right-hand action button.
 * bindMessage sets the checkbox from the checked field and attaches a listener; bindActions syncs
 * the button to that state and installs onCheckedListener to keep it in sync. Each toggle stores
 * the new state, then calls onCheckedListener and then onCheckedChangeListener, whichever of them
 * are set. The checkbox listener reads onCheckedListener at toggle time, so it works whichever of
 * the two bind methods runs first.
 */
package com.bytedance.ee.android.larkui.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.ee.android.larkui.R;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LKUICheckBoxDialogBuilder extends LKUIDialogBuilder<LKUICheckBoxDialogBuilder> {
    /**
     * Static value passed into the MossProxy checks of this class.
     */
    public static IMoss moss;
    /**
     * Initial checkbox state and right-button state; each toggle overwrites it.
     */
    private boolean checked;
    /**
     * Only when this is true does bindActions tie the right button to the checkbox.
     */
    private boolean checkBoxVisible;
    private CharSequence checkBoxText;
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Set by bindActions to refresh the right button; on each toggle it is called before the
     * external listener.
     */
    private OnCheckedListener onCheckedListener;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public interface OnCheckedListener {
        void onCheckedChanged(boolean z);
    }

    protected LKUICheckBoxDialogBuilder() {
        super(null);
    }

    @Override // com.bytedance.ee.android.larkui.dialog.LKUIDialogBuilder
    public void bindMessage(Context context, ViewGroup viewGroup) {
        // When MossProxy.iS returns true, the body is skipped and MossProxy.aD runs instead, as in
        // the other guarded methods here.
        if (MossProxy.iS(new Object[]{context, viewGroup}, this, moss, false, 3662, new Class[]{Context.class, ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, viewGroup}, this, moss, false, 3662, new Class[]{Context.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        super.bindMessage(context, viewGroup);
        // The hint and padding are set only when checkbox text is present. With null or empty
        // text, both are left untouched.
        CheckBox checkBox = (CheckBox) viewGroup.findViewById(R.id.lkui_dialog_checkbox);
        // The checkbox gets its state and listener whether or not there is text; a layout without
        // the checkbox id skips this step.
        setupCheckBox(checkBox);
        if (hasCheckBoxText()) {
            TextView textView = (TextView) viewGroup.findViewById(R.id.lkui_dialog_checkbox_hint);
            LinearLayout linearLayout = (LinearLayout) viewGroup.findViewById(R.id.lkui_dialog_checkbox_layout);
            setHintText(textView);
            applyPadding(linearLayout, this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
        }
    }

    @Override // com.bytedance.ee.android.larkui.dialog.LKUIDialogBuilder
    public void bindActions(Context context, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{context, viewGroup}, this, moss, false, 3663, new Class[]{Context.class, ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, viewGroup}, this, moss, false, 3663, new Class[]{Context.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        super.bindActions(context, viewGroup);
        // If the button is missing or the checkbox is hidden, the button keeps the base binding
        // and toggles only update checked.
        TextView textView = (TextView) viewGroup.findViewById(R.id.lkui_dialog_btn_right);
        if (this.checkBoxVisible && textView != null) {
            // Initial sync: a checked value of false disables the button and colors it N500, while
            // true enables it with B500.
            updateTextState(textView, this.checked);
            this.onCheckedListener = new OnCheckedListener() {
                public static IMoss moss;

                @Override // com.bytedance.ee.android.larkui.dialog.LKUICheckBoxDialogBuilder.OnCheckedListener
                public void onCheckedChanged(boolean z) {
                    if (MossProxy.iS(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, moss, false, 3669, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, moss, false, 3669, new Class[]{Boolean.TYPE}, Void.TYPE);
                        return;
                    }
                    // Each later toggle repeats the same enable-and-color update on this button.
                    LKUICheckBoxDialogBuilder.applyTextState(LKUICheckBoxDialogBuilder.this, textView, z);
                }
            };
        }
    }

    // Static bridge used by the checked listener to refresh the confirm button.
    static void applyTextState(LKUICheckBoxDialogBuilder builder, TextView textView, boolean z) {
        if (MossProxy.iS(new Object[]{builder, textView, new Byte(z ? (byte) 1 : 0)}, null, moss, true, 3668, new Class[]{LKUICheckBoxDialogBuilder.class, TextView.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{builder, textView, new Byte(z ? (byte) 1 : 0)}, null, moss, true, 3668, new Class[]{LKUICheckBoxDialogBuilder.class, TextView.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        builder.updateTextState(textView, z);
    }

    /**
     * Enabled state and color both follow z, with colors resolved through this.context: true
     * enables the view with lkui_B500, false disables it with lkui_N500.
     */
    private void updateTextState(TextView textView, boolean z) {
        if (MossProxy.iS(new Object[]{textView, new Byte(z ? (byte) 1 : 0)}, this, moss, false, 3664, new Class[]{TextView.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textView, new Byte(z ? (byte) 1 : 0)}, this, moss, false, 3664, new Class[]{TextView.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        textView.setEnabled(z);
        if (z) {
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.lkui_B500));
        } else {
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.lkui_N500));
        }
    }

    private boolean hasCheckBoxText() {
        if (MossProxy.iS(new Object[0], this, moss, false, 3665, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 3665, new Class[0], Boolean.TYPE);
        }
        // Null or empty text counts as no text.
        return !TextUtils.isEmpty(this.checkBoxText);
    }

    private void setHintText(TextView textView) {
        if (MossProxy.iS(new Object[]{textView}, this, moss, false, 3666, new Class[]{TextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textView}, this, moss, false, 3666, new Class[]{TextView.class}, Void.TYPE);
            return;
        }
        // A layout without the hint view skips this step.
        if (textView != null) {
            textView.setText(this.checkBoxText);
        }
    }

    private void setupCheckBox(CheckBox checkBox) {
        if (MossProxy.iS(new Object[]{checkBox}, this, moss, false, 3667, new Class[]{CheckBox.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{checkBox}, this, moss, false, 3667, new Class[]{CheckBox.class}, Void.TYPE);
            return;
        }
        if (checkBox != null) {
            // The state is applied before the new listener is attached, so this setChecked does
            // not call the listener created below.
            checkBox.setChecked(this.checked);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public static IMoss moss;

                @Override // android.widget.CompoundButton.OnCheckedChangeListener
                public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    if (MossProxy.iS(new Object[]{compoundButton, new Byte(z ? (byte) 1 : 0)}, this, moss, false, 3670, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{compoundButton, new Byte(z ? (byte) 1 : 0)}, this, moss, false, 3670, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE);
                        return;
                    }
                    // The field is updated first, so a later bind sees the new state; the internal
                    // listener then runs before the caller's listener.
                    LKUICheckBoxDialogBuilder.this.checked = z;
                    if (LKUICheckBoxDialogBuilder.this.onCheckedListener != null) {
                        LKUICheckBoxDialogBuilder.this.onCheckedListener.onCheckedChanged(z);
                    }
                    if (LKUICheckBoxDialogBuilder.this.onCheckedChangeListener != null) {
                        LKUICheckBoxDialogBuilder.this.onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    }
                }
            });
        }
    }

    // Dispatches to the super implementation chosen by the hash of the requested method name.
    private Object invokeSuper(String str, Object[] objArr) {
        int hashCode = str.hashCode();
        if (hashCode != -1537486844) {
            if (hashCode != 520817635) {
                // Any other hash calls nothing; every branch returns null.
                return null;
            }
            super.bindMessage((Context) objArr[0], (ViewGroup) objArr[1]);
            return null;
        }
        super.bindActions((Context) objArr[0], (ViewGroup) objArr[1]);
        return null;
    }
}
