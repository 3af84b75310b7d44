package com.ss.android.vc.meeting.module.base;

/**
 * Told when the top and bottom bars start to appear or to disappear.
 */
public interface IBarAniListener {

    void onBarAppearStart();

    void onBarDisappearStart();

    /** Stops (false) or lets again (true) the bars hide by themselves. */
    void toggleEnableTopBottomAnimator(boolean enable);
}
