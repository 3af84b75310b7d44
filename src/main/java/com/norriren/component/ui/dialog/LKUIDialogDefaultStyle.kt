/*
 * Supplies the default dialog style by returning fixed layout resources for the root, header,
 * content message and footer sections.
 */
package com.norriren.component.ui.dialog

import com.norriren.component.ui.suiteui.R

open class LKUIDialogDefaultStyle : ILKUIDialogStyle {

    override val rootLayoutRes: Int
        get() = R.layout.lkui_dialog_default_root_layout

    override val headerLayoutRes: Int
        get() = R.layout.lkui_dialog_default_header_layout

    override val contentLayoutRes: Int
        get() = R.layout.lkui_dialog_default_content_message_layout

    override val footerLayoutRes: Int
        get() = R.layout.lkui_dialog_default_footer_layout
}
