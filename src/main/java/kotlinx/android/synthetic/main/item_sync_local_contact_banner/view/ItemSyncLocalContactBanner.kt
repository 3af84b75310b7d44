// The generated view bindings of the layout: each property looks its view up by id.
package kotlinx.android.synthetic.main.item_sync_local_contact_banner.view

import android.view.View
import com.norriren.meeting.R

val View.syncingLayout: android.widget.LinearLayout
    get() = findViewById<View>(R.id.syncingLayout) as android.widget.LinearLayout

val View.failedLayout: android.widget.LinearLayout
    get() = findViewById<View>(R.id.failedLayout) as android.widget.LinearLayout

