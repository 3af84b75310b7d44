/*
 * Turns search results into rows. onCreateViewHolder inflates the item layout with the context
 * given at construction. onBindViewHolder lets the one shared binder fill the row, then sets the
 * name and hooks the call button. The meeting and the callback go both to the binder and to the
 * button's click, which sends the invitation for the meeting's current video chat and then tells
 * the callback.
 */
package com.ss.android.vc.meeting.module.selectinvitee.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.lark.base.adapter.LarkRecyclerViewBaseAdapter;
import com.ss.android.vc.R;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.searchInvite.VCInviteView;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;
import com.ss.android.vc.net.request.VcBizSender;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The rows of the in-meeting invite search: each found person by name with a call button, bound
 * by InviteParticipantItemBinder. A tap on the call button rings the person in the meeting and
 * closes the search.
 */
public class InviteParticipantSearchAdapter extends LarkRecyclerViewBaseAdapter<InviteParticipantItemViewHolder, InviteSelectBean> {

    private final Context mContext;
    private final Meeting mMeeting;
    private final VCInviteView.ISearchViewInteractCallback mCallback;
    private final InviteParticipantItemBinder mBinder;

    public InviteParticipantSearchAdapter(Context context, Meeting meeting, VCInviteView.ISearchViewInteractCallback callback) {
        mContext = context;
        mMeeting = meeting;
        mCallback = callback;
        mBinder = new InviteParticipantItemBinder(context, meeting, callback);
    }

    @NonNull
    @Override
    public InviteParticipantItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.videochat_invite_participant_item, viewGroup, false);
        return new InviteParticipantItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteParticipantItemViewHolder holder, int position) {
        InviteSelectBean bean = getItem(position);
        mBinder.bindData(holder, bean);
        // Set after bindData, so this name is what the row shows even if the binder also wrote
        // that view.
        holder.mMemberNameTV.setText(bean.getName());
        // The listener captures this bean, and each rebind replaces the listener, so a recycled
        // row calls the person it now shows.
        holder.mCallBtn.setOnClickListener(v -> {
            // Invites one person into the meeting's video chat, with an empty second list. start
            // gets no callback here, so the outcome is not observed and the search callback runs
            // at once.
            VcBizSender.inviteVideoChat(Collections.singletonList(bean.getId()), new ArrayList<>(),
                    mMeeting.getVideoChat().getId()).start();
            mCallback.onCallBtnClick();
        });
    }
}
