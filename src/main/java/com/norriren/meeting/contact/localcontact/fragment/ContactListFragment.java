/*
 * Shows the device's local contacts as a letter-sectioned list with a search box and a letter side
 * bar, switching its views by the page state held in an activity-scoped LocalContactViewModel.
 * Creating the view binds widgets, starts loading, attaches listeners and then observes two
 * LiveData streams: state changes drive uiStateUpdate, and each delivered contact list refreshes
 * both the side bar letters and the main adapter. Typing moves the state to SEARCHING and posts a
 * search through a debounce, and its callback fills a second adapter on the UI thread. The side
 * bar scrolls the main list by matching a letter against the contacts kept in mLocalContacts.
 */
package com.norriren.meeting.contact.localcontact.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.norriren.meeting.component.widget.LoadingView;
import com.norriren.meeting.contact.R;
import com.norriren.meeting.contact.localcontact.LocalContact;
import com.norriren.meeting.contact.localcontact.LocalContactAdapter;
import com.norriren.meeting.contact.localcontact.LocalContactViewModel;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.throttle.NeoSimpleDebounce;
import com.ss.android.lark.ui.stickyheader.StickyRecyclerHeadersDecoration;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.lark.widget.quick_sidebar.QuickSideBarView;
import com.ss.android.lark.widget.quick_sidebar.listener.OnQuickSideBarTouchListener;
import com.ss.android.thread.ThreadUtils;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ContactListFragment extends Fragment {

    private static final String TAG = "ContactListFragment";

    private EditText mContactSearchEt;
    private LoadingView mLoadingView;
    private ViewGroup mListContainerVg;
    private RecyclerView mContactListRv;
    private RecyclerView mContactSearchResultRv;
    private QuickSideBarView mContactQuickSideBarView;
    private LocalContactAdapter mLocalContactAdapter;
    private LocalContactAdapter mContactSearchResultAdapter;
    private ImageView mClearSearchTextIv;

    private ViewGroup mLoadingErrorVg;
    private ViewGroup mLoadingEmptyVg;

    private LocalContactViewModel mLocalContactViewModel;

    /**
     * Each non-empty text change posts its search through this object rather than searching at
     * once.
     */
    private NeoSimpleDebounce mDebounce = new NeoSimpleDebounce(300);

    /**
     * Latest list delivered by the view model; the side bar reads it to find scroll targets, and
     * it becomes null whenever the LiveData delivers null.
     */
    private List<LocalContact> mLocalContacts = new LinkedList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment shares one view model with anything else in
        // that activity asking for LocalContactViewModel, and keeps it across fragment recreation.
        mLocalContactViewModel = ViewModelProviders.of(getActivity())
                .get(LocalContactViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.fragment_contact_list, container, false);
        // Widgets must be bound in initView before setListener and observeLiveData touch them.
        initView(parent);
        setListener();
        observeLiveData();
        return parent;
    }

    private void initView(View parent) {
        mContactSearchEt = parent.findViewById(R.id.et_local_contact_search);
        mLoadingView = parent.findViewById(R.id.view_contact_list_loading);
        mListContainerVg = parent.findViewById(R.id.vg_local_contact_list_body);
        mContactListRv = parent.findViewById(R.id.rv_local_contact_list);
        mContactQuickSideBarView = parent.findViewById(R.id.view_contact_quick_sidebar);
        mContactSearchResultRv = parent.findViewById(R.id.rv_search_contact_result_list);
        mClearSearchTextIv = parent.findViewById(R.id.iv_local_search_text_clear);

        mLoadingErrorVg = parent.findViewById(R.id.vg_contact_list_loading_error);
        mLoadingEmptyVg = parent.findViewById(R.id.vg_contact_list_empty);

        // Starts in the loading look before any state value arrives from the view model.
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingErrorVg.setVisibility(View.GONE);
        mLoadingEmptyVg.setVisibility(View.GONE);
        mLoadingView.startLoading();

        mLocalContactAdapter = new LocalContactAdapter();
        mContactSearchResultAdapter = new LocalContactAdapter();
        mLocalContactAdapter.setViewModel(mLocalContactViewModel);
        mContactListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mContactListRv.setAdapter(mLocalContactAdapter);
        StickyRecyclerHeadersDecoration stickyDecoration = new StickyRecyclerHeadersDecoration(mLocalContactAdapter);
        mContactListRv.addItemDecoration(stickyDecoration);
        // Sticky headers are cached from the adapter's data; when the adapter reports a full
        // change, invalidating them makes the headers rebuild from the new contacts.
        mLocalContactAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                stickyDecoration.invalidateHeaders();
            }
        });
        // Divider visibility is decided per row by isHiddenDivider, using the adapter of whichever
        // list is being drawn.
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getContext())
                .a(ContextCompat.getColor(getContext(), R.color.lkui_N300))
                .b(UIHelper.dp2px(0.5f))
                .a(UIHelper.dp2px(72f), 0)
                .a((FlexibleDividerDecoration.VisibilityProvider) (position, recyclerView) ->
                        isHiddenDivider((LocalContactAdapter) recyclerView.getAdapter(), position))
                .b();
        mContactListRv.addItemDecoration(divider);

        mContactSearchResultRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mContactSearchResultRv.setAdapter(mContactSearchResultAdapter);
        // The search list reuses this divider; its visibility check reads positions and header ids
        // from the adapter of the list being drawn.
        mContactSearchResultRv.addItemDecoration(divider);

        // Called before observeLiveData registers its observers; LiveData still hands its latest
        // value to an observer when it is registered, so a result set in between is not lost.
        mLocalContactViewModel.loadContacts();

        initSideBar();
        // Sent with page_type have_root; the no-permission page sends the same event name with
        // no_root.
        NeoHitPointEvent
                .create()
                .setActionName("display")
                .put("page_type", "have_root")
                .send("vc_sys_contacts_page");
    }


    // A divider is shown after the last item and between items of the same section only.
    private boolean isHiddenDivider(LocalContactAdapter adapter, int position) {
        // Negative positions, such as RecyclerView.NO_POSITION, get no divider. Example with three
        // rows in sections A, A, B: row 0 is hidden because it is position 0 and not last, row 1
        // is hidden because its header differs from row 2's, and row 2 is last and shown; a
        // one-row list shows its divider because row 0 is then also the last.
        if (position < 0) {
            return true;
        }
        if (position == adapter.getItemCount() - 1) {
            return false;
        }
        return !(position != 0 && adapter.getHeaderId(position) ==
                adapter.getHeaderId(position + 1));
    }

    private void setListener() {
        // Clearing does not edit the text directly; moving to RESUME makes uiStateUpdate empty the
        // box and hide this icon.
        mClearSearchTextIv.setOnClickListener(
                view -> mLocalContactViewModel.setContactListState(LocalContactViewModel.State.RESUME));
        mContactSearchEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The state is only written when it differs, so repeated keystrokes while
                // searching do not re-post SEARCHING, yet each non-empty change still posts a
                // search.
                if (s.length() > 0) {
                    mClearSearchTextIv.setVisibility(View.VISIBLE);
                    if (mLocalContactViewModel.getContactListStateLiveData().getValue() !=
                            LocalContactViewModel.State.SEARCHING) {
                        mLocalContactViewModel.setContactListState(LocalContactViewModel.State.SEARCHING);
                    }
                    mDebounce.post(() -> search(s));
                } else {
                    mClearSearchTextIv.setVisibility(View.GONE);
                    // Empty text returns to RESUME only from SEARCHING, so emptying the box while
                    // loading or in error leaves that state alone.
                    if (mLocalContactViewModel.getContactListStateLiveData().getValue() ==
                            LocalContactViewModel.State.SEARCHING) {
                        mLocalContactViewModel.setContactListState(LocalContactViewModel.State.RESUME);
                    }
                }
            }

            private void search(CharSequence s) {
                mLocalContactViewModel.searchLocalContact(s.toString(), this::onSearchResult);
            }

            private void onSearchResult(List<LocalContact> contacts) {
                // Whatever thread delivers the results, the adapter is reset only on the UI
                // thread.
                ThreadUtils.runOnUIThread(() -> showSearchResult(contacts));
            }

            private void showSearchResult(List<LocalContact> contacts) {
                mContactSearchResultAdapter.resetAll(contacts);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void observeLiveData() {

        // Removing this fragment's earlier observers first keeps a recreated view from adding a
        // second observer on the same fragment lifecycle, which would run each update twice.
        mLocalContactViewModel.getContactListStateLiveData().removeObservers(this);
        mLocalContactViewModel.getContactListStateLiveData().observe(this, (state) -> {
            if (state == null) {
                return;
            }

            uiStateUpdate(state);
        });

        mLocalContactViewModel.getLocalContactsLiveData().removeObservers(this);
        mLocalContactViewModel.getLocalContactsLiveData().observe(this, (localContacts) -> {
            // Stored before the null check so the side bar sees null and falls back to row 0
            // instead of scanning an old list.
            this.mLocalContacts = localContacts;
            if (localContacts == null) {
                return;
            }

            // getExtra values act as section letters and the set drops repeats, e.g. extras B, A,
            // B give the letters A and B once sorted in setQuickSideBarLetter.
            Set<String> letterMap = new HashSet<>();
            for (LocalContact contact : localContacts) {
                letterMap.add(contact.getExtra());
            }

            setQuickSideBarLetter(new ArrayList<>(letterMap));
            mLocalContactAdapter.resetAll(this.mLocalContacts);
        });

    }

    /**
     * Maps each state to which of loading, error, empty, list, search results, search box and side
     * bar are visible; any state other than the four named cases shows the empty view.
     */
    private void uiStateUpdate(LocalContactViewModel.State state) {
        switch (state) {
            case LOADING:
                NLog.info(TAG, "Page LOADING");
                mLoadingView.setVisibility(View.VISIBLE);
                mLoadingErrorVg.setVisibility(View.GONE);
                mLoadingEmptyVg.setVisibility(View.GONE);

                mContactSearchEt.setVisibility(View.GONE);
                mContactQuickSideBarView.setVisibility(View.GONE);
                break;
            case ERROR:
                NLog.info(TAG, "Page ERROR");
                mLoadingView.setVisibility(View.GONE);
                mLoadingErrorVg.setVisibility(View.VISIBLE);
                mLoadingEmptyVg.setVisibility(View.GONE);

                mContactSearchEt.setVisibility(View.GONE);
                mContactQuickSideBarView.setVisibility(View.GONE);
                break;
            case RESUME:
                NLog.info(TAG, "Page RESUME");
                // Emptying the box fires onTextChanged with no text, which only sets RESUME when
                // the state still reads SEARCHING.
                mContactSearchEt.setText("");
                mClearSearchTextIv.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.GONE);
                mContactListRv.setVisibility(View.VISIBLE);
                mContactQuickSideBarView.setVisibility(View.VISIBLE);
                mContactSearchResultRv.setVisibility(View.GONE);

                mLoadingErrorVg.setVisibility(View.GONE);
                mLoadingEmptyVg.setVisibility(View.GONE);
                mContactSearchEt.setVisibility(View.VISIBLE);
                mContactQuickSideBarView.setVisibility(View.VISIBLE);
                break;
            case SEARCHING:
                NLog.info(TAG, "Page SEARCHING");
                mLoadingView.setVisibility(View.GONE);
                mContactListRv.setVisibility(View.GONE);
                mContactQuickSideBarView.setVisibility(View.GONE);
                mContactSearchResultRv.setVisibility(View.VISIBLE);

                mLoadingErrorVg.setVisibility(View.GONE);
                mLoadingEmptyVg.setVisibility(View.GONE);
                mContactSearchEt.setVisibility(View.VISIBLE);
                mContactQuickSideBarView.setVisibility(View.GONE);
                break;
            default:
                NLog.info(TAG, "Page default");
                mLoadingView.setVisibility(View.GONE);
                mLoadingErrorVg.setVisibility(View.GONE);
                mLoadingEmptyVg.setVisibility(View.VISIBLE);

                mContactSearchEt.setVisibility(View.GONE);
                mContactQuickSideBarView.setVisibility(View.GONE);
                break;
        }
    }

    private void initSideBar() {
        mContactQuickSideBarView.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterChanged(String letter, int position, float y) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mContactListRv.getLayoutManager();
                // The side bar's position counts letters, not rows: the list goes to the first
                // contact under the touched letter. An offset of 0 puts that item at the top.
                int row = 0;
                // Example with extras A, A, B, C: touching B stops at row 2; a letter not present
                // stops at the last row, 3; an empty or null list leaves row 0.
                while (mLocalContacts != null && row < mLocalContacts.size() - 1 && !letter.equals(mLocalContacts.get(row).getExtra())) {
                    row++;
                }
                layoutManager.scrollToPositionWithOffset(
                        row, 0);
            }

            @Override
            public void onLetterTouching(boolean touching) {

            }
        });
    }


    private void setQuickSideBarLetter(List<String> letters) {
        // Sorts in place by String natural order, so letters appear in code point order.
        Collections.sort(letters);
        mContactQuickSideBarView.setLetters(letters);
    }
}
