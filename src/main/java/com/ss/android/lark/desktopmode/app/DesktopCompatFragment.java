/*
 * Forwards each lifecycle step of a support-library fragment to an optional
 * DesktopFragmentLifecycleCallback, and carries a params object and a random id per instance.
 * Callers set the params and callback on the fragment before it is shown. With no callback set,
 * each override only runs the superclass step.
 */
package com.ss.android.lark.desktopmode.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.lark.desktopmode.base.FragmentParams;

import java.util.UUID;

/**
 * A fragment that desktop mode can show in its containers: it carries its params, a unique info
 * id, and hands its lifecycle to a callback (the float window wrapper).
 */
public class DesktopCompatFragment<T extends FragmentParams> extends Fragment {
    /**
     * Made from a random UUID when the instance is constructed, so two fragments with equal params
     * still get different ids; it is not written to the saved state, so a fragment the system
     * recreates gets a new id.
     */
    private final String fragmentInfoId = UUID.randomUUID().toString();
    private T fragmentParams;
    /**
     * Null until setLifecycleCallback; every forwarding method checks for null before calling it.
     */
    private DesktopFragmentLifecycleCallback lifecycleCallback;

    public String getFragmentInfoId() {
        return fragmentInfoId;
    }

    public T getFragmentParams() {
        return fragmentParams;
    }

    public void setFragmentParams(T fragmentParams) {
        this.fragmentParams = fragmentParams;
    }

    public DesktopFragmentLifecycleCallback getLifecycleCallback() {
        return lifecycleCallback;
    }

    public void setLifecycleCallback(DesktopFragmentLifecycleCallback lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback runs after super, so it sees the fragment already attached; later steps
        // keep this order, except onCreateView.
        if (lifecycleCallback != null) lifecycleCallback.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (lifecycleCallback != null) lifecycleCallback.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Here the callback is told before the view is made and cannot supply it; the view
        // returned is whatever super.onCreateView gives.
        if (lifecycleCallback != null) lifecycleCallback.onCreateView(inflater, container, savedInstanceState);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (lifecycleCallback != null) lifecycleCallback.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleCallback != null) lifecycleCallback.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The callback gets the bundle after super has written to it, so it can add its own
        // entries alongside.
        if (lifecycleCallback != null) lifecycleCallback.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleCallback != null) lifecycleCallback.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (lifecycleCallback != null) lifecycleCallback.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (lifecycleCallback != null) lifecycleCallback.onDetach();
    }
}
