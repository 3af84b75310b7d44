/*
 * Holds the reply to a video chat creation request as an immutable Wire protobuf message and
 * converts it to and from the binary wire format. Values come in through the nested Builder, which
 * refuses to build while any of the five required fields is null. They can also come in through
 * the nested adapter, which reads tagged fields from a ProtoReader into a Builder and then builds.
 * Encoding, size calculation and redaction all read the message's public final fields, so the
 * annotation tags, the decode switch and the write calls must stay in step. Most methods that do
 * real work first call MossProxy.iS and, when it reports true, return what MossProxy.aD gives
 * instead of running their own body.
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
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * All fields are final and set once in the constructor. Equality and hashing cover every field
 * plus the retained unknown fields, so two messages differing only in unparsed bytes are not
 * equal.
 */
public final class CreateVideoChatResponse extends Message {
    /**
     * These DEFAULT_ constants are not read by the builder or the adapter; decodeResponse seeds
     * the same values as literals, so changing a constant here alone leaves decoding unchanged.
     */
    public static final String DEFAULT_GROUP_ID = "";
    public static final String DEFAULT_HOST_DEVICE_ID = "";
    public static final String DEFAULT_HOST_ID = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_INFO = "";
    public static final String DEFAULT_INVITER_ID = "";
    public static final String DEFAULT_MEET_NUMBER = "";
    public static final String DEFAULT_TENANT_ID = "";
    /**
     * Each of the three classes in this file has its own static changeQuickRedirect, and each
     * passes it to the MossProxy checks at the top of its own methods.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Shared adapter instance, passed to the Message superclass constructor; encode, decode, size
     * and redact for this type all route through it.
     */
    public static final ProtoAdapter<CreateVideoChatResponse> ADAPTER = new ProtoAdapter_CreateVideoChatResponse();
    public static final VideoChatInfo.Type DEFAULT_TYPE = VideoChatInfo.Type.UNKNOWN;
    public static final Boolean DEFAULT_FORCE = false;
    public static final VideoChatInfo.EndReason DEFAULT_END_REASON = VideoChatInfo.EndReason.UNKNOWN_END_REASON;
    public static final Long DEFAULT_SEQ_ID = 0L;
    public static final VideoChatInfo.VendorType DEFAULT_VENDOR_TYPE = VideoChatInfo.VendorType.UNKNOWN_VENDOR_TYPE;
    public static final Long DEFAULT_START_TIME = 0L;
    public static final ParticipantType DEFAULT_HOST_TYPE = ParticipantType.LARK_USER;
    public static final ParticipantType DEFAULT_INVITER_TYPE = ParticipantType.LARK_USER;
    public static final VideoChatInfo.MeetingSource DEFAULT_MEETING_SOURCE = VideoChatInfo.MeetingSource.VC_UNKNOWN_SOURCE_TYPE;
    public static final Boolean DEFAULT_IS_VOICE_CALL = false;

    /**
     * Fields are declared out of tag order; the wire order is fixed by encodeResponse, which
     * writes ascending tags. No field uses tag 9 or 20, so such tags arriving on the wire end up
     * as unknown fields.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo$EndReason#ADAPTER", tag = 10)
    public final VideoChatInfo.EndReason end_reason;

    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER", tag = 17)
    public final ParticipantType host_type;

    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER", tag = 18)
    public final ParticipantType inviter_type;

    /**
     * Required, tag 3: buildResponse throws if it is null. A decoded value the enum adapter does
     * not recognise leaves the UNKNOWN default in place and keeps the raw number as an unknown
     * field.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo$Type#ADAPTER", label = WireField.Label.REQUIRED, tag = 3)
    public final VideoChatInfo.Type type;

    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo$VendorType#ADAPTER", tag = 14)
    public final VideoChatInfo.VendorType vendor_type;
    private static final long serialVersionUID = 0;

    /**
     * Required string at tag 1; equals and hashCode call methods on it directly, so they rely on
     * it being non-null as buildResponse guarantees.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String host_id;

    /**
     * Repeated tag 4: each occurrence on the wire appends one Participant, in arrival order; never
     * null in a built message, empty when none arrived.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Participant#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<Participant> participants;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String group_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 6)
    public final String info;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 7)
    public final String inviter_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
    public final Boolean force;

    /**
     * Optional nested message; null means absent, and both size calculation and encoding skip it
     * then.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ActionTime#ADAPTER", tag = 11)
    @Nullable
    public final ActionTime action_time;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 12)
    public final Long seq_id;

    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatSettings#ADAPTER", tag = 13)
    @Nullable
    public final VideoChatSettings settings;

    /**
     * Map field at tag 15 with string keys and values; each wire entry is decoded separately and
     * merged, so a repeated key keeps the later value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final Map<String, String> track_info;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 16)
    public final Long start_time;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 19)
    public final String meet_number;

    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.VideoChatInfo$MeetingSource#ADAPTER", tag = 21)
    public final VideoChatInfo.MeetingSource meeting_source;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 22)
    public final String host_device_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 23)
    public final Boolean is_voice_call;

    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewUser#ADAPTER", tag = 24)
    @Nullable
    public final ByteviewUser sponsor;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 25)
    public final String tenant_id;

    /**
     * Mutable, unsynchronised staging object. Every setter only stores its argument and returns
     * this for chaining; nothing is validated until buildResponse runs.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public ActionTime actionTime;
        public VideoChatInfo.EndReason endReason;
        public Boolean force;
        public String groupId;
        public String hostDeviceId;
        public String hostId;
        public ParticipantType hostType;
        public String id;
        public ParticipantType inviterType;
        public String info;
        public String inviterId;
        public Boolean isVoiceCall;
        public String meetNumber;
        public VideoChatInfo.MeetingSource meetingSource;
        /**
         * Starts as an empty mutable list rather than null, so decodeResponse can append to it
         * directly and an unset list builds as empty.
         */
        public List<Participant> participants = Internal.newMutableList();
        public Long seqId;
        public VideoChatSettings settings;
        public ByteviewUser sponsor;
        public Long startTime;
        public String tenantId;
        /**
         * Starts as an empty mutable map for the same reason as participants: decoding merges
         * entries into it with putAll.
         */
        public Map<String, String> trackInfo = Internal.newMutableMap();
        public VideoChatInfo.Type type;
        public VideoChatInfo.VendorType vendorType;

        @Override
        public Message build() {
            // Satisfies the generic Message.Builder contract by delegating to buildResponse, so
            // callers holding the concrete Builder can use buildResponse to skip the cast.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15865, new Class[0], Message.class) ? (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15865, new Class[0], Message.class) : buildResponse();
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setHostId(String hostId) {
            this.hostId = hostId;
            return this;
        }

        public Builder setType(VideoChatInfo.Type type) {
            this.type = type;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setInfo(String info) {
            this.info = info;
            return this;
        }

        public Builder setInviterId(String inviterId) {
            this.inviterId = inviterId;
            return this;
        }

        public Builder setForce(Boolean force) {
            this.force = force;
            return this;
        }

        public Builder setEndReason(VideoChatInfo.EndReason endReason) {
            this.endReason = endReason;
            return this;
        }

        public Builder setActionTime(ActionTime actionTime) {
            this.actionTime = actionTime;
            return this;
        }

        public Builder setSeqId(Long seqId) {
            this.seqId = seqId;
            return this;
        }

        public Builder setSettings(VideoChatSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder setVendorType(VideoChatInfo.VendorType vendorType) {
            this.vendorType = vendorType;
            return this;
        }

        public Builder setStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setHostType(ParticipantType hostType) {
            this.hostType = hostType;
            return this;
        }

        public Builder setInviterType(ParticipantType inviterType) {
            this.inviterType = inviterType;
            return this;
        }

        public Builder setMeetNumber(String meetNumber) {
            this.meetNumber = meetNumber;
            return this;
        }

        public Builder setMeetingSource(VideoChatInfo.MeetingSource meetingSource) {
            this.meetingSource = meetingSource;
            return this;
        }

        public Builder setHostDeviceId(String hostDeviceId) {
            this.hostDeviceId = hostDeviceId;
            return this;
        }

        public Builder setIsVoiceCall(Boolean isVoiceCall) {
            this.isVoiceCall = isVoiceCall;
            return this;
        }

        public Builder setSponsor(ByteviewUser sponsor) {
            this.sponsor = sponsor;
            return this;
        }

        public Builder setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        /**
         * Produces the message only when id, hostId, type, info and inviterId are all non-null;
         * every other field may stay null and is passed through unchanged.
         */
        public CreateVideoChatResponse buildResponse() {
            // If MossProxy.iS reports true, the message from MossProxy.aD is returned and the
            // required-field checks below are not run.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15864, new Class[0], CreateVideoChatResponse.class)) {
                return (CreateVideoChatResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15864, new Class[0], CreateVideoChatResponse.class);
            }
            // The nested null checks form one chain: the first null among the five required fields
            // drops through to the throw, and only when all five are set is a message built.
            String id = this.id;
            if (id != null) {
                String hostId = this.hostId;
                if (hostId != null) {
                    VideoChatInfo.Type type = this.type;
                    if (type != null) {
                        String info = this.info;
                        if (info != null) {
                            String inviterId = this.inviterId;
                            if (inviterId != null) {
                                // Argument order must match the 24-parameter constructor exactly;
                                // swapping two String arguments, such as info and inviterId, would
                                // compile and silently misplace values. buildUnknownFields hands
                                // over the bytes gathered by addUnknownField during decoding.
                                return new CreateVideoChatResponse(id, hostId, type, this.participants, this.groupId, info, inviterId, this.force, this.endReason, this.actionTime, this.seqId, this.settings, this.vendorType, this.trackInfo, this.startTime, this.hostType, this.inviterType, this.meetNumber, this.meetingSource, this.hostDeviceId, this.isVoiceCall, this.sponsor, this.tenantId, super.buildUnknownFields());
                            }
                        }
                    }
                }
            }
            // Values and names alternate in pairs; Wire's missingRequiredFields reports the names
            // whose values are null. For example, a builder with only id set reports host_id,
            // type, info and inviter_id as missing.
            throw Internal.missingRequiredFields(new Object[]{this.id, "id", this.hostId, "host_id", this.type, "type", this.info, "info", this.inviterId, "inviter_id"});
        }

        // Dispatches to the superclass method whose name matches the given hash.
        private Object proxySuper200f(String name, Object[] args) {
            // Any name whose hash differs yields null, so a null result means no matching
            // superclass method, not a null return value.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Converts between the message and the protobuf binary format. The four framework overrides
     * unwrap Object arguments and delegate to the typed methods below, which do the real work.
     */
    public static final class ProtoAdapter_CreateVideoChatResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * Built once per adapter and reused for every message; it encodes each map entry as its
         * own tag-15 record with string key and value.
         */
        private final ProtoAdapter<Map<String, String>> trackInfoAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        /**
         * LENGTH_DELIMITED tells Wire that this message, when nested in another, is written as a
         * length-prefixed block.
         */
        ProtoAdapter_CreateVideoChatResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateVideoChatResponse.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15870, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15870, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeResponse(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15871, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15871, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException if anything other than a CreateVideoChatResponse
            // is passed in.
            encodeResponse(protoWriter, (CreateVideoChatResponse) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15872, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15872, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((CreateVideoChatResponse) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15873, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15873, new Class[]{Object.class}, Object.class);
            }
            return redactResponse((CreateVideoChatResponse) obj);
        }

        /**
         * Must count exactly the fields that encodeResponse writes, because Wire sizes the length
         * prefix of an enclosing message from this value before writing the bytes.
         */
        public int encodedSizeOf(CreateVideoChatResponse createVideoChatResponse) {
            if (MossProxy.iS(new Object[]{createVideoChatResponse}, this, changeQuickRedirect, false, 15866, new Class[]{CreateVideoChatResponse.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{createVideoChatResponse}, this, changeQuickRedirect, false, 15866, new Class[]{CreateVideoChatResponse.class}, Integer.TYPE)).intValue();
            }
            // Required fields are always counted, optional ones only when non-null. The repeated
            // and map adapters count zero for empty collections. Worked sizes: id "abc" at tag 1
            // takes 1 key byte plus 1 length byte plus 3 bytes, so 5 in all. start_time 0 at tag
            // 16 takes 2 key bytes, because the key 16<<3 is 128 and needs two varint bytes, plus
            // 1 value byte, so 3 in all. Unknown fields add their raw byte length.
            return (createVideoChatResponse.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, createVideoChatResponse.group_id) : 0) + ProtoAdapter.STRING.encodedSizeWithTag(1, createVideoChatResponse.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, createVideoChatResponse.host_id) + VideoChatInfo.Type.ADAPTER.encodedSizeWithTag(3, createVideoChatResponse.type) + Participant.ADAPTER.asRepeated().encodedSizeWithTag(4, createVideoChatResponse.participants) + ProtoAdapter.STRING.encodedSizeWithTag(6, createVideoChatResponse.info) + ProtoAdapter.STRING.encodedSizeWithTag(7, createVideoChatResponse.inviter_id) + (createVideoChatResponse.force != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, createVideoChatResponse.force) : 0) + (createVideoChatResponse.end_reason != null ? VideoChatInfo.EndReason.ADAPTER.encodedSizeWithTag(10, createVideoChatResponse.end_reason) : 0) + (createVideoChatResponse.action_time != null ? ActionTime.ADAPTER.encodedSizeWithTag(11, createVideoChatResponse.action_time) : 0) + (createVideoChatResponse.seq_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(12, createVideoChatResponse.seq_id) : 0) + (createVideoChatResponse.settings != null ? VideoChatSettings.ADAPTER.encodedSizeWithTag(13, createVideoChatResponse.settings) : 0) + (createVideoChatResponse.vendor_type != null ? VideoChatInfo.VendorType.ADAPTER.encodedSizeWithTag(14, createVideoChatResponse.vendor_type) : 0) + this.trackInfoAdapter.encodedSizeWithTag(15, createVideoChatResponse.track_info) + (createVideoChatResponse.start_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(16, createVideoChatResponse.start_time) : 0) + (createVideoChatResponse.host_type != null ? ParticipantType.ADAPTER.encodedSizeWithTag(17, createVideoChatResponse.host_type) : 0) + (createVideoChatResponse.inviter_type != null ? ParticipantType.ADAPTER.encodedSizeWithTag(18, createVideoChatResponse.inviter_type) : 0) + (createVideoChatResponse.meet_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, createVideoChatResponse.meet_number) : 0) + (createVideoChatResponse.meeting_source != null ? VideoChatInfo.MeetingSource.ADAPTER.encodedSizeWithTag(21, createVideoChatResponse.meeting_source) : 0) + (createVideoChatResponse.host_device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, createVideoChatResponse.host_device_id) : 0) + (createVideoChatResponse.is_voice_call != null ? ProtoAdapter.BOOL.encodedSizeWithTag(23, createVideoChatResponse.is_voice_call) : 0) + (createVideoChatResponse.sponsor != null ? ByteviewUser.ADAPTER.encodedSizeWithTag(24, createVideoChatResponse.sponsor) : 0) + (createVideoChatResponse.tenant_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(25, createVideoChatResponse.tenant_id) : 0) + createVideoChatResponse.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, then the retained unknown fields, and mirrors the
         * null checks of encodedSizeOf one for one.
         */
        public void encodeResponse(ProtoWriter protoWriter, CreateVideoChatResponse createVideoChatResponse) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, createVideoChatResponse}, this, changeQuickRedirect, false, 15867, new Class[]{ProtoWriter.class, CreateVideoChatResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, createVideoChatResponse}, this, changeQuickRedirect, false, 15867, new Class[]{ProtoWriter.class, CreateVideoChatResponse.class}, Void.TYPE);
                return;
            }
            // The five required fields and the collections are written without a null check here;
            // buildResponse is what keeps the required ones non-null.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, createVideoChatResponse.id);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, createVideoChatResponse.host_id);
            VideoChatInfo.Type.ADAPTER.encodeWithTag(protoWriter, 3, createVideoChatResponse.type);
            // asRepeated writes one tag-4 record per Participant and nothing at all for an empty
            // list.
            Participant.ADAPTER.asRepeated().encodeWithTag(protoWriter, 4, createVideoChatResponse.participants);
            // A message produced by decodeResponse has "" rather than null here, so re-encoding it
            // writes an explicit empty group_id even if the original bytes had none; the same
            // holds for every field decodeResponse seeds.
            if (createVideoChatResponse.group_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, createVideoChatResponse.group_id);
            }
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, createVideoChatResponse.info);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, createVideoChatResponse.inviter_id);
            if (createVideoChatResponse.force != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 8, createVideoChatResponse.force);
            }
            if (createVideoChatResponse.end_reason != null) {
                VideoChatInfo.EndReason.ADAPTER.encodeWithTag(protoWriter, 10, createVideoChatResponse.end_reason);
            }
            if (createVideoChatResponse.action_time != null) {
                ActionTime.ADAPTER.encodeWithTag(protoWriter, 11, createVideoChatResponse.action_time);
            }
            if (createVideoChatResponse.seq_id != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 12, createVideoChatResponse.seq_id);
            }
            if (createVideoChatResponse.settings != null) {
                VideoChatSettings.ADAPTER.encodeWithTag(protoWriter, 13, createVideoChatResponse.settings);
            }
            if (createVideoChatResponse.vendor_type != null) {
                VideoChatInfo.VendorType.ADAPTER.encodeWithTag(protoWriter, 14, createVideoChatResponse.vendor_type);
            }
            // Written without a null check; the constructor's copy makes the map non-null,
            // possibly empty, and an empty map writes nothing.
            this.trackInfoAdapter.encodeWithTag(protoWriter, 15, createVideoChatResponse.track_info);
            if (createVideoChatResponse.start_time != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 16, createVideoChatResponse.start_time);
            }
            if (createVideoChatResponse.host_type != null) {
                ParticipantType.ADAPTER.encodeWithTag(protoWriter, 17, createVideoChatResponse.host_type);
            }
            if (createVideoChatResponse.inviter_type != null) {
                ParticipantType.ADAPTER.encodeWithTag(protoWriter, 18, createVideoChatResponse.inviter_type);
            }
            if (createVideoChatResponse.meet_number != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 19, createVideoChatResponse.meet_number);
            }
            if (createVideoChatResponse.meeting_source != null) {
                VideoChatInfo.MeetingSource.ADAPTER.encodeWithTag(protoWriter, 21, createVideoChatResponse.meeting_source);
            }
            if (createVideoChatResponse.host_device_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 22, createVideoChatResponse.host_device_id);
            }
            if (createVideoChatResponse.is_voice_call != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 23, createVideoChatResponse.is_voice_call);
            }
            if (createVideoChatResponse.sponsor != null) {
                ByteviewUser.ADAPTER.encodeWithTag(protoWriter, 24, createVideoChatResponse.sponsor);
            }
            if (createVideoChatResponse.tenant_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 25, createVideoChatResponse.tenant_id);
            }
            // Unknown fields go last, so tags the adapter did not recognise while decoding survive
            // a decode and re-encode round trip, although they move to the end.
            protoWriter.writeBytes(createVideoChatResponse.unknownFields());
        }

        /**
         * Reads one message: seeds defaults, consumes tags until the reader signals the end, then
         * builds. Because all five required fields are seeded, buildResponse cannot fail on
         * missing fields here, and a message without them decodes with "" or UNKNOWN in their
         * place.
         */
        public CreateVideoChatResponse decodeResponse(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15868, new Class[]{ProtoReader.class}, CreateVideoChatResponse.class)) {
                return (CreateVideoChatResponse) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15868, new Class[]{ProtoReader.class}, CreateVideoChatResponse.class);
            }
            // Seeding defaults first means any field absent on the wire ends up holding these
            // values rather than null. action_time, settings and sponsor are not seeded and stay
            // null when absent. Messages built by hand with unset optional fields therefore do not
            // equal decoded ones.
            Builder builder = new Builder();
            builder.setId("");
            builder.setHostId("");
            builder.setType(VideoChatInfo.Type.UNKNOWN);
            builder.setGroupId("");
            builder.setInfo("");
            builder.setInviterId("");
            builder.setForce(false);
            builder.setEndReason(VideoChatInfo.EndReason.UNKNOWN_END_REASON);
            builder.setSeqId(0L);
            builder.setVendorType(VideoChatInfo.VendorType.UNKNOWN_VENDOR_TYPE);
            builder.setStartTime(0L);
            builder.setHostType(ParticipantType.LARK_USER);
            builder.setInviterType(ParticipantType.LARK_USER);
            builder.setMeetNumber("");
            builder.setMeetingSource(VideoChatInfo.MeetingSource.VC_UNKNOWN_SOURCE_TYPE);
            builder.setHostDeviceId("");
            builder.setIsVoiceCall(false);
            builder.setTenantId("");
            // The token from beginMessage must be passed to endMessage once the tags run out; the
            // reader uses it to check that exactly this message's bytes were consumed.
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once the current message's bytes are used up, which is what
                // ends the loop.
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.setHostId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        // For enum tags, a number outside the known constants raises
                        // EnumConstantNotFoundException. The catch stores the raw number as a
                        // VARINT unknown field, so it is re-encoded later, while the seeded
                        // default stays in the builder.
                        case 3:
                            try {
                                builder.setType(VideoChatInfo.Type.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        // Unlike the scalar cases, which overwrite so a repeated tag keeps the
                        // last value, each tag-4 record adds another list element.
                        case 4:
                            builder.participants.add(Participant.ADAPTER.decode(protoReader));
                            break;
                        case 5:
                            builder.setGroupId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 6:
                            builder.setInfo(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 7:
                            builder.setInviterId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 8:
                            builder.setForce(ProtoAdapter.BOOL.decode(protoReader));
                            break;
                        case 10:
                            try {
                                builder.setEndReason(VideoChatInfo.EndReason.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 11:
                            builder.setActionTime(ActionTime.ADAPTER.decode(protoReader));
                            break;
                        case 12:
                            builder.setSeqId(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        case 13:
                            builder.setSettings(VideoChatSettings.ADAPTER.decode(protoReader));
                            break;
                        case 14:
                            try {
                                builder.setVendorType(VideoChatInfo.VendorType.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        // Each tag-15 record decodes to a single-entry map; putAll merges it, so a
                        // key seen twice keeps the later value.
                        case 15:
                            builder.trackInfo.putAll(this.trackInfoAdapter.decode(protoReader));
                            break;
                        case 16:
                            builder.setStartTime(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        case 17:
                            try {
                                builder.setHostType(ParticipantType.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 18:
                            try {
                                builder.setInviterType(ParticipantType.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 19:
                            builder.setMeetNumber(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 21:
                            try {
                                builder.setMeetingSource(VideoChatInfo.MeetingSource.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 22:
                            builder.setHostDeviceId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 23:
                            builder.setIsVoiceCall(ProtoAdapter.BOOL.decode(protoReader));
                            break;
                        case 24:
                            builder.setSponsor(ByteviewUser.ADAPTER.decode(protoReader));
                            break;
                        case 25:
                            builder.setTenantId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        // Tags with no case, including 9 and 20, are read with the raw adapter for
                        // their wire encoding and kept as unknown fields instead of being dropped.
                        default:
                            FieldEncoding encoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    // endMessage runs before buildResponse so the reader's position is restored to
                    // the enclosing message before the result is built.
                    protoReader.endMessage(token);
                    return builder.buildResponse();
                }
            }
        }

        /**
         * Returns a copy in which nested messages are passed through their own adapters' redact
         * and unknown fields are removed. Scalar and string fields here are copied unchanged.
         */
        public CreateVideoChatResponse redactResponse(CreateVideoChatResponse createVideoChatResponse) {
            if (MossProxy.iS(new Object[]{createVideoChatResponse}, this, changeQuickRedirect, false, 15869, new Class[]{CreateVideoChatResponse.class}, CreateVideoChatResponse.class)) {
                return (CreateVideoChatResponse) MossProxy.aD(new Object[]{createVideoChatResponse}, this, changeQuickRedirect, false, 15869, new Class[]{CreateVideoChatResponse.class}, CreateVideoChatResponse.class);
            }
            // newBuilder_2 gives a builder with its own participants list, so redacting it in
            // place leaves the original message untouched.
            Builder newBuilder = createVideoChatResponse.newBuilder_2();
            // Replaces each Participant in the builder's list with its redacted form, keeping the
            // list order.
            Internal.redactElements(newBuilder.participants, Participant.ADAPTER);
            if (newBuilder.actionTime != null) {
                newBuilder.actionTime = ActionTime.ADAPTER.redact(newBuilder.actionTime);
            }
            if (newBuilder.settings != null) {
                newBuilder.settings = VideoChatSettings.ADAPTER.redact(newBuilder.settings);
            }
            if (newBuilder.sponsor != null) {
                newBuilder.sponsor = ByteviewUser.ADAPTER.redact(newBuilder.sponsor);
            }
            // Clearing the unknown fields drops unparsed data, since its content cannot be
            // inspected for redaction.
            newBuilder.clearUnknownFields();
            return newBuilder.buildResponse();
        }
    }

    /**
     * Satisfies the generic Message contract by delegating to newBuilder_2, which returns the
     * concrete Builder type.
     */
    @Override
    public Message.Builder newBuilder() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15861, new Class[0], Message.Builder.class) ? (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15861, new Class[0], Message.Builder.class) : newBuilder_2();
    }

    /**
     * Convenience constructor for a message with no unknown fields; it forwards to the full
     * constructor with an empty ByteString.
     */
    public CreateVideoChatResponse(String id, String hostId, VideoChatInfo.Type type, List<Participant> list, String groupId, String info, String inviterId, Boolean force, VideoChatInfo.EndReason endReason, @Nullable ActionTime actionTime, Long seqId, @Nullable VideoChatSettings settings, VideoChatInfo.VendorType vendorType, Map<String, String> map, Long startTime, ParticipantType hostType, ParticipantType inviterType, String meetNumber, VideoChatInfo.MeetingSource meetingSource, String hostDeviceId, Boolean isVoiceCall, @Nullable ByteviewUser sponsor, String tenantId) {
        this(id, hostId, type, list, groupId, info, inviterId, force, endReason, actionTime, seqId, settings, vendorType, map, startTime, hostType, inviterType, meetNumber, meetingSource, hostDeviceId, isVoiceCall, sponsor, tenantId, ByteString.EMPTY);
    }

    /**
     * No field is validated here; a caller that bypasses buildResponse can create a message with
     * null required fields, which would later fail in equals or hashCode.
     */
    public CreateVideoChatResponse(String id, String hostId, VideoChatInfo.Type type, List<Participant> list, String groupId, String info, String inviterId, Boolean force, VideoChatInfo.EndReason endReason, @Nullable ActionTime actionTime, Long seqId, @Nullable VideoChatSettings settings, VideoChatInfo.VendorType vendorType, Map<String, String> map, Long startTime, ParticipantType hostType, ParticipantType inviterType, String meetNumber, VideoChatInfo.MeetingSource meetingSource, String hostDeviceId, Boolean isVoiceCall, @Nullable ByteviewUser sponsor, String tenantId, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = id;
        this.host_id = hostId;
        this.type = type;
        // Wire's immutableCopyOf gives the message its own unmodifiable snapshot, so later changes
        // to the builder's list do not reach this message.
        this.participants = Internal.immutableCopyOf("participants", list);
        this.group_id = groupId;
        this.info = info;
        this.inviter_id = inviterId;
        this.force = force;
        this.end_reason = endReason;
        this.action_time = actionTime;
        this.seq_id = seqId;
        this.settings = settings;
        this.vendor_type = vendorType;
        // Same snapshot treatment for the map; equals, hashCode and toString then call methods on
        // it without a null check.
        this.track_info = Internal.immutableCopyOf("track_info", map);
        this.start_time = startTime;
        this.host_type = hostType;
        this.inviter_type = inviterType;
        this.meet_number = meetNumber;
        this.meeting_source = meetingSource;
        this.host_device_id = hostDeviceId;
        this.is_voice_call = isVoiceCall;
        this.sponsor = sponsor;
        this.tenant_id = tenantId;
    }

    /**
     * Copies every field into a new Builder so a modified message can be derived from this one
     * without touching it.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15857, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15857, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.id = this.id;
        builder.hostId = this.host_id;
        builder.type = this.type;
        // The collections are copied into new mutable containers because the message's own ones
        // are unmodifiable and the builder must be able to append to them.
        builder.participants = Internal.copyOf("participants", this.participants);
        builder.groupId = this.group_id;
        builder.info = this.info;
        builder.inviterId = this.inviter_id;
        builder.force = this.force;
        builder.endReason = this.end_reason;
        builder.actionTime = this.action_time;
        builder.seqId = this.seq_id;
        builder.settings = this.settings;
        builder.vendorType = this.vendor_type;
        builder.trackInfo = Internal.copyOf("track_info", this.track_info);
        builder.startTime = this.start_time;
        builder.hostType = this.host_type;
        builder.inviterType = this.inviter_type;
        builder.meetNumber = this.meet_number;
        builder.meetingSource = this.meeting_source;
        builder.hostDeviceId = this.host_device_id;
        builder.isVoiceCall = this.is_voice_call;
        builder.sponsor = this.sponsor;
        builder.tenantId = this.tenant_id;
        // Carries the unknown bytes over, so a message rebuilt from this builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Fields compared with equals() directly are the required ones and the two collections, which
     * a built message keeps non-null; the others go through Internal.equals, which accepts nulls
     * on either side.
     */
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15858, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15858, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CreateVideoChatResponse)) {
            return false;
        }
        CreateVideoChatResponse createVideoChatResponse = (CreateVideoChatResponse) obj;
        // The unknown-field comparison comes first and the && chain stops at the first mismatch.
        return unknownFields().equals(createVideoChatResponse.unknownFields()) && this.id.equals(createVideoChatResponse.id) && this.host_id.equals(createVideoChatResponse.host_id) && this.type.equals(createVideoChatResponse.type) && this.participants.equals(createVideoChatResponse.participants) && Internal.equals(this.group_id, createVideoChatResponse.group_id) && this.info.equals(createVideoChatResponse.info) && this.inviter_id.equals(createVideoChatResponse.inviter_id) && Internal.equals(this.force, createVideoChatResponse.force) && Internal.equals(this.end_reason, createVideoChatResponse.end_reason) && Internal.equals(this.action_time, createVideoChatResponse.action_time) && Internal.equals(this.seq_id, createVideoChatResponse.seq_id) && Internal.equals(this.settings, createVideoChatResponse.settings) && Internal.equals(this.vendor_type, createVideoChatResponse.vendor_type) && this.track_info.equals(createVideoChatResponse.track_info) && Internal.equals(this.start_time, createVideoChatResponse.start_time) && Internal.equals(this.host_type, createVideoChatResponse.host_type) && Internal.equals(this.inviter_type, createVideoChatResponse.inviter_type) && Internal.equals(this.meet_number, createVideoChatResponse.meet_number) && Internal.equals(this.meeting_source, createVideoChatResponse.meeting_source) && Internal.equals(this.host_device_id, createVideoChatResponse.host_device_id) && Internal.equals(this.is_voice_call, createVideoChatResponse.is_voice_call) && Internal.equals(this.sponsor, createVideoChatResponse.sponsor) && Internal.equals(this.tenant_id, createVideoChatResponse.tenant_id);
    }

    /**
     * Computed once and cached in the inherited hashCode field, which is 0 until first use. A
     * message whose hash really works out to 0 is recomputed on each call, with the same result.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15859, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15859, new Class[0], Integer.TYPE)).intValue();
        }
        // The cache holds only because every field is final; the constructor fixes all values, so
        // a stored hash cannot go stale.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, in
        // declaration order, starting from the unknown fields. A null optional field adds 0; for
        // example, with tenant_id null the last step leaves hash unchanged. Overflow simply wraps
        // around in int arithmetic.
        int hash = ((((unknownFields().hashCode() * 37 + this.id.hashCode()) * 37 + this.host_id.hashCode()) * 37 + this.type.hashCode()) * 37 + this.participants.hashCode()) * 37;
        String groupId = this.group_id;
        hash = (((hash + (groupId != null ? groupId.hashCode() : 0)) * 37 + this.info.hashCode()) * 37 + this.inviter_id.hashCode()) * 37;
        Boolean force = this.force;
        hash = (hash + (force != null ? force.hashCode() : 0)) * 37;
        VideoChatInfo.EndReason endReason = this.end_reason;
        hash = (hash + (endReason != null ? endReason.hashCode() : 0)) * 37;
        ActionTime actionTime = this.action_time;
        hash = (hash + (actionTime != null ? actionTime.hashCode() : 0)) * 37;
        Long seqId = this.seq_id;
        hash = (hash + (seqId != null ? seqId.hashCode() : 0)) * 37;
        VideoChatSettings settings = this.settings;
        hash = (hash + (settings != null ? settings.hashCode() : 0)) * 37;
        VideoChatInfo.VendorType vendorType = this.vendor_type;
        hash = ((hash + (vendorType != null ? vendorType.hashCode() : 0)) * 37 + this.track_info.hashCode()) * 37;
        Long startTime = this.start_time;
        hash = (hash + (startTime != null ? startTime.hashCode() : 0)) * 37;
        ParticipantType hostType = this.host_type;
        hash = (hash + (hostType != null ? hostType.hashCode() : 0)) * 37;
        ParticipantType inviterType = this.inviter_type;
        hash = (hash + (inviterType != null ? inviterType.hashCode() : 0)) * 37;
        String meetNumber = this.meet_number;
        hash = (hash + (meetNumber != null ? meetNumber.hashCode() : 0)) * 37;
        VideoChatInfo.MeetingSource meetingSource = this.meeting_source;
        hash = (hash + (meetingSource != null ? meetingSource.hashCode() : 0)) * 37;
        String hostDeviceId = this.host_device_id;
        hash = (hash + (hostDeviceId != null ? hostDeviceId.hashCode() : 0)) * 37;
        Boolean isVoiceCall = this.is_voice_call;
        hash = (hash + (isVoiceCall != null ? isVoiceCall.hashCode() : 0)) * 37;
        ByteviewUser sponsor = this.sponsor;
        hash = (hash + (sponsor != null ? sponsor.hashCode() : 0)) * 37;
        String tenantId = this.tenant_id;
        // No final multiply by 37 after the last field, so hash is used as it stands once
        // tenant_id's hash is added.
        hash = hash + (tenantId != null ? tenantId.hashCode() : 0);
        this.hashCode = hash;
        return hash;
    }

    /**
     * Lists required fields always and optional fields only when set; collections appear only when
     * non-empty.
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15860, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15860, new Class[0], String.class);
        }
        // Every segment is appended with a leading ", ", and since id is always written first, the
        // builder is never empty when the prefix is swapped in below.
        StringBuilder sb = new StringBuilder();
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", host_id=");
        sb.append(this.host_id);
        sb.append(", type=");
        sb.append(this.type);
        if (!this.participants.isEmpty()) {
            sb.append(", participants=");
            sb.append(this.participants);
        }
        if (this.group_id != null) {
            sb.append(", group_id=");
            sb.append(this.group_id);
        }
        sb.append(", info=");
        sb.append(this.info);
        sb.append(", inviter_id=");
        sb.append(this.inviter_id);
        if (this.force != null) {
            sb.append(", force=");
            sb.append(this.force);
        }
        if (this.end_reason != null) {
            sb.append(", end_reason=");
            sb.append(this.end_reason);
        }
        if (this.action_time != null) {
            sb.append(", action_time=");
            sb.append(this.action_time);
        }
        if (this.seq_id != null) {
            sb.append(", seq_id=");
            sb.append(this.seq_id);
        }
        if (this.settings != null) {
            sb.append(", settings=");
            sb.append(this.settings);
        }
        if (this.vendor_type != null) {
            sb.append(", vendor_type=");
            sb.append(this.vendor_type);
        }
        if (!this.track_info.isEmpty()) {
            sb.append(", track_info=");
            sb.append(this.track_info);
        }
        if (this.start_time != null) {
            sb.append(", start_time=");
            sb.append(this.start_time);
        }
        if (this.host_type != null) {
            sb.append(", host_type=");
            sb.append(this.host_type);
        }
        if (this.inviter_type != null) {
            sb.append(", inviter_type=");
            sb.append(this.inviter_type);
        }
        if (this.meet_number != null) {
            sb.append(", meet_number=");
            sb.append(this.meet_number);
        }
        if (this.meeting_source != null) {
            sb.append(", meeting_source=");
            sb.append(this.meeting_source);
        }
        if (this.host_device_id != null) {
            sb.append(", host_device_id=");
            sb.append(this.host_device_id);
        }
        if (this.is_voice_call != null) {
            sb.append(", is_voice_call=");
            sb.append(this.is_voice_call);
        }
        if (this.sponsor != null) {
            sb.append(", sponsor=");
            sb.append(this.sponsor);
        }
        if (this.tenant_id != null) {
            sb.append(", tenant_id=");
            sb.append(this.tenant_id);
        }
        // Replaces the first two characters, the leading ", ", with the type name and brace. For
        // example, the output begins "CreateVideoChatResponse{id=" followed by the id.
        return sb.replace(0, 2, "CreateVideoChatResponse{").append('}').toString();
    }
}
