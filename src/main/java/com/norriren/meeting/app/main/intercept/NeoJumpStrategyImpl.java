/*
 * Default dependency for NeoJumpIntercept: it never blocks a jump and reports interception
 * whenever ClickableSpanTextUtil.isSpanClicked is set. Both handlers are empty, so an intercepted
 * click is dropped and the wrapped listener never runs.
 */
package com.norriren.meeting.app.main.intercept;

import android.view.View;

import com.norriren.meeting.component.utils.ClickableSpanTextUtil;

public class NeoJumpStrategyImpl implements NeoJumpIntercept.IJumpInterceptDependency {
    @Override
    public boolean isSpanIntercepted() {
        return ClickableSpanTextUtil.isSpanClicked;
    }

    @Override
    public void onSpanIntercepted(View.OnClickListener onClickListener) {
    }

    @Override
    public void onJumpBlocked(View.OnClickListener onClickListener) {
    }

    @Override
    public boolean isJumpBlocked() {
        return false;
    }
}
