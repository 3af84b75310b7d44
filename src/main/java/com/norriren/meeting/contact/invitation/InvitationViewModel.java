/*
 * Holds the invitation screen's link state as LiveData for InvitationActivity to observe, plus an
 * invitation text string, and keeps both while that activity is recreated after configuration
 * changes.
 */
package com.norriren.meeting.contact.invitation;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class InvitationViewModel extends ViewModel {
    public static IMoss changeQuickRedirect;

    /**
     * Only a read-only LiveData is handed out, so writes go through
     * setInvitationLinkStateLiveData. It starts with no value, so observers get nothing until the
     * first post.
     */
    private MutableLiveData<InvitationLinkState> mInvitationLinkStateLiveData = new MutableLiveData<>();
    /**
     * Starts empty rather than null, so getInvitationText returns a string until null is set.
     */
    private String mInvitationText = "";

    public LiveData<InvitationLinkState> getInvitationLinkStateLiveData() {
        return mInvitationLinkStateLiveData;
    }

    public void setInvitationLinkStateLiveData(InvitationLinkState invitationLinkState) {
        if (MossProxy.iS(new Object[]{invitationLinkState}, this, changeQuickRedirect, false, 9014, new Class[]{InvitationLinkState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{invitationLinkState}, this, changeQuickRedirect, false, 9014, new Class[]{InvitationLinkState.class}, Void.TYPE);
        } else {
            // postValue may be called from any thread and hands the value to the main thread. If
            // several posts come before it runs, only the last one is delivered.
            mInvitationLinkStateLiveData.postValue(invitationLinkState);
        }
    }

    public String getInvitationText() {
        return mInvitationText;
    }

    public void setInvitationText(String text) {
        mInvitationText = text;
    }

    public enum InvitationLinkState {
        /**
         * 链接可用
         */
        VALID,
        /**
         * 链接被重置
         */
        RESET,
        /**
         * 链接重置次数达到上限
         */
        REACHED_MAX_COUNT,

        /**
         * The link could not be fetched, and the activity then shows only its error view.
         */
        FETCH_FAILED;

        public static IMoss changeQuickRedirect;
    }
}
