package com.ss.android.vc.meeting.module.base;

/**
 * A fragment or view that handles the back key itself.
 */
public interface IFragmentBackHandler {

    void onBackPressed();
}
