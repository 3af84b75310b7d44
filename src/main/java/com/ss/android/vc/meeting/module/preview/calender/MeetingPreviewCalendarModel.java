/*
 * Model for the calendar meeting preview, built on MeetingPreviewBaseModel and typed to the
 * calendar contract's model delegate. It holds a calendar unique id, returns it on request, and
 * uses it as the key when it starts loading meeting info. Methods with a body first offer the call
 * to MossProxy and skip their own work if it is intercepted.
 */
package com.ss.android.vc.meeting.module.preview.calender;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.pb.videoconference.v1.JoinCalendarGroupMeetingResponse;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseModel;
import com.ss.android.vc.net.request.IVcGetDataCallback;

public class MeetingPreviewCalendarModel extends MeetingPreviewBaseModel<IVCPreviewCalendarContract.IModel.Delegate> implements IVCPreviewCalendarContract.IModel {
    private static final String TAG = "MeetingPreviewCalendarModel";
    /**
     * Package-private, so code in this package can set it. startLoadData passes whatever value it
     * holds at call time.
     */
    String mCalendarUniqueId;

    public static IMoss changeQuickRedirect;

    @Override
    public String getCalendarUniqueId() {
        return mCalendarUniqueId;
    }

    @Override
    public void sendRequestWrapper(IVcGetDataCallback<JoinCalendarGroupMeetingResponse> joinMeetingCallback) {
        // When MossProxy.iS claims this call, it is forwarded to MossProxy.aD with the callback as
        // its argument, and the log line below does not run.
        if (MossProxy.iS(new Object[]{joinMeetingCallback}, this, changeQuickRedirect, false, 39803, new Class[]{IVcGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{joinMeetingCallback}, this, changeQuickRedirect, false, 39803, new Class[]{IVcGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Records the go-meeting click in the log under this class's TAG.
        Logger.i(TAG, "Click go meeting button");
    }

    @Override
    public void onBusyConfirm(IVcGetDataCallback<JoinCalendarGroupMeetingResponse> joinMeetingCallback) {

    }

    @Override
    public void startLoadData() {
        // The same interception check as in sendRequestWrapper, using id 39804 and no arguments.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39804, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39804, new Class[0], Void.TYPE);
            return;
        }
        // Passes the stored id to the inherited loadMeetingInfo and tags it as IDType.UNIQUE_ID,
        // which tells the base model what kind of key it is.
        loadMeetingInfo(mCalendarUniqueId, MeetingSpaceMetadata.IDType.UNIQUE_ID);
    }
}
