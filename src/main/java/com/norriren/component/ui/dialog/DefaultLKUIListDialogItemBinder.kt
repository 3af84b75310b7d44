/*
 * Fills one list dialog row from its item data. It looks up the checkbox, icon and text views by
 * id and skips any view the row layout lacks. It then applies visibility, checked state, text size
 * and color, text and icon to those views.
 */
package com.norriren.component.ui.dialog

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.norriren.component.ui.suiteui.R

/**
 * 默认的样式
 */
open class DefaultLKUIListDialogItemBinder<D : LKUIListItemData> : LKUIListDialogItemBinder<D> {

    override fun bind(itemView: View, itemData: D) {
        val cb = itemView.findViewById<CheckBox>(R.id.lkui_dialog_content_item_cb)
        val icon = itemView.findViewById<ImageView>(R.id.lkui_dialog_content_item_iv)
        val tv = itemView.findViewById<TextView>(R.id.lkui_dialog_content_item_tv)
        cb?.let {
            // The checkbox shows only when visible is true, so with the default false it is
            // hidden.
            it.visibility = if (itemData.visible) View.VISIBLE else View.GONE
            it.isChecked = itemData.checked
        }
        tv?.let {
            // textSize and textColorRes default to -1 in LKUIListItemData, so zero or less keeps
            // the layout's own size or color. setTextSize(Float) reads the value as scaled pixels.
            if (itemData.textSize > 0) {
                it.setTextSize(itemData.textSize.toFloat())
            }
            if (itemData.textColorRes > 0) {
                it.setTextColor(ContextCompat.getColorStateList(tv.context, itemData.textColorRes))
            }
            it.text = itemData.content
            // Selection follows checked, just as the checkbox state does.
            it.isSelected = itemData.checked
        }

        icon?.let {
            // A positive drawable id shows the icon; the default -1 hides it with GONE, so it
            // takes no space.
            if (itemData.drawableRes > 0) {
                it.visibility = View.VISIBLE
                it.setImageResource(itemData.drawableRes)
            } else {
                it.visibility = View.GONE
            }
        }
    }
}
