/*
 * Carries a single mutable needReset flag, which ScaleTranslateAnimator passes unchanged to its
 * listener on every update.
 */
package com.ss.android.vc.meeting.gesture;

import com.bytedance.moss.IMoss;

public class AnimatorExtraParams {

    /**
     * 是否需要reset
     */
    private boolean needReset;

    public static IMoss changeQuickRedirect;

    public boolean isNeedReset() {
        return needReset;
    }

    public void setNeedReset(boolean needReset) {
        this.needReset = needReset;
    }


}
