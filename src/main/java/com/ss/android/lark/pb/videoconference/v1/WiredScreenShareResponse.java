/*
 * Holds a protobuf message whose only declared field is an optional VideoChatInfo under tag 1, and
 * converts it to and from Wire's binary format. Decoding runs the nested adapter's tag loop, which
 * fills a Builder and finishes with buildResponse; newBuilder_2 turns a message back into a
 * Builder, which redact then edits. Tags the adapter does not know are kept as unknown fields and
 * written back after info, so they survive a decode and encode round trip. Each method here first
 * asks MossProxy.iS, passing its redirect field, and when that returns true returns MossProxy.aD's
 * result instead of running its own body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class WiredScreenShareResponse extends Message {
    /**
     * Static and shared by all instances; each method of the outer class passes it to both
     * MossProxy calls, while the adapter and Builder pass their own mossRedirect fields.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The one adapter handed to super by every constructor, so all instances encode, decode and
     * redact through it.
     */
    public static final ProtoAdapter<WiredScreenShareResponse> ADAPTER = new ProtoAdapter_WiredScreenShareResponse();
    private static final long serialVersionUID = 0;
    /**
     * Null means the field is absent: encodedSize, encode and toString all skip it when null.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo#ADAPTER",
            tag = 1
    )
    @Nullable
    public final VideoChatInfo info;

    /**
     * Builds a message with no unknown fields.
     */
    public WiredScreenShareResponse(@Nullable VideoChatInfo videoChatInfo) {
        this(videoChatInfo, ByteString.EMPTY);
    }

    /**
     * byteString carries the raw bytes of fields that were not recognised, such as those gathered
     * by decode; Message keeps it and returns it from unknownFields().
     */
    public WiredScreenShareResponse(@Nullable VideoChatInfo videoChatInfo, ByteString byteString) {
        super(ADAPTER, byteString);
        this.info = videoChatInfo;
    }

    /**
     * Returns newBuilder_2's result typed as Message.Builder, so generic Message code can get a
     * builder.
     */
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23340, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23340, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    public WiredScreenShareResponse.Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23336, new Class[0], WiredScreenShareResponse.Builder.class)) {
            return (WiredScreenShareResponse.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23336, new Class[0], WiredScreenShareResponse.Builder.class);
        }
        // The builder gets the same VideoChatInfo reference and the same unknown bytes, so
        // building it unchanged gives a message equal to this one.
        WiredScreenShareResponse.Builder builder = new WiredScreenShareResponse.Builder();
        builder.info = this.info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 23337, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 23337, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof WiredScreenShareResponse)) {
                return false;
            }
            WiredScreenShareResponse wiredScreenShareResponse = (WiredScreenShareResponse) obj;
            // Internal.equals treats two null infos as equal, so two empty messages with no
            // unknown fields compare equal.
            return unknownFields().equals(wiredScreenShareResponse.unknownFields()) && Internal.equals(this.info, wiredScreenShareResponse.info);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23338, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23338, new Class[0], Integer.TYPE)).intValue();
        }
        // Message caches the hash in its hashCode field, and 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The hash of the unknown bytes is multiplied by 37, then info's hash is added, or 0 when
        // info is null.
        int hashCode = (unknownFields().hashCode() * 37) + (this.info != null ? this.info.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23339, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23339, new Class[0], String.class);
        }
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the
        // first ", " for the class name and brace; with info null the builder is empty, replace
        // clamps its end to length 0, and the result is "WiredScreenShareResponse{}".
        StringBuilder sb = new StringBuilder();
        if (this.info != null) {
            sb.append(", info=");
            sb.append(this.info);
        }
        return sb.replace(0, 2, "WiredScreenShareResponse{").append('}').toString();
    }

    public static final class ProtoAdapter_WiredScreenShareResponse extends ProtoAdapter<WiredScreenShareResponse> {
        public static IMoss mossRedirect;

        ProtoAdapter_WiredScreenShareResponse() {
            // Marked LENGTH_DELIMITED because a message is written as a length-prefixed field when
            // it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, WiredScreenShareResponse.class);
        }

        public int encodedSize(WiredScreenShareResponse wiredScreenShareResponse) {
            if (MossProxy.iS(new Object[]{wiredScreenShareResponse}, this, mossRedirect, false, 23343, new Class[]{WiredScreenShareResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{wiredScreenShareResponse}, this, mossRedirect, false, 23343, new Class[]{WiredScreenShareResponse.class}, Integer.TYPE)).intValue();
            }
            // Must count exactly the bytes encode writes (tagged info when present, plus the raw
            // unknown bytes), because callers use this number as the length prefix.
            return (wiredScreenShareResponse.info != null ? VideoChatInfo.ADAPTER.encodedSizeWithTag(1, wiredScreenShareResponse.info) : 0) + wiredScreenShareResponse.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, WiredScreenShareResponse wiredScreenShareResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, wiredScreenShareResponse}, this, mossRedirect, false, 23344, new Class[]{ProtoWriter.class, WiredScreenShareResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, wiredScreenShareResponse}, this, mossRedirect, false, 23344, new Class[]{ProtoWriter.class, WiredScreenShareResponse.class}, Void.TYPE);
                return;
            }
            // info goes first as field 1, then the unknown bytes are appended unchanged.
            if (wiredScreenShareResponse.info != null) {
                VideoChatInfo.ADAPTER.encodeWithTag(protoWriter, 1, wiredScreenShareResponse.info);
            }
            protoWriter.writeBytes(wiredScreenShareResponse.unknownFields());
        }

        public WiredScreenShareResponse decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 23345, new Class[]{ProtoReader.class}, WiredScreenShareResponse.class)) {
                return (WiredScreenShareResponse) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 23345, new Class[]{ProtoReader.class}, WiredScreenShareResponse.class);
            }
            WiredScreenShareResponse.Builder builder = new WiredScreenShareResponse.Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1 at
            // the end of this message.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // If tag 1 occurs more than once, setInfo overwrites the value each
                            // time, so the last occurrence wins.
                            builder.setInfo(VideoChatInfo.ADAPTER.decode(protoReader));
                            break;
                        default:
                            // For an unknown tag, peekFieldEncoding picks the raw adapter that can
                            // read its value, and the value is stored so encode can write it out
                            // again.
                            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
            }
        }

        public WiredScreenShareResponse redact(WiredScreenShareResponse wiredScreenShareResponse) {
            if (MossProxy.iS(new Object[]{wiredScreenShareResponse}, this, mossRedirect, false, 23346, new Class[]{WiredScreenShareResponse.class}, WiredScreenShareResponse.class)) {
                return (WiredScreenShareResponse) MossProxy.aD(new Object[]{wiredScreenShareResponse}, this, mossRedirect, false, 23346, new Class[]{WiredScreenShareResponse.class}, WiredScreenShareResponse.class);
            }
            // The work is done on a builder, so the message passed in is left unchanged; the
            // nested info is redacted through VideoChatInfo's adapter and all unknown fields are
            // dropped.
            WiredScreenShareResponse.Builder newBuilder_2 = wiredScreenShareResponse.newBuilder_2();
            if (newBuilder_2.info != null) {
                newBuilder_2.info = VideoChatInfo.ADAPTER.redact(newBuilder_2.info);
            }
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildResponse();
        }
    }

    /**
     * Mutable holder whose info field decode and newBuilder_2 assign directly.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossRedirect;
        public VideoChatInfo info;

        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 23342, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 23342, new Class[0], Message.class);
            }
            return buildResponse();
        }

        // Lets patch code reach super.buildUnknownFields() by the hash of the method name.
        private Object proxySuper8bf9(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public WiredScreenShareResponse.Builder setInfo(VideoChatInfo videoChatInfo) {
            this.info = videoChatInfo;
            return this;
        }

        public WiredScreenShareResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 23341, new Class[0], WiredScreenShareResponse.class)) {
                return (WiredScreenShareResponse) MossProxy.aD(new Object[0], this, mossRedirect, false, 23341, new Class[0], WiredScreenShareResponse.class);
            }
            // No field is required here, so nothing is checked and info may still be null;
            // super.buildUnknownFields() supplies the bytes gathered through addUnknownField(s).
            return new WiredScreenShareResponse(this.info, super.buildUnknownFields());
        }
    }
}
