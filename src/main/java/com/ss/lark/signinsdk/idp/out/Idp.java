package com.ss.lark.signinsdk.idp.out;

import android.content.Context;

import com.ss.lark.signinsdk.idp.IGetIdpTokenCallback;

/**
 * A third-party identity provider plug-in (see IdpManager, which loads it by name). Without one,
 * the sign-in SDK's own login is used.
 */
public interface Idp {
    String name();

    void openLogin(Context context, boolean isPop);

    void startRefreshToken(Context context, IGetIdpTokenCallback callback, long delayMillis);

    void logout(Context context);
}
