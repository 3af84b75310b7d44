/*
 * Runs the user-list fetch but lets the flow pause when the server asks for a web step. request
 * wraps the caller's callback in a StoppableRequestCallback. On a "web_step" reply, that wrapper
 * passes the session, the next web URL and itself to the top StoppableFetchUserListActivity and
 * keeps the reply. The flow then finishes through one of the continueCallback methods. Each
 * delivery to the caller's callback is followed by clearing it, so the caller hears back at most
 * once.
 */
package com.ss.lark.signinsdk.v1.http.account;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.StoppableFetchUserListActivity;
import com.ss.lark.signinsdk.v2.SigninActivityLifeCycle;

public class StoppableFetchUserListRequest extends FetchUserListRequest {
    private static final String TAG = "StoppableFetchUserListRequest";
    public static IMoss changeQuickRedirect;
    private StoppableRequestCallback mCallback;
    private String mSession;

    /**
     * The session is stored here as well as passed to the parent, so the wrapper can hand it to
     * the activity.
     */
    public StoppableFetchUserListRequest(String session) {
        super(session);
        mSession = session;
    }

    @Override
    public void request(BaseRequestCallback<FetchUserListResponse> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 47052, new Class[]{BaseRequestCallback.class}, void.class)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 47052, new Class[]{BaseRequestCallback.class}, void.class);
            return;
        }
        // The request id is read from the headers before sending and is used only in the web-step
        // log line.
        String requestId = getHeaders().get("X-Request-ID");
        // mCallback is replaced on every call, so only the latest wrapper is referenced here.
        mCallback = new StoppableRequestCallback(requestId, mSession, callback);
        super.request(mCallback);
    }

    /**
     * The wrapper and the activity share the job of finishing: whichever path delivers first
     * reaches the caller and clears mCallback, and later calls do nothing.
     */
    public static class StoppableRequestCallback extends BaseRequestCallback<FetchUserListResponse> {
        public static IMoss changeQuickRedirect;
        private String mSession;
        private String mRequestId;
        private FetchUserListResponse mResponse;
        private BaseRequestCallback<FetchUserListResponse> mCallback;

        public StoppableRequestCallback(String requestId, String session, BaseRequestCallback<FetchUserListResponse> callback) {
            mRequestId = requestId;
            mSession = session;
            mCallback = callback;
        }

        @Override
        public void onError(ErrorResult result) {
            if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 47053, new Class[]{ErrorResult.class}, void.class)) {
                MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 47053, new Class[]{ErrorResult.class}, void.class);
                return;
            }
            // Errors pass straight through, and clearing mCallback makes any later
            // continueCallback a no-op.
            if (mCallback != null) {
                mCallback.onError(result);
                mCallback = null;
            }
        }

        @Override
        public void onSuccess(FetchUserListResponse data) {
            if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 47054, new Class[]{FetchUserListResponse.class}, void.class)) {
                MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 47054, new Class[]{FetchUserListResponse.class}, void.class);
                return;
            }
            // data must be non-null. Only "web_step" pauses the flow; any other next step,
            // including null, is delivered at once.
            if (TextUtils.equals(data.getNextStep(), "web_step")) {
                LogUpload.i(TAG, "fetchUserList to create team: request id = " + mRequestId, null);
                Activity activity = SigninActivityLifeCycle.inst().getTopActivity();
                // The pause needs this activity on top. It receives this wrapper so it can resume
                // the flow later.
                if (activity instanceof StoppableFetchUserListActivity) {
                    ((StoppableFetchUserListActivity) activity).openCreateTeam(mSession, data.getNextWebUrl(), this);
                    // The reply is kept for the no-argument continueCallback, which delivers it
                    // unchanged.
                    mResponse = data;
                    return;//直接返回
                } else {
                    // When the activity is not on top, the flow cannot pause, so the caller gets
                    // an ErrorResult instead of the reply.
                    mCallback.onError(new ErrorResult(-1, 0, "StoppableFetchUserListActivity not exists!!!"));
                    mCallback = null;
                    return;
                }
            }

            if (mCallback != null) {
                mCallback.onSuccess(data);
                mCallback = null;
            }
        }

        /**
         * Resumes the flow with a new outcome. A non-null response wins over error, and with both
         * null, onError receives null.
         */
        public void continueCallback(FetchUserListResponse response, ErrorResult error) {
            if (MossProxy.iS(new Object[]{response, error}, this, changeQuickRedirect, false, 47055, new Class[]{FetchUserListResponse.class, ErrorResult.class}, void.class)) {
                MossProxy.aD(new Object[]{response, error}, this, changeQuickRedirect, false, 47055, new Class[]{FetchUserListResponse.class, ErrorResult.class}, void.class);
                return;
            }
            if (mCallback != null) {
                if (response != null) {
                    mCallback.onSuccess(response);
                } else {
                    mCallback.onError(error);
                }
                mCallback = null;
            }
        }

        /**
         * Resumes with the reply saved in onSuccess. Before any web step, mResponse is null, and
         * null is what gets delivered.
         */
        public void continueCallback() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47056, new Class[0], void.class)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47056, new Class[0], void.class);
                return;
            }
            if (mCallback != null) {
                mCallback.onSuccess(mResponse);
                mCallback = null;
            }
        }
    }
}
