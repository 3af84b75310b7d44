/*
 * Converts a protobuf notice update into a plain Serializable entity that holds an action, a key
 * and a meeting id. The static parser copies the proto's fields, and the nested Action enum maps
 * the proto's numeric action onto its own constants.
 */
package com.ss.android.vc.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public class VideoChatNoticeUpdate implements Serializable {

    /**
     * Passed to MossProxy in parser, together with the method id 35718.
     */
    public static IMoss changeQuickRedirect;
    public Action action;
    public String key;
    public String meetingId;

    public enum Action implements EnumInterface {
        UNKNOWN(0),
        DISMISS(1);

        /** MOSS_REDIRECT_CODE_BEGIN **/
        public static IMoss changeQuickRedirect;
        /** MOSS_REDIRECT_CODE_END **/

        Action(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /**
         * Only 1 maps to DISMISS; 0 and any other number, e.g. 7, fall through to UNKNOWN.
         */
        public static Action valueOf(int value) {
            switch (value) {
                case 1:
                    return DISMISS;
            }
            return UNKNOWN;
        }

        private int value;
    }

    public static VideoChatNoticeUpdate parser(com.ss.android.lark.pb.videoconference.v1.VideoChatNoticeUpdate proto) {

        /** MOSS_REDIRECT_CODE_BEGIN **/
        if (MossProxy.iS(new Object[]{proto}, null, changeQuickRedirect, true, 35718, new Class[]{com.ss.android.lark.pb.videoconference.v1.VideoChatNoticeUpdate.class}, VideoChatNoticeUpdate.class)) {
            return (VideoChatNoticeUpdate) MossProxy.aD(new Object[]{proto}, null, changeQuickRedirect, true, 35718, new Class[]{com.ss.android.lark.pb.videoconference.v1.VideoChatNoticeUpdate.class}, VideoChatNoticeUpdate.class);
        }

        // A null proto yields null rather than an empty entity.
        if (proto == null) {
            return null;
        }
        VideoChatNoticeUpdate videoChatNoticeUpdate = new VideoChatNoticeUpdate();
        // Goes through the numeric value, so a proto action with no matching constant here becomes
        // UNKNOWN.
        videoChatNoticeUpdate.action = Action.valueOf(proto.action.getValue());
        videoChatNoticeUpdate.key = proto.key;
        // The proto's snake_case meeting_id is copied into the camelCase field.
        videoChatNoticeUpdate.meetingId = proto.meeting_id;
        return videoChatNoticeUpdate;
    }
}
