/*
 * Holds the fields of one signaling message, filled through the nested Builder. The setters store
 * values on the builder, and build copies them into a new SignalingMessage and stamps time. Ack is
 * a callback taking a signaling name and a response. Type lists offer, answer and candidate. The
 * methods that use the proxy first ask MossProxy.iS, and when it returns true they return
 * MossProxy.aD's result instead of running their own body.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONObject;

public class SignalingMessage {
    public static IMoss changeQuickRedirect;
    /**
     * Callback for the response to this signaling; it stays null when the builder never received
     * one.
     */
    Ack ack;
    String signaling;
    JSONObject message;
    String streamId;
    String streamUser;
    Type type;
    String session;
    String extraInfo;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis, taken in build, so the value follows
     * the device clock and is not monotonic.
     */
    long time;

    public static Builder builder() {
        return MossProxy.iS(new Object[0], (Object)null, changeQuickRedirect, true, 51328, new Class[0], Builder.class) ? (Builder)MossProxy.aD(new Object[0], (Object)null, changeQuickRedirect, true, 51328, new Class[0], Builder.class) : new Builder();
    }

    /**
     * Same layout as toString but without the message JSON, so a large payload does not fill the
     * line; extraInfo appears in neither output.
     */
    public String describe() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51329, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51329, new Class[0], String.class);
        } else {
            return "SignalingMessage{ack=" + this.ack + ", signaling='" + this.signaling + '\'' + ", streamId='" + this.streamId + '\'' + ", streamUser='" + this.streamUser + '\'' + ", type=" + this.type + ", session='" + this.session + '\'' + ", time=" + this.time + '}';
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51330, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51330, new Class[0], String.class);
        } else {
            return "SignalingMessage{ack=" + this.ack + ", signaling='" + this.signaling + '\'' + ", message=" + this.message + ", streamId='" + this.streamId + '\'' + ", streamUser='" + this.streamUser + '\'' + ", type=" + this.type + ", session='" + this.session + '\'' + ", time=" + this.time + '}';
        }
    }

    public static class Builder {
        public static IMoss changeQuickRedirect;
        Ack ack;
        String signaling;
        JSONObject message;
        String streamId;
        String streamUser;
        Type type;
        String session;
        String extraInfo;

        public Builder() {
        }

        /**
         * Each setter stores the value as given, null included, and returns this so calls can be
         * chained.
         */
        public Builder setAck(Ack ack) {
            this.ack = ack;
            return this;
        }

        public Builder setSignaling(String signaling) {
            this.signaling = signaling;
            return this;
        }

        public Builder setMessage(JSONObject message) {
            this.message = message;
            return this;
        }

        public Builder setStreamId(String streamId) {
            this.streamId = streamId;
            return this;
        }

        public Builder setStreamUser(String streamUser) {
            this.streamUser = streamUser;
            return this;
        }

        public Builder setSession(String session) {
            this.session = session;
            return this;
        }

        public Builder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        /**
         * Each call makes a fresh message with a fresh timestamp, so one builder can yield several
         * messages. They all share the same JSONObject, because message is assigned, not copied.
         */
        public SignalingMessage build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51331, new Class[0], SignalingMessage.class)) {
                return (SignalingMessage)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51331, new Class[0], SignalingMessage.class);
            } else {
                SignalingMessage m = new SignalingMessage();
                m.ack = this.ack;
                m.signaling = this.signaling;
                m.message = this.message;
                m.streamId = this.streamId;
                m.streamUser = this.streamUser;
                m.type = this.type;
                m.session = this.session;
                m.extraInfo = this.extraInfo;
                // The time is read here rather than when the builder was made, so any delay
                // between the setters and build is not reflected in it.
                m.time = System.currentTimeMillis();
                return m;
            }
        }
    }

    public interface Ack {
        void onAck(String signaling, JSONObject response);
    }

    public static enum Type {
        OFFER,
        ANSWER,
        CANDIDATE;

        public static IMoss changeQuickRedirect;
    }
}
