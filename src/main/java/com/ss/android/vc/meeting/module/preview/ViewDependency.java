package com.ss.android.vc.meeting.module.preview;

import com.ss.android.mvp.IView;

/**
 * What a preview page's view needs from its activity: binding its views, the kind of preview, the
 * ids it shows and closing the page.
 */
public interface ViewDependency {

    void injectView(IView view);

    /** 1 launch, 2 normal join, 3 calendar, 4 interview, 5 meeting number. */
    int getPreviewType();

    void dismissPreviewPage();

    boolean isMuteOnEntry();

    String getMeetingOrUniqueId();

    String getEnvId();
}
