/*
 * Base of the preview models, holding one PreviewAudioManager per model. create() and destroy()
 * bracket the model's listening to that manager. Every result is forwarded through mModelDelegate.
 * Each one is dropped while the delegate is null, so setModelDelegate must come first. Avatar and
 * title come from asynchronous callbacks, and joining hands a parsed VideoChat to
 * VideoChatManager.
 */
package com.ss.android.vc.meeting.module.preview;

import android.text.TextUtils;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.pb.videoconference.v1.GetAssociatedVideoChatResponse;
import com.ss.android.mvp.BaseModel;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager;
import com.ss.android.vc.meeting.module.audio.PreviewAudioManager;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.service.VideoChatManager;

/**
 * What every preview model does: the user's avatar, the meeting's title, the audio route of the
 * preview (told to the view through the delegate) and handing the joined video chat to the state
 * machine.
 */
public abstract class MeetingPreviewBaseModel<MD extends IVCPreviewBaseContract.IModel.Delegate> extends BaseModel
        implements IVCPreviewBaseContract.IModel<MD>, MeetingAudioManager.AudioStateChangedListener {

    private static final String TAG = "MeetingPreviewBaseModel";

    protected MD mModelDelegate;
    /**
     * Made with the model and returned by getMeetingAudioManager, so the view and the model share
     * this one manager.
     */
    protected PreviewAudioManager mPreviewMeetingAudioManager = new PreviewAudioManager();

    @Override
    public void setModelDelegate(MD delegate) {
        mModelDelegate = delegate;
    }

    @Override
    public void create() {
        super.create();
        // Registers for route changes only once the model is created, so onAudioStateChanged fires
        // only between create and destroy.
        mPreviewMeetingAudioManager.addAudioStateChangedListener(this);
    }

    @Override
    public void destroy() {
        // Unregisters before the base teardown so that no audio callback reaches a destroyed
        // model.
        mPreviewMeetingAudioManager.removeAudioStateChangedListener(this);
        super.destroy();
    }

    @Override
    public MeetingAudioManager getMeetingAudioManager() {
        return mPreviewMeetingAudioManager;
    }

    /** The meeting's own mute-on-entry is known only once joined; the preview starts unmuted. */
    @Override
    public boolean isMuteOnEntry() {
        return false;
    }

    @Override
    public void showAvatarView() {
        // Errors are only logged and the view is not told. A null chatter or a missing delegate is
        // also dropped without notice.
        VideoChatModuleDependency.getChatDependency().getLoginChatter(new IGetDataCallback<OpenChatter>() {
            @Override
            public void onError(ErrorResult errorResult) {
                Logger.e(TAG, "[showAvatarView] " + errorResult);
            }

            @Override
            public void onSuccess(OpenChatter openChatter) {
                if (mModelDelegate != null && openChatter != null) {
                    mModelDelegate.onGetAvatarDataSuccess(openChatter);
                }
            }
        });
    }

    /** Loads the meeting's title; a failure is told to the view. */
    public void loadMeetingInfo(String id, MeetingSpaceMetadata.IDType idType) {
        VcBizSender.loadMeetingInfo(id, idType)
                .postMain()
                .start(new IVcGetDataCallback<GetAssociatedVideoChatResponse>() {
                    @Override
                    public void onSuccess(GetAssociatedVideoChatResponse response) {
                        // A response with an empty topic is ignored without notice, so the view
                        // keeps whatever title it had.
                        if (response != null && !TextUtils.isEmpty(response.topic) && mModelDelegate != null) {
                            mModelDelegate.onLoadMeetingTitleSuccess(response.topic);
                        }
                    }

                    @Override
                    public void onError(VcErrorResult error) {
                        Logger.e(TAG, "[loadMeetingInfo] failed: " + error);
                        if (mModelDelegate != null) {
                            // Only the error path reaches onMeetingInfoLoadFailed; an empty
                            // success does not.
                            mModelDelegate.onMeetingInfoLoadFailed();
                        }
                    }
                });
    }

    @Override
    public void goIntoMeetingByVideoChat(VideoChat videoChat) {
        // The preview's own work ends here; entering the meeting is left to VideoChatManager.
        VideoChatManager.getInstance().sendVideoChatToStateMachine(videoChat);
    }

    @Override
    public void onAudioStateChanged(MeetingAudioManager.AudioType lastType, boolean lastOutSpeaker, boolean needTrack) {
        if (mModelDelegate == null) {
            return;
        }
        // The new route is read from the manager, not passed in, so it reflects the manager's
        // state when the callback runs.
        MeetingAudioManager.AudioType type = mPreviewMeetingAudioManager.getType();
        // The fifth argument is true only when the current type is HeadPhone, for example false
        // for a Bluetooth route, which is told by the Bluetooth name instead. needTrack is not
        // forwarded.
        mModelDelegate.onAudioStateChanged(lastType, lastOutSpeaker, type, mPreviewMeetingAudioManager.getIsOutSpeaker(),
                type == MeetingAudioManager.AudioType.HeadPhone, mPreviewMeetingAudioManager.getBluetoothName());
    }

    @Override
    public void onAudioStateUnchanged(MeetingAudioManager.AudioType lastType, boolean lastOutSpeaker, boolean needTrack) {
    }
}
