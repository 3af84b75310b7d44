package com.ss.android.vc.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ss.android.vc.VideoChatModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-use tips of the meeting screen: shows the guides one after another next to the view
 * they point at; a tap passes to the next one and marks the shown one done.
 */
public class InMeetingGuideView extends FrameLayout {

    public static class GuideDesc {
        public final String key;
        public final String title;

        public GuideDesc(String key, String title) {
            this.key = key;
            this.title = title;
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    private final TextView tipView;
    private final List<GuideDesc> guides = new ArrayList<>();
    private View anchor;
    private DismissListener dismissListener;

    public InMeetingGuideView(Context context) {
        this(context, null);
    }

    public InMeetingGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipView = new TextView(context);
        tipView.setBackgroundColor(Color.parseColor("#3370FF"));
        tipView.setTextColor(Color.WHITE);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tipView.setPadding(pad, pad, pad, pad);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setVisibility(GONE);
        setOnClickListener(v -> next());
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    public void showGuides(View anchor, List<GuideDesc> descs) {
        this.anchor = anchor;
        guides.clear();
        guides.addAll(descs);
        if (guides.isEmpty()) {
            dismiss();
            return;
        }
        setVisibility(VISIBLE);
        showCurrent();
    }

    public void onOrientation(boolean isLandscape, boolean forceUpdate) {
        if (getVisibility() == VISIBLE) {
            showCurrent();
        }
    }

    public void dismiss() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        guides.clear();
        anchor = null;
        setVisibility(GONE);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void next() {
        if (!guides.isEmpty()) {
            GuideDesc done = guides.remove(0);
            VideoChatModule.getDependency().getGuideDependency().completeGuide(done.key, true);
        }
        if (guides.isEmpty()) {
            dismiss();
        } else {
            showCurrent();
        }
    }

    private void showCurrent() {
        tipView.setText(guides.get(0).title);
        if (anchor != null) {
            int[] at = new int[2];
            int[] self = new int[2];
            anchor.getLocationInWindow(at);
            getLocationInWindow(self);
            tipView.setTranslationX(at[0] - self[0]);
            tipView.setTranslationY(at[1] - self[1] + anchor.getHeight());
        }
    }
}
