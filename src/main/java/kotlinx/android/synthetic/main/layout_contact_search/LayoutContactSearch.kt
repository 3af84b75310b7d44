// The generated view bindings of the layout: each property looks its view up by id.
package kotlinx.android.synthetic.main.layout_contact_search

import android.view.View
import com.norriren.meeting.R

val View.networkSearch: android.widget.LinearLayout
    get() = findViewById(R.id.networkSearch)

val View.searchMobilePlaceholder: android.widget.TextView
    get() = findViewById(R.id.searchMobilePlaceholder)

val View.searchNamePlaceholder: android.widget.TextView
    get() = findViewById(R.id.searchNamePlaceholder)

val View.searchNameHintView: android.widget.TextView
    get() = findViewById(R.id.searchNameHintView)

val View.privacyTipTextView: com.norriren.meeting.contact.view.TextAlignImageLayout
    get() = findViewById(R.id.privacyTipTextView)

val View.invitationButton: android.widget.TextView
    get() = findViewById(R.id.invitationButton)

val View.searchRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById(R.id.searchRecyclerView)

