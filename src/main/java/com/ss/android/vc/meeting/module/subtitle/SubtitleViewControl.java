/*
 * Hosts the subtitle panel inside the meeting screen. init finds the subtitle and history
 * containers in the root, adds a SubtitleView, wires its history-open button, registers with the
 * meeting's subtitle control and applies the current orientation. Subtitle pushes, status pushes,
 * setting changes and timeouts arrive through the listener methods and go to the SubtitleView, and
 * once it is opened, to the history panel. The subtitle control's loading flag is shared state:
 * openSubtitle and closeSubtitle set it, and setSubtitleViewVisiable reads it back to choose
 * between status bar and list. Bar callbacks slide the panel, and destroy unregisters and removes
 * both views.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCDeviceUtils;
import com.ss.android.vc.entity.InMeetingData;
import com.ss.android.vc.entity.MeetingSubtitleData;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.module.base.BaseViewControl;
import com.ss.android.vc.meeting.module.base.IMeetingCallPresent;
import com.ss.android.vc.statistics.event.CallOnTheCallEvent;
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent;

public class SubtitleViewControl extends BaseViewControl implements IMeetingSubtitleListener {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "SubtitleViewControl";

    /**
     * Container from the root layout that holds the SubtitleView. onOrientation sets its height,
     * and it is the view that slides with the bar.
     */
    private FrameLayout mSubtitleContent;

    /**
     * Container for the history panel. Having a child here means history is open, which
     * onBackPressed checks.
     */
    private FrameLayout mHisContent;
    private SubtitleView mSubtitleView;

    @Override
    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41360, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41360, new Class[0], Void.TYPE);
            return;
        }
        // These lookups need the root container from BaseViewControl, so init must run after
        // super(present), as the constructor arranges.
        mSubtitleContent = (FrameLayout) getRootContainer().findViewById(R.id.subtitle_content);
        mHisContent = (FrameLayout) getRootContainer().findViewById(R.id.history_content);

        mSubtitleView = new SubtitleView(mPresent);
        mSubtitleContent.addView(mSubtitleView);
        // Each tap builds a fresh history panel and sends a statistics event for CALL or MEET
        // meetings; other types send none. The new panel replaces any panel already in
        // mHisContent.
        mSubtitleView.setHisOpenListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 41373, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 41373, new Class[]{View.class}, Void.TYPE);
                return;
            }
            mHistoryContent = new SubtitleHistoryContent(getContext());
            if (getMeeting().getMeetingType() == VideoChat.Type.CALL) {
                CallOnTheCallEvent.sendSubtitleEvent(getMeeting().getVideoChat());
            } else if (getMeeting().getMeetingType() == VideoChat.Type.MEET) {
                MeetingOnTheCallEvent.sendSubtitleEvent(getMeeting().getVideoChat());
            }
            mHisContent.removeAllViews();
            mHisContent.addView(mHistoryContent);
            // The panel is added even without meeting data, but it is initialised only when data
            // exists.
            if (getMeeting().getMeetingData() != null) {
                mHistoryContent.init(getMeeting());
            }

        });

        // Registration comes after mSubtitleView exists, because pushes are passed straight to it.
        getMeeting().getSubtitleControl().addSubtitleListener(this);
        // startScreenShare is false here, so SubtitleView only sets its margin and does not
        // reload.
        onOrientation(VCDeviceUtils.isLandscape(VCCommonUtils.getActivity(mPresent.getVcContext())), false);

    }

    public SubtitleViewControl(IMeetingCallPresent present) {
        super(present);
        this.init();
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41361, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41361, new Class[0], Void.TYPE);
            return;
        }
        // Unregistered first so that no push reaches views being torn down.
        getMeeting().getSubtitleControl().removeSubtitleListener(this);
        mSubtitleContent.removeAllViews();
        mHisContent.removeAllViews();

        if (mSubtitleView != null) {
            mSubtitleView.uninit();
        }

    }

    public void openSubtitle(boolean isShowHisFloat) {
        if (MossProxy.iS(new Object[]{isShowHisFloat ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 41362, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isShowHisFloat ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 41362, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Loading is set before the view is shown, so setSubtitleViewVisiable reads true and shows
        // the status bar instead of the list.
        if (isShowHisFloat) {
            getMeeting().getSubtitleControl().setSubtitleLoading(true);
        }
        if (mSubtitleView != null) {
            setSubtitleViewVisiable(true);
        }
    }

    public void closeSubtitle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41363, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41363, new Class[0], Void.TYPE);
            return;
        }
        // Only clears the shared loading flag. Panel visibility is changed by
        // onSubtitleSettingChange.
        getMeeting().getSubtitleControl().setSubtitleLoading(false);
    }

    public SubtitleView getSubtitleView() {
        return mSubtitleView;
    }


    /**
     * Null until the history-open button is first tapped. After that each tap replaces it with a
     * new panel, and onPushMeetingSubtitle feeds it new subtitles.
     */
    public SubtitleHistoryContent mHistoryContent;

    private void setSubtitleViewVisiable(boolean visiable) {
        if (MossProxy.iS(new Object[]{visiable ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 41364, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{visiable ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 41364, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "setSubtitleViewVisible: " + visiable);
        // Brings the panel's slide offset in line with the current bar state before visibility
        // changes.
        if (isBarVisible()) {
            this.onBarAppearStart();
        } else {
            this.onBarDisappearStart();
        }

        // INVISIBLE rather than GONE keeps the panel's space in the layout.
        mSubtitleView.setVisibility(visiable ? View.VISIBLE : View.INVISIBLE);
        // Chooses the status bar or the list from the subtitle control's loading flag.
        mSubtitleView.changeSubtitleLoading(getMeeting().getSubtitleControl().isSubtitleLoading());

    }


    @Override
    public void onPushMeetingSubtitle(MeetingSubtitleData data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 41365, new Class[]{MeetingSubtitleData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 41365, new Class[]{MeetingSubtitleData.class}, Void.TYPE);
            return;
        }
        // A push goes to the live panel, and also to the history panel if one has been opened.
        if (mSubtitleView != null && mSubtitleView.getSubtitleProvider() != null) {
            mSubtitleView.onPushMeetingSubtitle(data);
        }

        if (mHistoryContent != null) {
            mHistoryContent.addNewSubtitle(data);
        }
    }

    @Override
    public void onPushSubtitleStatus(InMeetingData.SubtitleStatusData data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 41366, new Class[]{InMeetingData.SubtitleStatusData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 41366, new Class[]{InMeetingData.SubtitleStatusData.class}, Void.TYPE);
            return;
        }
        mSubtitleView.onPushSubtitleStatus(data);

    }

    @Override
    public void onSubtitleSettingChange(boolean isSub, String srcLang, String targetLang) {
        if (MossProxy.iS(new Object[]{isSub ? (byte) 1 : (byte) 0, srcLang, targetLang}, this, changeQuickRedirect, false, 41367, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isSub ? (byte) 1 : (byte) 0, srcLang, targetLang}, this, changeQuickRedirect, false, 41367, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onSubtitleSettingChange"
                + ", isOn: " + isSub + ", sutitleLang: " + srcLang + ", spokenLang:" + targetLang);
        // Panel visibility follows the on/off setting. The language arguments are only logged.
        setSubtitleViewVisiable(isSub);
    }

    @Override
    public void onSubtitleTimeout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41368, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41368, new Class[0], Void.TYPE);
            return;
        }
        if (mSubtitleView != null) {
            // Clears the subtitles on screen; the history panel is not touched here.
            mSubtitleView.clearSubtitle();

        }
    }

    @Override
    public void onOrientation(boolean land, boolean startScreenShare) {
        if (MossProxy.iS(new Object[]{land ? (byte) 1 : (byte) 0, startScreenShare ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 41369, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{land ? (byte) 1 : (byte) 0, startScreenShare ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 41369, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        int height = land ? VCDeviceUtils.getShortEdge() : VCDeviceUtils.getLongEdge();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mSubtitleContent.getLayoutParams();
        // Landscape gives three minimum item heights and portrait a quarter of the long screen
        // edge. For example, with a long edge of 2000 px the portrait body is 500 px, and with a
        // 40 px header the total is 540 px.
        if (land) {
            lp.height = VCCommonUtils.getDimenPx(R.dimen.subtitle_item_height_min) * 3;
        } else {
            lp.height = height / 4;
        }
        // The header height is added in both orientations.
        lp.height += VCCommonUtils.getDimenPx(R.dimen.subtitle_header_height);
        mSubtitleContent.setLayoutParams(lp);

        // Forwards the same flags so the history panel and SubtitleView adjust themselves after
        // the container has been resized.
        if (mHistoryContent != null) {
            mHistoryContent.onOrientation(land, startScreenShare);
        }
        if (mSubtitleView != null) {
            mSubtitleView.onOrientation(land, startScreenShare);
        }

    }

    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41370, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41370, new Class[0], Void.TYPE);
            return;
        }
        // Back is forwarded only while a history panel is attached and has been created. Otherwise
        // nothing happens here.
        if (mHisContent.getChildCount() > 0) {
            if (mHistoryContent != null) {
                mHistoryContent.onBackPressed();
            }
        }
    }

    @Override
    public void onBarAppearStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41371, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41371, new Class[0], Void.TYPE);
            return;
        }
        // Slides the panel back to its resting position when the bar appears, over the bar
        // animation duration.
        mSubtitleContent.animate()
                .setDuration(VCCommonUtils.getValueInt(R.integer.vc_bar_ani_duration))
                .translationY(0)
                .start();

    }

    @Override
    public void onBarDisappearStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41372, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41372, new Class[0], Void.TYPE);
            return;
        }
        // Shifts the panel by subtitle_view_ani_distance when the bar disappears, with the same
        // duration as onBarAppearStart.
        mSubtitleContent.animate()
                .setDuration(VCCommonUtils.getValueInt(R.integer.vc_bar_ani_duration))
                .translationY(VCCommonUtils.getDimenPx(R.dimen.subtitle_view_ani_distance))
                .start();
    }

}
