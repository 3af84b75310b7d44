/*
 * A mutable pair of a document token and its VcDocType, both nullable.
 */
package com.ss.android.vc.entity

import com.bytedance.moss.IMoss

data class FollowStatus(var docToken: String?, var docType: VcDocType?) {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
