/*
 * On the first notice it creates the banner TextView, adds it to the presenter's notice container,
 * and reuses it for later notices while remembering the key of the one shown. A pushed dismiss
 * hides the banner only when its key matches or is absent. The bar callbacks shift the banner by
 * the top bar's height. destroy detaches and drops the view, so a later showTips builds a new one.
 */
package com.ss.android.vc.meeting.module.tipsinfo;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ss.android.vc.R;
import com.ss.android.vc.entity.VcMsgInfo;
import com.ss.android.vc.entity.VideoChatNoticeUpdate;
import com.ss.android.vc.meeting.module.base.BaseViewControl;
import com.ss.android.vc.meeting.module.base.IMeetingCallPresent;

/**
 * Shows a meeting's notice in a banner at the top of the call screen, below the top bar while the
 * bar shows, until the server takes the notice back or it is replaced.
 */
public class TipsViewControl extends BaseViewControl {

    private TextView mTipsView;
    /**
     * Null when the shown notice had no i18n key; only a dismiss with no key hides that notice.
     */
    private String mKey;

    public TipsViewControl(IMeetingCallPresent present) {
        super(present);
        init();
    }

    public void showTips(VcMsgInfo msgInfo) {
        // An empty message is ignored, and the banner keeps whatever it showed before.
        if (msgInfo == null || TextUtils.isEmpty(msgInfo.message)) {
            return;
        }
        FrameLayout container = mPresent.getNoticeContainer();
        if (container == null) {
            return;
        }
        // The view is built once; later notices only replace its text and make it visible again.
        if (mTipsView == null) {
            mTipsView = new TextView(getContext());
            mTipsView.setBackgroundResource(R.color.lkui_N900);
            mTipsView.setTextColor(getContext().getResources().getColor(R.color.white));
            int padding = getContext().getResources().getDimensionPixelSize(R.dimen.corner_size);
            mTipsView.setPadding(padding, padding, padding, padding);
            container.addView(mTipsView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        mKey = msgInfo.msg_i18n_key == null ? null : msgInfo.msg_i18n_key.newKey;
        mTipsView.setText(msgInfo.message);
        mTipsView.setVisibility(View.VISIBLE);
        // Marks the message object itself as displayed, for any other code holding the same
        // object.
        msgInfo.isUiShown = true;
        // Positioned from the bar's current state, because the bar callbacks may have fired before
        // this view existed.
        updatePosition(isBarVisible());
    }

    /** Hides the notice that the pushed update takes back. */
    public void dismissTipsOnPush(VideoChatNoticeUpdate update) {
        if (mTipsView == null || update.action != VideoChatNoticeUpdate.Action.DISMISS) {
            return;
        }
        // A dismiss without a key hides whichever notice is showing.
        if (update.key == null || TextUtils.equals(update.key, mKey)) {
            mTipsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBarAppearStart() {
        updatePosition(true);
    }

    @Override
    public void onBarDisappearStart() {
        updatePosition(false);
    }

    private void updatePosition(boolean barVisible) {
        if (mTipsView != null) {
            // Moving by translation shifts the banner without relaying out the container; with the
            // bar hidden the offset is 0.
            mTipsView.setTranslationY(barVisible ? getContext().getResources().getDimensionPixelSize(R.dimen.vc_top_bar_height) : 0);
        }
    }

    @Override
    public void destroy() {
        // Detaching before dropping the field stops the container from keeping a view that can no
        // longer be reached.
        if (mTipsView != null && mTipsView.getParent() instanceof FrameLayout) {
            ((FrameLayout) mTipsView.getParent()).removeView(mTipsView);
        }
        mTipsView = null;
        super.destroy();
    }
}
