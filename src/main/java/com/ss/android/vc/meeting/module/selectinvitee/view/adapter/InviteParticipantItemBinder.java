/*
 * Fills one invite-search row from an InviteSelectBean. The generic bindData casts its arguments
 * and hands them to the typed overload, which runs five steps in a fixed order: avatar, in-meeting
 * animation, tag icons, description, and the call-state views. The call-state step reads the live
 * participant list and the settings from the Meeting given at construction. From these it decides
 * whether this person is ringing, joined, callable or blocked by a full meeting. Each set* helper
 * sets the visibility of the call, cancel, calling and joined views so that exactly one of the
 * four shows.
 */
package com.ss.android.vc.meeting.module.selectinvitee.view.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ss.android.lark.chat.export.entity.chatter.IChatterDesc;
import com.ss.android.lark.pb.videoconference.v1.SearchViewParticipantsResponse;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.util.UIUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCImageUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.ChatterMeetingStatus;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.entity.VideoChatSettings;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.searchInvite.VCInviteView;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;

import java.util.List;

public class InviteParticipantItemBinder implements IDataBinder {

    private static final String TAG = InviteParticipantItemBinder.class.getSimpleName();

    private Context mContext;
    private Meeting mMeeting;
    private VCInviteView.ISearchViewInteractCallback mSearchViewInteractCallback;

    public InviteParticipantItemBinder(Context context, Meeting meeting, VCInviteView.ISearchViewInteractCallback searchViewInteractCallback) {
        this.mContext = context;
        this.mMeeting = meeting;
        this.mSearchViewInteractCallback = searchViewInteractCallback;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, Object o) {
        // Casts without checking, so a holder or item of another type throws ClassCastException
        // here.
        bindData((InviteParticipantItemViewHolder) holder, (InviteSelectBean) o);
    }

    public void bindData(InviteParticipantItemViewHolder holder, InviteSelectBean bean) {
        showAvatar(holder, bean);
        showVideoing(holder, bean);
        showIcons(holder, bean);
        showDescription(holder, bean);
        showCallingStatus(holder, bean);
    }

    private void showAvatar(InviteParticipantItemViewHolder holder, InviteSelectBean bean) {
        // Rooms get a 96 dp square avatar and everyone else gets 48 dp. The same size is passed as
        // width and height, and the participant type passed along is ROOM or LARK_USER to match.
        int avatarSize = VCCommonUtils.dp2px(bean.isRoom() ? 96 : 48);
        VCImageUtils.loadAvatar(bean.getAvatarKey(),
                bean.isRoom() ? ParticipantType.ROOM : ParticipantType.LARK_USER,
                holder.mSingleAvatarIV,
                avatarSize, avatarSize);
    }

    private void showVideoing(InviteParticipantItemViewHolder holder, InviteSelectBean bean) {
        ChatterMeetingStatus status = bean.getMeetingStatus();
        // Only room rows show the in-meeting indicator. For other rows this layout is hidden.
        if (!bean.isRoom()) {
            holder.mVideoingLayout.setVisibility(View.GONE);
            holder.mVideoingIV.clearAnimation();
            return;
        }
        // Only BUSY and INMEETING start the frame animation. The image's drawable must be an
        // AnimationDrawable or the cast throws.
        if (status == ChatterMeetingStatus.BUSY || status == ChatterMeetingStatus.INMEETING) {
            holder.mVideoingLayout.setVisibility(View.VISIBLE);
            AnimationDrawable drawable = (AnimationDrawable) holder.mVideoingIV.getDrawable();
            drawable.start();
        } else {
            holder.mVideoingLayout.setVisibility(View.GONE);
            holder.mVideoingIV.clearAnimation();
        }
    }

    private void showIcons(InviteParticipantItemViewHolder holder, InviteSelectBean bean) {
        // Bot rows return before any tag is touched, so the external, do-not-disturb and on-leave
        // views keep whatever visibility they already had.
        if (bean.isBot()) {
            return;
        }
        holder.mExternalTag.setVisibility(bean.isExternal() ? View.VISIBLE : View.GONE);
        holder.mDndsturbTag.setVisibility(isInZenMode(bean) ? View.VISIBLE : View.GONE);
        SearchViewParticipantsResponse.LarkUserInfo.UserWorkStatusType workStatus = bean.getWorkStatus();
        // A null work status hides the on-leave tag, just as any status other than ON_LEAVE does.
        if (workStatus != null) {
            holder.mOnLeaveTag.setVisibility(workStatus == SearchViewParticipantsResponse.LarkUserInfo.UserWorkStatusType.ON_LEAVE ? View.VISIBLE : View.GONE);
        } else {
            holder.mOnLeaveTag.setVisibility(View.GONE);
        }
    }

    private void showDescription(InviteParticipantItemViewHolder holder, InviteSelectBean bean) {
        IChatterDesc chatterDescription = bean.getChatterDescription();
        // With no description object the text view is not changed at all; otherwise setTextOrHide
        // is given its content.
        if (null != chatterDescription) {
            UIUtils.setTextOrHide(holder.mDescriptionTV, chatterDescription.getContent(), true);
        }
    }

    private void showCallingStatus(InviteParticipantItemViewHolder holder, InviteSelectBean bean) {
        List<Participant> participants = mMeeting.getVideoChat().getParticipants();
        // With a null or empty participant list, none of the four call-state views is changed.
        if (null == participants || participants.size() == 0) {
            return;
        }
        Participant.Status currStat = Participant.Status.IDLE;
        // Takes the status of the first participant whose id equals the row's id, skipping null
        // entries and null ids. If nobody matches, the status stays IDLE.
        for (Participant participant : participants) {
            if (null == participant || null == participant.getId()) {
                continue;
            }
            if (participant.getId().equals(bean.getId())) {
                currStat = participant.getStatus();
                break;
            }
        }
        switch (currStat) {
            case IDLE:
                // setCallable runs first so the other three views are hidden and the text colour
                // is reset; setUnCallable then only swaps in the grey colour. Example: with 10
                // listed participants and a max of 10, 10 >= 10, so the button is greyed.
                setCallable(holder);
                VideoChatSettings settings = mMeeting.getVideoChat().getVideoChatSettings();
                int maxNum = settings.getMaxParticipantNum();
                // meeting is full: keep the button visible but greyed out
                if (participants.size() >= maxNum) {
                    setUnCallable(holder);
                }
                break;
            case RINGING:
                setOnCalling(holder);
                break;
            // Every status other than IDLE and RINGING shows the joined text.
            default:
                setOnJoined(holder);
                break;
        }
    }

    private boolean isInZenMode(InviteSelectBean bean) {
        long endTime = bean.getZenModeEndTime();
        long currentTime = VideoChatModuleDependency.getSettingDependency().getSyncNtpTimeMillis();
        // Compares against the synced NTP clock in milliseconds, so an end time equal to now
        // counts as out of zen mode. Example: end 5000 and now 4999 gives true.
        return endTime > currentTime;
    }

    private void setOnCalling(InviteParticipantItemViewHolder holder) {
        holder.mCallBtn.setVisibility(View.INVISIBLE);
        holder.mJoinedText.setVisibility(View.INVISIBLE);
        holder.mCallingText.setVisibility(View.VISIBLE);
        holder.mCancelBtn.setVisibility(View.INVISIBLE);
    }

    private void setOnJoined(InviteParticipantItemViewHolder holder) {
        holder.mCallBtn.setVisibility(View.INVISIBLE);
        holder.mJoinedText.setVisibility(View.VISIBLE);
        holder.mCallingText.setVisibility(View.INVISIBLE);
        holder.mCancelBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Resets the call button to the normal text colour because a reused row may still carry the
     * grey set by setUnCallable.
     */
    private void setCallable(InviteParticipantItemViewHolder holder) {
        holder.mCallBtn.setVisibility(View.VISIBLE);
        holder.mCallBtn.setTextColor(UIHelper.getResources().getColor(R.color.lkui_N00));
        holder.mJoinedText.setVisibility(View.INVISIBLE);
        holder.mCallingText.setVisibility(View.INVISIBLE);
        holder.mCancelBtn.setVisibility(View.INVISIBLE);
    }

    private void setUnCallable(InviteParticipantItemViewHolder holder) {
        holder.mCallBtn.setVisibility(View.VISIBLE);
        holder.mCallBtn.setTextColor(UIHelper.getResources().getColor(R.color.grey_4_disable));
        holder.mJoinedText.setVisibility(View.INVISIBLE);
        holder.mCallingText.setVisibility(View.INVISIBLE);
        holder.mCancelBtn.setVisibility(View.INVISIBLE);
    }

    private void setCancellable(InviteParticipantItemViewHolder holder) {
        holder.mCallBtn.setVisibility(View.INVISIBLE);
        holder.mJoinedText.setVisibility(View.INVISIBLE);
        holder.mCallingText.setVisibility(View.INVISIBLE);
        holder.mCancelBtn.setVisibility(View.VISIBLE);
    }
}
