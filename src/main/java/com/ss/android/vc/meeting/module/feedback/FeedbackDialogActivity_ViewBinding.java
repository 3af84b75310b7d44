/*
 * Binds FeedbackDialogActivity's view fields to views in its window and sends clicks on seven
 * views to the activity's handler methods. The constructor looks up each view by id, casts it when
 * the field needs a specific type, and stores it on the target. For each clickable view it also
 * keeps its own reference and installs a DebouncingOnClickListener that calls one target method.
 * unbind() reverses this: it clears the target's fields, detaches every listener and drops its own
 * references. A second call to unbind() throws. The binding must be built after the layout is in
 * place, because a required view that cannot be found makes the lookup throw.
 */
package com.ss.android.vc.meeting.module.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

public class FeedbackDialogActivity_ViewBinding implements Unbinder {
    /**
     * Redirect hook checked by unbind(). Each click listener below has its own hook of the same
     * kind.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Non-null while bound. unbind() uses a null value to detect a second call.
     */
    private FeedbackDialogActivity target;

    /**
     * Views that got a click listener are kept here so unbind() can remove those listeners. Views
     * that only fill a field are not kept.
     */
    private View feedBackAwesomeView;
    private View feedBackBadView;
    private View confirmFeedBackView;
    private View screenShareTabView;
    private View videoChatTabView;
    private View feedBackView;
    private View feedBackCloseView;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window. The activity's content view must already be set.
     */
    @UiThread
    public FeedbackDialogActivity_ViewBinding(FeedbackDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackDialogActivity_ViewBinding(final FeedbackDialogActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception message if the view is missing or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.feed_back_awesome, "field 'mFeedBackAwesome' and method 'onClickAwesome'");
        target.mFeedBackAwesome = Utils.castView(view, R.id.feed_back_awesome, "field 'mFeedBackAwesome'", TextView.class);
        feedBackAwesomeView = view;
        // A debouncing listener drops a click that arrives before the main thread has handled the
        // previous one. This keeps a fast double tap from calling onClickAwesome twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38133, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38133, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClickAwesome();
            }
        });
        // Same lookup, cast and listener pattern as above, routed to onClickBad.
        view = Utils.findRequiredView(source, R.id.feed_back_bad, "field 'mFeedBackBad' and method 'onClickBad'");
        target.mFeedBackBad = Utils.castView(view, R.id.feed_back_bad, "field 'mFeedBackBad'", TextView.class);
        feedBackBadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38134, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38134, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClickBad();
            }
        });
        // The hint and body fields only need a plain View, so no cast is done.
        target.mFeedBackHint = Utils.findRequiredView(source, R.id.feed_back_hint, "field 'mFeedBackHint'");
        target.mFeedBackBody = Utils.findRequiredView(source, R.id.feed_back_body, "field 'mFeedBackBody'");
        // findRequiredViewAsType does the lookup and the cast in one step. It is used for typed
        // views that get no click listener.
        target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
        // Clicks on the confirm button go to onClickSubmit on the activity.
        view = Utils.findRequiredView(source, R.id.confirm_feed_back, "field 'confirmBtn' and method 'onClickSubmit'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_feed_back, "field 'confirmBtn'", TextView.class);
        confirmFeedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38135, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38135, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClickSubmit();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.feedback_negative_reasons, "field 'mRecyclerView'", RecyclerView.class);
        target.feedbackContainer = Utils.findRequiredViewAsType(source, R.id.feed_back_container, "field 'feedbackContainer'", LinearLayout.class);
        target.feedbackTitle = Utils.findRequiredViewAsType(source, R.id.question_tip, "field 'feedbackTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.feed_back_type_screen, "field 'screenShareTab' and method 'onClickTypeScreenShare'");
        // The two type tabs must be MeetingFeedbackSelector views in the layout, otherwise the
        // cast throws with the given description.
        target.screenShareTab = Utils.castView(view, R.id.feed_back_type_screen, "field 'screenShareTab'", MeetingFeedbackSelector.class);
        screenShareTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38136, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38136, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClickTypeScreenShare();
            }
        });
        // The video chat tab mirrors the screen share tab above and routes to
        // onClickTypeVideoChat.
        view = Utils.findRequiredView(source, R.id.feed_back_type_video, "field 'videoChatTab' and method 'onClickTypeVideoChat'");
        target.videoChatTab = Utils.castView(view, R.id.feed_back_type_video, "field 'videoChatTab'", MeetingFeedbackSelector.class);
        videoChatTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38137, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38137, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClickTypeVideoChat();
            }
        });
        // The type container and parting line are bound as fields only, with no click handling.
        target.feedbackTypeContainer = Utils.findRequiredViewAsType(source, R.id.feed_back_type_selector, "field 'feedbackTypeContainer'", LinearLayout.class);
        target.feedbackPartingLine = Utils.findRequiredView(source, R.id.feed_back_parting_line, "field 'feedbackPartingLine'");
        // This view and the close view below get a click handler but no field on the target, so
        // this class holds the only reference to them.
        view = Utils.findRequiredView(source, R.id.feed_back, "method 'onClickFeedBack'");
        feedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38138, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38138, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClickFeedBack();
            }
        });
        // The close view is routed to onClickClose.
        view = Utils.findRequiredView(source, R.id.feed_back_close, "method 'onClickClose'");
        feedBackCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38139, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38139, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onClickClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38132, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38132, new Class[0], Void.TYPE);
            return;
        }
        FeedbackDialogActivity target = this.target;
        // A null target means unbind() already ran. Calling it again throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a call made after this point takes the throwing branch
        // above.
        this.target = null;

        // Nulling the activity's fields removes its references to the views. Any later use of
        // these fields by the activity will see null.
        target.mFeedBackAwesome = null;
        target.mFeedBackBad = null;
        target.mFeedBackHint = null;
        target.mFeedBackBody = null;
        target.mComment = null;
        target.confirmBtn = null;
        target.mRecyclerView = null;
        target.feedbackContainer = null;
        target.feedbackTitle = null;
        target.screenShareTab = null;
        target.videoChatTab = null;
        target.feedbackTypeContainer = null;
        target.feedbackPartingLine = null;

        // Each listener is detached before its reference is dropped, so clicks on these views no
        // longer reach the activity.
        feedBackAwesomeView.setOnClickListener(null);
        feedBackAwesomeView = null;
        feedBackBadView.setOnClickListener(null);
        feedBackBadView = null;
        confirmFeedBackView.setOnClickListener(null);
        confirmFeedBackView = null;
        screenShareTabView.setOnClickListener(null);
        screenShareTabView = null;
        videoChatTabView.setOnClickListener(null);
        videoChatTabView = null;
        feedBackView.setOnClickListener(null);
        feedBackView = null;
        feedBackCloseView.setOnClickListener(null);
        feedBackCloseView = null;
    }
}
