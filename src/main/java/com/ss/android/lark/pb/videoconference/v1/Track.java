/*
 * Defines a protobuf message, via the Wire library, made of a required string key and a required
 * nested Params that holds two string-keyed maps, one with int32 values and one with string
 * values. Each message type has an immutable value class, a ProtoAdapter that encodes, decodes,
 * sizes and redacts it, and a mutable Builder. Decoding reads tags into a Builder and then calls
 * its build method, which validates required fields. Encoding writes the known fields in tag order
 * and then appends any preserved unknown bytes. Most methods first call MossProxy.iS with their
 * arguments and an integer constant, and return the result of MossProxy.aD with the same arguments
 * when that check is true.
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
import java.util.Map;

import okio.ByteString;

/**
 * Immutable message; the unknown field bytes kept by the Message superclass take part in equality,
 * hashing and re-encoding.
 */
public final class Track extends Message {
    public static final String DEFAULT_KEY = "";
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter, handed to the superclass by every constructor and used by encoders of
     * enclosing messages.
     */
    public static final ProtoAdapter<Track> ADAPTER = new ProtoAdapter_Track();
    private static final long serialVersionUID = 0;
    /**
     * Required at build time: buildTrack throws when it is null. The constructors do not check it,
     * and equals and hashCode dereference it, so direct callers must pass a non-null value.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String key;
    /**
     * Required in the same way as key; the nested message is written length-delimited under tag 2.
     */
    @WireField(
            tag = 2,
            adapter = "com.ss.android.lark.pb.videoconference.v1.Track$Params#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final Params params;

    /**
     * Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
     */
    public Track(String key, Params params) {
        this(key, params, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw bytes of tags this class does not know, so they survive a decode and
     * re-encode round trip.
     */
    public Track(String key, Params params, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key = key;
        this.params = params;
    }

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true, the MossProxy.aD result replaces the normal path;
        // otherwise the typed builder method is used.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22419, new Class[0], Message.Builder.class)) {
            return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22419, new Class[0], Message.Builder.class);
        }
        return newTrackBuilder();
    }

    /**
     * Copies field references into a fresh Builder. Params is immutable, so sharing the same
     * instance between the message and the builder is harmless.
     */
    public Track.Builder newTrackBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22415, new Class[0], Track.Builder.class)) {
            return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22415, new Class[0], Track.Builder.class);
        } else {
            Builder builder = new Builder();
            builder.key = this.key;
            builder.params = this.params;
            // Carries the unknown bytes over, so a message rebuilt from this builder still
            // re-encodes them.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 22416, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 22416, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof Track)) {
            return false;
        } else {
            Track o = (Track)other;
            // Unknown fields are compared first, then key, then params. Two messages with equal
            // known fields but different unknown bytes are therefore not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.key.equals(o.key) ? false : this.params.equals(o.params));
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22417, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22417, new Class[0], Integer.TYPE);
        } else {
            // The hashCode field inherited from Message caches the result, and 0 means not yet
            // computed. A hash that really works out to 0 is recomputed on every call.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Hashes are combined as ((u*37)+k)*37+p with int wraparound. For example, u=0,
                // k=1, p=2 gives 39.
                result = result * 37 + this.key.hashCode();
                result = result * 37 + this.params.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22418, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22418, new Class[0], String.class);
        } else {
            // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
            // one for the prefix. For example, key a becomes ", key=a, params=..." and then
            // "Track{key=a, params=...}".
            StringBuilder builder = new StringBuilder();
            // The key is printed as is; toString does not redact it.
            builder.append(", key=").append(this.key);
            builder.append(", params=").append(this.params);
            return builder.replace(0, 2, "Track{").append('}').toString();
        }
    }

    /**
     * Raw ProtoAdapter subclass, so the Object overloads below cast their argument and forward to
     * the typed overloads. A value of another type fails with ClassCastException.
     */
    public static final class ProtoAdapter_Track extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_Track() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed byte
            // block.
            super(FieldEncoding.LENGTH_DELIMITED, Track.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22443, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22443, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeTrack(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22444, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22444, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(writer, (Track)value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22445, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22445, new Class[]{Object.class}, Integer.TYPE);
            }
            return encodedSize((Track)value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22446, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22446, new Class[]{Object.class}, Object.class);
            }
            return redact((Track)value);
        }

        public int encodedSize(Track value) {
            // The size is the tag-plus-length-plus-bytes size of key, plus that of the embedded
            // params, plus the raw unknown byte count. This must stay in step with what encode
            // writes, or enclosing length prefixes would be wrong.
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22439, new Class[]{Track.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22439, new Class[]{Track.class}, Integer.TYPE) : ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) + Track.Params.ADAPTER.encodedSizeWithTag(2, value.params) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Track value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22440, new Class[]{ProtoWriter.class, Track.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22440, new Class[]{ProtoWriter.class, Track.class}, Void.TYPE);
            } else {
                // Fields are written in tag order 1, 2, and the preserved unknown bytes are
                // appended after them.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
                Track.Params.ADAPTER.encodeWithTag(writer, 2, value.params);
                writer.writeBytes(value.unknownFields());
            }
        }

        public Track decodeTrack(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22441, new Class[]{ProtoReader.class}, Track.class)) {
                return (Track)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22441, new Class[]{ProtoReader.class}, Track.class);
            } else {
                Builder builder = new Builder();
                // Presetting key means input without tag 1 still builds, using that value. Params
                // has no preset, so buildTrack throws when tag 2 is absent.
                builder.setKey("");

                // The token from beginMessage must be passed to endMessage at the end so the
                // reader closes this message's bounds.
                long token = reader.beginMessage();

                while(true) {
                    while(true) {
                        int nextTag;
                        // nextTag returns -1 once this message's bytes are used up; only then does
                        // the loop fall through to finish.
                        if ((nextTag = reader.nextTag()) != -1) {
                            switch(nextTag) {
                                case 1:
                                    // When tag 1 occurs more than once, each setKey overwrites the
                                    // previous value, so the last one wins.
                                    builder.setKey(ProtoAdapter.STRING.decode(reader));
                                    break;
                                case 2:
                                    // A later tag 2 replaces the earlier Params object outright
                                    // rather than merging field by field.
                                    builder.setParams(Track.Params.ADAPTER.decode(reader));
                                    break;
                                default:
                                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                    // Unrecognised tags are decoded with the raw adapter for their
                                    // wire encoding and stored, so encode writes them back
                                    // unchanged.
                                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            }
                            continue;
                        }

                        reader.endMessage(token);
                        return builder.buildTrack();
                    }
                }
            }
        }

        /**
         * Builds a copy with params passed through the Params redactor and all unknown fields
         * dropped; key is kept unchanged.
         */
        public Track redact(Track value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22442, new Class[]{Track.class}, Track.class)) {
                return (Track)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22442, new Class[]{Track.class}, Track.class);
            } else {
                Builder builder = value.newTrackBuilder();
                builder.params = Track.Params.ADAPTER.redact(builder.params);
                builder.clearUnknownFields();
                return builder.buildTrack();
            }
        }
    }

    /**
     * Mutable holder with public fields and no checks until buildTrack; decoding fills it field by
     * field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        public String key;
        public Track.Params params;

        public Builder() {
        }

        /**
         * Generic build entry point that forwards to buildTrack unless the proxy check applies.
         */
        public Message build() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22421, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22421, new Class[0], Message.class) : this.buildTrack();
        }

        /**
         * Returns this so calls can be chained; null is accepted here and rejected only by
         * buildTrack.
         */
        public Track.Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Track.Builder setParams(Track.Params params) {
            this.params = params;
            return this;
        }

        public Track buildTrack() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22420, new Class[0], Track.class)) {
                return (Track)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22420, new Class[0], Track.class);
            } else if (this.key != null && this.params != null) {
                // Any unknown fields collected in this builder are packed into the new message.
                return new Track(this.key, this.params, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(new Object[]{this.key, "key", this.params, "params"});
            }
        }

        // Calls super.buildUnknownFields() when the name's hash matches; otherwise returns null.
        private Object proxySuper(String methodName, Object[] args) {
            int hash = methodName.hashCode();
            switch(hash) {
                case -327576580:
                    return super.buildUnknownFields();
                default:
                    return null;
            }
        }
    }

    /**
     * Nested message with two optional map fields. Unlike Track, it has no required fields, so
     * building never fails for absent data.
     */
    public static final class Params extends Message {
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<Track.Params> ADAPTER = new ProtoAdapter_Params();
        private static final long serialVersionUID = 0L;
        /**
         * Tag 1; each entry is encoded as its own key/value entry under this tag.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final Map<String, Integer> int_param;
        /**
         * Tag 2, with the same per-entry encoding as int_param but with string values.
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final Map<String, String> string_param;

        public Params(Map<String, Integer> intParam, Map<String, String> stringParam) {
            // Delegates with ByteString.EMPTY, so no unknown fields are attached.
            this(intParam, stringParam, ByteString.EMPTY);
        }

        public Params(Map<String, Integer> intParam, Map<String, String> stringParam, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Stores unmodifiable copies, so later changes to the caller's maps or to a builder's
            // maps do not reach this message.
            this.int_param = Internal.immutableCopyOf("int_param", intParam);
            this.string_param = Internal.immutableCopyOf("string_param", stringParam);
        }

        @Override
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22426, new Class[0], Message.Builder.class)) {
                return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22426, new Class[0], Message.Builder.class);
            }
            return newParamsBuilder();
        }

        /**
         * Gives the builder mutable copies of both maps, so edits to the builder leave this
         * message untouched.
         */
        public Track.Params.Builder newParamsBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22422, new Class[0], Track.Params.Builder.class)) {
                return (Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22422, new Class[0], Track.Params.Builder.class);
            } else {
                Track.Params.Builder builder = new Track.Params.Builder();
                builder.intParam = Internal.copyOf("int_param", this.int_param);
                builder.stringParam = Internal.copyOf("string_param", this.string_param);
                // Keeps the unknown bytes so a rebuilt Params re-encodes them.
                builder.addUnknownFields(this.unknownFields());
                return builder;
            }
        }

        public boolean equals(Object other) {
            if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 22423, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 22423, new Class[]{Object.class}, Boolean.TYPE);
            } else if (other == this) {
                return true;
            } else if (!(other instanceof Track.Params)) {
                return false;
            } else {
                Track.Params o = (Track.Params)other;
                // Maps are compared by content, so the same entries in a different insertion order
                // are still equal.
                return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.int_param.equals(o.int_param) ? false : this.string_param.equals(o.string_param));
            }
        }

        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22424, new Class[0], Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22424, new Class[0], Integer.TYPE);
            } else {
                // Cached the same way as Track.hashCode, with 0 meaning not yet computed.
                int result = this.hashCode;
                if (result == 0) {
                    result = this.unknownFields().hashCode();
                    result = result * 37 + this.int_param.hashCode();
                    result = result * 37 + this.string_param.hashCode();
                    this.hashCode = result;
                }

                return result;
            }
        }

        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22425, new Class[0], String.class)) {
                return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22425, new Class[0], String.class);
            } else {
                StringBuilder builder = new StringBuilder();
                // Empty maps are left out. If both are empty, the builder is still empty;
                // replace(0, 2, ...) clamps to its length of 0, and the result is "Params{}".
                if (!this.int_param.isEmpty()) {
                    builder.append(", int_param=").append(this.int_param);
                }

                if (!this.string_param.isEmpty()) {
                    builder.append(", string_param=").append(this.string_param);
                }

                return builder.replace(0, 2, "Params{").append('}').toString();
            }
        }

        /**
         * Raw adapter like ProtoAdapter_Track: the Object overloads cast and delegate to the typed
         * overloads.
         */
        public static final class ProtoAdapter_Params extends ProtoAdapter {
            public static IMoss changeQuickRedirect;
            /**
             * Map adapters built once per adapter instance and reused for every encode, decode and
             * size call.
             */
            private final ProtoAdapter<Map<String, Integer>> intParamAdapter;
            private final ProtoAdapter<Map<String, String>> stringParamAdapter;

            ProtoAdapter_Params() {
                super(FieldEncoding.LENGTH_DELIMITED, Track.Params.class);
                // Keys use the STRING adapter and values the INT32 adapter, matching the WireField
                // declaration on int_param.
                this.intParamAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32);
                this.stringParamAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
            }

            @Override
            public Object decode(ProtoReader reader) throws IOException {
                if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22435, new Class[]{ProtoReader.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22435, new Class[]{ProtoReader.class}, Object.class);
                }
                return decodeParams(reader);
            }

            @Override
            public void encode(ProtoWriter writer, Object value) throws IOException {
                if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22436, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22436, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                    return;
                }
                encode(writer, (Track.Params)value);
            }

            @Override
            public int encodedSize(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22437, new Class[]{Object.class}, Integer.TYPE)) {
                    return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22437, new Class[]{Object.class}, Integer.TYPE);
                }
                return encodedSize((Track.Params)value);
            }

            @Override
            public Object redact(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22438, new Class[]{Object.class}, Object.class)) {
                    return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22438, new Class[]{Object.class}, Object.class);
                }
                return redact((Track.Params)value);
            }

            public int encodedSize(Track.Params value) {
                // The size is the sum of both map fields with their tags plus the unknown byte
                // count. It must agree with encode so enclosing length prefixes stay correct.
                return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22431, new Class[]{Track.Params.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22431, new Class[]{Track.Params.class}, Integer.TYPE) : this.intParamAdapter.encodedSizeWithTag(1, value.int_param) + this.stringParamAdapter.encodedSizeWithTag(2, value.string_param) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, Track.Params value) throws IOException {
                if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22432, new Class[]{ProtoWriter.class, Track.Params.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22432, new Class[]{ProtoWriter.class, Track.Params.class}, Void.TYPE);
                } else {
                    // Each map is written entry by entry under its tag, then unknown bytes are
                    // appended. An empty map contributes no bytes.
                    this.intParamAdapter.encodeWithTag(writer, 1, value.int_param);
                    this.stringParamAdapter.encodeWithTag(writer, 2, value.string_param);
                    writer.writeBytes(value.unknownFields());
                }
            }

            public Track.Params decodeParams(ProtoReader reader) throws IOException {
                if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22433, new Class[]{ProtoReader.class}, Track.Params.class)) {
                    return (Params)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22433, new Class[]{ProtoReader.class}, Track.Params.class);
                } else {
                    // The builder's maps start empty and mutable, so the decode loop can merge
                    // entries into them without null checks.
                    Track.Params.Builder builder = new Track.Params.Builder();

                    long token = reader.beginMessage();

                    while(true) {
                        while(true) {
                            int nextTag;
                            if ((nextTag = reader.nextTag()) != -1) {
                                switch(nextTag) {
                                    case 1:
                                        // Each tag 1 occurrence decodes to a map and putAll merges
                                        // it in, so a repeated key keeps the later value. For
                                        // example, entries w=1 then w=2 leave w=2.
                                        builder.intParam.putAll(this.intParamAdapter.decode(reader));
                                        break;
                                    case 2:
                                        // String entries merge the same way: on a duplicate key,
                                        // the later value wins.
                                        builder.stringParam.putAll(this.stringParamAdapter.decode(reader));
                                        break;
                                    default:
                                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                        // Unknown tags are kept with their wire encoding for
                                        // faithful re-encoding.
                                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                }
                                continue;
                            }

                            reader.endMessage(token);
                            // With no required fields this build does not throw for absent data;
                            // empty input yields two empty maps.
                            return builder.buildParams();
                        }
                    }
                }
            }

            /**
             * Only unknown fields are removed; both maps, keys and values alike, are kept as they
             * are.
             */
            public Track.Params redact(Track.Params value) {
                if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22434, new Class[]{Track.Params.class}, Track.Params.class)) {
                    return (Params)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22434, new Class[]{Track.Params.class}, Track.Params.class);
                } else {
                    Track.Params.Builder builder = value.newParamsBuilder();
                    builder.clearUnknownFields();
                    return builder.buildParams();
                }
            }
        }

        public static final class Builder extends com.squareup.wire.Message.Builder {
            public static IMoss changeQuickRedirect;
            /**
             * Starting with empty mutable maps lets callers and decodeParams add entries straight
             * away.
             */
            public Map<String, Integer> intParam = Internal.newMutableMap();
            public Map<String, String> stringParam = Internal.newMutableMap();

            public Builder() {
            }

            public Message build() {
                // Generic build entry point that forwards to buildParams unless the proxy check
                // applies.
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22430, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22430, new Class[0], Message.class) : this.buildParams();
            }

            public Track.Params buildParams() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22429, new Class[0], Track.Params.class)) {
                    return (Params)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22429, new Class[0], Track.Params.class);
                } else {
                    // The constructor makes immutable copies of both maps, so this builder can
                    // keep being changed or reused after building.
                    return new Track.Params(this.intParam, this.stringParam, super.buildUnknownFields());
                }
            }

            // Calls super.buildUnknownFields() when the name's hash matches; otherwise returns null.
            private Object proxySuper(String methodName, Object[] args) {
                int hash = methodName.hashCode();
                switch(hash) {
                    case -327576580:
                        return super.buildUnknownFields();
                    default:
                        return null;
                }
            }
        }
    }
}
