/*
 * Holds one list row's display data. A value of -1 in textColorRes, drawableRes or textSize means
 * unset, because the binder applies only positive values.
 */
package com.norriren.component.ui.dialog

import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes

open class LKUIListItemData {
    @ColorRes
    var textColorRes = -1

    @DrawableRes
    var drawableRes = -1
        private set
    var textSize = -1
    var checked = false
    var visible = false
    constructor() {}
    constructor(content: CharSequence): this() {
        this.content = content
    }

    var content: CharSequence = ""
}
