/*
 * Renders the meeting file search screen and turns user input into calls on a delegate. initView
 * finds the views, builds the list adapter, passes the current text to the delegate once, attaches
 * the search-box listeners and registers a local broadcast receiver for file changes. Edits to the
 * search box are debounced through a Timer and handed to the delegate on the main thread;
 * load-more gestures from the refresh layout go to the delegate as well. The delegate answers
 * through showSearchResult, showSearchResultEmpty and showSearchError, which end the load-more
 * state and update the list or the no-result view. destroy unregisters the receiver and finishes
 * the activity.
 */
package com.ss.android.vc.meeting.module.meetingspace.search;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.mvp.IView;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCNetworkUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.common.widget.ExtendedEditText;
import com.ss.android.lark.utils.SimpleTextWatcher;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * View side of the meeting file search screen. It wires the search box, result list and load-more
 * footer to a Delegate, and renders what the delegate reports back. The delegate must be set
 * before initView, because getActivity and every init step read through mViewDelegate. The root
 * view holds the activity_meeting_file_search layout, whose views initView looks up.
 */
public class MeetingFileSearchView implements View.OnClickListener, IMeetingFileSearchContract.IView {

    public static IMoss changeQuickRedirect;
    private static final String TAG = MeetingFileSearchView.class.getSimpleName();

    /**
     * Screen root that initView looks up every view field from, so those fields stay null until
     * initView has run.
     */
    private View mRootView;

    private RecyclerView mSearchResultRV;
    private SmartRefreshLayout mRefreshLayout;

    /**
     * Supplies the activity, meeting and meeting space id, and receives every search and load-more
     * event from this view.
     */
    private MeetingFileSearchView.Delegate mViewDelegate;

    private ExtendedEditText mSearchEt;
    private ImageView mClearSearch;
    private ConstraintLayout mSearchBar;
    private ConstraintLayout noResultView;

    /**
     * Created in initDocsRecyclerView, so the receiver and the show methods depend on initView
     * having run first.
     */
    private MeetingFileAdapter mSearchAdapter;

    private boolean loading = true;

    /**
     * Pending debounce timer, or null when no search is waiting. Only main-thread code reads or
     * replaces it: afterTextChanged runs there, and the task's body is posted there with
     * runOnUiThread.
     */
    private Timer mTimer;

    /**
     * Keeps result rows in step with files added to or removed from the meeting space. It writes
     * to mSearchAdapter, so it is registered only after the adapter exists and is unregistered in
     * destroy.
     */
    private BroadcastReceiver mFileChangedMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MossProxy.iS(new Object[]{context, intent}, this, changeQuickRedirect, false, 39155, new Class[]{Context.class, Intent.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{context, intent}, this, changeQuickRedirect, false, 39155, new Class[]{Context.class, Intent.class}, Void.TYPE);
                return;
            }
            // Intents with no action are ignored, and only the file-change action reaches the
            // adapter.
            if (intent.getAction() != null) {
                if ("vc.meetingspace.changefile".equals(intent.getAction())) {
                    String id = intent.getStringExtra("fileId");
                    // When the extra is missing, the file is treated as added because the default
                    // is true.
                    boolean belongToCurrentMeetingSpace = intent.getBooleanExtra("addOrRemove", true);
                    mSearchAdapter.updateAddedFile(id, belongToCurrentMeetingSpace);
                }
            }
        }
    };

    /**
     * Stores only the root. No view is looked up until initView, which runs after the delegate is
     * set.
     */
    MeetingFileSearchView(View rootView) {
        this.mRootView = rootView;
    }

    @Override
    public void setViewDelegate(IView.IViewDelegate viewDelegate) {
        if (MossProxy.iS(new Object[]{viewDelegate}, this, changeQuickRedirect, false, 39149, new Class[]{IView.IViewDelegate.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{viewDelegate}, this, changeQuickRedirect, false, 39149, new Class[]{IView.IViewDelegate.class}, Void.TYPE);
            return;
        }
        // Narrows the contract's delegate to this class's Delegate type. Passing any other
        // IViewDelegate throws ClassCastException here.
        this.setViewDelegate((Delegate) viewDelegate);
    }

    @Override
    public void create() {

    }

    @Override
    public void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39135, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39135, new Class[0], Void.TYPE);
            return;
        }
        // Each id must exist in the root layout. A missing one leaves its field null, and the init
        // steps below then throw when they use it.
        mSearchBar = mRootView.findViewById(R.id.search_bar);
        mSearchEt = mRootView.findViewById(R.id.search_et);
        mClearSearch = mRootView.findViewById(R.id.clear_search);
        mRefreshLayout = mRootView.findViewById(R.id.file_search_container);
        mSearchResultRV = mRootView.findViewById(R.id.file_search_list);
        noResultView = mRootView.findViewById(R.id.file_search_no_result);

        // Order matters. The adapter must exist before the receiver is registered, because
        // onReceive writes to it. The first search in initDocsRecyclerView runs before the text
        // watcher is attached, so that search is neither debounced nor repeated by the watcher.
        initDocsRecyclerView();
        initSearchBar();
        registerFileChangedListener();
    }

    @Override
    public void onClick(View v) {

    }

    private void registerFileChangedListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39136, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39136, new Class[0], Void.TYPE);
            return;
        }
        // LocalBroadcastManager delivers only broadcasts sent inside this app process. The filter
        // action must match the string checked in onReceive.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mFileChangedMessageReceiver, new IntentFilter("vc.meetingspace.changefile"));
    }

    private void unRegisterFileChangedListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39137, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39137, new Class[0], Void.TYPE);
            return;
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mFileChangedMessageReceiver);
    }

    /**
     * Plain setter with no checks. A null delegate makes getActivity and every init step throw.
     */
    public void setViewDelegate(Delegate viewDelegate) {
        this.mViewDelegate = viewDelegate;
    }

    @Override
    public Activity getActivity() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39138, new Class[0], Activity.class)) {
            return (Activity) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39138, new Class[0], Activity.class);
        }
        // Throws NullPointerException if called before setViewDelegate, which is why the delegate
        // must be set first.
        return this.mViewDelegate.getActivity();
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39139, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39139, new Class[0], Void.TYPE);
            return;
        }
        // Unregisters before finishing so the broadcast manager no longer holds the receiver, and
        // with it this view's adapter, once the screen closes.
        unRegisterFileChangedListener();
        getActivity().finish();
    }

    @Override
    public boolean isReachListBottom() {
        return false;
    }

    private void initDocsRecyclerView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39140, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39140, new Class[0], Void.TYPE);
            return;
        }
        // The adapter is built with the meeting and meeting space id taken from the delegate.
        mSearchAdapter = new MeetingFileAdapter(getActivity(), mViewDelegate.getMeeting(), mViewDelegate.getMeetingSpaceId());
        mSearchResultRV.setAdapter(mSearchAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mSearchResultRV.setLayoutManager(linearLayoutManager);
        initPullToRefresh();
        // Hands the current text to the delegate straight away, without the debounce. With an
        // empty box, MeetingFileSearchViewDelegate resets the model and searches the empty string,
        // so results appear before the user types.
        mViewDelegate.onSearchContentChanged(mSearchEt.getEditableText());
    }

    private void initSearchBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39141, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39141, new Class[0], Void.TYPE);
            return;
        }
        // Tapping anywhere on the bar makes the field focusable again in case it was not, focuses
        // it and opens the keyboard.
        mSearchBar.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 39154, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 39154, new Class[]{View.class}, Void.TYPE);
                return;
            }
            mSearchEt.setFocusable(true);
            mSearchEt.setFocusableInTouchMode(true);
            mSearchEt.requestFocus();
            toggleKeyboard(true, mSearchEt);
        });
        mSearchEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (MossProxy.iS(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39153, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39153, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                return;
            }

            // The clear icon is only hidden here, never shown. Showing it for non-empty text is
            // left to afterTextChanged.
            if (hasFocus) {
                if (TextUtils.isEmpty(mSearchEt.getText())) {
                    mClearSearch.setVisibility(View.GONE);
                }
                toggleKeyboard(true, mSearchEt);
            } else {
                toggleKeyboard(false, mSearchEt);
            }
        });
        // Tapping a field that already has focus does not fire the focus listener, so this handler
        // repeats that check and reopens the keyboard.
        mSearchEt.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 39152, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 39152, new Class[]{View.class}, Void.TYPE);
                return;
            }
            //点击弹出键盘时也根据输入内容判断是否隐藏clearSearch
            if (TextUtils.isEmpty(mSearchEt.getText())) {
                mClearSearch.setVisibility(View.GONE);
            }
            toggleKeyboard(true, mSearchEt);
        });

        mSearchEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 39156, new Class[]{Editable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 39156, new Class[]{Editable.class}, Void.TYPE);
                    return;
                }
                // Debounce: each edit cancels the pending Timer and schedules a fresh 200 ms task.
                // Typing "abc" quickly yields one search for "abc" about 200 ms after the last
                // key, not three. The task fires on the Timer's own thread and hands the search to
                // the main thread, where a task whose Timer was replaced does nothing.
                final Timer timer = new Timer();
                TimerTask mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39157, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39157, new Class[0], Void.TYPE);
                            return;
                        }
                        getActivity().runOnUiThread(() -> {
                            if (mTimer != timer) {
                                return;
                            }
                            //只有在有网络的时候才触发请求，无网络时提示toast
                            if (!VCNetworkUtils.isNetworkAvailable()) {
                                VCToastUtils.showToast(VCCommonUtils.getString(R.string.View_G_NoConnection));
                            } else {
                                // With no network the typed text is dropped and no retry is
                                // scheduled. Only the next edit starts a new timer.
                                mViewDelegate.onSearchContentChanged(s);
                            }
                            // Clearing mTimer lets the next edit take the mTimer == null branch
                            // below. Cancelling also ends that Timer's background thread.
                            mTimer.cancel();
                            mTimer = null;
                        });
                    }
                };
                // In both branches the new Timer becomes mTimer and gets a 200 ms task. An
                // existing timer is cancelled first, which drops its unfired task. Each edit needs
                // a fresh Timer because a cancelled Timer cannot schedule again.
                if (mTimer == null) {
                    mTimer = timer;
                    mTimer.schedule(mTimerTask, 200);
                } else {
                    mTimer.cancel();
                    mTimer = timer;
                    mTimer.schedule(mTimerTask, 200);
                }

                // The clear icon follows the text on every edit, including the empty text left
                // after the clear button is tapped.
                if (TextUtils.isEmpty(s.toString())) {
                    mClearSearch.setVisibility(View.GONE);
                } else {
                    mClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        mClearSearch.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 39151, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 39151, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Clearing fires afterTextChanged, which hides this icon and schedules a debounced
            // search for the empty text.
            mSearchEt.getText().clear();
        });
    }


    private void initPullToRefresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39142, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39142, new Class[0], Void.TYPE);
            return;
        }
        // The load-more footer wraps a LottieAnimationView created for this activity.
        LottieAnimationView loadingView = new LottieAnimationView(getActivity());
        LoadingFooter loadingFooter = new LoadingFooter(loadingView);
        mRefreshLayout.setRefreshFooter(loadingFooter);
        mRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            if (MossProxy.iS(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 39150, new Class[]{RefreshLayout.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 39150, new Class[]{RefreshLayout.class}, Void.TYPE);
                return;
            }
            Logger.i(TAG, "load more begin");
            // The delegate decides what to load. The footer stays in its loading state until one
            // of the show methods calls finishLoadmore.
            mViewDelegate.onLoadMoreBegin();
        });
        mRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canLoadmore(View content) {
                if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 39158, new Class[]{View.class}, Boolean.TYPE)) {
                    return (boolean) MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 39158, new Class[]{View.class}, Boolean.TYPE);
                }
                //网络可用且服务端返回有更多数据时才允许加载更多
                return super.canLoadmore(content) && VCNetworkUtils.isNetworkAvailable() && mViewDelegate.onCheckedCanDoLoadMore();
            }

            @Override
            public boolean canRefresh(View content) {
                // Pull-to-refresh is turned off, so this layout is used only for loading more.
                return false;
            }
        });
    }

    @Override
    public void showSearchResultEmpty(String searchKey) {
        if (MossProxy.iS(new Object[]{searchKey}, this, changeQuickRedirect, false, 39143, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{searchKey}, this, changeQuickRedirect, false, 39143, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Each of the three result methods ends the load-more state, so the footer stops whether
        // the answer came from a new search or from a further page.
        mRefreshLayout.finishLoadmore();
        finishLoading();
        // The adapter's rows are left as they are; only the no-result view is made visible.
        noResultView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchResult(String searchKey, List<MeetingFile> searchResults) {
        if (MossProxy.iS(new Object[]{searchKey, searchResults}, this, changeQuickRedirect, false, 39144, new Class[]{String.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{searchKey, searchResults}, this, changeQuickRedirect, false, 39144, new Class[]{String.class, List.class}, Void.TYPE);
            return;
        }
        mRefreshLayout.finishLoadmore();
        finishLoading();
        noResultView.setVisibility(View.GONE);
        // An empty list leaves the adapter unchanged. setSearchKey runs before resetAll so that
        // the rebuilt rows see the new key.
        if (searchResults.size() > 0) {
            mSearchAdapter.setSearchKey(searchKey);
            mSearchAdapter.resetAll(searchResults);
        }
    }

    @Override
    public void showSearchError(ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 39145, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 39145, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        mRefreshLayout.finishLoadmore();
        finishLoading();
    }

    @Override
    public boolean isReachListTop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39146, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39146, new Class[0], Boolean.TYPE);
        }
        // canScrollVertically(-1) reports whether the list can still scroll up. False means it is
        // at the top, which is also true for an empty or short list.
        return !mSearchResultRV.canScrollVertically(-1);
    }

    @Override
    public void hideKeyBoard() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39147, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39147, new Class[0], Void.TYPE);
            return;
        }
        toggleKeyboard(false, mSearchEt);
    }

    private void toggleKeyboard(boolean show, View view) {
        if (MossProxy.iS(new Object[]{new Byte(show ? (byte) 1 : (byte) 0), view}, this, changeQuickRedirect, false, 39148, new Class[]{Boolean.TYPE, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(show ? (byte) 1 : (byte) 0), view}, this, changeQuickRedirect, false, 39148, new Class[]{Boolean.TYPE, View.class}, Void.TYPE);
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Showing wins whenever an input method manager exists. Hiding is tried only when the
        // manager reports an active input, and it uses the field's window token.
        if (imm != null && show) {
            imm.showSoftInput(view, 0);
        } else if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void finishLoading() {
        if (loading) {
            loading = false;
        }
    }

}
