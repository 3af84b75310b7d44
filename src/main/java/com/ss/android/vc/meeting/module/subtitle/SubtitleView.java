/*
 * Shows live meeting subtitles in a floating panel. It inflates the subtitle layout into itself,
 * puts the SubtitleProvider's RecyclerView inside a touch-filtering wrapper, and switches between
 * a status bar and that list. Pushed subtitles and status updates arrive through
 * onPushMeetingSubtitle and onPushSubtitleStatus, which hide the status bar before showing data or
 * in place of it. Orientation callbacks set the left margin and, when the orientation really flips
 * during screen sharing, reload the cached subtitles from the meeting's subtitle control. The
 * constructor stores the presenter before init runs, because init reads its context and its cached
 * subtitles.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.ss.android.vc.meeting.module.base.IMeetingCallPresent;
import com.ss.android.vc.meeting.module.orientation.IOrientationListener;

public class SubtitleView extends FrameLayout implements IOrientationListener {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "SubtitleView@";
    private IMeetingCallPresent mPresent;
    private SubtitleProvider mSubtitleProvider;
    private FrameLayout mSubtitleContent;
    private FrameLayout mListContainer;
    private SubtitleStatusBar mLoadingSubtitle;
    /**
     * True while the current gesture is going to the wrapper's children because it hit the
     * history-open button or was a cancel. It is used to send those children a cancel once the
     * gesture moves off the button.
     */
    private boolean isHisOpenTouchMove = false;

    /**
     * Last known orientation. It is set in init from the activity and updated at the end of each
     * onOrientation, so a reload needs a real change.
     */
    private boolean isScreenLand = false;

    private void init() {
        // When MossProxy.iS returns true for this call, MossProxy.aD handles it and the body below
        // is skipped. Every method in these files starts with the same check.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41349, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41349, new Class[0], Void.TYPE);
            return;
        }
        // The layout is inflated without attaching and then added explicitly, so the findViewById
        // calls below search a tree that now holds the inflated content.
        mSubtitleContent = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.subtitle_push_view, this, false);
        addView(mSubtitleContent);

        mListContainer = (FrameLayout) findViewById(R.id.subtitle_list);
        mLoadingSubtitle = (SubtitleStatusBar) findViewById(R.id.subtitle_status_bar);
        mSubtitleProvider = new SubtitleProvider(getContext(), this);
        // Wraps the list so that only touches on the history-open button reach the list's
        // children. Other touches go to this wrapper's own onTouchEvent instead of the
        // RecyclerView.
        FrameLayout layout = new FrameLayout(getContext()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 41359, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
                    return (boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 41359, new Class[]{MotionEvent.class}, Boolean.TYPE);
                }
                View v = findViewById(R.id.subtile_his_open);
                int[] location = new int[2];
                // Bounds are taken in screen coordinates so they compare directly with getRawX and
                // getRawY, which ignore the wrapper's own position.
                v.getLocationOnScreen(location);
                RectF rectF = new RectF(location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    Logger.i(TAG, "dispatchTouchEvent cancel");
                }
                // Inside the button, or on a cancel, the event goes to the children as usual, and
                // the flag marks the gesture as theirs.
                if (rectF.contains(event.getRawX(), event.getRawY()) || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isHisOpenTouchMove = true;
                    return super.dispatchTouchEvent(event);
                }
                // When a gesture that began on the button moves outside it, the children get the
                // event changed to ACTION_CANCEL so they end the gesture. The event is changed in
                // place, so onTouchEvent below also sees a cancel.
                if (isHisOpenTouchMove) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(event);
                }
                isHisOpenTouchMove = false;
                // Outside the button the children are bypassed. For a FrameLayout that is not
                // clickable, onTouchEvent returns false, so the touch is not consumed here.
                return onTouchEvent(event);
            }
        };
        layout.addView(mSubtitleProvider.getRecyclerView());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mListContainer.addView(layout, lp);
        // This reads the presenter, which the constructor set before calling init. The first
        // onOrientation compares against this value.
        isScreenLand = VCDeviceUtils.isLandscape(VCCommonUtils.getActivity(mPresent.getVcContext()));
        if (mSubtitleProvider != null) {
            // Fills the list with subtitles the meeting's subtitle control has already cached, so
            // a newly made view does not start empty.
            mSubtitleProvider.reloadSubtitle(mPresent.getVcMeeting().getSubtitleControl().getCacheSubtitle());
        }
    }

    public SubtitleView(IMeetingCallPresent present) {
        super(present.getVcContext());
        this.mPresent = present;
        init();
        Logger.i(TAG, "SubtitleView");

    }

    /**
     * Delegates to the provider. SubtitleViewControl calls this when subtitles time out.
     */
    public void clearSubtitle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41350, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41350, new Class[0], Void.TYPE);
            return;
        }


        mSubtitleProvider.clearSubtitle();
    }

    /**
     * 页面销毁时，建议调用此方法释放资源
     */
    public void uninit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41351, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41351, new Class[0], Void.TYPE);
            return;
        }
        // Releases through the provider. SubtitleViewControl.destroy calls this after removing the
        // view from its container.
        mSubtitleProvider.uninit();
    }

    public void setHisOpenListener(OnClickListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 41352, new Class[]{OnClickListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 41352, new Class[]{OnClickListener.class}, Void.TYPE);
            return;
        }
        // The listener is stored on the provider's adapter, because the history-open button lives
        // inside the list's item views.
        mSubtitleProvider.getAdapter().setHisOpenListener(listener);
    }

    public SubtitleProvider getSubtitleProvider() {
        return mSubtitleProvider;
    }

    public void changeSubtitleLoading(boolean isLoading) {
        if (MossProxy.iS(new Object[]{isLoading ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 41353, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isLoading ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 41353, new Class[]{boolean.class}, Void.TYPE);
            return;
        }

        // Afterwards exactly one of the status bar and the list container is visible: true shows
        // the status bar, false shows the list.
        if (isLoading) {
            mLoadingSubtitle.setVisibility(VISIBLE);
            mListContainer.setVisibility(GONE);

        } else {
            mLoadingSubtitle.setVisibility(GONE);
            mListContainer.setVisibility(VISIBLE);

        }
    }

    public void onPushMeetingSubtitle(MeetingSubtitleData subtitleData) {
        if (MossProxy.iS(new Object[]{subtitleData}, this, changeQuickRedirect, false, 41354, new Class[]{MeetingSubtitleData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{subtitleData}, this, changeQuickRedirect, false, 41354, new Class[]{MeetingSubtitleData.class}, Void.TYPE);
            return;
        }
        // Leaves loading mode first so the list is visible before the provider shows the new data.
        changeSubtitleLoading(false);
        mSubtitleProvider.showSubtitleData(subtitleData);
    }

    public void onPushSubtitleStatus(InMeetingData.SubtitleStatusData subtitleStatusData) {
        if (MossProxy.iS(new Object[]{subtitleStatusData}, this, changeQuickRedirect, false, 41355, new Class[]{InMeetingData.SubtitleStatusData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{subtitleStatusData}, this, changeQuickRedirect, false, 41355, new Class[]{InMeetingData.SubtitleStatusData.class}, Void.TYPE);
            return;
        }
        // Only hides the status bar. The list container keeps whatever visibility it had.
        mLoadingSubtitle.setVisibility(GONE);
    }


    @Override
    public void onOrientation(boolean land, boolean startScreenShare) {
        if (MossProxy.iS(new Object[]{land ? (byte) 1 : (byte) 0, startScreenShare ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 41356, new Class[]{boolean.class, boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{land ? (byte) 1 : (byte) 0, startScreenShare ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 41356, new Class[]{boolean.class, boolean.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onOrientation " + land + " " + startScreenShare);
        Logger.i(TAG, "onOrientation isScreenLand " + isScreenLand);
        // Switches the left margin between its landscape and portrait dimensions. The params are
        // set again so the new margin is laid out.
        if (land) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mSubtitleContent.getLayoutParams();
            params.leftMargin = VCCommonUtils.getDimenPx(R.dimen.subtitle_view_margin_landscape_lr);
            mSubtitleContent.setLayoutParams(params);


        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mSubtitleContent.getLayoutParams();
            params.leftMargin = VCCommonUtils.getDimenPx(R.dimen.subtitle_view_margin_portrait_lr);
            mSubtitleContent.setLayoutParams(params);

        }
        // Reloads cached subtitles only when the orientation really changed and screen sharing has
        // started. For example, land=true after portrait with startScreenShare=false changes only
        // the margin.
        if (isScreenLand != land && startScreenShare) {
            if (mSubtitleProvider != null) {
                mSubtitleProvider.reloadSubtitle(mPresent.getVcMeeting().getSubtitleControl().getCacheSubtitle());
            }

        }
        // Updated after the check above so the next call compares against this one.
        isScreenLand = land;

    }

    @Override
    public void onDetachedFromWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41357, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41357, new Class[0], Void.TYPE);
            return;
        }
        // Logs attach and detach for tracing; the super calls keep the normal view lifecycle.
        Logger.i(TAG, "onDetachedFromWindow");
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41358, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41358, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "onAttachedToWindow");
        super.onAttachedToWindow();
    }
}
