/*
 * Binds one call or meeting row of the main tab list. A call shows the other user's avatar, a name
 * colored by whether it was accepted, and an in or out arrow. A meeting shows a calendar or
 * meeting logo, an optional external tag and a join button. The title and time labels get widths
 * set by hand from measured text, so they leave room for the tag, the join button, the arrow and a
 * running timer. The row width is worked out once in the constructor, bindData shows or hides the
 * arrow before sizing the time label, and recycle stops the timer.
 */
package com.ss.android.vc.meeting.module.tab.main.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.ee.bear.facade.common.widget.RoundImageView;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCDeviceUtils;
import com.ss.android.vc.common.utils.VCImageUtils;
import com.ss.android.vc.entity.UserAction;
import com.ss.android.vc.meeting.module.tab.interfaces.IVcTabMainRvClickListener;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabItemModel;
import com.ss.android.vc.meeting.module.tab.view.TimerTextView;

/**
 * 主tab 通话Item
 */
public class VcItemViewHolder extends AbstractVcViewHolder {

    private static final String TAG = VcItemViewHolder.class.getSimpleName();
    private RoundImageView avatarRoundImg;
    private ImageView avatarImg;
    private View joinBtn;
    private TextView titleTv;
    private TextView externalTagTv;
    private ImageView callImg;
    private TextView timeTv;
    private TimerTextView timerTv;
    private View placeHoderView;

    /**
     * Pixel width kept free for the external tag: the measured label text, rounded to the nearest
     * pixel, plus 15dp of padding.
     */
    private int externalTagWidth;
    /**
     * Width shared by the title row and the time row: the screen width minus 92dp. It is computed
     * once per holder and reused on every bind.
     */
    private int topLayoutWidth;

    public VcItemViewHolder(View parentView) {
        super(parentView);
        avatarRoundImg = parentView.findViewById(R.id.img_avatar_round);
        avatarImg = parentView.findViewById(R.id.img_avatar);
        joinBtn = parentView.findViewById(R.id.btn_join);
        titleTv = parentView.findViewById(R.id.tv_title);
        externalTagTv = parentView.findViewById(R.id.view_tag_external);
        callImg = parentView.findViewById(R.id.img_arrow_call);
        timeTv = parentView.findViewById(R.id.tv_time);
        timerTv = parentView.findViewById(R.id.tv_time_counter);
        placeHoderView = parentView.findViewById(R.id.layout_placeholder);

        externalTagWidth = (int) (externalTagTv.getPaint().measureText(parentView.getContext()
                        .getResources().getString(R.string.View_G_ExternalLabel)) + 0.5)
                + VCCommonUtils.dp2px(15);

        topLayoutWidth = VCDeviceUtils.getScreenWidth() - VCCommonUtils.dp2px(92);
    }

    @Override
    public void bindData(VcMainTabItemModel itemModel, IVcTabMainRvClickListener listener) {
        // Only normal items carry call or meeting data; for any other item the views are left as
        // they were.
        if (!itemModel.isNormalItem()) {
            return;
        }
        // While the item needs a refresh, the placeholder covers the row and none of the other
        // views are rebound.
        if (itemModel.isNeedRefresh()) {
            placeHoderView.setVisibility(View.VISIBLE);
        } else {
            placeHoderView.setVisibility(View.GONE);
            if (itemModel.isCall()) {
                externalTagTv.setVisibility(View.GONE);
                joinBtn.setVisibility(View.GONE);
                avatarRoundImg.setVisibility(View.VISIBLE);
                avatarImg.setVisibility(View.INVISIBLE);

                // The user arrives through a callback. With no user, the title gets the full row
                // width and its text is not changed.
                itemModel.loadCallAvatarUser(videoChatUser -> {
                    if (videoChatUser == null) {
                        updateMeetingTitleWidth("", false, false);
                    } else {
                        titleTv.setText(videoChatUser.getName());
                        // A call never shows the tag or the join button, so the title may take up
                        // to the whole row width.
                        updateMeetingTitleWidth(videoChatUser.getName(), false, false);
                        VCImageUtils.loadAvatar(videoChatUser.getAvatarKey(),
                                        videoChatUser.getType(),
                                        avatarRoundImg,
                                        VCCommonUtils.dp2px(48),
                                        VCCommonUtils.dp2px(48));
                    }
                });
                // A call the user did not accept gets its title in the red color; any other call
                // uses the normal text color.
                if (itemModel.getVcMeetingAbbrInfo().getUserAction() == UserAction.USER_NOTACCEPT) {
                    titleTv.setTextColor(UIHelper.getColor(R.color.lkui_R500));
                } else {
                    titleTv.setTextColor(UIHelper.getColor(R.color.lkui_N900));
                }
                callImg.setVisibility(View.VISIBLE);
                callImg.setImageResource(itemModel.isCallFromSelf() ? R.drawable.vc_ic_tab_call_out
                        : R.drawable.vc_ic_tab_call_in);

                String timeDesc = itemModel.getTimeDesc();
                timeTv.setText(timeDesc);

                // This must run after the call arrow is made visible, because the time width
                // reserves the arrow gap only when callImg is visible.
                updateTimer(itemModel, timeDesc);
            } else {
                // Calls and meetings share these views in reused holders, so both paths set every
                // visibility they depend on.
                externalTagTv.setVisibility(itemModel.isExternal() ? View.VISIBLE : View.GONE);
                joinBtn.setVisibility(itemModel.shouldShowJoinBtn() ? View.VISIBLE : View.GONE);
                // A new listener is set on every bind, replacing the one from the item this holder
                // showed before.
                joinBtn.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (listener != null) {
                            listener.onJoinMeeting(itemModel);
                        }
                    }
                });
                avatarRoundImg.setVisibility(View.INVISIBLE);
                avatarImg.setVisibility(View.VISIBLE);
                if (itemModel.isCalendarMeeting()) {
                    avatarImg.setBackgroundResource(R.drawable.bg_main_tab_avatar_calendar_bg);
                    avatarImg.setImageResource(R.drawable.ic_tab_logo_calenadar);
                } else {
                    avatarImg.setBackgroundResource(R.drawable.bg_main_tab_avatar_meeting_bg);
                    avatarImg.setImageResource(R.drawable.ic_tab_logo_meeting);
                }
                // Example: with the external tag and the join button both shown, the title is
                // capped at topLayoutWidth minus externalTagWidth minus 5dp minus 76dp. A shorter
                // title keeps its measured width.
                updateMeetingTitleWidth(itemModel.getMeetingTitle(), itemModel.isExternal(), itemModel.shouldShowJoinBtn());
                titleTv.setTextColor(UIHelper.getColor(R.color.lkui_N900));
                titleTv.setText(itemModel.getMeetingTitle());

                // The arrow is hidden before updateTimer, so the time label reserves no arrow gap.
                callImg.setVisibility(View.GONE);

                String timeDesc = itemModel.getTimeDesc();
                timeTv.setText(timeDesc);
                updateTimer(itemModel, timeDesc);
            }
        }

    }

    /**
     * A running timer resizes the time label each time its text changes, because a wider timer
     * leaves less room for the time description.
     */
    private void updateTimer(VcMainTabItemModel vcMainTabItemModel, String timeDesc) {
        if (vcMainTabItemModel.needShowTimer()) {
            timerTv.setVisibility(View.VISIBLE);
            timerTv.setTimeChangeListener(newTime -> {
                updateTimeWidth(newTime, timeDesc, vcMainTabItemModel.shouldShowJoinBtn());
            });
            // The count starts from the meeting's start time.
            timerTv.startTimer(vcMainTabItemModel.getVcMeetingAbbrInfo().getStartTime());
        } else {
            timerTv.setVisibility(View.GONE);
            updateTimeWidth("", timeDesc, vcMainTabItemModel.shouldShowJoinBtn());
        }
    }

    /**
     * Sets timeTv's width. When there is no timer and no join button, it gets the full row width
     * minus the 16dp arrow gap. Otherwise it gets its measured text width, capped by the room left
     * after the join button (76dp) and the timer (an 18dp gap plus its measured text).
     */
    private void updateTimeWidth(String timer, String timeDesc, boolean showJoinBtn) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) timeTv.getLayoutParams();
        int startSpace = callImg.getVisibility() == View.VISIBLE ? VCCommonUtils.dp2px(16) : 0;
        if (TextUtils.isEmpty(timer) && !showJoinBtn) {
            layoutParams.width = topLayoutWidth - startSpace;
        } else {
            int maxContentWidth = topLayoutWidth - startSpace;
            if (showJoinBtn) {
                maxContentWidth -= VCCommonUtils.dp2px(76);
            }
            if (!TextUtils.isEmpty(timer)) {
                maxContentWidth -= VCCommonUtils.dp2px(18);
                maxContentWidth -= (int) (timerTv.getPaint().measureText(timer) + 0.5);
            }
            // Example: arrow visible, no join button, and timer text measuring 40px give a cap of
            // topLayoutWidth - 16dp - 18dp - 40. A shorter description keeps its measured width.
            layoutParams.width = Math.min((int) (timeTv.getPaint().measureText(timeDesc) + 0.5), maxContentWidth);
        }
        timeTv.setLayoutParams(layoutParams);
    }

    /**
     * Same scheme for the title. With neither tag nor join button, it gets the full row width.
     * Otherwise it gets its measured width, capped after taking off the tag width plus a 5dp gap
     * and the 76dp join button.
     */
    private void updateMeetingTitleWidth(String title, boolean isExternal, boolean showJoinBtn) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleTv.getLayoutParams();
        if (!isExternal && !showJoinBtn) {
            layoutParams.width = topLayoutWidth;
        } else {
            int maxMeetingTitleWidth = this.topLayoutWidth;
            if (isExternal) {
                maxMeetingTitleWidth = maxMeetingTitleWidth - externalTagWidth - VCCommonUtils.dp2px(5);
            }
            if (showJoinBtn) {
                maxMeetingTitleWidth = maxMeetingTitleWidth - VCCommonUtils.dp2px(76);
            }
            // Adding 0.5 before the int cast rounds the measured float width to the nearest pixel.
            layoutParams.width = Math.min((int) (titleTv.getPaint().measureText(title) + 0.5),
                    maxMeetingTitleWidth);
        }
        titleTv.setLayoutParams(layoutParams);
    }

    @Override
    public void recycle() {
        // The timer is stopped before the base class recycles the holder.
        timerTv.stopTimer();
        super.recycle();
    }
}
