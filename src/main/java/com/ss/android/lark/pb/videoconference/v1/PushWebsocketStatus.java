/*
 * Wraps one required connection status value as a protobuf message and converts it to and from the
 * protobuf wire format. Status maps the numbers 1 to 4 onto its constants, and the nested adapter
 * writes the status as field 1, then any preserved unknown fields. Decoding sets the Builder to
 * OPENING first, so a payload without field 1 still builds. A number outside 1 to 4 is kept as an
 * unknown varint field, and the status it would have replaced stays in place. Building through a
 * Builder that has no status set throws. Most methods first call MossProxy.iS and return the
 * MossProxy.aD result instead of running their body when the check returns true.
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
 * 广播视频会议websocket连接状态
 */
public final class PushWebsocketStatus extends Message {
    /**
     * Passed to every MossProxy call in this class, together with the calling method's number.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<PushWebsocketStatus> ADAPTER = new ProtoAdapter_PushWebsocketStatus();
    /**
     * decodeMessage sets the builder to Status.OPENING directly rather than reading this constant,
     * so changing one does not change the other.
     */
    public static final Status DEFAULT_STATUS = Status.OPENING;

    /**
     * Marked REQUIRED, and buildStatus throws when it is null. Decoding starts from OPENING, so a
     * decoded message always has a status here.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.PushWebsocketStatus$Status#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Status status;

    /**
     * Each constant holds the number used on the wire; getValue returns that number and fromValue
     * maps it back to a constant.
     */
    public enum Status implements WireEnum {
        OPENING(1),
        SUCCESS(2),
        CLOSE(3),
        CLOSED_FOR_LONG_TIME(4);
        
        public static IMoss changeQuickRedirect;
        /**
         * Enum adapter from the library. Its decode throws EnumConstantNotFoundException for a
         * number that has no constant, and decodeMessage catches that exception.
         */
        public static final ProtoAdapter<Status> ADAPTER = ProtoAdapter.newEnumAdapter(Status.class);
        private final int value;

        private Status(int value2) {
            this.value = value2;
        }

        /**
         * Maps by explicit comparisons: fromValue(3) gives CLOSE, while fromValue(5) or
         * fromValue(0) falls through to null.
         */
        public static Status fromValue(int value2) {
            if (value2 == 1) {
                return OPENING;
            }
            if (value2 == 2) {
                return SUCCESS;
            }
            if (value2 == 3) {
                return CLOSE;
            }
            if (value2 != 4) {
                return null;
            }
            return CLOSED_FOR_LONG_TIME;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }
    }

    @Override
    public Message.Builder newBuilder() {
        // A redirect for method number 19658 returns the MossProxy.aD builder instead of calling
        // toBuilder.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19658, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19658, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public PushWebsocketStatus(Status status2) {
        // Builds a message that carries no unknown fields.
        this(status2, ByteString.EMPTY);
    }

    public PushWebsocketStatus(Status status2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status2;
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19654, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19654, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // Enum constants are single shared instances, so the builder can hold the same reference.
        builder.status = this.status;
        // Copies the unknown fields so a rebuilt message encodes them again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19655, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19655, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            if (!(other instanceof PushWebsocketStatus)) {
                return false;
            }
            PushWebsocketStatus o = (PushWebsocketStatus) other;
            // Equal only when the unknown field bytes match and both messages hold the same status
            // constant.
            if (!unknownFields().equals(o.unknownFields()) || !this.status.equals(o.status)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19656, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19656, new Class[0], Integer.TYPE)).intValue();
        }
        // Returns the hash already cached in the inherited field; 0 counts as not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Enum hashCode comes from Object, so this value can differ from one process run to the
        // next; the cached copy holds only within one run.
        int result2 = (unknownFields().hashCode() * 37) + this.status.hashCode();
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19657, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19657, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // The status is always printed, even when it is OPENING, because the field is required.
        builder.append(", status=");
        builder.append(this.status);
        // Replacing the first two characters turns ", status=SUCCESS" into
        // PushWebsocketStatus{status=SUCCESS}.
        return builder.replace(0, 2, "PushWebsocketStatus{").append('}').toString();
    }

    /**
     * The Object-typed overrides cast their argument and forward it to the typed overloads below.
     */
    public static final class ProtoAdapter_PushWebsocketStatus extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19665, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19665, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19666, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19666, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(writer, (PushWebsocketStatus) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19667, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19667, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((PushWebsocketStatus) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19668, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19668, new Class[]{Object.class}, Object.class);
            }
            return redact((PushWebsocketStatus) value);
        }

        ProtoAdapter_PushWebsocketStatus() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PushWebsocketStatus.class);
        }

        public int encodedSize(PushWebsocketStatus value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19661, new Class[]{PushWebsocketStatus.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19661, new Class[]{PushWebsocketStatus.class}, Integer.TYPE)).intValue();
            }
            // The enum is a varint under tag 1. For example, SUCCESS (2) takes one key byte and
            // one value byte, so the size is 2 plus the unknown field bytes.
            return Status.ADAPTER.encodedSizeWithTag(1, value.status) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushWebsocketStatus value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19662, new Class[]{ProtoWriter.class, PushWebsocketStatus.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19662, new Class[]{ProtoWriter.class, PushWebsocketStatus.class}, Void.TYPE);
                return;
            }
            Status.ADAPTER.encodeWithTag(writer, 1, value.status);
            // Unknown field bytes follow the status unchanged, including any out-of-range status
            // numbers that decode kept.
            writer.writeBytes(value.unknownFields());
        }

        public PushWebsocketStatus decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19663, new Class[]{ProtoReader.class}, PushWebsocketStatus.class)) {
                return (PushWebsocketStatus) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19663, new Class[]{ProtoReader.class}, PushWebsocketStatus.class);
            }
            Builder builder = new Builder();
            // Setting OPENING first lets a message with no tag 1 still pass the required check in
            // buildStatus.
            builder.setStatus(Status.OPENING);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 means there are no more fields; the loop ends and the token is closed below.
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    // A tag other than 1 is kept as an unknown field using the wire encoding it
                    // arrived with.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    try {
                        // A later tag 1 overwrites an earlier one, so the last valid number wins.
                        builder.setStatus(Status.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An unknown number such as 7 is stored as an unknown varint under tag 1,
                        // and the status keeps its earlier value (OPENING unless an earlier tag 1
                        // set it). Encoding later writes both the status and this unknown entry.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildStatus();
        }

        public PushWebsocketStatus redact(PushWebsocketStatus value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19664, new Class[]{PushWebsocketStatus.class}, PushWebsocketStatus.class)) {
                return (PushWebsocketStatus) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19664, new Class[]{PushWebsocketStatus.class}, PushWebsocketStatus.class);
            }
            Builder builder = value.toBuilder();
            // The status itself is left as it is; redaction only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.buildStatus();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Has no default, so a new Builder holds null until setStatus is called.
         */
        public Status status;

        /**
         * Returns this builder so calls can be chained; null is accepted here, but buildStatus
         * then throws.
         */
        public Builder setStatus(Status status2) {
            this.status = status2;
            return this;
        }

        public PushWebsocketStatus buildStatus() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19659, new Class[0], PushWebsocketStatus.class)) {
                return (PushWebsocketStatus) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19659, new Class[0], PushWebsocketStatus.class);
            }
            // Reads the field once into a local and builds only when it is non-null. Otherwise it
            // throws the missing-required-field error that names status.
            Status status2 = this.status;
            if (status2 != null) {
                return new PushWebsocketStatus(status2, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(new Object[]{this.status, "status"});
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19660, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19660, new Class[0], Message.class);
            }
            // The generic build hands off to buildStatus, so it throws in the same cases.
            return buildStatus();
        }

        // Calls the superclass buildUnknownFields() when asked by its name hash
        private Object proxySuper1bd3(String name, Object[] args) {
            // Any name with a different hash makes the method return null.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
