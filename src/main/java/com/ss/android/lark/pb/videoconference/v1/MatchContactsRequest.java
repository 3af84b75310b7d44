/*
 * Defines an immutable protobuf message that carries a list of Contact entries (tag 1) and a
 * required boolean auto-add flag (tag 2), with a Wire ProtoAdapter for encoding and decoding and a
 * Builder for creating it. Decoding reads tags into a Builder and then calls buildRequest, which
 * enforces the required flag; newBuilder_2 and redactMessage go the other way, copying a message
 * back into a Builder. Every method first asks MossProxy.iS whether its call should be redirected
 * through the static changeQuickRedirect; if so, it returns the MossProxy.aD result instead of
 * running its own body.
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
import java.util.List;

import okio.ByteString;

public final class MatchContactsRequest extends Message {
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<MatchContactsRequest> ADAPTER = new ProtoAdapter_MatchContactsRequest();
    public static final Boolean DEFAULT_IS_AUTO_ADD = false;
    /**
     * Repeated field with tag 1, encoded element by element with Contact.ADAPTER; the constructor
     * stores it as an immutable copy.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Contact#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Contact> infos;
    /**
     * Required field with tag 2; buildRequest refuses to build without it, but the public
     * constructors accept whatever Boolean they are given.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, tag = 2)
    public final Boolean is_auto_add;

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18252, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18252, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    public MatchContactsRequest(List<Contact> list, Boolean bool) {
        this(list, bool, ByteString.EMPTY);
    }

    /**
     * Keeps unknownFields so that tags this class does not know survive a decode and a re-encode
     * unchanged.
     */
    public MatchContactsRequest(List<Contact> list, Boolean bool, ByteString byteString) {
        super(ADAPTER, byteString);
        // Copies the list into an immutable one, so later changes to the caller's list do not
        // reach this message.
        this.infos = Internal.immutableCopyOf("infos", list);
        this.is_auto_add = bool;
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18248, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18248, new Class[0], Builder.class);
        }
        // Internal.copyOf gives the builder its own mutable list, so adding to builder.infos
        // leaves this message untouched.
        Builder builder = new Builder();
        builder.infos = Internal.copyOf("infos", this.infos);
        builder.isAutoAdd = this.is_auto_add;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18249, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18249, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof MatchContactsRequest)) {
                return false;
            }
            MatchContactsRequest matchContactsRequest = (MatchContactsRequest) obj;
            // Two requests are equal only when their unknown fields, their contact lists (same
            // order) and their flags all match.
            if (!unknownFields().equals(matchContactsRequest.unknownFields()) || !this.infos.equals(matchContactsRequest.infos) || !this.is_auto_add.equals(matchContactsRequest.is_auto_add)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18250, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18250, new Class[0], Integer.TYPE)).intValue();
        }
        // A stored hash of 0 means it has not been computed yet; a message whose real hash is 0 is
        // recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the three parts with the usual multiplier of 37: (unknown*37 + infos)*37 + flag.
        int hashCode = (((unknownFields().hashCode() * 37) + this.infos.hashCode()) * 37) + this.is_auto_add.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18251, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18251, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // An empty contact list is left out of the text, while the flag is always printed.
        if (!this.infos.isEmpty()) {
            sb.append(", infos=");
            sb.append(this.infos);
        }
        sb.append(", is_auto_add=");
        sb.append(this.is_auto_add);
        // Each part starts with ", ", so the first two characters are replaced by the class
        // prefix. With no contacts and a true flag, ", is_auto_add=true" becomes
        // "MatchContactsRequest{is_auto_add=true}".
        return sb.replace(0, 2, "MatchContactsRequest{").append('}').toString();
    }

    public static final class ProtoAdapter_MatchContactsRequest extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18260, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18260, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18261, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18261, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                writeMessage(protoWriter, (MatchContactsRequest) obj);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18262, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18262, new Class[]{Object.class}, Integer.TYPE)).intValue();
            } else {
                return computeEncodedSize((MatchContactsRequest) obj);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18263, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18263, new Class[]{Object.class}, Object.class);
            } else {
                return redactMessage((MatchContactsRequest) obj);
            }
        }

        /**
         * LENGTH_DELIMITED tells Wire that this message is written as a length prefix followed by
         * its bytes when it is nested in another message.
         */
        ProtoAdapter_MatchContactsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, MatchContactsRequest.class);
        }

        public int computeEncodedSize(MatchContactsRequest matchContactsRequest) {
            if (MossProxy.iS(new Object[]{matchContactsRequest}, this, changeQuickRedirect, false, 18256, new Class[]{MatchContactsRequest.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{matchContactsRequest}, this, changeQuickRedirect, false, 18256, new Class[]{MatchContactsRequest.class}, Integer.TYPE)).intValue();
            }
            // The size must match what writeMessage emits: the tagged contacts, the tagged flag
            // and the raw unknown-field bytes, added together.
            return Contact.ADAPTER.asRepeated().encodedSizeWithTag(1, matchContactsRequest.infos) + ProtoAdapter.BOOL.encodedSizeWithTag(2, matchContactsRequest.is_auto_add) + matchContactsRequest.unknownFields().size();
        }

        public void writeMessage(ProtoWriter protoWriter, MatchContactsRequest matchContactsRequest) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, matchContactsRequest}, this, changeQuickRedirect, false, 18257, new Class[]{ProtoWriter.class, MatchContactsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, matchContactsRequest}, this, changeQuickRedirect, false, 18257, new Class[]{ProtoWriter.class, MatchContactsRequest.class}, Void.TYPE);
                return;
            }
            // Fields are written in tag order, with unknown fields last; computeEncodedSize must
            // stay in step with any change here.
            Contact.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, matchContactsRequest.infos);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, matchContactsRequest.is_auto_add);
            protoWriter.writeBytes(matchContactsRequest.unknownFields());
        }

        public MatchContactsRequest decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18258, new Class[]{ProtoReader.class}, MatchContactsRequest.class)) {
                return (MatchContactsRequest) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18258, new Class[]{ProtoReader.class}, MatchContactsRequest.class);
            }
            Builder builder = new Builder();
            // Presets the flag to false, so input without tag 2 decodes as false instead of
            // failing the required-field check in buildRequest.
            builder.setIsAutoAdd(false);
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message's bytes. endMessage must be called
                // with the token from beginMessage before building.
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildRequest();
                } else if (tag != 1) {
                    if (tag != 2) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        // Tags other than 1 and 2 are read with their wire encoding and kept as
                        // unknown fields, so they are written back out on encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // If tag 2 appears more than once, each occurrence overwrites the last, so
                        // the final value is kept.
                        builder.setIsAutoAdd(ProtoAdapter.BOOL.decode(protoReader));
                    }
                } else {
                    // Each tag-1 occurrence decodes one Contact and appends it, which keeps the
                    // order they had on the wire.
                    builder.infos.add(Contact.ADAPTER.decode(protoReader));
                }
            }
        }

        public MatchContactsRequest redactMessage(MatchContactsRequest matchContactsRequest) {
            if (MossProxy.iS(new Object[]{matchContactsRequest}, this, changeQuickRedirect, false, 18259, new Class[]{MatchContactsRequest.class}, MatchContactsRequest.class)) {
                return (MatchContactsRequest) MossProxy.aD(new Object[]{matchContactsRequest}, this, changeQuickRedirect, false, 18259, new Class[]{MatchContactsRequest.class}, MatchContactsRequest.class);
            }
            // Works on a builder copy, so the original message is not modified.
            Builder newBuilder = matchContactsRequest.newBuilder_2();
            // Each Contact is replaced by its redacted form, unknown fields are dropped, and the
            // flag is kept as it is.
            Internal.redactElements(newBuilder.infos, Contact.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.buildRequest();
        }
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Null until it is set; decodeMessage sets it to false before reading any fields.
         */
        public Boolean isAutoAdd;
        /**
         * Starts empty and mutable, so decoding and callers can append contacts without creating a
         * list first.
         */
        public List<Contact> infos = Internal.newMutableList();

        /**
         * Returns null unless str's hashCode equals the fixed constant, in which case it returns
         * the superclass's buildUnknownFields result.
         */
        private Object proxySuper49c7(String str, Object[] objArr) {
            int hashCode = str.hashCode();
            if (hashCode != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        /**
         * Wire's generic entry point; it only hands off to buildRequest, so the required-field
         * check applies on both paths.
         */
        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18255, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18255, new Class[0], Message.class);
            }
            return buildRequest();
        }

        public Builder setIsAutoAdd(Boolean bool) {
            this.isAutoAdd = bool;
            return this;
        }

        /**
         * Creates the message from the current builder state. The constructor copies infos, so
         * reusing the builder afterwards does not change messages already built.
         */
        public MatchContactsRequest buildRequest() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18254, new Class[0], MatchContactsRequest.class)) {
                return (MatchContactsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18254, new Class[0], MatchContactsRequest.class);
            }
            Boolean bool = this.isAutoAdd;
            if (bool != null) {
                return new MatchContactsRequest(this.infos, bool, super.buildUnknownFields());
            }
            // Reached only when isAutoAdd is null. Wire throws an exception that names is_auto_add
            // as missing, so a message is never built without it.
            throw Internal.missingRequiredFields(bool, "is_auto_add");
        }
    }
}
