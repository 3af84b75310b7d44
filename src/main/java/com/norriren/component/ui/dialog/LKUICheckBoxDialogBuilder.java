/*
 * Builds a dialog whose content holds a checkbox with an optional hint, and whose right footer
 * button can follow the checkbox state. The setters only record the text, the gating flag and the
 * starting state. onCreateContent then binds the box and the hint, and onCreateFooter, when gating
 * is on, copies the state onto the button. Both methods share the checked field and
 * onCheckedListener, so a toggle reaches the button only once onCreateFooter has set that
 * listener.
 */
package com.norriren.component.ui.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norriren.component.ui.suiteui.R;

public class LKUICheckBoxDialogBuilder extends LKUIDialogBuilder<LKUICheckBoxDialogBuilder> {
    private CharSequence checkBoxText;
    /**
     * Read only in onCreateFooter, where it decides whether the right button follows the checkbox
     * state; this class does not change the box's visibility with it.
     */
    private boolean hasCheckBox = false;
    /**
     * Starts as the state applied when the box is bound, then is kept in step with the box by its
     * change handler.
     */
    private boolean checked = false;
    private OnCheckedListener onCheckedListener;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * No code in this class reassigns these, so the row padding call receives -1 on each side.
     */
    private int paddingLeft = -1;
    private int paddingTop = -1;
    private int paddingRight = -1;
    private int paddingBottom = -1;

    public LKUICheckBoxDialogBuilder(Context context) {
        super(context);
        // The static style switch picks one of two content layouts; if the chosen one lacks the
        // checkbox or hint id, that lookup returns null and its binding step is skipped.
        if (LKUIDialog.getUseNewStyle()) {
            contentLayoutRes(R.layout.lkui_dialog_default_new_content_checkbox_style_layout);
        } else {
            contentLayoutRes(R.layout.lkui_dialog_default_content_checkbox_style_layout);
        }
        mIsDefaultContentLayout = true;
    }

    public final LKUICheckBoxDialogBuilder setCheckBoxText(CharSequence text) {
        this.checkBoxText = text;
        return this;
    }

    public final LKUICheckBoxDialogBuilder setCheckBoxVisible(boolean hasCheckBox) {
        this.hasCheckBox = hasCheckBox;
        return this;
    }

    /**
     * The input is inverted: setUnchecked(true) stores checked = false, and setUnchecked(false)
     * stores checked = true.
     */
    public final LKUICheckBoxDialogBuilder setUnchecked(boolean unchecked) {
        this.checked = !unchecked;
        return this;
    }

    @Override
    public void onCreateContent(Context context, ViewGroup contentRoot) {
        super.onCreateContent(context, contentRoot);

        // bindCheckBox accepts a null result, so a layout without the checkbox still builds.
        CheckBox checkBox = contentRoot.findViewById(R.id.lkui_dialog_checkbox);
        bindCheckBox(checkBox);
        // With no hint text, the hint and the row's padding keep what the layout gives them.
        if (hasText()) {
            TextView textView = contentRoot.findViewById(R.id.lkui_dialog_checkbox_hint);
            LinearLayout checkBoxLayout = contentRoot.findViewById(R.id.lkui_dialog_checkbox_layout);
            applyText(textView);

            setupLayoutPadding(checkBoxLayout, paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    @Override
    public void onCreateFooter(Context context, ViewGroup footerRoot) {
        super.onCreateFooter(context, footerRoot);

        TextView button = footerRoot.findViewById(R.id.lkui_dialog_btn_right);
        // The footer layout may lack the button, so both the button and the gating flag are needed
        // before the state is mirrored.
        if (hasCheckBox && button != null) {
            // Applies the starting state now, because the listener below reacts only to later
            // toggles.
            updateButtonState(button, checked);

            // Replaced on each footer build; the checkbox handler reads this field at toggle time,
            // so it drives the newest button.
            onCheckedListener = new OnCheckedListener() {
                @Override
                public void onChecked(boolean checked) {
                    updateButtonState(button, checked);
                }
            };
        }
    }

    /**
     * Unchecked disables the button and uses the N500 text color; checked enables it with B500.
     */
    private void updateButtonState(TextView button, boolean checked) {
        button.setEnabled(checked);
        if (checked) {
            button.setTextColor(ContextCompat.getColor(mContext, R.color.lkui_B500));
        } else {
            button.setTextColor(ContextCompat.getColor(mContext, R.color.lkui_N500));
        }
    }

    private boolean hasText() {
        return !TextUtils.isEmpty(checkBoxText);
    }

    private void applyText(TextView textView) {
        if (textView == null) {
            return;
        }
        
        textView.setText(checkBoxText);
    }

    private void bindCheckBox(CheckBox checkBox) {
        if (checkBox == null) {
            return;
        }
        // The state is set before the listener is attached, so the starting value does not fire
        // any callback.
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The field is updated first, so a footer built later starts from what the user
                // last chose.
                checked = isChecked;
                if (onCheckedListener != null) {
                    onCheckedListener.onChecked(isChecked);
                }

                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
    }

    public interface OnCheckedListener {
        void onChecked(boolean checked);
    }
    
}
