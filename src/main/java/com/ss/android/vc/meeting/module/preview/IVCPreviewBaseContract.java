/*
 * Declares the two sides of a preview page's MVP split and the delegates that join them. The view
 * reports button states and shows loading, titles and audio changes. The model fetches the avatar,
 * the title and the audio manager, and enters the meeting. Every model-delegate method except
 * getEnvId has a view method of the same signature. The view delegate's showAvatarView,
 * getMeetingAudioManager and isMuteOnEntry match model methods.
 */
package com.ss.android.vc.meeting.module.preview;

import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager;

/**
 * The contract shared by every meeting preview page: the view with its camera, microphone and
 * speaker buttons, and the model that loads the meeting, the avatar and the audio route.
 */
public interface IVCPreviewBaseContract {

    /**
     * D lets a page's contract narrow the delegate its view gets, as
     * IVCPreviewMeetingNumberContract.IView does with its own Delegate.
     */
    interface IView<D extends IView.Delegate> extends com.ss.android.mvp.IView<D> {

        void onConfirmJoinClicked();

        void onStart();

        void onStop();

        boolean isLoading();

        void startLoading();

        void endLoading();

        void updateMeetingNumber(String number);

        void checkNicknameUpdate();

        void onGetAvatarDataSuccess(OpenChatter openChatter);

        boolean isAudioBtnOn();

        boolean isCameraBtnOn();

        boolean isSpeakerBtnOn();

        void onMeetingInfoUpdate(VideoChat videoChat);

        void onMeetingInfoLoadFailed();

        void onAudioStateChanged(MeetingAudioManager.AudioType lastAudioType, boolean isLastOutSpeaker,
                                 MeetingAudioManager.AudioType newAudioType, boolean isNewOutSpeaker,
                                 boolean hasHeadPhoneOn, String bluetoothName);

        void recoveryState();

        String getMeetingConfigForStatistics();

        void dismissPreviewPage();

        void onLoadMeetingTitleSuccess(String title);

        /** Asks to update an app too old for the meeting. */
        void showAppUpgradeConfirmDialog();

        interface Delegate extends com.ss.android.mvp.IView.IViewDelegate {

            void showAvatarView();

            MeetingAudioManager getMeetingAudioManager();

            boolean isMuteOnEntry();

            /**
             * Starts the join; each presenter's view delegate supplies the request, for example
             * the interview presenter's join call.
             */
            void clickGoMeetingBtn();
        }
    }

    interface IModel<D extends IModel.Delegate> extends com.ss.android.mvp.IModel {

        /**
         * Must be set before results can reach the view: MeetingPreviewBaseModel drops avatar,
         * title and audio results while the delegate is null.
         */
        void setModelDelegate(D delegate);

        void showAvatarView();

        MeetingAudioManager getMeetingAudioManager();

        boolean isMuteOnEntry();

        void goIntoMeetingByVideoChat(VideoChat videoChat);

        interface Delegate {

            void onGetAvatarDataSuccess(OpenChatter openChatter);

            boolean isAudioBtnOn();

            boolean isCameraBtnOn();

            boolean isSpeakerBtnOn();

            void onMeetingInfoUpdate(VideoChat videoChat);

            void onMeetingInfoLoadFailed();

            /**
             * MeetingPreviewBaseModel passes, in order: the old type, the old speaker state, the
             * current type, the current speaker state, whether the current type is HeadPhone, and
             * the Bluetooth name.
             */
            void onAudioStateChanged(MeetingAudioManager.AudioType audioType, boolean preDeviceState,
                                     MeetingAudioManager.AudioType newAudioType, boolean isOpen,
                                     boolean isNeedReload, String tip);

            void recoveryState();

            void startLoading();

            String getMeetingConfigForStatistics();

            void dismissPreviewPage();

            /**
             * No view method of IView matches this one.
             */
            String getEnvId();

            void onLoadMeetingTitleSuccess(String title);
        }
    }
}
