/*
 * Holds the shared state of one call: local and remote ids, channel credentials, statistics event
 * objects, small-window position, camera facing, and LiveData streams that observers watch for
 * ringing, no-response, accept, interruption, upgrade, screen share, render views and per-user
 * mute flags. Map-backed streams are changed in place and then republished, with setValue on the
 * main thread and postValue elsewhere. initUsers seeds both users, enterOnCall registers the
 * meeting data listener, and clear or upgrade drop pending handler work and detach both listener
 * helpers. Most members first ask MossProxy.iS with changeQuickRedirect and, when it returns true,
 * return MossProxy.aD's result without running their own body.
 */
package com.ss.android.vc.meeting.model

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.framework.thread.ThreadUtils
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.notNull
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCDeviceUtils
import com.ss.android.vc.dependency.VideoChatModuleDependency
import com.ss.android.vc.entity.VideoChat
import com.ss.android.vc.irtc.VcByteStream
import com.ss.android.vc.irtc.utils.VideoRenderViewUtils
import com.ss.android.vc.meeting.bytertc.VcRtcService
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.meeting.model.data.MeetingScreenShareData
import com.ss.android.vc.meeting.model.data.RtcScreenShareData
import com.ss.android.vc.meeting.model.util.InVideoChatRtcListenerHelper
import com.ss.android.vc.meeting.model.util.VideoChatInMeetingDataListenerHelper
import com.ss.android.vc.statistics.event.ByteConnectTimeEvent
import com.ss.android.vc.statistics.event.CallSuccessEvent
import com.ss.android.vc.statistics.event.CameraOffTimeEvent
import com.ss.android.vc.statistics.event.JoinToStreamEvent

import java.util.HashMap

/**
 * The meeting reference is handed to both listener helpers at construction and queried by the
 * no-response timer in setIsRingingReceived.
 */
class VideoChatMetaData(private val meeting: Meeting) {

    /**
     * One hook shared by every instance of this class and passed to each guard call below; it is
     * null unless a caller assigns it. UserInfo keeps its own separate hook.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    /**
     * Used as the tag of every Logger.i call here. Like each guarded setter in this class, when
     * MossProxy.iS returns true the value goes to MossProxy.aD and the return skips the
     * assignment, so the field keeps its old value.
     */
    var TAG: String = "VideoChatMetaData"//普通数据
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37649, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37649,
                    arrayOf(String::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }

    /**
     * A plain field with no guarded setter; callers read and write it directly.
     */
    var noResponseHandled: Boolean = false //无人应答处理否

    var hasScreenLocked: Boolean = false

    // ByteRtc
    var localUid: String = "" //本地uid
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37650, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37650,
                    arrayOf(String::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }
    /**
     * Key into surfaceMap for localSurfaceView; initUsers fills it from
     * VideoChatModuleDependency.getDeviceId rather than from its arguments.
     */
    var localDeviceId: String = "" //本地deviceId
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37651, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37651,
                    arrayOf(String::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }
    /**
     * Assigned by initUsers from its second argument; no method in this class reads it back.
     */
    var remoteUid: String = "" //远端uid
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37652, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37652,
                    arrayOf(String::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }
    /**
     * Key into surfaceMap for remoteSurfaceView. initUsers does not set it, so a caller must
     * assign it before remoteSurfaceView can find a view.
     */
    var remoteDeviceId: String = "" //远端deviceId
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37653, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37653,
                    arrayOf(String::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }
    /**
     * Compared with localUid by isLocalUserBigView; nothing in this class assigns it, so callers
     * keep it current.
     */
    var bigViewUid: String = "" //关注的uuid  1v1 中是大窗用户
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37654, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37654,
                    arrayOf(String::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }

    /**
     * Stored through a guarded setter; nothing in this class reads it.
     */
    var channelName: String = "" //频道名
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37655, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37655,
                    arrayOf(String::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }
    /**
     * Stored through a guarded setter; nothing in this class reads it.
     */
    var token: String = ""
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37656, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37656,
                    arrayOf(String::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }
    /**
     * Each instance gets fresh event objects at construction; the guarded setter can swap in a new
     * one.
     */
    var cameraOffTimeEvent = CameraOffTimeEvent()
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37657, arrayOf(CameraOffTimeEvent::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37657,
                    arrayOf(CameraOffTimeEvent::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }
    var byteConnectTimeEvent: ByteConnectTimeEvent = ByteConnectTimeEvent()
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37658, arrayOf(ByteConnectTimeEvent::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37658,
                    arrayOf(ByteConnectTimeEvent::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }
    var joinToStreamEvent: JoinToStreamEvent = JoinToStreamEvent()
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37659, arrayOf(JoinToStreamEvent::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37659,
                    arrayOf(JoinToStreamEvent::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }

    var callSuccessEvent: CallSuccessEvent = CallSuccessEvent()
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37660, arrayOf(CallSuccessEvent::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37660,
                    arrayOf(CallSuccessEvent::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }

    // 小窗口坐标
    var smallContainerX = VCDeviceUtils.getScreenWidth().toFloat() - VCCommonUtils.dp2px(122.0) //小窗口X坐标
    /**
     * Depends only on the dp conversion, not on any screen size, unlike the X coordinate above.
     */
    var smallContainerY = VCCommonUtils.dp2px(44.0)//小窗口Y坐标

    // 是否语音接听
    var isVoiceOnlyAccept: Boolean? = null

    /**
     * Volatile so that a write by setCamera on one thread is seen by isFrontCamera on another; it
     * starts as true.
     */
    @Volatile
    var mIsFrontCamera: Boolean = true

    /**
     * Each stream pairs a private MutableLiveData with a read-only LiveData view, so only this
     * class publishes values and observers can only read.
     */
    private val _isRingingReceived: MutableLiveData<Boolean> = MutableLiveData()
    val isRingingReceived: LiveData<Boolean> = _isRingingReceived

    /**
     * Only the delayed task posted by setIsRingingReceived writes it, and only ever with true.
     */
    private val _callingNoResponse: MutableLiveData<Boolean> = MutableLiveData()
    val  callingNoResponse : LiveData<Boolean> = _callingNoResponse

    /**
     * Written with setValue and no thread check, so setRingingAcceptClicked must be called on the
     * main thread, where LiveData allows setValue.
     */
    private val _hasRingingAcceptClicked: MutableLiveData<Boolean> = MutableLiveData()
    val hasRingingAcceptClicked: LiveData<Boolean> = _hasRingingAcceptClicked

    /**
     * Always written with postValue, so observers see it on a later main-loop pass even when set
     * from the main thread, and several quick posts can reach observers as only the last value.
     */
    private val _isRtcInterrupted: MutableLiveData<Boolean> = MutableLiveData()
    val isRtcInterrupted: LiveData<Boolean> = _isRtcInterrupted

    /**
     * A null value means no screen share; hasScreenUser and mScreenSurfaceView both read it.
     */
    private val _rtcScreenShareData: MutableLiveData<RtcScreenShareData> = MutableLiveData()
    val rtcScreenShareData: LiveData<RtcScreenShareData> = _rtcScreenShareData

    /**
     * Maps a device id to its render view. The HashMap created in init is mutated in place and the
     * same instance is republished, so observers hold the live map.
     */
    private val _surfaceMap: MutableLiveData<HashMap<String, View>> = MutableLiveData()
    val surfaceMap: LiveData<HashMap<String, View>> = _surfaceMap

    /**
     * Maps a uid to its UserInfo; the mute setters change the stored objects in place and then
     * republish the same map.
     */
    private val _userInfoMap: MutableLiveData<HashMap<String, UserInfo>> = MutableLiveData()
    val userInfoMap: LiveData<HashMap<String, UserInfo>> = _userInfoMap



    /**
     * Created with the meeting at construction; clear calls uninitRtcListener on it, and this
     * class never initializes it.
     */
    var rtcListenterHelper: InVideoChatRtcListenerHelper = InVideoChatRtcListenerHelper(meeting)
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37661, arrayOf(InVideoChatRtcListenerHelper::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37661,
                    arrayOf(InVideoChatRtcListenerHelper::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }



    /**
     * Set only by setMeetingShareScreenData; nothing here ties it to rtcScreenShareData.
     */
    private val _meetingScreenShareData: MutableLiveData<MeetingScreenShareData> = MutableLiveData()
    val meetingScreenShareData: LiveData<MeetingScreenShareData> = _meetingScreenShareData

    /**
     * Written only through setIsUpgrade, which upgrade calls with true.
     */
    private val _isUpgrade: MutableLiveData<Boolean> = MutableLiveData()
    val isUpgrade: LiveData<Boolean> = _isUpgrade

    /**
     * Registered by enterOnCall and unregistered by clear, so the two calls must pair up.
     */
    var inMeetingDataListenterHelper:VideoChatInMeetingDataListenerHelper = VideoChatInMeetingDataListenerHelper(meeting)
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37662, arrayOf(VideoChatInMeetingDataListenerHelper::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37662,
                    arrayOf(VideoChatInMeetingDataListenerHelper::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }

    /**
     * Bound to the main looper, so its tasks may call setValue directly. It carries the
     * no-response timer and the deferred view release, and clear empties all of its pending tasks.
     */
    val mHandler = Handler(Looper.getMainLooper())

    /**
     * Seeds both maps with empty HashMaps so that later put calls have a map to write into. Off
     * the main thread the seed is posted, so the value stays null until that task runs, and any
     * put before then goes nowhere through the null-safe call.
     */
    init {
        if (isMainThread)  {
            _userInfoMap.setValue(HashMap())
            _surfaceMap.setValue(HashMap())
        } else {
            _userInfoMap.postValue(HashMap())
            _surfaceMap.postValue(HashMap())
        }
    }

    /**
     * Compares the main looper with the calling thread's looper; on a thread that has no looper,
     * myLooper returns null, so the result is false.
     */
    private val isMainThread: Boolean
        get() = if (MossProxy.iS(arrayOfNulls(0), this, changeQuickRedirect, false, 37663, arrayOfNulls<Class<*>>(0), java.lang.Boolean.TYPE)) (
            MossProxy.aD(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                37663,
                arrayOfNulls<Class<*>>(0),
                java.lang.Boolean.TYPE
            ) as Boolean
        ) else Looper.getMainLooper() == Looper.myLooper()

    /**
     * The follow and remote-stream fields are stored for callers; no method in this class reads
     * them.
     */
    var mFollowHide = false
    var mRemoteStream: VcByteStream? = null
    var mFollowUrl: String = ""
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37666, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37666,
                    arrayOf(String::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }
    /**
     * Stored through guarded setters and never linked to rtcScreenShareData or
     * meetingScreenShareData here.
     */
    var mScreenStreamId: String = ""
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37665, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37665,
                    arrayOf(String::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }
    /**
     * Like mScreenStreamId, only the guarded setter touches this value inside the class.
     */
    var mScreenUid: String = ""
        set(value) {
            if (MossProxy.iS(arrayOf(value), this, changeQuickRedirect, false, 37664, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    37664,
                    arrayOf(String::class.java),
                    Void.TYPE
                )
                return
            }
            field = value
        }

    /**
     * Sets the local uid and device id and the remote uid, then adds one UserInfo per user with no
     * blur image and both mute flags false. It expects the maps seeded by init, and it leaves
     * remoteDeviceId untouched.
     */
    fun initUsers(id: String, remoteId: String) {
        if (MossProxy.iS(
                arrayOf(id, remoteId),
                this,
                changeQuickRedirect,
                false,
                37677,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf(id, remoteId),
                this,
                changeQuickRedirect,
                false,
                37677,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Void.TYPE
            )
            return
        }
        localUid = id
        localDeviceId = VideoChatModuleDependency.getDeviceId()
        remoteUid = remoteId
        // Each addUserInfo publishes again, so observers can be notified twice. If id and remoteId
        // are equal, the second put replaces the first and only one entry remains.
        addUserInfo(UserInfo(id, null, false, false))
        addUserInfo(UserInfo(remoteId, null, false, false))
    }

    /**
     * Stores the view under deviceId, replacing any earlier entry for the same id, then
     * republishes the map.
     */
    fun addSurfaceView(deviceId: String, surface: View) {
        if (MossProxy.iS(
                arrayOf(deviceId, surface),
                this,
                changeQuickRedirect,
                false,
                37678,
                arrayOf<Class<*>>(String::class.java, View::class.java),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf(deviceId, surface),
                this,
                changeQuickRedirect,
                false,
                37678,
                arrayOf<Class<*>>(String::class.java, View::class.java),
                Void.TYPE
            )
            return
        }
        Logger.i(TAG, "addSurfaceView $deviceId")
        // The put changes the map observers already hold; republishing that same instance is what
        // makes them receive a notification.
        surfaceMap.value?.put(deviceId, surface)
        if (isMainThread) {
            _surfaceMap.setValue(surfaceMap.value)
        } else {
            _surfaceMap.postValue(surfaceMap.value)
        }
    }

    /**
     * Takes the view out of the map and hands it to VideoRenderViewUtils.release. The map changes
     * in place without setValue or postValue, so observers learn of the removal only at the next
     * publish.
     */
    fun removeSurfaceView(deviceId: String) {
        if (MossProxy.iS(
                arrayOf(deviceId),
                this,
                changeQuickRedirect,
                false,
                37671,
                arrayOf(String::class.java),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf(deviceId),
                this,
                changeQuickRedirect,
                false,
                37671,
                arrayOf(String::class.java),
                Void.TYPE
            )
            return
        }
        Logger.i(TAG, "removeSurfaceView $deviceId")
        VideoRenderViewUtils.release(surfaceMap.value?.remove(deviceId))
    }

    /**
     * Publishes the given screen-share data, null included. When there is no data or its view is
     * null, it also calls setupRemoteScreen with no view.
     */
    fun setRtcScreenUser(rtcScreenShareData: RtcScreenShareData?) {
        if (MossProxy.iS(
                arrayOf(rtcScreenShareData),
                this,
                changeQuickRedirect,
                false,
                37672,
                arrayOf(RtcScreenShareData::class.java),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf(rtcScreenShareData),
                this,
                changeQuickRedirect,
                false,
                37672,
                arrayOf(RtcScreenShareData::class.java),
                Void.TYPE
            )
            return
        }
        Logger.i(TAG, "[setRtcScreenUser] data = $rtcScreenShareData")

        if (isMainThread) {
            _rtcScreenShareData.setValue(rtcScreenShareData)
        } else {
            _rtcScreenShareData.postValue(rtcScreenShareData)
        }
        // On the postValue path, this reset can run before observers receive the new value.
        if (rtcScreenShareData?.view == null) {
            VcRtcService.getInstance().setupRemoteScreen(null, "")
        }

    }

    /**
     * Reads rtcScreenShareData.value directly, so on a background thread a value that was just
     * posted may not be visible yet; the answer comes from notNull on its deviceId.
     */
    fun hasScreenUser(): Boolean {
        if (MossProxy.iS(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                37673,
                arrayOfNulls<Class<*>>(0),
                java.lang.Boolean.TYPE
            )
        ) {
            return MossProxy.aD(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                37673,
                arrayOfNulls<Class<*>>(0),
                java.lang.Boolean.TYPE
            ) as Boolean
        }
        return notNull(rtcScreenShareData.value?.deviceId)
    }

    /**
     * A new MeetingScreenShareData is built on every call, so observers are notified even when the
     * ids are the same as before.
     */
    fun setMeetingShareScreenData(screenDeviceId: String, screenUid: String) {
        if (MossProxy.iS(
                arrayOf(screenDeviceId, screenUid),
                this,
                changeQuickRedirect,
                false,
                37674,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf(screenDeviceId, screenUid),
                this,
                changeQuickRedirect,
                false,
                37674,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Void.TYPE
            )
            return
        }
        if (isMainThread) {
            _meetingScreenShareData.setValue(MeetingScreenShareData(screenDeviceId, screenUid))
        } else {
            _meetingScreenShareData.postValue(MeetingScreenShareData(screenDeviceId, screenUid))
        }
    }

    // release surface and rtc elements
    fun clear(shouldRealeseSurfaceView: Boolean) {
        // Boolean arguments reach the guard as a Byte of 1 or 0, while the declared parameter type
        // is the primitive boolean.
        if (MossProxy.iS(
                arrayOf<Any>((if (shouldRealeseSurfaceView) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37675,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>((if (shouldRealeseSurfaceView) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37675,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
            return
        }
        Logger.i(TAG, "[clear]")
        mHandler.removeCallbacksAndMessages(null)
        rtcListenterHelper.uninitRtcListener()
        inMeetingDataListenterHelper.unRegisterMeetingDataListener()

        if (shouldRealeseSurfaceView) {
            // Runs later on the main looper. Each view is released, then the map is emptied in
            // place without a republish. The lock is the LiveData object, and it only excludes
            // other code that locks that same object.
            mHandler.post {
                synchronized(surfaceMap) {
                    if (surfaceMap.value?.values != null) {
                        for (surfaceView in surfaceMap.value?.values!!) {
                            VideoRenderViewUtils.release(surfaceView)
                        }
                    }
                    surfaceMap.value?.clear()
                }
            }
        }
    }

    /**
     * Only registers the in-meeting data listener; in this class only clear unregisters it.
     */
    fun enterOnCall(videoChat: VideoChat) {
        if (MossProxy.iS(
                arrayOf(videoChat),
                this,
                changeQuickRedirect,
                false,
                37676,
                arrayOf(VideoChat::class.java),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf(videoChat),
                this,
                changeQuickRedirect,
                false,
                37676,
                arrayOf(VideoChat::class.java),
                Void.TYPE
            )
            return
        }

        // meeting data listener register
        inMeetingDataListenterHelper.registerMeetingDataListener()
    }


    /**
     * Exact string match against localUid as it currently stands.
     */
    fun isLocalUser(id: String): Boolean {
        if (MossProxy.iS(
                arrayOf(id),
                this,
                changeQuickRedirect,
                false,
                37679,
                arrayOf(String::class.java),
                java.lang.Boolean.TYPE
            )
        ) {
            return MossProxy.aD(
                arrayOf(id),
                this,
                changeQuickRedirect,
                false,
                37679,
                arrayOf(String::class.java),
                java.lang.Boolean.TYPE
            ) as Boolean
        }
        return id == localUid
    }

    /**
     * True when the big-view uid is the local uid; for example, both holding "u1" gives true, and
     * "u1" against "u2" gives false.
     */
    fun isLocalUserBigView(): Boolean {
        return if (MossProxy.iS(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                37680,
                arrayOfNulls<Class<*>>(0),
                java.lang.Boolean.TYPE
            )
        ) (
            MossProxy.aD(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                37680,
                arrayOfNulls<Class<*>>(0),
                java.lang.Boolean.TYPE
            ) as Boolean
        ) else bigViewUid == localUid
    }

    /**
     * An unknown uid leaves every entry unchanged, but the map is still republished. A known uid
     * has its shared UserInfo object changed in place.
     */
    fun setAudioMuted(uid: String, muted: Boolean) {
        if (MossProxy.iS(
                arrayOf<Any>(uid, (if (muted) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37681,
                arrayOf<Class<*>>(
                    String::class.java,
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>(uid, (if (muted) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37681,
                arrayOf<Class<*>>(
                    String::class.java,
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            )
            return
        }
        Logger.i(TAG, "setAudioMuted $uid $muted")
        userInfoMap.value?.get(uid)?.audioMute = muted
        if (isMainThread) {
            _userInfoMap.setValue(userInfoMap.value)
        } else {
            _userInfoMap.postValue(userInfoMap.value)
        }
    }

    /**
     * Works like setAudioMuted but on the videoMute flag; the same republish rules apply.
     */
    fun setVideoMuted(id: String, muted: Boolean) {
        if (MossProxy.iS(
                arrayOf<Any>(id, (if (muted) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37682,
                arrayOf<Class<*>>(
                    String::class.java,
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>(id, (if (muted) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37682,
                arrayOf<Class<*>>(
                    String::class.java,
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            )
            return
        }
        Logger.i(TAG, "setVideoMuted $id $muted")
        userInfoMap.value?.get(id)?.videoMute = muted
        if (isMainThread) {
            _userInfoMap.setValue(userInfoMap.value)
        } else {
            _userInfoMap.postValue(userInfoMap.value)
        }
    }

    /**
     * Returns false both for an unknown id and while the map is still unseeded.
     */
    fun isAudioMuted(id: String): Boolean {
        if (MossProxy.iS(
                arrayOf(id),
                this,
                changeQuickRedirect,
                false,
                37683,
                arrayOf(String::class.java),
                java.lang.Boolean.TYPE
            )
        ) {
            return MossProxy.aD(
                arrayOf(id),
                this,
                changeQuickRedirect,
                false,
                37683,
                arrayOf(String::class.java),
                java.lang.Boolean.TYPE
            ) as Boolean
        }
        return userInfoMap.value?.get(id)?.audioMute ?: false
    }

    /**
     * Returns false both for an unknown id and while the map is still unseeded.
     */
    fun isVideoMuted(id: String): Boolean {
        if (MossProxy.iS(
                arrayOf(id),
                this,
                changeQuickRedirect,
                false,
                37684,
                arrayOf(String::class.java),
                java.lang.Boolean.TYPE
            )
        ) {
            return MossProxy.aD(
                arrayOf(id),
                this,
                changeQuickRedirect,
                false,
                37684,
                arrayOf(String::class.java),
                java.lang.Boolean.TYPE
            ) as Boolean
        }
        return userInfoMap.value?.get(id)?.videoMute ?: false
    }

    /**
     * Keyed by info.uid at insert time. A duplicate uid replaces the older entry, and changing uid
     * on the object later does not move its key.
     */
    fun addUserInfo(info: UserInfo) {
        if (MossProxy.iS(
                arrayOf(info),
                this,
                changeQuickRedirect,
                false,
                37685,
                arrayOf(UserInfo::class.java),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf(info),
                this,
                changeQuickRedirect,
                false,
                37685,
                arrayOf(UserInfo::class.java),
                Void.TYPE
            )
            return
        }
        userInfoMap.value?.put(info.uid, info)
        if (isMainThread) {
            _userInfoMap.setValue(userInfoMap.value)
        } else {
            _userInfoMap.postValue(userInfoMap.value)
        }
    }

    /**
     * Because every stored key comes from a non-null uid, a null argument finds no entry and
     * yields null.
     */
    fun getUserInfo(uid: String?): UserInfo? {
        if (MossProxy.iS(
                arrayOf(uid),
                this,
                changeQuickRedirect,
                false,
                37686,
                arrayOf(String::class.java),
                UserInfo::class.java
            )
        ) {
            return MossProxy.aD(
                arrayOf(uid),
                this,
                changeQuickRedirect,
                false,
                37686,
                arrayOf(String::class.java),
                UserInfo::class.java
            ) as UserInfo?
        }
        return userInfoMap.value?.get(uid)
    }

    /**
     * The flag is stored first, then the local view's mirroring follows the new facing, so
     * isFrontCamera already matches when setMirror runs.
     */
    fun setCamera(isFront: Boolean) {
        if (MossProxy.iS(
                arrayOf<Any>((if (isFront) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37687,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>((if (isFront) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37687,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
            return
        }
        this.mIsFrontCamera = isFront
        VideoRenderViewUtils.setMirror(localSurfaceView, mIsFrontCamera)
    }

    /**
     * A direct read of the volatile field, with no guard call.
     */
    fun isFrontCamera(): Boolean {
        return mIsFrontCamera
    }

    /**
     * Publishes isUpgrade as true, then clears with false. Timers and listeners go away, while the
     * render views stay in surfaceMap.
     */
    fun upgrade() {
        if (MossProxy.iS(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                37688,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                37688,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            )
            return
        }
        Logger.i(TAG, "[upgrade]")
        setIsUpgrade(true)
        clear(false)
    }

    /**
     * Every call, even one with false, starts its own 16000 ms timer, so two calls give two
     * timers.
     */
    fun setIsRingingReceived(isRingingReceived: Boolean) {
        if (MossProxy.iS(
                arrayOf<Any>((if (isRingingReceived) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37689,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>((if (isRingingReceived) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37689,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
            return
        }
        _isRingingReceived.postValue(isRingingReceived)
        // mark the call as unanswered after 16 seconds
        // Posted on mHandler, so clear() drops it together with the other pending work.
        mHandler.postDelayed({
            // isCalling is checked when the timer fires, so a call that leaves the calling state
            // within the delay never sets callingNoResponse. The task runs on the main looper,
            // where assigning value directly is allowed.
            if (meeting.isCalling()) {
                _callingNoResponse.value = true
            }
        }, 16000L)
    }

    /**
     * Uses setValue with no thread check, so callers must be on the main thread.
     */
    fun setRingingAcceptClicked(hasAcceptClicked: Boolean) {
        if (MossProxy.iS(
                arrayOf<Any>((if (hasAcceptClicked) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37690,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>((if (hasAcceptClicked) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37690,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
            return
        }
        _hasRingingAcceptClicked.setValue(hasAcceptClicked)
    }

    /**
     * Uses postValue, so it is callable from any thread, with delivery deferred to the main loop.
     */
    fun setRtcInterrupted(isInterrupted: Boolean) {
        if (MossProxy.iS(
                arrayOf<Any>((if (isInterrupted) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37691,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>((if (isInterrupted) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37691,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
            return
        }
        _isRtcInterrupted.postValue(isInterrupted)
    }

    /**
     * Uses the same thread-dependent choice between setValue and postValue as the other
     * publishers.
     */
    fun setIsUpgrade(isUpgrade: Boolean) {
        if (MossProxy.iS(
                arrayOf<Any>((if (isUpgrade) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37692,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>((if (isUpgrade) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                37692,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
            return
        }
        if (this.isMainThread) {
            _isUpgrade.setValue(isUpgrade)
        } else {
            _isUpgrade.postValue(isUpgrade)
        }
    }

    /**
     * Looks up the view stored under localDeviceId. The result is null until initUsers sets that
     * id and addSurfaceView stores a view under it.
     */
    val localSurfaceView: View?
        get() {
            if (MossProxy.iS(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    37668,
                    arrayOfNulls<Class<*>>(0),
                    View::class.java
                )
            ) {
                return MossProxy.aD(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    37668,
                    arrayOfNulls<Class<*>>(0),
                    View::class.java
                ) as View?
            }
            return surfaceMap.value?.get(localDeviceId)
        }

    /**
     * A plain lookup: null when no view was added for the id, or while the map is unseeded.
     */
    fun getSurfaceView(deviceId: String): View? {
        if (MossProxy.iS(
                arrayOf(deviceId),
                this,
                changeQuickRedirect,
                false,
                37669,
                arrayOf(String::class.java),
                View::class.java
            )
        ) {
            return MossProxy.aD(
                arrayOf(deviceId),
                this,
                changeQuickRedirect,
                false,
                37669,
                arrayOf(String::class.java),
                View::class.java
            ) as View?
        }
        return surfaceMap.value?.get(deviceId)
    }

    /**
     * Depends on remoteDeviceId, which only callers assign.
     */
    val remoteSurfaceView: View?
        get() {
            if (MossProxy.iS(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    37670,
                    arrayOfNulls<Class<*>>(0),
                    View::class.java
                )
            ) {
                return MossProxy.aD(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    37670,
                    arrayOfNulls<Class<*>>(0),
                    View::class.java
                ) as View?
            }
            return surfaceMap.value?.get(remoteDeviceId)
        }


    /**
     * Taken from the screen-share data rather than from surfaceMap, so clear does not release this
     * view.
     */
    val mScreenSurfaceView: View?
        get() {
            if (MossProxy.iS(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    37667,
                    arrayOfNulls<Class<*>>(0),
                    View::class.java
                )
            ) {
                return MossProxy.aD(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    37667,
                    arrayOfNulls<Class<*>>(0),
                    View::class.java
                ) as View?
            }
            return rtcScreenShareData.value?.view
        }




    /**
     * A data class with hand-written equals, hashCode and toString over all four fields. Its
     * fields are mutable, so its hash changes when a mute flag is set, but userInfoMap keys
     * entries by uid, not by the object.
     */
    data class UserInfo(var uid: String, var blurImage: Bitmap?, var videoMute: Boolean, var audioMute: Boolean) {

        companion object {
            @JvmField
            var changeQuickRedirect: IMoss? = null
        }

        /**
         * Two infos are equal only when uid, blurImage (compared with its equals), and both mute
         * flags all match.
         */
        override fun equals(other: Any?): Boolean {
            if (MossProxy.iS(
                    arrayOf(other),
                    this,
                    changeQuickRedirect,
                    false,
                    37698,
                    arrayOf(Any::class.java),
                    java.lang.Boolean.TYPE
                )
            ) {
                return MossProxy.aD(
                    arrayOf(other),
                    this,
                    changeQuickRedirect,
                    false,
                    37698,
                    arrayOf(Any::class.java),
                    java.lang.Boolean.TYPE
                ) as Boolean
            }
            if (this === other) return true
            if (other !is UserInfo) return false

            return uid == other.uid
                    && blurImage == other.blurImage
                    && videoMute == other.videoMute
                    && audioMute == other.audioMute
        }

        /**
         * Folds the fields with 31 as multiplier. For example, uid "a" (hash 97), no image,
         * videoMute true and audioMute false give ((97*31+0)*31+1)*31+0 = 2889758.
         */
        override fun hashCode(): Int {
            return if (MossProxy.iS(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    37697,
                    arrayOfNulls<Class<*>>(0),
                    Integer.TYPE
                )
            ) (
                MossProxy.aD(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    37697,
                    arrayOfNulls<Class<*>>(0),
                    Integer.TYPE
                ) as Int
            ) else ((uid.hashCode() * 31
                    + (blurImage?.hashCode() ?: 0)) * 31
                    + (if (videoMute) 1 else 0)) * 31 + (if (audioMute) 1 else 0)
        }

        /**
         * Lists every field in declaration order; the bitmap appears through its own toString.
         */
        override fun toString(): String {
            if (MossProxy.iS(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    37696,
                    arrayOfNulls<Class<*>>(0),
                    String::class.java
                )
            ) {
                return MossProxy.aD(
                    arrayOfNulls(0),
                    this,
                    changeQuickRedirect,
                    false,
                    37696,
                    arrayOfNulls<Class<*>>(0),
                    String::class.java
                ) as String
            }
            return "UserInfo(uid=$uid, blurImage=$blurImage, videoMute=$videoMute, audioMute=$audioMute)"
        }

    }


}
