/*
 * Opens the personal identity screen: identity checks its inputs, packs them into a Bundle and has
 * NavigationUtils start SetPersonalIdentityActivity, which hands the launch extras to its view.
 */
package com.ss.lark.signinsdk.v1.feature;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.util.NavigationUtils;

public class IdentityLauncher{
    public static IMoss changeQuickRedirect;

    public IdentityLauncher() {
    }

    public static void identity(Context context, String session, String loginUser, String contactPoint) {
        // When this MossProxy check returns true for id 46056, the same arguments go to the second
        // MossProxy call and none of the body below runs.
        if(MossProxy.iS(new Object[]{context, session, loginUser, contactPoint}, (Object)null, changeQuickRedirect, true, 46056, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, session, loginUser, contactPoint}, (Object)null, changeQuickRedirect, true, 46056, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE);
        } else {
            // Returns silently, opening nothing, if context is null or session or loginUser is
            // null or empty; contactPoint is not checked, so it may be stored as null.
            if (context == null || TextUtils.isEmpty(session) || TextUtils.isEmpty(loginUser)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("key_session", session);
            bundle.putString("key_contact_point", contactPoint);
            bundle.putString("key_user_id", loginUser);
            bundle.putInt("key_type", 1);
            NavigationUtils.startActivity(context, SetPersonalIdentityActivity.class, bundle);
        }
    }
}
