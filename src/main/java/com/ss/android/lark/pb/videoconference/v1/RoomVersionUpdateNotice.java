/*
 * Carries two required strings, a target version and an update URL, as a Wire protobuf message,
 * together with a Builder and a ProtoAdapter that sizes, encodes, decodes and redacts it. Decoding
 * seeds both Builder fields with defaults, overwrites them from tags 1 and 2, keeps any other tag
 * as unknown bytes, and finishes in buildNotice, which throws if either string is null. toBuilder
 * and redactCopy copy the fields back into a Builder. Most methods first ask MossProxy.iS whether
 * to divert and, if so, return MossProxy.aD's result in place of their own body, keyed by
 * changeQuickRedirect and a per-method integer.
 */
package com.ss.android.lark.pb.videoconference.v1;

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

public final class RoomVersionUpdateNotice extends Message {
    /**
     * Neither default is read in this class; decodeMessage passes its own literal when seeding the
     * builder.
     */
    public static final String DEFAULT_TARGET_VERSION = "";
    public static final String DEFAULT_UPDATE_URL = "";
    public static IMoss changeQuickRedirect;
    /**
     * A single shared adapter, handed to the Message superclass and used for all encoding and
     * decoding of this type.
     */
    public static final ProtoAdapter<RoomVersionUpdateNotice> ADAPTER = new ProtoAdapter_RoomVersionUpdateNotice();
    /**
     * REQUIRED tag 1: buildNotice refuses to build while the builder's copy of this value is null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String target_version;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String update_url;
    private static final long serialVersionUID = 0;

    public RoomVersionUpdateNotice(String str, String str2) {
        this(str, str2, ByteString.EMPTY);
    }

    /**
     * Neither string is checked here, yet equals and hashCode call methods on both, so callers
     * must pass non-null values.
     */
    public RoomVersionUpdateNotice(String str, String str2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.target_version = str;
        this.update_url = str2;
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21062, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21062, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21058, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21058, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Strings are immutable, so sharing the references with the builder is enough.
        builder.targetVersion = this.target_version;
        builder.updateUrl = this.update_url;
        // Keeping unknown bytes lets a message rebuilt from this builder re-encode fields this
        // class doesn't recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21059, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21059, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof RoomVersionUpdateNotice)) {
                return false;
            }
            RoomVersionUpdateNotice roomVersionUpdateNotice = (RoomVersionUpdateNotice) obj;
            // Unknown fields are compared first, then each string, so any single difference makes
            // the messages unequal.
            if (!unknownFields().equals(roomVersionUpdateNotice.unknownFields()) || !this.target_version.equals(roomVersionUpdateNotice.target_version) || !this.update_url.equals(roomVersionUpdateNotice.update_url)) {
                return false;
            }
            return true;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21060, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21060, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited field with 0 meaning not yet computed, so a real
        // hash of 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds each part in with a factor of 37; unknown hash 1, target hash 2 and URL hash 3
        // give (1*37+2)*37+3 = 1446.
        int hashCode = (((unknownFields().hashCode() * 37) + this.target_version.hashCode()) * 37) + this.update_url.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21061, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21061, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Both fields are always printed, even when empty.
        sb.append(", target_version=");
        sb.append(this.target_version);
        sb.append(", update_url=");
        sb.append(this.update_url);
        // Swaps the leading ", " for the class prefix, so values "a" and "b" print as
        // RoomVersionUpdateNotice{target_version=a, update_url=b}.
        StringBuilder replace = sb.replace(0, 2, "RoomVersionUpdateNotice{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Null until set; buildNotice treats null here, or in updateUrl, as a missing required
         * field.
         */
        public String targetVersion;
        public String updateUrl;

        public RoomVersionUpdateNotice buildNotice() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21063, new Class[0], RoomVersionUpdateNotice.class)) {
                return (RoomVersionUpdateNotice) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21063, new Class[0], RoomVersionUpdateNotice.class);
            }
            String str = this.targetVersion;
            // Both values must be non-null; checking them here is what makes the message's fields
            // safe to dereference.
            if (str != null) {
                String str2 = this.updateUrl;
                if (str2 != null) {
                    return new RoomVersionUpdateNotice(str, str2, super.buildUnknownFields());
                }
            }
            // Reached whenever either value is null; Wire builds an exception naming whichever
            // required fields are missing.
            throw Internal.missingRequiredFields(this.targetVersion, "target_version", this.updateUrl, "update_url");
        }

        /**
         * Returns this builder so calls can be chained; null is accepted here and only rejected by
         * buildNotice.
         */
        public Builder setTargetVersion(String str) {
            this.targetVersion = str;
            return this;
        }

        public Builder setUpdateUrl(String str) {
            this.updateUrl = str;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21064, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21064, new Class[0], Message.class);
            }
            return buildNotice();
        }

        // Gives the hotfix proxy access to super.buildUnknownFields()
        private Object proxySuper177d(String methodKey, Object[] args) {
            if (methodKey.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_RoomVersionUpdateNotice extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_RoomVersionUpdateNotice() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomVersionUpdateNotice.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21069, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21069, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21070, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21070, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeTo(protoWriter, (RoomVersionUpdateNotice) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21071, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21071, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((RoomVersionUpdateNotice) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21072, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21072, new Class[]{Object.class}, Object.class);
            }
            return redactCopy((RoomVersionUpdateNotice) obj);
        }

        public int encodedSizeOf(RoomVersionUpdateNotice roomVersionUpdateNotice) {
            if (MossProxy.iS(new Object[]{roomVersionUpdateNotice}, this, changeQuickRedirect, false, 21065, new Class[]{RoomVersionUpdateNotice.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{roomVersionUpdateNotice}, this, changeQuickRedirect, false, 21065, new Class[]{RoomVersionUpdateNotice.class}, Integer.TYPE)).intValue();
            }
            // Must equal what encodeTo writes: each string with its tag and length, plus the raw
            // unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, roomVersionUpdateNotice.target_version) + ProtoAdapter.STRING.encodedSizeWithTag(2, roomVersionUpdateNotice.update_url) + roomVersionUpdateNotice.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter, RoomVersionUpdateNotice roomVersionUpdateNotice) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, roomVersionUpdateNotice}, this, changeQuickRedirect, false, 21066, new Class[]{ProtoWriter.class, RoomVersionUpdateNotice.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, roomVersionUpdateNotice}, this, changeQuickRedirect, false, 21066, new Class[]{ProtoWriter.class, RoomVersionUpdateNotice.class}, Void.TYPE);
                return;
            }
            // Tag 1 comes first, then tag 2, then the unknown bytes, the same order encodedSizeOf
            // counts.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, roomVersionUpdateNotice.target_version);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, roomVersionUpdateNotice.update_url);
            protoWriter.writeBytes(roomVersionUpdateNotice.unknownFields());
        }

        public RoomVersionUpdateNotice decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21067, new Class[]{ProtoReader.class}, RoomVersionUpdateNotice.class)) {
                return (RoomVersionUpdateNotice) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21067, new Class[]{ProtoReader.class}, RoomVersionUpdateNotice.class);
            }
            Builder builder = new Builder();
            // Seeding both values means a payload that lacks tag 1 or tag 2 still builds, with
            // that field left at the seed instead of failing as missing.
            builder.setTargetVersion("");
            builder.setUpdateUrl("");
            // The token from beginMessage must be handed back to endMessage when nextTag returns
            // -1, closing this message in the reader.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildNotice();
                } else if (tag == 1) {
                    // If tag 1 appears more than once, each read overwrites the last, so the final
                    // value wins; tag 2 behaves the same way.
                    builder.setTargetVersion(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag != 2) {
                    // Any tag other than 1 or 2 is read with the raw adapter for its wire encoding
                    // and stored, so re-encoding writes it back.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setUpdateUrl(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public RoomVersionUpdateNotice redactCopy(RoomVersionUpdateNotice roomVersionUpdateNotice) {
            if (MossProxy.iS(new Object[]{roomVersionUpdateNotice}, this, changeQuickRedirect, false, 21068, new Class[]{RoomVersionUpdateNotice.class}, RoomVersionUpdateNotice.class)) {
                return (RoomVersionUpdateNotice) MossProxy.aD(new Object[]{roomVersionUpdateNotice}, this, changeQuickRedirect, false, 21068, new Class[]{RoomVersionUpdateNotice.class}, RoomVersionUpdateNotice.class);
            }
            Builder builder = roomVersionUpdateNotice.toBuilder();
            // Both strings are kept as they are; redaction here only drops the unknown bytes.
            builder.clearUnknownFields();
            return builder.buildNotice();
        }
    }
}
