/*
 * Adapts a flat list of ParticipantItem rows into a list view where participant rows and count
 * header rows share one inflated layout. resetAll replaces the rows, keeps the previous list for
 * per-position comparison, and works out once whether the local device is the host. getView binds
 * at once when the meeting data already holds the participant's user record; otherwise it fetches
 * the record, binds when it arrives and schedules a delayed refresh. bindData chooses labels,
 * icons, buttons and click handlers from the participant's status, the local device's role and the
 * meeting type. The call and cancel buttons send invite or cancel requests.
 */
package com.ss.android.vc.meeting.module.meetingdialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.norriren.meeting.vc.MeasureListView;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCImageUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantRole;
import com.ss.android.vc.entity.ParticipantSettings;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.entity.Room;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatSettings;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.net.service.UserInfoService;
import com.ss.android.vc.net.service.VideoChatUser;
import com.ss.android.vc.net.service.VideoChatUserService;
import com.ss.android.vc.statistics.event.MeetingInviteEvent;
import com.ss.android.vc.statistics.event.MeetingSuggestListEvent;
import com.ss.android.vc.statistics.event.MeetingUserListEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are identified by device id against VideoChatModuleDependency.getDeviceId(), so "me" means
 * this device, not any device signed in as the same user.
 */
public class ParticipantListAdapter extends BaseAdapter {
    public static IMoss changeQuickRedirect;
    static final String TAG = "ParticipantListAdapter";
    /**
     * Current rows, in display order. resetAll fills it from the list it is given, and getCount
     * and getView read only this list.
     */
    private List<ParticipantItem> participants = new ArrayList();
    /**
     * Snapshot of participants taken at the start of each resetAll. bindData compares the row at
     * the same position in both lists to decide whether the name width must be measured again.
     */
    private List<ParticipantItem> lastParticipants = new ArrayList();
    /**
     * Recomputed on every resetAll; canModifiedByMe reads it, so button states reflect the host
     * flag as of the last reset, not the live meeting data.
     */
    private boolean isMeHost = false;
    private Activity activity;
    private Meeting meeting;
    /**
     * Bound to the main looper, so the refresh posted from the user-info callback always runs
     * notifyDataSetChanged on the UI thread, whichever thread delivers that callback.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared Runnable instance so removeCallbacks can cancel a pending refresh; several lookups
     * finishing within 20 ms collapse into one notifyDataSetChanged.
     */
    private Runnable notifyRefresh = () -> {
        this.notifyDataSetChanged();
    };

    /**
     * Checked in getView; while it reports measuring, rows are returned unbound.
     */
    private MeasureListView mMeasureListView;

    /**
     * No rows exist until resetAll is called; before that getCount is 0.
     */
    public ParticipantListAdapter(Activity activity, Meeting meeting, MeasureListView listViewMeasure) {
        this.activity = activity;
        this.meeting = meeting;
        this.mMeasureListView = listViewMeasure;
    }

    /**
     * Null input is treated as an empty list: the old rows still move into lastParticipants, the
     * count logged is 0 and the list redraws empty.
     */
    public void resetAll(List<ParticipantItem> participants) {
        if (MossProxy.iS(new Object[]{participants}, this, changeQuickRedirect, false, 38908, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{participants}, this, changeQuickRedirect, false, 38908, new Class[]{List.class}, Void.TYPE);
        } else {
            // The snapshot must be taken before participants is cleared; reversing the order would
            // leave lastParticipants empty, and every row would then re-measure its name width.
            this.lastParticipants.clear();
            this.lastParticipants.addAll(this.participants);
            this.participants.clear();
            // Cleared first so a host flag from a previous reset does not survive when no row now
            // qualifies.
            this.isMeHost = false;
            if (participants != null) {
                for (ParticipantItem participant : participants) {
                    this.participants.add(participant);
                    // All three conditions must hold on one row: host flag set, device id equals
                    // this device's, and the meeting type is MEET. A host row in any other meeting
                    // type leaves isMeHost false.
                    if (participant.participant != null && participant.participant.is_host() && this.isMe(participant.participant) && this.meeting.getVideoChat().getType() == VideoChat.Type.MEET) {
                        this.isMeHost = true;
                    }
                }
            }

            Logger.i(TAG, "resetAll " + (participants != null ? participants.size() : 0));
            // Redraws every visible row; getView then pairs each position with its entry in the
            // fresh lastParticipants snapshot.
            this.notifyDataSetChanged();
        }
    }

    /**
     * Header rows count too: two participants under one header give a count of 3.
     */
    public int getCount() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38909, new Class[0], Integer.TYPE) ? (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38909, new Class[0], Integer.TYPE) : this.participants.size();
    }

    /**
     * Delegates to getParticipantItem, so it shares that method's bounds rule.
     */
    public ParticipantItem getItem(int position) {
        return MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 38921, new Class[]{Integer.TYPE}, Object.class) ? (ParticipantItem) MossProxy.aD(new Object[]{position}, this, changeQuickRedirect, false, 38921, new Class[]{Integer.TYPE}, Object.class) : this.getParticipantItem(position);
    }

    /**
     * Position doubles as the id, so ids are not stable across resetAll calls.
     */
    public long getItemId(int position) {
        return (long)position;
    }

    public ParticipantListAdapter.ParticipantItem getParticipantItem(int position) {
        if (MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 38910, new Class[]{Integer.TYPE}, ParticipantListAdapter.ParticipantItem.class)) {
            return (ParticipantListAdapter.ParticipantItem)MossProxy.aD(new Object[]{position}, this, changeQuickRedirect, false, 38910, new Class[]{Integer.TYPE}, ParticipantListAdapter.ParticipantItem.class);
        } else {
            // This returns null only when the list is empty. Otherwise position must lie within
            // 0..getCount()-1, or get throws.
            return this.participants.size() > 0 ? this.participants.get(position) : null;
        }
    }

    /**
     * Unlike getParticipantItem, this tolerates positions past the end. With 3 old rows, position
     * 5 returns null, which bindData treats as "different participant" and re-measures the name.
     */
    public ParticipantListAdapter.ParticipantItem getLastItem(int position) {
        if (MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 38911, new Class[]{Integer.TYPE}, ParticipantListAdapter.ParticipantItem.class)) {
            return (ParticipantListAdapter.ParticipantItem)MossProxy.aD(new Object[]{position}, this, changeQuickRedirect, false, 38911, new Class[]{Integer.TYPE}, ParticipantListAdapter.ParticipantItem.class);
        } else {
            return this.lastParticipants.size() > position ? this.lastParticipants.get(position) : null;
        }
    }

    /**
     * Two view types: participant rows (item type 0) and header rows (item types 1 and 2 share
     * type 1).
     */
    public int getViewTypeCount() {
        return 2;
    }

    public int getItemViewType(int position) {
        if (MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 38912, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[]{position}, this, changeQuickRedirect, false, 38912, new Class[]{Integer.TYPE}, Integer.TYPE);
        } else {
            // Item type 0 maps to view type 0; types 1 and 2 both map to 1. The list view recycles
            // only within a view type, so a header row is never rebound as a participant row and
            // the reverse.
            return this.getParticipantItem(position).type == 0 ? 0 : 1;
        }
    }

    /**
     * Looks up every child view once and stores the holder as the view's tag, so getView on a
     * recycled view reads the tag instead of calling findViewById again.
     */
    private ParticipantListAdapter.ViewHolder createViewHolder(View convertView, int type) {
        if (MossProxy.iS(new Object[]{convertView, type}, this, changeQuickRedirect, false, 38913, new Class[]{View.class, Integer.TYPE}, ParticipantListAdapter.ViewHolder.class)) {
            return (ParticipantListAdapter.ViewHolder)MossProxy.aD(new Object[]{convertView, type}, this, changeQuickRedirect, false, 38913, new Class[]{View.class, Integer.TYPE}, ParticipantListAdapter.ViewHolder.class);
        } else {
            ParticipantListAdapter.ViewHolder viewHolder = new ParticipantListAdapter.ViewHolder();
            viewHolder.itemLayout = (ConstraintLayout)convertView.findViewById(R.id.participant_list_item);
            viewHolder.lottieView = (LottieAnimationView)convertView.findViewById(R.id.participant_lottie);
            viewHolder.thumbnailImageView = (LKUIRoundedImageView)convertView.findViewById(R.id.participant_thumbnail);
            viewHolder.busingLayout = (FrameLayout)convertView.findViewById(R.id.participant_busing_layout);
            viewHolder.busingImageView = (ImageView)convertView.findViewById(R.id.participant_busing_image);
            viewHolder.nameLayout = (ConstraintLayout)convertView.findViewById(R.id.participant_name_area);
            viewHolder.nameTextView = (TextView)convertView.findViewById(R.id.participant_name);
            viewHolder.nameExtTextView = (TextView)convertView.findViewById(R.id.participant_name_ext);
            viewHolder.descTextView = (TextView)convertView.findViewById(R.id.description);
            viewHolder.cameraImageView = (ImageView)convertView.findViewById(R.id.participant_camera);
            viewHolder.microphoneImageView = (ImageView)convertView.findViewById(R.id.participant_microphone);
            viewHolder.callTextView = (TextView)convertView.findViewById(R.id.participant_call);
            viewHolder.cancelTextView = (TextView)convertView.findViewById(R.id.participant_cancel);
            viewHolder.titleTextView = (TextView)convertView.findViewById(R.id.participant_list_item_title);
            // The view type is stored on the holder but is not read anywhere in the code shown.
            viewHolder.mItemType = type;
            convertView.setTag(viewHolder);
            return viewHolder;
        }
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{position, view, viewGroup}, this, changeQuickRedirect, false, 38914, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View)MossProxy.aD(new Object[]{position, view, viewGroup}, this, changeQuickRedirect, false, 38914, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        } else {
            Object convertView;
            ParticipantListAdapter.ViewHolder viewHolder;
            if (view == null) {
                // Inflated with a null parent, so layout params from the item XML's root are not
                // applied against the list's parent.
                convertView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_participant_list_item, null);
                viewHolder = this.createViewHolder((View)convertView, this.getItemViewType(position));
            } else {
                // A recycled view always carries a holder, because every inflated view passes
                // through createViewHolder, which sets the tag.
                viewHolder = (ParticipantListAdapter.ViewHolder)view.getTag();
                convertView = view;
            }
            // Returned before any binding; the view handed out may still show whatever the
            // recycled row last held.
            if (mMeasureListView.isMeasuring()) {
                return (View) convertView;
            }
            // Taken from the snapshot at the same position, not matched by participant id; if rows
            // shifted, a different person may sit there and the width check in bindData
            // re-measures.
            ParticipantItem lastItem = getLastItem(position);
            ParticipantItem item = this.getParticipantItem(position);
            // Only participant rows need a user record; header rows go straight to bindData with a
            // null user.
            if (item.type == 0) {
                final ParticipantListAdapter.ParticipantItem finalItem = item;
                final ParticipantItem finalLastItem = lastItem;
                final ViewHolder finalViewHolder = viewHolder;
                // The cached record, if present, lets the row bind synchronously with no network
                // or service call.
                VideoChatUser meetingUser = this.meeting.getMeetingData().getVideoChatUser(item.participant.getId());
                // The field names and click handlers are cleared here because bindData, in the
                // async path, only runs once the record arrives.
                if (meetingUser == null) {
                    // A placeholder avatar is set and the name and click actions are cleared first
                    // so a recycled row does not show or act on the previous participant while the
                    // lookup runs.
                    viewHolder.thumbnailImageView.setImageDrawable(VcContextDeps.getAppContext().getDrawable(R.drawable.guest_avatar));
                    viewHolder.nameTextView.setText("");
                    viewHolder.itemLayout.setOnClickListener(null);
                    viewHolder.callTextView.setOnClickListener(null);
                    viewHolder.cancelTextView.setOnClickListener(null);
                    // The lambda captures the holder, item and last item of this bind; if the view
                    // is recycled for another row before the reply, the holder it writes into may
                    // no longer show this participant.
                    UserInfoService.getUserInfoById(item.participant.getId(), item.participant.getParticipantType(), (user) -> {
                        if (MossProxy.iS(new Object[]{finalItem, finalViewHolder, finalLastItem, user}, this, changeQuickRedirect, false, 38924, new Class[]{ParticipantItem.class, ViewHolder.class, ParticipantItem.class, VideoChatUser.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{finalItem, finalViewHolder, finalLastItem, user}, this, changeQuickRedirect, false, 38924, new Class[]{ParticipantItem.class, ViewHolder.class, ParticipantItem.class, VideoChatUser.class}, Void.TYPE);
                        } else {
                            // A null reply, or one whose id differs from the row's participant, is
                            // dropped and the row keeps its placeholder.
                            if (user != null && user.getId().equals(finalItem.participant.getId())) {
                                // Stored in meeting data, which is where getView reads users from,
                                // so later binds of this participant can take the synchronous
                                // branch.
                                this.meeting.getMeetingData().setVideoChatUser(user);
                                this.bindData(finalViewHolder, finalItem, user, finalLastItem);
                                // Cancels any pending refresh before posting again. Five replies 5
                                // ms apart produce one redraw about 20 ms after the last, not
                                // five.
                                this.mainHandler.removeCallbacks(this.notifyRefresh);
                                this.mainHandler.postDelayed(this.notifyRefresh, 20L);
                            }
                        }
                    });
                } else {
                    // The synchronous path; no placeholder is shown and no refresh is scheduled.
                    this.bindData(viewHolder, item, meetingUser, lastItem);
                }
            } else {
                // Header rows are bound with a null user, which bindData only dereferences for
                // type 0 items.
                this.bindData(viewHolder, item, null, lastItem);
            }
            return (View)convertView;
        }
    }

    /**
     * Sets every view state each time, because recycled holders keep whatever the previous row
     * left: visibility, colors, alpha and listeners.
     */
    private void bindData(final ParticipantListAdapter.ViewHolder viewHolder, final ParticipantListAdapter.ParticipantItem item, VideoChatUser meetingUser, final ParticipantListAdapter.ParticipantItem lastItem) {
        if (MossProxy.iS(new Object[]{viewHolder, item, meetingUser, lastItem}, this, changeQuickRedirect, false, 38915, new Class[]{ParticipantListAdapter.ViewHolder.class, ParticipantListAdapter.ParticipantItem.class, VideoChatUser.class, ParticipantListAdapter.ParticipantItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{viewHolder, item, meetingUser, lastItem}, this, changeQuickRedirect, false, 38915, new Class[]{ParticipantListAdapter.ViewHolder.class, ParticipantListAdapter.ParticipantItem.class, VideoChatUser.class, ParticipantListAdapter.ParticipantItem.class}, Void.TYPE);
        } else {
            // When no current user is available the whole bind is skipped, leaving the recycled
            // view as it was.
            VideoChatUser user = VideoChatUserService.getCurrentUser();
            if (viewHolder != null && item != null && user != null) {
                Drawable background;
                // Rows the local device can act on get the pressable selector; all others, headers
                // included, get a transparent background.
                if (this.canBePressed(item)) {
                    background = this.activity.getDrawable(R.drawable.participant_list_item_selector);
                } else {
                    background = this.activity.getDrawable(R.color.lkui_transparent);
                }

                viewHolder.itemLayout.setBackground(background);
                // Type 0 is a participant row; types 1 and 2 are headers that hide the row layout
                // and show only the title.
                if (item.type == 0) {
                    viewHolder.itemLayout.setVisibility(View.VISIBLE);
                    viewHolder.titleTextView.setVisibility(View.GONE);
                    Participant participant = item.participant;
                    // True when this device is the interviewee and the row belongs to anyone else;
                    // the real identity is then replaced with a generic interviewer avatar and
                    // label.
                    boolean isInterviewLive = this.isMyRoleInterviewee() && participant != null && participant.getParticipantRole() != ParticipantRole.INTERVIEWEE;
                    if (isInterviewLive) {
                        VCImageUtils.load(R.drawable.icon_interviewer_avatar, viewHolder.thumbnailImageView);
                        viewHolder.nameTextView.setText(R.string.View_M_Interviewer);
                    } else {
                        // Avatar is requested at 32 dp square, converted to pixels by dp2px.
                        VCImageUtils.loadAvatar(meetingUser.getAvatarKey(), meetingUser.getType(), viewHolder.thumbnailImageView, VCCommonUtils.dp2px(32.0), VCCommonUtils.dp2px(32.0));
                        // Room rows show "floor-room" as the name and the building as a second
                        // line, e.g. floorName "3F" and name "Alpha" give "3F-Alpha".
                        if (meetingUser.isRoom()) {
                            viewHolder.descTextView.setVisibility(View.VISIBLE);
                            Room room = meetingUser.getRoom();
                            viewHolder.nameTextView.setText(String.format("%s-%s", room.location.floorName, room.name));
                            viewHolder.descTextView.setText(room.location.buildingName);
                        } else {
                            String name = meetingUser.getName();
                            // A non-empty nickname on the participant takes precedence over the
                            // user record's name.
                            if (participant != null && !TextUtils.isEmpty(participant.getNickname())) {
                                name = participant.getNickname();
                            }

                            viewHolder.nameTextView.setText(name);
                            viewHolder.descTextView.setVisibility(View.GONE);
                        }
                    }

                    // Three cases follow: on the call (media icons), ringing (animation and
                    // cancel) and any other status (call button). Each sets its own visibilities
                    // so leftovers from a recycled row are overwritten.
                    Participant.Status status = participant.getStatus();
                    if (status == Participant.Status.ON_THE_CALL) {
                        viewHolder.lottieView.setVisibility(View.GONE);
                        viewHolder.busingLayout.setVisibility(View.GONE);
                        viewHolder.busingImageView.clearAnimation();
                        // Text colors are reset here because a ringing bind may have dimmed them
                        // on the same recycled view.
                        viewHolder.nameTextView.setTextColor(this.activity.getResources().getColor(R.color.lkui_N00));
                        viewHolder.nameExtTextView.setTextColor(this.activity.getResources().getColor(R.color.lkui_N00));
                        // The host label is shown only in MEET meetings; in other meeting types a
                        // host row falls through to the plain "me" or hidden case.
                        if (participant.is_host() && this.meeting.getVideoChat().getType() == VideoChat.Type.MEET) {
                            viewHolder.nameExtTextView.setVisibility(View.VISIBLE);
                            // The local host sees "me" if it is the interviewee, otherwise "host,
                            // me". For another device's host row the label is hidden when that
                            // host's role is interviewee.
                            if (participant.getDeviceId().equals(VideoChatModuleDependency.getDeviceId())) {
                                if (this.isMyRoleInterviewee()) {
                                    viewHolder.nameExtTextView.setText(R.string.View_M_MeParentheses);
                                } else {
                                    viewHolder.nameExtTextView.setText(R.string.View_M_HostMeParentheses);
                                }
                            } else {
                                viewHolder.nameExtTextView.setText(R.string.View_M_HostParentheses);
                                if (participant.getParticipantRole() == ParticipantRole.INTERVIEWEE) {
                                    viewHolder.nameExtTextView.setVisibility(View.GONE);
                                } else {
                                    viewHolder.nameExtTextView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (participant.getDeviceId().equals(VideoChatModuleDependency.getDeviceId())) {
                            viewHolder.nameExtTextView.setVisibility(View.VISIBLE);
                            viewHolder.nameExtTextView.setText(R.string.View_M_MeParentheses);
                        } else {
                            viewHolder.nameExtTextView.setVisibility(View.GONE);
                        }

                        // Camera and microphone icons replace the call and cancel buttons for rows
                        // on the call.
                        viewHolder.cameraImageView.setVisibility(View.VISIBLE);
                        viewHolder.microphoneImageView.setVisibility(View.VISIBLE);
                        viewHolder.callTextView.setVisibility(View.GONE);
                        viewHolder.cancelTextView.setVisibility(View.GONE);
                        ParticipantSettings ps = participant.getParticipantSettings();
                        ParticipantSettings.EquipmentStatus cameraStatus = ps.getCameraStatus();
                        // Alpha is reset to full before the mute check, since a recycled view may
                        // still carry the dimmed 0.3 value.
                        viewHolder.cameraImageView.setAlpha(1.0F);
                        // The icon drawable reflects two things: mute state, and whether this
                        // device may change it (canModifiedByMe picks the interactive selector
                        // over the disabled image).
                        if (ps.isCameraMuted()) {
                            viewHolder.cameraImageView.setImageResource(this.canModifiedByMe(participant) ? R.drawable.participant_list_camera_mute_selector : R.drawable.participant_list_camera_mute_disabled);
                            // Only a muted camera can be dimmed; it is dimmed when its equipment
                            // status is neither NORMAL nor UNKNOWN.
                            if (cameraStatus != ParticipantSettings.EquipmentStatus.NORMAL && cameraStatus != ParticipantSettings.EquipmentStatus.UNKNOWN) {
                                viewHolder.cameraImageView.setAlpha(0.3F);
                            }
                        } else {
                            viewHolder.cameraImageView.setImageResource(this.canModifiedByMe(participant) ? R.drawable.participant_list_camera_unmute_selector : R.drawable.participant_list_camera_unmute_disabled);
                        }

                        ParticipantSettings.EquipmentStatus microphoneStatus = ps.getMicrophoneStatus();
                        viewHolder.microphoneImageView.setAlpha(1.0F);
                        // Same rule as the camera: selector or disabled by permission, dimmed to
                        // 0.3 only when muted with a status other than NORMAL or UNKNOWN.
                        if (ps.isMicrophoneMuted()) {
                            viewHolder.microphoneImageView.setImageResource(this.canModifiedByMe(participant) ? R.drawable.participant_list_microphone_mute_selector : R.drawable.participant_list_microphone_mute_disabled);
                            if (microphoneStatus != ParticipantSettings.EquipmentStatus.NORMAL && microphoneStatus != ParticipantSettings.EquipmentStatus.UNKNOWN) {
                                viewHolder.microphoneImageView.setAlpha(0.3F);
                            }
                        } else {
                            viewHolder.microphoneImageView.setImageResource(this.canModifiedByMe(participant) ? R.drawable.participant_list_microphone_unmute_selector : R.drawable.participant_list_microphone_unmute_disabled);
                        }

                    } else if (status == Participant.Status.RINGING) {
                        // Ringing rows show the animation and a dimmed "calling" tag, and hide the
                        // media icons and the call button.
                        viewHolder.lottieView.setVisibility(View.VISIBLE);
                        viewHolder.busingLayout.setVisibility(View.GONE);
                        viewHolder.busingImageView.clearAnimation();
                        viewHolder.nameTextView.setTextColor(this.activity.getResources().getColor(R.color.lkui_N500));
                        viewHolder.nameExtTextView.setTextColor(this.activity.getResources().getColor(R.color.lkui_N500));
                        viewHolder.nameExtTextView.setVisibility(View.VISIBLE);
                        viewHolder.nameExtTextView.setText(R.string.View_G_CallingEllipsis);
                        viewHolder.cameraImageView.setVisibility(View.GONE);
                        viewHolder.microphoneImageView.setVisibility(View.GONE);
                        viewHolder.callTextView.setVisibility(View.GONE);
                        // Cancel is offered to the host device in a MEET meeting, or to whichever
                        // device sent the invite; everyone else sees it hidden.
                        if (VideoChatModuleDependency.getDeviceId().equals(this.meeting.getMeetingData().getHostDeviceId()) && this.meeting.getVideoChat().getType() == VideoChat.Type.MEET) {
                            viewHolder.cancelTextView.setVisibility(View.VISIBLE);
                        } else if (VideoChatModuleDependency.getDeviceId().equals(participant.getInviterDeviceId())) {
                            viewHolder.cancelTextView.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.cancelTextView.setVisibility(View.GONE);
                        }

                        // The listener is attached whether or not the button is visible; a hidden
                        // view receives no taps.
                        viewHolder.cancelTextView.setOnClickListener((view) -> {
                            if (MossProxy.iS(new Object[]{participant, view}, this, changeQuickRedirect, false, 38923, new Class[]{Participant.class, View.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{participant, view}, this, changeQuickRedirect, false, 38923, new Class[]{Participant.class, View.class}, Void.TYPE);
                            } else {
                                // The request takes separate user and room id lists; exactly one
                                // of them gets this participant's id, or neither.
                                List<String> userIds = new ArrayList();
                                List<String> roomIds = new ArrayList();
                                // LARK_USER and NEO_USER go in the user list and ROOM in the room
                                // list. For any other type both lists stay empty, yet the event
                                // and request below still go out.
                                if (participant.getParticipantType() == ParticipantType.LARK_USER || participant.getParticipantType() == ParticipantType.NEO_USER) {
                                    userIds.add(participant.getId());
                                } else if (participant.getParticipantType() == ParticipantType.ROOM) {
                                    roomIds.add(participant.getId());
                                } else {
                                    Logger.i(TAG, "cancelInviteVideoChat guest!!!");
                                }

                                Logger.i(TAG, "cancelInviteVideoChat user_id = " + participant.getId());
                                // The statistics event is sent before the request starts, so it is
                                // recorded even when the request later fails.
                                MeetingUserListEvent.sendCancelEvent(participant.getId(), meeting.getVideoChat());
                                // Targets the meeting by the id held in meeting data; the result
                                // is only logged on success and the list is not changed here.
                                VcBizSender.cancelInviteVideoChat(userIds, roomIds, this.meeting.getMeetingData().getId()).start(new IVcGetDataCallback<String>() {
                                    public static IMoss changeQuickRedirect;

                                    public void onSuccess(String data) {
                                        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 38925, new Class[]{String.class}, Void.TYPE)) {
                                            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 38925, new Class[]{String.class}, Void.TYPE);
                                        } else {
                                            Logger.i(ParticipantListAdapter.TAG, "cancelInviteVideoChat success");
                                        }
                                    }

                                    public void onError(VcErrorResult errorResult) {
                                        if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 38926, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                                            MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 38926, new Class[]{VcErrorResult.class}, Void.TYPE);
                                        } else {
                                            Logger.i(ParticipantListAdapter.TAG, "cancelInviteVideoChat error: " + errorResult.toString());
                                            // When the error already produced a toast elsewhere,
                                            // no second toast is shown.
                                            if (!errorResult.isToastShown) {
                                                // Codes 10008 and 10009 get the generic
                                                // connection-error text; any other code is put in
                                                // the message, e.g. 500 is shown as error_code 500.
                                                if (errorResult.getErrorCode() != 10008 && errorResult.getErrorCode() != 10009) {
                                                    VCToastUtils.showInMeetingToast(UIHelper.mustacheFormat(R.string.View_VM_OperationFailedCodeErrorCode, "error_code", Integer.toString(errorResult.getErrorCode())));
                                                } else {
                                                    VCToastUtils.showInMeetingToast(R.string.View_G_ConnectionError);
                                                }
                                            }

                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        // Rows neither on the call nor ringing show only the call button; the
                        // cancel button is hidden.
                        viewHolder.lottieView.setVisibility(View.GONE);
                        viewHolder.busingLayout.setVisibility(View.GONE);
                        viewHolder.busingImageView.clearAnimation();
                        viewHolder.nameTextView.setTextColor(this.activity.getResources().getColor(R.color.lkui_N00));
                        viewHolder.nameExtTextView.setVisibility(View.GONE);
                        viewHolder.cameraImageView.setVisibility(View.GONE);
                        viewHolder.microphoneImageView.setVisibility(View.GONE);
                        viewHolder.cancelTextView.setVisibility(View.GONE);
                        viewHolder.callTextView.setVisibility(View.VISIBLE);
                        // The call button starts a fresh invite for this participant, after two
                        // early exits and a capacity check.
                        viewHolder.callTextView.setOnClickListener((view) -> {
                            if (MossProxy.iS(new Object[]{new Byte((byte) 0), participant, view}, this, changeQuickRedirect, false, 38922, new Class[]{Boolean.TYPE, Participant.class, View.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{new Byte((byte) 0), participant, view}, this, changeQuickRedirect, false, 38922, new Class[]{Boolean.TYPE, Participant.class, View.class}, Void.TYPE);
                            } else {
                                boolean isBusy = false;
                                if (isBusy) {
                                    VCToastUtils.showInMeetingToast(participant.getParticipantType() == ParticipantType.ROOM ? R.string.View_M_MeetingRoomBusy : R.string.View_M_UserBusy);
                                } else {
                                    // 获取有效与会人
                                    List<Participant> validParticipantList = this.meeting.getMeetingData().getValidParticipantList();
                                    // With no valid participant list the tap does nothing at all:
                                    // no toast, no event, no request.
                                    if (validParticipantList == null || validParticipantList.size() == 0) {
                                        return;
                                    }

                                    // Without settings there is no maximum to check against, so
                                    // the tap is ignored as well.
                                    VideoChatSettings settings = this.meeting.getMeetingData().getVideoChatSettings();
                                    if (settings == null) {
                                        return;
                                    }

                                    // The limit is inclusive: with a maximum of 50 and 50 valid
                                    // participants the invite is refused, the limit toast shows 50
                                    // and a limit event is recorded.
                                    if (validParticipantList.size() >= settings.getMaxParticipantNum()) {
                                        Logger.i(TAG, "participants reach to limit max count braces");
                                        VCToastUtils.showInMeetingToast(UIHelper.mustacheFormat(R.string.View_M_ParticipantLimitInfoPlanNameMaxCountBraces, "max_count", settings.getMaxParticipantNum() + ""));
                                        MeetingInviteEvent.sendSelectLimited(meeting.getVideoChat());
                                    } else {
                                        // Same two-list request shape as cancel, filled by a
                                        // different mapping.
                                        List<String> userIds = new ArrayList();
                                        List<String> roomIds = new ArrayList();
                                        // LARK_USER, NEO_USER and NEO_GUEST_USER count as users
                                        // here; every other type, ROOM included, is sent as a room
                                        // id. The cancel mapping above lists only LARK_USER and
                                        // NEO_USER as users.
                                        if (participant.getParticipantType() == ParticipantType.LARK_USER || participant.getParticipantType() == ParticipantType.NEO_USER || participant.getParticipantType() == ParticipantType.NEO_GUEST_USER) {
                                            userIds.add(participant.getId());
                                        } else {
                                            roomIds.add(participant.getId());
                                        }

                                        Logger.i(TAG, "inviteVideoChat user_id = " + participant.getId());
                                        // Two statistics events, for the user list and the
                                        // suggestion list, are sent before the request, whatever
                                        // its outcome.
                                        MeetingUserListEvent.sendCallingEvent(participant.getId(), meeting.getVideoChat());
                                        MeetingSuggestListEvent.sendCallEvent(participant.getId(), meeting.getVideoChat());
                                        // The response only drives logging and toasts; the list
                                        // itself is not updated from it.
                                        VcBizSender.inviteVideoChat(userIds, roomIds, this.meeting.getMeetingData().getId()).start(new IVcGetDataCallback<String>() {
                                            public static IMoss changeQuickRedirect;

                                            public void onSuccess(String data) {
                                                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 38928, new Class[]{String.class}, Void.TYPE)) {
                                                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 38928, new Class[]{String.class}, Void.TYPE);
                                                } else {
                                                    Logger.i(ParticipantListAdapter.TAG, "inviteVideoChat success");
                                                }
                                            }

                                            public void onError(VcErrorResult errorResult) {
                                                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 38929, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                                                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 38929, new Class[]{VcErrorResult.class}, Void.TYPE);
                                                } else {
                                                    Logger.i(ParticipantListAdapter.TAG, "inviteVideoChat error: " + errorResult.toString());
                                                    if (!errorResult.isToastShown) {
                                                        // Same split as cancel, written as a negated
                                                        // condition: 10008 or 10009 give the
                                                        // connection-error text, and any other code is shown
                                                        // in the message.
                                                        if (!(errorResult.getErrorCode() != 10008 && errorResult.getErrorCode() != 10009)) {
                                                            VCToastUtils.showInMeetingToast(R.string.View_G_ConnectionError);
                                                        } else {
                                                            VCToastUtils.showInMeetingToast(UIHelper.mustacheFormat(R.string.View_VM_OperationFailedCodeErrorCode, "error_code", Integer.toString(errorResult.getErrorCode())));
                                                        }
                                                    }

                                                }
                                            }
                                        });
                                    }

                                }
                            }
                        });
                    }

                    // The name cap matters only when a tag sits beside the name; with no tag, the
                    // name may take the full row.
                    if (viewHolder.nameExtTextView.getVisibility() == View.VISIBLE) {
                        // The name width is recomputed only when this row now shows a different
                        // participant than before the last resetAll or than the one this view last
                        // measured (per isSameParticipant), or
                        // when the width still holds the 10000dp value set while the tag was
                        // hidden. Otherwise the width from the earlier layout pass is kept, which
                        // avoids adding a layout listener on every rebind.
                        if (lastItem == null || !this.isSameParticipant(participant, lastItem.participant) || !this.isSameParticipant(participant, viewHolder.widthParticipant) || viewHolder.nameTextView.getMaxWidth() == VCCommonUtils.dp2px(10000.0D)) {
                            // Records which participant this holder measured for, so the next bind
                            // can skip measuring when the same participant appears again.
                            viewHolder.widthParticipant = participant;
                            // A 100 dp cap holds until layout runs, keeping a long name from
                            // pushing the tag off the row in the first frame.
                            viewHolder.nameTextView.setMaxWidth(VCCommonUtils.dp2px(100.0D));
                            // One-shot listener: it fires on the next global layout, when the name
                            // area and the tag have real widths.
                            viewHolder.nameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                public static IMoss changeQuickRedirect;

                                public void onGlobalLayout() {
                                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38931, new Class[0], Void.TYPE)) {
                                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38931, new Class[0], Void.TYPE);
                                    } else {
                                        // Widths are in pixels, read after layout. A 300 px name
                                        // area with a 90 px tag leaves the name a 210 px maximum.
                                        int layoutWidth = viewHolder.nameLayout.getWidth();
                                        // The tag is re-checked here because a later bind may have
                                        // hidden it before layout ran; a hidden tag then takes no
                                        // width.
                                        int nameExtWidth = viewHolder.nameExtTextView.getVisibility() == View.VISIBLE ? viewHolder.nameExtTextView.getWidth() : 0;
                                        viewHolder.nameTextView.setMaxWidth(layoutWidth - nameExtWidth);
                                        // Removed after the first run, so the width is set once
                                        // per measurement and does not re-run on every later
                                        // layout.
                                        viewHolder.nameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }

                                }
                            });
                        }
                    } else {
                        // Effectively no cap when the tag is hidden; this exact 10000 dp value is
                        // also what the check above looks for to force a re-measure.
                        viewHolder.nameTextView.setMaxWidth(VCCommonUtils.dp2px(10000.0D));
                    }

                    // Row clicks open ParticipantControlDialog only for participants on the call;
                    // which rows qualify depends on whether this device is the host.
                    String hostDeviceId = this.meeting.getMeetingData().getHostDeviceId();
                    // Host control applies only in MEET meetings, and only to rows whose status is
                    // ON_THE_CALL.
                    if (VideoChatModuleDependency.getDeviceId().equals(hostDeviceId) && this.meeting.getVideoChat().getType() == VideoChat.Type.MEET && status == Participant.Status.ON_THE_CALL) {
                        // A host that is also the interviewee can open the dialog only on its own
                        // row.
                        if (this.isMyRoleInterviewee()) {
                            if (VideoChatModuleDependency.getDeviceId().equals(participant.getDeviceId())) {
                                viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                                    public static IMoss changeQuickRedirect;

                                    public void onClick(View v) {
                                        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38932, new Class[]{View.class}, Void.TYPE)) {
                                            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38932, new Class[]{View.class}, Void.TYPE);
                                        } else {
                                            ParticipantControlDialog dialog = new ParticipantControlDialog(ParticipantListAdapter.this.activity, participant, ParticipantListAdapter.this.meeting);
                                            dialog.show();
                                        }
                                    }
                                });
                            } else {
                                // Cleared explicitly, since a recycled view could still hold a
                                // listener from an earlier row.
                                viewHolder.itemLayout.setOnClickListener(null);
                            }
                        } else {
                            // A host that is not the interviewee can open the dialog on every
                            // on-call row.
                            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                                public static IMoss changeQuickRedirect;

                                public void onClick(View v) {
                                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38933, new Class[]{View.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38933, new Class[]{View.class}, Void.TYPE);
                                    } else {
                                        ParticipantControlDialog dialog = new ParticipantControlDialog(ParticipantListAdapter.this.activity, participant, ParticipantListAdapter.this.meeting);
                                        dialog.show();
                                    }
                                }
                            });
                        }
                    } else if (VideoChatModuleDependency.getDeviceId().equals(participant.getDeviceId()) && status == Participant.Status.ON_THE_CALL) {
                        // Non-host devices can open the dialog only on their own on-call row.
                        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                            public static IMoss changeQuickRedirect;

                            public void onClick(View v) {
                                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38934, new Class[]{View.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38934, new Class[]{View.class}, Void.TYPE);
                                } else {
                                    ParticipantControlDialog dialog = new ParticipantControlDialog(ParticipantListAdapter.this.activity, participant, ParticipantListAdapter.this.meeting);
                                    dialog.show();
                                }
                            }
                        });
                    } else {
                        // Ringing and idle rows, and others' rows for non-hosts, get no click
                        // action.
                        viewHolder.itemLayout.setOnClickListener(null);
                    }
                } else if (item.type == 1) {
                    // "In meeting" header: the row layout is hidden and num is shown as the count,
                    // e.g. num 4 fills the number placeholder with "4".
                    viewHolder.itemLayout.setVisibility(View.GONE);
                    viewHolder.busingImageView.clearAnimation();
                    viewHolder.titleTextView.setVisibility(View.VISIBLE);
                    viewHolder.titleTextView.setText(UIHelper.mustacheFormat(R.string.View_M_AlreadyInMeetingNumberBraces, "number", String.valueOf(item.num)));
                } else if (item.type == 2) {
                    // "Suggestions" header; built the same way as the "in meeting" header with a
                    // different string.
                    viewHolder.itemLayout.setVisibility(View.GONE);
                    viewHolder.busingImageView.clearAnimation();
                    viewHolder.titleTextView.setVisibility(View.VISIBLE);
                    viewHolder.titleTextView.setText(UIHelper.mustacheFormat(R.string.View_M_SuggestionsNumberBraces, "number", String.valueOf(item.num)));
                }

            }
        }
    }

    /**
     * True only when both participants and their ids and device ids are non-null, and id, device
     * id, host flag, status and role all match. A RINGING to ON_THE_CALL change therefore counts
     * as different, which forces a new name-width measurement.
     */
    private boolean isSameParticipant(Participant oldParticipant, Participant newParticipant) {
        return MossProxy.iS(new Object[]{oldParticipant, newParticipant}, this, changeQuickRedirect, false, 38916, new Class[]{Participant.class, Participant.class}, Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[]{oldParticipant, newParticipant}, this, changeQuickRedirect, false, 38916, new Class[]{Participant.class, Participant.class}, Boolean.TYPE) : oldParticipant != null && newParticipant != null && oldParticipant.getId() != null && oldParticipant.getDeviceId() != null && newParticipant.getId() != null && newParticipant.getDeviceId() != null && oldParticipant.getId().equals(newParticipant.getId()) && oldParticipant.is_host() == newParticipant.is_host() && oldParticipant.getDeviceId().equals(newParticipant.getDeviceId()) && oldParticipant.getStatus() == newParticipant.getStatus() && oldParticipant.getParticipantRole() == newParticipant.getParticipantRole();
    }

    /**
     * Decides whether the camera and microphone icons use interactive selectors, and feeds
     * canBePressed.
     */
    private boolean canModifiedByMe(Participant participant) {
        if (MossProxy.iS(new Object[]{participant}, this, changeQuickRedirect, false, 38917, new Class[]{Participant.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{participant}, this, changeQuickRedirect, false, 38917, new Class[]{Participant.class}, Boolean.TYPE);
        } else {
            // The local device may always act on its own row, even as interviewee and even when
            // not host.
            if (this.isMe(participant)) {
                return true;
            } else {
                // For other rows it needs isMeHost from the last resetAll, and it must not be the
                // interviewee.
                return this.isMeHost ? !this.isMyRoleInterviewee() : false;
            }
        }
    }

    /**
     * Controls only the row background, not whether a click listener is set.
     */
    private boolean canBePressed(ParticipantItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 38918, new Class[]{ParticipantItem.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 38918, new Class[]{ParticipantItem.class}, Boolean.TYPE);
        } else {
            Participant participant = item.participant;
            // Header rows are never pressable.
            if (item.type != 0) {
                return false;
            } else if (participant != null) {
                Participant.Status status = participant.getStatus();
                // Ringing rows are never pressable, whoever is looking.
                if (status != null && status == Participant.Status.RINGING) {
                    return false;
                } else if (item.participantType == 1) {
                    // Items built with participantType 1 are never pressable; the three-argument
                    // constructor leaves this value at 0.
                    return false;
                } else {
                    return this.canModifiedByMe(participant);
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Null-safe: a null participant or device id gives false instead of throwing.
     */
    private boolean isMe(Participant participant) {
        return MossProxy.iS(new Object[]{participant}, this, changeQuickRedirect, false, 38919, new Class[]{Participant.class}, Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[]{participant}, this, changeQuickRedirect, false, 38919, new Class[]{Participant.class}, Boolean.TYPE) : participant != null && participant.getDeviceId() != null && participant.getDeviceId().equals(VideoChatModuleDependency.getDeviceId());
    }

    /**
     * Both conditions are needed: the meeting must come from an interview and this device's role
     * must be interviewee.
     */
    private boolean isMyRoleInterviewee() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38920, new Class[0], Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38920, new Class[0], Boolean.TYPE) : this.meeting.getMeetingSource() == VideoChat.MeetingSource.VC_FROM_INTERVIEW && this.meeting.getParticipantRole() == ParticipantRole.INTERVIEWEE;
    }

    /**
     * One list row. bindData treats type 0 as a participant row that reads participant, and types
     * 1 and 2 as header rows that read num.
     */
    public static class ParticipantItem {

        /**
         * Read only for type 0 rows; header rows may leave it null.
         */
        public Participant participant;
        /**
         * 0 is a participant row, 1 the "in meeting" header, 2 the "suggestions" header; bindData
         * leaves other values unbound.
         */
        public int type = 0;
        /**
         * Count shown in a header row's title; ignored for participant rows.
         */
        public int num = 0;
        /**
         * Read only by canBePressed, where 1 makes the row non-pressable.
         */
        public int participantType;

        /**
         * Leaves participantType at 0, the value canBePressed treats as pressable if the other
         * checks pass.
         */
        ParticipantItem(Participant openedParticipant,
                        int type, int num) {
            this.participant = openedParticipant;
            this.type = type;
            this.num = num;
            this.participantType = 0;
        }

        /**
         * Runs the three-argument constructor first, then overwrites participantType.
         */
        ParticipantItem(Participant participant, int type, int num, int participantType) {
            this(participant, type, num);
            this.participantType = participantType;
        }
    }


    /**
     * Holds the child views of one inflated row; it is stored as the row's tag and reused as the
     * view is recycled.
     */
    public class ViewHolder {
        public static IMoss changeQuickRedirect;
        private ConstraintLayout itemLayout;
        private LottieAnimationView lottieView;
        private LKUIRoundedImageView thumbnailImageView;
        private FrameLayout busingLayout;
        private ImageView busingImageView;
        private ConstraintLayout nameLayout;
        private TextView nameTextView;
        private TextView nameExtTextView;
        private TextView descTextView;
        private ImageView cameraImageView;
        private ImageView microphoneImageView;
        private TextView callTextView;
        private TextView cancelTextView;
        private TextView titleTextView;
        /**
         * The participant whose name width was last measured in this holder; compared by
         * isSameParticipant to skip repeated measuring.
         */
        private Participant widthParticipant;
        /**
         * Set from getItemViewType when the holder is created.
         */
        public int mItemType;

        private ViewHolder() {
        }
    }
}
