package com.ss.android.vc.meeting.module.orientation;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns a call screen with the device: from the device's angle it picks portrait, landscape or
 * reverse landscape, asks the activity for it and tells the listeners. The screen can be locked
 * in portrait, and turning waits while a finger is down.
 */
public class ScreenOrientationHelper {

    public interface OnChangeListener {
        /** The display's new rotation, a Surface.ROTATION_ value. */
        void onRotationChange(int rotation);

        /** The requested orientation, an ActivityInfo.SCREEN_ORIENTATION_ value. */
        void onOrientation(int config);
    }

    private final Activity mActivity;
    private final OrientationEventListener mEventListener;
    private final List<OnChangeListener> mListeners = new CopyOnWriteArrayList<>();
    private boolean mLocked;
    private boolean mSuspended;
    private int mConfig = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public ScreenOrientationHelper(Activity activity) {
        mActivity = activity;
        mEventListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees != ORIENTATION_UNKNOWN) {
                    onDeviceAngle(degrees);
                }
            }
        };
    }

    public static boolean isLandscape(Context context) {
        return context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The display's rotation, a Surface.ROTATION_ value. */
    public static int getDisplayRotation(Activity activity) {
        if (activity == null) {
            return Surface.ROTATION_0;
        }
        return activity.getWindowManager().getDefaultDisplay().getRotation();
    }

    /** The rotation that the rendered video takes, as a Surface.ROTATION_ value. */
    public static int getRotateDegree(Activity activity) {
        return getDisplayRotation(activity);
    }

    /** Maps the device's angle to the orientation the screen takes, or -1 between the bands. */
    static int configOf(int degrees) {
        if (degrees >= 315 || degrees < 45) {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (degrees >= 60 && degrees < 120) {
            return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (degrees >= 240 && degrees < 300) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        return -1;
    }

    void onDeviceAngle(int degrees) {
        int config = configOf(degrees);
        if (config == -1 || config == mConfig || mLocked || mSuspended) {
            return;
        }
        turnTo(config);
    }

    /** Asks for the orientation and, when it differs from the last one, tells the listeners. */
    private void turnTo(int config) {
        boolean changed = config != mConfig;
        mConfig = config;
        mActivity.setRequestedOrientation(config);
        if (!changed) {
            return;
        }
        for (OnChangeListener listener : mListeners) {
            listener.onOrientation(config);
        }
        // The display turns once the activity has taken the new orientation.
        mActivity.getWindow().getDecorView().post(() -> {
            int rotation = getDisplayRotation(mActivity);
            for (OnChangeListener listener : mListeners) {
                listener.onRotationChange(rotation);
            }
        });
    }

    public void lockPortrait() {
        mLocked = true;
        turnTo(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void unlock() {
        mLocked = false;
    }

    public void enable() {
        if (mEventListener.canDetectOrientation()) {
            mEventListener.enable();
        }
    }

    public void disable() {
        mEventListener.disable();
    }

    /** Holds turning while a finger is down. */
    public void disableSuper() {
        mSuspended = true;
    }

    public void enableSuper() {
        mSuspended = false;
    }

    public void setChangeListener(OnChangeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void clearChangeListener(OnChangeListener listener) {
        mListeners.remove(listener);
    }
}
