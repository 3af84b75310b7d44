/*
 * Shows a code-entry field as a row of single-character boxes backed by a hidden EditText that
 * holds the real text. init inflates the container and forwards every text change to onNewText,
 * which spreads characters across the boxes and moves a cursor view. inflate must be called to
 * supply the boxes, and their count also caps the text length. Touches pick the nearest gap
 * between boxes as the selection, and a click focuses the hidden field and opens the soft
 * keyboard.
 */
package com.ss.android.vc.meeting.module.preview.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

import java.util.LinkedList;
import java.util.List;

public class FlexibleEditText extends FrameLayout {

    public static IMoss changeQuickRedirect;

    /**
     * Filled only by inflate, in left-to-right order; each box shows one character at the matching
     * index of the hidden text.
     */
    private List<TextView> textViews;
    private CursorView cursorView;
    private FrameLayout tvLayout;
    /**
     * Holds the real text and selection; the boxes only mirror it.
     */
    private EditText hideEt;

    /**
     * Optional; when null, text changes only update the boxes.
     */
    private ITextChangeListener textChangeListener;

    public FlexibleEditText(Context context) {
        super(context);
        init();
    }

    public FlexibleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlexibleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by every constructor, so the hidden field, cursor and container exist before inflate
     * or any text change.
     */
    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40062, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40062, new Class[0], Void.TYPE);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.view_flexible_edittext, this);

            textViews = new LinkedList<>();
            cursorView = findViewById(R.id.cv_cursor);
            tvLayout = findViewById(R.id.layout_tv);
            hideEt = findViewById(R.id.edit_back);
            // The boxes are redrawn before the external listener runs, so the listener sees
            // updated views.
            hideEt.addTextChangedListener(new TextWatcher() {
                public static IMoss changeQuickRedirect;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 40074, new Class[]{Editable.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 40074, new Class[]{Editable.class}, Void.TYPE);
                    } else {
                        onNewText(s.toString());
                        if (textChangeListener != null) {
                            textChangeListener.onTextChanged(s);
                        }
                    }
                }
            });

            // A click anywhere on the widget focuses the hidden field and requests the soft
            // keyboard.
            setOnClickListener(v -> {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 40072, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 40072, new Class[]{View.class}, Void.TYPE);
                } else {
                    showKeyBoard();
                }
            });
        }
    }

    /**
     * Inflates a horizontal LinearLayout whose children must all be TextViews and appends them as
     * boxes. A wrong root type, orientation or child type throws IllegalArgumentException;
     * TextViews checked before a failing child stay in the list.
     */
    public void inflate(@LayoutRes int resid) {
        if (MossProxy.iS(new Object[]{resid}, this, changeQuickRedirect, false, 40063, new Class[]{int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{resid}, this, changeQuickRedirect, false, 40063, new Class[]{int.class}, Void.TYPE);
            return;
        }
        // Inflated without attaching so the root can be validated before it is added to the
        // container.
        View inflate = LayoutInflater.from(getContext()).inflate(resid, tvLayout, false);

        if (!(inflate instanceof LinearLayout)) {
            throw new IllegalArgumentException("TextView 的父容器必须是一个 LinearLayout.");
        }

        LinearLayout linearLayout = (LinearLayout) inflate;

        if (linearLayout.getOrientation() != LinearLayout.HORIZONTAL) {
            throw new IllegalArgumentException("LinearLayout 必须是横向排列的");
        }

        int widthEachTextView = 0;

        for (int i=0; i<linearLayout.getChildCount(); i++) {
            if (!(linearLayout.getChildAt(i) instanceof TextView)) {
                throw new IllegalArgumentException("子元素必须是 TextView");
            }

            TextView textView = (TextView) linearLayout.getChildAt(i);
            textViews.add(textView);

            // Every box gets the width of the first box's measured "8", rounded up; a measurement
            // of 9.3 px gives 10 px for each box.
            if (widthEachTextView == 0) {
                widthEachTextView = (int) Math.ceil(textView.getPaint().measureText("8"));
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.width = widthEachTextView;
            textView.setLayoutParams(layoutParams);
        }

        // The length limit equals the total box count, so with six boxes the hidden field accepts
        // at most six characters.
        hideEt.setFilters(new InputFilter[] {new InputFilter.LengthFilter(textViews.size())});
        tvLayout.addView(linearLayout);
    }

    /**
     * Writes each character into its box and blanks the rest; "123" with six boxes fills boxes 0
     * to 2 and clears 3 to 5.
     */
    private void onNewText(String newText) {
        if (MossProxy.iS(new Object[]{newText}, this, changeQuickRedirect, false, 40064, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newText}, this, changeQuickRedirect, false, 40064, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Null or empty text gives length 0, clearing every box.
        int newTextLength = TextUtils.isEmpty(newText) ? 0 : newText.length();
        for (int i=0; i<textViews.size(); i++) {
            if (i < newTextLength) {
                textViews.get(i).setText(String.valueOf(newText.charAt(i)));
            } else {
                textViews.get(i).setText("");
            }
        }

        // The selection may have moved with the edit, so the cursor is repositioned after every
        // change.
        updateCursorViewPos();
    }

    /**
     * Moves the cursor view to the gap at the hidden field's selection start; with no boxes it
     * does nothing.
     */
    private void updateCursorViewPos() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40065, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40065, new Class[0], Void.TYPE);
            return;
        }
        if (textViews == null || textViews.size() == 0) {
            return;
        }
        int startSelection = hideEt.getSelectionStart();

        int newMarginLeft;
        // Position 0 sits at the first box's left edge; position 3 sits at the right edge of box
        // 2.
        if (startSelection == 0) {
            newMarginLeft = textViews.get(0).getLeft();
        } else {
            newMarginLeft = textViews.get(startSelection - 1).getRight();
        }

        // The cursor's parent must use RelativeLayout params, or this cast throws.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cursorView.getLayoutParams();
        layoutParams.leftMargin = newMarginLeft;
        cursorView.setLayoutParams(layoutParams);
    }

    /**
     * Down, up and cancel each move the selection to the touched gap, then dispatch continues
     * normally so the click listener still fires.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 40066, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 40066, new Class[]{MotionEvent.class}, Boolean.TYPE);
        } else {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    updateEtCursor(ev.getX());
                    break;

                case MotionEvent.ACTION_CANCEL:
                    updateEtCursor(ev.getX());
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Converts a touch x into a selection index and then moves the cursor view.
     */
    private void updateEtCursor(float x) {
        if (MossProxy.iS(new Object[]{new Float(x)}, this, changeQuickRedirect, false, 40067, new Class[]{float.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(x)}, this, changeQuickRedirect, false, 40067, new Class[]{float.class}, Void.TYPE);
        } else {
            if (textViews == null || textViews.size() == 0) {
                return;
            }

            int separatorIndex = -1;

            // The index is the first box whose midpoint lies right of x; with boxes 10 px wide
            // starting at 0, x = 23 gives midpoints 5, 15, 25 and index 2.
            for (int i=0; i<textViews.size(); i++) {
                TextView tv = textViews.get(i);
                if (x < tv.getLeft() + tv.getWidth() / 2) {
                    separatorIndex = i;
                    break;
                }
            }

            // A touch right of every midpoint selects the end, after the last box.
            if (separatorIndex < 0) {
                separatorIndex = textViews.size();
            }

            // Clamped to the text length, so tapping box 4 with two characters entered places the
            // selection at 2.
            hideEt.setSelection(Math.min(separatorIndex, hideEt.getText().length()));
            updateCursorViewPos();
        }
    }

    /**
     * The field is focused first so the keyboard attaches to it.
     */
    public void showKeyBoard() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40068, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40068, new Class[0], Void.TYPE);
        } else {
            hideEt.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(hideEt, 0);
        }
    }

    /**
     * Exposes the hidden field that holds the real text, not a display copy.
     */
    public EditText getRealEt() {
        return hideEt;
    }

    public void showCursor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40069, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40069, new Class[0], Void.TYPE);
        } else {
            cursorView.showCursor();
        }
    }

    public void hideCursor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40070, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40070, new Class[0], Void.TYPE);
        } else {
            cursorView.hideCursor();
        }
    }

    /**
     * Reads from the hidden field, so it returns the full entered text regardless of the boxes.
     */
    public String getText() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40071, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40071, new Class[0], String.class);
        } else {
            return hideEt.getText().toString();
        }
    }

    public void setTextChangeListener(ITextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    // Super-call dispatch for the Moss patches.
    private Object proxySuper99e0(String methodName, Object[] args) {
        // Only one method-name hash is matched; it returns the parent dispatchTouchEvent result,
        // and any other name returns null.
        if (methodName.hashCode() != -2089388958) {
            return null;
        }
        return super.dispatchTouchEvent((MotionEvent) args[0]);
    }

    /**
     * Receives the hidden field's Editable after each change, once the boxes have been updated.
     */
    public interface ITextChangeListener {
        void onTextChanged(Editable editable);
    }
}
