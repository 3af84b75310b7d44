/*
 * Holds one subtitle row: its text, speaker and speaker id, and an avatar bitmap set later.
 * toString returns the text.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.ss.android.vc.entity.ByteviewUser;

public class SubtitleModel {
    public static IMoss changeQuickRedirect;
    public String mTarget;
    public String mUid;
    public Bitmap mAvatar;
    public int height;
    public ByteviewUser mSpeaker;

    public SubtitleModel() {
    }

    @NonNull
    @Override
    public String toString() {
        return mTarget;
    }
}
