/*
 * Holds two mutable flags shared with LivestreamOnboardingModel: whether the account is bound, and
 * whether the unbound guide was shown. Both start false and have no synchronization.
 */
package com.ss.android.vc.meeting.module.livestream;

import com.bytedance.moss.IMoss;

public class OnBoardingRequestData {
    public static IMoss changeQuickRedirect;
    private boolean mIsShowUnBindBoarding = false;
    private boolean mIsBind = false;

    public boolean isShowUnBindBoarding() {
        return mIsShowUnBindBoarding;
    }

    public void setShowUnBindBoarding(boolean showUnBindBoarding) {
        mIsShowUnBindBoarding = showUnBindBoarding;
    }

    public boolean isBind() {
        return mIsBind;
    }

    public void setBind(boolean bind) {
        mIsBind = bind;
    }
}
