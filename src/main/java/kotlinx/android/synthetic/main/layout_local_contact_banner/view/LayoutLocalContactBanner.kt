// The generated view bindings of the layout: each property looks its view up by id.
package kotlinx.android.synthetic.main.layout_local_contact_banner.view

import android.view.View
import com.norriren.meeting.R

val View.notUseAppContacts: android.widget.TextView
    get() = findViewById<View>(R.id.notUseAppContacts) as android.widget.TextView

val View.inviteButton: android.widget.TextView
    get() = findViewById<View>(R.id.inviteButton) as android.widget.TextView

val View.crossIcon: android.widget.ImageView
    get() = findViewById<View>(R.id.crossIcon) as android.widget.ImageView

