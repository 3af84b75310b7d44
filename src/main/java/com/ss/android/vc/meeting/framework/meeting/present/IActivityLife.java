package com.ss.android.vc.meeting.framework.meeting.present;

import android.content.Intent;
import android.os.Bundle;

/**
 * The lifecycle steps that a meeting activity runs once it survives its own checks.
 */
public interface IActivityLife {

    void onCreate_(Bundle savedInstanceState);

    void onStart_();

    void onResume_();

    void onPause_();

    void onStop_();

    void onDestroy_();

    void onNewIntent_(Intent intent);
}
