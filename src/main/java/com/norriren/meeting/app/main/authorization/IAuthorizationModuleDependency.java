package com.norriren.meeting.app.main.authorization;

import android.content.Context;
import android.content.Intent;

/**
 * What the privacy agreement screen needs from the app: where its links go and where the start
 * continues once the user has agreed.
 */
public interface IAuthorizationModuleDependency {

    void launchAuthorization(Context context, Intent intent);

    String getPrivacyUrl();

    String getTermsUrl();
}
