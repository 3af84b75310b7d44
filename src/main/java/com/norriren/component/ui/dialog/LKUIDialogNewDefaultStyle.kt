/*
 * Supplies the newer default dialog style, returning fixed "new" layout resources for the root,
 * header, content message and footer sections.
 */
package com.norriren.component.ui.dialog

import com.norriren.component.ui.suiteui.R

open class LKUIDialogNewDefaultStyle : ILKUIDialogStyle {

    override val rootLayoutRes: Int
        get() = R.layout.lkui_dialog_default_new_root_layout

    override val headerLayoutRes: Int
        get() = R.layout.lkui_dialog_default_new_header_layout

    override val contentLayoutRes: Int
        get() = R.layout.lkui_dialog_default_new_content_message_layout

    override val footerLayoutRes: Int
        get() = R.layout.lkui_dialog_default_new_footer_layout
}
