package com.ss.android.vc.meeting.module.orientation;

/**
 * Receives orientation changes derived from gravity ranges.
 */
public interface IOrientationListener {

    /**
     * 重力和屏幕旋转变化回调
     * @param isLandscape 重力变化回调,是否是横屏(手机横屏和竖屏的重力区间)
     * @param reverse 当前重力区间是否是反向的
     */
    void onOrientation(boolean isLandscape, boolean reverse);
}
