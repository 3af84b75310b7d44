/*
 * Binds the views of a MeetingFeedbackDialogActivity layout to the activity's fields and connects
 * their click handlers, then undoes all of it on unbind. The constructor looks up each view under
 * a source root and stores it into the target's fields. For clickable views it also keeps a
 * private reference so that unbind can detach the listener later. Each click handler, and unbind
 * itself, first calls MossProxy.iS with its own fixed number; when that returns true, the call
 * goes to MossProxy.aD and the normal body is skipped. Binding happens once in the constructor,
 * and unbind may succeed only once after it.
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

public class MeetingFeedbackDialogActivity_ViewBinding implements Unbinder {
    /**
     * Static, so it is shared by all instances of this class; every MossProxy call in unbind
     * receives it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Set in the constructor and cleared by unbind, which treats a null value as proof that the
     * bindings were already released.
     */
    private MeetingFeedbackDialogActivity target;
    /**
     * These view references exist only so unbind can remove the click listeners. The feed_back and
     * feed_back_close views have no field on the target, so they are reachable only through these.
     */
    private View view7f0b02f2;
    private View view7f0b02f3;
    private View view7f0b0169;
    private View view7f0b02f9;
    private View view7f0b02fb;
    private View view7f0b02f1;
    private View view7f0b02f5;

    @UiThread
    public MeetingFeedbackDialogActivity_ViewBinding(MeetingFeedbackDialogActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must already be in
        // the activity's window hierarchy when this runs, or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetingFeedbackDialogActivity_ViewBinding(final MeetingFeedbackDialogActivity target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException, quoting this description, if the id is
        // missing, and castView throws if the view is not a TextView. A layout without this view
        // therefore fails at bind time rather than on a later click.
        View view = Utils.findRequiredView(source, R.id.feed_back_awesome, "field 'mFeedBackAwesome' and method 'onClickAwesome'");
        target.mFeedBackAwesome = Utils.castView(view, R.id.feed_back_awesome, "field 'mFeedBackAwesome'", TextView.class);
        this.view7f0b02f2 = view;
        // DebouncingOnClickListener forwards clicks to doClick while dropping repeat clicks that
        // arrive in quick succession. The anonymous class captures target, so the view keeps the
        // activity reachable until the listener is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                // Each handler passes its own distinct number and the clicked view. Only when iS
                // returns false is the activity's method called.
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 38188, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 38188, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickAwesome();
                }
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.feed_back_bad, "field 'mFeedBackBad' and method 'onClickBad'");
        target.mFeedBackBad = Utils.castView(view2, R.id.feed_back_bad, "field 'mFeedBackBad'", TextView.class);
        this.view7f0b02f3 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 38189, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 38189, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickBad();
                }
            }
        });
        // Hint and body are stored as plain View with no cast, so any view type in the layout is
        // accepted for these ids.
        target.mFeedBackHint = Utils.findRequiredView(source, R.id.feed_back_hint, "field 'mFeedBackHint'");
        target.mFeedBackBody = Utils.findRequiredView(source, R.id.feed_back_body, "field 'mFeedBackBody'");
        // findRequiredViewAsType combines lookup and cast. It is used for views that get a field
        // but no click handler.
        target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.confirm_feed_back, "field 'confirmBtn' and method 'onClickSubmit'");
        target.confirmBtn = Utils.castView(view3, R.id.confirm_feed_back, "field 'confirmBtn'", TextView.class);
        this.view7f0b0169 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 38190, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 38190, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickSubmit();
                }
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.feedback_negative_reasons, "field 'mRecyclerView'", RecyclerView.class);
        target.feedbackContainer = Utils.findRequiredViewAsType(source, R.id.feed_back_container, "field 'feedbackContainer'", LinearLayout.class);
        target.feedbackTitle = Utils.findRequiredViewAsType(source, R.id.question_tip, "field 'feedbackTitle'", TextView.class);
        // Both type tabs must be declared as MeetingFeedbackSelector in the layout; any other view
        // type makes castView throw.
        View view4 = Utils.findRequiredView(source, R.id.feed_back_type_screen, "field 'screenShareTab' and method 'onClickTypeScreenShare'");
        target.screenShareTab = Utils.castView(view4, R.id.feed_back_type_screen, "field 'screenShareTab'", MeetingFeedbackSelector.class);
        this.view7f0b02f9 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 38191, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 38191, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickTypeScreenShare();
                }
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.feed_back_type_video, "field 'videoChatTab' and method 'onClickTypeVideoChat'");
        target.videoChatTab = Utils.castView(view5, R.id.feed_back_type_video, "field 'videoChatTab'", MeetingFeedbackSelector.class);
        this.view7f0b02fb = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 38192, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 38192, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickTypeVideoChat();
                }
            }
        });
        target.feedbackTypeContainer = Utils.findRequiredViewAsType(source, R.id.feed_back_type_selector, "field 'feedbackTypeContainer'", LinearLayout.class);
        target.feedbackPartingLine = Utils.findRequiredView(source, R.id.feed_back_parting_line, "field 'feedbackPartingLine'");
        // This view and the close view bind only a click method and no target field.
        View view6 = Utils.findRequiredView(source, R.id.feed_back, "method 'onClickFeedBack'");
        this.view7f0b02f1 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 38193, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 38193, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickFeedBack();
                }
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.feed_back_close, "method 'onClickClose'");
        this.view7f0b02f5 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 38194, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 38194, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClickClose();
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // When iS returns true, the call goes to aD and the return skips all clearing below,
        // leaving target and listeners in place.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38187, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38187, new Class[0], Void.TYPE);
            return;
        }
        MeetingFeedbackDialogActivity target = this.target;
        // A second unbind reaches this point with target already null and throws, so callers must
        // unbind at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field clearing, so even a failure below leaves later calls seeing the
        // bindings as released.
        this.target = null;
        // Nulling the activity's fields drops its references to the view hierarchy once unbound.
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
        // The listener must be removed before the reference is nulled; reversing the two lines
        // would dereference null. Removing it also releases the captured target.
        this.view7f0b02f2.setOnClickListener(null);
        this.view7f0b02f2 = null;
        this.view7f0b02f3.setOnClickListener(null);
        this.view7f0b02f3 = null;
        this.view7f0b0169.setOnClickListener(null);
        this.view7f0b0169 = null;
        this.view7f0b02f9.setOnClickListener(null);
        this.view7f0b02f9 = null;
        this.view7f0b02fb.setOnClickListener(null);
        this.view7f0b02fb = null;
        this.view7f0b02f1.setOnClickListener(null);
        this.view7f0b02f1 = null;
        this.view7f0b02f5.setOnClickListener(null);
        this.view7f0b02f5 = null;
    }
}
