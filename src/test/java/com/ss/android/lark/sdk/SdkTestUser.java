package com.ss.android.lark.sdk;

import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.GuestLoginRequest;
import com.ss.android.lark.pb.videoconference.v1.GuestLoginResponse;

/**
 * Signs requests as one user at a time, as the app's ISdkDependency does for the signed-in user.
 */
public class SdkTestUser implements ISdkDependency {
    public static final SdkTestUser INSTANCE = new SdkTestUser();
    public volatile String userId;

    public static void install() {
        SdkDependency.setDependency(INSTANCE);
    }

    /**
     * Signs in a new guest and makes it the current user.
     */
    public static String newGuest() {
        install();
        INSTANCE.userId = null;
        GuestLoginResponse response = SdkSender.sendRequestSync(Command.GUEST_LOGIN, new GuestLoginRequest.Builder(), GuestLoginResponse.ADAPTER::decode);
        INSTANCE.userId = response.user_id;
        return response.user_id;
    }

    public static void as(String userId) {
        INSTANCE.userId = userId;
    }

    @Override
    public int getClientType() {
        return 1;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public boolean isInitCommand(Command command) {
        return false;
    }
}
