/*
 * Wraps one of two websocket types, RECONNECT or DISCONNECT, built through a Builder whose build
 * copies the chosen type into a new message. builder, toString and build return MossProxy.aD's
 * result whenever MossProxy.iS returns true.
 */
package com.ss.video.rtc.engine.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class WebsocketMessage {
    public static IMoss changeQuickRedirect;
    Type type;

    public static Builder builder() {
        return MossProxy.iS(new Object[0], (Object)null, changeQuickRedirect, true, 51334, new Class[0], Builder.class) ? (Builder)MossProxy.aD(new Object[0], (Object)null, changeQuickRedirect, true, 51334, new Class[0], Builder.class) : new Builder();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51335, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51335, new Class[0], String.class);
        } else {
            // Output looks like "WebsocketMessage{, type=RECONNECT}", or ends in "type=null" when
            // setType was never called.
            return "WebsocketMessage{, type=" + this.type + '}';
        }
    }

    public static class Builder {
        public static IMoss changeQuickRedirect;
        Type type;

        public Builder() {
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Returns a fresh message on every call; without setType its type stays null.
         */
        public WebsocketMessage build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51336, new Class[0], WebsocketMessage.class)) {
                return (WebsocketMessage)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51336, new Class[0], WebsocketMessage.class);
            } else {
                WebsocketMessage m = new WebsocketMessage();
                m.type = this.type;
                return m;
            }
        }
    }

    public static enum Type {
        RECONNECT,
        DISCONNECT;

        public static IMoss changeQuickRedirect;
    }
}
