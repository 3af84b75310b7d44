package com.ss.android.lark.base.frame;

import android.content.Intent;
import android.os.Bundle;

import com.ss.android.callback.IGetDataCallback;

/**
 * One page of an activity that FrameManager routes between; each page is a fragment.
 */
public interface IFrame {

    String getFragmentClassName();

    FrameFragment createFragment(Bundle arguments, FrameManager frameManager);

    int getEnterAnimation();

    int getExitAnimation();

    int getFrameType();

    /**
     * Hands the callback the arguments that the intent carries for this page.
     */
    void dispatchIntentExtras(Intent data, IGetDataCallback<Bundle> callback);

    /**
     * The tag the page's fragment is added under.
     */
    default String getTag() {
        return getFragmentClassName();
    }
}
