/*
 * Shows one of an activity's pages at a time as a fragment filling the activity's content view,
 * and remembers which page is current. Pages come in a SparseArray keyed by page type. The
 * constructor picks the first page, handleIntent and switchFrame show a page, and back presses and
 * activity results go to the current page's fragment when it is a FrameFragment. A fragment still
 * in the fragment manager under the page's tag is reused and given the new arguments instead of
 * being created again.
 */
package com.ss.android.lark.base.frame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;

/**
 * Shows an activity's pages (frames) as fragments in its content view and routes intents, back
 * presses and activity results to the page that shows.
 */
public class FrameManager {
    private final FragmentActivity activity;
    private final RouterListener routerListener;
    private final SparseArray<IFrame> frames;
    private IFrame currentFrame;

    public FrameManager(FragmentActivity activity, RouterListener routerListener, SparseArray<IFrame> frames, int initialFrameType) {
        this.activity = activity;
        this.routerListener = routerListener;
        this.frames = frames;
        // Null when no page has this type; handleIntent then does nothing until switchFrame shows
        // a page.
        this.currentFrame = frames.get(initialFrameType);
    }

    /**
     * Shows the current page with the arguments the intent carries for it.
     */
    public void handleIntent(Intent intent) {
        // Captured so the callback shows the page that was current when the intent came, even if
        // another page is shown before the callback runs.
        final IFrame frame = currentFrame;
        if (frame == null) {
            return;
        }
        frame.dispatchIntentExtras(intent, new IGetDataCallback<Bundle>() {
            @Override
            public void onSuccess(Bundle arguments) {
                showFrame(frame, arguments);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                // A failure still shows the page, only without arguments.
                showFrame(frame, null);
            }
        });
    }

    /**
     * Switches to the page of the given type.
     */
    public void switchFrame(int frameType, Bundle arguments) {
        // An unknown page type is ignored and the current page stays.
        IFrame frame = frames.get(frameType);
        if (frame != null) {
            showFrame(frame, arguments);
        }
    }

    private void showFrame(IFrame frame, Bundle arguments) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(frame.getTag());
        // replace removes any other page's fragment from the content view, and
        // commitNowAllowingStateLoss runs at once, even after the state is saved, so a later
        // findFragmentByTag finds the new fragment. Null arguments are never handed to
        // onNewArguments.
        if (fragment == null) {
            fragment = frame.createFragment(arguments, this);
            fragmentManager.beginTransaction()
                    .replace(android.R.id.content, fragment, frame.getTag())
                    .commitNowAllowingStateLoss();
        } else if (arguments != null && fragment instanceof FrameFragment) {
            ((FrameFragment) fragment).onNewArguments(arguments);
        }
        if (currentFrame != frame) {
            currentFrame = frame;
        }
        // The listener hears every show, also when the page was already current.
        if (routerListener != null) {
            routerListener.onPageChanged(frame);
        }
    }

    private FrameFragment getCurrentFragment() {
        if (currentFrame == null) {
            return null;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(currentFrame.getTag());
        // A fragment that is not a FrameFragment gets no back presses or activity results.
        return fragment instanceof FrameFragment ? (FrameFragment) fragment : null;
    }

    public boolean handleBackPressed() {
        FrameFragment fragment = getCurrentFragment();
        // False when there is no current fragment, leaving the back press to the activity.
        return fragment != null && fragment.onBackPressed();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FrameFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onFrameActivityResult(requestCode, resultCode, data);
        }
    }

    public interface RouterListener {
        void onPageChanged(IFrame frame);
    }
}
