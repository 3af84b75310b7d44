/*
 * Declares underscore-suffixed copies of the Android fragment lifecycle callbacks, from attach to
 * detach with the same arguments, for a meeting fragment to run as its own steps.
 */
package com.ss.android.vc.meeting.framework.meeting.present;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The lifecycle steps that a meeting fragment runs while its meeting is alive.
 */
public interface IFragmentLife {

    void onAttach_(Context context);

    void onCreate_(Bundle savedInstanceState);

    /**
     * Returns the fragment's view, as Fragment.onCreateView does.
     */
    View onCreateView_(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onViewCreated_(View view, Bundle savedInstanceState);

    void onActivityCreated_(Bundle savedInstanceState);

    void onStart_();

    void onResume_();

    void onPause_();

    void onStop_();

    void onDestroyView_();

    void onDestroy_();

    void onDetach_();
}
