/*
 * Builds and drives the invite-participants screen of a video meeting: a contact list with an
 * alphabet side bar, a search field with its own result list, a selected-count label and a confirm
 * button. The presenter side is reached through mViewDelegate, and host actions such as keyboard
 * toggling, view binding and opening the share dialog go through ViewDependency. setViewDelegate
 * must be called before create(), because create() binds the views through the dependency and then
 * runs the init steps, several of which read limits from the delegate at once. After that, the
 * delegate pushes results back through the public show, update and hide methods. Those methods
 * switch visibility between the member list and the search views and keep the isSearch flag and
 * the count label in step.
 */
package com.ss.android.vc.meeting.module.selectinvitee.view;

import android.app.Activity;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIToast;
import com.norriren.component.ui.util.LKUIUtils;
import com.norriren.meeting.R;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.lark.recyclerview.RecyclerViewUtil;
import com.ss.android.lark.ui.stickyheader.StickyRecyclerHeadersDecoration;
import com.ss.android.lark.utils.SimpleTextWatcher;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.lark.widget.ChatWindowPtrLoadingHeader;
import com.ss.android.vc.common.widget.ExtendedEditText;
import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.lark.signinsdk.base.widget.quick_sidebar.QuickSideBarTipsView;
import com.ss.lark.signinsdk.base.widget.quick_sidebar.QuickSideBarView;
import com.ss.lark.signinsdk.base.widget.quick_sidebar.listener.OnQuickSideBarTouchListener;
import com.ss.android.mvp.IView;
import com.ss.android.util.UIUtils;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.feedback.SoftKeyboardState;
import com.ss.android.vc.meeting.module.selectinvitee.IVideoChatInviteContract;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;
import com.ss.android.vc.meeting.module.selectinvitee.view.adapter.InviteMemberAdapter;
import com.ss.android.vc.meeting.module.selectinvitee.view.adapter.InviteSearchAdapter;
import com.ss.android.vc.meeting.module.selectinvitee.view.adapter.OnInviteSelectChangeListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passive view: it does not load data itself and only reports user actions to the delegate, then
 * redraws when the delegate calls back.
 */
public class VideoChatInviteView implements IVideoChatInviteContract.IView {

    private static final String TAG = "VideoChatInviteView";
    /**
     * Static handle passed to each MossProxy.iS/aD pair in this class; each anonymous listener
     * below declares its own field of the same name for its own checks.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Its bottom margin is set to the soft keyboard height so the count label and confirm button
     * stay above the keyboard.
     */
    @BindView(R.id.bottom_container)
    ConstraintLayout bottomContainer;

    /**
     * Wraps the search results and provides load-more at the bottom; it is shown only while a
     * non-empty search result list is on screen.
     */
    @BindView(2131428281)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(2131428394)
    LinearLayout mShareButton;
    @BindView(2131429432)
    RelativeLayout mSearchBar;
    @BindView(2131429460)
    ExtendedEditText mSearchEt;
    @BindView(R.id.clear_search)
    View mClearSearch;
    @BindView(R.id.confirm)
    Button mConfirmBT;
    @BindView(R.id.contactView)
    RecyclerView mMemberRV;
    /**
     * Alphabet index beside the member list; its letters come from the current member list each
     * time showMembers runs.
     */
    @BindView(2131429235)
    QuickSideBarView mQuickSideBarView;
    @BindView(2131429234)
    QuickSideBarTipsView mQuickSideBarTipView;
    @BindView(2131429236)
    View mQuickSideBarCover;
    /**
     * Separate list for search hits, backed by mSearchAdapter; the member list and this list are
     * swapped by visibility, not by replacing adapters.
     */
    @BindView(2131429522)
    RecyclerView mSearchResultRV;
    /**
     * Spinner overlay shown while a confirm request is in progress; its image is rotated by
     * showConfirmLoading.
     */
    @BindView(R.id.confirm_loading)
    LinearLayout mConfirmLoadingLayout;
    @BindView(R.id.confirm_loading_image)
    ImageView mConfirmLoadingImage;
    @BindView(2131429459)
    TextView mSearchEmptyHint;
    @BindView(2131429554)
    TextView mSelectCountTV;
    /**
     * General loading overlay toggled by showLoading and hideLoading.
     */
    @BindView(2131428809)
    public LinearLayout loadingLayout;

    private InviteMemberAdapter mMemberAdapter;
    private InviteSearchAdapter mSearchAdapter;
    private Activity activity;
    private Meeting meeting;
    /**
     * Receives all user actions and supplies limits; it must be non-null before create() and
     * before any listener fires, since none of the calls check for null.
     */
    private IVideoChatInviteContract.IView.Delegate mViewDelegate;
    private SoftKeyboardState keyboardState;
    ViewDependency viewDependency;
    /**
     * True once a search result, empty or not, has been shown for non-empty input; closeSearch
     * only restores the member list while this is set.
     */
    private boolean isSearch;
    /**
     * Kept in a field so the same watcher instance stays attached to mSearchEt for the view's
     * lifetime.
     */
    protected TextWatcher watcher;
    private boolean isKeyboardShown = false;
    /**
     * Last reported keyboard height in pixels, forwarded to the share dialog so it can lay out
     * around an open keyboard.
     */
    int mKeyboardHeight = 0;

    /**
     * Only stores references; no view is touched here because the bound fields stay null until
     * create() runs injectView.
     */
    public VideoChatInviteView(Activity activity, Meeting meeting, ViewDependency dependency) {
        this.activity = activity;
        this.meeting = meeting;
        this.viewDependency = dependency;
    }

    /**
     * Typed overload that the generic contract method below forwards to.
     */
    public void setViewDelegate(IVideoChatInviteContract.IView.Delegate viewDelegate) {
        this.mViewDelegate = viewDelegate;
    }

    /**
     * Bridges the generic IView contract to the typed overload by casting; a delegate that does
     * not implement IVideoChatInviteContract.IView.Delegate fails with ClassCastException here.
     */
    @Override
    public void setViewDelegate(IView.IViewDelegate delegate) {
        // When MossProxy.iS reports true for this method id, the call is handed to MossProxy.aD
        // and the body below is skipped; every method in this class starts with the same guard.
        if (MossProxy.iS(new Object[]{delegate}, this, changeQuickRedirect, false, 40384, new Class[]{IView.IViewDelegate.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{delegate}, this, changeQuickRedirect, false, 40384, new Class[]{IView.IViewDelegate.class}, Void.TYPE);
            return;
        }
        setViewDelegate((IVideoChatInviteContract.IView.Delegate) delegate);
    }

    /**
     * Entry point after construction; call it once, after setViewDelegate, because the init steps
     * read from the delegate.
     */
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40350, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40350, new Class[0], Void.TYPE);
            return;
        }
        // Binding must come first: every @BindView field is null until the dependency injects this
        // view, and initView dereferences them.
        viewDependency.injectView(this);
        initView();
    }

    /**
     * Order matters only loosely, but initSelectCount, initMemberRecyclerView and
     * initSearchRecyclerView call into mViewDelegate, and initKeyBoardListener needs
     * bottomContainer already bound.
     */
    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40351, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40351, new Class[0], Void.TYPE);
            return;
        }
        initShareButton();
        initSearchBar();
        initConfirmButton();
        initSelectCount();
        initMemberRecyclerView();
        initQuickSideBarView();
        initPullToRefresh();
        initSearchRecyclerView();
        initKeyBoardListener();
    }

    /**
     * Tracks the soft keyboard through SoftKeyboardState and keeps the bottom bar lifted by the
     * keyboard height while it is open.
     */
    private void initKeyBoardListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40352, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40352, new Class[0], Void.TYPE);
            return;
        }
        keyboardState = new SoftKeyboardState(activity);
        keyboardState.setOnKeyboardStateChangedListener(new SoftKeyboardState.OnKeyboardStateChangedListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onKeyboardStateChanged(boolean isShown, int keyboardHeight) {
                if (MossProxy.iS(new Object[]{new Byte(isShown ? (byte) 1 : (byte) 0), new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 40387, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(isShown ? (byte) 1 : (byte) 0), new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 40387, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Both values are stored before the layout change so the share button can pass the
                // latest height even while the margin update is still pending.
                isKeyboardShown = isShown;
                mKeyboardHeight = keyboardHeight;
                // For example, a report of shown with height 780 sets the bottom margin to 780 px;
                // a hidden report resets it to 0 regardless of the height passed.
                if (isShown) {
                    updateViewMarginBottom(bottomContainer, keyboardHeight);
                } else {
                    updateViewMarginBottom(bottomContainer, 0);
                }
            }
        });
    }

    /**
     * Posts the margin change 20 ms later on the view's queue rather than applying it at once; the
     * cast requires the view's parent to be a ConstraintLayout, otherwise it throws
     * ClassCastException.
     */
    private void updateViewMarginBottom(View view, int bottom) {
        if (MossProxy.iS(new Object[]{view, new Integer(bottom)}, this, changeQuickRedirect, false, 40353, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(bottom)}, this, changeQuickRedirect, false, 40353, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        view.postDelayed(() -> {
            if (MossProxy.iS(new Object[]{view, new Integer(bottom)}, null, changeQuickRedirect, true, 40385, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view, new Integer(bottom)}, null, changeQuickRedirect, true, 40385, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            // Reuses the existing params object and re-sets it, which makes the view request a new
            // layout with the new margin.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.bottomMargin = bottom;
            view.setLayoutParams(layoutParams);

        }, 20);
    }

    /**
     * Opens the share dialog through the host, guarding against rapid double taps.
     */
    private void initShareButton() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40354, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40354, new Class[0], Void.TYPE);
            return;
        }
        mShareButton.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 40395, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 40395, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Debounce: the button ignores taps for 500 ms, then the posted runnable makes it
                // clickable again, so a quick second tap cannot open two dialogs.
                mShareButton.setClickable(false);
                mShareButton.postDelayed(() -> {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40396, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40396, new Class[0], Void.TYPE);
                        return;
                    }
                    mShareButton.setClickable(true);
                }, 500);
                // The keyboard is closed first; the height passed afterwards is the value last
                // reported by the keyboard listener, not a fresh measurement.
                viewDependency.toggleKeyboard(false, mSearchEt);
                viewDependency.goToShareDialog(false, mKeyboardHeight);
            }
        });
    }

    /**
     * One-way switch: true hides the share entry, false leaves its visibility unchanged, so this
     * never shows the button again.
     */
    public void hideShareButton(boolean isMultiAVCall) {
        if (MossProxy.iS(new Object[]{new Byte(isMultiAVCall ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40355, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isMultiAVCall ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40355, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (isMultiAVCall) {
            mShareButton.setVisibility(View.GONE);
        }
    }

    /**
     * Side bar letters are set before the list content so both describe the same member list.
     */
    public void showMembers(List<InviteSelectBean> members) {
        if (MossProxy.iS(new Object[]{members}, this, changeQuickRedirect, false, 40356, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{members}, this, changeQuickRedirect, false, 40356, new Class[]{List.class}, Void.TYPE);
            return;
        }
        showQuickSideBar(members);
        showMembersImpl(members);
    }

    /**
     * Shows the side bar with letters derived from the members; the cover and the tip bubble are
     * reset to hidden so a stale letter bubble does not remain.
     */
    private void showQuickSideBar(List<InviteSelectBean> members) {
        if (MossProxy.iS(new Object[]{members}, this, changeQuickRedirect, false, 40357, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{members}, this, changeQuickRedirect, false, 40357, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // LocationLetterParser also keeps the letter-to-position map that onLetterChanged reads
        // later, so this call has to run whenever the member list changes.
        List<String> letters = LocationLetterParser.parseLetters(members);
        mQuickSideBarView.setLetters(letters);
        mQuickSideBarView.setVisibility(View.VISIBLE);
        mQuickSideBarCover.setVisibility(View.GONE);
        mQuickSideBarTipView.setVisibility(View.GONE);

    }

    /**
     * Switches to member-list mode by showing mMemberRV and hiding the search container, the empty
     * hint and the result list; isSearch is left untouched.
     */
    private void showMembersImpl(List<InviteSelectBean> members) {
        if (MossProxy.iS(new Object[]{members}, this, changeQuickRedirect, false, 40358, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{members}, this, changeQuickRedirect, false, 40358, new Class[]{List.class}, Void.TYPE);
            return;
        }
        mMemberRV.setVisibility(View.VISIBLE);
        mMemberAdapter.resetAll(members);
        mPtrFrame.setVisibility(View.GONE);
        mSearchEmptyHint.setVisibility(View.GONE);
        mSearchResultRV.setVisibility(View.GONE);
    }

    /**
     * Wires the search bar: tapping it focuses the field and opens the keyboard, and every text
     * change is reported to the delegate while the clear icon follows whether the field is empty.
     */
    private void initSearchBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40359, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40359, new Class[0], Void.TYPE);
            return;
        }
        mSearchBar.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 40397, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 40397, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The field is made focusable here before requesting focus, so a field declared
                // unfocusable in the layout can still receive focus from a tap on the bar.
                mSearchEt.setFocusable(true);
                mSearchEt.setFocusableInTouchMode(true);
                mSearchEt.requestFocus();
                viewDependency.toggleKeyboard(true, mSearchEt);
            }
        });

        mSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (MossProxy.iS(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40398, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40398, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                // Losing focus hides the keyboard only when the field is empty, so an entered
                // query keeps the keyboard up when focus moves elsewhere.
                if (hasFocus) {
                    viewDependency.toggleKeyboard(true, mSearchEt);
                } else if (TextUtils.isEmpty(mSearchEt.getText())) {
                    viewDependency.toggleKeyboard(false, mSearchEt);
                }
            }
        });

        // Fires after each edit, including programmatic ones such as editable.clear() and
        // setText("") in closeSearch.
        watcher = new SimpleTextWatcher() {
            public static IMoss changeQuickRedirect;

            @Override
            public void afterTextChanged(Editable editable) {
                if (MossProxy.iS(new Object[]{editable}, this, changeQuickRedirect, false, 40399, new Class[]{Editable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{editable}, this, changeQuickRedirect, false, 40399, new Class[]{Editable.class}, Void.TYPE);
                    return;
                }
                // Every change goes to the delegate, including the empty string; reacting to empty
                // input, for example returning to the member list, is left to the delegate.
                mViewDelegate.onSearchETContentChanged(editable);

                if (TextUtils.isEmpty(editable.toString())) {
                    mClearSearch.setVisibility(View.GONE);
                } else {
                    mClearSearch.setVisibility(View.VISIBLE);
                }
            }
        };
        mSearchEt.addTextChangedListener(watcher);
        // Clearing in place runs afterTextChanged with empty text, which hides this icon and
        // notifies the delegate in the same way as typing would.
        mClearSearch.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 40400, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 40400, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                Editable editable = mSearchEt.getText();
                editable.clear();
            }
        });
    }

    /**
     * The button starts clickable with the active background; updateConfirmButton later switches
     * look and clickability by selection count.
     */
    private void initConfirmButton() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40360, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40360, new Class[0], Void.TYPE);
            return;
        }
        mConfirmBT.setClickable(true);
        mConfirmBT.setBackgroundResource(com.ss.android.vc.R.drawable.group_chat_select_bg_selector);
        // OnSingleClickListener filters repeated clicks before onSingleClick is reached.
        mConfirmBT.setOnClickListener(new OnSingleClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSingleClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 40401, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 40401, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Disabled at once to prevent a second submit; showConfirmFailInfo and
                // showUpperLimitInfo are the paths in this class that enable it again.
                mConfirmBT.setEnabled(false);
                viewDependency.toggleKeyboard(false, mSearchEt);
                mViewDelegate.onConfirmButtonClick();
            }
        });
    }

    /**
     * Writes the initial label with zero selected; for example, a delegate max of 50 gives the
     * template selected=0, max=50 in a half-transparent colour, signalling nothing chosen yet.
     */
    private void initSelectCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40361, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40361, new Class[0], Void.TYPE);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("selected", "0");
        map.put("max", String.valueOf(mViewDelegate.getInviteMaxCount()));
        // View_M_SelectedFraction is a mustache template filled from the map keys selected and max
        // by UIHelper.mustacheFormat.
        mSelectCountTV.setText(UIHelper.mustacheFormat(com.ss.android.vc.R.string.View_M_SelectedFraction, map));
        mSelectCountTV.setTextColor(LKUIUtils.getColorWithAlpha(activity, com.ss.android.vc.R.color.lkui_B400, 0.5f));

        // Tapping the count label is forwarded to the delegate without any check here.
        mSelectCountTV.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 40402, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 40402, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                mViewDelegate.onSelectCountClick();
            }
        });
    }

    /**
     * Recomputes the label from the delegate's current invite maximum, with the selected part
     * always written as 0 and the dimmed colour; the participant config count is only logged.
     */
    public void updateSelectCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40362, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40362, new Class[0], Void.TYPE);
            return;
        }
        Logger.d(TAG, "updateSelectCount " + mViewDelegate.getMaxParticipantConfigCount());
        Map<String, String> map = new HashMap<>();
        map.put("selected", "0");
        map.put("max", String.valueOf(mViewDelegate.getInviteMaxCount()));
        mSelectCountTV.setText(UIHelper.mustacheFormat(com.ss.android.vc.R.string.View_M_SelectedFraction, map));
        mSelectCountTV.setTextColor(LKUIUtils.getColorWithAlpha(activity, com.ss.android.vc.R.color.lkui_B400, 0.5f));
    }

    /**
     * Sets up the member list with a vertical layout, an adapter that reports checks to the
     * delegate, and sticky section headers.
     */
    private void initMemberRecyclerView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40363, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40363, new Class[0], Void.TYPE);
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mMemberRV.setLayoutManager(layoutManager);

        mMemberAdapter = new InviteMemberAdapter(activity, meeting);
        // The adapter receives the participant config limit once, at setup; a later change in the
        // delegate's value does not reach the adapter from here.
        mMemberAdapter.setMaxMeetingUserCount(mViewDelegate.getMaxParticipantConfigCount());
        mMemberAdapter.setOnInviteSelectChangeListener(new OnInviteSelectChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onInviteSelected(InviteSelectBean user, boolean isChecked) {
                if (MossProxy.iS(new Object[]{user, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40403, new Class[]{InviteSelectBean.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{user, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40403, new Class[]{InviteSelectBean.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                // Checking a row maps to onItemSelected and unchecking to onItemUnSelected; the
                // adapter decides when to call this.
                if (isChecked) {
                    mViewDelegate.onItemSelected(user);
                } else {
                    mViewDelegate.onItemUnSelected(user);
                }
            }

            // The adapter asks this before allowing another selection, and the answer comes from
            // the delegate at the time of the tap.
            @Override
            public boolean isUpperLimit() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40404, new Class[0], Boolean.TYPE)) {
                    return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40404, new Class[0], Boolean.TYPE);
                }
                return mViewDelegate.isUpperLimit();
            }
        });
        mMemberRV.setAdapter(mMemberAdapter);
        // The decoration reads header data from mMemberAdapter, so it must be created after the
        // adapter exists.
        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(mMemberAdapter);
        // Removes the decoration at index 0 if one is present, so running this setup again
        // replaces a header decoration instead of stacking a second one that would draw headers
        // twice.
        if (mMemberRV.getItemDecorationCount() > 0) {
            mMemberRV.removeItemDecorationAt(0);
        }
        mMemberRV.addItemDecoration(decoration);
    }

    /**
     * Connects the alphabet side bar to the member list: dragging over a letter shows a tip bubble
     * and jumps the list to that letter's section.
     */
    private void initQuickSideBarView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40364, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40364, new Class[0], Void.TYPE);
            return;
        }
        mQuickSideBarView.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onLetterChanged(String letter, int position, float y) {
                if (MossProxy.iS(new Object[]{letter, new Integer(position), new Float(y)}, this, changeQuickRedirect, false, 40388, new Class[]{String.class, Integer.TYPE, Float.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{letter, new Integer(position), new Float(y)}, this, changeQuickRedirect, false, 40388, new Class[]{String.class, Integer.TYPE, Float.TYPE}, Void.TYPE);
                    return;
                }
                // The tip is placed 40 dp above the touch point so the bubble sits above the
                // finger instead of under it.
                mQuickSideBarTipView.setText(letter, position, y - UIUtils.dp2px(activity, 40.0f));
                //有该letter才滚动列表
                if (LocationLetterParser.getLetters().containsKey(letter)) {
                    ((LinearLayoutManager) mMemberRV.getLayoutManager()).scrollToPositionWithOffset(LocationLetterParser.getLetters().get(letter), 0);
                }
            }

            @Override
            public void onLetterTouching(boolean touching) {
                if (MossProxy.iS(new Object[]{new Byte(touching ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40389, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(touching ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40389, new Class[]{Boolean.TYPE}, Void.TYPE);
                    return;
                }
                //可以自己加入动画效果渐显渐隐
                mQuickSideBarTipView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Configures the search result container for load-more only, with a loading header that stays
     * visible during a load and returns to rest when loading completes.
     */
    private void initPullToRefresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40365, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40365, new Class[0], Void.TYPE);
            return;
        }
        ChatWindowPtrLoadingHeader header = new ChatWindowPtrLoadingHeader(activity);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        // Horizontal swipes do not start a pull, which keeps sideways gestures inside the list
        // from triggering a load.
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setForceBackWhenComplete(true);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }

            // Always false, so pull-down refresh never begins and onRefreshBegin is never reached;
            // only pulling up at the bottom can start a load.
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }

            // The delegate's check runs first and short-circuits, so the library's own
            // bottom-reached test runs only when the delegate allows more loading.
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                if (MossProxy.iS(new Object[]{frame, content, footer}, this, changeQuickRedirect, false, 40390, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
                    return (boolean) MossProxy.aD(new Object[]{frame, content, footer}, this, changeQuickRedirect, false, 40390, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                }
                return mViewDelegate.onCheckedCanDoLoadMore() && super.checkCanDoLoadMore(frame, content, footer);
            }

            // The delegate fetches the next page; the loading state ends when showSearchResult,
            // showSearchResultEmpty or showSearchError calls refreshComplete.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (MossProxy.iS(new Object[]{frame}, this, changeQuickRedirect, false, 40391, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{frame}, this, changeQuickRedirect, false, 40391, new Class[]{PtrFrameLayout.class}, Void.TYPE);
                    return;
                }
                mViewDelegate.onLoadMoreBegin();
            }
        });
    }

    /**
     * Sets up the search result list; item animations are turned off so a full reset with
     * notifyDataSetChanged redraws without animated changes.
     */
    private void initSearchRecyclerView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40366, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40366, new Class[0], Void.TYPE);
            return;
        }
        RecyclerViewUtil.disableItemAnimations(mSearchResultRV);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mSearchResultRV.setLayoutManager(linearLayoutManager);
        // Runs on every scroll state change, including settling and idle, so starting to scroll
        // the results always closes the keyboard.
        mSearchResultRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (MossProxy.iS(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 40392, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 40392, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // 降下键盘
                viewDependency.toggleKeyboard(false, mSearchEt);
            }
        });
        // Mirrors the member adapter: same limit source, same selection routing, so a selection
        // made in search reaches the delegate the same way as one made in the full list.
        mSearchAdapter = new InviteSearchAdapter(activity, meeting);
        mSearchAdapter.setMaxMeetingUserCount(mViewDelegate.getMaxParticipantConfigCount());
        mSearchAdapter.setOnInviteSelectChangeListener(new OnInviteSelectChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onInviteSelected(InviteSelectBean user, boolean isChecked) {
                if (MossProxy.iS(new Object[]{user, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40393, new Class[]{InviteSelectBean.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{user, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40393, new Class[]{InviteSelectBean.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                if (isChecked) {
                    mViewDelegate.onItemSelected(user);
                } else {
                    mViewDelegate.onItemUnSelected(user);
                }
            }

            @Override
            public boolean isUpperLimit() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40394, new Class[0], Boolean.TYPE)) {
                    return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40394, new Class[0], Boolean.TYPE);
                }
                return mViewDelegate.isUpperLimit();
            }
        });
        mSearchResultRV.setAdapter(mSearchAdapter);
    }

    /**
     * Stops the confirm spinner so its endless rotation does not keep running after the screen is
     * torn down.
     */
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40367, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40367, new Class[0], Void.TYPE);
            return;
        }
        mConfirmLoadingImage.clearAnimation();
    }

    /**
     * Returns from search mode to the member list; it does nothing unless isSearch is set, so
     * calling it twice is harmless.
     */
    public void closeSearch() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40368, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40368, new Class[0], Void.TYPE);
            return;
        }
        if (isSearch) {
            isSearch = false;
            // Clearing the text runs the watcher, so the delegate also receives an empty-query
            // change as part of closing.
            mSearchEt.setText("");
            mMemberRV.setVisibility(View.VISIBLE);
            mQuickSideBarView.setVisibility(View.VISIBLE);
            mQuickSideBarCover.setVisibility(View.GONE);
            mQuickSideBarTipView.setVisibility(View.GONE);
            mPtrFrame.setVisibility(View.GONE);
            mSearchEmptyHint.setVisibility(View.GONE);
            // Keyboard is hidden last, after the list views are switched back.
            viewDependency.toggleKeyboard(false, mSearchEt);
        }
    }


    /**
     * Handles a search that found nothing by showing the empty hint in place of both lists.
     */
    public void showSearchResultEmpty(String keyWord) {
        if (MossProxy.iS(new Object[]{keyWord}, this, changeQuickRedirect, false, 40369, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{keyWord}, this, changeQuickRedirect, false, 40369, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Loading is ended before the stale check, so a load-more spinner stops even when this
        // result is ignored.
        mPtrFrame.refreshComplete();
        // Ignores results for an outdated query: for example, with the field holding "ann "
        // (trimmed to "ann"), an empty result for keyWord "an" returns here and the current view
        // is kept.
        if (TextUtils.isEmpty(mSearchEt.getText()) || !keyWord.equals(mSearchEt.getText().toString().trim())) {
            return;
        }
        isSearch = true;
        mMemberRV.setVisibility(View.GONE);
        mQuickSideBarView.setVisibility(View.GONE);
        mQuickSideBarCover.setVisibility(View.GONE);
        mQuickSideBarTipView.setVisibility(View.GONE);
        mPtrFrame.setVisibility(View.GONE);
        mSearchEmptyHint.setVisibility(View.VISIBLE);
    }


    /**
     * Only ends any pending load; the visible lists and hint are left as they are and no message
     * is shown.
     */
    public void showSearchError(ErrorResult result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 40374, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 40374, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        mPtrFrame.refreshComplete();
    }

    @Override
    public void showMembersFail(String errMsg) {

    }

    /**
     * A non-zero result is handed to LKUIToast.show as the message; zero shows nothing. Either way
     * the confirm button is enabled again so the user can retry.
     */
    public void showConfirmFailInfo(int result) {
        if (MossProxy.iS(new Object[]{new Integer(result)}, this, changeQuickRedirect, false, 40375, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(result)}, this, changeQuickRedirect, false, 40375, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (result != 0) {
            // TOAST
            LKUIToast.show(activity, result);
        }
        mConfirmBT.setEnabled(true);
    }

    /**
     * Shows the capacity toast with max_num filled in, for example maxNum 50 gives the template
     * with max_num=50, and re-enables confirm after the click disabled it.
     */
    public void showUpperLimitInfo(int maxNum) {
        if (MossProxy.iS(new Object[]{new Integer(maxNum)}, this, changeQuickRedirect, false, 40376, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(maxNum)}, this, changeQuickRedirect, false, 40376, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        LKUIToast.show(activity, UIHelper.mustacheFormat(com.ss.android.vc.R.string.View_M_CapacityReachedMaxNum, "max_num", String.valueOf(maxNum)));
        mConfirmBT.setEnabled(true);
    }


    /**
     * Shows matching entries in the search list; loading is completed first in every case.
     */
    public void showSearchResult(String keyWord, List<InviteSelectBean> inviteSelectBeans) {
        if (MossProxy.iS(new Object[]{keyWord, inviteSelectBeans}, this, changeQuickRedirect, false, 40370, new Class[]{String.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{keyWord, inviteSelectBeans}, this, changeQuickRedirect, false, 40370, new Class[]{String.class, List.class}, Void.TYPE);
            return;
        }
        mPtrFrame.refreshComplete();
        // Only emptiness of the field is checked here, not whether keyWord matches the current
        // text.
        if (TextUtils.isEmpty(mSearchEt.getText())) {
            return;
        }
        isSearch = true;
        // With an empty list, isSearch is still set but all views keep their current visibility;
        // an empty result with a matching query is shown through showSearchResultEmpty instead.
        if (inviteSelectBeans.size() > 0) {
            mSearchEmptyHint.setVisibility(View.GONE);
            mMemberRV.setVisibility(View.GONE);
            mQuickSideBarView.setVisibility(View.GONE);
            mQuickSideBarCover.setVisibility(View.GONE);
            mQuickSideBarTipView.setVisibility(View.GONE);
            mPtrFrame.setVisibility(View.VISIBLE);
            mSearchResultRV.setVisibility(View.VISIBLE);
            mSearchAdapter.resetAll(inviteSelectBeans);
            mSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes the count label and the confirm button from the selection; for example, 3 entries
     * with maxNum 50 give selected=3, max=50 in full-strength colour and an active button, while 0
     * entries give the dimmed label and an inactive button.
     */
    public void updateSelectCountViews(Map<String, InviteSelectBean> selectedMap, int maxNum) {
        if (MossProxy.iS(new Object[]{selectedMap, new Integer(maxNum)}, this, changeQuickRedirect, false, 40371, new Class[]{Map.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{selectedMap, new Integer(maxNum)}, this, changeQuickRedirect, false, 40371, new Class[]{Map.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("selected", String.valueOf(selectedMap.size()));
        params.put("max", String.valueOf(maxNum));
        mSelectCountTV.setText(UIHelper.mustacheFormat(com.ss.android.vc.R.string.View_M_SelectedFraction, params));
        // The colour compares against the map size only; maxNum affects the text, not the colour.
        if (selectedMap.size() > 0) {
            mSelectCountTV.setTextColor(activity.getResources().getColor(com.ss.android.vc.R.color.lkui_B400));
        } else {
            mSelectCountTV.setTextColor(LKUIUtils.getColorWithAlpha(activity, com.ss.android.vc.R.color.lkui_B400, 0.5f));
        }
        updateConfirmButton(selectedMap.size());
    }

    /**
     * Switches look and clickability by count; clickability is separate from the enabled flag,
     * which the click handler and the failure paths control.
     */
    private void updateConfirmButton(int total) {
        if (MossProxy.iS(new Object[]{new Integer(total)}, this, changeQuickRedirect, false, 40372, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(total)}, this, changeQuickRedirect, false, 40372, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Any count above zero activates the button; zero shows white text at 20 percent alpha on
        // the disabled background and blocks clicks.
        if (total > 0) {
            mConfirmBT.setTextColor(Color.WHITE);
            mConfirmBT.setBackgroundResource(com.ss.android.vc.R.drawable.group_chat_select_bg_selector);
            mConfirmBT.setClickable(true);
        } else {
            mConfirmBT.setTextColor(LKUIUtils.getColorWithAlpha(activity, com.ss.android.vc.R.color.lkui_N00, 0.2f));
            mConfirmBT.setBackgroundResource(com.ss.android.vc.R.drawable.invite_dialog_invite_confirm_bt_disabled);
            mConfirmBT.setClickable(false);
        }
    }

    /**
     * Rebinds every row of both adapters so their check marks are redrawn after a selection
     * change.
     */
    public void updateContentViews(Map<String, InviteSelectBean> selectedMap) {
        if (MossProxy.iS(new Object[]{selectedMap}, this, changeQuickRedirect, false, 40373, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{selectedMap}, this, changeQuickRedirect, false, 40373, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        mSearchAdapter.notifyDataSetChanged();
        mMemberAdapter.notifyDataSetChanged();
    }


    /**
     * Visibility only; calls are not counted, so one hideLoading hides the overlay after any
     * number of showLoading calls.
     */
    public void showLoading() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40377, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40377, new Class[0], Void.TYPE);
            return;
        }
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40378, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40378, new Class[0], Void.TYPE);
            return;
        }
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the confirm overlay and spins its image endlessly: 0 to 360 degrees around its centre,
     * one turn every 1200 ms at constant speed.
     */
    public void showConfirmLoading() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40379, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40379, new Class[0], Void.TYPE);
            return;
        }
        mConfirmLoadingLayout.setVisibility(View.VISIBLE);
        //创建动画
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // A repeat count of -1 is Animation.INFINITE, so the spin continues until
        // hideConfirmLoading or destroy clears it.
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(1200);

        //设置动画执行的View
        mConfirmLoadingImage.startAnimation(rotateAnimation);

    }

    /**
     * Clears the animation before hiding the layout so the spinner stops rather than just becoming
     * invisible.
     */
    public void hideConfirmLoading() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40380, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40380, new Class[0], Void.TYPE);
            return;
        }
        mConfirmLoadingImage.clearAnimation();
        mConfirmLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * Reports whether the visible list is scrolled to its top; canScrollVertically(-1) is false
     * exactly when no more content lies above.
     */
    @Override
    public boolean isReachListTop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40381, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40381, new Class[0], Boolean.TYPE);
        }

        // The member list wins whenever it is visible; in every other state the search result list
        // is checked, even if it is hidden.
        if (mMemberRV.getVisibility() == View.VISIBLE) {
            return !mMemberRV.canScrollVertically(-1);
        } else {// 当搜索结果列表展示时
            return !mSearchResultRV.canScrollVertically(-1);
        }
    }

    /**
     * Same choice of list as isReachListTop, using direction 1 to test whether any content remains
     * below.
     */
    @Override
    public boolean isReachListBottom() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40382, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40382, new Class[0], Boolean.TYPE);
        }

        if (mMemberRV.getVisibility() == View.VISIBLE) {
            return !mMemberRV.canScrollVertically(1);
        } else {
            return !mSearchResultRV.canScrollVertically(1);
        }
    }

    /**
     * Lets the presenter close the keyboard through the same host call used by the view's own
     * listeners.
     */
    @Override
    public void hideKeyBoard() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40383, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40383, new Class[0], Void.TYPE);
            return;
        }
        viewDependency.toggleKeyboard(false, mSearchEt);
    }

    /**
     * Host-side services this view cannot perform itself, such as binding views, showing or hiding
     * the keyboard for a given view, and opening the share dialog; the implementation is supplied
     * through the constructor.
     */
    public interface ViewDependency {
        void toggleKeyboard(boolean open, View view);

        /**
         * The share button always passes false for the first argument and the last known keyboard
         * height for the second.
         */
        void goToShareDialog(boolean isMultiAVCall, int keyboardHeight);

        void goToChatSelected(List<InviteSelectBean> results);

        void injectView(IVideoChatInviteContract.IView view);

        void finish();
    }
}
