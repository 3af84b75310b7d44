/*
 * Hosts the full-screen UI for a one-to-one call and for a call upgraded to a meeting, showing one
 * fragment at a time in R.id.container_bytertc. The static companion methods put a TYPE ordinal
 * and some flags in a map and post it through VideoChatStateUiPoster with the meeting.
 * showFragment reads the same keys from the intent it is given and swaps the fragment.
 * currentFragmentType remembers what is shown, so a repeat of the same type only refreshes the
 * busy-ring view. The page closes when the meeting state observer sees state 5, through dismiss,
 * which can start a UiDestroy sync that onDestroy_ ends with notifySyncDone.
 */
package com.ss.android.vc.business.bytertc.single

import android.app.Activity
import android.app.PendingIntent
import android.arch.lifecycle.Observer
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.lark.base.watermark.IWatermarkable
import com.ss.android.lark.util.share_preference.GlobalSP
import com.ss.android.lark.utils.UIHelper
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.isNull
import com.ss.android.vc.common.utils.notNull
import com.ss.android.vc.common.utils.replaceFragment
import com.ss.android.vc.common.utils.findFragment
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCNetworkUtils
import com.ss.android.vc.common.utils.VCToastUtils
import com.ss.android.vc.dependency.VcContextDeps
import com.ss.android.vc.entity.Participant
import com.ss.android.vc.entity.VideoChat
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.meeting.framework.meeting.MeetingActivity
import com.ss.android.vc.meeting.framework.statemachine.MeetingEventListener
import com.ss.android.vc.meeting.framework.statemachine.SyncQueuePolicy
import com.ss.android.vc.meeting.model.data.SmStateTransformData
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.busyring.BusyRingUtil
import com.ss.android.vc.meeting.module.busyring.BusyRingViewControl
import com.ss.android.vc.meeting.module.fastentry.VideoChatFastEntryManager
import com.ss.android.vc.meeting.module.feedback.FeedbackTrigger
import com.ss.android.vc.meeting.module.floatingwindow.FloatWindowLaunchType
import com.ss.android.vc.meeting.module.foregroundservice.ForegroundService
import com.ss.android.vc.meeting.module.meetingdialog.MeetingDialogManager
import com.ss.android.vc.meeting.module.multi.InMeetingFragment
import com.ss.android.vc.meeting.module.orientation.ScreenOrientationHelper
import com.ss.android.vc.meeting.module.single.SingleMeetingDefaultEventListener
import com.ss.android.vc.meeting.module.single.VideoChatStateUiPoster
import com.ss.android.vc.meeting.module.single.callingringing.CallingRingingFragment
import com.ss.android.vc.meeting.module.single.oncall.InVideoChatFragment
import com.ss.android.vc.meeting.newuiarch.presenter.InMeetingPresenter
import com.ss.android.vc.meeting.utils.WakeUpUtils
import com.ss.android.vc.net.service.VideoChatUserService
import com.ss.android.vc.statistics.event.RingingPushEvent

import java.io.Serializable
import java.util.HashMap

class ByteRTCVideoChatActivity : MeetingActivity(), IWatermarkable {
    companion object {
        /**
         * Passed to every MossProxy check in this class; inside the anonymous observer, receiver
         * and runnable the name also resolves to this companion field.
         */
        @JvmField
        var changeQuickRedirect: IMoss? = null

        /**
         * Holds a TYPE ordinal. showFragment reads it with a default of -1, so an intent without
         * this key asks for no fragment change.
         */
        const val KEY_FRAGMENT_TYPE = "key_fragment_type"

        /**
         * Set true only on the PendingIntent built in onCreate_. onCreate_ does not check it: such
         * an intent has no KEY_FRAGMENT_TYPE, so showFragment reads -1.
         */
        const val OPEN_AND_DO_NOTHING = "open_and_do_nothing"

        const val TAG = "ByteRTCVideoChatActivity"

        /**
         * GlobalSP key for whether the cellular-data tip has been shown.
         * registerNetworkChangedReceiver resets it on each create, and the delayed network check
         * sets it after showing the tip. The setter is private and nothing shown assigns it.
         */
        var SP_KEY_MOBILE_DATA_TIPS = "KEY_MOBILE_DATA_TIPS"
            private set

        /**
         * Builds the calling-page map and posts it. The action code passed to postUiAction is 3
         * when isFromFloat and 1 otherwise.
         */
        @JvmStatic
        fun showCallingFragment(isFromFloat: Boolean, meeting: Meeting) {
            // When MossProxy.iS returns true, the same arguments, with each Boolean packed as a
            // byte 1 or 0, go to MossProxy.aD and the method returns without running its own body.
            // Every method in this class opens with this pattern.
            if (MossProxy.iS(
                            arrayOf<Any>((if (isFromFloat) 1 else 0).toByte(), meeting),
                            this,
                            changeQuickRedirect,
                            false,
                            34840,
                            arrayOf<Class<out Any>>(Boolean::class.java, Meeting::class.java),
                            Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>((if (isFromFloat) 1 else 0).toByte(), meeting), this, changeQuickRedirect, false, 34840, arrayOf<Class<out Any>>(Boolean::class.java, Meeting::class.java), Void.TYPE)
                return
            }

            Logger.i(TAG, "[showCallingFragment] isFromFloat = $isFromFloat")
            // These keys must match what showFragment reads. Calling, ringing and on-the-call
            // pages use key_is_from_float, while the meeting page uses is_from_float.
            val data = HashMap<String, Serializable>()
            data[KEY_FRAGMENT_TYPE] = TYPE.CALLING.ordinal
            data["key_is_from_float"] = isFromFloat
            // showFragment never reads key_meeing_id back; it only travels in the map with the
            // meeting. Its spelling is part of the key and must stay as written.
            data["key_meeing_id"] = meeting.creatingId;

            if (isFromFloat) {
                VideoChatStateUiPoster.postUiAction(3, data, meeting)
            } else {
                VideoChatStateUiPoster.postUiAction(1, data, meeting)
            }
        }

        @JvmStatic
        fun showRingingFragment(isFromFloat: Boolean, meeting: Meeting) {
            if (MossProxy.iS(
                            arrayOf<Any>((if (isFromFloat) 1 else 0).toByte(), meeting),
                            this,
                            changeQuickRedirect,
                            false,
                            34841,
                            arrayOf<Class<out Any>>(Boolean::class.java, Meeting::class.java),
                            Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>((if (isFromFloat) 1 else 0).toByte(), meeting), this, changeQuickRedirect, false, 34841, arrayOf<Class<out Any>>(Boolean::class.java, Meeting::class.java), Void.TYPE)
                return
            }

            // Used only for the screen-on check below.
            val context = VcContextDeps.getAppContext()
            Logger.i(TAG, "[showRingingFragment] isFromFloat = $isFromFloat")
            val data = HashMap<String, Serializable>()
            data[KEY_FRAGMENT_TYPE] = TYPE.RINGING.ordinal
            data["key_is_from_float"] = isFromFloat
            data["key_meeing_id"] = meeting.creatingId;

            if (isFromFloat) {
                VideoChatStateUiPoster.postUiAction(3, data, meeting)
            } else {
                // Example: isFromFloat false with the screen off posts action 4, and with the
                // screen on posts 1. When isFromFloat is true, the screen check is skipped and 3
                // is posted.
                val isScreenOn = WakeUpUtils.isScreenOn(context)
                if (isScreenOn) {
                    VideoChatStateUiPoster.postUiAction(1, data, meeting)
                } else {
                    VideoChatStateUiPoster.postUiAction(4, data, meeting)
                }
            }
        }

        @JvmStatic
        fun showOnTheCallFragmentFromFloatingWindow(meeting: Meeting) {
            if (MossProxy.iS(
                            arrayOf<Any>(meeting),
                            this,
                            changeQuickRedirect,
                            false,
                            34842,
                            arrayOf<Class<out Any>>(Meeting::class.java),
                            Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>(meeting), this, changeQuickRedirect, false, 34842, arrayOf<Class<out Any>>(Meeting::class.java), Void.TYPE)
                return
            }

            Logger.i(TAG, "[showOnTheCallFragmentFromFloatingWindow] ")
            val data = HashMap<String, Serializable>()
            data[KEY_FRAGMENT_TYPE] = TYPE.ON_THE_CALL.ordinal
            data["key_is_from_float"] = true
            data["key_meeing_id"] = meeting.creatingId;
            VideoChatStateUiPoster.postUiAction(3, data, meeting)
        }

        @JvmStatic
        fun showOnTheCallFragment(meeting: Meeting) {
            if (MossProxy.iS(
                            arrayOf<Any>(meeting),
                            this,
                            changeQuickRedirect,
                            false,
                            34843,
                            arrayOf<Class<out Any>>(Meeting::class.java),
                            Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>(meeting), this, changeQuickRedirect, false, 34843, arrayOf<Class<out Any>>(Meeting::class.java), Void.TYPE)
                return
            }

            Logger.i(TAG, "[showOnTheCallFragment] ")
            val data = HashMap<String, Serializable>()
            data[KEY_FRAGMENT_TYPE] = TYPE.ON_THE_CALL.ordinal
            data["key_is_from_float"] = false
            data["key_meeing_id"] = meeting.creatingId;
            VideoChatStateUiPoster.postUiAction(1, data, meeting)
        }

        /**
         * 升级为大会时调用的方法。
         * @param activity 启动Activity的Activity,主要用于检测Activity是否可用，防止意外出现
         * @param isFromFloat 是否从悬浮窗返回
         * @param isFirstOpen 是否是通话中首次打开大会界面
         * @param meeting 当前的Meeting
         */
        @JvmStatic
        fun onMeetingUpgrade(activity: Activity, isFromFloat: Boolean, isFirstOpen: Boolean, meeting: Meeting) {
            if (MossProxy.iS(
                            arrayOf<Any>(activity, (if (isFromFloat) 1 else 0).toByte(), (if (isFirstOpen) 1 else 0).toByte(), meeting),
                            this,
                            changeQuickRedirect,
                            false,
                            34844,
                            arrayOf<Class<out Any>>(Activity::class.java, Boolean::class.java, Boolean::class.java, Meeting::class.java),
                            Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>(activity, (if (isFromFloat) 1 else 0).toByte(), (if (isFirstOpen) 1 else 0).toByte(), meeting), this, changeQuickRedirect, false, 34844,
                        arrayOf<Class<out Any>>(Activity::class.java, Boolean::class.java, Boolean::class.java, Meeting::class.java), Void.TYPE)
                return
            }

            // When checkActivity rejects the activity, nothing is logged and no UI action is
            // posted.
            if (VCCommonUtils.checkActivity(activity)) {
                Logger.i(TAG, "onMeetingUpgrade")
                showMeetingOnTheCallFragment(isFromFloat, isFirstOpen, meeting)
            }
        }

        /**
         * 进入大会FragmentUI 的统一入口
         * @param isFromFloat 是否从悬浮窗返回
         * @param isFirstOpen 是否是首次进入大会界面
         * @param meeting 大会元数据
         */
        @JvmStatic
        fun showMeetingOnTheCallFragment(isFromFloat: Boolean, isFirstOpen: Boolean, meeting: Meeting) {
            if (MossProxy.iS(arrayOf<Any>((if (isFromFloat) 1 else 0).toByte(), (if (isFirstOpen) 1 else 0).toByte(), meeting), this, changeQuickRedirect, false, 34845, arrayOf<Class<*>>(Boolean::class.java, Boolean::class.java, Meeting::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>((if (isFromFloat) 1 else 0).toByte(), (if (isFirstOpen) 1 else 0).toByte(), meeting), this, changeQuickRedirect, false, 34845, arrayOf<Class<*>>(Boolean::class.java, Boolean::class.java, Meeting::class.java), Void.TYPE)
                return
            }

            // Unlike the one-to-one methods, this map uses the keys is_from_float, is_first_open
            // and is_upgrade. These are what the ON_THE_CALL_MEET branch of showFragment reads.
            val data = HashMap<String, Serializable>()
            data[KEY_FRAGMENT_TYPE] = TYPE.ON_THE_CALL_MEET.ordinal
            data["is_from_float"] = isFromFloat
            data["is_first_open"] = isFirstOpen
            // is_upgrade is true for every map built here. An intent that lacks the key reads
            // false in showFragment, and InMeetingFragment.getInstance receives that value.
            data["is_upgrade"] = true
            data["key_meeing_id"] = meeting.creatingId;
            // Posts action 1 whatever isFromFloat is. The flag only travels in the map, where
            // showFragment uses it to choose the slide-in transition.
            VideoChatStateUiPoster.postUiAction(1, data, meeting)
        }
    }

    /**
     * Enum class about Fragment Type
     */
    enum class TYPE(value: Int) {
        /**
         * The constructor value is not stored as a property. All code here uses ordinal, which
         * equals the value for each entry, so reordering the entries changes the numbers carried
         * in the maps.
         */
        CALLING(0), RINGING(1), ON_THE_CALL(2), ON_THE_CALL_MEET(3)
    }

    // 当前页面Fragment的类型
    private var currentFragmentType = -1

    /**
     * Set only by finish(). onDestroy_ shows the fast entry only while this is still false, which
     * is when the activity is destroyed without going through this finish().
     */
    private var isFinishActivity = false
    /**
     * True only after registerReceiver has run. It keeps onDestroy_ from unregistering a receiver
     * that was never registered, which Android rejects with an IllegalArgumentException.
     */
    private var isRegisterNetworkReceiver = false
    /**
     * Created in initScreenOrientation. It is enabled in onResume_, disabled in onPause_, and its
     * super mode is toggled around touches in dispatchTouchEvent.
     */
    private var mOrientationHelper: ScreenOrientationHelper? = null
    /**
     * The same instance is registered in onCreate_ and unregistered in onDestroy_, so replacing it
     * between those calls would leave the first one registered.
     */
    private var mSingleMeetingEventListener: MeetingEventListener = SingleMeetingDefaultEventListener()

    /**
     * The order matters. The layout is set before showFragment because fragments go into
     * R.id.container_bytertc. currentFragmentType is reset just before the first showFragment.
     * Observers are added last, after any fragment is placed.
     */
    override fun onCreate_(savedInstanceState: Bundle?) {
        if (MossProxy.iS(
                        arrayOf<Any?>(savedInstanceState),
                        this,
                        changeQuickRedirect,
                        false,
                        34812,
                        arrayOf<Class<out Any>>(Bundle::class.java),
                        Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 34812, arrayOf<Class<out Any>>(Bundle::class.java), Void.TYPE)
            return
        }

        Logger.i(TAG, "onCreate")
        // The request code is uptimeMillis truncated to Int, so each create usually gets a
        // distinct PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of a matching one. The
        // intent carries OPEN_AND_DO_NOTHING so onNewIntent_ ignores it.
        ForegroundService.setCurrentMode(meeting, PendingIntent.getActivity(
                applicationContext,
                SystemClock.uptimeMillis().toInt(),
                Intent(applicationContext, ByteRTCVideoChatActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(OPEN_AND_DO_NOTHING, true),
                PendingIntent.FLAG_UPDATE_CURRENT, null))
        initScreenOrientation()

        // registerEventListener
        meeting.registerEventListener(mSingleMeetingEventListener)
        // Must come before showFragment, whose replaceFragment calls need the container view from
        // this layout.
        setContentView(R.layout.activity_byte_rtc)

        // 点亮屏幕，显示到锁屏页面之上
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Lets content draw behind the status bar. On API 21 and above the status bar is
        // transparent and the navigation bar black.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = Color.BLACK
            window.statusBarColor = Color.TRANSPARENT
        }

        // These flags let the page appear over the lock screen, wake the display and keep it on
        // for the whole call.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // Example: with -1 here and an intent lacking KEY_FRAGMENT_TYPE, showFragment reads -1,
        // matches currentFragmentType and takes the already-exists branch. It finds no fragment
        // yet and returns without adding one.
        currentFragmentType = -1
        // Registered before showFragment. If showFragment then calls finish, onDestroy_ still
        // unregisters the receiver because isRegisterNetworkReceiver is already set.
        registerNetworkChangedReceiver()
        val intent = intent
        showFragment(intent)
        Logger.i(TAG, "onCreate" + hashCode())
        initDataObservers()
    }

    private fun initDataObservers() {
        if (MossProxy.iS(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        34813,
                        arrayOfNulls<Class<Any>>(0),
                        Void.TYPE)) {
            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34813, arrayOfNulls<Class<Any>>(0), Void.TYPE)
            return
        }

        // The observer is bound to this activity as lifecycle owner and reacts only when the
        // current state is 5.
        meeting.smStateTransformData.observe(this, object : Observer<SmStateTransformData> {
            override fun onChanged(transformData: SmStateTransformData?) {
                if (MossProxy.iS(
                                arrayOf<Any?>(transformData),
                                this,
                                changeQuickRedirect,
                                false,
                                34848,
                                arrayOf<Class<out Any>>(SmStateTransformData::class.java),
                                Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(transformData), this, changeQuickRedirect, false, 34848, arrayOf<Class<out Any>>(SmStateTransformData::class.java), Void.TYPE)
                    return
                }

                // state 5 closes the page; coming from state 4 also clears the meeting dialogs
                if (transformData != null && transformData.getCurrentSmState() == 5) {
                    // Example: a change from 4 to 5 calls dismiss(true, lastCall). lastCall is
                    // true only when BusyRingUtil finds no other active meeting, so the UiDestroy
                    // sync starts only then. Any other previous state calls dismiss(false, true),
                    // which always syncs.
                    if (transformData.getLastSmState() == 4) {
                        val lastCall: Boolean = !BusyRingUtil.hasActiveExcept(meeting)
                        dismiss(true, lastCall)
                        MeetingDialogManager.getInstance().clear()
                    } else {
                        this@ByteRTCVideoChatActivity.dismiss(false, true)
                    }
                }
            }
        })
    }

    /**
     * Creates the helper and locks the page to portrait before the layout is set. onResume_ later
     * enables the helper.
     */
    fun initScreenOrientation() {
        if (MossProxy.iS(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        34814,
                        arrayOfNulls<Class<Any>>(0),
                        Void.TYPE)) {
            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34814, arrayOfNulls<Class<Any>>(0), Void.TYPE)
            return
        }

        // The constructor result is never null, so the check below always passes and lockPortrait
        // runs.
        mOrientationHelper = ScreenOrientationHelper(this)
        if (mOrientationHelper != null) {
            mOrientationHelper!!.lockPortrait()
        }
    }

    /**
     * Returns null until initScreenOrientation has run in onCreate_.
     */
    fun getOrientationHelper(): ScreenOrientationHelper? {
        return mOrientationHelper
    }

    /**
     * Refreshes the foreground-service display on each resume, reports a ringing-push open once,
     * clears WakeUpUtils' intent and re-enables orientation handling that onPause_ disabled.
     */
    override fun onResume_() {
        if (MossProxy.iS(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        34815,
                        arrayOfNulls<Class<Any>>(0),
                        Void.TYPE)) {
            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34815, arrayOfNulls<Class<Any>>(0), Void.TYPE)
            return
        }

        Logger.i(TAG, "onResume")
        // Only MEET shows the meeting topic. Every other meeting type is displayed as CALL, titled
        // with the remote user's name.
        if (meeting.mMeetingType === VideoChat.Type.MEET) {
            ForegroundService.startDisplay(
                    meeting, VideoChat.Type.MEET,
                    meeting.videoChat.videoChatSettings.getTopic(),
                    VcContextDeps.getAppContext().getString(R.string.View_M_MeetingInProgress))
        } else {
            ForegroundService.startDisplay(
                    meeting, VideoChat.Type.CALL,
                    meeting.videoChatUserService.getSingleRemoteUser()!!.getName(),
                    VcContextDeps.getAppContext().getString(R.string.View_G_CallInProgress))
        }
        // The extra is removed after the event is sent, so a later resume with the same intent
        // does not send it again.
        if (getIntent().getBooleanExtra("EXTRA_FROM_RINGING_PUSH", false)) {
            getIntent().removeExtra("EXTRA_FROM_RINGING_PUSH");
            RingingPushEvent.sendOpenEvent(meeting.videoChat);
        }
        WakeUpUtils.clearIntent()
        if (mOrientationHelper != null) {
            mOrientationHelper!!.enable()
        }
    }

    /**
     * Pairs with enable() in onResume_, so orientation changes are not handled while the page is
     * paused.
     */
    override fun onPause_() {
        if (MossProxy.iS(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        34816,
                        arrayOfNulls<Class<Any>>(0),
                        Void.TYPE)) {
            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34816, arrayOfNulls<Class<Any>>(0), Void.TYPE)
            return
        }

        Logger.i(TAG, "onPause")
        if (mOrientationHelper != null) {
            mOrientationHelper!!.disable()
        }
    }

    /**
     * Only logs; the stop transition has no other work here.
     */
    override fun onStop_() {
        if (MossProxy.iS(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        34817,
                        arrayOfNulls<Class<Any>>(0),
                        Void.TYPE)) {
            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34817, arrayOfNulls<Class<Any>>(0), Void.TYPE)
            return
        }

        Logger.i(TAG, "onStop")
    }

    /**
     * Chooses between showing the cellular tip at once and listening for connectivity changes. It
     * never does both.
     */
    private fun registerNetworkChangedReceiver() {
        if (MossProxy.iS(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        34818,
                        arrayOfNulls<Class<Any>>(0),
                        Void.TYPE)) {
            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34818, arrayOfNulls<Class<Any>>(0), Void.TYPE)
            return
        }

        // Example: starting on cellular writes true and shows the tip, but the receiver is not
        // registered, so this page gets no later connectivity toasts. Starting on another network
        // writes false and registers, so a later switch to cellular shows the tip once.
        if (VCNetworkUtils.isMobileNetWork()) {
            GlobalSP.getInstance().putBoolean(SP_KEY_MOBILE_DATA_TIPS, true)
            VCToastUtils.showToast(R.string.View_G_UsingCellularData)
        } else {
            GlobalSP.getInstance().putBoolean(SP_KEY_MOBILE_DATA_TIPS, false)
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(networkChangedReceiver, intentFilter)
            this.isRegisterNetworkReceiver = true
        }
    }

    /**
     * Cleans up in a fixed order: feedback, fast entry, receiver, event listener and finally the
     * UI sync notice.
     */
    override fun onDestroy_() {
        if (MossProxy.iS(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        34819,
                        arrayOfNulls<Class<Any>>(0),
                        Void.TYPE)) {
            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34819, arrayOfNulls<Class<Any>>(0), Void.TYPE)
            return
        }

        Logger.i(TAG, "onDestroy")

        // The feedback dialog appears only when the last fragment shown was an on-the-call page,
        // ordinal 2 or 3, not calling or ringing.
        if (currentFragmentType == TYPE.ON_THE_CALL.ordinal || currentFragmentType == TYPE.ON_THE_CALL_MEET.ordinal) {
            FeedbackTrigger.showFeedbackDialog(this.meeting)
        }

        // When destroyed without finish(), the fast entry is shown so the meeting stays reachable.
        if (!isFinishActivity) {
            VideoChatFastEntryManager.getInstance().showFastEntry(meeting, getMeetFastEntry())
        }
        if (this.isRegisterNetworkReceiver) {
            unregisterReceiver(networkChangedReceiver)
            this.isRegisterNetworkReceiver = false
        }
        meeting?.unRegisterEventListener(mSingleMeetingEventListener)
        // Ends the UiDestroy sync that dismiss starts when sync is true. It is called on every
        // destroy, whether or not a sync was started.
        meeting?.smManager?.notifySyncDone(SyncQueuePolicy.SyncAction.UiDestroy)
    }


    /**
     * The flag is set before super.finish() so that onDestroy_, which runs later, skips the fast
     * entry.
     */
    override fun finish() {
        if (MossProxy.iS(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        34820,
                        arrayOfNulls<Class<Any>>(0),
                        Void.TYPE)) {
            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34820, arrayOfNulls<Class<Any>>(0), Void.TYPE)
            return
        }

        this.isFinishActivity = true
        super.finish()
    }

    /**
     * Handles a new intent delivered to this running page. Any intent other than the
     * foreground-service one is routed through showFragment.
     */
    override fun onNewIntent_(intent: Intent) {
        if (MossProxy.iS(
                        arrayOf<Any>(intent),
                        this,
                        changeQuickRedirect,
                        false,
                        34821,
                        arrayOf<Class<out Any>>(Intent::class.java),
                        Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(intent), this, changeQuickRedirect, false, 34821, arrayOf<Class<out Any>>(Intent::class.java), Void.TYPE)
            return
        }

        Logger.i(TAG, "onNewIntent")
        // The foreground service's PendingIntent built in onCreate only brings this page to the front
        if (intent.getBooleanExtra(OPEN_AND_DO_NOTHING, false)) {
            return
        }

        showFragment(intent)
    }

    /**
     * Swaps the fragment to match the intent's type. Example: with CALLING (0) shown and an intent
     * of type 2, currentFragmentType becomes 2, the calling fragment keeps proximity, and
     * InVideoChatFragment replaces it.
     */
    private fun showFragment(intent: Intent) {
        if (MossProxy.iS(
                        arrayOf<Any>(intent),
                        this,
                        changeQuickRedirect,
                        false,
                        34822,
                        arrayOf<Class<out Any>>(Intent::class.java),
                        Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(intent), this, changeQuickRedirect, false, 34822, arrayOf<Class<out Any>>(Intent::class.java), Void.TYPE)
            return
        }

        // Finishes without touching currentFragmentType when there is no meeting or it is idle.
        if (isNull(meeting) || meeting.isIdle) {
            Logger.i(TAG, "[showFragment] some exception then finish")
            finish()
            return
        }
        // UI展示不同的Fragment.

        val type = intent.getIntExtra(KEY_FRAGMENT_TYPE, -1) //获取要展示的fragment类型

        // 判断当前不存在该类型的Fragment.
        if (type == currentFragmentType) {
            // A repeated type does not recreate the fragment. It only asks the current
            // MeetingCallFragment, if any, to refresh its busy-ring view.
            Logger.i(TAG, "[showFragment] currentFragmentType is already exist: $currentFragmentType")
            val fragment: Fragment? = getMeetFragment()
            if (notNull(fragment) && fragment is MeetingCallFragment) {
                val busyRingViewControl: BusyRingViewControl? = fragment.busyRingViewControl
                if (null != busyRingViewControl) {
                    busyRingViewControl.processBusyRingView()
                }
            }
            return
        }

        // Reached only when currentFragmentType is not -1, because an equal value already returned
        // above. An intent with no type leaves the shown fragment in place.
        if (type == -1) {
            //getIntExtra 默认返回-1
            return
        }

        //展示Calling Fragment
        if (type == TYPE.CALLING.ordinal) {
            // The type is recorded before replacing, so a second request for it during the swap
            // takes the already-exists branch.
            currentFragmentType = TYPE.CALLING.ordinal

            val isFromFloat = intent.getBooleanExtra("key_is_from_float", false)
            replaceFragment(
                    this, R.id.container_bytertc, CallingRingingFragment.newCallingInstance(isFromFloat),
                    CallingRingingFragment.TAG)
        } else if (type == TYPE.RINGING.ordinal) {
            //展示Ringing Fragment
            currentFragmentType = TYPE.RINGING.ordinal

            val isFromFloat = intent.getBooleanExtra("key_is_from_float", false)
            replaceFragment(this, R.id.container_bytertc,
                    CallingRingingFragment.newRingingInstance(isFromFloat),
                    CallingRingingFragment.TAG
            )
        } else if (type == TYPE.ON_THE_CALL.ordinal) {
            //展示OnTheCall Fragment
            currentFragmentType = TYPE.ON_THE_CALL.ordinal

            val isFromFloat = intent.getBooleanExtra("key_is_from_float", false)
            val fragment = InVideoChatFragment.newInstance(isFromFloat)
            if (isFromFloat) {
                overridePendingTransition(R.anim.activity_right_in, R.anim.vc_activity_stay)
            }

            // Before the calling or ringing fragment is replaced, it is told to keep proximity
            // handling, which carries on into the call.
            val currentFragment = findFragment(this, R.id.container_bytertc)
            if (notNull(currentFragment) && currentFragment is CallingRingingFragment) {
                currentFragment.keepProximity(true)
            }

            replaceFragment(this, R.id.container_bytertc, fragment, "InVideoChatFragment")
        } else if (type == TYPE.ON_THE_CALL_MEET.ordinal) {
            //展示OnTheCall Fragment
            currentFragmentType = TYPE.ON_THE_CALL_MEET.ordinal

            // This branch reads the meeting keys without the key_ prefix. Intents built by the
            // one-to-one methods give false for all three.
            val isFromFloat = intent.getBooleanExtra("is_from_float", false)
            val isFirstOpen = intent.getBooleanExtra("is_first_open", false)
            val isUpgrade = intent.getBooleanExtra("is_upgrade", false)
            if (isFromFloat) {
                overridePendingTransition(R.anim.activity_right_in, R.anim.vc_activity_stay)
            }

            // Any other type value sets no type and changes no fragment.
            replaceFragment(this, R.id.container_bytertc,
                    InMeetingFragment.getInstance(isFromFloat, isFirstOpen, isUpgrade), "InMeetingFragment")
        }
    }

    /**
     * dismiss page
     */
    fun dismiss(isOnTheCall: Boolean, sync: Boolean) {
        // Delegates with endBySelfClick false, so the end-reason toast from showExitToast is used.
        if (MossProxy.iS(
                        arrayOf<Any>((if (isOnTheCall) 1 else 0).toByte(), (if (sync) 1 else 0).toByte()),
                        this,
                        changeQuickRedirect,
                        false,
                        34823,
                        arrayOf<Class<out Any>>(Boolean::class.java, Boolean::class.java),
                        Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>((if (isOnTheCall) 1 else 0).toByte(), (if (sync) 1 else 0).toByte()), this, changeQuickRedirect, false, 34823, arrayOf<Class<out Any>>(Boolean::class.java, Boolean::class.java), Void.TYPE)
            return
        }

        dismiss(isOnTheCall, sync, false)
    }

    /**
     * Every path finishes the activity. The flags decide whether the UiDestroy sync starts, which
     * toast is shown and which fragment's minimize button is disabled first.
     */
    fun dismiss(isOnTheCall: Boolean, sync: Boolean, endBySelfClick: Boolean) {
        if (MossProxy.iS(
                        arrayOf<Any>((if (isOnTheCall) 1 else 0).toByte(), (if (sync) 1 else 0).toByte(), (if (endBySelfClick) 1 else 0).toByte()),
                        this,
                        changeQuickRedirect,
                        false,
                        34824,
                        arrayOf<Class<out Any>>(Boolean::class.java, Boolean::class.java, Boolean::class.java),
                        Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>((if (isOnTheCall) 1 else 0).toByte(), (if (sync) 1 else 0).toByte(), (if (endBySelfClick) 1 else 0).toByte()), this, changeQuickRedirect, false, 34824, arrayOf<Class<out Any>>(Boolean::class.java, Boolean::class.java, Boolean::class.java), Void.TYPE)
            return
        }

        Logger.i(TAG, "dismiss")
        // sync: the state machine waits for the UI to be destroyed
        if (sync) {
            Logger.i(TAG, "[dismiss] wait for ui destory in 1v1")
            meeting?.smManager?.startSync(SyncQueuePolicy.SyncAction.UiDestroy)
        }

        //显示挂断Toast
        val videoChat: VideoChat? = meeting?.videoChat
        // A hang-up by the user shows the plain ended toast for 1000 ms instead of a reason-based
        // one.
        if (endBySelfClick) {
            VCToastUtils.showToast(R.string.View_V_CallHasEnded, 1000)
        } else {
            showExitToast(videoChat, isOnTheCall)
        }
        Logger.i(TAG, "mFinishReceiver [onReceive], isOnTheCall = $isOnTheCall, videoChat = $videoChat")
        if (isOnTheCall) {
            disableOnTheCallFragmentMinimizeButton()
            finish()
        } else {
            // Example: dismiss(false, true) with a videoChat that has an empty id disables the
            // calling fragment's minimize button and then finishes. With a non-empty id it only
            // finishes.
            if (isNull(videoChat) || TextUtils.isEmpty(videoChat!!.id)) {
                disableCallingFragmentMinimizeButton()
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * Disable minimize button of InVideoChatFragment.
     * */
    private fun disableOnTheCallFragmentMinimizeButton() {
        if (MossProxy.iS(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        34825,
                        arrayOfNulls<Class<Any>>(0),
                        Void.TYPE)) {
            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34825, arrayOfNulls<Class<Any>>(0), Void.TYPE)
            return
        }

        // Does nothing when the container holds another fragment, such as InMeetingFragment or a
        // calling page.
        val fragment = supportFragmentManager.findFragmentById(R.id.container_bytertc)
        if (isNull(fragment)) return
        if (fragment is InVideoChatFragment) {
            fragment.enableMinimizeButton(false)
        }

    }

    /**
     * Disable minimize button of CallingRingingFragment.
     * */
    private fun disableCallingFragmentMinimizeButton() {
        if (MossProxy.iS(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        34826,
                        arrayOfNulls<Class<Any>>(0),
                        Void.TYPE)) {
            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34826, arrayOfNulls<Class<Any>>(0), Void.TYPE)
            return
        }

        // Only acts when the container holds a CallingRingingFragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.container_bytertc)
        if (isNull(fragment)) return
        if (fragment is CallingRingingFragment) {
            fragment.enableMinimizeButton(false)
        }
    }


    /**
     * 根据对方的EndReason显示具体的挂断Toast。
     * @param videoChat
     * @param isOnTheCall
     */
    private fun showExitToast(videoChat: VideoChat?, isOnTheCall: Boolean) {
        if (MossProxy.iS(
                        arrayOf<Any?>(videoChat, (if (isOnTheCall) 1 else 0).toByte()),
                        this,
                        changeQuickRedirect,
                        false,
                        34827,
                        arrayOf<Class<out Any>>(VideoChat::class.java, Boolean::class.java),
                        Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(videoChat, (if (isOnTheCall) 1 else 0).toByte()), this, changeQuickRedirect, false, 34827, arrayOf<Class<out Any>>(VideoChat::class.java, Boolean::class.java), Void.TYPE)
            return
        }

        // No videoChat or no participant list means no toast at all.
        if (isNull(videoChat) || isNull(videoChat!!.participants)) {
            return
        }
        Logger.i(TAG, "showExitToast  videoChat = $videoChat")

        // Takes the first participant whose id matches the current user; user stays null when none
        // matches.
        var user: Participant? = null
        for (p in videoChat.participants) {
            if (p.id == VideoChatUserService.getCurrentUser().id) {
                user = p
                break
            }
        }
        //添加对对方结束原因的Toast提示
        if (!isNull(user) && user!!.status === Participant.Status.IDLE) {
            // This branch runs only when the current user was found and is IDLE.
            val reason: VideoChat.EndReason? = videoChat.endReason
            if (reason != null) {
                var exitToast: String? = null
                // REFUSE shows declined and CANCEL shows canceled. A failed connection or SDK
                // exception shows disconnected for 3000 ms whatever the meeting type. Other
                // reasons show a named toast when the user's offline reason is END, or a generic
                // ended text otherwise.
                when (reason) {
                    VideoChat.EndReason.REFUSE -> {
                        exitToast = VcContextDeps.getAppContext().getResources().getString(R.string.View_G_CallDeclined)
                    }
                    VideoChat.EndReason.CANCEL -> {
                        exitToast = VcContextDeps.getAppContext().getResources().getString(R.string.View_G_CallCanceled)
                    }
                    VideoChat.EndReason.CONNECTION_FAILED, VideoChat.EndReason.SDK_EXCEPTION -> {
                        VCToastUtils.showToast(R.string.View_G_Disconnected, 3000)
                        return
                    }
                    else -> {
                        if (user!!.offlineReason == Participant.OfflineReason.END) {

                            val name = meeting.videoChatUserService.getSingleRemoteUser()!!.getName()
                            VCToastUtils.showToast(UIHelper.mustacheFormat(R.string.View_G_CallEndedNameBraces, "name", name), 1000)
                            return

                        } else {
                            exitToast = VcContextDeps.getAppContext().getResources().getString(R.string.View_G_CallEnded)
                        }
                    }
                }
                // The declined, canceled and generic ended texts reach the screen only for CALL
                // meetings.
                if (meeting?.getType() == VideoChat.Type.CALL) {
                    VCToastUtils.showToast(exitToast, 1000)
                }
            }
            // When no end reason is set, CALL meetings still get the generic ended toast.
            if (reason == null) {
                if (meeting?.getType() == VideoChat.Type.CALL)
                    VCToastUtils.showToast(R.string.View_G_CallEnded, 1000)
            }
        }
        //如果要挂断的为oncall 页面，需要弹出"挂断"toast
        else if (isOnTheCall) {
            // Reached when the user was not found or is not IDLE, and only for on-the-call pages.
            // A calling or ringing page in that case shows no toast.
            val reason: VideoChat.EndReason? = videoChat.endReason
            if (reason != null) {
                when (reason) {
                    VideoChat.EndReason.CONNECTION_FAILED, VideoChat.EndReason.SDK_EXCEPTION -> {
                        VCToastUtils.showToast(R.string.View_G_Disconnected, 3000)
                    }
                    else -> {
                        var exitToast: String? = null
                        exitToast = VcContextDeps.getAppContext().getResources().getString(R.string.View_G_CallEnded)
                        if (meeting?.type == VideoChat.Type.CALL)
                            VCToastUtils.showToast(exitToast, 1000)
                    }
                }
            } else {
                if (meeting?.type == VideoChat.Type.CALL)
                    VCToastUtils.showToast(R.string.View_G_CallEnded, 1000)
            }
        }
    }

    /**
     * Kotlin runs property initializers during construction, so the receiver exists before
     * onCreate_ registers it, even though it is declared after the methods.
     */
    private val networkChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (MossProxy.iS(
                            arrayOf<Any?>(context, intent),
                            this,
                            changeQuickRedirect,
                            false,
                            34850,
                            arrayOf<Class<out Any>>(Context::class.java, Intent::class.java),
                            Void.TYPE)) {
                MossProxy.aD(arrayOf<Any?>(context, intent), this, changeQuickRedirect, false, 34850, arrayOf<Class<out Any>>(Context::class.java, Intent::class.java), Void.TYPE)
                return
            }

            // Broadcasts without an intent or action are ignored.
            if (isNull(intent) || isNull(intent!!.action)) {
                return
            }
            val action = intent!!.action
            if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
                // The check runs 1000 ms later on the main thread and reads the network state at
                // that moment, not from the broadcast's extras.
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        if (MossProxy.iS(
                                        arrayOfNulls<Any>(0),
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        34851,
                                        arrayOfNulls<Class<Any>>(0),
                                        Void.TYPE)) {
                            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34851, arrayOfNulls<Class<Any>>(0), Void.TYPE)
                            return
                        }

                        // The cellular tip shows only while SP_KEY_MOBILE_DATA_TIPS is not true in
                        // GlobalSP. It then writes true, so it appears at most once until the key
                        // is reset.
                        if (!VCNetworkUtils.isNetworkAvailable()) {
                            // This toast appears after every connectivity broadcast that finds no
                            // network, with no once-only key.
                            VCToastUtils.showToast(R.string.View_G_NoConnection)
                        } else if (!GlobalSP.getInstance().getBoolean(SP_KEY_MOBILE_DATA_TIPS, false) &&
                                VCNetworkUtils.isMobileNetWork()
                        ) {
                            GlobalSP.getInstance().putBoolean(SP_KEY_MOBILE_DATA_TIPS, true)
                            VCToastUtils.showToast(R.string.View_G_UsingCellularData)
                        }
                    }
                }, 1000)
            }
        }
    }

    /**
     * The !! throws when the superclass returns no presenter. Otherwise the presenter is switched
     * to ACTIVITY_SINGLE display mode before it is returned.
     */
    override fun provideViewModel(): InMeetingPresenter? {
        if (MossProxy.iS(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        34828,
                        arrayOfNulls<Class<Any>>(0),
                        InMeetingPresenter::class.java)) {
            return MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34828, arrayOfNulls<Class<out Any>>(0), InMeetingPresenter::class.java) as InMeetingPresenter?
        }

        val viewModel = super.provideViewModel()
        viewModel!!.setDisplayMode(Meeting.DisplayMode.ACTIVITY_SINGLE)
        return viewModel
    }

    /**
     * While a finger is down, the orientation helper's super mode is turned off, and it is turned
     * back on at UP or CANCEL. The event is always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (MossProxy.iS(
                        arrayOf<Any?>(ev),
                        this,
                        changeQuickRedirect,
                        false,
                        34829,
                        arrayOf<Class<out Any>>(MotionEvent::class.java),
                        Boolean::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(ev), this, changeQuickRedirect, false, 34829, arrayOf<Class<out Any>>(MotionEvent::class.java), Boolean::class.java) as Boolean
        }

        if (ev!= null && ev.action == MotionEvent.ACTION_DOWN) {
            if (mOrientationHelper != null) {
                mOrientationHelper!!.disableSuper()
            }
        } else if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            if (mOrientationHelper != null) {
                mOrientationHelper!!.enableSuper()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Hands the switch to the current fragment's own floating-window method. InMeetingFragment is
     * given 0 and BACK2FRONT. With no fragment or another type, nothing happens.
     */
    override fun turnToFloatingWindowMode() {
        if (MossProxy.iS(
                        arrayOfNulls<Any>(0),
                        this,
                        changeQuickRedirect,
                        false,
                        34830,
                        arrayOfNulls<Class<Any>>(0),
                        Void.TYPE)) {
            MossProxy.aD(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34830, arrayOfNulls<Class<Any>>(0), Void.TYPE)
            return
        }

        Logger.i(TAG, "turnToFloatingWindowMode")
        val fragment = supportFragmentManager.findFragmentById(R.id.container_bytertc)
        if (notNull(fragment) && fragment is InVideoChatFragment) {
            (fragment as InVideoChatFragment).showFloatingWindowForAppTurnBackground()
        } else if (notNull(fragment) && fragment is CallingRingingFragment) {
            //last fragment is calling or ringing fragment
            (fragment as CallingRingingFragment).showFloatingWindowForAppTurnBackground()
        } else if (notNull(fragment) && fragment is InMeetingFragment) {
            (fragment as InMeetingFragment).showFloatWindow(
                    0,
                    FloatWindowLaunchType.BACK2FRONT)
        }
    }

    /**
     * The global watermark is turned on for this page.
     */
    override fun enableGlobalWatermark(): Boolean {
        return true
    }

    /**
     * Returns the fixed watermark mode 1.
     */
    override fun getWatermarkMode(): Int {
        return 1
    }

    /**
     * super.onCreate runs between the two ActivityAgent.onTrace calls, which pass true before it
     * and false after.
     */
    override fun onCreate(bundle: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity", "onCreate", true)
        super.onCreate(bundle)
        ActivityAgent.onTrace("com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity", "onCreate", false)
    }

    /**
     * Wraps super.onResume in the same pair of trace calls.
     */
    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity", "onResume", false)
    }

    /**
     * Wraps super.onWindowFocusChanged in the same pair of trace calls.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity",
                "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
        ActivityAgent.onTrace("com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity",
                "onWindowFocusChanged", false)
    }

    private fun proxySuperc9f3(methodName: String, args: Array<out Any>): Any? {
        when (methodName.hashCode()) {
            -2089388958 -> {
                return super.dispatchTouchEvent(args[0] as MotionEvent)
            }
            1125424527 -> {
                return super.provideViewModel()
            }
            1177155186 -> {
                super.finish()
            }
        }
        return null
    }
}
