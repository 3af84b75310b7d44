/*
 * MeetingAudioManager variant that reports route changes through preview toasts and answers false
 * to needUpdateRtcSpeaker.
 */
package com.ss.android.vc.meeting.module.audio;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCToastUtils;

public class PreviewAudioManager extends MeetingAudioManager {

    public static IMoss changeQuickRedirect;

    @Override
    public void showHint(boolean isSpeakerOn, AudioType type, String text) {
        if (MossProxy.iS(new Object[]{new Byte(isSpeakerOn ? (byte) 1 : (byte) 0), type, text}, this, changeQuickRedirect, false, 37796, new Class[]{Boolean.TYPE, AudioType.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isSpeakerOn ? (byte) 1 : (byte) 0), type, text}, this, changeQuickRedirect, false, 37796, new Class[]{Boolean.TYPE, AudioType.class, String.class}, Void.TYPE);
            return;
        }
        // With the speaker on, the toast ignores the type and text and always reports the speaker
        // on.
        if (isSpeakerOn) {
           VCToastUtils.showPreviewToast(R.string.View_VM_SpeakerOn);
       } else {
           // With the speaker off, the toast follows the route type; a type not listed below shows
           // no toast.
           switch (type) {
               case Default:
                   VCToastUtils.showPreviewToast(R.string.View_VM_SpeakerOff);
                   break;
               case HeadPhone:
                   VCToastUtils.showPreviewToast(R.string.View_G_Headphones);
                   break;
               case Bluetooth:
                   // Bluetooth shows the caller's text when it is non-empty and falls back to the
                   // generic Bluetooth string for null or empty text.
                   if (TextUtils.isEmpty(text)) {
                       VCToastUtils.showPreviewToast(R.string.View_G_Bluetooth);
                   } else {
                       VCToastUtils.showPreviewToast(text);
                   }
                   break;
           }
       }
    }

    @Override
    public boolean needUpdateRtcSpeaker() {
        // Fixed at false for this subclass, whatever the audio state.
        return false;
    }
}
