/*
 * Runnable that prepares the presenter for recording according to the owner's record mode: duet,
 * reaction, or plain recording with optional music. After the mode-specific setup it always sets
 * the record size from the video resolution and then calls initRecord, so the setup precedes those
 * two calls.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vesdk.runtime.VERuntime;

public class TECameraVideoRecorder$15 implements Runnable {
    public static IMoss mossHandle;
    TECameraVideoRecorder owner;

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 43047, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 43047, new Class[0], Void.TYPE);
            return;
        }
        int width = this.owner.videoSettings.getVideoRes().width;
        int height = this.owner.videoSettings.getVideoRes().height;
        if (this.owner.recordMode == VERecordMode.DUET) {
            this.owner.presenter.initDuet(this.owner.duetSettings.getVideoPath(), this.owner.duetSettings.getAudioPath(), this.owner.duetSettings.getX(), this.owner.duetSettings.getY(), this.owner.duetSettings.getAlpha(), this.owner.duetSettings.getFitMode());
            // In duet mode the record height is halved before setRecordSize, so a 720x1280
            // resolution is recorded as 720x640, and music is switched off.
            height /= 2;
            this.owner.presenter.setUseMusic(false);
        } else if (this.owner.recordMode == VERecordMode.REACTION) {
            // Reaction mode only initialises the reaction sources; music settings are left
            // untouched on this path.
            this.owner.presenter.initReaction(VERuntime.getInstance().getContext(), this.owner.reactionSettings.getVideoPath(), this.owner.reactionSettings.getAudioPath());
        } else {
            // Music is used only when useMusic equals 1; the start time comes from musicStartTime
            // and the second time argument is fixed at 0.
            this.owner.presenter.setMusicPath(this.owner.musicPath).setUseMusic(this.owner.useMusic == 1).setMusicTime(this.owner.musicStartTime, 0L);
        }
        this.owner.presenter.setRecordSize(width, height);
        this.owner.presenter.initRecord(this.owner.context, this.owner.getRecordFlags(false), this.owner);
    }
}
