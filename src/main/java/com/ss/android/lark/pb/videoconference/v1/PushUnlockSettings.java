/*
 * Models a protobuf message holding a required success flag and an optional text message, with
 * Wire builder, equality, hashing, printing and serialization. A PushUnlockSettings is immutable;
 * toBuilder copies it, the setters change the copy, and building re-checks that is_success is
 * present. ProtoAdapter_PushUnlockSettings writes tag 1 every time, tag 2 only when set, then any
 * unknown bytes, and decodes by presetting defaults before reading tags. Every method first calls
 * MossProxy.iS with its own id, and when that returns true it returns MossProxy.aD's result
 * instead of running its body.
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

public final class PushUnlockSettings extends Message {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<PushUnlockSettings> ADAPTER = new ProtoAdapter_PushUnlockSettings();
    /**
     * The same values decodeMessage presets before reading tags. Constructing a message directly
     * does not apply them.
     */
    public static final Boolean DEFAULT_IS_SUCCESS = false;
    public static final String DEFAULT_MSG = "";
    private static final long serialVersionUID = 0;
    /**
     * Marked REQUIRED. buildPushUnlockSettings throws when it is null, and the equals, hashCode
     * and encoding code below call into it without a null check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED
    )
    public final Boolean is_success;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    public PushUnlockSettings(Boolean isSuccess, String msg) {
        this(isSuccess, msg, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes are kept so encode can write back tags this class does not read.
     */
    public PushUnlockSettings(Boolean isSuccess, String msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.is_success = isSuccess;
        this.msg = msg;
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19627, new Class[0], Message.Builder.class)) {
            return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19627, new Class[0], Message.Builder.class);
        } else {
            return this.toBuilder();
        }
    }

    /**
     * Copies both fields and the unknown bytes, so building the copy unchanged passes the required
     * check and equals the original.
     */
    public PushUnlockSettings.Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19623, new Class[0], PushUnlockSettings.Builder.class)) {
            return (PushUnlockSettings.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19623, new Class[0], PushUnlockSettings.Builder.class);
        } else {
            PushUnlockSettings.Builder builder = new PushUnlockSettings.Builder();
            builder.isSuccess = this.is_success;
            builder.msg = this.msg;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19624, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19624, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof PushUnlockSettings)) {
            return false;
        } else {
            PushUnlockSettings settings = (PushUnlockSettings)other;
            // is_success is compared by calling equals on it directly, so this branch depends on
            // it being non-null, which holds for messages made by buildPushUnlockSettings. msg
            // uses Internal.equals, which accepts two nulls.
            return !this.unknownFields().equals(settings.unknownFields()) ? false : (!this.is_success.equals(settings.is_success) ? false : Internal.equals(this.msg, settings.msg));
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19625, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19625, new Class[0], Integer.TYPE);
        } else {
            int result = this.hashCode;
            // Cached in the inherited hashCode field with 0 meaning unset, so a real hash of 0 is
            // simply recomputed on each call.
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Multiplier 37 per field, with a null msg adding 0. For example, with empty
                // unknown fields (hash h) and msg null, the result is (h*37 +
                // is_success.hashCode())*37.
                result = (result * 37 + this.is_success.hashCode()) * 37 + (this.msg != null ? this.msg.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19626, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19626, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // is_success is always printed, even when null, and its ", " separator is the one the
            // later replace(0, 2, ...) overwrites with the class name.
            builder.append(", is_success=").append(this.is_success);
            if (this.msg != null) {
                builder.append(", msg=").append(this.msg);
            }

            return builder.replace(0, 2, "PushUnlockSettings{").append('}').toString();
        }
    }

    /**
     * Fields start as null. The setters chain by returning this, and only isSuccess is checked
     * when building.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        public Boolean isSuccess;
        public String msg;

        public Builder() {
        }

        public PushUnlockSettings.Builder setIsSuccess(Boolean value) {
            this.isSuccess = value;
            return this;
        }

        public PushUnlockSettings.Builder setMsg(String value) {
            this.msg = value;
            return this;
        }

        public PushUnlockSettings buildPushUnlockSettings() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19628, new Class[0], PushUnlockSettings.class)) {
                return (PushUnlockSettings)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19628, new Class[0], PushUnlockSettings.class);
            } else if (this.isSuccess == null) {
                throw Internal.missingRequiredFields(new Object[]{this.isSuccess, "is_success"});
            } else {
                return new PushUnlockSettings(this.isSuccess, this.msg, super.buildUnknownFields());
            }
        }

        // Calls the superclass method selected by the hash of its name.
        private Object proxySuper(String methodName, Object[] args) {
            switch(methodName.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
                default:
                    return null;
            }
        }

        /**
         * Generic Wire entry point forwarding to buildPushUnlockSettings, so it applies the same
         * required-field check.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19629, new Class[0], Message.class)) {
                return (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19629, new Class[0], Message.class);
            } else {
                return this.buildPushUnlockSettings();
            }
        }
    }

    /**
     * Stateless adapter held in PushUnlockSettings.ADAPTER. It encodes the message
     * length-delimited, so when nested it is preceded by its byte size.
     */
    public static final class ProtoAdapter_PushUnlockSettings extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_PushUnlockSettings() {
            super(FieldEncoding.LENGTH_DELIMITED, PushUnlockSettings.class);
        }

        public int encodedSize(PushUnlockSettings value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19630, new Class[]{PushUnlockSettings.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19630, new Class[]{PushUnlockSettings.class}, Integer.TYPE);
            } else {
                // is_success is counted every time and msg only when non-null. For example,
                // is_success=false with msg="ok" takes 2 bytes for tag 1 plus 1 tag byte, 1 length
                // byte and 2 data bytes for tag 2, so 6, plus any unknown bytes.
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_success) + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0) + value.unknownFields().size();
            }
        }

        public void encode(ProtoWriter writer, PushUnlockSettings value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19631, new Class[]{ProtoWriter.class, PushUnlockSettings.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19631, new Class[]{ProtoWriter.class, PushUnlockSettings.class}, Void.TYPE);
            } else {
                // Tag 1 is written without a null guard, matching encodedSize, which also counts
                // it every time. The two methods must count the same bytes for the length prefix
                // to be right.
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_success);
                if (value.msg != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
                }

                writer.writeBytes(value.unknownFields());
            }
        }

        public PushUnlockSettings decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19632, new Class[]{ProtoReader.class}, PushUnlockSettings.class)) {
                return (PushUnlockSettings)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19632, new Class[]{ProtoReader.class}, PushUnlockSettings.class);
            } else {
                // The presets make input without tag 1 decode to is_success=false instead of
                // failing the required check, and make a missing msg come out as "" rather than
                // null.
                PushUnlockSettings.Builder builder = new PushUnlockSettings.Builder();
                builder.setIsSuccess(false);
                builder.setMsg("");
                long token = reader.beginMessage();

                // Reads tags until nextTag returns -1, then closes the message with the token from
                // beginMessage before building. Repeated tags overwrite earlier values.
                while(true) {
                    int tag;
                    if ((tag = reader.nextTag()) != -1) {
                        switch(tag) {
                            case 1:
                                builder.setIsSuccess(ProtoAdapter.BOOL.decode(reader));
                                break;
                            case 2:
                                builder.setMsg(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                // Unrecognized tags are read raw in their declared encoding and
                                // kept as unknown fields, so a later encode writes them back after
                                // tag 2.
                                FieldEncoding encoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        }
                    } else {
                        reader.endMessage(token);
                        return builder.buildPushUnlockSettings();
                    }
                }
            }
        }

        /**
         * Clears only the unknown bytes. Rebuilding goes through buildPushUnlockSettings, so the
         * required is_success check runs again here.
         */
        public PushUnlockSettings redact(PushUnlockSettings value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19633, new Class[]{PushUnlockSettings.class}, PushUnlockSettings.class)) {
                return (PushUnlockSettings)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19633, new Class[]{PushUnlockSettings.class}, PushUnlockSettings.class);
            } else {
                PushUnlockSettings.Builder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildPushUnlockSettings();
            }
        }

        /**
         * These untyped overrides cast to PushUnlockSettings and forward to the typed methods
         * above, throwing ClassCastException for any other class.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19634, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19634, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeMessage(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19635, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19635, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encode(writer, (PushUnlockSettings)value);
            }
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19636, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19636, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.encodedSize((PushUnlockSettings)value);
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19637, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19637, new Class[]{Object.class}, Object.class);
            } else {
                return this.redact((PushUnlockSettings)value);
            }
        }
    }
}
