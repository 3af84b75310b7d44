/*
 * Groups the model and view interfaces of the calendar meeting preview. Each interface extends the
 * base preview contract and passes its own nested Delegate as the generic type. The model adds a
 * calendar unique id, a load trigger, and join and busy-confirm calls that report through a
 * JoinCalendarGroupMeetingResponse callback. The view adds a busy dialog and separate error and
 * failure toasts.
 */
package com.ss.android.vc.meeting.module.preview.calender;

import com.ss.android.lark.pb.videoconference.v1.JoinCalendarGroupMeetingResponse;
import com.ss.android.vc.meeting.module.preview.IVCPreviewBaseContract;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;

public class IVCPreviewCalendarContract implements IVCPreviewBaseContract {

    /**
     * Package-private, so only code in this package can create the contract object.
     */
    IVCPreviewCalendarContract() {
    }

    public interface IModel extends IVCPreviewBaseContract.IModel<IModel.Delegate>{

        interface Delegate extends IVCPreviewBaseContract.IModel.Delegate {
        }

        String getCalendarUniqueId();
        void startLoadData();
        void sendRequestWrapper(IVcGetDataCallback<JoinCalendarGroupMeetingResponse> joinMeetingCallback);
        void onBusyConfirm(IVcGetDataCallback<JoinCalendarGroupMeetingResponse> joinMeetingCallback);
    }

    public interface IView extends IVCPreviewBaseContract.IView<IView.Delegate> {

        interface Delegate extends IVCPreviewBaseContract.IView.Delegate {
            /**
             * Lets the view report the user's answer to the busy dialog back to its delegate.
             */
            void onBusyConfirm();
        }
        void showBusyConfirmDialog();
        void showJoinMeetingErrorToast(VcErrorResult error);
        void showJoinMeetingFailToast(JoinCalendarGroupMeetingResponse response);
    }
}
