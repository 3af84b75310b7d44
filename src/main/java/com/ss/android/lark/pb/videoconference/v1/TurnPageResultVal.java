/*
 * Holds the two required flags of a page-turn result, whether a next page and a previous page can
 * be reached, as an immutable Wire protobuf message. Messages come either from
 * Builder.buildMessage, which rejects a null flag, or from
 * ProtoAdapter_TurnPageResultVal.decodeMessage. That method reads tags 1 and 2 into a Builder and
 * keeps every other tag as unknown fields. The adapter writes the flags back in tag order,
 * followed by those unknown bytes, and redact drops the unknown bytes. Each overridable method
 * first asks MossProxy.iS whether to hand the call to MossProxy.aD under its own fixed method id,
 * and runs its local body only otherwise.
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

/**
 * 翻页返回
 */
public final class TurnPageResultVal extends Message {
    /**
     * Shared by every MossProxy.iS and MossProxy.aD call in the message methods; the Builder and
     * the adapter each declare their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Passed to the Message constructor by each instance, and the adapter that all encoding,
     * decoding, sizing and redaction route through.
     */
    public static final ProtoAdapter<TurnPageResultVal> ADAPTER = new ProtoAdapter_TurnPageResultVal();

    private static final long serialVersionUID = 0L;

    /**
     * Same value that decodeMessage seeds into the builder, so a payload without tag 1 decodes to
     * false.
     */
    public static final Boolean DEFAULT_CAN_TURN_NEXT = false;

    /**
     * Same value seeded for tag 2 before decoding.
     */
    public static final Boolean DEFAULT_CAN_TURN_PREVIOUS = false;

    /**
     * 是否可以向后翻页
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    public final Boolean can_turn_next;

    /**
     * 是否可以向前翻页
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    public final Boolean can_turn_previous;

    /**
     * Gives callers that hold only the Message type the typed builder from newBuilder_2.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22480, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22480, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Starts with no unknown fields; unlike Builder.buildMessage, this does not reject null flags.
     */
    public TurnPageResultVal(Boolean bool, Boolean bool2) {
        this(bool, bool2, ByteString.EMPTY);
    }

    public TurnPageResultVal(Boolean bool, Boolean bool2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.can_turn_next = bool;
        this.can_turn_previous = bool2;
    }

    /**
     * Copies both flags and the unknown-field bytes, so building the result unchanged yields an
     * equal message; redact relies on this copy before it clears the unknown fields.
     */
    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22476, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22476, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.canTurnNext = this.can_turn_next;
        builder.canTurnPrevious = this.can_turn_previous;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when the unknown-field bytes and both flags match; the class is final, so
     * instanceof here is an exact type check.
     */
    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22477, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22477, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        }
        if (!(obj instanceof TurnPageResultVal)) {
            return false;
        }
        TurnPageResultVal turnPageResultVal = (TurnPageResultVal) obj;
        return !unknownFields().equals(turnPageResultVal.unknownFields()) || !this.can_turn_next.equals(turnPageResultVal.can_turn_next) || !this.can_turn_previous.equals(turnPageResultVal.can_turn_previous) ? false : true;
    }

    /**
     * Caches the result in the inherited hashCode field; a computed value of 0 looks uncached and
     * is recomputed on every call. For an unknown-field hash of 1 with flags true and false, the
     * result is (1*37 + 1231)*37 + 1237 = 48153.
     */
    @Override // com.squareup.wire.Message
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22478, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22478, new Class[0], Integer.TYPE)).intValue();
        }
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (((unknownFields().hashCode() * 37) + this.can_turn_next.hashCode()) * 37) + this.can_turn_previous.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * Each field is appended with a leading ", ", and the first two characters are then replaced
     * by the class prefix, so flags true and false print as TurnPageResultVal{can_turn_next=true,
     * can_turn_previous=false}.
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22479, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22479, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", can_turn_next=");
        sb.append(this.can_turn_next);
        sb.append(", can_turn_previous=");
        sb.append(this.can_turn_previous);
        StringBuilder replace = sb.replace(0, 2, "TurnPageResultVal{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable holder whose setters return this for chaining; both flags start null and must be set
     * before buildMessage succeeds.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public Boolean canTurnNext;
        public Boolean canTurnPrevious;

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22482, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22482, new Class[0], Message.class);
            }
            return buildMessage();
        }

        public Builder setCanTurnNext(Boolean bool) {
            this.canTurnNext = bool;
            return this;
        }

        public Builder setCanTurnPrevious(Boolean bool) {
            this.canTurnPrevious = bool;
            return this;
        }

        /**
         * Requires both flags to be non-null and otherwise throws the exception from
         * Internal.missingRequiredFields, which names each missing field; the unknown fields the
         * builder has collected become the message's extra bytes.
         */
        public TurnPageResultVal buildMessage() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22481, new Class[0], TurnPageResultVal.class)) {
                return (TurnPageResultVal) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22481, new Class[0], TurnPageResultVal.class);
            }
            Boolean bool = this.canTurnNext;
            if (bool == null || this.canTurnPrevious == null) {
                throw Internal.missingRequiredFields(bool, "can_turn_next", this.canTurnPrevious, "can_turn_previous");
            }
            return new TurnPageResultVal(this.canTurnNext, this.canTurnPrevious, super.buildUnknownFields());
        }

        /**
         * Returns super.buildUnknownFields() only when the string's hash equals the fixed constant
         * checked here, and null for any other string; the array argument is not used.
         */
        private Object proxySuperBuildUnknownFields(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * The Object-typed overrides cast their argument to TurnPageResultVal and delegate to the
     * typed methods below, so passing any other type fails with ClassCastException.
     */
    public static final class ProtoAdapter_TurnPageResultVal extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22487, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22487, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22488, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 22488, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (TurnPageResultVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22489, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22489, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((TurnPageResultVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 22490, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 22490, new Class[]{Object.class}, Object.class);
            }
            return redact((TurnPageResultVal) obj);
        }

        /**
         * LENGTH_DELIMITED is the wire encoding used when this message is nested as a field of
         * another message.
         */
        ProtoAdapter_TurnPageResultVal() {
            super(FieldEncoding.LENGTH_DELIMITED, TurnPageResultVal.class);
        }

        /**
         * Adds the tagged size of each flag to the raw unknown-field byte count, matching what
         * encode writes. Each flag costs one key byte plus one value byte, so two flags and no
         * unknown fields give 4.
         */
        public int encodedSize(TurnPageResultVal turnPageResultVal) {
            if (MossProxy.iS(new Object[]{turnPageResultVal}, this, changeQuickRedirect, false, 22483, new Class[]{TurnPageResultVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{turnPageResultVal}, this, changeQuickRedirect, false, 22483, new Class[]{TurnPageResultVal.class}, Integer.TYPE)).intValue();
            }
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, turnPageResultVal.can_turn_next) + ProtoAdapter.BOOL.encodedSizeWithTag(2, turnPageResultVal.can_turn_previous) + turnPageResultVal.unknownFields().size();
        }

        /**
         * Writes tag 1, then tag 2, then the stored unknown bytes unchanged, so fields kept from
         * unknown tags survive a decode followed by a re-encode.
         */
        public void encode(ProtoWriter protoWriter, TurnPageResultVal turnPageResultVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, turnPageResultVal}, this, changeQuickRedirect, false, 22484, new Class[]{ProtoWriter.class, TurnPageResultVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, turnPageResultVal}, this, changeQuickRedirect, false, 22484, new Class[]{ProtoWriter.class, TurnPageResultVal.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, turnPageResultVal.can_turn_next);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, turnPageResultVal.can_turn_previous);
            protoWriter.writeBytes(turnPageResultVal.unknownFields());
        }

        public TurnPageResultVal decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 22485, new Class[]{ProtoReader.class}, TurnPageResultVal.class)) {
                return (TurnPageResultVal) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 22485, new Class[]{ProtoReader.class}, TurnPageResultVal.class);
            }
            // Both flags are seeded with false before reading, so a payload missing either tag
            // still passes the null check in buildMessage; when a tag repeats, the last value read
            // wins.
            Builder builder = new Builder();
            builder.setCanTurnNext(false);
            builder.setCanTurnPrevious(false);
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    // The value taken from beginMessage() before the loop is handed back to
                    // endMessage(token) before building. A tag of -1 from nextTag() is the only way
                    // out of this loop.
                    protoReader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    if (tag != 2) {
                        // Any tag other than 1 or 2 is read with the raw adapter for its wire type
                        // and kept on the builder, so it is carried into the message's unknown
                        // fields.
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setCanTurnPrevious(ProtoAdapter.BOOL.decode(protoReader));
                    }
                } else {
                    builder.setCanTurnNext(ProtoAdapter.BOOL.decode(protoReader));
                }
            }
        }

        /**
         * Keeps both flags and drops only the unknown fields.
         */
        public TurnPageResultVal redact(TurnPageResultVal turnPageResultVal) {
            if (MossProxy.iS(new Object[]{turnPageResultVal}, this, changeQuickRedirect, false, 22486, new Class[]{TurnPageResultVal.class}, TurnPageResultVal.class)) {
                return (TurnPageResultVal) MossProxy.aD(new Object[]{turnPageResultVal}, this, changeQuickRedirect, false, 22486, new Class[]{TurnPageResultVal.class}, TurnPageResultVal.class);
            }
            Builder newBuilder_2 = turnPageResultVal.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildMessage();
        }
    }
}
