/*
 * Shows a full-screen dialog listing the participants currently on the call. When it is created,
 * it loads the layout, applies the window animation and fills the list. At most one participant
 * produces a placeholder text; more produce a list backed by FollowTransAdapter. Closing the
 * dialog restores the floating follow window. When the host is a FollowOperationActivity, closing
 * finishes that activity instead of dismissing the dialog.
 */
package com.ss.android.vc.meeting.module.follow.trans;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.follow.FollowWindowUtil;
import com.ss.android.vc.meeting.module.follow.FullScreenBaseDialog;
import com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public class FollowTransPresenterView extends FullScreenBaseDialog {
    public static IMoss changeQuickRedirect;
    /**
     * Holds the host activity weakly, so the dialog's own reference does not keep it from being
     * collected.
     */
    private WeakReference<Activity> mAtyWeakReference;
    private Meeting mMeeting;

    private FrameLayout mIvClose;
    private RecyclerView mRecyContaienr;
    private TextView mDefaultTv;

    public FollowTransPresenterView(Activity activity, Meeting meeting) {
        super(activity);
        this.mAtyWeakReference = new WeakReference<>(activity);
        this.mMeeting = meeting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_trans_presenter_dialog_layout);
        getWindow().setWindowAnimations(R.style.CustomMeetingDialogAnimation);
        initView();
    }

    @Override
    public void dismiss(){
        // If the activity has already been collected, nothing happens: the floating window is not
        // restored and the dialog stays.
        if (mAtyWeakReference.get() == null) return;

        FollowWindowUtil.hideFloatingWindowDocIcon();
        FollowWindowUtil.showFloatingWindowView();

        Activity activity = mAtyWeakReference.get();
        if (!VCCommonUtils.checkActivity(activity)) return;

        if ((activity instanceof FollowOperationActivity)) {
            activity.finish();
        } else {
            // Guards against dismissing a dialog that is not on screen.
            if (isShowing()) {
                super.dismiss();
            }
        }
    }

    private void initView() {
        mIvClose = findViewById(R.id.follow_trans_close);
        mRecyContaienr = findViewById(R.id.follow_trans_container);
        mDefaultTv = findViewById(R.id.default_text);

        // The close button goes through the overridden dismiss, so the floating window is restored
        // there as well.
        mIvClose.setOnClickListener(v -> dismiss());

        List<Participant> participants = getOnTheCallParticipants();
        // When the list is null, neither view's visibility is changed, so the layout's defaults
        // stand.
        if (!CollectionUtils.isEmpty(participants)) {
            // For example, size 1 shows the default text, and size 2 shows the two-row list.
            if (participants.size() <= 1) {
                mDefaultTv.setVisibility(View.VISIBLE);
                mRecyContaienr.setVisibility(View.GONE);
            } else {
                mDefaultTv.setVisibility(View.GONE);
                mRecyContaienr.setVisibility(View.VISIBLE);
                mRecyContaienr.setLayoutManager(new LinearLayoutManager(getContext()));
                // Without meeting data, the list stays visible but has no adapter.
                if (mMeeting != null && mMeeting.getMeetingData() != null) {
                    mRecyContaienr.setAdapter(new FollowTransAdapter(mAtyWeakReference.get(), this, mMeeting));
                }
            }
        }
    }

    /**
     * Returns the meeting's on-the-call subset of all participants, or null when there is no
     * meeting or the subset is empty. It never returns an empty list.
     */
    private List<Participant> getOnTheCallParticipants() {
        List<Participant> participants = null;
        if (mMeeting != null) {
            List<Participant> allParticipants = mMeeting.getMeetingData().getParticipants();
            participants = mMeeting.getMeetingData().getOnTheCallParticipants(allParticipants);
            if (!CollectionUtils.isEmpty(participants)) {
                return participants;
            }
        }
        return null;
    }
}
