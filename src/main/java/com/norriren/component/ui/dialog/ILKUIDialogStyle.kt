package com.norriren.component.ui.dialog

import android.support.annotation.LayoutRes

/**
 * Each property returns the layout resource for one region of the dialog.
 */
interface ILKUIDialogStyle {

    @get:LayoutRes
    val rootLayoutRes: Int

    @get:LayoutRes
    val headerLayoutRes: Int

    @get:LayoutRes
    val contentLayoutRes: Int

    @get:LayoutRes
    val footerLayoutRes: Int
}
