/*
 * A banner variant of the same two-choice privacy prompt, inflated from its own layout. The check
 * boxes can be toggled directly or through their text labels, and each change re-enables the
 * confirm button only while either box is checked. Confirm and close actions are handled by the
 * separate click-listener classes, which receive the banner. Those classes read the boxes through
 * the public findCachedView and notify the public listener.
 */
package com.norriren.meeting.contact.tab.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import com.norriren.component.ui.button.LKUICheckBox
import com.norriren.meeting.contact.R

class ContactPrivacyRemindBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) : FrameLayout(context, attrs,
    def
) {
    /**
     * Map from id to child view, built on the first findCachedView call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    // Looks up a child view by id, caching the result.
    fun findCachedView(id: Int): View? {
        val cache = viewCache?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A null entry is treated as a miss, so ids that are absent are searched again each time.
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view
    }

    init {
        // Inflation comes first; every lookup and cast below depends on the inflated children.
        View.inflate(context, R.layout.layout_contact_policy_remind, this)
        (findCachedView(R.id.searchableRadio) as LKUICheckBox).setOnCheckedChangeListener { _: CompoundButton, _: Boolean ->
            (findCachedView(R.id.confirmButton) as TextView).isEnabled = (findCachedView(R.id.searchableRadio) as LKUICheckBox).isChecked || (findCachedView(R.id.callableRadio) as LKUICheckBox).isChecked
        }
        (findCachedView(R.id.callableRadio) as LKUICheckBox).setOnCheckedChangeListener { _: CompoundButton, _: Boolean ->
            (findCachedView(R.id.confirmButton) as TextView).isEnabled = (findCachedView(R.id.searchableRadio) as LKUICheckBox).isChecked || (findCachedView(R.id.callableRadio) as LKUICheckBox).isChecked
        }
        (findCachedView(R.id.searchableText) as TextView).setOnClickListener {
            (findCachedView(R.id.searchableRadio) as LKUICheckBox).isChecked = !(findCachedView(R.id.searchableRadio) as LKUICheckBox).isChecked
            (findCachedView(R.id.confirmButton) as TextView).isEnabled = (findCachedView(R.id.searchableRadio) as LKUICheckBox).isChecked || (findCachedView(R.id.callableRadio) as LKUICheckBox).isChecked
        }
        (findCachedView(R.id.callable_text) as TextView).setOnClickListener {
            (findCachedView(R.id.callableRadio) as LKUICheckBox).isChecked = !(findCachedView(R.id.callableRadio) as LKUICheckBox).isChecked
            (findCachedView(R.id.confirmButton) as TextView).isEnabled = (findCachedView(R.id.searchableRadio) as LKUICheckBox).isChecked || (findCachedView(R.id.callableRadio) as LKUICheckBox).isChecked
        }
    }

    /**
     * Notified by the confirm click listener; when it is null, confirm only hides the banner.
     */
    var listener: IContactPrivacyRemindListener? = null

    interface IContactPrivacyRemindListener {
        fun onConfirm(isSearchable: Boolean, isCallable: Boolean)
    }
}
