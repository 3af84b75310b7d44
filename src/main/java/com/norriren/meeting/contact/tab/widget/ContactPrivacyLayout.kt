/*
 * Shows a privacy prompt with two check boxes, "searchable" and "callable", inside a FrameLayout,
 * and reports the user's choice to an optional listener. Each check box can be toggled directly or
 * by tapping its surrounding row. After each change the agree button is enabled only while at
 * least one box is checked. Agree hides this view and then passes both states to onConfirm. Cancel
 * only calls onCancel and leaves the view visible. All child lookups go through findCachedView, so
 * the layout must be inflated before any listener is wired.
 */
package com.norriren.meeting.contact.tab.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.norriren.component.ui.button.LKUICheckBox
import com.norriren.meeting.contact.R

class ContactPrivacyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : FrameLayout(context, attrs, def) {
    /**
     * Lazily created id-to-view map owned by findCachedView; stays null until the first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Row taps flip the box and recompute the agree button's state themselves, so the button is
     * correct whether or not the box's own change listener also fires. For example, unchecking
     * searchable while callable is still checked keeps agree enabled (false || true).
     */
    private fun setupListeners() {
        (findCachedView(com.norriren.meeting.contact.R.id.searchableRadio) as LKUICheckBox).setOnCheckedChangeListener { _, _ ->
            (findCachedView(com.norriren.meeting.contact.R.id.agreeBtn) as TextView).isEnabled =
                (findCachedView(com.norriren.meeting.contact.R.id.searchableRadio) as LKUICheckBox).isChecked || (findCachedView(
                    com.norriren.meeting.contact.R.id.callableRadio
                ) as LKUICheckBox).isChecked
        }
        (findCachedView(com.norriren.meeting.contact.R.id.searchableLayout) as LinearLayout).setOnClickListener {
            (findCachedView(com.norriren.meeting.contact.R.id.searchableRadio) as LKUICheckBox).isChecked =
                !(findCachedView(
                    com.norriren.meeting.contact.R.id.searchableRadio
                ) as LKUICheckBox).isChecked
            (findCachedView(com.norriren.meeting.contact.R.id.agreeBtn) as TextView).isEnabled =
                (findCachedView(com.norriren.meeting.contact.R.id.searchableRadio) as LKUICheckBox).isChecked || (findCachedView(
                    com.norriren.meeting.contact.R.id.callableRadio
                ) as LKUICheckBox).isChecked
        }
        (findCachedView(com.norriren.meeting.contact.R.id.callableRadio) as LKUICheckBox).setOnCheckedChangeListener { _, _ ->
            (findCachedView(com.norriren.meeting.contact.R.id.agreeBtn) as TextView).isEnabled =
                (findCachedView(com.norriren.meeting.contact.R.id.searchableRadio) as LKUICheckBox).isChecked || (findCachedView(
                    com.norriren.meeting.contact.R.id.callableRadio
                ) as LKUICheckBox).isChecked
        }
        (findCachedView(com.norriren.meeting.contact.R.id.callableLayout) as LinearLayout).setOnClickListener {
            (findCachedView(com.norriren.meeting.contact.R.id.callableRadio) as LKUICheckBox).isChecked =
                !(findCachedView(
                    com.norriren.meeting.contact.R.id.callableRadio
                ) as LKUICheckBox).isChecked
            (findCachedView(com.norriren.meeting.contact.R.id.agreeBtn) as TextView).isEnabled =
                (findCachedView(com.norriren.meeting.contact.R.id.searchableRadio) as LKUICheckBox).isChecked || (findCachedView(
                    com.norriren.meeting.contact.R.id.callableRadio
                ) as LKUICheckBox).isChecked
        }
        (findCachedView(com.norriren.meeting.contact.R.id.agreeBtn) as TextView).setOnClickListener {
            // Hidden before the callback, so a listener that shows the view again is not
            // overridden afterwards.
            visibility = GONE
            listener?.onConfirm(
                (findCachedView(com.norriren.meeting.contact.R.id.searchableRadio) as LKUICheckBox).isChecked,
                (findCachedView(com.norriren.meeting.contact.R.id.callableRadio) as LKUICheckBox).isChecked
            )
        }
        (findCachedView(com.norriren.meeting.contact.R.id.cancelBtn) as TextView).setOnClickListener {
            // Unlike agree, cancel does not change visibility; hiding is left to the listener.
            listener?.onCancel()
        }
    }

    /**
     * Optional receiver of the user's choice; when it is null, agree still hides the view and
     * cancel does nothing.
     */
    var listener: IContactPolicyListener? = null

    interface IContactPolicyListener {
        fun onConfirm(isSearchable: Boolean, isCallable: Boolean)
        fun onCancel()
    }

    // Looks up a child view by id, caching the result.
    fun findCachedView(id: Int): View? {
        // Creates and stores the map on first use.
        val cache = viewCache
            ?: HashMap<Int, View?>().also {
                viewCache = it
            }
        var view = cache[id]
        // A missing id is cached as null and therefore looked up again on every call. Only views
        // that were found are reused.
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view
    }

    init {
        // Attaches the layout's children to this view; this must run before setupListeners, whose
        // casts would fail on lookups that return null.
        View.inflate(context, R.layout.layout_contact_policy, this)
        setupListeners()
    }
}
