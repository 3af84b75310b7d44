/*
 * Defines a Wire protobuf message with two required fields: a meeting number string under tag 1
 * and an is_show flag under tag 2. Any other fields are kept as unknown bytes. The nested adapter
 * decodes into a Builder that is preset with default values, writes tag 1, then tag 2, then the
 * unknown bytes, and can strip the unknown bytes through redact. Builder.buildValue checks that
 * both fields are set, and the message's own constructor stores them unchecked. Every non-trivial
 * method first asks MossProxy.iS whether to return MossProxy.aD's result instead of running its
 * own body.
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

public final class EnlargeMeetingNumberVal extends Message {
    public static final ProtoAdapter<EnlargeMeetingNumberVal> ADAPTER = new ProtoAdapter_EnlargeMeetingNumberVal();
    /**
     * Not read by the adapter, which presets false directly in decodeValue.
     */
    public static final Boolean DEFAULT_IS_SHOW = false;
    public static final String DEFAULT_MEETING_NUMBER = "";
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * Declared before meeting_number, but encode and encodedSize handle tag 1 first, so field
     * order in the source does not set wire order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 2)
    public final Boolean is_show;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String meeting_number;

    public EnlargeMeetingNumberVal(String str, Boolean bool) {
        this(str, bool, ByteString.EMPTY);
    }

    /**
     * Stores both values as given; equals and hashCode dereference both fields, so instances are
     * expected to hold non-null values, which buildValue guarantees.
     */
    public EnlargeMeetingNumberVal(String str, Boolean bool, ByteString byteString) {
        super(ADAPTER, byteString);
        this.meeting_number = str;
        this.is_show = bool;
    }

    public boolean equals(Object obj) {
        // When MossProxy.iS returns true, the comparison below is skipped and MossProxy.aD's
        // result, called with the same arguments and this method's own integer id, is returned;
        // every guarded method here follows this pattern.
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16065, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16065, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof EnlargeMeetingNumberVal)) {
                return false;
            }
            EnlargeMeetingNumberVal enlargeMeetingNumberVal = (EnlargeMeetingNumberVal) obj;
            // Unknown fields count toward equality, so two messages with the same meeting_number
            // and is_show but different extra fields are not equal.
            if (!unknownFields().equals(enlargeMeetingNumberVal.unknownFields()) || !this.meeting_number.equals(enlargeMeetingNumberVal.meeting_number) || !this.is_show.equals(enlargeMeetingNumberVal.is_show)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16066, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16066, new Class[0], Integer.TYPE)).intValue();
        }
        // A value of 0 in the inherited hashCode field means not computed yet, so a result that
        // really is 0 is computed again on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Example with assumed part hashes: unknown fields 1, meeting_number 2, is_show true
        // (1231) gives (1*37+2)*37+1231 = 1443+1231 = 2674.
        int hashCode2 = (((unknownFields().hashCode() * 37) + this.meeting_number.hashCode()) * 37) + this.is_show.hashCode();
        this.hashCode = hashCode2;
        return hashCode2;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16067, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16067, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", meeting_number=");
        sb.append(this.meeting_number);
        sb.append(", is_show=");
        sb.append(this.is_show);
        // Replaces the leading ", " of the first field, so meeting_number "123" and is_show true
        // give "EnlargeMeetingNumberVal{meeting_number=123, is_show=true}".
        sb.replace(0, 2, "EnlargeMeetingNumberVal{");
        sb.append('}');
        return sb.toString();
    }

    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16068, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16068, new Class[0], Message.Builder.class);
        }
        // Lets callers holding only the base Message type get the same typed builder that redact
        // uses.
        return newBuilder_2();
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16064, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16064, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Copying both fields and the unknown bytes lets build() on an untouched builder recreate
        // an equal message.
        builder.meetingNumber = this.meeting_number;
        builder.isShow = this.is_show;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_EnlargeMeetingNumberVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16075, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16075, new Class[]{ProtoReader.class}, Object.class);
            }
            // The untyped overrides cast and forward to the typed overloads, so an argument of any
            // other class fails with ClassCastException at the cast.
            return decodeValue(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16076, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 16076, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (EnlargeMeetingNumberVal) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16077, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16077, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((EnlargeMeetingNumberVal) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 16078, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 16078, new Class[]{Object.class}, Object.class);
            }
            return redact((EnlargeMeetingNumberVal) obj);
        }

        public void encode(ProtoWriter protoWriter, EnlargeMeetingNumberVal enlargeMeetingNumberVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, enlargeMeetingNumberVal}, this, changeQuickRedirect, false, 16072, new Class[]{ProtoWriter.class, EnlargeMeetingNumberVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, enlargeMeetingNumberVal}, this, changeQuickRedirect, false, 16072, new Class[]{ProtoWriter.class, EnlargeMeetingNumberVal.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, enlargeMeetingNumberVal.meeting_number);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, enlargeMeetingNumberVal.is_show);
            // Unknown bytes go last and unchanged, so fields this class does not declare survive
            // decode followed by encode.
            protoWriter.writeBytes(enlargeMeetingNumberVal.unknownFields());
        }

        ProtoAdapter_EnlargeMeetingNumberVal() {
            // LENGTH_DELIMITED makes the message carry a length prefix when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, EnlargeMeetingNumberVal.class);
        }

        public int encodedSize(EnlargeMeetingNumberVal enlargeMeetingNumberVal) {
            if (MossProxy.iS(new Object[]{enlargeMeetingNumberVal}, this, changeQuickRedirect, false, 16071, new Class[]{EnlargeMeetingNumberVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{enlargeMeetingNumberVal}, this, changeQuickRedirect, false, 16071, new Class[]{EnlargeMeetingNumberVal.class}, Integer.TYPE)).intValue();
            }
            // The three terms match the three writes in encode; if they disagree, length prefixes
            // written for nested messages would be wrong.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, enlargeMeetingNumberVal.meeting_number) + ProtoAdapter.BOOL.encodedSizeWithTag(2, enlargeMeetingNumberVal.is_show) + enlargeMeetingNumberVal.unknownFields().size();
        }

        public EnlargeMeetingNumberVal decodeValue(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 16073, new Class[]{ProtoReader.class}, EnlargeMeetingNumberVal.class)) {
                return (EnlargeMeetingNumberVal) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 16073, new Class[]{ProtoReader.class}, EnlargeMeetingNumberVal.class);
            }
            Builder builder = new Builder();
            // Presetting both required fields means input that lacks tag 1 or tag 2 still decodes,
            // to "" or false, instead of making buildValue throw.
            builder.setMeetingNumber("");
            builder.setIsShow(false);
            // The token must be returned to endMessage after the loop, so the reader can check it
            // consumed exactly this message's bytes.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // nextTag returns -1 once the message's bytes are used up.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildValue();
                } else if (tag == 1) {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins;
                    // tag 2 behaves the same way.
                    builder.setMeetingNumber(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag != 2) {
                    FieldEncoding encoding = protoReader.peekFieldEncoding();
                    // Any tag other than 1 or 2 is decoded with the raw adapter for its wire
                    // encoding and kept as an unknown field.
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setIsShow(ProtoAdapter.BOOL.decode(protoReader));
                }
            }
        }

        public EnlargeMeetingNumberVal redact(EnlargeMeetingNumberVal enlargeMeetingNumberVal) {
            if (MossProxy.iS(new Object[]{enlargeMeetingNumberVal}, this, changeQuickRedirect, false, 16074, new Class[]{EnlargeMeetingNumberVal.class}, EnlargeMeetingNumberVal.class)) {
                return (EnlargeMeetingNumberVal) MossProxy.aD(new Object[]{enlargeMeetingNumberVal}, this, changeQuickRedirect, false, 16074, new Class[]{EnlargeMeetingNumberVal.class}, EnlargeMeetingNumberVal.class);
            }
            Builder builder = enlargeMeetingNumberVal.newBuilder_2();
            // Both declared fields are kept and only the unknown bytes are dropped.
            builder.clearUnknownFields();
            return builder.buildValue();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Null until set; buildValue refuses to build while either field is null.
         */
        public Boolean isShow;
        public String meetingNumber;

        public EnlargeMeetingNumberVal buildValue() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16069, new Class[0], EnlargeMeetingNumberVal.class)) {
                return (EnlargeMeetingNumberVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16069, new Class[0], EnlargeMeetingNumberVal.class);
            }
            String str = this.meetingNumber;
            // Both fields must be non-null; if either is null, control falls through to the throw
            // below.
            if (str != null) {
                Boolean bool = this.isShow;
                if (bool != null) {
                    return new EnlargeMeetingNumberVal(str, bool, super.buildUnknownFields());
                }
            }
            // Internal.missingRequiredFields receives alternating value and name pairs and builds
            // the exception from the names whose value is null, so a builder with neither field
            // set names both.
            throw Internal.missingRequiredFields(new Object[]{this.meetingNumber, "meeting_number", this.isShow, "is_show"});
        }

        public Builder setMeetingNumber(String str) {
            this.meetingNumber = str;
            // Returns this so setter calls can be chained before build.
            return this;
        }

        public Builder setIsShow(Boolean bool) {
            this.isShow = bool;
            return this;
        }

        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16070, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16070, new Class[0], Message.class);
            }
            // Forwards to buildValue, so the required-field check applies here too.
            return buildValue();
        }

        // Calls super.buildUnknownFields() when the given signature hash matches.
        private Object proxySuper(String signature, Object[] args) {
            if (signature.hashCode() != -327576580) {
                return null;
            }
            // Any other signature has already returned null above, so the superclass is called
            // only on a match.
            return super.buildUnknownFields();
        }
    }
}
