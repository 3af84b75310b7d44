/*
 * Full-screen dialog for picking a document to share in a meeting: it lists documents in a
 * RecyclerView, filters them with a search box, and loads more pages through a pull-up footer.
 * onCreate builds a ShareDocPresenter and then runs init(), which wires every view. User input
 * such as typed text, load-more and reset goes out to mViewDelegate. The delegate answers through
 * the show* callbacks, which stop the footer spinner and switch between the list, a dimmed mask
 * and a no-result label. Typed text is debounced through mTimer, shared with a background timer
 * thread under this dialog's monitor; orientation arrives as a local broadcast, and dismiss()
 * cancels the timer and unregisters the receiver before closing. Most methods first ask
 * MossProxy.iS, using changeQuickRedirect, whether to pass the call to MossProxy.aD and skip their
 * own body.
 */
package com.ss.android.vc.meeting.module.follow.share;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.util.LKUIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCNetworkUtils;
import com.ss.android.vc.common.widget.ExtendedEditText;
import com.ss.android.vc.common.widget.LoadingLottieView;
import com.ss.android.lark.utils.SimpleTextWatcher;
import com.ss.android.vc.entity.VcDoc;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.feedback.SoftKeyboardState;
import com.ss.android.vc.meeting.module.follow.FollowControl;
import com.ss.android.vc.meeting.module.follow.FollowWindowUtil;
import com.ss.android.vc.meeting.module.follow.FullScreenBaseDialog;
import com.ss.android.vc.meeting.module.follow.PermissionSettingsDialog;
import com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * View side of IShareDocContract: it keeps no document list of its own, since rows live in
 * mSearchAdapter and the queries are run by the delegate.
 */
public class ShareDocView extends FullScreenBaseDialog implements IShareDocContract.IView {

    /**
     * Static hook read by the MossProxy.iS checks in this class and its lambdas; while iS returns
     * false each method runs its own body. The anonymous inner classes declare their own field of
     * the same name, which shadows this one inside them.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "FollowLog_" + ShareDocView.class.getSimpleName();
    /**
     * Host activity, used for resources, the input method service and broadcast registration; when
     * it is a FollowOperationActivity, dismiss() finishes it instead of closing only the dialog.
     */
    private Activity activity;
    private IShareDocContract.IView.Delegate mViewDelegate;
    private DocListAdapter mSearchAdapter;
    private ShareDocPresenter mPresenter;
    private boolean isLandscape;
    private View mClearSearch;
    private ConstraintLayout mFakeSearchBar, mSearchBar, shareDocsClose, permissionEntry, searchMaskLayout;
    private ExtendedEditText mSearchEt;
    private TextView mSearchCancelBtn, noResultTextView;
    private View searchMaskKeyboardPadding;
    private RecyclerView mSearchResultRV;//搜索列表
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Click guard for the permission entry: set when a tap opens the settings dialog and cleared
     * by a Handler one second later, so further taps in that second are ignored.
     */
    private AtomicBoolean entryMutex = new AtomicBoolean(false);
    private Meeting meeting;
    private FollowControl mFollowControl;

    @Override
    public void setViewDelegate(IViewDelegate iViewDelegate) {
        if (MossProxy.iS(new Object[]{iViewDelegate}, this, changeQuickRedirect, false, 38615, new Class[]{IViewDelegate.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iViewDelegate}, this, changeQuickRedirect, false, 38615, new Class[]{IViewDelegate.class}, Void.TYPE);
        } else {
            setViewDelegate((Delegate) iViewDelegate);
        }
    }

    public ShareDocView(Activity context, Meeting meeting) {
        super(context);
        this.activity = context;
        this.meeting = meeting;
        // The meeting must be non-null here because its getter is called directly; the follow
        // control is cached once for the permission text checks.
        this.mFollowControl = meeting.getFollowControl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 38588, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 38588, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_share_dialog_layout);
        getWindow().setWindowAnimations(R.style.CustomMeetingDialogAnimation);
        // The presenter is built before init() because init() reaches mViewDelegate through
        // initDocsRecyclerView(), so the delegate has to be in place by then.
        mPresenter = new ShareDocPresenter(this);
        init();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (MossProxy.iS(new Object[]{new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38589, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38589, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, for example when a window opened over this dialog closes, so
        // the permission description follows the current isFollowSharePermanent value.
        if (hasFocus) {
            // Falls back to the permanent wording when there is no meeting or follow control.
            boolean shouldBePermanentPermission = true;
            if(null != meeting && null!=mFollowControl){
                shouldBePermanentPermission = mFollowControl.getFollowConfig().isFollowSharePermanent;
            }

            TextView descriptionText = (TextView) findViewById(R.id.permission_description);
            if(shouldBePermanentPermission){
                descriptionText.setText(activity.getResources().getString(R.string.View_M_Permanently));
            }else{
                descriptionText.setText(activity.getResources().getString(R.string.View_M_Temporarily));
            }
        }
    }

    /**
     * The overriding setViewDelegate(IViewDelegate) casts its argument to Delegate and ends up
     * here, so a delegate of any other IViewDelegate type fails with ClassCastException there.
     */
    public void setViewDelegate(Delegate delegate) {
        mViewDelegate = delegate;
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38590, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38590, new Class[0], Void.TYPE);
            return;
        }
        // Undoes only the receiver registered at the end of init(); dismiss() calls this, so
        // orientation broadcasts stop reaching the dialog once it closes.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(this.mOrientationMessageReceiver);
    }

    /**
     * Pending debounce timer for search text. It is read and replaced only inside blocks
     * synchronized on this dialog, because the UI thread swaps it while the timer's own thread
     * clears it.
     */
    private Timer mTimer;
    @Override
    public void dismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38591, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38591, new Class[0], Void.TYPE);
            return;
        }
        // Cancelling under the lock stops any search that has not started yet from reaching
        // mViewDelegate after the dialog has gone.
        synchronized (this) {
            if(mTimer != null){
                mTimer.cancel();
                mTimer = null;
            }
        }
        Logger.i(TAG, "dismiss");
        destroy();
        FollowWindowUtil.hideFloatingWindowDocIcon();
        FollowWindowUtil.showFloatingWindowView();
        // How the dialog closes depends on the host: a live FollowOperationActivity is finished,
        // while any other live activity only dismisses the dialog, and only if it is showing. When
        // checkActivity rejects the activity, nothing is closed.
        if(VCCommonUtils.checkActivity(activity)){
            if(activity instanceof FollowOperationActivity){
                activity.finish();
            }else{
                if (isShowing()) {
                    super.dismiss();
                }
            }
        }
    }

    public boolean getLandscape() {
        return isLandscape;
    }

    public RecyclerView getmSearchResultRV() {
        return mSearchResultRV;
    }

    /**
     * Looks up every view before the init* helpers run, because they attach listeners to these
     * fields and initDocsRecyclerView() already reads mSearchEt for the first search.
     */
    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38592, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38592, new Class[0], Void.TYPE);
            return;
        }
        shareDocsClose = findViewById(R.id.share_docs_close);
        permissionEntry = findViewById(R.id.permission_settings_entry);
        mSearchResultRV = findViewById(R.id.doc_search_list);
        mRefreshLayout = findViewById(R.id.doc_search_container);
        mFakeSearchBar = findViewById(R.id.search_bar_fake);
        mSearchBar = findViewById(R.id.search_bar_highlight);
        mSearchEt = findViewById(R.id.search_et);
        mClearSearch = findViewById(R.id.clear_search_highlight);
        mSearchCancelBtn = findViewById(R.id.search_cancel_button);
        searchMaskLayout = findViewById(R.id.doc_search_mask);
        searchMaskKeyboardPadding = findViewById(R.id.search_mask_keyboard_padding);
        noResultTextView = findViewById(R.id.doc_search_no_result);

        initHeadBottomBar();
        initDocsRecyclerView();
        initSearchBar();
        initKeyboardListener();
        // Applies the search container layout once for the current configuration; later changes
        // arrive only through the broadcast registered below.
        onOrientationChanged(getContext().getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE);

        // The action string must match the one checked in mOrientationMessageReceiver; destroy()
        // removes this registration.
        LocalBroadcastManager.getInstance(activity).registerReceiver(mOrientationMessageReceiver, new IntentFilter("action.broadcast.orientation"));
    }

    /**
     * The flag is true for landscape. Landscape makes the search container 44dp tall with an 8dp
     * bottom margin; portrait makes it 48dp tall with a 12dp bottom margin. Left, top and right
     * margins are always zero.
     */
    private void onOrientationChanged(boolean orientation) {
        if (MossProxy.iS(new Object[]{new Byte(orientation ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38593, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(orientation ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38593, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The params are changed in place and then set again with setLayoutParams so the container
        // lays itself out anew.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) findViewById(R.id.container_search).getLayoutParams();
        int h12Dp = VCCommonUtils.dp2px(12);
        int h8Dp = VCCommonUtils.dp2px(8);
        int zeroDp = VCCommonUtils.dp2px(0);

        if(orientation){
            layoutParams.setMargins(zeroDp, zeroDp, zeroDp, h8Dp);
            layoutParams.height = VCCommonUtils.dp2px(44);
            findViewById(R.id.container_search).setLayoutParams(layoutParams);
        }else{
            layoutParams.setMargins(zeroDp, zeroDp, zeroDp, h12Dp);
            layoutParams.height = VCCommonUtils.dp2px(48);
            findViewById(R.id.container_search).setLayoutParams(layoutParams);
        }
    }

    private void initHeadBottomBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38594, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38594, new Class[0], Void.TYPE);
            return;
        }
        // The close button runs the full dismiss(), which also cancels the debounce timer and
        // unregisters the receiver, not just the base dialog dismissal.
        shareDocsClose.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 38627, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 38627, new Class[]{View.class}, Void.TYPE);
                return;
            }
            dismiss();
        });
        // Sets the initial permission text with the same rule as onWindowFocusChanged, before any
        // focus event arrives.
        boolean shouldBePermanentPermission = true;
        if(null != meeting && null!=mFollowControl){
            shouldBePermanentPermission = mFollowControl.getFollowConfig().isFollowSharePermanent;
        }

        TextView descriptionText = (TextView) findViewById(R.id.permission_description);
        if(shouldBePermanentPermission){
            descriptionText.setText(activity.getResources().getString(R.string.View_M_Permanently));
        }else{
            descriptionText.setText(activity.getResources().getString(R.string.View_M_Temporarily));
        }
        permissionEntry.setOnClickListener(view -> {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 38625, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 38625, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // A second tap within 1000 ms of an accepted one returns here, so a quick double
                // tap opens one PermissionSettingsDialog rather than two.
                if (entryMutex.get()) {
                    return;
                }
                entryMutex.set(true);
                // The Handler is bound to the calling thread's looper. It clears the guard after
                // one second whether or not the settings dialog is still open.
                new Handler().postDelayed(() -> {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38626, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38626, new Class[0], Void.TYPE);
                        return;
                    }
                    entryMutex.set(false);
                }, 1000);
                PermissionSettingsDialog dialog = new PermissionSettingsDialog(activity, meeting);
            dialog.show();
        });
    }

    private void initDocsRecyclerView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38595, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38595, new Class[0], Void.TYPE);
            return;
        }
        // The adapter gets this view as well as the activity and meeting.
        mSearchAdapter = new DocListAdapter(this, activity, meeting);
        mSearchResultRV.setAdapter(mSearchAdapter);
        mSearchResultRV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // A fixed size lets RecyclerView skip measuring itself again when rows change. Change
        // animations are turned off so resetAll() swaps rows without the item cross-fade.
        mSearchResultRV.setHasFixedSize(true);
        ((SimpleItemAnimator)mSearchResultRV.getItemAnimator()).setSupportsChangeAnimations(false);

        // The default search below passes the live Editable rather than a copy of its text.
        initPullToRefresh();
        // 进入页面设置默认搜索获取文档
        mViewDelegate.onSearchContentChanged(mSearchEt.getEditableText());
    }

    /**
     * Two search bars are used. The fake bar shows while idle; tapping it hides the fake bar,
     * shows the group_true_search views, dims the list under a half-transparent mask and focuses
     * the input. Cancel, or a tap on the mask, runs dismissSearchView() to return to the idle
     * state.
     */
    private void initSearchBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38596, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38596, new Class[0], Void.TYPE);
            return;
        }
        mFakeSearchBar.setOnClickListener(view -> {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 38624, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 38624, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                mFakeSearchBar.setVisibility(View.GONE);
                findViewById(R.id.group_true_search).setVisibility(View.VISIBLE);
                searchMaskLayout.setVisibility(View.VISIBLE);
                // An alpha of 0.5 leaves the list half visible under the mask until results arrive
                // and onGetResult() hides the mask.
                searchMaskLayout.setBackgroundColor(LKUIUtils.getColorWithAlpha(activity, R.color.lkui_N800, 0.5f));
                noResultTextView.setVisibility(View.INVISIBLE);
                mSearchResultRV.setVisibility(View.VISIBLE);
                showSearchView();
            }
        );

        mSearchBar.setOnClickListener(view -> {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 38623, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 38623, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The EditText is made focusable in touch mode before requestFocus(); otherwise a
                // focus request made after touch input can be refused.
                mSearchEt.setFocusable(true);
                mSearchEt.setFocusableInTouchMode(true);
                mSearchEt.requestFocus();
                toggleKeyboard(true, mSearchEt);
            }
        );

        // Gaining focus hides the clear button if the box is empty and raises the keyboard; losing
        // focus hides the keyboard.
        mSearchEt.setOnFocusChangeListener((view, inputState) -> {
                if (MossProxy.iS(new Object[]{view, new Byte(inputState ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38622, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view, new Byte(inputState ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38622, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                if (inputState) {
                    if (TextUtils.isEmpty(mSearchEt.getText())) {
                        mClearSearch.setVisibility(View.GONE);
                    }
                    toggleKeyboard(true, mSearchEt);
                } else {
                    toggleKeyboard(false, mSearchEt);
                }
            }
        );

        // A tap on an already focused box fires no focus change, so this listener raises the
        // keyboard again.
        mSearchEt.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 38621, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 38621, new Class[]{View.class}, Void.TYPE);
                return;
            }
            if (TextUtils.isEmpty(mSearchEt.getText())) {
                mClearSearch.setVisibility(View.GONE);
            }
            toggleKeyboard(true, mSearchEt);
        });

        // Debounces searching. Each edit makes a fresh Timer whose task fires after 200 ms, and a
        // newer edit cancels the older timer first, so only the last edit of a burst reaches the
        // delegate. Example: edits at 0 ms and 150 ms schedule runs at 200 ms and 350 ms; the
        // first is cancelled, and one search runs at 350 ms.
        mSearchEt.addTextChangedListener(new SimpleTextWatcher() {
            public static IMoss changeQuickRedirect;
            @Override
            public void afterTextChanged(Editable s) {
                if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 38630, new Class[]{Editable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 38630, new Class[]{Editable.class}, Void.TYPE);
                    return;
                }
                // A new Timer is needed each time because a cancelled java.util.Timer cannot
                // schedule further tasks.
                final Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    public static IMoss changeQuickRedirect;
                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38631, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38631, new Class[0], Void.TYPE);
                            return;
                        }
                        // Runs on the Timer's own background thread, not the UI thread, and passes
                        // the live Editable, so the delegate sees the text as it is when the task
                        // fires.
                        mViewDelegate.onSearchContentChanged(s);
                        // Cancelling after the single run ends this timer's thread.
                        timer.cancel();
                        // mTimer is cleared only if it still holds this timer, so a newer timer
                        // scheduled in between stays in place and can still be cancelled by
                        // dismiss().
                        synchronized (ShareDocView.this) {
                            if (mTimer == timer) {
                                mTimer = null;
                            }
                        }
                    }
                };
                // Both branches leave mTimer as the new timer. The else branch first cancels the
                // pending one so that its search never runs.
                synchronized (ShareDocView.this) {
                    if(mTimer == null){
                        mTimer = timer;
                        mTimer.schedule(task, 200L);
                    }else{
                        mTimer.cancel();
                        mTimer = timer;
                        mTimer.schedule(task, 200L);
                    }
                }
                // The clear button follows the text at once, without waiting for the debounce.
                if (TextUtils.isEmpty(s.toString())) {
                    mClearSearch.setVisibility(View.GONE);
                } else {
                    mClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        mClearSearch.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 38620, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 38620, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Clearing the text fires afterTextChanged, which hides this button and schedules a
            // debounced search with empty text.
            mSearchEt.getText().clear();
        });

        mSearchCancelBtn.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 38619, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 38619, new Class[]{View.class}, Void.TYPE);
                return;
            }
            dismissSearchView();
        });

        searchMaskLayout.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 38618, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 38618, new Class[]{View.class}, Void.TYPE);
                return;
            }
            dismissSearchView();
        });

    }

    /**
     * Keeps the mask's content above the soft keyboard by sizing a padding view to the keyboard
     * height. For example, a reported height of 800 px makes the padding 800 px tall. When the
     * keyboard closes, the height goes back to zero and the view is taken out of layout.
     */
    private void initKeyboardListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38597, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38597, new Class[0], Void.TYPE);
            return;
        }
        final SoftKeyboardState keyboardState = new SoftKeyboardState(activity);

        keyboardState.setOnKeyboardStateChangedListener(new SoftKeyboardState.OnKeyboardStateChangedListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onKeyboardStateChanged(boolean inputMethodVisible, int height) {
                if (MossProxy.iS(new Object[]{new Byte(inputMethodVisible ? (byte) 1 : (byte) 0), new Integer(height)}, this, changeQuickRedirect, false, 38632, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(inputMethodVisible ? (byte) 1 : (byte) 0), new Integer(height)}, this, changeQuickRedirect, false, 38632, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                if (inputMethodVisible) {
                    ViewGroup.LayoutParams lp = searchMaskKeyboardPadding.getLayoutParams();
                    lp.height = height;
                    searchMaskKeyboardPadding.setLayoutParams(lp);
                    searchMaskKeyboardPadding.setVisibility(View.VISIBLE);
                } else {
                    ViewGroup.LayoutParams lp = searchMaskKeyboardPadding.getLayoutParams();
                    lp.height = 0;
                    searchMaskKeyboardPadding.setLayoutParams(lp);
                    searchMaskKeyboardPadding.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Listens for the app's local orientation broadcast and relays it to onOrientationChanged();
     * it is registered in init() and unregistered in destroy().
     */
    private BroadcastReceiver mOrientationMessageReceiver = new BroadcastReceiver() {
        public static IMoss changeQuickRedirect;
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MossProxy.iS(new Object[]{context, intent}, this, changeQuickRedirect, false, 38629, new Class[]{Context.class, Intent.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{context, intent}, this, changeQuickRedirect, false, 38629, new Class[]{Context.class, Intent.class}, Void.TYPE);
                return;
            }
            // Broadcasts with a null or different action are ignored.
            if (intent.getAction() != null && "action.broadcast.orientation".equals(intent.getAction())) {
                // A broadcast without the extra counts as portrait, since the default is false.
                final boolean landscape = intent.getBooleanExtra("orientation_landscape", false);
                onOrientationChanged(landscape);
            }
        }
    };

    /**
     * Sets up SmartRefreshLayout for pull-up loading only, with a LoadingLottieView wrapped in a
     * LoadingFooter as the footer.
     */
    private void initPullToRefresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38598, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38598, new Class[0], Void.TYPE);
            return;
        }
        LoadingLottieView loadingLottieView = new LoadingLottieView(activity);
        LoadingFooter loadingFooter = new LoadingFooter(loadingLottieView);
        mRefreshLayout.setRefreshFooter(loadingFooter);
        // 要使用上拉加载需要给refreshLayout注入回调
        mRefreshLayout.setOnLoadmoreListener(refreshlayout -> {
            if (MossProxy.iS(new Object[]{refreshlayout}, this, changeQuickRedirect, false, 38617, new Class[]{RefreshLayout.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{refreshlayout}, this, changeQuickRedirect, false, 38617, new Class[]{RefreshLayout.class}, Void.TYPE);
                return;
            }
            Logger.i(TAG, "load more begin");
            // Asks the delegate for the next page. Every show* callback calls finishLoadmore(), so
            // the spinner stops on any outcome, including errors.
            mViewDelegate.onLoadMoreBegin();
        });
        // 关闭默认下拉刷新
        mRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            public static IMoss changeQuickRedirect;

            // Returning false at all times means the content never starts a pull-down refresh.
            @Override
            public boolean canRefresh(View content) {
                return false;
            }

            // 能否执行上拉加载作为判断依据
            @Override
            public boolean canLoadmore(View content) {
                if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 38633, new Class[]{View.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 38633, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
                }
                // Load-more starts only when all three hold: the adapter's default boundary check,
                // an available network, and the delegate's approval. The && order means the
                // delegate is asked last, and only if the first two pass.
                return  super.canLoadmore(content) && VCNetworkUtils.isNetworkAvailable() && mViewDelegate.onCheckedCanDoLoadMore();
            }
        });
    }

    /**
     * Thin wrapper over isReachListTop().
     */
    private boolean isSearchViewReachTop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38599, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38599, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return isReachListTop();
    }

    /**
     * Thin wrapper over isReachListBottom(), which returns false.
     */
    private boolean isSearchViewReachBottom() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38600, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38600, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return isReachListBottom();
    }

    @Override
    public boolean isReachListTop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38601, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38601, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // canScrollVertically(-1) is false when the list cannot move further up, meaning the first
        // row is at the top; this is also true when every row fits in the viewport.
        return !mSearchResultRV.canScrollVertically(-1);
    }

    @Override
    public boolean isReachListBottom() {
        // Returns false on every call, so this method never reports the list as at its bottom.
        return false;
    }

    @Override
    public void hideKeyBoard() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38602, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38602, new Class[0], Void.TYPE);
            return;
        }
        toggleKeyboard(false, mSearchEt);
    }

    /**
     * Shows or hides the soft keyboard for the given view. Showing calls showSoftInput, which
     * generally needs the view to hold focus, so callers request focus first. Hiding happens only
     * while the manager reports itself active and uses the view's window token.
     */
    private void toggleKeyboard(boolean show, View view) {
        if (MossProxy.iS(new Object[]{new Byte(show ? (byte) 1 : (byte) 0), view}, this, changeQuickRedirect, false, 38603, new Class[]{Boolean.TYPE, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(show ? (byte) 1 : (byte) 0), view}, this, changeQuickRedirect, false, 38603, new Class[]{Boolean.TYPE, View.class}, Void.TYPE);
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // With no input method service, both branches are skipped and nothing happens.
        if (inputMethodManager != null && show)
            inputMethodManager.showSoftInput(view, 0);
        else if (inputMethodManager != null && inputMethodManager.isActive())
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Picks between the no-result label and a plain dimmed mask by comparing the key with the
     * trimmed box text. Example: box "plan " and key "plan" match and show the label, while a key
     * from an older query such as "pla", or an empty box, shows only the half-transparent mask.
     */
    @Override
    public void showSearchResultEmpty(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 38604, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 38604, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The footer stops before any other check, so a stale empty answer still ends the spinner.
        mRefreshLayout.finishLoadmore();
        if(!TextUtils.isEmpty(mSearchEt.getText()) && TextUtils.equals(key, mSearchEt.getText().toString().trim())){
            onEmptyResult();
        }else {
            onEmptySearchContent();
        }
    }

    @Override
    public void showDefaultResult(String key, List<VcDoc> data) {
        if (MossProxy.iS(new Object[]{key, data}, this, changeQuickRedirect, false, 38605, new Class[]{String.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, data}, this, changeQuickRedirect, false, 38605, new Class[]{String.class, List.class}, Void.TYPE);
            return;
        }
        mRefreshLayout.finishLoadmore();
        if(data.size()>0){
            // While the true search bar is open, default rows stay under the half-dimmed mask;
            // with the idle bar showing, the mask is hidden so the rows are visible.
            if(mSearchBar.getVisibility()==View.VISIBLE){
                onEmptySearchContent();
            }
            else{
                onGetResult();
            }
            mSearchAdapter.setSearchKey(key);
            mSearchAdapter.resetAll(data);
        }
    }

    @Override
    public void showSearchResult(String key, List<VcDoc> data) {
        if (MossProxy.iS(new Object[]{key, data}, this, changeQuickRedirect, false, 38606, new Class[]{String.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, data}, this, changeQuickRedirect, false, 38606, new Class[]{String.class, List.class}, Void.TYPE);
            return;
        }
        // The footer stops before the early return, so a result dropped below still ends the
        // spinner.
        mRefreshLayout.finishLoadmore();
        // 用户已经删除搜索词
        if(TextUtils.isEmpty(mSearchEt.getText())) {
            return;
        }
        // Empty data leaves the current rows and mask as they are.
        if (data.size() > 0) {
            onGetResult();
            mSearchAdapter.setSearchKey(key);
            mSearchAdapter.resetAll(data);
        }
    }

    @Override
    public void showSearchError(ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 38607, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 38607, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        // Errors only stop the footer; the rows, mask and label stay as they were.
        mRefreshLayout.finishLoadmore();
    }

    /**
     * Takes the same steps as a click on mSearchBar: it makes the box focusable, focuses it and
     * raises the keyboard.
     */
    private void onFocusSearchBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38608, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38608, new Class[0], Void.TYPE);
            return;
        }
        mSearchEt.setFocusable(true);
        mSearchEt.setFocusableInTouchMode(true);
        mSearchEt.requestFocus();
        toggleKeyboard(true, mSearchEt);
    }

    private void showSearchView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38609, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38609, new Class[0], Void.TYPE);
            return;
        }
        // showSearchView() only focuses the input; the visibility changes are made by the fake
        // bar's click listener before it is called.
        onFocusSearchBar();
    }

    /**
     * Order matters. Clearing the text first hides the clear button and schedules an empty search,
     * then the keyboard is hidden, and the layout reset runs 100 ms later through a Handler on the
     * calling thread.
     */
    private void dismissSearchView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38610, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38610, new Class[0], Void.TYPE);
            return;
        }
        // callOnClick runs the clear listener directly, even while the button is hidden.
        mClearSearch.callOnClick();
        hideKeyBoard();
        new Handler().postDelayed(() -> {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38616, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38616, new Class[0], Void.TYPE);
                    return;
                }
                resetDocView();
        }, 100);
    }

    /**
     * Returns to the idle layout and asks the delegate to reset its search result.
     */
    private void resetDocView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38611, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38611, new Class[0], Void.TYPE);
            return;
        }
        findViewById(R.id.group_true_search).setVisibility(View.GONE);
        mFakeSearchBar.setVisibility(View.VISIBLE);
        // INVISIBLE hides the mask but keeps its layout space, unlike GONE.
        searchMaskLayout.setVisibility(View.INVISIBLE);
        mViewDelegate.resetSearchResult();
    }

    /**
     * Results found: the mask gets the full N800 color but is hidden, so the list shows through,
     * and the no-result label is hidden.
     */
    private void onGetResult() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38612, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38612, new Class[0], Void.TYPE);
            return;
        }
        searchMaskLayout.setBackgroundColor(activity.getResources().getColor(R.color.lkui_N800));
        searchMaskLayout.setVisibility(View.INVISIBLE);
        noResultTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * No match for the current query: the mask is shown in the full N800 color with the no-result
     * label on top of the list.
     */
    private void onEmptyResult() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38613, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38613, new Class[0], Void.TYPE);
            return;
        }
        searchMaskLayout.setBackgroundColor(activity.getResources().getColor(R.color.lkui_N800));
        searchMaskLayout.setVisibility(View.VISIBLE);
        noResultTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Empty or outdated query: the mask is shown at half alpha without the label, so the list
     * stays partly visible.
     */
    private void onEmptySearchContent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38614, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38614, new Class[0], Void.TYPE);
            return;
        }
        searchMaskLayout.setBackgroundColor(LKUIUtils.getColorWithAlpha(activity, R.color.lkui_N800, 0.5f));
        searchMaskLayout.setVisibility(View.VISIBLE);
        noResultTextView.setVisibility(View.INVISIBLE);
    }
}
