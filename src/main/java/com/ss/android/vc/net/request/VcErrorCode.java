/*
 * Maps numeric server error codes, grouped into numeric ranges, to Android string resource ids for
 * localized messages. A static block fills one SparseArray once, when the class loads. hasCode
 * tells whether a code has an entry, and getLocalRes returns that entry. Both lookups first call
 * MossProxy.iS with changeQuickRedirect, and when it returns true they return MossProxy.aD's
 * result instead of reading the table. Only some codes have entries, and several codes share one
 * message.
 */
package com.ss.android.vc.net.request;

import android.util.SparseArray;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

/**
 * <pre>
 *     @desc  vc error code
 * </pre>
 */
public final class VcErrorCode {
    /****************************            220000~220899 客户端调用相关错误              ****************************/
    public static final int HostBusyError = 220001;
    /**
     * 入会用户版本较低
     */
    public static final int ClientVersionLow = 220002;
    /**
     * Mapped to its own recipient-unavailable string, while HostBusyError shares the
     * currently-in-call string with IsInVC and IsInVOIP.
     */
    public static final int CalleeBusyError = 220003;
    /**
     * 服务端内部错误
     */
    public static final int InternalError = 220004;
    /**
     * 开会用户版本较低
     */
    public static final int HostVersionLow = 220005;
    public static final int BannedFromCreating = 220006;

    /****************************                  220100~220199 通用错误                  ****************************/
    /**
     * 指定会议已经结束
     */
    public static final int VCFinished = 220101;
    /**
     * 用户行为被拒绝
     */
    public static final int ActionRefused = 220102;

    /*****************************                 220300~220399 入离会错误                  ****************************/
    /**
     * 指定会议不存在
     */
    public static final int VCNotExist = 220301;

    /*****************************                 220800~220899 受邀人操作错误               ****************************/
    /**
     * 会议满员
     */
    public static final int ParticipantLimitExceed = 220801;
    /**
     * This code and the two below have no entry in localErrors, so hasCode returns false for them,
     * as it does for every code in the keyNote and slardar ranges.
     */
    public static final int ParticipantStatusNotExcepted = 220803;
    public static final int ParticipantRemoveError = 220804;
    public static final int ParticipantMuteStatusUpdateError = 220805;

    /*******************************              222300～222399 IC错误                    ****************************/
    /**
     * 用户已经在一个vc会议中
     */
    public static final int IsInVC = 222301;
    /**
     * 用户已经在一个voip通话中
     */
    public static final int IsInVOIP = 222302;

    /*****************                    231100～231199 keyNote错误              *****************/
    /**
     * 用户共享屏幕失败
     */
    public static final int ShareScreenStartError = 231101;
    /**
     * 用户关闭共享屏幕失败
     */
    public static final int ShareScreenStopError = 231102;
    /**
     * 用户共享屏幕未知错误
     */
    public static final int ShareScreenUnknownError = 231103;
    /**
     * 屏幕共享没有权限
     */
    public static final int NoPermission = 231104;
    /**
     * transferhost出错
     */
    public static final int TransferHostError = 231105;

    /**********************           232400-232499 slardar错误               *******************/
    public static final int InvalidShareCode = 232401;

    /**
     * Passed to each MossProxy.iS and MossProxy.aD call in this class; with no initializer it is
     * null unless something assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * 本地化错误的对应资源
     */
    private static SparseArray<Integer> localErrors = new SparseArray<>();

    static {
        /***************************            220000~220899 客户端调用相关错误               ***************************/
        localErrors.put(HostBusyError, R.string.View_G_CurrentlyInCall);
        localErrors.put(ClientVersionLow, R.string.View_G_RecipientNeedsUpdate);
        localErrors.put(CalleeBusyError, R.string.View_G_RecipientUnavailable);
        localErrors.put(HostVersionLow, R.string.View_G_UpdateToUse);
        localErrors.put(BannedFromCreating, R.string.View_M_CannotStartMeetings);

        /****************************                   220100~220199 通用错误                  ****************************/
        localErrors.put(ActionRefused, R.string.View_M_NoVideoMeetingsToast);
        localErrors.put(VCFinished, R.string.View_M_InvalidMeetingId);

        /****************************                   220300~220399 入离会错误               ****************************/
        localErrors.put(VCNotExist, R.string.View_M_InvalidMeetingId);
        /****************************                  220800~220899 受邀人操作错误              ****************************/
        localErrors.put(ParticipantLimitExceed, R.string.View_M_CapacityReachedAlternative);

        // This code lies in the first range but is stored here. SparseArray keeps its keys sorted,
        // so the order of puts does not change lookups, but a second put for the same code would
        // replace the first value.
        localErrors.put(InternalError, R.string.View_G_ServerError);

        /****************************                   222300～222399 IC错误                  ****************************/
        localErrors.put(IsInVC, R.string.View_G_CurrentlyInCall);
        // HostBusyError, IsInVC and IsInVOIP all give this one message, just as VCFinished and
        // VCNotExist both give the invalid-meeting-id string.
        localErrors.put(IsInVOIP, R.string.View_G_CurrentlyInCall);
    }

    /**
     * Call this only with a code for which hasCode returns true, unless MossProxy diverts the
     * call. A code without an entry gets null from SparseArray.get, and unboxing that null to int
     * throws NullPointerException. For example, 222302 returns the currently-in-call resource id,
     * while 231101 would throw.
     */
    public static int getLocalRes(int errorCode) {
        if (MossProxy.iS(new Object[]{errorCode}, null, changeQuickRedirect, true, 41966, new Class[]{int.class}, Integer.TYPE)){
            return (int) MossProxy.aD(new Object[]{errorCode}, null, changeQuickRedirect, true, 41966, new Class[]{int.class}, Integer.TYPE);
        }
        return localErrors.get(errorCode);
    }

    /**
     * Tests whether an entry is stored, not whether the id is nonzero, so 231104 gives false and
     * 220006 gives true.
     */
    public static boolean hasCode(int errorCode) {
        if (MossProxy.iS(new Object[]{errorCode}, null, changeQuickRedirect, true, 41967, new Class[]{int.class}, Boolean.TYPE)){
            return (boolean) MossProxy.aD(new Object[]{errorCode}, null, changeQuickRedirect, true, 41967, new Class[]{int.class}, Boolean.TYPE);
        }
        return localErrors.get(errorCode) != null;
    }
}
