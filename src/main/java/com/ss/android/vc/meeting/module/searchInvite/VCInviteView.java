/*
 * Builds the participant-search panel for inviting people to a meeting inside a FrameLayout
 * supplied by the caller, and turns the presenter's search outcomes into changes on screen. Text
 * typed in the search field goes to mViewDelegate. Results come back through showSearchResult,
 * showSearchResultEmpty or showSearchError, which fill the adapter, toggle the list and report to
 * InviteViewCallback. A warning strip above the list shows when the meeting is full or locked. The
 * isSearch flag, which records that a query has produced an outcome, is shared between the result
 * handlers and closeSearch.
 */
package com.ss.android.vc.meeting.module.searchInvite;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.lark.recyclerview.RecyclerViewUtil;
import com.ss.android.lark.utils.SimpleTextWatcher;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.lark.widget.ChatWindowPtrLoadingHeader;
import com.ss.android.vc.common.widget.ExtendedEditText;
import com.ss.android.mvp.IView;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.entity.InviteDialogBean;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;
import com.ss.android.vc.meeting.module.selectinvitee.view.adapter.InviteParticipantSearchAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;
import java.util.Map;

public class VCInviteView implements IParticipantSearchView, IVcInviteContract.IView {

    private static final String TAG = VCInviteView.class.getSimpleName();
    /**
     * Every method first asks MossProxy.iS whether this call is redirected. If it is, MossProxy.aD
     * runs instead and the local body is skipped.
     */
    public static IMoss changeQuickRedirect;
    private Meeting meeting;
    /**
     * Set to true once a non-empty query has produced a result or a matching empty result. Cleared
     * only by closeSearch, which uses it to hide the result list at most once per search.
     */
    private boolean isSearch;
    private PtrClassicFrameLayout mPtrFrame;
    private RecyclerView mSearchResultRV;
    private InviteParticipantSearchAdapter mSearchAdapter;
    private LinearLayout mSearchBar;
    private ExtendedEditText mSearchEt;
    private View mClearSearch;
    private RelativeLayout mWarningLayout;
    private TextView mWarningTextView;
    private TextView mSearchResultTopMargin;
    private TextView mSearchCancelBtn;
    private Activity activity;
    private FrameLayout mRootView;
    /**
     * Read without a null check by the text watcher and the load-more handler, so setViewDelegate
     * must run before the user types or scrolls to the bottom of the list.
     */
    private IVcInviteContract.IView.Delegate mViewDelegate;
    private VCInvitePresenter mPresenter;
    private InviteDialogBean inviteDialogBean;
    /**
     * Receives every outcome the view cannot handle itself: empty field, empty result, got result,
     * no contacts and participant reset. It is also asked whether an invite can be cancelled.
     */
    private InviteViewCallback mInviteViewCallback;

    public VCInviteView(Activity activity, Meeting meeting, FrameLayout mRootView,
                        InviteDialogBean inviteDialogBean, InviteViewCallback mInviteViewCallback) {
        this.activity = activity;
        this.meeting = meeting;
        this.mRootView = mRootView;
        this.inviteDialogBean = inviteDialogBean;
        this.mInviteViewCallback = mInviteViewCallback;
        // The presenter receives this view and is created before initView, so it exists before any
        // listener can fire.
        mPresenter = new VCInvitePresenter(inviteDialogBean, this);
        initView();
    }

    @Override
    public boolean isSearchViewReachTop() {
        // Answers whether the list can scroll up any further; see isReachListTop.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40212, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40212, new Class[0], Boolean.TYPE);
        }
        return isReachListTop();
    }

    @Override
    public boolean isSearchViewReachBottom() {
        // Delegates to isReachListBottom, which always answers false.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40213, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40213, new Class[0], Boolean.TYPE);
        }
        return isReachListBottom();
    }

    @Override
    public void onFocusSearchBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40214, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40214, new Class[0], Void.TYPE);
            return;
        }
        // Making the field focusable in both modes before requestFocus lets focus succeed even if
        // the layout left it unfocusable. The keyboard is then asked to show for it.
        mSearchEt.setFocusable(true);
        mSearchEt.setFocusableInTouchMode(true);
        mSearchEt.requestFocus();
        toggleKeyboard(true, mSearchEt);
    }

    @Override
    public void hideKeyboard() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40215, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40215, new Class[0], Void.TYPE);
            return;
        }
        // Same effect as hideKeyBoard. Both hide the soft input using the search field's window
        // token.
        toggleKeyboard(false, mSearchEt);
    }

    @Override
    public void showSearchView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40216, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40216, new Class[0], Void.TYPE);
            return;
        }
        // Focuses the field, refreshes the full or locked warning, and hides the result list so
        // only the empty search state shows.
        onFocusSearchBar();
        updateWarningSlot();
        mPtrFrame.setVisibility(View.GONE);
    }

    @Override
    public void dismissSearchView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40217, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40217, new Class[0], Void.TYPE);
            return;
        }
        // Clicking the clear button empties the text. The text watcher then reports empty content
        // to both mViewDelegate and mInviteViewCallback and hides the clear button.
        this.mClearSearch.callOnClick();
        hideKeyBoard();
        // new Handler() binds to the calling thread's looper, so this method must run on a looper
        // thread such as the UI thread. The participant view is reset 100 ms later, after the
        // clear and the keyboard-hide request have already been issued.
        new Handler().postDelayed(() -> {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40231, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40231, new Class[0], Void.TYPE);
                return;
            }
            mInviteViewCallback.resetParticipantView();
        }, 100);
    }

    @Override
    public void create() {
    }

    @Override
    public void setViewDelegate(IView.IViewDelegate delegate) {
        if (MossProxy.iS(new Object[]{delegate}, this, changeQuickRedirect, false, 40230, new Class[]{IView.IViewDelegate.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{delegate}, this, changeQuickRedirect, false, 40230, new Class[]{IView.IViewDelegate.class}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException unless the delegate given also implements
        // IVcInviteContract.IView.Delegate.
        setViewDelegate((IVcInviteContract.IView.Delegate) delegate);
    }

    public void setViewDelegate(IVcInviteContract.IView.Delegate delegate) {
        this.mViewDelegate = delegate;
    }

    @Override
    public void destroy() {

    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40205, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40205, new Class[0], Void.TYPE);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout is inflated without a parent and then added to mRootView. The lookups below
        // therefore search the whole root view, including any children it already had.
        View view = inflater.inflate(R.layout.videochat_search_invite_view, null);
        mRootView.addView(view);
        mSearchResultRV = mRootView.findViewById(R.id.search_result_rv);
        mPtrFrame = mRootView.findViewById(R.id.group_select_contacts_ptr_layout);
        mSearchBar = mRootView.findViewById(R.id.search_bar_highlight);
        mSearchEt = mRootView.findViewById(R.id.search_et);
        mClearSearch = mRootView.findViewById(R.id.clear_search_highlight);
        mWarningLayout = mRootView.findViewById(R.id.warning_layout);
        mWarningTextView = mRootView.findViewById(R.id.warning_textview);
        mSearchResultTopMargin = mRootView.findViewById(R.id.search_result_top_normal_margin);
        mSearchCancelBtn = mRootView.findViewById(R.id.search_cancel_button);
        // Listeners are attached before focus is requested, so the focus-change listener also sees
        // the first focus gained here.
        initSearchBar();
        mSearchEt.setFocusable(true);
        mSearchEt.setFocusableInTouchMode(true);
        mSearchEt.requestFocus();
        toggleKeyboard(true, mSearchEt);
        initPullToRefresh();
        initSearchRecyclerView();
        initCancelBtn();
        // Runs last, so the warning strip or top margin reflects the meeting state as it is when
        // the panel opens.
        updateWarningSlot();
    }

    private void initSearchBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40206, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40206, new Class[0], Void.TYPE);
            return;
        }
        // Tapping anywhere on the bar, not just the text field, moves focus into the field and
        // raises the keyboard.
        mSearchBar.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 40233, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 40233, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                mSearchEt.setFocusable(true);
                mSearchEt.setFocusableInTouchMode(true);
                mSearchEt.requestFocus();
                toggleKeyboard(true, mSearchEt);
            }
        });
        mSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (MossProxy.iS(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40234, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40234, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                // On gaining focus the clear button is hidden only when the field is empty; it is
                // never shown here. Losing focus hides the keyboard.
                if (hasFocus) {
                    if (TextUtils.isEmpty(mSearchEt.getText())) {
                        mClearSearch.setVisibility(View.GONE);
                    }
                    toggleKeyboard(true, mSearchEt);
                } else {
                    toggleKeyboard(false, mSearchEt);
                }
            }
        });
        mSearchEt.addTextChangedListener(new SimpleTextWatcher() {
            public static IMoss changeQuickRedirect;

            @Override
            public void afterTextChanged(Editable s) {
                if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 40235, new Class[]{Editable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 40235, new Class[]{Editable.class}, Void.TYPE);
                    return;
                }
                // Called on every edit, including clears made in code by the clear button,
                // dismissSearchView and onCallBtnClick. The delegate therefore also sees the empty
                // string.
                mViewDelegate.onSearchETContentChanged(s);
                // Whitespace-only text counts as non-empty here and keeps the clear button
                // visible, although showSearchResultEmpty compares against trimmed text.
                if (TextUtils.isEmpty(s.toString())) {
                    mInviteViewCallback.onEmptySearchContent(); // 清空搜索框的时候进行回调提示
                    mClearSearch.setVisibility(View.GONE);
                } else {
                    mClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        mClearSearch.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

             @Override
            public void onClick(View v) {
                 if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 40236, new Class[]{View.class}, Void.TYPE)) {
                     MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 40236, new Class[]{View.class}, Void.TYPE);
                     return;
                 }
                // Clearing the Editable fires afterTextChanged, so all empty-field handling lives
                // in the text watcher rather than here.
                mSearchEt.getText().clear();
            }
        });
    }

    private void initCancelBtn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40207, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40207, new Class[0], Void.TYPE);
            return;
        }
        mSearchCancelBtn.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 40237, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 40237, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Cancel behaves exactly like dismissSearchView: clear text, hide the keyboard and
                // reset participants 100 ms later.
                dismissSearchView();
            }
        });
    }

    @Override
    public void updateWarningSlot() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40208, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40208, new Class[0], Void.TYPE);
            return;
        }
        // The participant limit is checked before the lock, so a meeting that is both full and
        // locked shows only the limit warning. For example, with a maximum of 100 and 100
        // participants, 100 >= 100 selects the limit text with 100 filled in.
        if (meeting.getVideoChat().getParticipants().size() >= meeting.getVideoChat().getVideoChatSettings()
                .getMaxParticipantNum()) {
            setTopWarning(activity.getResources().getString(R.string.View_M_LimitReachedPercentDee,
                    meeting.getVideoChat().getVideoChatSettings().getMaxParticipantNum()));
        } else if (meeting.getVideoChat().getVideoChatSettings().isLocked()) {
            setTopWarning(activity.getResources().getString(R.string.View_M_MeetingLocked));
        } else {
            resetWarningSlot();
        }
    }

    private void resetWarningSlot() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40209, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40209, new Class[0], Void.TYPE);
            return;
        }
        // The warning strip and the top margin view swap roles. With no warning the margin stays
        // INVISIBLE so it still takes up its space, and setTopWarning sets it to GONE instead.
        mWarningLayout.setVisibility(View.GONE);
        mSearchResultTopMargin.setVisibility(View.INVISIBLE);
    }

    private void setTopWarning(String content) {
        if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 40210, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 40210, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Removes the margin spacer so the warning strip takes its place above the results.
        mSearchResultTopMargin.setVisibility(View.GONE);
        mWarningLayout.setVisibility(View.VISIBLE);
        mWarningTextView.setText(content);
    }

    private void toggleKeyboard(boolean show, View targetView) {
        if (MossProxy.iS(new Object[]{new Byte(show ? (byte) 1 : (byte) 0), targetView}, this, changeQuickRedirect, false, 40211, new Class[]{Boolean.TYPE, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(show ? (byte) 1 : (byte) 0), targetView}, this, changeQuickRedirect, false, 40211, new Class[]{Boolean.TYPE, View.class}, Void.TYPE);
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Showing needs only a service. Hiding also requires isActive(). When show is true but the
        // service is null, the else branch fails its null check too, so nothing happens.
        if ((imm != null) && show) {
            imm.showSoftInput(targetView, 0);
        } else if ((imm != null) && imm.isActive()) {
            // hideSoftInputFromWindow works on the window token, so any view in the same window,
            // such as the RecyclerView, can be passed.
            imm.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
        }
    }

    private void initPullToRefresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40218, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40218, new Class[0], Void.TYPE);
            return;
        }
        ChatWindowPtrLoadingHeader header = new ChatWindowPtrLoadingHeader(this.activity);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        mPtrFrame.setHeaderView(header);
        // The header is both the header view and a UI handler, so it follows the pull progress it
        // displays.
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setForceBackWhenComplete(true);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View foot) {
                if (MossProxy.iS(new Object[]{frame, content, foot}, this, changeQuickRedirect, false, 40238, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
                    return (boolean) MossProxy.aD(new Object[]{frame, content, foot}, this, changeQuickRedirect, false, 40238, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                }
                // The delegate is asked first, so the library's own end-of-content check runs only
                // when the delegate allows more loading.
                return mViewDelegate.onCheckedCanDoLoadMore() && super.checkCanDoLoadMore(frame, content, foot);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (MossProxy.iS(new Object[]{frame}, this, changeQuickRedirect, false, 40239, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{frame}, this, changeQuickRedirect, false, 40239, new Class[]{PtrFrameLayout.class}, Void.TYPE);
                    return;
                }
                mViewDelegate.onLoadMoreBegin();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh is switched off, so onRefreshBegin is never reached. Only
                // load-more at the bottom is driven.
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }
        });
    }

    private void initSearchRecyclerView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40219, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40219, new Class[0], Void.TYPE);
            return;
        }
        // Item animations are turned off before the adapter is set, so resetAll followed by
        // notifyDataSetChanged redraws rows without animation.
        RecyclerViewUtil.disableItemAnimations(mSearchResultRV);
        LinearLayoutManager chatLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mSearchResultRV.setLayoutManager(chatLayoutManager);
        mSearchResultRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (MossProxy.iS(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 40240, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 40240, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Any scroll-state change, including the start of a drag, hides the keyboard so it
                // does not cover results while the user scrolls.
                super.onScrollStateChanged(recyclerView, newState);
                toggleKeyboard(false, mSearchResultRV);
            }
        });

        // The inner class holds a reference to this view, so rows in the adapter act through this
        // view's search field and mInviteViewCallback.
        ParticipantSearchViewInteractCallback callback = new ParticipantSearchViewInteractCallback();
        mSearchAdapter = new InviteParticipantSearchAdapter(this.activity, this.meeting, callback);
        mSearchResultRV.setAdapter(mSearchAdapter);
    }

    @Override
    public boolean isReachListTop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40227, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40227, new Class[0], Boolean.TYPE);
        }
        // canScrollVertically(-1) is false when no upward scroll is possible. An empty or short
        // list therefore counts as being at the top.
        return !mSearchResultRV.canScrollVertically(-1);
    }

    @Override
    public boolean isReachListBottom() {
        return false;
    }

    @Override
    public void hideKeyBoard() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40228, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40228, new Class[0], Void.TYPE);
            return;
        }
        toggleKeyboard(false, mSearchEt);
    }

    /**
     * 搜索出结果转为搜索列表
     */
    @Override
    public void closeSearch() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40220, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40220, new Class[0], Void.TYPE);
            return;
        }
        // Acts only after a search outcome set the flag, so repeated calls do nothing until the
        // next result arrives.
        if (isSearch) {
            isSearch = false;
            mPtrFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchResultEmpty(String searchKey) {
        if (MossProxy.iS(new Object[]{searchKey}, this, changeQuickRedirect, false, 40221, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{searchKey}, this, changeQuickRedirect, false, 40221, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The load-more indicator is stopped first, so it is never left spinning whatever branch
        // follows.
        mPtrFrame.refreshComplete();
        mPtrFrame.setVisibility(View.GONE);
        // The empty result counts only if it belongs to the query still in the field. For example,
        // a result for "ab" while the field holds "abc " (trimmed to "abc") falls to the else
        // branch. If the field is non-empty, searchKey must not be null, because equals is called
        // on it.
        if (!TextUtils.isEmpty(mSearchEt.getText())
                && searchKey.equals(mSearchEt.getText().toString().trim())) {
            isSearch = true;
            mInviteViewCallback.onEmptyResult();
        } else {
            mInviteViewCallback.onEmptySearchContent();
        }
    }

    @Override
    public void showSearchResult(String searchKey, List<InviteSelectBean> searchContactList) {
        if (MossProxy.iS(new Object[]{searchKey, searchContactList}, this, changeQuickRedirect, false, 40222, new Class[]{String.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{searchKey, searchContactList}, this, changeQuickRedirect, false, 40222, new Class[]{String.class, List.class}, Void.TYPE);
            return;
        }
        mPtrFrame.refreshComplete();
        // A result arriving after the field was cleared is discarded, and the list stays hidden.
        if (TextUtils.isEmpty(mSearchEt.getText())) {
            mInviteViewCallback.onEmptySearchContent();
            mPtrFrame.setVisibility(View.GONE);
        } else {
            isSearch = true;
            // Only a non-empty list replaces the adapter data and shows the list. An empty list
            // sets isSearch and leaves the previous rows and visibility as they were.
            if (searchContactList.size() > 0) {
                mInviteViewCallback.onGetResult();
                mPtrFrame.setVisibility(View.VISIBLE);
                mSearchResultRV.setVisibility(View.VISIBLE);
                mSearchAdapter.resetAll(searchContactList);
                mSearchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateContentViews(Map<String, InviteSelectBean> contacts) {
        if (MossProxy.iS(new Object[]{contacts}, this, changeQuickRedirect, false, 40223, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{contacts}, this, changeQuickRedirect, false, 40223, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        // The map is not read. The adapter redraws from the rows it already holds, which picks up
        // selection changes the rows derive elsewhere.
        mSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchError(ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 40224, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 40224, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        // Only stops the loading indicator. No error message is shown and the list is left
        // unchanged.
        mPtrFrame.refreshComplete();
    }

    @Override
    public void showSearchContactEmpty() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40225, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40225, new Class[0], Void.TYPE);
            return;
        }
        mInviteViewCallback.onEmptyContactSearch();
    }

    @Override
    public void showUpperLimitInfo(int max) {
        if (MossProxy.iS(new Object[]{new Integer(max)}, this, changeQuickRedirect, false, 40226, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(max)}, this, changeQuickRedirect, false, 40226, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // mustacheFormat fills the max_num placeholder of the string resource. For example, max 50
        // puts "50" into the toast text.
        VCToastUtils.showInMeetingToast(UIHelper.mustacheFormat(R.string.View_M_CapacityReachedMaxNum, "max_num", String.valueOf(max)));
    }

    @Override
    public void setOrientation(boolean isPortrait) {
        if (MossProxy.iS(new Object[]{new Byte(isPortrait ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40229, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isPortrait ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40229, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The cast assumes the search bar sits inside a LinearLayout. Any other parent would throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSearchBar.getLayoutParams();
        if (isPortrait) {
            // Portrait uses a 40 dp bar and landscape a 48 dp bar. Each is converted to pixels for
            // the current screen density.
            layoutParams.height = VCCommonUtils.dp2px(40);
        } else {
            layoutParams.height = VCCommonUtils.dp2px(48);
        }
        mSearchBar.setLayoutParams(layoutParams);
    }

    /**
     * Passed into InviteParticipantSearchAdapter so that rows can trigger a call and ask whether
     * an invite can be cancelled.
     */
    public interface ISearchViewInteractCallback {
        void onCallBtnClick();

        boolean isCancellable(String rule);
    }

    /**
     * An inner, non-static class, so it reads and changes the enclosing view's fields directly.
     */
    public class ParticipantSearchViewInteractCallback implements ISearchViewInteractCallback {
        public static IMoss changeQuickRedirect;

        public void onCallBtnClick() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40241, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40241, new Class[0], Void.TYPE);
                return;
            }
            // Clearing the text runs the watcher's empty-field path before the keyboard is hidden.
            mSearchEt.getText().clear();
            // Unlike dismissSearchView, this checks mInviteViewCallback for null first. When it is
            // null, only the text is cleared.
            if (mInviteViewCallback != null) {
                hideKeyBoard();
                // The reset runs 150 ms later on the calling thread's looper, so this must be
                // called on a looper thread.
                new Handler().postDelayed(() -> {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40243, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40243, new Class[0], Void.TYPE);
                        return;
                    }
                    mInviteViewCallback.resetParticipantView();
                }, 150);
            }
        }

        @Override
        public boolean isCancellable(String rule) {
            if (MossProxy.iS(new Object[]{rule}, this, changeQuickRedirect, false, 40242, new Class[]{String.class}, Boolean.TYPE)) {
                return (boolean) MossProxy.aD(new Object[]{rule}, this, changeQuickRedirect, false, 40242, new Class[]{String.class}, Boolean.TYPE);
            }
            // Passes the rule string through unchanged. There is no null check here, so
            // mInviteViewCallback must be set.
            return mInviteViewCallback.canCancelInvite(rule);
        }
    }
}
