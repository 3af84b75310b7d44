/*
 * Plain holder for the fields of a room join request, with a toString that lists them all;
 * toString routes through MossProxy.aD when MossProxy.iS agrees.
 */
package com.ss.video.rtc.engine.client;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class JoinRoomRequest {
    public static IMoss mossHandle;

    public String appId;
    public String token;
    public String roomId;
    public String userId;
    public int clientRole;
    public String optionInfo;
    public String session;

    @Override
    public String toString() {
        if(MossProxy.iS(new Object[0], this, mossHandle, false, 50612, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 50612, new Class[0], String.class);
        }
        // Fields appear in declaration order, with roomId and userId labelled room and user. A
        // null string prints as null inside the quotes.
        return "JoinRoomRequest{" +
                "appId='" + appId + '\'' +
                ", token='" + token + '\'' +
                ", room='" + roomId + '\'' +
                ", user='" + userId + '\'' +
                ", clientRole=" + clientRole +
                ", optionInfo='" + optionInfo + '\'' +
                ", session='" + session + '\'' +
                '}';
    }

    public static class Builder {

    }
}
