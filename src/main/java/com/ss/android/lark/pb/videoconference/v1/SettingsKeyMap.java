/*
 * Holds five string settings as a Wire protobuf message with tags 1, 2, 101, 102 and 103, and
 * converts them to and from the wire format. The message is immutable. Changes go through Builder:
 * newSettingsKeyMapBuilder copies the fields and unknown fields into it, and buildSettingsKeyMap
 * turns it back into a message. ProtoAdapter_SettingsKeyMap writes the non-null fields in tag
 * order, followed by preserved unknown bytes. When reading, it starts every field at its own key
 * name, so an absent field decodes to that name rather than to null. Nearly every method first
 * checks MossProxy and returns the redirected result when that check passes.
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

public final class SettingsKeyMap extends Message {
    /**
     * Shared adapter passed to every instance through the superclass constructor; Wire uses it to
     * encode, decode, size and redact this type.
     */
    public static final ProtoAdapter<SettingsKeyMap> ADAPTER = new ProtoAdapter_SettingsKeyMap();
    /**
     * Each DEFAULT_ value equals its field's own name and matches the string decodeFields seeds
     * into the builder; this class never reads the constants themselves.
     */
    public static final String DEFAULT_AFTER_SCHEDULE_START_GAP = "after_schedule_start_gap";
    public static final String DEFAULT_BEFORE_SCHEDULE_START_GAP = "before_schedule_start_gap";
    public static final String DEFAULT_NOTIFY_CHECK_IN_EXPIRED_TIME = "notify_check_in_expired_time";
    public static final String DEFAULT_SCHEDULE_HOST_NAME_FIELD = "schedule_host_name_field";
    public static final String DEFAULT_VC_SIMULCAST_STREAM_DESC = "vc_simulcast_stream_desc";
    private static final long serialVersionUID = 0;
    /**
     * Static hook handed to every MossProxy check in this class; when MossProxy.iS returns true,
     * the method returns whatever MossProxy.aD returns instead of running its own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Tags 101 to 103 need a two-byte field key on the wire, while tags 1 and 2 need one byte;
     * changing any tag stops data already encoded under the old number from being read into this
     * field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 102)
    public final String after_schedule_start_gap;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 101)
    public final String before_schedule_start_gap;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 103)
    public final String notify_check_in_expired_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String schedule_host_name_field;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String vc_simulcast_stream_desc;

    @Override
    public Message.Builder newBuilder() {
        // The check and the redirected call here pass identical arguments, method id and return
        // class; each method in this class uses its own distinct id.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21775, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21775, new Class[0], Message.Builder.class);
        }
        // Returns the concrete Builder, typed as Message.Builder to satisfy the Wire superclass.
        return newSettingsKeyMapBuilder();
    }

    /**
     * Convenience form for building a message from scratch: it keeps no unknown fields, since it
     * passes ByteString.EMPTY on.
     */
    public SettingsKeyMap(String vc_simulcast_stream_desc, String schedule_host_name_field, String before_schedule_start_gap, String after_schedule_start_gap, String notify_check_in_expired_time) {
        this(vc_simulcast_stream_desc, schedule_host_name_field, before_schedule_start_gap, after_schedule_start_gap, notify_check_in_expired_time, ByteString.EMPTY);
    }

    /**
     * Parameters follow tag order 1, 2, 101, 102, 103, the same order the Builder uses when
     * calling this; null values are stored as given and mean the field is absent on encode.
     */
    public SettingsKeyMap(String vc_simulcast_stream_desc, String schedule_host_name_field, String before_schedule_start_gap, String after_schedule_start_gap, String notify_check_in_expired_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.vc_simulcast_stream_desc = vc_simulcast_stream_desc;
        this.schedule_host_name_field = schedule_host_name_field;
        this.before_schedule_start_gap = before_schedule_start_gap;
        this.after_schedule_start_gap = after_schedule_start_gap;
        this.notify_check_in_expired_time = notify_check_in_expired_time;
    }

    /**
     * Produces a mutable copy: the five strings are copied by reference and the unknown bytes
     * appended, so building it unchanged yields a message equal to this one.
     */
    public Builder newSettingsKeyMapBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21771, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21771, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.vc_simulcast_stream_desc = this.vc_simulcast_stream_desc;
        builder.schedule_host_name_field = this.schedule_host_name_field;
        builder.before_schedule_start_gap = this.before_schedule_start_gap;
        builder.after_schedule_start_gap = this.after_schedule_start_gap;
        builder.notify_check_in_expired_time = this.notify_check_in_expired_time;
        // Without this the copy would lose fields this class cannot name, and equals against the
        // original would then fail.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21772, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21772, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SettingsKeyMap)) {
                return false;
            }
            SettingsKeyMap settingsKeyMap = (SettingsKeyMap) obj;
            // Unknown fields are compared first, then each string with Internal.equals, which
            // treats two nulls as equal; so two messages that differ only in preserved unknown
            // bytes are not equal.
            if (!unknownFields().equals(settingsKeyMap.unknownFields()) || !Internal.equals(this.vc_simulcast_stream_desc, settingsKeyMap.vc_simulcast_stream_desc) || !Internal.equals(this.schedule_host_name_field, settingsKeyMap.schedule_host_name_field) || !Internal.equals(this.before_schedule_start_gap, settingsKeyMap.before_schedule_start_gap) || !Internal.equals(this.after_schedule_start_gap, settingsKeyMap.after_schedule_start_gap) || !Internal.equals(this.notify_check_in_expired_time, settingsKeyMap.notify_check_in_expired_time)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21773, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21773, new Class[0], Integer.TYPE)).intValue();
        }
        // The hashCode field inherited from Message caches the result, with 0 meaning not yet
        // computed; a hash that really comes out as 0 is simply recomputed on each call, giving
        // the same value because the message is immutable.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the unknown-field hash and then each field in tag order with multiplier 37, a null
        // field adding 0, so equal messages under equals always give equal hashes.
        int hashCode = (((((((((unknownFields().hashCode() * 37) + (this.vc_simulcast_stream_desc != null ? this.vc_simulcast_stream_desc.hashCode() : 0)) * 37) + (this.schedule_host_name_field != null ? this.schedule_host_name_field.hashCode() : 0)) * 37) + (this.before_schedule_start_gap != null ? this.before_schedule_start_gap.hashCode() : 0)) * 37) + (this.after_schedule_start_gap != null ? this.after_schedule_start_gap.hashCode() : 0)) * 37) + (this.notify_check_in_expired_time != null ? this.notify_check_in_expired_time.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21774, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21774, new Class[0], String.class);
        }
        // Each present field is appended with a leading comma and space, and the replace below
        // swaps the first two characters for the class prefix. With only vc_simulcast_stream_desc
        // set to x, the buffer ', vc_simulcast_stream_desc=x' becomes
        // 'SettingsKeyMap{vc_simulcast_stream_desc=x}'.
        StringBuilder sb = new StringBuilder();
        if (this.vc_simulcast_stream_desc != null) {
            sb.append(", vc_simulcast_stream_desc=");
            sb.append(this.vc_simulcast_stream_desc);
        }
        if (this.schedule_host_name_field != null) {
            sb.append(", schedule_host_name_field=");
            sb.append(this.schedule_host_name_field);
        }
        if (this.before_schedule_start_gap != null) {
            sb.append(", before_schedule_start_gap=");
            sb.append(this.before_schedule_start_gap);
        }
        if (this.after_schedule_start_gap != null) {
            sb.append(", after_schedule_start_gap=");
            sb.append(this.after_schedule_start_gap);
        }
        if (this.notify_check_in_expired_time != null) {
            sb.append(", notify_check_in_expired_time=");
            sb.append(this.notify_check_in_expired_time);
        }
        // When every field is null the buffer is empty; StringBuilder.replace clamps the end index
        // to the length, so the result is just 'SettingsKeyMap{}'.
        StringBuilder replace = sb.replace(0, 2, "SettingsKeyMap{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable, unsynchronized holder for the five fields plus the unknown fields inherited from
     * Message.Builder. Every setter returns this so calls can be chained, and no setter checks its
     * value, so null is accepted and means absent.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String after_schedule_start_gap;
        public String before_schedule_start_gap;
        public String notify_check_in_expired_time;
        public String schedule_host_name_field;
        public String vc_simulcast_stream_desc;

        public Builder setVcSimulcastStreamDesc(String str) {
            this.vc_simulcast_stream_desc = str;
            return this;
        }

        public Builder setScheduleHostNameField(String str) {
            this.schedule_host_name_field = str;
            return this;
        }

        public Builder setBeforeScheduleStartGap(String str) {
            this.before_schedule_start_gap = str;
            return this;
        }

        public Builder setAfterScheduleStartGap(String str) {
            this.after_schedule_start_gap = str;
            return this;
        }

        public Builder setNotifyCheckInExpiredTime(String str) {
            this.notify_check_in_expired_time = str;
            return this;
        }

        /**
         * Passes the fields in constructor order, together with the unknown fields gathered
         * through addUnknownField or addUnknownFields.
         */
        public SettingsKeyMap buildSettingsKeyMap() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21776, new Class[0], SettingsKeyMap.class) ? (SettingsKeyMap) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21776, new Class[0], SettingsKeyMap.class) : new SettingsKeyMap(this.vc_simulcast_stream_desc, this.schedule_host_name_field, this.before_schedule_start_gap, this.after_schedule_start_gap, this.notify_check_in_expired_time, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21777, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21777, new Class[0], Message.class);
            }
            // The generic build entry delegates here, so a call through build passes two MossProxy
            // checks: its own and then buildSettingsKeyMap's.
            return buildSettingsKeyMap();
        }

        // Lets patch code reach super.buildUnknownFields(), selected by the hash of the method name.
        private Object proxySuper1b58(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Converts between SettingsKeyMap and protobuf bytes; the Object-typed overrides required by
     * ProtoAdapter only cast where needed and forward to the typed encodedSize, encodeFields,
     * decodeFields and redactMessage.
     */
    public static final class ProtoAdapter_SettingsKeyMap extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21782, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21782, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeFields(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21783, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 21783, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException if any object other than a SettingsKeyMap is
            // passed.
            encodeFields(protoWriter, (SettingsKeyMap) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21784, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21784, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((SettingsKeyMap) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 21785, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 21785, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((SettingsKeyMap) obj);
        }

        ProtoAdapter_SettingsKeyMap() {
            // LENGTH_DELIMITED makes this message appear as a length-prefixed field when nested
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, SettingsKeyMap.class);
        }

        public int encodedSize(SettingsKeyMap settingsKeyMap) {
            if (MossProxy.iS(new Object[]{settingsKeyMap}, this, changeQuickRedirect, false, 21778, new Class[]{SettingsKeyMap.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{settingsKeyMap}, this, changeQuickRedirect, false, 21778, new Class[]{SettingsKeyMap.class}, Integer.TYPE)).intValue();
            }
            // Must count exactly the bytes encodeFields writes: each non-null field's key, length
            // prefix and UTF-8 bytes, plus the raw unknown bytes. For example, tag 1 with 'ab'
            // costs 1 key byte, 1 length byte and 2 data bytes, 4 in all. Tag 101 with 'ab' costs
            // 5, because its key is 101 shifted left by 3 with wire type 2, which is 810 and needs
            // a two-byte varint.
            return (settingsKeyMap.vc_simulcast_stream_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, settingsKeyMap.vc_simulcast_stream_desc) : 0) + (settingsKeyMap.schedule_host_name_field != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, settingsKeyMap.schedule_host_name_field) : 0) + (settingsKeyMap.before_schedule_start_gap != null ? ProtoAdapter.STRING.encodedSizeWithTag(101, settingsKeyMap.before_schedule_start_gap) : 0) + (settingsKeyMap.after_schedule_start_gap != null ? ProtoAdapter.STRING.encodedSizeWithTag(102, settingsKeyMap.after_schedule_start_gap) : 0) + (settingsKeyMap.notify_check_in_expired_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(103, settingsKeyMap.notify_check_in_expired_time) : 0) + settingsKeyMap.unknownFields().size();
        }

        public void encodeFields(ProtoWriter protoWriter, SettingsKeyMap settingsKeyMap) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, settingsKeyMap}, this, changeQuickRedirect, false, 21779, new Class[]{ProtoWriter.class, SettingsKeyMap.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, settingsKeyMap}, this, changeQuickRedirect, false, 21779, new Class[]{ProtoWriter.class, SettingsKeyMap.class}, Void.TYPE);
                return;
            }
            // Fields go out in ascending tag order, and null fields are skipped entirely, so the
            // reader sees them as absent.
            if (settingsKeyMap.vc_simulcast_stream_desc != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, settingsKeyMap.vc_simulcast_stream_desc);
            }
            if (settingsKeyMap.schedule_host_name_field != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, settingsKeyMap.schedule_host_name_field);
            }
            if (settingsKeyMap.before_schedule_start_gap != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 101, settingsKeyMap.before_schedule_start_gap);
            }
            if (settingsKeyMap.after_schedule_start_gap != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 102, settingsKeyMap.after_schedule_start_gap);
            }
            if (settingsKeyMap.notify_check_in_expired_time != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 103, settingsKeyMap.notify_check_in_expired_time);
            }
            // Unknown fields are written back verbatim after the known ones, so they survive a
            // decode and re-encode.
            protoWriter.writeBytes(settingsKeyMap.unknownFields());
        }

        public SettingsKeyMap decodeFields(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 21780, new Class[]{ProtoReader.class}, SettingsKeyMap.class)) {
                return (SettingsKeyMap) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 21780, new Class[]{ProtoReader.class}, SettingsKeyMap.class);
            }
            // Uses a fresh builder per call. Because it is seeded below, a field missing from the
            // input decodes as its key name. A message built with a null field, encoded and
            // decoded again, therefore comes back with that name instead of null, and an empty
            // input yields all five names.
            Builder builder = new Builder();
            // Each field defaults to its own key name.
            builder.setVcSimulcastStreamDesc("vc_simulcast_stream_desc");
            builder.setScheduleHostNameField("schedule_host_name_field");
            builder.setBeforeScheduleStartGap("before_schedule_start_gap");
            builder.setAfterScheduleStartGap("after_schedule_start_gap");
            builder.setNotifyCheckInExpiredTime("notify_check_in_expired_time");
            // beginMessage returns a token that endMessage must receive once the reader reports
            // the end, keeping nested and outer reads in step.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A value of -1 from nextTag signals the end of this message; if a tag repeats,
                // its setter runs again and the last value wins.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildSettingsKeyMap();
                } else if (tag == 1) {
                    builder.setVcSimulcastStreamDesc(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag == 2) {
                    builder.setScheduleHostNameField(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag == 101) {
                    builder.setBeforeScheduleStartGap(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag == 102) {
                    builder.setAfterScheduleStartGap(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag != 103) {
                    // Any tag other than 1, 2, 101, 102 and 103 is read with the raw adapter for
                    // its wire encoding and kept as an unknown field, so encodeFields re-emits it
                    // rather than dropping it.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setNotifyCheckInExpiredTime(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public SettingsKeyMap redactMessage(SettingsKeyMap settingsKeyMap) {
            if (MossProxy.iS(new Object[]{settingsKeyMap}, this, changeQuickRedirect, false, 21781, new Class[]{SettingsKeyMap.class}, SettingsKeyMap.class)) {
                return (SettingsKeyMap) MossProxy.aD(new Object[]{settingsKeyMap}, this, changeQuickRedirect, false, 21781, new Class[]{SettingsKeyMap.class}, SettingsKeyMap.class);
            }
            // Redaction keeps all five strings, since no field's annotation marks it redacted, and
            // removes only the unknown fields; the input message itself is left unchanged.
            Builder builder = settingsKeyMap.newSettingsKeyMapBuilder();
            builder.clearUnknownFields();
            return builder.buildSettingsKeyMap();
        }
    }
}
