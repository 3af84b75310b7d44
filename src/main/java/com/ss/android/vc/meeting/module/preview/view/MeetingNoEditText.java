/*
 * Keeps the field's text normalised on every edit: the watcher strips it to at most nine digits,
 * regroups them with spaces and writes the result back. getMeetingNo and hasValidMeetingNoInput
 * read the digits through the same digitsOf, so callers never see the spaces.
 */
package com.ss.android.vc.meeting.module.preview.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The field for a meeting's number: digits only, shown in groups of three ("123 456 789"), at
 * most nine. The listener hears each change.
 */
public class MeetingNoEditText extends EditText {

    public static final int MEETING_NO_LENGTH = 9;

    public interface MeetingNoInputListener {
        void onMeetingNoInput();
    }

    private MeetingNoInputListener mListener;
    /**
     * True while the watcher rewrites the text, so the change caused by its own replace is ignored
     * instead of being formatted again.
     */
    private boolean mFormatting;

    public MeetingNoEditText(Context context) {
        this(context, null);
    }

    public MeetingNoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Nine digits and the two spaces between the groups.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MEETING_NO_LENGTH + 2)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String formatted = format(digitsOf(s));
                // Rewriting only when the text differs leaves already-formatted input untouched.
                // For example, typing "1234" gives the digits "1234" and the formatted "123 4",
                // which then replaces the text.
                if (!formatted.contentEquals(s)) {
                    mFormatting = true;
                    s.replace(0, s.length(), formatted);
                    mFormatting = false;
                }
                // Reached once per user edit, because the nested call triggered by replace
                // returned early above.
                if (mListener != null) {
                    mListener.onMeetingNoInput();
                }
            }
        });
    }

    public void setMeetingNoInputListener(MeetingNoInputListener listener) {
        mListener = listener;
    }

    /** The number typed, digits only. */
    public String getMeetingNo() {
        return digitsOf(getText());
    }

    public boolean hasValidMeetingNoInput() {
        return getMeetingNo().length() == MEETING_NO_LENGTH;
    }

    static String digitsOf(CharSequence s) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; s != null && i < s.length(); i++) {
            // Non-digits, spaces included, are skipped, and any digits past the ninth are dropped.
            // A null input gives an empty string.
            if (Character.isDigit(s.charAt(i)) && digits.length() < MEETING_NO_LENGTH) {
                digits.append(s.charAt(i));
            }
        }
        return digits.toString();
    }

    static String format(String digits) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before the digits at index 3 and 6, so "12345678" becomes "123 456 78".
            if (i > 0 && i % 3 == 0) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }
}
