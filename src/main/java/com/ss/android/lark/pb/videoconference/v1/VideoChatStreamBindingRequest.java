/*
 * Defines a Wire protobuf message for a binding request, with two required enum fields (a
 * LiveBindingData.BINDING_TYPE and the nested BINDING_ACTION) and nine optional strings, together
 * with its Builder and a ProtoAdapter. Encoding goes through encodedSizeOf and encodeBody.
 * Decoding goes through decodeRequest, which fills a Builder and finishes with buildRequest.
 * newBuilder_2 copies a message back into a Builder, both for edits and for redactRequest. Tags
 * the decoder does not recognize, and enum numbers it cannot map, are kept as unknown fields and
 * written again after the known ones.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Generated message for tags 1–11. binding_type (tag 1) and bind_action (tag 2) are required, and
 * the other nine are optional strings. Tag numbers are the wire contract and follow neither field
 * order nor constructor order, so never renumber one.
 */
public final class VideoChatStreamBindingRequest extends Message {
    /**
     * One adapter instance shared by all messages of this type. The main constructor passes it to
     * the Message superclass, so serialization of any instance is routed through
     * ProtoAdapter_VideoChatStreamBindingRequest below.
     */
    public static final ProtoAdapter<VideoChatStreamBindingRequest> ADAPTER = new ProtoAdapter_VideoChatStreamBindingRequest();
    public static final String DEFAULT_AUTH_CODE = "";
    /**
     * Left unassigned here and set to UNKNOWN in the static block. decodeRequest seeds its builder
     * with literal values rather than reading these DEFAULT_ constants, so changing one set does
     * not change the other.
     */
    public static final BINDING_ACTION DEFAULT_BIND_ACTION;
    public static final String DEFAULT_BINDING_ID = "";
    public static final String DEFAULT_BINDING_NAME = "";
    public static final LiveBindingData.BINDING_TYPE DEFAULT_BINDING_TYPE;
    public static final String DEFAULT_DESC = "";
    public static final String DEFAULT_MEETING_ID = "";
    public static final String DEFAULT_TOKEN = "";
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_USER_ID = "";
    /**
     * Passed as an argument to every MossProxy.iS and MossProxy.aD call in this outer class. The
     * nested enum, adapter and builder each declare their own static field with this name.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Required: buildRequest rejects a null here, and equals and hashCode call methods on this
     * value directly. Instances built through the public constructors must therefore not pass null
     * either, because those constructors do no checking.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatStreamBindingRequest$BINDING_ACTION#ADAPTER", label = WireField.Label.REQUIRED, tag = 2)
    public final BINDING_ACTION bind_action;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String binding_id;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.LiveBindingData$BINDING_TYPE#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final LiveBindingData.BINDING_TYPE binding_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String binding_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String desc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String auth_code;
    /**
     * Tag 11 is the only optional string that decodeRequest does not pre-set to an empty string.
     * It is also the only one the shorter constructors fill with null, so an absent device_id
     * reads as null while other absent strings decode as "".
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String device_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String meeting_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String user_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String token;

    static {
        LiveBindingData.BINDING_TYPE binding_type = LiveBindingData.BINDING_TYPE.UNKNOWN;
        DEFAULT_BINDING_TYPE = binding_type;
        BINDING_ACTION binding_action = BINDING_ACTION.UNKNOWN;
        DEFAULT_BIND_ACTION = binding_action;
    }

    /**
     * Shortest constructor: it uses no unknown fields (ByteString.EMPTY) and, through the next
     * constructor in the chain, a null device_id.
     */
    public VideoChatStreamBindingRequest(LiveBindingData.BINDING_TYPE binding_type, BINDING_ACTION bind_action, String binding_id, String user_id, String binding_name, String url, String token, String desc, String meeting_id, String auth_code) {
        this(binding_type, bind_action, binding_id, user_id, binding_name, url, token, desc, meeting_id, auth_code, ByteString.EMPTY);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true for these arguments, the value from MossProxy.aD is
        // returned and the local body is skipped. The same two-call pattern, with matching numeric
        // constants in both calls, opens most methods in this file.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23262, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23262, new Class[0], Message.Builder.class);
        }
        // Returns the typed builder widened to Message.Builder. Callers that need the specific
        // setters should call newBuilder_2 directly.
        return newBuilder_2();
    }

    /**
     * The number passed to each constant is what is written on the wire for tag 2, and getValue
     * returns it. Reordering the constants does not change the encoding, but changing a number
     * does.
     */
    public enum BINDING_ACTION implements WireEnum {
        UNKNOWN(0),
        INIT(1),
        BIND(2),
        UNBIND(3);
        
        public static IMoss changeQuickRedirect;
        /**
         * Reflective enum adapter built on fromValue and getValue. When it meets a number that
         * fromValue maps to null, it throws EnumConstantNotFoundException, and decodeRequest
         * catches that exception.
         */
        public static final ProtoAdapter<BINDING_ACTION> ADAPTER = ProtoAdapter.newEnumAdapter(BINDING_ACTION.class);
        private final int value;

        private BINDING_ACTION(int i) {
            this.value = i;
        }

        /**
         * Maps the numbers 0 to 3 to their constants and returns null for anything else. For
         * example, fromValue(2) gives BIND, while fromValue(4) and fromValue(-1) both give null.
         */
        public static BINDING_ACTION fromValue(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i == 1) {
                return INIT;
            }
            if (i == 2) {
                return BIND;
            }
            if (i != 3) {
                return null;
            }
            return UNBIND;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    /**
     * Bridges Wire's untyped overrides (decode, encode, encodedSize, redact) to the typed helpers
     * below by casting Object to this message type. Passing any other type to encode, encodedSize
     * or redact therefore raises ClassCastException.
     */
    public static final class ProtoAdapter_VideoChatStreamBindingRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 23271, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 23271, new Class[]{ProtoReader.class}, Object.class);
            }
            VideoChatStreamBindingRequest decodeRequest = decodeRequest(protoReader);
            return decodeRequest;
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 23272, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 23272, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeBody(protoWriter, (VideoChatStreamBindingRequest) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 23273, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 23273, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            int encodedSizeOf = encodedSizeOf((VideoChatStreamBindingRequest) obj);
            return encodedSizeOf;
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 23274, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 23274, new Class[]{Object.class}, Object.class);
            }
            VideoChatStreamBindingRequest redactRequest = redactRequest((VideoChatStreamBindingRequest) obj);
            return redactRequest;
        }

        /**
         * LENGTH_DELIMITED means that when this message is nested in another, it is written as a
         * byte-length prefix followed by the encodeBody output. This is why encodedSizeOf must
         * agree with encodeBody byte for byte.
         */
        ProtoAdapter_VideoChatStreamBindingRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoChatStreamBindingRequest.class);
        }

        public int encodedSizeOf(VideoChatStreamBindingRequest videoChatStreamBindingRequest) {
            if (MossProxy.iS(new Object[]{videoChatStreamBindingRequest}, this, changeQuickRedirect, false, 23267, new Class[]{VideoChatStreamBindingRequest.class}, Integer.TYPE)) {
                int intValue = ((Integer) MossProxy.aD(new Object[]{videoChatStreamBindingRequest}, this, changeQuickRedirect, false, 23267, new Class[]{VideoChatStreamBindingRequest.class}, Integer.TYPE)).intValue();
                return intValue;
            }
            // Counts each optional string only when it is non-null, which mirrors the null checks
            // in encodeBody, and always counts the two required enums. Unknown-field bytes are
            // added as-is. Examples: a bind_action of BIND costs 2 bytes (one key byte for tag 2,
            // one varint byte for 2), and a user_id of "abc" costs 5 (key, length 3, three bytes).
            int encodedSizeWithTag = LiveBindingData.BINDING_TYPE.ADAPTER.encodedSizeWithTag(1, videoChatStreamBindingRequest.binding_type) + BINDING_ACTION.ADAPTER.encodedSizeWithTag(2, videoChatStreamBindingRequest.bind_action) + (videoChatStreamBindingRequest.binding_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, videoChatStreamBindingRequest.binding_id) : 0) + (videoChatStreamBindingRequest.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, videoChatStreamBindingRequest.user_id) : 0) + (videoChatStreamBindingRequest.binding_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, videoChatStreamBindingRequest.binding_name) : 0) + (videoChatStreamBindingRequest.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, videoChatStreamBindingRequest.url) : 0) + (videoChatStreamBindingRequest.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, videoChatStreamBindingRequest.token) : 0) + (videoChatStreamBindingRequest.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, videoChatStreamBindingRequest.desc) : 0) + (videoChatStreamBindingRequest.meeting_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, videoChatStreamBindingRequest.meeting_id) : 0) + (videoChatStreamBindingRequest.auth_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, videoChatStreamBindingRequest.auth_code) : 0) + (videoChatStreamBindingRequest.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, videoChatStreamBindingRequest.device_id) : 0) + videoChatStreamBindingRequest.unknownFields().size();
            return encodedSizeWithTag;
        }

        public void encodeBody(ProtoWriter protoWriter, VideoChatStreamBindingRequest videoChatStreamBindingRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, videoChatStreamBindingRequest}, this, changeQuickRedirect, false, 23268, new Class[]{ProtoWriter.class, VideoChatStreamBindingRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, videoChatStreamBindingRequest}, this, changeQuickRedirect, false, 23268, new Class[]{ProtoWriter.class, VideoChatStreamBindingRequest.class}, Void.TYPE);
                return;
            }
            // Writes the fields in ascending tag order. The two required enums are always written
            // and the optional strings are skipped when null.
            LiveBindingData.BINDING_TYPE.ADAPTER.encodeWithTag(protoWriter, 1, videoChatStreamBindingRequest.binding_type);
            BINDING_ACTION.ADAPTER.encodeWithTag(protoWriter, 2, videoChatStreamBindingRequest.bind_action);
            if (videoChatStreamBindingRequest.binding_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, videoChatStreamBindingRequest.binding_id);
            }
            if (videoChatStreamBindingRequest.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, videoChatStreamBindingRequest.user_id);
            }
            if (videoChatStreamBindingRequest.binding_name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, videoChatStreamBindingRequest.binding_name);
            }
            if (videoChatStreamBindingRequest.url != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, videoChatStreamBindingRequest.url);
            }
            if (videoChatStreamBindingRequest.token != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, videoChatStreamBindingRequest.token);
            }
            if (videoChatStreamBindingRequest.desc != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 8, videoChatStreamBindingRequest.desc);
            }
            if (videoChatStreamBindingRequest.meeting_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 9, videoChatStreamBindingRequest.meeting_id);
            }
            if (videoChatStreamBindingRequest.auth_code != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 10, videoChatStreamBindingRequest.auth_code);
            }
            if (videoChatStreamBindingRequest.device_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 11, videoChatStreamBindingRequest.device_id);
            }
            // Unknown-field bytes go last and unchanged, so a message that is decoded and then
            // encoded again still carries the fields this class does not define.
            protoWriter.writeBytes(videoChatStreamBindingRequest.unknownFields());
        }

        /**
         * Builds a message from the bytes of one message. Each tag is dispatched to its setter;
         * the loop ends when the reader reports the end of the message, and the result then comes
         * from buildRequest.
         */
        public VideoChatStreamBindingRequest decodeRequest(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 23269, new Class[]{ProtoReader.class}, VideoChatStreamBindingRequest.class)) {
                VideoChatStreamBindingRequest videoChatStreamBindingRequest = (VideoChatStreamBindingRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 23269, new Class[]{ProtoReader.class}, VideoChatStreamBindingRequest.class);
                return videoChatStreamBindingRequest;
            }
            // Seeding both required enums with UNKNOWN lets a payload without tag 1 or tag 2 still
            // build instead of failing in buildRequest. Tags 3 to 10 are pre-set to "" so that an
            // absent string decodes as empty rather than null.
            Builder builder = new Builder();
            builder.bindingType(LiveBindingData.BINDING_TYPE.UNKNOWN);
            builder.bindingAction(BINDING_ACTION.UNKNOWN);
            builder.bindId("");
            builder.userId("");
            builder.setBindingName("");
            builder.setUrl("");
            builder.setToken("");
            builder.setDesc("");
            builder.setMeetingId("");
            builder.setAuthCode("");
            // The token from beginMessage must be handed back to endMessage when this message
            // ends, so the reader can check it stopped at the right boundary.
            long messageToken = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once every byte of this message has been consumed, which is
                // the only way out of the loop.
                if (tag == -1) {
                    protoReader.endMessage(messageToken);
                    VideoChatStreamBindingRequest build = builder.buildRequest();
                    return build;
                } else if (tag == 1) {
                    // A number that BINDING_TYPE's adapter cannot map is stored as an unknown
                    // varint under tag 1. In that case bindingType keeps its earlier value:
                    // UNKNOWN, unless an earlier tag 1 in the stream set it.
                    try {
                        builder.bindingType(LiveBindingData.BINDING_TYPE.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                } else if (tag != 2) {
                    // Each setter overwrites the previous value, so when a tag appears more than
                    // once, the last occurrence in the stream wins.
                    switch (tag) {
                        case 3:
                            builder.bindId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 4:
                            builder.userId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 5:
                            builder.setBindingName(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 6:
                            builder.setUrl(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 7:
                            builder.setToken(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 8:
                            builder.setDesc(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 9:
                            builder.setMeetingId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 10:
                            builder.setAuthCode(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 11:
                            builder.deviceId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        default:
                            // Any undeclared tag is read in its own wire encoding and stored raw,
                            // so that encodeBody can write it back out unchanged.
                            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    try {
                        builder.bindingAction(BINDING_ACTION.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                        // Example: tag 2 carrying 9 makes fromValue(9) return null, so the adapter
                        // throws and addUnknownField(2, VARINT, 9) runs while bindAction stays
                        // UNKNOWN. On re-encoding, tag 2 is emitted twice: first UNKNOWN from
                        // encodeBody, then the preserved 9 from the unknown fields.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e2.value);
                    }
                }
            }
        }

        /**
         * Produces a copy via newBuilder_2 with only the unknown fields removed. Every declared
         * field, string values included, is carried over unchanged, because none of the WireField
         * annotations here mark a field as redacted.
         */
        public VideoChatStreamBindingRequest redactRequest(VideoChatStreamBindingRequest videoChatStreamBindingRequest) {
            if (MossProxy.iS(new Object[]{videoChatStreamBindingRequest}, this, changeQuickRedirect, false, 23270, new Class[]{VideoChatStreamBindingRequest.class}, VideoChatStreamBindingRequest.class)) {
                VideoChatStreamBindingRequest videoChatStreamBindingRequest2 = (VideoChatStreamBindingRequest) MossProxy.aD(new Object[]{videoChatStreamBindingRequest}, this, changeQuickRedirect, false, 23270, new Class[]{VideoChatStreamBindingRequest.class}, VideoChatStreamBindingRequest.class);
                return videoChatStreamBindingRequest2;
            }
            // newBuilder_2 copies the unknown fields along with the declared ones, so they must be
            // cleared explicitly before building.
            Builder newBuilder_2 = videoChatStreamBindingRequest.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            VideoChatStreamBindingRequest build = newBuilder_2.buildRequest();
            return build;
        }
    }

    public VideoChatStreamBindingRequest(LiveBindingData.BINDING_TYPE binding_type, BINDING_ACTION bind_action, String binding_id, String user_id, String binding_name, String url, String token, String desc, String meeting_id, String auth_code, ByteString byteString) {
        // Passes null for device_id. The ten-argument constructor above reaches the main
        // constructor through this one.
        this(binding_type, bind_action, binding_id, user_id, binding_name, url, token, desc, meeting_id, auth_code, null, byteString);
    }

    /**
     * Main constructor. It stores every argument as given with no null or required-field checks;
     * only Builder.buildRequest enforces that both enums are set.
     */
    public VideoChatStreamBindingRequest(LiveBindingData.BINDING_TYPE binding_type, BINDING_ACTION bind_action, String binding_id, String user_id, String binding_name, String url, String token, String desc, String meeting_id, String auth_code, String device_id, ByteString byteString) {
        super(ADAPTER, byteString);
        this.device_id = device_id;
        this.binding_type = binding_type;
        this.bind_action = bind_action;
        this.binding_id = binding_id;
        this.user_id = user_id;
        this.binding_name = binding_name;
        this.url = url;
        this.token = token;
        this.desc = desc;
        this.meeting_id = meeting_id;
        this.auth_code = auth_code;
    }

    /**
     * Copies all eleven declared fields and the unknown fields into a fresh Builder, so calling
     * buildRequest on it without changes yields an equal message. Edits to the builder leave this
     * instance untouched because its fields are final.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23258, new Class[0], Builder.class)) {
            Builder builder = (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23258, new Class[0], Builder.class);
            return builder;
        }
        Builder builder2 = new Builder();
        builder2.bindingType = this.binding_type;
        builder2.bindAction = this.bind_action;
        builder2.bindingId = this.binding_id;
        builder2.userId = this.user_id;
        builder2.bindingName = this.binding_name;
        builder2.url = this.url;
        builder2.token = this.token;
        builder2.desc = this.desc;
        builder2.meetingId = this.meeting_id;
        builder2.authCode = this.auth_code;
        builder2.deviceId = this.device_id;
        builder2.addUnknownFields(unknownFields());
        return builder2;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 23259, new Class[]{Object.class}, Boolean.TYPE)) {
            boolean booleanValue = ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 23259, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            return booleanValue;
        } else if (obj == this) {
            return true;
        } else if (!(obj instanceof VideoChatStreamBindingRequest)) {
            return false;
        } else {
            VideoChatStreamBindingRequest videoChatStreamBindingRequest = (VideoChatStreamBindingRequest) obj;
            // Unknown-field bytes and all eleven declared fields must match for two messages to be
            // equal. Internal.equals treats two nulls as equal, but a null string and "" count as
            // different.
            boolean z = unknownFields().equals(videoChatStreamBindingRequest.unknownFields()) && this.binding_type.equals(videoChatStreamBindingRequest.binding_type) && this.bind_action.equals(videoChatStreamBindingRequest.bind_action) && Internal.equals(this.binding_id, videoChatStreamBindingRequest.binding_id) && Internal.equals(this.user_id, videoChatStreamBindingRequest.user_id) && Internal.equals(this.binding_name, videoChatStreamBindingRequest.binding_name) && Internal.equals(this.url, videoChatStreamBindingRequest.url) && Internal.equals(this.token, videoChatStreamBindingRequest.token) && Internal.equals(this.desc, videoChatStreamBindingRequest.desc) && Internal.equals(this.meeting_id, videoChatStreamBindingRequest.meeting_id) && Internal.equals(this.auth_code, videoChatStreamBindingRequest.auth_code) && Internal.equals(this.device_id, videoChatStreamBindingRequest.device_id);
            return z;
        }
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23260, new Class[0], Integer.TYPE)) {
            int intValue = ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23260, new Class[0], Integer.TYPE)).intValue();
            return intValue;
        }
        // Reuses the value cached in the hashCode field inherited from Message, where 0 means not
        // yet computed; a hash that truly comes out as 0 is recomputed on every call. Because the
        // fields are final, a cached value stays valid.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies the running total by 37 and adds the next field's hash, using 0 for
        // a null string. Overflow simply wraps around in int arithmetic.
        int hashCode2 = ((((((unknownFields().hashCode() * 37) + this.binding_type.hashCode()) * 37) + this.bind_action.hashCode()) * 37) + (this.binding_id != null ? this.binding_id.hashCode() : 0)) * 37;
        int i2 = 0;
        int hashCode3 = (hashCode2 + (this.user_id != null ? this.user_id.hashCode() : 0)) * 37;
        int hashCode4 = (hashCode3 + (this.binding_name != null ? this.binding_name.hashCode() : 0)) * 37;
        int hashCode5 = (hashCode4 + (this.url != null ? this.url.hashCode() : 0)) * 37;
        int hashCode6 = (hashCode5 + (this.token != null ? this.token.hashCode() : 0)) * 37;
        int hashCode7 = (hashCode6 + (this.desc != null ? this.desc.hashCode() : 0)) * 37;
        int hashCode8 = (hashCode7 + (this.meeting_id != null ? this.meeting_id.hashCode() : 0)) * 37;
        if (this.auth_code != null) {
            i2 = this.auth_code.hashCode();
        }
        this.hashCode = hashCode8 + i2;
        int i3 = this.hashCode;
        return i3;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23261, new Class[0], String.class)) {
            String str = (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23261, new Class[0], String.class);
            return str;
        }
        // Each part starts with ", ", and binding_type is always appended first, so the opening
        // two characters are always ", ". replace(0, 2, ...) swaps them for the class name. For
        // example, bind_action BIND with only user_id "u1" set gives
        // "VideoChatStreamBindingRequest{binding_type=..., bind_action=BIND, user_id=u1}".
        StringBuilder sb = new StringBuilder();
        sb.append(", binding_type=");
        sb.append(this.binding_type);
        sb.append(", bind_action=");
        sb.append(this.bind_action);
        // Null strings are left out entirely, while empty strings still print, as for example
        // "desc=".
        if (this.binding_id != null) {
            sb.append(", binding_id=");
            sb.append(this.binding_id);
        }
        if (this.user_id != null) {
            sb.append(", user_id=");
            sb.append(this.user_id);
        }
        if (this.binding_name != null) {
            sb.append(", binding_name=");
            sb.append(this.binding_name);
        }
        if (this.url != null) {
            sb.append(", url=");
            sb.append(this.url);
        }
        if (this.token != null) {
            sb.append(", token=");
            sb.append(this.token);
        }
        if (this.desc != null) {
            sb.append(", desc=");
            sb.append(this.desc);
        }
        if (this.meeting_id != null) {
            sb.append(", meeting_id=");
            sb.append(this.meeting_id);
        }
        if (this.auth_code != null) {
            sb.append(", auth_code=");
            sb.append(this.auth_code);
        }
        if (this.device_id != null) {
            sb.append(", device_id=");
            sb.append(this.device_id);
        }
        StringBuilder replace = sb.replace(0, 2, "VideoChatStreamBindingRequest{");
        replace.append('}');
        String sb2 = replace.toString();
        return sb2;
    }

    /**
     * Mutable builder whose setters store the value and return this for chaining. Passing null to
     * a setter clears that field; validation happens only in buildRequest.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * These camelCase fields mirror the message's snake_case fields. newBuilder_2 and
         * buildRequest translate between the two sets, so a field added to one side must be added
         * to both.
         */
        public BINDING_ACTION bindAction;
        public String bindingId;
        public String bindingName;
        public LiveBindingData.BINDING_TYPE bindingType;
        public String desc;
        public String meetingId;
        public String authCode;
        public String deviceId;
        public String token;
        public String url;
        public String userId;

        public Builder bindingType(LiveBindingData.BINDING_TYPE binding_type) {
            this.bindingType = binding_type;
            return this;
        }

        public Builder bindingAction(BINDING_ACTION bind_action) {
            this.bindAction = bind_action;
            return this;
        }

        public Builder bindId(String bindingId) {
            this.bindingId = bindingId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setBindingName(String bindingName) {
            this.bindingName = bindingName;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setMeetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setAuthCode(String authCode) {
            this.authCode = authCode;
            return this;
        }

        /**
         * Constructs the message only when both required enums are non-null. Otherwise it passes
         * value-and-name pairs to Internal.missingRequiredFields, and the exception returned names
         * the null ones; for example, a builder with bindingType set but bindAction null fails
         * naming bind_action.
         */
        public VideoChatStreamBindingRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23265, new Class[0], VideoChatStreamBindingRequest.class)) {
                return (VideoChatStreamBindingRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23265, new Class[0], VideoChatStreamBindingRequest.class);
            }
            LiveBindingData.BINDING_TYPE binding_type = this.bindingType;
            if (binding_type != null) {
                BINDING_ACTION binding_action = this.bindAction;
                if (binding_action != null) {
                    // buildUnknownFields gathers whatever addUnknownField or addUnknownFields put
                    // into this builder, either during decoding or in newBuilder_2.
                    return new VideoChatStreamBindingRequest(binding_type, binding_action, this.bindingId, this.userId, this.bindingName, this.url, this.token, this.desc, this.meetingId, this.authCode, this.deviceId, super.buildUnknownFields());
                }
            }
            throw Internal.missingRequiredFields(new Object[]{this.bindingType, "binding_type", this.bindAction, "bind_action"});
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23266, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23266, new Class[0], Message.class);
            }
            // The generic Message.Builder entry point, which applies the same required-field check
            // by calling buildRequest.
            return buildRequest();
        }

        // Dispatches super calls for the hotfix proxy by method-name hash.
        private Object proxySuperd352(String str, Object[] objArr) {
            // The method name's hash is the only key: one hash reaches the superclass
            // buildUnknownFields, and any other name returns null without calling super.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
