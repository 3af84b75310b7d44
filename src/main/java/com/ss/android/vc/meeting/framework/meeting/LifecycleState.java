/*
 * Source-retained IntDef listing the allowed int values for the tracked activity lifecycle state,
 * NONE (0) through ON_DESTROY (4), so lint can check fields annotated with it.
 */
package com.ss.android.vc.meeting.framework.meeting;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * Activity 生命周期状态
 *
 */
@IntDef({LifecycleState.NONE, LifecycleState.ON_CREATE, LifecycleState.ON_RESUME, LifecycleState.ON_PAUSE, LifecycleState.ON_DESTROY})
@Retention(RetentionPolicy.SOURCE)
public @interface LifecycleState {
    int NONE = 0x0000;
    int ON_CREATE = 0x0001;
    int ON_RESUME = 0x0002;
    int ON_PAUSE = 0x0003;
    int ON_DESTROY = 0x0004;
}
