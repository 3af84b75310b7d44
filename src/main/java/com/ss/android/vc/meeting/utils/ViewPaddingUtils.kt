package com.ss.android.vc.meeting.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

object ViewPaddingUtils {
    private val delegateArea = Rect()

    /**
     * View 增加点击热区，注意热区大小不要向邻近的 View 延伸，应该适度。  <br></br>
     * 增加热区点击方法：给 Padding View 的外层普通 View 设置 TouchDelegate
     *
     * @param paddingView     需要增加热区的 View
     * @param offsetPxToLeftRight 左右添加多少
     * @param offsetPxToTopBottom 上下添加多少
     */
    fun expand(paddingView: View, offsetPxToLeftRight: Int = 200, offsetPxToTopBottom: Int = 200) {
        // The rect is in parent coordinates, as the parent's TouchDelegate expects. A 100x50 view
        // at (10,10) with defaults gives (-190,-190,310,260).
        paddingView.getHitRect(delegateArea)
        delegateArea.left = delegateArea.left - offsetPxToLeftRight
        delegateArea.top = delegateArea.top - offsetPxToTopBottom
        delegateArea.right = delegateArea.right + offsetPxToLeftRight
        delegateArea.bottom = delegateArea.bottom + offsetPxToTopBottom
        val parent = paddingView.parent
        // This replaces any delegate the parent already had, so each parent expands only one
        // child. A parent that is not a View is left unchanged.
        if (parent is View) {
            val parentView = parent
            // TouchDelegate keeps the Rect it is given, so hand it its own copy
            parentView.touchDelegate = TouchDelegate(Rect(delegateArea), paddingView)
        }
    }
}
