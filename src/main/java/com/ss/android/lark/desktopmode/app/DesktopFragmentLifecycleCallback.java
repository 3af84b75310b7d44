package com.ss.android.lark.desktopmode.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Receives the lifecycle of a DesktopCompatFragment, as the float window wrapper does.
 */
public interface DesktopFragmentLifecycleCallback {
    void onAttach(Context context);

    void onDetach();

    void onCreate(Bundle bundle);

    void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle);

    void onActivityCreated(Bundle bundle);

    void onStart();

    void onSaveInstanceState(Bundle bundle);

    void onStop();

    void onDestroyView();
}
