/*
 * Holds a protobuf message with a required status enum (START, SUCCESS or FAIL, wire values 0, 1
 * and 2) under tag 1 and an optional string key under tag 2, and converts it to and from Wire's
 * binary format. Decoding first presets status to START and the key to "", then overwrites them
 * with any values found, so a message missing either field still builds. A status number with no
 * enum constant is kept as an unknown varint under tag 1 instead of failing the decode.
 * buildStatusVal is the single place that enforces the required field, and it throws when status
 * is null. Each method here first asks MossProxy.iS, passing its redirect field, and when that
 * returns true returns MossProxy.aD's result instead of running its own body.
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

public final class WiredScreenShareStatusVal extends Message {
    /**
     * Has the same value that decode presets for the key before reading any fields.
     */
    public static final String DEFAULT_I18N_MSG_KEY = "";
    /**
     * Matches the status that decode presets, so a payload without tag 1 decodes to START.
     */
    public static final WiredScreenShareStatus DEFAULT_STATUS = WiredScreenShareStatus.START;
    /**
     * Static and shared by all instances; each method of the outer class passes it to both
     * MossProxy calls.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<WiredScreenShareStatusVal> ADAPTER = new ProtoAdapter_WiredScreenShareStatusVal();
    private static final long serialVersionUID = 0;
    /**
     * Required: buildStatusVal refuses null, while equals, hashCode, encodedSize and encode read
     * it with no null check and so rely on it being set.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.WiredScreenShareStatusVal$WiredScreenShareStatus#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final WiredScreenShareStatus status;
    /**
     * Null means absent; encodedSize, encode and toString skip it when null.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String i18n_msg_key;

    /**
     * Each constant stores the number written on the wire; getValue returns it and fromValue maps
     * it back.
     */
    public enum WiredScreenShareStatus implements WireEnum {
        START(0),
        SUCCESS(1),
        FAIL(2);
        
        public static IMoss changeQuickRedirect;
        /**
         * Wire's enum adapter writes getValue() as a varint, and on reading a number with no
         * constant it throws ProtoAdapter.EnumConstantNotFoundException, which decode catches.
         */
        public static final ProtoAdapter<WiredScreenShareStatus> ADAPTER = ProtoAdapter.newEnumAdapter(WiredScreenShareStatus.class);
        private final int value;

        private WiredScreenShareStatus(int i) {
            this.value = i;
        }

        /**
         * Any number other than 0, 1 or 2 gives null; for example fromValue(3) returns null.
         */
        public static WiredScreenShareStatus fromValue(int i) {
            switch (i) {
                case 0:
                    return START;
                case 1:
                    return SUCCESS;
                case 2:
                    return FAIL;
                default:
                    return null;
            }
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Builds a message with no unknown fields; nothing here checks that status is non-null.
     */
    public WiredScreenShareStatusVal(WiredScreenShareStatus wiredScreenShareStatus, String str) {
        this(wiredScreenShareStatus, str, ByteString.EMPTY);
    }

    public WiredScreenShareStatusVal(WiredScreenShareStatus wiredScreenShareStatus, String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.status = wiredScreenShareStatus;
        this.i18n_msg_key = str;
    }

    /**
     * Returns newBuilder_2's result typed as Message.Builder, for generic Message code.
     */
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23355, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23355, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    public WiredScreenShareStatusVal.Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23351, new Class[0], WiredScreenShareStatusVal.Builder.class)) {
            return (WiredScreenShareStatusVal.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23351, new Class[0], WiredScreenShareStatusVal.Builder.class);
        }
        // Copies both field references and the unknown bytes, so building the result unchanged
        // gives an equal message.
        WiredScreenShareStatusVal.Builder builder = new WiredScreenShareStatusVal.Builder();
        builder.status = this.status;
        builder.i18nMsgKey = this.i18n_msg_key;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 23352, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 23352, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof WiredScreenShareStatusVal)) {
                return false;
            }
            WiredScreenShareStatusVal wiredScreenShareStatusVal = (WiredScreenShareStatusVal) obj;
            // status is compared with its own equals, so this message's status must be non-null;
            // the key uses Internal.equals, so two null keys count as equal.
            return unknownFields().equals(wiredScreenShareStatusVal.unknownFields()) && this.status.equals(wiredScreenShareStatusVal.status) && Internal.equals(this.i18n_msg_key, wiredScreenShareStatusVal.i18n_msg_key);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23353, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23353, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Computed as ((unknownHash * 37) + statusHash) * 37 + keyHash, with 0 used for a null
        // key; a result of 0 is recomputed on every call, since 0 marks the cache as empty.
        int hashCode = (((unknownFields().hashCode() * 37) + this.status.hashCode()) * 37) + (this.i18n_msg_key != null ? this.i18n_msg_key.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 23354, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 23354, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // status is always appended, so the builder always starts with ", status=" and replace
        // turns it into the class prefix; for status SUCCESS and a null key the result is
        // "WiredScreenShareStatusVal{status=SUCCESS}".
        sb.append(", status=");
        sb.append(this.status);
        if (this.i18n_msg_key != null) {
            sb.append(", i18n_msg_key=");
            sb.append(this.i18n_msg_key);
        }
        return sb.replace(0, 2, "WiredScreenShareStatusVal{").append('}').toString();
    }

    public static final class ProtoAdapter_WiredScreenShareStatusVal extends ProtoAdapter<WiredScreenShareStatusVal> {
        public static IMoss mossRedirect;

        ProtoAdapter_WiredScreenShareStatusVal() {
            super(FieldEncoding.LENGTH_DELIMITED, WiredScreenShareStatusVal.class);
        }

        public int encodedSize(WiredScreenShareStatusVal wiredScreenShareStatusVal) {
            if (MossProxy.iS(new Object[]{wiredScreenShareStatusVal}, this, mossRedirect, false, 23358, new Class[]{WiredScreenShareStatusVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{wiredScreenShareStatusVal}, this, mossRedirect, false, 23358, new Class[]{WiredScreenShareStatusVal.class}, Integer.TYPE)).intValue();
            }
            // status is always counted because encode always writes it; the key counts only when
            // non-null, and the total must match encode byte for byte.
            return WiredScreenShareStatus.ADAPTER.encodedSizeWithTag(1, wiredScreenShareStatusVal.status) + (wiredScreenShareStatusVal.i18n_msg_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, wiredScreenShareStatusVal.i18n_msg_key) : 0) + wiredScreenShareStatusVal.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, WiredScreenShareStatusVal wiredScreenShareStatusVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, wiredScreenShareStatusVal}, this, mossRedirect, false, 23359, new Class[]{ProtoWriter.class, WiredScreenShareStatusVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, wiredScreenShareStatusVal}, this, mossRedirect, false, 23359, new Class[]{ProtoWriter.class, WiredScreenShareStatusVal.class}, Void.TYPE);
                return;
            }
            // Written even when it is START (0), so every encoded message carries tag 1.
            WiredScreenShareStatus.ADAPTER.encodeWithTag(protoWriter, 1, wiredScreenShareStatusVal.status);
            if (wiredScreenShareStatusVal.i18n_msg_key != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, wiredScreenShareStatusVal.i18n_msg_key);
            }
            protoWriter.writeBytes(wiredScreenShareStatusVal.unknownFields());
        }

        public WiredScreenShareStatusVal decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, mossRedirect, false, 23360, new Class[]{ProtoReader.class}, WiredScreenShareStatusVal.class)) {
                return (WiredScreenShareStatusVal) MossProxy.aD(new Object[]{protoReader}, this, mossRedirect, false, 23360, new Class[]{ProtoReader.class}, WiredScreenShareStatusVal.class);
            }
            WiredScreenShareStatusVal.Builder builder = new WiredScreenShareStatusVal.Builder();
            // These presets mean a payload with neither tag still builds (START with key ""),
            // instead of making buildStatusVal throw.
            builder.setStatus(WiredScreenShareStatus.START);
            builder.setI18nMsgKey("");
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            try {
                                builder.setStatus(WiredScreenShareStatus.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 2:
                            // A repeated tag 2 overwrites the key, so the last one wins.
                            builder.setI18nMsgKey(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        default:
                            // For any other tag, peekFieldEncoding picks the raw adapter that can
                            // read its value, and the value is stored so encode can write it out
                            // again.
                            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(token);
                    return builder.buildStatusVal();
                }
            }
        }

        public WiredScreenShareStatusVal redact(WiredScreenShareStatusVal wiredScreenShareStatusVal) {
            if (MossProxy.iS(new Object[]{wiredScreenShareStatusVal}, this, mossRedirect, false, 23361, new Class[]{WiredScreenShareStatusVal.class}, WiredScreenShareStatusVal.class)) {
                return (WiredScreenShareStatusVal) MossProxy.aD(new Object[]{wiredScreenShareStatusVal}, this, mossRedirect, false, 23361, new Class[]{WiredScreenShareStatusVal.class}, WiredScreenShareStatusVal.class);
            }
            // Only the unknown fields are dropped; status and the key are kept as they are, and
            // the message passed in is left unchanged because the changes are made on a copy in a
            // builder.
            WiredScreenShareStatusVal.Builder newBuilder_2 = wiredScreenShareStatusVal.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildStatusVal();
        }
    }

    /**
     * Mutable holder whose fields decode and newBuilder_2 assign directly; status stays null until
     * set.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossRedirect;
        public String i18nMsgKey;
        public WiredScreenShareStatus status;

        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 23357, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 23357, new Class[0], Message.class);
            }
            return buildStatusVal();
        }

        // Lets patch code reach super.buildUnknownFields() by the hash of the method name.
        private Object proxySupere935(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        public WiredScreenShareStatusVal.Builder setStatus(WiredScreenShareStatus wiredScreenShareStatus) {
            this.status = wiredScreenShareStatus;
            return this;
        }

        public WiredScreenShareStatusVal.Builder setI18nMsgKey(String str) {
            this.i18nMsgKey = str;
            return this;
        }

        /**
         * The single check for the required field: a fresh Builder with no setStatus call makes
         * this throw the exception built by Internal.missingRequiredFields, while a null
         * i18nMsgKey is allowed.
         */
        public WiredScreenShareStatusVal buildStatusVal() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 23356, new Class[0], WiredScreenShareStatusVal.class)) {
                return (WiredScreenShareStatusVal) MossProxy.aD(new Object[0], this, mossRedirect, false, 23356, new Class[0], WiredScreenShareStatusVal.class);
            }
            if (this.status != null) {
                // super.buildUnknownFields() supplies the bytes gathered through
                // addUnknownField(s), including any unknown status numbers kept by decode.
                return new WiredScreenShareStatusVal(this.status, this.i18nMsgKey, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.status, "status");
        }
    }
}
