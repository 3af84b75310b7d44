// The generated view bindings of the layout: each property looks its view up by id.
package kotlinx.android.synthetic.main.fragment_contact_tab.view

import android.view.View
import com.norriren.meeting.R

/**
 * Each getter calls findViewById on every read, searching this view's subtree anew with nothing
 * cached, so keep the result in a local when it is used often. If no view has the id, or the view
 * is of another class, the cast throws instead of yielding null.
 */
val View.titleBar: com.ss.android.lark.ui.CommonTitleBar
    get() = findViewById<View>(R.id.titleBar) as com.ss.android.lark.ui.CommonTitleBar

val View.searchBarLayout: android.widget.LinearLayout
    get() = findViewById<View>(R.id.searchBarLayout) as android.widget.LinearLayout

val View.searchBar: android.widget.EditText
    get() = findViewById<View>(R.id.searchBar) as android.widget.EditText

val View.searchClear: android.widget.ImageView
    get() = findViewById<View>(R.id.searchClear) as android.widget.ImageView

val View.syncContactBanner: com.norriren.meeting.contact.tab.widget.ContactSyncBanner
    get() = findViewById<View>(R.id.syncContactBanner) as com.norriren.meeting.contact.tab.widget.ContactSyncBanner

/**
 * The cast is to the support-library RecyclerView, so the layout must declare that class or a
 * subclass of it.
 */
val View.contactRecyclerView: android.support.v7.widget.RecyclerView
    get() = findViewById<View>(R.id.contactRecyclerView) as android.support.v7.widget.RecyclerView

val View.quickSideBarView: com.ss.android.lark.widget.quick_sidebar.QuickSideBarView
    get() = findViewById<View>(R.id.quickSideBarView) as com.ss.android.lark.widget.quick_sidebar.QuickSideBarView

val View.searchView: com.norriren.meeting.contact.search.widget.ContactSearchView
    get() = findViewById<View>(R.id.searchView) as com.norriren.meeting.contact.search.widget.ContactSearchView

/**
 * The property name repeats the layout id exactly, underscores included, so renaming one means
 * renaming the other.
 */
val View.loading_layout: com.norriren.meeting.component.widget.LoadingView
    get() = findViewById<View>(R.id.loading_layout) as com.norriren.meeting.component.widget.LoadingView

val View.loadFailedLayout: android.widget.LinearLayout
    get() = findViewById<View>(R.id.loadFailedLayout) as android.widget.LinearLayout

/**
 * Once a ViewStub inflates, it takes itself out of the hierarchy, so this getter fails afterwards;
 * keep the view that inflate() returns instead. The same holds for recommendStub.
 */
val View.placeholderStub: android.view.ViewStub
    get() = findViewById<View>(R.id.placeholderStub) as android.view.ViewStub

val View.recommendStub: android.view.ViewStub
    get() = findViewById<View>(R.id.recommendStub) as android.view.ViewStub

