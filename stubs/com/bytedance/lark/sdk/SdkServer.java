/*
 * STAND-IN: replaces the meeting server behind the native SDK. It answers each command from the
 * request and from what earlier requests stored, and pushes the changes those requests cause.
 */
package com.bytedance.lark.sdk;

import com.squareup.wire.Message;
import com.ss.android.lark.pb.videoconference.v1.Command;

public class SdkServer {
    public static class ServerError extends Exception {
        public static final int BAD_REQUEST = 400;
        public static final int NOT_FOUND = 404;
        public static final int UNSUPPORTED = 501;
        final int code;

        ServerError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    synchronized Message handle(Command command, String userId, byte[] payload) throws Exception {
        throw new ServerError(ServerError.UNSUPPORTED, "unsupported command " + command);
    }
}
