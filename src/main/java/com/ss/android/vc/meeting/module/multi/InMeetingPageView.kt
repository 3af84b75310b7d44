/*
 * Renders one page of the in-meeting screen: either a grid of up to four participant tiles, or a
 * shared-screen surface with a floating window for the active speaker. bindPageData looks up the
 * page model by index through the presenter's page manager and stores its pageId and the Meeting.
 * It then takes either the grid path (initGridView, then rotateGridView) or the share path
 * (initShareScreen, updateFloatView, rotateFloatView). The owner later calls the refresh, rotate
 * and top/bottom-bar methods, each of which branches again on whether the page is a share page.
 * The model is read again from the presenter by that id on every call rather than cached. Every
 * method first asks MossProxy.iS with changeQuickRedirect and a per-method id, and runs
 * MossProxy.aD in place of its body when that reports true.
 */
package com.ss.android.vc.meeting.module.multi

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.component.ui.imageview.LKUIRoundedImageView
import com.ss.android.util.CollectionUtils
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.get
import com.ss.android.vc.common.utils.gone
import com.ss.android.vc.common.utils.visible
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCDeviceUtils
import com.ss.android.vc.common.utils.VCImageUtils
import com.ss.android.vc.entity.ParticipantRole
import com.ss.android.vc.entity.Room
import com.ss.android.vc.entity.VideoChat
import com.ss.android.vc.irtc.IRtcEglRenderListener
import com.ss.android.vc.irtc.utils.RtcSdkUtils
import com.ss.android.vc.irtc.utils.VideoRenderViewUtils
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.meeting.gesture.GestureSurfaceViewWrapper
import com.ss.android.vc.meeting.module.floatingwindow.FloatView
import com.ss.android.vc.meeting.newuiarch.presenter.InMeetingPresenter
import com.ss.android.vc.meeting.newuiarch.presenter.model.MeetingPageModel
import com.ss.android.vc.meeting.utils.ActiveSpeakerCalculator
import com.ss.android.vc.net.service.VideoChatUser

import org.jetbrains.anko.CustomViewPropertiesKt

/**
 * The presenter passed in is kept for the view's lifetime. It supplies page models, user lookups,
 * the orientation flag and the two-person flag. The view's content is only what init inflates.
 */
class InMeetingPageView(
    presenter: InMeetingPresenter,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Log tag used by every Logger call in this class, taken from the class's simple name.
     */
    val TAG: String = InMeetingPageView::class.java.simpleName

    /**
     * Top offset in dp for landscape. It is converted with dp2px and used in place of the device
     * status bar height when the float view is placed in landscape.
     */
    private val LANSCAPE_STATUE_BAR_HEIGHT = 20.0

    /**
     * Root of the grid layout, looked up once in init. The grid path gives it the click listener,
     * and the share path hides it.
     */
    private lateinit var mMeetingContainer: LinearLayout

    /**
     * Id of the bound page, set by bindPageData. pageModel() reads it, so calling pageModel(), or
     * anything that uses it, before a successful bind throws UninitializedPropertyAccessException.
     */
    private lateinit var mPageId: String

    /**
     * Tiles in use, in the same order as pageModel().grids, so index i shows grids[i].
     * refreshMeetingGrid depends on that order. Clearing the list makes the next initGridView
     * rebuild the layout instead of rebinding.
     */
    private val mGridViews: ArrayList<InMeetingGridView> = ArrayList()

    private var mPresenter: InMeetingPresenter = presenter

    /**
     * Meeting given to bindPageData. The share and float-view code reads participants, video
     * views, the RTC object and the speaker calculator from it, so it must be set before those
     * run.
     */
    private lateinit var mMeeting: Meeting

    /**
     * Listener set by setOnClickListener2. It is read only when the grid container, share surface
     * or placeholder is bound, so it must be set before bindPageData to reach those views.
     */
    private var mOnClickListener: OnClickListener? = null

    /**
     * Starts true. rotateFloatView adds 56 dp to the float view's top margin while this is true.
     */
    private var mTopBottomContainerVisible: Boolean = true

    init {
        // attachToRoot is true, so the inflated children become direct children of this
        // FrameLayout and findViewById on this view finds them all.
        LayoutInflater.from(context)
            .inflate(com.ss.android.vc.R.layout.fragment_in_meeting_unit, this, true)
        mMeetingContainer = findViewById(com.ss.android.vc.R.id.layout_grid_container)
    }

    /**
     * Returns false when the page manager has no model at index page. Otherwise it records the
     * page's id and the meeting, then shows either the share screen or the grid and returns true.
     * A share page hides the grid container and shows the screen container and float view; any
     * other page does the reverse and hides the float view.
     */
    fun bindPageData(page: Int, meeting: Meeting): Boolean {
        // When MossProxy.iS reports true, the body is skipped and the value from MossProxy.aD is
        // returned, cast to Boolean. The same guard, with its own id, opens every method below.
        if (!MossProxy.iS(
                arrayOf(page, meeting),
                this,
                changeQuickRedirect,
                false,
                39483,
                arrayOf(Integer.TYPE, Meeting::class.java),
                Boolean::class.java
            )
        ) {
            val meetingPageModelInfo: MeetingPageModel? = mPresenter.meetingPageManager.getPage(
                page
            )
            if (meetingPageModelInfo == null) {
                return false
            }
            // The page is fetched a second time only for its pageId. Later calls read the model
            // again from the presenter through pageModel() instead of keeping this instance.
            mPageId = mPresenter.meetingPageManager.getPage(page).pageId
            mMeeting = meeting

            if (pageModel() != null) {
                // The two containers are switched in opposite directions, so after binding only
                // the one matching the page type is visible.
                if (pageModel().isSharePage) {
                    findViewById<LinearLayout>(com.ss.android.vc.R.id.layout_grid_container).gone()
                    findViewById<RelativeLayout>(com.ss.android.vc.R.id.screen_container).visible()
                    // floatViewVisible still hides the float view when the presenter reports a
                    // two-person meeting.
                    floatViewVisible()
                    initShareScreen()
                } else {
                    findViewById<LinearLayout>(com.ss.android.vc.R.id.layout_grid_container).visible()
                    findViewById<RelativeLayout>(com.ss.android.vc.R.id.screen_container).gone()
                    floatViewGone()
                    initGridView()
                }
                return true
            }
            return false
        }
        return (MossProxy.aD(
            arrayOf(page, meeting),
            this,
            changeQuickRedirect,
            false,
            39483,
            arrayOf(Integer.TYPE, Meeting::class.java),
            Boolean::class.java
        )) as Boolean
    }

    /**
     * Shows the float view unless the presenter reports a two-person meeting, in which case it is
     * hidden.
     */
    fun floatViewVisible() {
        if (!MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                39484,
                arrayOf(),
                Void.TYPE
            )
        ) {
            if (mPresenter.isTwoInMeeting) {
                findViewById<FloatView>(com.ss.android.vc.R.id.float_view).gone()
            } else {
                findViewById<FloatView>(com.ss.android.vc.R.id.float_view).visible()
            }
        } else {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39484, arrayOf(), Void.TYPE)
        }
    }

    /**
     * Hides the float view with no conditions; bindPageData calls it for grid pages.
     */
    fun floatViewGone() {
        if (!MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                39485,
                arrayOf(),
                Void.TYPE
            )
        ) {
            findViewById<FloatView>(com.ss.android.vc.R.id.float_view).gone()
        } else {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39485, arrayOf(), Void.TYPE)
        }
    }

    /**
     * Looks the page up by mPageId on each call, so the result follows the presenter's current
     * model. A missing page yields MeetingPageModel.PAGE_EMPTY, so the result is never null.
     */
    fun pageModel(): MeetingPageModel {
        if (!MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                39486,
                arrayOf(),
                MeetingPageModel::class.java
            )
        ) {
            var meetingPageModel: MeetingPageModel? = mPresenter.retrivePageModelById(
                mPageId
            )
            return if (meetingPageModel != null) meetingPageModel else MeetingPageModel.PAGE_EMPTY
        }
        return (MossProxy.aD(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            39486,
            arrayOf(),
            MeetingPageModel::class.java
        )) as MeetingPageModel
    }

    /**
     * When gridCount equals the number of tiles already held, the tiles are rebound in order.
     * Otherwise the list is cleared and tiles are chosen by count: 1 uses grid1; 2 uses grid1 and
     * grid3; 3 uses grid1, grid3 and grid4; 4 uses all four. A count outside 1 to 4 leaves the
     * list empty. The method ends by applying the current orientation.
     */
    private fun initGridView() {
        // Index into mGridViews for the rebind loop. It advances in step with the position in
        // pageModel.grids.
        var i = 0
        if (!MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                39487,
                arrayOf(),
                Void.TYPE
            )
        ) {
            Logger.i(TAG, "[initGridView]")
            // The listener is applied at bind time, so a later setOnClickListener2 reaches the
            // container only on the next bind.
            mMeetingContainer.setOnClickListener(mOnClickListener)
            val pageModel = pageModel()
            // Example: a page that had 3 tiles binds again with gridCount 3. The sizes match, so
            // grid1, grid3 and grid4 get grids[0], grids[1] and grids[2] again, and no visibility
            // is changed.
            if (pageModel.gridCount == mGridViews.size) {
                for (gridModel in pageModel.grids) {
                    mGridViews[i].bindData(mPresenter, gridModel)
                    i++
                }
            } else {
                // Rebuild path. Tiles are added in the order they are bound, which keeps
                // mGridViews[i] paired with grids[i].
                mGridViews.clear()
                val gridCount = pageModel.gridCount
                when (gridCount) {
                    // One tile: only the top row and grid1 are shown. grid2 and the whole bottom
                    // row are hidden.
                    1 -> {
                        findViewById<LinearLayout>(com.ss.android.vc.R.id.row_top).visible()
                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid1).visible()
                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid1).bindData(
                            mPresenter,
                            pageModel.grids[0]
                        )
                        mGridViews.add(findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid1))
                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid2).gone()
                        findViewById<LinearLayout>(com.ss.android.vc.R.id.row_bottom).gone()
                    }
                    // Two tiles: grid1 in the top row and grid3 in the bottom row, with grid2 and
                    // grid4 hidden, so grids[1] lands on grid3 rather than grid2.
                    2 -> {
                        findViewById<LinearLayout>(com.ss.android.vc.R.id.row_top).visible()
                        mGridViews.add(findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid1))

                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid1).visible()
                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid1).bindData(
                            mPresenter,
                            pageModel.grids[0]
                        )

                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid2).gone()

                        findViewById<LinearLayout>(com.ss.android.vc.R.id.row_bottom).visible()
                        mGridViews.add(findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid3))

                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid3).visible()
                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid3).bindData(
                            mPresenter,
                            pageModel.grids[1]
                        )

                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid4).gone()
                    }
                    // Three tiles: grid1 alone on top, with grid3 and grid4 below. grid2 is
                    // hidden, and grid4 is not hidden here because it is used.
                    3 -> {
                        findViewById<LinearLayout>(com.ss.android.vc.R.id.row_top).visible()

                        mGridViews.add(findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid1))

                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid1).visible()
                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid1).bindData(
                            mPresenter,
                            pageModel.grids[0]
                        )
                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid2).gone()

                        findViewById<LinearLayout>(com.ss.android.vc.R.id.row_bottom).visible()

                        mGridViews.add(findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid3))

                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid3).visible()
                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid3).bindData(
                            mPresenter,
                            pageModel.grids[1]
                        )

                        mGridViews.add(findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid4))

                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid4).visible()
                        findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid4).bindData(
                            mPresenter,
                            pageModel.grids[2]
                        )
                    }
                    // Four tiles: both rows are shown and every tile is bound in id order, each
                    // made visible right after its bind.
                    4 -> {
                        findViewById<LinearLayout>(com.ss.android.vc.R.id.row_top).visible()
                        findViewById<LinearLayout>(com.ss.android.vc.R.id.row_bottom).visible()
                        mGridViews.add(findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid1))
                        mGridViews.add(findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid2))
                        mGridViews.add(findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid3))
                        mGridViews.add(findViewById<InMeetingGridView>(com.ss.android.vc.R.id.grid4))
                        var gridIndex = 0
                        for (inMeetingGridView in mGridViews) {
                            inMeetingGridView.bindData(mPresenter, pageModel.grids[gridIndex])
                            inMeetingGridView.visible()
                            gridIndex++
                        }
                    }
                }
            }
            // Orientation is applied after the tiles are chosen, on both the rebind and the
            // rebuild path, so a page bound while in landscape gets the landscape layout.
            rotateGridView()
        } else {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39487, arrayOf(), Void.TYPE)
        }
    }

    /**
     * Hides the grid, updates and places the float view, loads the sharer's name into the caption,
     * and moves the shared-screen surface into shareScreenContainer. When no participant matches
     * the sharing device id, the float-view steps still run but the caption and surface are left
     * alone.
     */
    private fun initShareScreen() {
        if (!MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                39488,
                arrayOf(),
                Void.TYPE
            )
        ) {
            mMeetingContainer.visibility = View.GONE
            updateFloatView()
            rotateFloatView()
            // The uid is used for the name lookup. The device id finds the participant whose type
            // that lookup also needs.
            val shareScreenUid = mMeeting.meetingSpecificData.mBizShareScreenUid
            val shareScreenDeviceId = mMeeting.meetingSpecificData.mBizShareScreenDeviceId
            val holdParticipant = mMeeting.meetingData.retriveParticipantByDeviceId(
                shareScreenDeviceId
            )
            if (holdParticipant != null) {
                // The name arrives through the listener, so the caption may change after this
                // method has returned.
                mPresenter.loadVideoChatUser(
                    shareScreenUid,
                    holdParticipant.participantType,
                    object : InMeetingPresenter.OnGetVideoChatListener {
                        override fun onGetVideoChatUser(videoChatUser: VideoChatUser) {
                            if (!MossProxy.iS(
                                    arrayOf<Any>(videoChatUser),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    39505,
                                    arrayOf(VideoChatUser::class.java),
                                    Void.TYPE
                                )
                            ) {
                                if (context != null) {
                                    // A room is captioned as building-floor-name; for example
                                    // building A, floor 3 and room Lake give "A-3-Lake". A person
                                    // is captioned with their name.
                                    if (videoChatUser.isRoom) {
                                        val room: Room = videoChatUser.room
                                        findViewById<TextView>(com.ss.android.vc.R.id.screenShareName).text =
                                            room.location.buildingName + "-" + room.location.floorName + "-" + room.name
                                    } else {
                                        findViewById<TextView>(com.ss.android.vc.R.id.screenShareName).text =
                                            videoChatUser.name
                                    }
                                }
                            } else {
                                MossProxy.aD(
                                    arrayOf<Any>(videoChatUser),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    39505,
                                    arrayOf(VideoChatUser::class.java),
                                    Void.TYPE
                                )
                            }
                        }
                    })
                val shareSurfaceView =
                    mMeeting.meetingSpecificData.screenVideoView
                // With no screen view yet, the placeholder is shown and made clickable, and the
                // method stops. A later refreshShareScreen runs this again and can attach the
                // surface then.
                if (shareSurfaceView == null) {
                    Logger.i(
                        TAG,
                        "[initShareScreen] share surface is null."
                    )
                    val shareView: View =
                        findViewById(com.ss.android.vc.R.id.sharePlaceHolder)
                    shareView.visibility = View.VISIBLE
                    findViewById<View>(com.ss.android.vc.R.id.sharePlaceHolder).setOnClickListener(
                        mOnClickListener
                    )
                    return
                }
                // The cast requires the meeting's screen view to be a GestureSurfaceViewWrapper;
                // any other type throws ClassCastException here.
                val surfaceWrapper = shareSurfaceView as GestureSurfaceViewWrapper
                // If the surface already sits in this container, the method stops. The listener is
                // not set again and the view is not removed and re-added.
                if (surfaceWrapper.getParent() === findViewById<FrameLayout>(com.ss.android.vc.R.id.shareScreenContainer)) {
                    Logger.i(
                        TAG,
                        "[initShareScreen] share surface has been attached."
                    )
                    return
                }
                // The render callbacks switch the placeholder: it is hidden once frames begin and
                // shown again when they end.
                surfaceWrapper.setRtcEglRenderListener(object : IRtcEglRenderListener {
                    override fun onBeginRender() {
                        if (!MossProxy.iS(
                                arrayOf(),
                                this,
                                changeQuickRedirect,
                                false,
                                39506,
                                arrayOf(),
                                Void.TYPE
                            )
                        ) {
                            Logger.i(TAG, "[initShareScreen]onBeginRender")
                            // The change is posted to the container so it runs on the UI thread,
                            // which view changes need. The callback itself is not assumed to
                            // arrive on that thread.
                            findViewById<FrameLayout>(com.ss.android.vc.R.id.shareScreenContainer).post(object : Runnable {
                                override fun run() {
                                    if (!MossProxy.iS(
                                            arrayOf(),
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            39508,
                                            arrayOf(),
                                            Void.TYPE
                                        )
                                    ) {
                                        // Hide the placeholder only while this page is on screen
                                        if (pageModel().isShowing) {
                                            findViewById<View>(com.ss.android.vc.R.id.sharePlaceHolder).gone()
                                            Logger.i(TAG, "[initShareScreen]onBeginRender avatar gone!")
                                        } else {
                                            Logger.e(TAG, "[initShareScreen]onBeginRender skip!!!")
                                        }
                                    } else {
                                        MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39508, arrayOf(), Void.TYPE)
                                    }
                                }
                            })
                        } else {
                            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39506, arrayOf(), Void.TYPE)
                        }
                    }

                    override fun onEndRender() {
                        if (!MossProxy.iS(
                                arrayOf(),
                                this,
                                changeQuickRedirect,
                                false,
                                39507,
                                arrayOf(),
                                Void.TYPE
                            )
                        ) {
                            Logger.i(TAG, "[initShareScreen]onEndRender")
                            // Showing the placeholder again does not depend on whether the page is
                            // showing, unlike hiding it.
                            findViewById<FrameLayout>(com.ss.android.vc.R.id.shareScreenContainer).post(object : Runnable {
                                override fun run() {
                                    if (!MossProxy.iS(
                                            arrayOf(),
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            39509,
                                            arrayOf(),
                                            Void.TYPE
                                        )
                                    ) {
                                        findViewById<View>(com.ss.android.vc.R.id.sharePlaceHolder).visible()
                                        Logger.i(TAG, "[initShareScreen]onEndRender video surface visible!")
                                    } else {
                                        MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39509, arrayOf(), Void.TYPE)
                                    }
                                }
                            })
                        } else {
                            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39507, arrayOf(), Void.TYPE)
                        }
                    }

                    override fun onVideoFrameSizeChanged() {}
                })
                // Android's addView throws when the child already has a parent, so the wrapper is
                // detached from wherever it was before it is added here.
                RtcSdkUtils.detachFromParent(surfaceWrapper)
                // Only the wrapper's first child has its media-overlay and on-top z-order flags
                // set to false. A wrapper with no children skips this.
                if (surfaceWrapper.childCount > 0) {
                    VideoRenderViewUtils.setZOrderMediaOverlay(surfaceWrapper.get(0), false)
                    VideoRenderViewUtils.setZOrderOnTop(surfaceWrapper.get(0), false)
                }
                val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The wrapper gets the page's listener so taps on the shared screen reach the same
                // handler as the grid and placeholder.
                surfaceWrapper.setOnClickListener(this.mOnClickListener)
                // Clearing the container first leaves the surface as its only child, at index 0,
                // filling the container.
                findViewById<FrameLayout>(com.ss.android.vc.R.id.shareScreenContainer).removeAllViews()
                findViewById<FrameLayout>(com.ss.android.vc.R.id.shareScreenContainer).addView(
                    surfaceWrapper,
                    0,
                    layoutParams
                )
            }
        } else {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39488, arrayOf(), Void.TYPE)
        }
    }

    /**
     * Hidden in a two-person meeting, and left as it was when there are no participants. Otherwise
     * it shows the last active speaker's video, or their avatar and name when the video view is
     * missing, the camera is muted or the page is not showing. It then sets the speaking
     * indicator, and on a showing page installs a listener that switches the indicator as that
     * speaker talks.
     */
    private fun updateFloatView() {
        // Whether the indicator may be shown. It is set after the speaker branch and read again by
        // the speak listener below.
        var showAsIcon: Boolean = false
        if (!MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                39489,
                arrayOf(),
                Void.TYPE
            )
        ) {
            if (mPresenter.isTwoInMeeting) {
                findViewById<FloatView>(com.ss.android.vc.R.id.float_view).visibility = View.GONE
                return
            }
            // Returning here leaves the float view's visibility unchanged.
            if (CollectionUtils.isEmpty(mPresenter.meetingPageManager.participants)) {
                return
            }
            findViewById<FloatView>(com.ss.android.vc.R.id.float_view).visibility = View.VISIBLE
            val meetingData = mMeeting.meetingData
            val meetingSpecificData = mMeeting.meetingSpecificData
            // The speaker is found by the stored last-active-speaker device id. When none matches,
            // the float view has already been made visible but its content is not updated.
            val holdParticipant = meetingData.retriveParticipantByDeviceId(
                meetingSpecificData.mLastActiveSpeakerDeviceId
            )
            if (holdParticipant == null) {
                Logger.e(TAG, "[updateFloatView] active speaker is null")
                return
            }
            // Read once here. The speak listener below reacts only to speaking state, so a later
            // mute change is seen only when updateFloatView runs again.
            val isSpeakerMute = holdParticipant.participantSettings.isMicrophoneMuted
            val videoView = meetingSpecificData.getVideoView(
                holdParticipant.deviceId
            )
            var activeSpeakerView: View? = null
            // Video is used only when all three conditions hold. The log in the other branch
            // records which of the three failed.
            if (videoView != null && !holdParticipant.participantSettings.isCameraMuted && this.pageModel().isShowing
            ) {
                // The avatar layer is set INVISIBLE, which keeps its layout space, while the
                // surface layer is shown.
                findViewById<RelativeLayout>(com.ss.android.vc.R.id.layout_avator).visibility =
                    View.INVISIBLE
                findViewById<FrameLayout>(com.ss.android.vc.R.id.layout_surface).visibility =
                    View.VISIBLE
                // The indicator inside the video layer is used here; the avatar branch uses
                // activeSpeaker instead.
                activeSpeakerView =
                    findViewById(com.ss.android.vc.R.id.float_view_active_speaker)
                // A view already in this layer is only logged. It is not re-added, and its render
                // listener is not registered again.
                if (videoView.getParent() === findViewById<FrameLayout>(com.ss.android.vc.R.id.layout_surface)) {
                    Logger.e(
                        TAG,
                        "[updateFloatView][Unmute] surface has been attached."
                    )
                } else {
                    Logger.i(
                        TAG,
                        "[updateFloatView][Unmute] UserId: " + holdParticipant.id
                    )

                    // Detached first because addView throws for a child that still has a parent.
                    // Its corners are then rounded to 8 dp converted to pixels.
                    RtcSdkUtils.detachFromParent(videoView)
                    VideoRenderViewUtils.setCornerRadius(
                        videoView,
                        VCCommonUtils.dp2px(
                            8.0
                        ).toFloat()
                    )

                    val surfaceParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    // The new view is inserted at index 0, so any surfaces from earlier speakers
                    // move to higher indices until the begin-render callback removes them.
                    findViewById<FrameLayout>(com.ss.android.vc.R.id.layout_surface).addView(
                        videoView,
                        0,
                        surfaceParams
                    )

                    // The listener is registered through the meeting's RTC object for this view.
                    // Its begin callback clears older surfaces once the new one starts drawing.
                    mMeeting.byteRtc.setRenderListener(
                        videoView,
                        object : IRtcEglRenderListener {
                            override fun onBeginRender() {
                                if (!MossProxy.iS(
                                        arrayOfNulls(0),
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        39511,
                                        arrayOf(),
                                        Void.TYPE
                                    )
                                ) {
                                    Logger.i(
                                        TAG,
                                        "onBeginRender"
                                    )
                                    // Removal is posted to the main looper because child views
                                    // must be changed on the UI thread.
                                    Handler(Looper.getMainLooper()).post(object : Runnable {
                                        override fun run() {
                                            if (!MossProxy.iS(
                                                    arrayOfNulls(0),
                                                    this,
                                                    changeQuickRedirect,
                                                    false,
                                                    39513,
                                                    arrayOf(),
                                                    Void.TYPE
                                                )
                                            ) {
                                                // Children from index 1 up to, but not including,
                                                // the last one are removed; index 0 is the newest
                                                // view and the last child stays. Example: 4 children
                                                // give countInvisible 2, so indices 1 and 2 go and 2
                                                // remain. With 2 or fewer children nothing is
                                                // removed.
                                                val countInvisible =
                                                    findViewById<FrameLayout>(com.ss.android.vc.R.id.layout_surface).childCount - 2
                                                if (countInvisible > 0) {
                                                    findViewById<FrameLayout>(com.ss.android.vc.R.id.layout_surface).removeViews(
                                                        1,
                                                        countInvisible
                                                    )
                                                    Logger.i(
                                                        TAG,
                                                        "onBeginRender remove last ${countInvisible}view surface"
                                                    )
                                                } else {
                                                    Logger.i(
                                                        TAG,
                                                        "onBeginRender cancel! surfaceLayout.getChildCount：${findViewById<FrameLayout>(
                                                            com.ss.android.vc.R.id.layout_surface
                                                        ).childCount}"
                                                    )
                                                }
                                            } else {
                                                MossProxy.aD(arrayOfNulls(0), this, changeQuickRedirect, false, 39513, arrayOf(), Void.TYPE)
                                            }
                                        }
                                    })
                                } else {
                                    MossProxy.aD(arrayOfNulls(0), this, changeQuickRedirect, false, 39511, arrayOf(), Void.TYPE)
                                }
                            }

                            // The end callback only logs. The surface layer and its children are
                            // left as they are.
                            override fun onEndRender() {
                                if (!MossProxy.iS(
                                        arrayOfNulls(0),
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        39512,
                                        arrayOf(),
                                        Void.TYPE
                                    )
                                ) {
                                    Logger.i(
                                        TAG,
                                        "onEndRender"
                                    )
                                } else {
                                    MossProxy.aD(arrayOfNulls(0), this, changeQuickRedirect, false, 39512, arrayOf(), Void.TYPE)
                                }
                            }

                            override fun onVideoFrameSizeChanged() {}
                        }
                    )
                }
            } else {
                Logger.e(
                    TAG,
                    "[updateFloatView][Mute] surface null is " + (videoView == null) + ", camera mute is " + holdParticipant.participantSettings.isCameraMuted + ", page show is " + this.pageModel().isShowing
                )
                // Mirror of the video branch: the avatar layer is shown and the surface layer is
                // made INVISIBLE.
                findViewById<RelativeLayout>(com.ss.android.vc.R.id.layout_avator).visibility =
                    View.VISIBLE
                findViewById<FrameLayout>(com.ss.android.vc.R.id.layout_surface).visibility =
                    View.INVISIBLE
                activeSpeakerView =
                    findViewById(com.ss.android.vc.R.id.activeSpeaker)
                // The avatar and name come back through the listener, after this method may
                // already have returned.
                mPresenter.loadVideoChatUser(holdParticipant.id, holdParticipant.participantType,
                    object : InMeetingPresenter.OnGetVideoChatListener {
                        override fun onGetVideoChatUser(videoChatUser: VideoChatUser) {
                            var isInterviewee: Boolean = false
                            if (!MossProxy.iS(
                                    arrayOf<Any>(videoChatUser),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    39510,
                                    arrayOf(VideoChatUser::class.java),
                                    Void.TYPE
                                )
                            ) {
                                // The interviewer placeholder is used only when the meeting comes
                                // from an interview, the local user is the interviewee and the
                                // speaker is not. Example: a local INTERVIEWEE watching the
                                // interviewer speak sees the generic interviewer avatar and label.
                                // Any other combination shows the speaker's own avatar and name.
                                if (mMeeting.meetingSource != VideoChat.MeetingSource.VC_FROM_INTERVIEW || mMeeting.participantRole != ParticipantRole.INTERVIEWEE || holdParticipant.participantRole == ParticipantRole.INTERVIEWEE) {
                                    isInterviewee = false
                                } else {
                                    isInterviewee = true
                                }
                                if (isInterviewee) {
                                    VCImageUtils.load(
                                        com.ss.android.vc.R.drawable.icon_interviewer_avatar,
                                        findViewById<LKUIRoundedImageView>(com.ss.android.vc.R.id.float_avatar)
                                    )
                                    findViewById<TextView>(com.ss.android.vc.R.id.float_name_tv).setText(
                                        com.ss.android.vc.R.string.View_M_Interviewer
                                    )
                                } else {
                                    // The avatar is requested at 48 by 48 dp, each converted to
                                    // pixels.
                                    VCImageUtils.loadAvatar(
                                        videoChatUser.avatarKey,
                                        videoChatUser.type,
                                        findViewById<LKUIRoundedImageView>(com.ss.android.vc.R.id.float_avatar),
                                        VCCommonUtils.dp2px(
                                            48.0
                                        ),
                                        VCCommonUtils.dp2px(
                                            48.0
                                        )
                                    )
                                    if (videoChatUser.isRoom) {
                                        val room: Room = videoChatUser.room
                                        findViewById<TextView>(com.ss.android.vc.R.id.float_name_tv).text =
                                            room.location.buildingName + "-" + room.location.floorName + "-" + room.name
                                    } else {
                                        findViewById<TextView>(com.ss.android.vc.R.id.float_name_tv).text =
                                            videoChatUser.name
                                    }
                                }
                            } else {
                                MossProxy.aD(
                                    arrayOf<Any>(videoChatUser),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    39510,
                                    arrayOf(VideoChatUser::class.java),
                                    Void.TYPE
                                )
                            }
                        }
                    })
            }
            // showAsIcon is true only when the speaker's device id equals the stored
            // last-active-speaker id.
            if (holdParticipant.deviceId != meetingSpecificData.mLastActiveSpeakerDeviceId) {
                showAsIcon = false
            } else {
                showAsIcon = true
            }
            activeSpeakerView?.let {
                // The indicator is hidden when the speaker's microphone is muted or showAsIcon is
                // false. For example, an unmuted speaker with showAsIcon true shows it.
                it.visibility = if (isSpeakerMute || !showAsIcon) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
            // Only a showing page installs the speak listener. Assigning the calculator's field
            // replaces any earlier listener, so the most recently updated showing page is the one
            // that receives changes.
            if (pageModel().isShowing) {
                mMeeting.activeSpeakerCalculator.mSpeakerSpeakListener = object :
                ActiveSpeakerCalculator.ActiveSpeakerSpeakListener{
                    override fun onAsSpeakChanged(deviceId: String, isSpeaking: Boolean) {
                        // Here the proxy check is tested directly, and the body sits in the
                        // else-if that runs when the proxy does not take over. The Boolean is
                        // passed to the proxy as a Byte of 1 or 0.
                        if (MossProxy.iS(
                                arrayOf<Any>(deviceId, (if (isSpeaking) 1 else 0).toByte()),
                                this,
                                changeQuickRedirect,
                                false,
                                39514,
                                arrayOf<Class<*>>(String::class.java, java.lang.Boolean.TYPE),
                                Void.TYPE
                            )
                        ) {
                            MossProxy.aD(
                                arrayOf<Any>(deviceId, (if (isSpeaking) 1 else 0).toByte()),
                                this,
                                changeQuickRedirect,
                                false,
                                39514,
                                arrayOf<Class<*>>(String::class.java, java.lang.Boolean.TYPE),
                                Void.TYPE)
                        } else if (TextUtils.equals(deviceId,holdParticipant.deviceId) && showAsIcon){
                            // Reacts only to the speaker captured when the listener was installed,
                            // and only when showAsIcon was true then. The mute state read earlier
                            // is not checked again here.
                            activeSpeakerView?.let {
                                it.visibility = if (!isSpeaking){
                                    View.INVISIBLE
                                }else{
                                    View.VISIBLE
                                }
                            }

                        }
                    }
                }
            }
        } else {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39489, arrayOf(), Void.TYPE)
        }
    }

    /**
     * Refreshes the media state of the first tile whose grid model has this device id. The model's
     * position is used as the index into mGridViews. No match does nothing.
     */
    fun refreshMeetingGrid(participantDeviceId: String) {
        if (!MossProxy.iS(
                arrayOf<Any>(participantDeviceId),
                this,
                changeQuickRedirect,
                false,
                39490,
                arrayOf(String::class.java),
                Void.TYPE
            )
        ) {
            var i = 0
            // This depends on mGridViews having the same order as the current grids list and at
            // least as many entries, as initGridView builds it.
            for (gridModel in pageModel().grids) {
                if (participantDeviceId == gridModel.deviceId) {
                    mGridViews[i].refreshMediaState()
                    return
                }
                i++
            }
        } else {
            MossProxy.aD(
                arrayOf<Any>(participantDeviceId),
                this,
                changeQuickRedirect,
                false,
                39490,
                arrayOf(String::class.java),
                Void.TYPE
            )
        }
    }

    /**
     * On a share page it refreshes the float view, hides the grid and clears the tile list, so the
     * next grid bind rebuilds it. Otherwise every held tile refreshes its media state.
     */
    fun refreshMeetingGrids() {
        if (!MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                39491,
                arrayOf(),
                Void.TYPE
            )
        ) {
            if (pageModel().isSharePage) {
                updateFloatView()
                mMeetingContainer.gone()
                mGridViews.clear()
                return
            }
            for (inMeetingGridView in mGridViews) {
                inMeetingGridView.refreshMediaState()
            }
        } else {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39491, arrayOf(), Void.TYPE)
        }
    }

    /**
     * Runs initShareScreen again on share pages only. This attaches a surface that was missing at
     * bind time; if the surface is already attached, the method returns early after the float view
     * and caption are updated.
     */
    fun refreshShareScreen() {
        if (MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                39492,
                arrayOf(),
                Void.TYPE
            )
        ) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39492, arrayOf(), Void.TYPE)
            return
        }
        if (pageModel().isSharePage) {
            initShareScreen()
        }
    }

    /**
     * Share pages refresh the float view. Grid pages ask each held tile to update its
     * active-speaker state.
     */
    fun refreshActiveSpeaker() {
        if (MossProxy.iS(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                39493,
                arrayOf(),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                39493,
                arrayOf(),
                Void.TYPE
            )
            return
        }
        if (pageModel().isSharePage) {
            updateFloatView()
            return
        }
        for (inMeetingGridView in mGridViews) {
            inMeetingGridView.refreshActiveState()
        }
    }

    /**
     * Only stores the listener. bindPageData and initShareScreen hand it to the views they set up.
     */
    fun setOnClickListener2(listener: OnClickListener) {
        if (!MossProxy.iS(
                arrayOf<Any>(listener),
                this,
                changeQuickRedirect,
                false,
                39494,
                arrayOf(OnClickListener::class.java),
                Void.TYPE
            )
        ) {
            mOnClickListener = listener
        } else {
            MossProxy.aD(
                arrayOf<Any>(listener),
                this,
                changeQuickRedirect,
                false,
                39494,
                arrayOf(OnClickListener::class.java),
                Void.TYPE
            )
        }
    }

    /**
     * Only records the flag. The float view's top margin picks it up on the next rotateFloatView.
     */
    fun updateTopBottomBarVisible(isVisible: Boolean) {
        mTopBottomContainerVisible = isVisible
    }

    /**
     * Lays the page out again for the presenter's current orientation. Share pages reset the
     * meeting's screen surface view and re-place the float view; grid pages switch row orientation
     * and rotate each held tile.
     */
    fun rotate() {
        if (!MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 39495, arrayOf(), Void.TYPE)
        ) {
            if (pageModel().isSharePage) {
                // This reads mScreenSurfaceView, a different field from the screenVideoView that
                // initShareScreen attaches.
                mMeeting.meetingSpecificData.mScreenSurfaceView.let {
                    val androidSurfaceView = it
                    VideoRenderViewUtils.reset(androidSurfaceView)
                }
                rotateFloatView()
            } else {
                rotateGridView()

                for (inMeetingGridView in mGridViews) {
                    inMeetingGridView.rotate()
                }

            }
        } else {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39495, arrayOf(), Void.TYPE)
        }
    }

    /**
     * Landscape makes the float window 152 by 122 dp, with a 40 dp avatar 12 dp from the top.
     * Portrait makes it 122 by 152 dp, with a 48 dp avatar 23 dp from the top. The container is
     * pushed against the far edge by setting leftMargin to the screen edge length minus its width.
     */
    private fun rotateFloatView() {
        if (!MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                39496,
                arrayOf(),
                Void.TYPE
            )
        ) {
            // In a two-person meeting the float view is hidden and no sizing is done.
            if (mPresenter.isTwoInMeeting) {
                findViewById<FloatView>(com.ss.android.vc.R.id.float_view).visibility = View.GONE
                return
            }
            val layoutParams = findViewById<FrameLayout>(com.ss.android.vc.R.id.float_container).layoutParams as FrameLayout.LayoutParams
            if (mPresenter.mIsLandscape) {
                val floatWidth = VCCommonUtils.dp2px(152.0)
                // The container is resized only when its width differs from the target, so
                // repeated calls in the same orientation skip the resize and the updateAttachInfo
                // call. Example: if dp2px(152.0) gave 456 and the long edge were 2340, leftMargin
                // would become 1884.
                if (layoutParams.width != floatWidth) {
                    layoutParams.width = floatWidth
                    layoutParams.height = VCCommonUtils.dp2px(
                        122.0
                    )
                    layoutParams.topMargin = 0
                    layoutParams.leftMargin = VCDeviceUtils.getLongEdge() - layoutParams.width
                    findViewById<FrameLayout>(com.ss.android.vc.R.id.float_container).layoutParams =
                        layoutParams
                    findViewById<FloatView>(com.ss.android.vc.R.id.float_view).updateAttachInfo()
                }
                val adjustView = findViewById<LKUIRoundedImageView>(com.ss.android.vc.R.id.float_avatar)
                val avatarLayoutParams = adjustView.layoutParams as RelativeLayout.LayoutParams
                avatarLayoutParams.width = VCCommonUtils.dp2px(
                    40.0
                )
                avatarLayoutParams.height = VCCommonUtils.dp2px(
                    40.0
                )
                avatarLayoutParams.topMargin =
                    VCCommonUtils.dp2px(12.0)
                adjustView.layoutParams = avatarLayoutParams

                val adjustNameView = findViewById<TextView>(com.ss.android.vc.R.id.float_name_tv)
                CustomViewPropertiesKt.a(adjustNameView, VCCommonUtils.dp2px(6.0))
            } else {
                // Portrait uses the short edge for the same right-edge placement. Example: if
                // dp2px(122.0) gave 366 and the short edge were 1080, leftMargin would be 714.
                val floatWidthPort = VCCommonUtils.dp2px(122.0)
                if (layoutParams.width != floatWidthPort) {
                    layoutParams.width = floatWidthPort
                    layoutParams.height = VCCommonUtils.dp2px(152.0)
                    layoutParams.topMargin = 0
                    layoutParams.leftMargin = VCDeviceUtils.getShortEdge() - layoutParams.width
                    findViewById<FrameLayout>(com.ss.android.vc.R.id.float_container).layoutParams =
                        layoutParams
                    findViewById<FloatView>(com.ss.android.vc.R.id.float_view).updateAttachInfo()
                }
                val adjustView = findViewById<LKUIRoundedImageView>(com.ss.android.vc.R.id.float_avatar)
                val avatarLayoutParams = adjustView.layoutParams as RelativeLayout.LayoutParams
                avatarLayoutParams.width = VCCommonUtils.dp2px(
                    48.0
                )
                avatarLayoutParams.height = VCCommonUtils.dp2px(
                    48.0
                )
                avatarLayoutParams.topMargin =
                    VCCommonUtils.dp2px(23.0)
                adjustView.layoutParams = avatarLayoutParams

                val adjustNameView = findViewById<TextView>(com.ss.android.vc.R.id.float_name_tv)
                CustomViewPropertiesKt.a(adjustNameView, VCCommonUtils.dp2px(9.0))
            }

            // Landscape uses the fixed 20 dp offset and portrait uses the device status bar
            // height; either gets 56 dp more while the bars are visible. Example: in portrait with
            // a 72 px status bar and dp2px(56.0) of 168, the top margin becomes 240.
            if (mPresenter.mIsLandscape) {
                val floatLayoutParams: ViewGroup.MarginLayoutParams = findViewById<FloatView>(com.ss.android.vc.R.id.float_view).layoutParams as ViewGroup.MarginLayoutParams
                floatLayoutParams.topMargin = VCCommonUtils.dp2px(LANSCAPE_STATUE_BAR_HEIGHT)
                if (mTopBottomContainerVisible) {
                    floatLayoutParams.topMargin += VCCommonUtils.dp2px(56.0)
                }
                findViewById<FloatView>(com.ss.android.vc.R.id.float_view).layoutParams =
                    floatLayoutParams
            } else {
                val floatLayoutParams: ViewGroup.MarginLayoutParams = findViewById<FloatView>(com.ss.android.vc.R.id.float_view).layoutParams as ViewGroup.MarginLayoutParams
                floatLayoutParams.topMargin = VCDeviceUtils.getStatusBarHeight()
                if (mTopBottomContainerVisible) {
                    floatLayoutParams.topMargin += VCCommonUtils.dp2px(56.0)
                }
                findViewById<FloatView>(com.ss.android.vc.R.id.float_view).layoutParams =
                    floatLayoutParams
            }
        } else {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39496, arrayOf(), Void.TYPE)
        }
    }

    /**
     * Landscape makes the container horizontal with vertical rows, so each row becomes a column.
     * Portrait sets a vertical container with horizontal rows.
     */
    private fun rotateGridView() {
        if (!MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                39497,
                arrayOf(),
                Void.TYPE
            )
        ) {
            if (mPresenter.mIsLandscape) {
                findViewById<LinearLayout>(com.ss.android.vc.R.id.layout_grid_container).orientation =
                    LinearLayout.HORIZONTAL
                findViewById<LinearLayout>(com.ss.android.vc.R.id.row_top).orientation =
                    LinearLayout.VERTICAL
                findViewById<LinearLayout>(com.ss.android.vc.R.id.row_bottom).orientation =
                    LinearLayout.VERTICAL
                return
            }
            findViewById<LinearLayout>(com.ss.android.vc.R.id.layout_grid_container).orientation =
                LinearLayout.VERTICAL
            findViewById<LinearLayout>(com.ss.android.vc.R.id.row_top).orientation =
                LinearLayout.HORIZONTAL
            findViewById<LinearLayout>(com.ss.android.vc.R.id.row_bottom).orientation =
                LinearLayout.HORIZONTAL
        } else {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39497, arrayOf(), Void.TYPE)
        }
    }

    /**
     * On share pages, animates the float view's margins up over vc_bar_ani_duration: the top goes
     * from the status offset to 56 dp more, and the bottom from 0 to 104 dp. Example: at fraction
     * 0.5, with dp2px(56.0) of 168 and dp2px(104.0) of 312, the top margin is 84 plus the offset
     * and the bottom margin is 156.
     */
    fun checkOnTopBottomBarIn() {
        if (MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                39498,
                arrayOf(),
                Void.TYPE
            )
        ) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39498, arrayOf(), Void.TYPE)
            return
        }
        if (pageModel().isSharePage) {
            val topDres: Int = VCCommonUtils.dp2px(56.0)
            val downDes: Int = VCCommonUtils.dp2px(104.0)
            // Values run 0 to 1, so the margins grow to their full added size when the animation
            // ends.
            val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            valueAnimator.setDuration(
                VCCommonUtils.getValueInt(
                    com.ss.android.vc.R.integer.vc_bar_ani_duration
                ).toLong()
            )
            valueAnimator.addUpdateListener(object :
                ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    if (!MossProxy.iS(
                            arrayOf<Any?>(animation),
                            this,
                            changeQuickRedirect,
                            false,
                            39503,
                            arrayOf(ValueAnimator::class.java),
                            Void.TYPE
                        )
                    ) {

                        // The animated value is the fraction itself. When animation is null, the
                        // cast to Float throws.
                        val fraction = animation?.getAnimatedValue() as Float
                        // The cast requires the float view's layout params to be
                        // FrameLayout.LayoutParams.
                        val floatLayoutParams: FrameLayout.LayoutParams = findViewById<FloatView>(com.ss.android.vc.R.id.float_view).layoutParams as FrameLayout.LayoutParams
                        // The base offset is chosen per frame from the current orientation, the
                        // same way rotateFloatView chooses it.
                        if (mPresenter.mIsLandscape) {
                            floatLayoutParams.topMargin =
                                (topDres * fraction).toInt() + VCCommonUtils.dp2px(LANSCAPE_STATUE_BAR_HEIGHT)
                        } else {
                            floatLayoutParams.topMargin =
                                (topDres * fraction).toInt() + VCDeviceUtils.getStatusBarHeight()
                        }
                        floatLayoutParams.bottomMargin = (downDes * fraction).toInt()
                        findViewById<FloatView>(com.ss.android.vc.R.id.float_view).layoutParams =
                            floatLayoutParams
                    } else {
                        MossProxy.aD(
                            arrayOf<Any?>(animation),
                            this,
                            changeQuickRedirect,
                            false,
                            39503,
                            arrayOf(ValueAnimator::class.java),
                            Void.TYPE
                        )
                    }
                }
            })
            valueAnimator.start()
        }
    }

    /**
     * Mirror of checkOnTopBottomBarIn with values running from 1 to 0. At the end, the top margin
     * is just the status offset and the bottom margin is 0.
     */
    fun checkOnTopBottomBarOut() {
        if (MossProxy.iS(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                39499,
                arrayOf(),
                Void.TYPE
            )
        ) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 39499, arrayOf(), Void.TYPE)
            return
        }
        if (pageModel().isSharePage) {
            val topDres: Int = VCCommonUtils.dp2px(56.0)
            val downDes: Int = VCCommonUtils.dp2px(104.0)
            // Starting at 1 means the first frame sets the full 56 dp top and 104 dp bottom
            // additions before they shrink.
            val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
            valueAnimator.setDuration(
                VCCommonUtils.getValueInt(
                    com.ss.android.vc.R.integer.vc_bar_ani_duration
                ).toLong()
            )
            valueAnimator.addUpdateListener(object :
                ValueAnimator.AnimatorUpdateListener{
                override fun onAnimationUpdate(animation: ValueAnimator?) {
                    if (!MossProxy.iS(
                            arrayOf<Any?>(animation),
                            this,
                            changeQuickRedirect,
                            false,
                            39504,
                            arrayOf(ValueAnimator::class.java),
                            Void.TYPE
                        )
                    ) {

                        // Same fraction handling as the entry animation. The margins are
                        // recomputed from scratch each frame, not added to the previous ones.
                        val fraction = animation?.getAnimatedValue() as Float
                        val floatLayoutParams: FrameLayout.LayoutParams = findViewById<FloatView>(com.ss.android.vc.R.id.float_view).layoutParams as FrameLayout.LayoutParams
                        if (mPresenter.mIsLandscape) {
                            floatLayoutParams.topMargin =
                                (topDres * fraction).toInt() + VCCommonUtils.dp2px(LANSCAPE_STATUE_BAR_HEIGHT)
                        } else {
                            floatLayoutParams.topMargin =
                                (topDres * fraction).toInt() + VCDeviceUtils.getStatusBarHeight()
                        }
                        floatLayoutParams.bottomMargin = (downDes * fraction).toInt()
                        findViewById<FloatView>(com.ss.android.vc.R.id.float_view).layoutParams =
                            floatLayoutParams
                    } else {
                        MossProxy.aD(
                            arrayOf<Any?>(animation),
                            this,
                            changeQuickRedirect,
                            false,
                            39504,
                            arrayOf(ValueAnimator::class.java),
                            Void.TYPE
                        )
                    }
                }
            })
            valueAnimator.start()
        }
    }

    /**
     * Shared by all instances, so every guard in every instance reads this one field.
     */
    companion object {

        // Hotfix dispatch target checked through MossProxy before each method body
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
