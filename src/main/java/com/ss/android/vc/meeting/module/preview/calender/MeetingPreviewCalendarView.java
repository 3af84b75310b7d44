/*
 * Gives feedback for joining a calendar meeting from its preview screen. A join error shows a
 * toast chosen by network state, unless the error already showed one. Joining while busy goes
 * through a confirm dialog whose confirm button hands control back to the presenter's ViewDelegate
 * through mViewDelegate.
 */
package com.ss.android.vc.meeting.module.preview.calender;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.lark.pb.videoconference.v1.JoinCalendarGroupMeetingResponse;
import com.ss.android.vc.R;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCNetworkUtils;
import com.ss.android.vc.common.widget.globaldialog.PopupDialog;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseView;
import com.ss.android.vc.meeting.module.preview.ViewDependency;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.statistics.event.InMeetingHintEvent;

public class MeetingPreviewCalendarView extends MeetingPreviewBaseView<IVCPreviewCalendarContract.IView.Delegate> implements IVCPreviewCalendarContract.IView {
    private static final String TAG = "MeetingPreviewCalendarView";
    /**
     * Passed to each MossProxy.iS and MossProxy.aD call in this view; nothing here assigns it.
     */
    public static IMoss changeQuickRedirect;

    MeetingPreviewCalendarView(BaseActivity baseActivity, ViewDependency viewDependency) {
        super(baseActivity, viewDependency);
    }

    @Override
    public void showJoinMeetingErrorToast(VcErrorResult vcErrorResult) {
        if (MossProxy.iS(new Object[]{vcErrorResult}, this, changeQuickRedirect, false, 39833, new Class[]{VcErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{vcErrorResult}, this, changeQuickRedirect, false, 39833, new Class[]{VcErrorResult.class}, Void.TYPE);
        } else if (!vcErrorResult.isToastShown) {
            // The message depends only on connectivity. With the network up the toast reads as a
            // failed join, and with it down as no connection, whatever the error's content.
            if (VCNetworkUtils.isNetworkAvailable()) {
                LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_M_FailedToJoinMeeting);
            } else {
                LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_G_NoConnection);
            }
        }
    }

    @Override
    public void showJoinMeetingFailToast(JoinCalendarGroupMeetingResponse joinCalendarGroupMeetingResponse) {
    }

    @Override
    public void showBusyConfirmDialog() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39832, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39832, new Class[0], Void.TYPE);
            return;
        }
        // The application context supplies both the strings and the window passed to show, so the
        // dialog does not depend on the preview activity.
        Context appContext = VcContextDeps.getAppContext();
        // PopupDialog.getInstance is shared, so title, message and listener are set again on each
        // call before show.
        PopupDialog.getInstance().setTitle(appContext.getString(R.string.View_M_JoinMeetingQuestion)).setMessage(appContext.getString(R.string.View_M_LeaveAndJoinQuestion)).setListener(new PopupDialog.ActionListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onConfirm() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39834, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39834, new Class[0], Void.TYPE);
                    return;
                }
                // The delegate runs before the hint event, so the join request and its loading
                // state start before the event is sent.
                Logger.i(MeetingPreviewCalendarView.TAG, "showBusyConfirmDialog onConfirm");
                ((IVCPreviewCalendarContract.IView.Delegate) MeetingPreviewCalendarView.this.mViewDelegate).onBusyConfirm();
                InMeetingHintEvent.sendInMeetingHint(false);
            }

            @Override
            public void onCancel() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39835, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39835, new Class[0], Void.TYPE);
                    return;
                }
                // Cancel only logs. No delegate is called, so no join request is sent and no
                // loading state starts.
                Logger.i(MeetingPreviewCalendarView.TAG, "showBusyConfirmDialog onCancel");
            }
        }).show(appContext);
    }
}
