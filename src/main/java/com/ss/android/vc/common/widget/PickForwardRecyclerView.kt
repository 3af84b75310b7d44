/*
 * A list view built on FpsRecyclerView whose measuring caps its height at 119dp, so it can be
 * shorter but never taller. Each measure first checks MossProxy, and the capped measure runs only
 * when that check returns false.
 */
package com.ss.android.vc.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.lark.widget.recyclerview.FpsRecyclerView
import com.ss.android.vc.common.utils.VCCommonUtils

class PickForwardRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FpsRecyclerView(context, attrs, defStyleAttr) {

    /**
     * The width spec passes through unchanged. The height spec is replaced by AT_MOST 119dp, so a
     * parent's EXACTLY or UNSPECIFIED height is ignored.
     */
    override fun onMeasure(wSpec: Int, hSpec: Int) {
        // Both MossProxy calls get the same arguments, the same parameter types and the Void
        // return type. When iS returns true, aD is called instead and no measuring happens here.
        if (MossProxy.iS(
                arrayOf<Any>(wSpec, hSpec),
                this,
                changeQuickRedirect,
                false,
                35291,
                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>(wSpec, hSpec),
                this,
                changeQuickRedirect,
                false,
                35291,
                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                Void.TYPE
            )
        } else {
            // Height is capped at 119dp.
            super.onMeasure(
                wSpec, View.MeasureSpec.makeMeasureSpec(VCCommonUtils.dp2px(119.0), View.MeasureSpec.AT_MOST)
            )
        }
    }

    companion object {
        /**
         * This value is null until it is set from outside, and every instance passes it to both
         * MossProxy calls.
         */
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
