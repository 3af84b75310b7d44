package com.ss.android.vc.dependency;

import android.content.Context;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface ICustomerServiceDependency {
    void launchCustomerService(Context context);

    String checkUrl(String url);
}
