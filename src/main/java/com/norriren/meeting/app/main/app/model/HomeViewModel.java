/*
 * Holds home-screen state as LiveData streams that views observe: avatar key, user name, update
 * state, download progress, an app-link flag, accepted-invitation avatars and a contact-tab switch
 * flag. The plain setters use setValue, which LiveData allows only on the main thread. The
 * invitation results are published with postValue, which may be called from any thread. The
 * invitation flow runs in order: acceptInvitation sends the pending invitations,
 * handleInvitedUsers clears them and messages the last inviter, and it then either raises the
 * contact-tab flag or looks up the inviters so handleChatters can publish their avatar keys.
 */
package com.norriren.meeting.app.main.app.model;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.component.chatter.NeoChatterService;
import com.norriren.meeting.component.net.INeoDataCallback;
import com.norriren.meeting.component.net.NeoBizSender;
import com.norriren.meeting.component.net.NeoErrorResult;
import com.norriren.meeting.utils.NLog;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.pb.videoconference.v1.AcceptInvitationsResponse;
import com.ss.android.lark.sdk.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeViewModel extends ViewModel {
    private static final String TAG = "HomeViewModel";
    private MutableLiveData<String> mAvatarKey = new MutableLiveData<>();
    private MutableLiveData<String> mUsername = new MutableLiveData<>();
    /**
     * Stays null until setUpdateState is first called, and hasNewVersion then returns false.
     */
    private MutableLiveData<UpdateState> mUpdateState = new MutableLiveData<>();
    private MutableLiveData<Integer> mDownloadProgress = new MutableLiveData<>();

    private MutableLiveData<Boolean> mNeedHandleAppLink = new MutableLiveData<>();
    /**
     * Filled only on the branch that does not switch to the contact tab, after the chatter lookup
     * succeeds.
     */
    private MutableLiveData<List<String>> mAcceptInvitationAvatars = new MutableLiveData<>();
    /**
     * Only ever posted as true; nothing here resets it to false.
     */
    private MutableLiveData<Boolean> isNeedSwitchToContactTab = new MutableLiveData<>();

    public LiveData<List<String>> acceptInvitationAvatars() {
        return mAcceptInvitationAvatars;
    }

    public LiveData<Boolean> isNeedSwitchToContactTab() {
        return isNeedSwitchToContactTab;
    }

    public LiveData<String> getAvatarKey() {
        return mAvatarKey;
    }

    /**
     * setValue must run on the main thread; calling it from a background callback throws.
     */
    public void setAvatarKey(String key) {
        mAvatarKey.setValue(key);
    }

    public LiveData<String> getUsername() {
        return mUsername;
    }

    public void setUsername(String userName) {
        mUsername.setValue(userName);
    }

    /**
     * Unlike the other getters, this returns the MutableLiveData itself, so callers can also write
     * to it.
     */
    public MutableLiveData<Boolean> getNeedHandleAppLink() {
        return mNeedHandleAppLink;
    }

    public void setNeedHandleAppLink(boolean isNeed) {
        mNeedHandleAppLink.setValue(isNeed);
    }

    public LiveData<UpdateState> getUpdateState() {
        return mUpdateState;
    }

    public void setUpdateState(UpdateState updateState) {
        mUpdateState.setValue(updateState);
    }

    /**
     * Only the NORMAL state counts: FORCE, DOWNLOADING or a null state all give false.
     */
    public boolean hasNewVersion() {
        return mUpdateState.getValue() == UpdateState.UPDATE_NEW_APP_VERSION_NORMAL;
    }

    public LiveData<Integer> getDownloadProgress() {
        return mDownloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        mDownloadProgress.setValue(downloadProgress);
    }

    /**
     * Sends nothing when there are no pending invitations. On a request error it only logs, and
     * the pending list is not cleared.
     */
    public void acceptInvitation() {
        Log.i(TAG, "acceptInvitation");
        List<String> list = MainModule.getDependency().getInvitationDependency().getPendingInvitations();
        if(!list.isEmpty()){
            NeoBizSender.acceptInvitations(list).start(new INeoDataCallback<List<AcceptInvitationsResponse.InvitedUser>>() {
                @Override
                public void onSuccess(List<AcceptInvitationsResponse.InvitedUser> data) {
                    handleInvitedUsers(data);
                }
                @Override
                public void onError(NeoErrorResult result) {
                    NLog.error(TAG, result.getErrorMsg());
                }
            });
        }
    }

    private void handleInvitedUsers(List<AcceptInvitationsResponse.InvitedUser> data) {
        // Clearing happens before anything else, so a later acceptInvitation does not send these
        // invitations again.
        MainModule.getDependency().getInvitationDependency().clearPendingInvitations();

        List<String> inviterIds = new ArrayList<>();
        for (AcceptInvitationsResponse.InvitedUser user : data) {
            inviterIds.add(user.inviter_user_id);
        }
        // Only the last inviter in response order is passed to postMessage; for inviters [a, b, c]
        // only c is used.
        if(!inviterIds.isEmpty()){
            MainModule.postMessage(inviterIds.get(inviterIds.size() - 1));
        }
        // The two outcomes are exclusive: either the tab-switch flag is raised or the avatars are
        // fetched, never both.
        if (MainModule.getDependency().getInvitationDependency().shouldSwitchToContactTab()) {
            isNeedSwitchToContactTab.postValue(true);
        } else {
            // A failed lookup is ignored, so acceptInvitationAvatars keeps its previous value.
            NeoChatterService.getInstance().getChattersByIds(inviterIds, new IGetDataCallback<Map<String, Chatter>>() {
                @Override
                public void onSuccess(Map<String, Chatter> data) {
                    handleChatters(data);
                }

                @Override
                public void onError(@NonNull ErrorResult e) {

                }
            });
        }
    }

    private void handleChatters(Map<String, Chatter> data) {
        // The key order follows the map's value iteration, not the order of inviterIds.
        List<String> avatarKeys = new ArrayList<>();
        for (Chatter chatter : data.values()) {
            avatarKeys.add(chatter.getAvatarKey());
        }
        mAcceptInvitationAvatars.postValue(avatarKeys);
    }
}
