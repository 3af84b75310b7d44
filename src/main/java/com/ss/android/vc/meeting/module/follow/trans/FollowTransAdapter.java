/*
 * Lists the on-the-call participants of a meeting, minus this device's entry, so one can be picked
 * to share. The constructor takes the participants, follow control and trigger scene from the
 * meeting and the activity. If the meeting or its data is null, it stops early and the list stays
 * empty. Binding fills a name, avatar and mobile icon for each row. Tapping a row logs a meeting
 * or call event according to the scene, then shows a confirm dialog on the main thread for a
 * participant that can follow, or a toast saying the user cannot share.
 */
package com.ss.android.vc.meeting.module.follow.trans;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCDialogUtils;
import com.ss.android.vc.common.utils.VCImageUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.model.MeetingData;
import com.ss.android.vc.meeting.module.follow.FollowControl;
import com.ss.android.vc.net.service.VideoChatUser;
import com.ss.android.vc.statistics.event.CallOnTheCallEvent;
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent;

import java.util.List;

public class FollowTransAdapter extends RecyclerView.Adapter<FollowTransAdapter.TransPresenterListViewHolder> {

    private Activity activity;
    private FollowTransPresenterView mView;
    /**
     * Stays null unless the constructor finds participants, and getItemCount treats null as zero
     * rows.
     */
    private List<Participant> mParticipants;
    private MeetingData mMeetingData;
    private Meeting mMeeting;
    /**
     * Read from the intent extra follow_activity_trigger_scene, it picks which statistics event a
     * tap sends, and a tap sends none when it matches neither scene.
     */
    private String mScene;

    private FollowControl mFollowControl;

    public FollowTransAdapter(Activity activity, FollowTransPresenterView view, Meeting meeting) {
        this.activity = activity;
        this.mView = view;

        // This early return leaves mMeeting, mParticipants and mFollowControl null, so the adapter
        // shows no rows.
        if (meeting == null || meeting.getMeetingData() == null) {
            return;
        }

        mMeeting = meeting;
        mMeetingData = mMeeting.getMeetingData();
        List<Participant> participantList = mMeetingData.getParticipants();
        // getOnTheCallParticipants is called only for a non-empty list, and otherwise
        // mParticipants stays null.
        if (!CollectionUtils.isEmpty(participantList)) {
            mParticipants = mMeetingData.getOnTheCallParticipants(participantList);
        }

        mFollowControl = mMeeting.getFollowControl();

        if (activity != null && activity.getIntent() != null) {
            mScene = activity.getIntent().getStringExtra("follow_activity_trigger_scene");
        }

        // Runs last, after mParticipants is set, so this device's entry is gone before the first
        // bind.
        removeSelf();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public TransPresenterListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(VcContextDeps.getAppContext()).inflate(R.layout.follow_trans_presenter_list_item, parent, false);
        TransPresenterListViewHolder holder = new TransPresenterListViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TransPresenterListViewHolder holder, int position) {
        if (CollectionUtils.isEmpty(mParticipants)) {
            return;
        }

        Participant participant = mParticipants.get(position);

        // The icon shows only for MOBILE devices and is hidden otherwise, so a recycled row never
        // keeps the previous state.
        if (participant.getDeviceType() == Participant.DeviceType.MOBILE) {
            holder.mobileIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mobileIcon.setVisibility(View.GONE);
        }

        DialogInterface.OnClickListener cancelListener = (dialog, which) -> dialog.dismiss();
        DialogInterface.OnClickListener confirmListener = (dialog, which) -> {
        };

        String userId = participant.getId();
        // Name and avatar are cleared first because holders are recycled, and without this a row
        // whose user or avatar key is missing would show the previous participant.
        holder.userName.setText("");
        holder.userImageView.setImageDrawable(null);
        if (!TextUtils.isEmpty(userId)) {
            if (mMeetingData != null) {
                VideoChatUser user = mMeetingData.getVideoChatUser(userId);
                if (user != null) {
                    holder.userName.setText(user.getName());
                    if (!TextUtils.isEmpty(user.getAvatarKey())) {
                        // Avatars load at 32 dp square, converted to pixels.
                        VCImageUtils.loadAvatar(user.getAvatarKey(), user.getType(), holder.userImageView, VCCommonUtils.dp2px(32.0), VCCommonUtils.dp2px(32.0));
                    }
                }
            }

        }

        // The listener keeps this row's participant for the event ids, and the dialog title reads
        // the name from holder.userName at tap time.
        holder.itemView.setOnClickListener(v -> {
            if (mMeeting == null) {
                return;
            }

            if ("follow_scene_meeting".equals(mScene)) {
                MeetingOnTheCallEvent.sendFollowAssignPresent(participant.getId(), participant.getDeviceId(), mMeeting.getVideoChat());
            } else if ("follow_scene_call".equals(mScene)) {
                CallOnTheCallEvent.sendFollowAssignPresent(participant.getId(), participant.getDeviceId(), mMeeting.getVideoChat());
            }

            if (participant.getCapabilities().isFollow()) {
                // Posted to the main looper so the dialog is shown on the UI thread, and it is
                // skipped when the activity is null.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (activity != null) {
                        VCDialogUtils.showWithTitle(activity, UIHelper.getString(R.string.View_VM_AssignToShareQuestionNameBraces, holder.userName.getText()),
                                2, R.string.View_G_CancelButton, cancelListener,
                                R.string.View_G_ConfirmButton, confirmListener, false);
                    }
                });
            } else {
                VCToastUtils.showInMeetingToast(R.string.View_VM_UserCannotShare);
            }

        });
    }

    @Override
    public int getItemCount() {
        return mParticipants == null ? 0 : mParticipants.size();
    }

    public static class TransPresenterListViewHolder extends RecyclerView.ViewHolder {
        LKUIRoundedImageView userImageView;
        TextView userName;
        ImageView mobileIcon;

        TransPresenterListViewHolder(@NonNull View view) {
            super(view);
            userImageView = view.findViewById(R.id.user_image);
            userName = view.findViewById(R.id.user_name);
            mobileIcon = view.findViewById(R.id.mobile_icon);
        }
    }

    // Drops this device's own entry from the participant list
    private void removeSelf() {
        // Returns right after the first removal, so at most one entry is dropped and the loop
        // never indexes past the shortened list.
        if (!CollectionUtils.isEmpty(this.mParticipants)) {
            int size = this.mParticipants.size();

            Participant participant;
            for (int i = 0; i < size; ++i) {
                participant = this.mParticipants.get(i);
                if (participant != null && VideoChatModuleDependency.getDeviceId().equals(participant.getDeviceId())) {
                    this.mParticipants.remove(participant);
                    return;
                }
            }
        }
    }
}
