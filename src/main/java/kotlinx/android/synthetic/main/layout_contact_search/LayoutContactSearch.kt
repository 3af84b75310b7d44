// The generated view bindings of the layout: each property looks its view up by id.
package kotlinx.android.synthetic.main.layout_contact_search

import android.view.View
import com.norriren.meeting.R

/**
 * As with the other bindings, every read searches this view's subtree again, and the cast throws
 * when the id is missing or names a view of another class. Call these getters on the inflated
 * search layout or on one of its ancestors.
 */
val View.networkSearch: android.widget.LinearLayout
    get() = findViewById<View>(R.id.networkSearch) as android.widget.LinearLayout

val View.searchMobilePlaceholder: android.widget.TextView
    get() = findViewById<View>(R.id.searchMobilePlaceholder) as android.widget.TextView

val View.searchNamePlaceholder: android.widget.TextView
    get() = findViewById<View>(R.id.searchNamePlaceholder) as android.widget.TextView

val View.searchNameHintView: android.widget.TextView
    get() = findViewById<View>(R.id.searchNameHintView) as android.widget.TextView

/**
 * This view is cast to TextAlignImageLayout, not to a TextView, so only that class's API is
 * available through it.
 */
val View.privacyTipTextView: com.norriren.meeting.contact.view.TextAlignImageLayout
    get() = findViewById<View>(R.id.privacyTipTextView) as com.norriren.meeting.contact.view.TextAlignImageLayout

val View.invitationButton: android.widget.TextView
    get() = findViewById<View>(R.id.invitationButton) as android.widget.TextView

/**
 * The support-library RecyclerView is expected here as well; an androidx RecyclerView in the
 * layout would fail the cast.
 */
val View.searchRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<View>(R.id.searchRecyclerView) as android.support.v7.widget.RecyclerView


val View.searchKey: android.widget.TextView
    get() = findViewById<View>(R.id.searchKey) as android.widget.TextView
