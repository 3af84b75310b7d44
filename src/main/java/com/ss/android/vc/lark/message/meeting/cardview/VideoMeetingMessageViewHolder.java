/*
 * Wraps one inflated video-meeting card layout in a RecyclerView holder whose subviews ButterKnife
 * binds. create inflates the layout, fixes the card's width in desktop mode and builds the holder.
 * The constructor stores the holder as the root view's tag, which lets getViewHolder recover it
 * from that view later. Both static methods first ask MossProxy whether to return its result in
 * place of their own body.
 */
package com.ss.android.vc.lark.message.meeting.cardview;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.floatbubble.FBMeatureUtil;
import com.ss.android.lark.desktopmode.utils.DesktopUtil;
import com.ss.android.vc.R;
import com.ss.android.vc.common.widget.avatarlist.VcCrescentAvatarListView;
import com.ss.android.vc.dependency.VcContextDeps;

import java.lang.ref.WeakReference;

public class VideoMeetingMessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Static and passed into every MossProxy call below; no code in this class assigns it.
     */
    public static IMoss changeQuickRedirect;
    public final View itemView;
    /**
     * Weak self-reference, created once in the constructor.
     */
    public final WeakReference<VideoMeetingMessageViewHolder> reference;

    /**
     * These fields stay null until ButterKnife.bind runs in the constructor, and each id must
     * exist in the view given to it.
     */
    @BindView(R.id.cl_meeting_card_container)
    public ConstraintLayout meetingCardContainer;

    @BindView(R.id.fl_meet_number)
    public LinearLayout meetNumberContainer;

    @BindView(R.id.tv_meet_number)
    public TextView meetNumberView;

    @BindView(R.id.ll_bottom_container)
    public LinearLayout bottomContainer;

    @BindView(R.id.ll_event_info_container)
    public LinearLayout eventInfoContainer;

    @BindView(R.id.ll_join_info_container)
    public LinearLayout joinInfoContainer;

    @BindView(R.id.view_join_info_icon)
    public View joinInfoIcon;

    @BindView(R.id.tv_join_info_text)
    public TextView joinInfoTextView;

    @BindView(R.id.vc_crescent_avatar_list_view)
    public VcCrescentAvatarListView crescentAvatarListView;

    @BindView(R.id.tv_meeting_title)
    public TextView meetingTitleView;

    @BindView(R.id.tv_meeting_time)
    public TextView meetingTimeView;

    public VideoMeetingMessageViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // getViewHolder depends on this tag, and it replaces any tag the view already had.
        itemView.setTag(this);
        this.reference = new WeakReference<>(this);
        // Binding runs last, after itemView and reference are set.
        ButterKnife.bind(this, itemView);
    }

    public static VideoMeetingMessageViewHolder getViewHolder(View view) {
        // When iS reports true, the value from aD is returned and the tag lookup is skipped.
        if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 36653, new Class[]{View.class}, VideoMeetingMessageViewHolder.class)) {
            return (VideoMeetingMessageViewHolder) MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 36653, new Class[]{View.class}, VideoMeetingMessageViewHolder.class);
        }
        // Gives null if the view was never tagged, and the cast fails if the tag is some other
        // type.
        return (VideoMeetingMessageViewHolder) view.getTag();
    }

    public static VideoMeetingMessageViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        if (MossProxy.iS(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 36654, new Class[]{LayoutInflater.class, ViewGroup.class}, VideoMeetingMessageViewHolder.class)) {
            return (VideoMeetingMessageViewHolder) MossProxy.aD(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 36654, new Class[]{LayoutInflater.class, ViewGroup.class}, VideoMeetingMessageViewHolder.class);
        }
        // The parent only supplies layout params, so the view is not attached to it here.
        View view = inflater.inflate(R.layout.video_meeting_share_card, parent, false);
        // In desktop mode the card gets a fixed width of 380dp
        if (DesktopUtil.isDesktopMode(VcContextDeps.getAppContext())) {
            int curDeskMinWidth = FBMeatureUtil.dpToPx(VcContextDeps.getAppContext(), 380);
            // This cast requires a parent whose generated layout params are
            // FrameLayout.LayoutParams.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            // The params object is changed in place before the view is attached, so
            // setLayoutParams is not called.
            params.width = curDeskMinWidth;
        }
        return new VideoMeetingMessageViewHolder(view);
    }
}
