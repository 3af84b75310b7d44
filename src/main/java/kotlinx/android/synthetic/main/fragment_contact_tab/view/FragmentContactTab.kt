// The generated view bindings of the layout: each property looks its view up by id.
package kotlinx.android.synthetic.main.fragment_contact_tab.view

import android.view.View
import com.norriren.meeting.R

val View.titleBar: com.ss.android.lark.ui.CommonTitleBar
    get() = findViewById(R.id.titleBar)

val View.searchBarLayout: android.widget.LinearLayout
    get() = findViewById(R.id.searchBarLayout)

val View.searchBar: android.widget.EditText
    get() = findViewById(R.id.searchBar)

val View.searchClear: android.widget.ImageView
    get() = findViewById(R.id.searchClear)

val View.syncContactBanner: com.norriren.meeting.contact.tab.widget.ContactSyncBanner
    get() = findViewById(R.id.syncContactBanner)

val View.contactRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById(R.id.contactRecyclerView)

val View.quickSideBarView: com.ss.android.lark.widget.quick_sidebar.QuickSideBarView
    get() = findViewById(R.id.quickSideBarView)

val View.searchView: com.norriren.meeting.contact.search.widget.ContactSearchView
    get() = findViewById(R.id.searchView)

val View.loading_layout: com.norriren.meeting.component.widget.LoadingView
    get() = findViewById(R.id.loading_layout)

val View.loadFailedLayout: android.widget.LinearLayout
    get() = findViewById(R.id.loadFailedLayout)

val View.placeholderStub: android.view.ViewStub
    get() = findViewById(R.id.placeholderStub)

val View.recommendStub: android.view.ViewStub
    get() = findViewById(R.id.recommendStub)

