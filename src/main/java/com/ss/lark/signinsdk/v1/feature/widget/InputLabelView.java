/*
 * Builds its three text views in code rather than from a layout: two tappable tabs and a fixed
 * label that starts hidden. mMode records the chosen tab. A tap on the tab that is not chosen
 * restyles the pair through showContent and then notifies the listener; a tap on the chosen tab
 * does nothing.
 */
package com.ss.lark.signinsdk.v1.feature.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.lark.signinsdk.R;

/**
 * The label above the login input: a phone tab (mode 0) and an email tab (mode 1). Tapping the
 * other tab tells the listener the new mode; with a fixed label no tab is shown.
 */
public class InputLabelView extends LinearLayout {
    private static final int MODE_PHONE = 0;
    private static final int MODE_MAIL = 1;

    private final TextView mPhoneLabel;
    private final TextView mMailLabel;
    private final TextView mFixLabel;
    /**
     * Starts at the phone tab; showContent also sets it, so changes made by code are not reported
     * to the listener.
     */
    private int mMode = MODE_PHONE;
    private OnModeChangeListener mListener;

    public interface OnModeChangeListener {
        void onModeChange(int mode);
    }

    public InputLabelView(Context context) {
        this(context, null);
    }

    public InputLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPhoneLabel = addLabel(context, R.string.Lark_Login_HomeTitleTele_Mobile, MODE_PHONE);
        mMailLabel = addLabel(context, R.string.Lark_Login_HomeTitleEmail_Mobile, MODE_MAIL);
        mFixLabel = new TextView(context);
        mFixLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        mFixLabel.setTypeface(Typeface.DEFAULT_BOLD);
        mFixLabel.setVisibility(GONE);
        addView(mFixLabel);
        showContent(MODE_PHONE);
    }

    private TextView addLabel(Context context, int text, final int mode) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // Right padding is 16 dp converted to pixels; at density 2.0 that is 32 px.
        label.setPadding(0, 0, (int) (16 * context.getResources().getDisplayMetrics().density), 0);
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode != mMode) {
                    showContent(mode);
                    if (mListener != null) {
                        mListener.onModeChange(mode);
                    }
                }
            }
        });
        addView(label);
        return label;
    }

    /**
     * Marks the tab of the given mode as the chosen one.
     */
    public void showContent(int mode) {
        mMode = mode;
        // A mode other than 0 or 1 leaves both tabs plain and half transparent.
        mPhoneLabel.setTypeface(mode == MODE_PHONE ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        mPhoneLabel.setAlpha(mode == MODE_PHONE ? 1f : 0.5f);
        mMailLabel.setTypeface(mode == MODE_MAIL ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        mMailLabel.setAlpha(mode == MODE_MAIL ? 1f : 0.5f);
    }

    /**
     * Shows one fixed label in place of the tabs.
     */
    public void setFixLabel(String label) {
        mFixLabel.setText(label);
        mFixLabel.setVisibility(VISIBLE);
        // The tabs are hidden but keep their listeners and mMode; nothing here shows them again.
        mPhoneLabel.setVisibility(GONE);
        mMailLabel.setVisibility(GONE);
    }

    public void setListener(OnModeChangeListener listener) {
        mListener = listener;
    }

    public void destroy() {
        // Drops the listener: later taps still restyle the tabs but report to no one.
        mListener = null;
    }
}
