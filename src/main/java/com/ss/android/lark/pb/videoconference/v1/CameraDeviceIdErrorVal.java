/*
 * Carries a single required status string as an immutable Wire protobuf message and converts it to
 * and from protobuf bytes. The adapter writes status unconditionally, and buildInfo refuses to
 * build while it is null. decodeValue seeds status with "" first, so input lacking tag 1 still
 * decodes instead of failing. Unknown fields are kept through decode, toBuilder and encode; only
 * redactValue drops them. Most methods first call MossProxy.iS and, when it returns true, return
 * MossProxy.aD's result in place of their own body.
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

public final class CameraDeviceIdErrorVal extends Message {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD guard in this class.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Shared adapter handed to Message by each constructor.
     */
    public static final ProtoAdapter<CameraDeviceIdErrorVal> ADAPTER = new ProtoAdapter_CameraDeviceIdErrorVal();

    private static final long serialVersionUID = 0L;

    /**
     * Matches the value decodeValue seeds before reading; the constructors do not apply it.
     */
    public static final String DEFAULT_STATUS = "";

    /**
     * 状态信息
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String status;

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15222, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15222, new Class[0], Message.Builder.class);
        }
        // Returns a typed Builder holding this message's status and unknown fields.
        return toBuilder();
    }

    public CameraDeviceIdErrorVal(String status) {
        // Convenience form with no unknown fields.
        this(status, ByteString.EMPTY);
    }

    /**
     * Stores status as given; the null check for the required field lives only in
     * Builder.buildInfo.
     */
    public CameraDeviceIdErrorVal(String status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15218, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15218, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.status = status;
        // Copies unknown bytes so a rebuilt message re-emits them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15219, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15219, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (other == this) return true;
        if (!(other instanceof CameraDeviceIdErrorVal)) return false;
        CameraDeviceIdErrorVal o = (CameraDeviceIdErrorVal) other;
        // Expects a non-null status, which buildInfo and decodeValue both guarantee, because
        // status is compared with String.equals rather than a null-safe helper.
        return unknownFields().equals(o.unknownFields())
                && status.equals(o.status);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15220, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15220, new Class[0], Integer.TYPE)).intValue();
        }
        // A cached 0 means not yet computed; otherwise the result is unknownFieldsHash*37 +
        // status.hashCode().
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + status.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15221, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15221, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // Status is always appended because it is required, so status "ok" prints
        // CameraDeviceIdErrorVal{status=ok}.
        builder.append(", status=").append(status);
        return builder.replace(0, 2, "CameraDeviceIdErrorVal{").append('}').toString();
    }

    public static final class ProtoAdapter_CameraDeviceIdErrorVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        ProtoAdapter_CameraDeviceIdErrorVal() {
            // LENGTH_DELIMITED lets the message be embedded as a length-prefixed field in a parent
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, CameraDeviceIdErrorVal.class);
        }

        // Untyped entry points forwarding to the typed implementations below
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15229, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15229, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15230, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15230, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // Casts without checking, so a value of another type throws ClassCastException.
            encodeValue(writer, (CameraDeviceIdErrorVal) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15231, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15231, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((CameraDeviceIdErrorVal) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15232, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15232, new Class[]{Object.class}, Object.class);
            }
            return redactValue((CameraDeviceIdErrorVal) value);
        }

        public int encodedSizeOf(CameraDeviceIdErrorVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15225, new Class[]{CameraDeviceIdErrorVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15225, new Class[]{CameraDeviceIdErrorVal.class}, Integer.TYPE)).intValue();
            }
            // Counts tag 1 with no null check, matching encodeValue; an empty status still costs 2
            // bytes, one key byte and one zero length byte.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.status)
                    + value.unknownFields().size();
        }

        public void encodeValue(ProtoWriter writer, CameraDeviceIdErrorVal value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 15226, new Class[]{ProtoWriter.class, CameraDeviceIdErrorVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 15226, new Class[]{ProtoWriter.class, CameraDeviceIdErrorVal.class}, Void.TYPE);
                return;
            }
            // The required field is written even when it is the empty string, then the unknown
            // bytes follow with their own tags.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status);
            writer.writeBytes(value.unknownFields());
        }

        public CameraDeviceIdErrorVal decodeValue(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 15227, new Class[]{ProtoReader.class}, CameraDeviceIdErrorVal.class)) {
                return (CameraDeviceIdErrorVal) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 15227, new Class[]{ProtoReader.class}, CameraDeviceIdErrorVal.class);
            }
            Builder builder = new Builder();
            // Seeding "" means a message without tag 1 decodes to an empty status instead of
            // making buildInfo throw.
            builder.setStatus("");
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message; a repeated tag 1 keeps its last
            // value.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.setStatus(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Peeking the encoding lets the raw adapter read exactly one unknown
                        // field, which is kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    }
                }
            }
            // Closes the scope opened by beginMessage using its token.
            reader.endMessage(token);
            return builder.buildInfo();
        }

        public CameraDeviceIdErrorVal redactValue(CameraDeviceIdErrorVal value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 15228, new Class[]{CameraDeviceIdErrorVal.class}, CameraDeviceIdErrorVal.class)) {
                return (CameraDeviceIdErrorVal) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 15228, new Class[]{CameraDeviceIdErrorVal.class}, CameraDeviceIdErrorVal.class);
            }
            // Keeps status and drops only the unknown fields, since no field is marked redacted.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildInfo();
        }
    }

    /**
     * Mutable staging object; status stays null until set, and buildInfo rejects that.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String status;

        public Builder() {
        }

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15224, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15224, new Class[0], Message.class);
            }
            // Same result as buildInfo, including its exception on a null status.
            return buildInfo();
        }

        /**
         * 状态信息
         */
        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public CameraDeviceIdErrorVal buildInfo() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15223, new Class[0], CameraDeviceIdErrorVal.class)) {
                return (CameraDeviceIdErrorVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15223, new Class[0], CameraDeviceIdErrorVal.class);
            }
            // Throws the exception built by Internal.missingRequiredFields naming "status" rather
            // than creating a message without its required field.
            if (status == null) {
                throw Internal.missingRequiredFields(status, "status");
            }
            // Attaches the unknown fields gathered by addUnknownField or addUnknownFields.
            return new CameraDeviceIdErrorVal(status, super.buildUnknownFields());
        }

        /**
         * Returns super.buildUnknownFields() only when str's hashCode equals -327576580, otherwise
         * null; objArr is not read.
         */
        private Object proxySuperf9cc(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
