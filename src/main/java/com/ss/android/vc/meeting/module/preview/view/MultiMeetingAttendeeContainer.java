/*
 * Inflates the attendee layout into this LinearLayout and fills its seven @BindView fields through
 * ButterKnife, so they are set once construction finishes. Both constructors lead into the
 * two-argument one, which runs the superclass constructor first and then initView.
 */
package com.ss.android.vc.meeting.module.preview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

/**
 * 会前预览页，多人会议人员显示容器
 */

public class MultiMeetingAttendeeContainer extends LinearLayout {

    public static IMoss changeQuickRedirect;

    @BindView(R.id.iv_invite_attendee_icon)
    ImageView mIvInviteAttendeeIcon;
    @BindView(R.id.iv_invite_attendee)
    ImageView mIvAddIcon;
    @BindView(R.id.tv_invite_attendee)
    TextView mTvInviteAttendee;
    @BindView(R.id.tv_invite_attendee_count)
    TextView mTvAttendeeCount;
    @BindView(R.id.ll_attendee_heads)
    ViewGroup mLlAttendeeHeads;
    @BindView(R.id.ll_attendee_heads_container)
    ViewGroup mLlAttendeeHeadsContainer;
    @BindView(R.id.iv_invite_attendee_arrow)
    ImageView mIvArrow;

    private static final int ICON_WIDTH = 32;
    private static final int ICON_MARGIN_LEFT = 12;
    private static final int ARROW_WIDTH = 13;
    private static final int ARROW_MARGIN_LEFT = 11;

    private static final int TEMP_ID = 100;

    public MultiMeetingAttendeeContainer(Context context) {
        // Passing null attrs sends code-built instances down the same path as XML inflation, so
        // both get identical setup.
        this(context, null);
    }

    public MultiMeetingAttendeeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // When the iS check reports true, aD is called with the same arguments and the method
        // returns early, skipping inflation and binding and leaving every bound field null.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40084, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40084, new Class[0], Void.TYPE);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With this container as root, the inflated content becomes its children and inflate
        // returns the container itself.
        View view = inflater.inflate(R.layout.view_meeting_attendee_container, this);
        // Because the inflated view is this container, target and source are the same object here;
        // this call must follow inflate or the required-view lookups find nothing.
        ButterKnife.bind(view, this);
    }
}
