/*
 * Declares the view and model interfaces of the normal-join meeting preview. The view shows a
 * toast either for a net-layer VcErrorResult or for a returned JoinMeetingResponse. The model
 * starts data loading, sends the join request through a wrapper that reports back via an
 * IVcGetDataCallback, and handles a failed join. Both nested Delegate interfaces add nothing to
 * their base delegates.
 */
package com.ss.android.vc.meeting.module.preview.normaljoin;

import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.vc.meeting.module.preview.IVCPreviewBaseContract;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;

public class IVCPreviewNormalJoinContract implements IVCPreviewBaseContract {

    /**
     * Package-private, so only this package can create an instance; the nested interfaces are used
     * without one.
     */
    IVCPreviewNormalJoinContract() {
    }

    /**
     * MVP的 View 层
     */
    public interface IView extends IVCPreviewBaseContract.IView<IView.Delegate> {
        /**
         * 加入会议出错时显示错误 toast
         * @param errorResult net 层错误信息类
         */
        void showJoinMeetingErrorToast(VcErrorResult errorResult);

        void showJoinMeetingFailToast(JoinMeetingResponse result);

        interface Delegate extends IVCPreviewBaseContract.IView.Delegate {

        }
    }

    /**
     * MVP 的 Model 层
     */
    public interface IModel extends IVCPreviewBaseContract.IModel<IModel.Delegate> {
        void startLoadData();

        /**
         * 加入会议请求的封装方法
         */
        void sendRequestWrapper(IVcGetDataCallback<JoinMeetingResponse> callback);

        /**
         * 加入会议失败的处理
         */
        void onJoinMeetingFailed();

        interface Delegate extends IVCPreviewBaseContract.IModel.Delegate {

        }
    }
}
