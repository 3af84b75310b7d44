/*
 * Shows the contacts tab: a contact list with sticky letter headers and a quick side bar, a
 * debounced search box, banners for local contacts and sync status, and fallback layouts for a
 * placeholder, recommended contacts only, or a load error. Setup happens in two stages.
 * onViewCreated builds the views and gets the view model. The first onSelectedCurrentTab then
 * moves the page to REQUEST_PERMISSION and attaches every observer. From then on, view-model
 * LiveData drive what is shown: page state toggles visibility, and contact emissions fill the
 * adapter, search view and side bar. The contacts permission is asked for only once; the callback
 * or a later onStart triggers the contact sync and refresh. onDestroyView resets the flags and
 * detaches the observers, so a recreated view starts over.
 */
package com.norriren.meeting.contact.tab

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.norriren.meeting.contact.ContactModule
import com.norriren.meeting.contact.R
import com.norriren.meeting.contact.base.ContactBaseFragment
import com.norriren.meeting.contact.invitation.InvitationActivity
import com.norriren.meeting.contact.localcontact.LocalContactActivity
import com.norriren.meeting.contact.model.NeoContact
import com.norriren.meeting.contact.recommend.ContactRecommendActivity
import com.norriren.meeting.contact.recommend.ContactRecommendLayout
import com.norriren.meeting.contact.search.widget.ContactSearchView
import com.norriren.meeting.contact.tab.widget.ContactSyncBanner
import com.norriren.meeting.contact.tab.widget.LocalContactBanner
import com.norriren.meeting.contact.utils.PermissionUtil
import com.norriren.meeting.neosp.NeoUserSp
import com.norriren.meeting.statistics.NeoHitPointEvent
import com.norriren.meeting.utils.NeoPermissionUtils
import com.norriren.meeting.utils.throttle.NeoSimpleThrottle
import com.ss.android.lark.log.Log
import com.ss.android.lark.pb.videoconference.v1.Contact
import com.ss.android.lark.ui.CommonTitleBar
import com.ss.android.lark.ui.IActionTitlebar
import com.ss.android.lark.ui.stickyheader.StickyRecyclerHeadersDecoration
import com.ss.android.lark.util.share_preference.GlobalSP
import com.ss.android.lark.utils.UIHelper
import com.ss.android.lark.widget.quick_sidebar.listener.OnQuickSideBarTouchListener
import com.ss.android.util.KeyboardUtils
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_contact_tab.view.*
import java.util.concurrent.TimeUnit

class ContactTabFragment : ContactBaseFragment() {

    /**
     * Holds the search-box text subscription. It is emptied with clear() rather than dispose(), so
     * the same lazy instance still accepts a new subscription when the view is recreated.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    private val neoSimpleThrottle by lazy {
        NeoSimpleThrottle()
    }

    /**
     * Shared by both recommend layouts, the one in the list header and the one in the recommend
     * stub, so "view all" behaves the same in each.
     */
    private val recommendListener by lazy {
        getContactRecommendListener()
    }
    /**
     * Assigned in onViewCreated; calling onSelectedCurrentTab before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ContactTabViewModel
    /**
     * Created in initRecyclerView; every page-state and contact observer depends on it existing.
     */
    private lateinit var adapter: ContactTabListAdapter
    /**
     * Found in the header view built by initRecyclerViewHeader, which must run before the
     * localContactBanner observer fires.
     */
    private lateinit var localContactTipBanner: LocalContactBanner

    //是否已经初始化过
    private var isInitialized = false

    //是否正在申请权限
    private var isPermissionRequesting = false

    //权限弹窗是否正在显示
    private var isPermissionDialogShowing = false

    //进入页面最新新增的联系人的联系人是否定位过了
    private var isLocatedNewContact = false

    //当前页面是Tab中的可见页面
    private var isCurrentTabSelected = false

    //联系人推荐，只含有推荐人列表
    private var onlyPromoteRoot: View? = null

    //placeholder
    private var placeholderLayout: View? = null

    //onlyPromoteRoot -> recommend
    private var promoteRecommendBanner: ContactRecommendLayout? = null

    //头部推荐人列表模块
    private var recommendBanner: ContactRecommendLayout? = null

    /**
     * Flags are reset before inflating, so state left over from an earlier view of the same
     * fragment instance does not carry into the new one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.i("ContactTabFragment", "onCreateView")
        resetParams()
        return inflater.inflate(R.layout.fragment_contact_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than the view, so the same view model and its data survive
        // view recreation.
        viewModel = ViewModelProviders.of(this).get(ContactTabViewModel::class.java)
        populateViews()
    }

    override fun onResume() {
        super.onResume()
        // isCurrentTabSelected is cleared whenever the view is rebuilt, so resuming a freshly
        // recreated view reports nothing until the tab is selected again.
        if (isCurrentTabSelected) {
            sendContactsPageDisplayEvent()
        }
    }

    private fun sendContactsPageDisplayEvent() {
        // The flag defaults to true and is written false right after sending. The first display
        // ever reports is_first "1", and every later one reports "0".
        val isFirst = NeoUserSp.getBoolean("is_first_enter_contacts_page", true)
        NeoHitPointEvent.create()
            .setActionName("display")
            .put("is_first", if (isFirst) "1" else "0")
            .send("vc_contacts_page")
        NeoUserSp.putBoolean("is_first_enter_contacts_page", false)
    }

    /**
     * Sends a display event on every selection, but the page state and observers are set up only
     * on the first selection after each view creation.
     */
    fun onSelectedCurrentTab() {
        Log.i("ContactTabFragment", "onSelectedCurrentTab, isInitialized:$isInitialized")
        isCurrentTabSelected = true
        sendContactsPageDisplayEvent()
        if (isInitialized) {
            return
        }
        isInitialized = true
        // The first state is set before the observers are attached in the next line.
        viewModel.setPageDate(ContactTabViewModel.PageState.REQUEST_PERMISSION)
        observerViewStates()
    }

    fun onUnSelectedCurrentTab() {
        isCurrentTabSelected = false
    }

    fun onLoginStatusListener(isLogin: Boolean) {
    }

    //MARK: 提供给外部注册联系人变动
    override fun onContactChange(c: List<Contact>?) {
        //合并连续的多次联系人变动为一次
        neoSimpleThrottle.submit(Runnable { c?.let { viewModel.onReceivePushChange(it) } })
    }

    /**
     * Observers are bound to the fragment, not to its view, so they would outlive the view;
     * onDestroyView removes each one by hand.
     */
    private fun observerViewStates() {
        viewModel.pageState().observe(this, Observer {
            Log.i("pageState: $it")
            // States rejected by checkStateLegal are dropped without any visual change.
            if (!checkStateLegal(it)) {
                return@Observer
            }
            when (it) {
                //申请获取读取联系人权限
                ContactTabViewModel.PageState.REQUEST_PERMISSION -> {
                    requestConcatPermission()
                }
                //有用户信息
                ContactTabViewModel.PageState.HAS_CONTACTS -> {
                    // Each state touches only the views it lists; anything else keeps whatever
                    // visibility an earlier state gave it.
                    view!!.findViewById<CommonTitleBar>(R.id.titleBar).setRightVisible(true)
                    hideRecommendStub()
                    placeholderLayout?.visibility = View.GONE
                    view!!.searchBarLayout.visibility = View.VISIBLE
                    view!!.quickSideBarView.visibility = View.VISIBLE
                }
                //只有推荐人列表
                ContactTabViewModel.PageState.ONLY_PROMOTE_CONTACTS -> {
                    view!!.quickSideBarView.visibility = View.GONE
                    view!!.findViewById<CommonTitleBar>(R.id.titleBar).setRightVisible(true)
                    view!!.searchBarLayout.visibility = View.VISIBLE
                    placeholderLayout?.visibility = View.GONE
                    // Clearing the adapter leaves only its header, while the stub below shows the
                    // recommended contacts.
                    adapter.replaceContacts(emptyList())
                    showRecommendStub(viewModel.promoteContactList)
                }
                //搜索中
                ContactTabViewModel.PageState.SEARCHING -> {
                    // Searching leaves the list, side bar and search bar as they were and only
                    // reveals the search results view over them.
                    view!!.findViewById<CommonTitleBar>(R.id.titleBar).setRightVisible(true)
                    view!!.searchClear.visibility = View.VISIBLE
                    view!!.searchView.visibility = View.VISIBLE
                }
                //placeholder
                ContactTabViewModel.PageState.PLACEHOLDER -> {
                    view!!.searchBarLayout.visibility = View.GONE
                    adapter.replaceContacts(emptyList())
                    view!!.quickSideBarView.visibility = View.GONE
                    view!!.searchView.visibility = View.GONE
                    view!!.findViewById<CommonTitleBar>(R.id.titleBar).setRightVisible(false)
                    renderPlaceholder()
                }
                //失败状态
                ContactTabViewModel.PageState.ERROR -> {
                    // Only the failure layout is shown here; tapping it hides it again and retries
                    // via initFailedLayout.
                    view!!.loadFailedLayout.visibility = View.VISIBLE
                }
                else -> {}
            }
        })

        // An empty or null id is ignored. Otherwise the id is stored on the adapter, and the list
        // scrolls to that contact if it is already loaded. If it is not, a refresh is forced so
        // the contact can arrive.
        ContactModule.getDependency().observeNewContact().observe(this, Observer {
            if (it.isNullOrEmpty()) {
                return@Observer
            }
            adapter.lastNewContactId = it
            if (!tryLocateNewAddContact()) {
                viewModel.refreshContacts(true)
            }
        })

        viewModel.isLoading().observe(this, Observer {
            // A null value counts as not loading. The visibility checks keep the loading animation
            // from being restarted or stopped twice for repeated values.
            if (it == true) {
                if (view!!.loading_layout.visibility == View.VISIBLE) {
                    return@Observer
                }
                view!!.loading_layout.visibility = View.VISIBLE
                view!!.loading_layout.startLoading()
            } else {
                if (view!!.loading_layout.visibility == View.GONE) {
                    return@Observer
                }
                view!!.loading_layout.visibility = View.GONE
                view!!.loading_layout.stopLoading()
            }
        })

        viewModel.localContactBanner().observe(this, Observer {
            // The banner shows only for a positive count; null or 0 hides it. For example, a value
            // of 3 shows the banner with 3 invites.
            if (it != null && it > 0) {
                localContactTipBanner.visibility = View.VISIBLE
                localContactTipBanner.showInviteCount(it)
            } else {
                localContactTipBanner.visibility = View.GONE
            }
        })


        viewModel.syncContactState().observe(this, Observer {
            if (it != null) {
                view!!.syncContactBanner.setState(it)
            }
        })

        //设置通讯录联系人列表
        viewModel.contacts().observe(this, Observer {
            // Nothing is applied until onboarding is finished. After that the search view gets
            // every non-null list, even an empty one, before the empty check below returns.
            if (it != null && ContactModule.getInstance().isOnBoardingFinished()) {
                //搜索结果
                view!!.searchView.refreshContacts(it)
                if (it.isNullOrEmpty()) {
                    return@Observer
                }
                // Distinct sort labels in first-seen order become the side-bar letters. For
                // example, labels A, A, B, C, C give A, B, C.
                setQuickSideBar(it.map { con ->
                    con.sortLabel
                }.toSet().toList())
                adapter.replaceContacts(it)
                // The automatic jump to a newly added contact happens only on the first non-empty
                // list per view; later jumps come from the new-contact observer.
                if (!isLocatedNewContact) {
                    isLocatedNewContact = true
                    tryLocateNewAddContact()
                }
            }
        })

        //设置头部推荐联系人
        viewModel.recommendContacts().observe(this, Observer {
            if (it != null && ContactModule.getInstance().isOnBoardingFinished()) {
                (recommendBanner)?.updateContacts(it)
            }
        })
    }

    /**
     * Order matters: initRecyclerView creates the adapter and the header banners that later
     * observers and listeners use.
     */
    private fun populateViews() {
        initTitleBar()
        initRecyclerView()
        initSearchView()
        initSideBar()
        initSyncContactBanner()
        initFailedLayout()
    }

    private fun initSearchView() {
        view!!.searchBar.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // On focus, the clear button appears only when the box already holds non-blank
                // text.
                view!!.searchClear.visibility = if (view!!.searchBar.text.isBlank()) View.GONE else View.VISIBLE
            }
        }

        //searchClear
        view!!.searchClear.setOnClickListener {
            // Emptying the text also goes through the debounced stream below, which hides the
            // search view and restores the page state.
            view!!.searchBar.setText("")
            view!!.searchBar.clearFocus()
            KeyboardUtils.hideKeyboard(requireContext(), view!!.searchBar)
        }

        //监听失去拖动框焦点
        view!!.searchView.listener = (object : ContactSearchView.IContactSearchListener {
            override fun clearFocus() {
                view!!.searchBar.clearFocus()
                view!!.searchClear.visibility = View.GONE
                KeyboardUtils.hideKeyboard(requireContext(), view!!.searchBar)
            }
        })

        //监听searchBar
        compositeDisposable.add(RxTextView.textChanges(view!!.searchBar)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                if (it.isBlank()) {
                    hideSearchView()
                    viewModel.recoverPageState()
                } else {
                    viewModel.setPageDate(ContactTabViewModel.PageState.SEARCHING)
                    // The search runs over the view model's in-memory contact list, not over a new
                    // query.
                    view!!.searchView.search(it.toString(), viewModel.contactList)
                }
            }, Consumer<Throwable> { })
        )
    }

    private fun renderPlaceholder() {
        // A ViewStub can be inflated only once, so the inflated layout is cached; resetParams
        // drops the cache when a new view replaces the old stub.
        if (placeholderLayout == null) {
            placeholderLayout = view!!.placeholderStub.inflate().findViewById(R.id.placeholderLayout)
        }

        placeholderLayout?.let {
            it.visibility = View.VISIBLE
            // The hint depends on whether the contacts permission is granted. Without it, a
            // display event is sent on each render.
            val contract = PermissionUtil.hasContactsPermission(requireContext())
            if (contract) {
                it.findViewById<TextView>(R.id.hintTextView).text = UIHelper.mustacheFormat(
                    R.string.View_N_NoneOfYourFriends,
                    "neoName",
                    getString(R.string.View_N_Meeting)
                )
            } else {
                val source = "no_sys_contacts_root"
                NeoHitPointEvent.create()
                    .setActionName("display")
                    .put("from_source", source)
                    .send("vc_contacts_page")
                it.findViewById<TextView>(R.id.hintTextView).text = UIHelper.mustacheFormat(
                    R.string.View_N_AddSomeContacts
                )
            }

            it.findViewById<TextView>(R.id.inviteButton).setOnClickListener {

                NeoHitPointEvent.create().setActionName("invite")
                    .put("from_source", "middle_button")
                    .put("status", if (PermissionUtil.hasContactsPermission(requireContext())) "no_lark_meeting_user" else "no_sys_contacts_root")
                    .send("vc_contacts_page")
                InvitationActivity.launch(requireContext())

            }
        }
    }


    /**
     * The left side becomes a plain, non-clickable title with no icon. The only action added is
     * the add-contact image, whose visibility the page states toggle through setRightVisible.
     */
    private fun initTitleBar() {
        view!!.findViewById<CommonTitleBar>(R.id.titleBar).setLeftText(R.string.View_N_Contacts)
        view!!.findViewById<CommonTitleBar>(R.id.titleBar).setLeftClickListener(null)
        view!!.findViewById<CommonTitleBar>(R.id.titleBar).setLeftTextColor(Color.BLACK)
        view!!.findViewById<CommonTitleBar>(R.id.titleBar).setLeftTextSize(26f)
        view!!.findViewById<CommonTitleBar>(R.id.titleBar).setLeftImageDrawable(null)

        view!!.findViewById<CommonTitleBar>(R.id.titleBar).addAction(object : IActionTitlebar.ImageAction(
            R.drawable.ic_add_contact
        ) {
            override fun performAction(view: View?) {
                super.performAction(view)
                NeoHitPointEvent
                    .create()
                    .setActionName("user_add")
                    .send("vc_contacts_page")
                InvitationActivity.launch(requireContext())
            }
        })
    }


    private fun initSyncContactBanner() {
        view!!.syncContactBanner.listener = (object : ContactSyncBanner.IContactSyncListener {
            override fun retrySync() {
                // Retrying is handled entirely by the view model; the banner learns the result
                // through the syncContactState observer.
                viewModel.reSyncContact()
            }
        })
    }

    private fun initFailedLayout() {
        view!!.loadFailedLayout.setOnClickListener {
            view!!.loadFailedLayout.visibility = View.GONE
            viewModel.refreshContacts()
        }
    }

    //MARK: init
    private fun initRecyclerView() {
        // Dividers hide according to isHiddenDivider. The sticky header decoration is added after
        // the divider decoration.
        view!!.contactRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        val headerView = initRecyclerViewHeader()
        adapter = ContactTabListAdapter(headerView)
        view!!.contactRecyclerView.adapter = adapter
        view!!.contactRecyclerView.itemAnimator = DefaultItemAnimator()
        view!!.contactRecyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
            .a(ContextCompat.getColor(requireContext(), R.color.lkui_N300))
            .b(UIHelper.dp2px(0.5f))
            .a(UIHelper.dp2px(72f), 0)
            .visibilityProvider(object : FlexibleDividerDecoration.VisibilityProvider {
                override fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean {
                    return isHiddenDivider(position)
                }
            })
            .b())
        val headersDecor = StickyRecyclerHeadersDecoration(adapter)
        //数据变化时刷新吸顶头部
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                headersDecor.invalidateHeaders()
            }
        })
        view!!.contactRecyclerView.addItemDecoration(headersDecor)
    }

    /**
     * Rules are checked in order. Negative positions never get a divider. The last row always gets
     * one. Position 0 never does. Any other row gets one only when the next row has the same
     * header id. With rows 1 and 2 under A and row 3 under B as the last row, row 1 has a divider,
     * row 2 has none, and row 3 has one. In a one-row list, position 0 is also the last row, so it
     * keeps its divider.
     */
    private fun isHiddenDivider(position: Int): Boolean {
        if (position < 0) {
            return true
        }
        if (position == adapter.itemCount - 1) {
            return false
        }
        if (position == 0) {
            return true
        }
        return adapter.getHeaderId(position) != adapter.getHeaderId(position + 1)
    }

    private fun initRecyclerViewHeader(): View {
        // The parent is passed only for layout params; attachToRoot is false, so the adapter
        // decides where the header is placed.
        val root = LayoutInflater.from(requireContext()).inflate(R.layout.item_contact_header, view!!.contactRecyclerView, false)
        localContactTipBanner = root.findViewById(R.id.localContactBanner)
        localContactTipBanner.listener = (object : LocalContactBanner.ILocalContactListener {
            override fun onInvite() {
                LocalContactActivity.launch(requireContext())
                // The banner is hidden locally at once, without waiting for the view model's count
                // to change.
                localContactTipBanner.visibility = View.GONE
            }
        })
        recommendBanner = root.findViewById(R.id.recommendLayout)
        recommendBanner?.listener = recommendListener
        return root
    }


    /**
     * Returns true only when the stored id is non-empty and found in viewModel.contactList. A
     * contact at list index 4 is scrolled to adapter position 5 at the top of the screen.
     */
    private fun tryLocateNewAddContact(): Boolean {
        if (adapter.lastNewContactId.isNotEmpty()) {
            val position = viewModel.contactList.indexOfFirst {
                it.userId == adapter.lastNewContactId
            }
            if (position != -1) {
                //1是因为0刚好是索引
                (view!!.contactRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position + 1, 0)
                return true
            }
        }
        return false
    }


    private fun getContactRecommendListener(): ContactRecommendLayout.IContactRecommendListener {
        return object : ContactRecommendLayout.IContactRecommendListener {
            override fun onViewAllClicked() {
                // The promote list is read at click time, so the activity gets the latest list and
                // not the one shown when the listener was created.
                ContactRecommendActivity.start(requireContext(), viewModel.promoteContactList)
            }
        }
    }

    private fun hideSearchView() {
        view!!.searchView.visibility = View.GONE
        view!!.searchClear.visibility = View.GONE
    }

    private fun showRecommendStub(promoteList: List<NeoContact>) {
        // The stub is inflated only once per view. promoteRecommendBanner is nulled in resetParams
        // so that a recreated view inflates its own stub.
        if (promoteRecommendBanner == null) {
            onlyPromoteRoot = view!!.recommendStub.inflate()
            promoteRecommendBanner = onlyPromoteRoot?.findViewById(R.id.recommendLayout)
            promoteRecommendBanner?.listener = recommendListener
        }
        onlyPromoteRoot?.visibility = View.VISIBLE
        promoteRecommendBanner?.updateContacts(promoteList)
    }

    private fun hideRecommendStub() {
        onlyPromoteRoot?.visibility = View.GONE
    }

    private fun initSideBar() {
        view!!.quickSideBarView.apply {
            setOnQuickSideBarTouchListener(object : OnQuickSideBarTouchListener {
                override fun onLetterTouching(touching: Boolean) {
                }

                override fun onLetterChanged(letter: String?, position: Int, y: Float) {
                    // The side bar's position counts letters, not rows: the list goes to the first
                    // contact under the touched letter.
                    (view!!.contactRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(viewModel.contacts().value!!.indexOfFirst { it.sortLabel == letter }, 0)
                }
            })
        }
    }

    private fun setQuickSideBar(letters: List<String>) {
        // An empty letter list hides the side bar instead of showing an empty index.
        if (letters.isNotEmpty()) {
            view!!.quickSideBarView.visibility = View.VISIBLE
            view!!.quickSideBarView.setLetters(letters)
        } else {
            view!!.quickSideBarView.visibility = View.GONE
        }
    }

    private fun requestConcatPermission() {
        //判断是否第一次，如果不是第一次申请权限，并且拒绝，这个时候再次需要加载数据
        val isFirst: Boolean = GlobalSP.getInstance().getBoolean(
            "is_first_request_contact_permission",
            true
        )
        // The system dialog is shown only the first time. On later entries the permission is not
        // asked for again, and the contacts are loaded directly.
        if (isFirst) {
            // Both flags are raised together; onStart acts only once the callback has lowered the
            // dialog flag.
            isPermissionRequesting = true
            isPermissionDialogShowing = true
            PermissionUtil.requestContactsPermission(requireActivity(),
                object : NeoPermissionUtils.PermissionResult {
                    override fun permissionGranted(isGranted: Boolean) {
                        if (isGranted) {
                            NeoHitPointEvent.create().setActionName("confirm")
                                .put("from_source", "sys_contacts_root")
                                .send("vc_contacts_page")
                        } else {
                            NeoHitPointEvent.create().setActionName("cancel")
                                .put("from_source", "sys_contacts_root")
                                .send("vc_contacts_page")
                        }

                        isPermissionDialogShowing = false
                        //不论是否允许，此时都变成非第一次申请
                        GlobalSP.getInstance().putBoolean(
                            "is_first_request_contact_permission",
                            false
                        )
                        // Onboarding is marked finished whether or not the permission was granted,
                        // and this happens before the sync and refresh are started.
                        NeoUserSp.putBoolean("is_on_boarding_finished", true)
                        viewModel.syncContactsIfNeed(requireContext(), isGranted)
                        viewModel.refreshContacts()
                    }
                })
        } else {
            NeoUserSp.putBoolean("is_on_boarding_finished", true)
            viewModel.refreshContacts()
        }
    }

    /**
     * Only HAS_CONTACTS, ONLY_PROMOTE_CONTACTS and PLACEHOLDER are gated on onboarding. Every
     * other state, null included, passes; a null state then falls through to the empty else
     * branch.
     */
    private fun checkStateLegal(pageState: ContactTabViewModel.PageState?): Boolean {
        //只有在hasContacts或者onlyPromote或者placeholder状态下容错处理。
        if (pageState != ContactTabViewModel.PageState.HAS_CONTACTS
            && pageState != ContactTabViewModel.PageState.ONLY_PROMOTE_CONTACTS
            && pageState != ContactTabViewModel.PageState.PLACEHOLDER
        ) {
            return true
        }
        return ContactModule.getInstance().isOnBoardingFinished()
    }

    /**
     * Runs both when the view is created and when it is destroyed. recommendBanner is not cleared
     * here because initRecyclerViewHeader reassigns it for each new view.
     */
    private fun resetParams() {
        isInitialized = false
        isPermissionRequesting = false
        isPermissionDialogShowing = false
        isLocatedNewContact = false
        isCurrentTabSelected = false
        promoteRecommendBanner = null
        placeholderLayout = null
    }

    override fun onStart() {
        super.onStart()
        // Runs once the permission callback has cleared the dialog flag but the request is still
        // marked in progress, and then lowers that mark. Permission is read fresh here instead of
        // reusing the callback's result.
        if (isPermissionRequesting && !isPermissionDialogShowing) {
            isPermissionRequesting = false
            viewModel.syncContactsIfNeed(
                requireContext(),
                PermissionUtil.hasContactsPermission(
                    requireContext()
                )
            )
            viewModel.refreshContacts(true)
        }
    }

    override fun onDestroyView() {
        Log.i("ContactTabFragment", "onDestroyView")
        resetParams()
        // Disposes the subscription tied to the old search box; populateViews adds a new one for
        // the next view.
        compositeDisposable.clear()
        // Without these removals, the next first selection would attach a second set of observers
        // to the same LiveData, and every emission would be handled twice.
        viewModel.pageState().removeObservers(this)
        ContactModule.getDependency().observeNewContact().removeObservers(this)
        viewModel.isLoading().removeObservers(this)
        viewModel.localContactBanner().removeObservers(this)
        viewModel.syncContactState().removeObservers(this)
        viewModel.contacts().removeObservers(this)
        viewModel.recommendContacts().removeObservers(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Repeats the removals from onDestroyView; removing observers or clearing an empty
        // container has no effect.
        ContactModule.getDependency().observeNewContact().removeObservers(this)
        compositeDisposable.clear()
        super.onDestroy()
    }
}
