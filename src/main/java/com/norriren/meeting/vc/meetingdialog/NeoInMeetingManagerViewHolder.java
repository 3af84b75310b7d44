/*
 * Holds the views of the in-meeting management panel. The constructor finds the bottom container
 * in a root view, inflates the manager layout into it, and keeps references to the lock switch,
 * mute buttons, host control bar, divider and invite controls. Both invite buttons forward clicks
 * to one listener, set through setOnInviteClickListener. updateInviteVisibility uses three flags
 * to decide whether the host control bar, the inline invite button or the separate invite
 * container is shown.
 */
package com.norriren.meeting.vc.meetingdialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.button.LKUISwitchButton;
import com.ss.android.vc.R;

public class NeoInMeetingManagerViewHolder {
    public static IMoss quickRedirect;
    private View hostControlBar;
    public View dividerView;
    public View inviteContainer;
    public ViewGroup bottomContainer;
    public LKUISwitchButton lockSwitch;
    public View layoutMuteOnEntry;
    public View muteAllButton;
    public View unmuteAllButton;
    /**
     * Points at whichever invite button updateInviteVisibility last chose as the visible one,
     * starting as btn_invite.
     */
    private View inviteButton;
    /**
     * Shared by both invite buttons; it is null until setOnInviteClickListener is called, and
     * clicks before then do nothing.
     */
    private View.OnClickListener clickListener;

    private void initViews() {
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 10806, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 10806, new Class[0], Void.TYPE);
        } else {
            // attachToRoot is true, so the layout's views become children of bottomContainer, and
            // the lookups below find them there.
            LayoutInflater.from(this.bottomContainer.getContext()).inflate(R.layout.neo_meeting_manager_layout, this.bottomContainer, true);
            this.hostControlBar = this.bottomContainer.findViewById(R.id.host_control_bar);
            this.dividerView = this.bottomContainer.findViewById(R.id.divider_view);
            this.lockSwitch = (LKUISwitchButton)this.bottomContainer.findViewById(R.id.switcher_lock);
            this.layoutMuteOnEntry = this.bottomContainer.findViewById(R.id.layout_muteonentry);
            this.muteAllButton = this.bottomContainer.findViewById(R.id.btn_mute_all);
            this.unmuteAllButton = this.bottomContainer.findViewById(R.id.btn_unmute_all);
            this.inviteButton = this.bottomContainer.findViewById(R.id.btn_invite);
            this.inviteContainer = this.bottomContainer.findViewById(R.id.invite_container);
            this.bottomContainer.findViewById(R.id.btn_invite).setOnClickListener((v) -> {
                this.onInviteClick(v);
            });
            this.bottomContainer.findViewById(R.id.btn_invite2).setOnClickListener((v) -> {
                this.onInvite2Click(v);
            });
        }
    }

    public NeoInMeetingManagerViewHolder(View rootView) {
        // rootView must contain cl_bottom_container; otherwise findViewById returns null and
        // initViews fails with a NullPointerException on getContext.
        this.bottomContainer = (ViewGroup)rootView.findViewById(R.id.cl_bottom_container);
        this.initViews();
    }

    private void onInvite2Click(View v) {
        if (MossProxy.iS(new Object[]{v}, this, quickRedirect, false, 10808, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, quickRedirect, false, 10808, new Class[]{View.class}, Void.TYPE);
        } else {
            if (this.clickListener != null) {
                this.clickListener.onClick(v);
            }

        }
    }

    private void onInviteClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, quickRedirect, false, 10809, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, quickRedirect, false, 10809, new Class[]{View.class}, Void.TYPE);
        } else {
            if (this.clickListener != null) {
                this.clickListener.onClick(v);
            }

        }
    }

    /**
     * btnShareInvisibleSwitch overrides the other flags and hides both the host control bar and
     * the invite container. Without it, isMeetingShare shows the host bar, and
     * shouldShowHostControlBar chooses btn_invite over the separate container. Example: (true,
     * false, false) shows the host bar and the container, hides btn_invite and makes btn_invite2
     * the invite button.
     */
    public void updateInviteVisibility(boolean isMeetingShare, boolean btnShareInvisibleSwitch, boolean shouldShowHostControlBar) {
        if (MossProxy.iS(new Object[]{new Byte(isMeetingShare ? (byte)1 : 0), new Byte(btnShareInvisibleSwitch ? (byte)1 : 0), new Byte(shouldShowHostControlBar ? (byte)1 : 0)}, this, quickRedirect, false, 10807, new Class[]{Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isMeetingShare ? (byte)1 : 0), new Byte(btnShareInvisibleSwitch ? (byte)1 : 0), new Byte(shouldShowHostControlBar ? (byte)1 : 0)}, this, quickRedirect, false, 10807, new Class[]{Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else if (btnShareInvisibleSwitch) {
            this.hostControlBar.setVisibility(View.GONE);
            this.inviteContainer.setVisibility(View.GONE);
        } else if (isMeetingShare) {
            this.hostControlBar.setVisibility(View.VISIBLE);
            if (shouldShowHostControlBar) {
                this.inviteContainer.setVisibility(View.GONE);
                this.bottomContainer.findViewById(R.id.btn_invite).setVisibility(View.VISIBLE);
                this.inviteButton = this.bottomContainer.findViewById(R.id.btn_invite);
            } else {
                this.inviteContainer.setVisibility(View.VISIBLE);
                this.bottomContainer.findViewById(R.id.btn_invite).setVisibility(View.GONE);
                this.inviteButton = this.bottomContainer.findViewById(R.id.btn_invite2);
            }
        } else {
            // Outside a share, the host bar is hidden and the container is shown, while btn_invite
            // keeps whatever visibility it already had.
            this.hostControlBar.setVisibility(View.GONE);
            this.inviteContainer.setVisibility(View.VISIBLE);
            this.inviteButton = this.bottomContainer.findViewById(R.id.btn_invite2);
        }

    }

    public void setOnInviteClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
