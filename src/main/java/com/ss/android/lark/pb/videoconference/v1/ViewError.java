/*
 * Holds an immutable protobuf error message with three fields: a debug text (tag 1), a display
 * text (tag 2) and an int32 code (tag 3). It encodes and decodes them through the Wire library.
 * The nested adapter writes fields in tag order, reads them in any order, and keeps unrecognised
 * tags as raw bytes for re-encoding. Decoding fills every field with its default first, so a
 * decoded error never has null fields. The nested Builder links decoding, redaction and copying:
 * each fills one and calls buildViewError. Most methods first run the redirect guard described
 * below.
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

public final class ViewError extends Message {
    // When MossProxy reports a redirect for a call, its result is returned instead of the local body.
    public static IMoss changeQuickRedirect;
    /**
     * Shared codec; the constructor passes it to the Message base class, which relies on it for
     * serialization of instances.
     */
    public static final ProtoAdapter<ViewError> ADAPTER = new ProtoAdapter_ViewError();
    /**
     * The three DEFAULT_ constants equal the values decodeMessage presets, so absent tags decode
     * to these values rather than null.
     */
    public static final Integer DEFAULT_CODE = 0;
    public static final String DEFAULT_DEBUG_MESSAGE = "";
    public static final String DEFAULT_DISPLAY_MESSAGE = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared out of tag order; the tags, not declaration order, fix the order on the
     * wire, and the adapter always writes tag 1, then 2, then 3.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String debug_message;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String display_message;

    /**
     * Meets the untyped Message contract by delegating to newViewErrorBuilder.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23294, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23294, new Class[0], Message.Builder.class);
        }
        return newViewErrorBuilder();
    }

    /**
     * The Object overrides cast and forward to the typed overloads; passing another type fails
     * with ClassCastException. LENGTH_DELIMITED frames this message by byte length when it is
     * nested.
     */
    public static final class ProtoAdapter_ViewError extends ProtoAdapter {
        public static IMoss mossRedirect;

        /**
         * Package-private; code outside the package uses ADAPTER.
         */
        ProtoAdapter_ViewError() {
            super(FieldEncoding.LENGTH_DELIMITED, ViewError.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 23301, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 23301, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 23302, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 23302, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast steers overload resolution to the typed encode, so this does not call
            // itself.
            encode(writer, (ViewError) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 23303, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 23303, new Class[]{Object.class}, Integer.TYPE);
            }
            return encodedSize((ViewError) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 23304, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 23304, new Class[]{Object.class}, Object.class);
            }
            return redact((ViewError) value);
        }

        /**
         * Must agree with encode, since Wire sizes length prefixes from it. Example: code 5 with
         * null texts and no unknown fields gives 1 key byte + 1 varint byte = 2. A negative code
         * such as -1 takes the standard 10-byte int32 varint, giving 11.
         */
        public int encodedSize(ViewError value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 23297, new Class[]{ViewError.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 23297, new Class[]{ViewError.class}, Integer.TYPE)).intValue();
            }
            return (value.debug_message != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.debug_message) : 0) + (value.display_message != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_message) : 0) + (value.code != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.code) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ViewError value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 23298, new Class[]{ProtoWriter.class, ViewError.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 23298, new Class[]{ProtoWriter.class, ViewError.class}, Void.TYPE);
                return;
            }
            // Each null field is skipped, and unknown-field bytes follow the known tags verbatim.
            if (value.debug_message != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.debug_message);
            }
            if (value.display_message != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_message);
            }
            if (value.code != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.code);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * The loop runs between beginMessage and endMessage, which share the token, and stops when
         * nextTag returns -1. A repeated tag overwrites the earlier value, so the last one read
         * wins.
         */
        public ViewError decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 23299, new Class[]{ProtoReader.class}, ViewError.class)) {
                return (ViewError) MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 23299, new Class[]{ProtoReader.class}, ViewError.class);
            }
            Builder builder = new Builder();
            // Presets all three fields so absent tags decode to the defaults; an error carrying
            // only tag 3 still has non-null text fields.
            builder.setDebugMessage("");
            builder.setDisplayMessage("");
            builder.setCode(0);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildViewError();
                } else if (tag == 1) {
                    builder.setDebugMessage(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    if (tag != 3) {
                        // Unknown tag: the peeked encoding picks a raw adapter that consumes
                        // exactly this field. Its value is kept on the builder so encode can write
                        // it back.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.setCode(ProtoAdapter.INT32.decode(reader));
                    }
                } else {
                    builder.setDisplayMessage(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * No field here contains a nested message, so redaction only drops the unknown fields; all
         * three declared fields are copied unchanged.
         */
        public ViewError redact(ViewError value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 23300, new Class[]{ViewError.class}, ViewError.class)) {
                return (ViewError) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 23300, new Class[]{ViewError.class}, ViewError.class);
            }
            Builder builder = value.newViewErrorBuilder();
            builder.clearUnknownFields();
            return builder.buildViewError();
        }
    }

    /**
     * Copies the three references and the unknown-field bytes into a fresh Builder; edits to the
     * builder leave this instance as it is.
     */
    public Builder newViewErrorBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23290, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23290, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.debugMessage = this.debug_message;
        builder.displayMessage = this.display_message;
        builder.code = this.code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares the unknown fields first, then each declared field with Internal.equals, which
     * treats two nulls as equal. A directly built error with a null code therefore differs from a
     * decoded one, whose code is preset to 0.
     */
    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 23291, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 23291, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else if (!(other instanceof ViewError)) {
            return false;
        } else {
            ViewError viewError = (ViewError) other;
            return unknownFields().equals(viewError.unknownFields()) && Internal.equals(this.debug_message, viewError.debug_message) && Internal.equals(this.display_message, viewError.display_message) && Internal.equals(this.code, viewError.code);
        }
    }

    /**
     * Folds the unknown fields, debug_message, display_message and code in that order with
     * multiplier 37, using 0 for nulls. The result is cached in the inherited hashCode field,
     * where 0 means not computed, so a real hash of 0 is worked out again each time.
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23292, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23292, new Class[0], Integer.TYPE)).intValue();
        }
        int result = this.hashCode;
        if (result == 0) {
            int hashCode = (((((unknownFields().hashCode() * 37) + (this.debug_message != null ? this.debug_message.hashCode() : 0)) * 37) + (this.display_message != null ? this.display_message.hashCode() : 0)) * 37) + (this.code != null ? this.code.hashCode() : 0);
            this.hashCode = hashCode;
            result = hashCode;
        }
        return result;
    }

    /**
     * Present fields are appended with a leading ", " and the first two characters are then
     * swapped for the class prefix. A code of 5 alone yields ViewError{code=5}, and with no fields
     * set the empty buffer yields ViewError{}.
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23293, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23293, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        if (this.debug_message != null) {
            sb.append(", debug_message=");
            sb.append(this.debug_message);
        }
        if (this.display_message != null) {
            sb.append(", display_message=");
            sb.append(this.display_message);
        }
        if (this.code != null) {
            sb.append(", code=");
            sb.append(this.code);
        }
        StringBuilder replace = sb.replace(0, 2, "ViewError{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable staging object with public fields; decodeMessage, redact and newViewErrorBuilder
     * fill it, and buildViewError freezes it with the unknown fields gathered by the base class.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossRedirect;
        public Integer code;
        public String debugMessage;
        public String displayMessage;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 23296, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 23296, new Class[0], Message.class);
            }
            return buildViewError();
        }

        /**
         * The setters return this for chaining and accept null, which clears the field.
         */
        public Builder setDebugMessage(String debug_message) {
            this.debugMessage = debug_message;
            return this;
        }

        public Builder setDisplayMessage(String display_message) {
            this.displayMessage = display_message;
            return this;
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        /**
         * No validation; each call builds a new immutable instance from the current field values.
         */
        public ViewError buildViewError() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 23295, new Class[0], ViewError.class)) {
                return (ViewError) MossProxy.aD(new Object[0], this, mossRedirect, false, 23295, new Class[0], ViewError.class);
            }
            return new ViewError(this.debugMessage, this.displayMessage, this.code, super.buildUnknownFields());
        }
    }

    /**
     * For errors with no unknown fields.
     */
    public ViewError(String debugMessage, String displayMessage, Integer code) {
        this(debugMessage, displayMessage, code, ByteString.EMPTY);
    }

    /**
     * Stores the given references directly, with no null checks or copying.
     */
    public ViewError(String debugMessage, String displayMessage, Integer code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.debug_message = debugMessage;
        this.display_message = displayMessage;
        this.code = code;
    }
}
