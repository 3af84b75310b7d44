/*
 * Holds a protobuf message of four required strings (new_version, itm_url, release_note,
 * release_time) and converts it to and from Wire's binary format.
 * ProtoAdapter_NewControllerVersion decodes tag by tag into a Builder. Builder.buildVersion checks
 * that all four strings are non-null before calling the full constructor. Encoding writes tags 1
 * to 4 in order, then any unknown fields kept from decoding. ADAPTER must be assigned before any
 * instance is built, because every constructor hands it to Message.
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

public final class NewControllerVersion extends Message {

    /**
     * Single shared adapter for this type, assigned in the static block near the end and passed to
     * Message by every constructor. Encoding and decoding of any instance therefore go through
     * ProtoAdapter_NewControllerVersion.
     */
    public static final ProtoAdapter<NewControllerVersion> ADAPTER;

    public static final String DEFAULT_NEW_VERSION = "";
    public static final String DEFAULT_ITM_URL = "";
    public static final String DEFAULT_RELEASE_NOTE = "";
    public static final String DEFAULT_RELEASE_TIME = "";
    // Hot-patch hook; when set, calls are redirected through MossProxy.
    public static IMoss changeQuickRedirect;
    /**
     * 最新版本
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)

    public final String new_version;
    /**
     * 下载url
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)

    public final String itm_url;
    /**
     * 更新描述
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 3)

    public final String release_note;
    /**
     * 发布时间
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 4)

    public final String release_time;
    private static final long serialVersionUID = 0L;

    /**
     * Builds a message from scratch with no unknown fields, so encoding writes only tags 1 to 4.
     */
    public NewControllerVersion(String newVersion, String itmUrl, String releaseNote, String releaseTime) {
        this(newVersion, itmUrl, releaseNote, releaseTime, ByteString.EMPTY);
    }

    /**
     * Stores the four strings exactly as given, with no null checks; only Builder.buildVersion
     * rejects nulls. equals and hashCode dereference each field, so non-null values are expected
     * here.
     */
    public NewControllerVersion(String newVersion, String itmUrl, String releaseNote, String releaseTime,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.new_version = newVersion;
        this.itm_url = itmUrl;
        this.release_note = releaseNote;
        this.release_time = releaseTime;
    }

    @Override
    public Message.Builder newBuilder() {
        // When the proxy check on changeQuickRedirect succeeds, its result replaces the normal
        // body. The same guard, each with its own number, opens most methods below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18458, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18458, new Class[0],
                    Message.Builder.class);
        }
        // Returns the typed builder, so callers of the generic Message API also get a prefilled
        // copy.
        return newVersionBuilder();
    }

    public Builder newVersionBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18454, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18454, new Class[0],
                    Builder.class);
        }
        // Copies every field plus the unknown fields, so building it again without changes yields
        // an equal message. redact relies on this copy.
        Builder builder = new Builder();
        builder.new_version = this.new_version;
        builder.itm_url = this.itm_url;
        builder.release_note = this.release_note;
        builder.release_time = this.release_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18455, new Class[]{Object.class},
                boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18455,
                    new Class[]{Object.class}, boolean.class);
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NewControllerVersion)) {
            return false;
        }
        NewControllerVersion newControllerVersion = (NewControllerVersion) obj;
        // True only when the unknown fields and all four strings are equal; any single mismatch
        // gives false. Two messages with the same four values but different extra tags picked up
        // during decoding are therefore not equal.
        return !unknownFields().equals(newControllerVersion.unknownFields()) || !this.new_version.equals(newControllerVersion.new_version) || !this.itm_url.equals(newControllerVersion.itm_url) || !this.release_note.equals(newControllerVersion.release_note) || !this.release_time.equals(newControllerVersion.release_time) ? false : true;
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18456, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18456, new Class[0],
                    int.class);
        }
        // Message caches the hash in this field, and 0 means it has not been computed yet. A
        // message whose hash really is 0 recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the parts with multiplier 37 in the order unknownFields, new_version, itm_url,
        // release_note, release_time, and int overflow wraps silently. With part hashes 1,2,3,4,5:
        // 1*37+2=39, 39*37+3=1446, 1446*37+4=53506, 53506*37+5=1979727.
        int hashCode = (((((((unknownFields().hashCode() * 37) + this.new_version.hashCode()) * 37) + this.itm_url.hashCode()) * 37) + this.release_note.hashCode()) * 37) + this.release_time.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18457, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18457, new Class[0],
                    String.class);
        }
        // Every field is appended with a leading ", ", so the first separator can be replaced in
        // one step afterwards.
        StringBuilder sb = new StringBuilder();
        sb.append(", new_version=");
        sb.append(this.new_version);
        sb.append(", itm_url=");
        sb.append(this.itm_url);
        sb.append(", release_note=");
        sb.append(this.release_note);
        sb.append(", release_time=");
        sb.append(this.release_time);
        // Swaps the leading ", " (chars 0 and 1) for the type name and brace. For example,
        // new_version "2.0" and "a","b","c" give "NewControllerVersion{new_version=2.0, itm_url=a,
        // release_note=b, release_time=c}". Unknown fields are not printed.
        StringBuilder replace = sb.replace(0, 2, "NewControllerVersion{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Its Object-typed overrides match the raw ProtoAdapter signatures and cast to the typed
     * overloads below, which do the actual work.
     */
    public static final class ProtoAdapter_NewControllerVersion extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_NewControllerVersion() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, NewControllerVersion.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18465,
                    new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18465,
                        new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeVersion(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18466,
                    new Class[]{ProtoWriter.class, Object.class}, void.class)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18466,
                        new Class[]{ProtoWriter.class, Object.class}, void.class);
                return;
            }
            // The cast throws ClassCastException for any object that is not a
            // NewControllerVersion.
            encode(protoWriter, (NewControllerVersion) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18467, new Class[]{Object.class},
                    int.class)) {
                return (Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18467,
                        new Class[]{Object.class}, int.class);
            }
            return encodedSize((NewControllerVersion) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18468, new Class[]{Object.class},
                    Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18468,
                        new Class[]{Object.class}, Object.class);
            }
            return redact((NewControllerVersion) obj);
        }

        public int encodedSize(NewControllerVersion newControllerVersion) {
            if (MossProxy.iS(new Object[]{newControllerVersion}, this, changeQuickRedirect, false, 18461,
                    new Class[]{NewControllerVersion.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{newControllerVersion}, this, changeQuickRedirect, false,
                        18461, new Class[]{NewControllerVersion.class}, int.class);
            }
            // Must equal exactly the bytes that encode writes, because Wire uses this size for the
            // length prefix when this message is nested. Changing encode without updating this sum
            // corrupts the framing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, newControllerVersion.new_version) + ProtoAdapter.STRING.encodedSizeWithTag(2, newControllerVersion.itm_url) + ProtoAdapter.STRING.encodedSizeWithTag(3, newControllerVersion.release_note) + ProtoAdapter.STRING.encodedSizeWithTag(4, newControllerVersion.release_time) + newControllerVersion.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, NewControllerVersion newControllerVersion) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, newControllerVersion}, this, changeQuickRedirect, false, 18462,
                    new Class[]{ProtoWriter.class, NewControllerVersion.class}, void.class)) {
                MossProxy.aD(new Object[]{protoWriter, newControllerVersion}, this, changeQuickRedirect, false, 18462,
                        new Class[]{ProtoWriter.class, NewControllerVersion.class}, void.class);
                return;
            }
            // Tags are written in ascending order, and then the raw unknown-field bytes are
            // appended unchanged. Fields that were decoded but not understood therefore survive a
            // decode-encode round trip.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, newControllerVersion.new_version);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, newControllerVersion.itm_url);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, newControllerVersion.release_note);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, newControllerVersion.release_time);
            protoWriter.writeBytes(newControllerVersion.unknownFields());
        }

        public NewControllerVersion decodeVersion(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18463,
                    new Class[]{ProtoReader.class}, NewControllerVersion.class)) {
                return (NewControllerVersion) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false,
                        18463, new Class[]{ProtoReader.class}, NewControllerVersion.class);
            }
            // Starting every field at "" lets a payload that lacks some tags still build instead
            // of throwing in buildVersion. An empty input decodes to four empty strings.
            Builder builder = new Builder();
            builder.setNewVersion("");
            builder.setItmUrl("");
            builder.setReleaseNote("");
            builder.setReleaseTime("");
            // The token from beginMessage must be handed back to endMessage after the loop, so the
            // reader can check it consumed exactly this message's bytes.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message's bytes, which ends the loop.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setNewVersion((String) STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.setItmUrl((String) STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.setReleaseNote((String) STRING.decode(protoReader));
                        break;
                    case 4:
                        builder.setReleaseTime((String) STRING.decode(protoReader));
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept in the builder, so encode can write them back out.
                        FieldEncoding encoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            protoReader.endMessage(token);
            return builder.buildVersion();
        }

        public NewControllerVersion redact(NewControllerVersion newControllerVersion) {
            if (MossProxy.iS(new Object[]{newControllerVersion}, this, changeQuickRedirect, false, 18464,
                    new Class[]{NewControllerVersion.class}, NewControllerVersion.class)) {
                return (NewControllerVersion) MossProxy.aD(new Object[]{newControllerVersion}, this,
                        changeQuickRedirect, false, 18464, new Class[]{NewControllerVersion.class},
                        NewControllerVersion.class);
            }
            // Only the unknown fields are dropped; the four strings are copied unchanged.
            Builder builder = newControllerVersion.newVersionBuilder();
            builder.clearUnknownFields();
            return builder.buildVersion();
        }
    }

    static {
        ProtoAdapter<NewControllerVersion> protoAdapter = new ProtoAdapter_NewControllerVersion();
        ADAPTER = protoAdapter;
    }

    /**
     * Fields start null, and buildVersion requires all four to be set, either through the setters
     * or directly, since the fields are public.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String itm_url;
        public String new_version;
        public String release_note;
        public String release_time;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18460, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18460, new Class[0],
                        Message.class);
            }
            return buildVersion();
        }

        /**
         * Setters return this for chaining and accept null, which is only caught at build time.
         */
        public Builder setNewVersion(String newVersion) {
            this.new_version = newVersion;
            return this;
        }

        public Builder setItmUrl(String itmUrl) {
            this.itm_url = itmUrl;
            return this;
        }

        public Builder setReleaseNote(String releaseNote) {
            this.release_note = releaseNote;
            return this;
        }

        public Builder setReleaseTime(String releaseTime) {
            this.release_time = releaseTime;
            return this;
        }

        public NewControllerVersion buildVersion() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18459, new Class[0],
                    NewControllerVersion.class)) {
                return (NewControllerVersion) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18459,
                        new Class[0], NewControllerVersion.class);
            }
            // Nested null checks: the first null field found falls through to the throw below.
            String newVersion = this.new_version;
            if (newVersion != null) {
                String itmUrl = this.itm_url;
                if (itmUrl != null) {
                    String releaseNote = this.release_note;
                    if (releaseNote != null) {
                        String releaseTime = this.release_time;
                        if (releaseTime != null) {
                            return new NewControllerVersion(newVersion, itmUrl, releaseNote, releaseTime, super.buildUnknownFields());
                        }
                    }
                }
            }
            // Internal.missingRequiredFields builds an exception naming every field in the list
            // that is null, so one throw reports all of them, for example both itm_url and
            // release_time.
            throw Internal.missingRequiredFields(new Object[]{this.new_version, "new_version", this.itm_url, "itm_url", this.release_note, "release_note", this.release_time, "release_time"});
        }

        // Gives the hot-patch framework access to the superclass implementation.
        private Object proxySuperBuildUnknownFields(String methodKey, Object[] args) {
            // Responds to exactly one key, matched by its hash; any other key gets null.
            if (methodKey.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
