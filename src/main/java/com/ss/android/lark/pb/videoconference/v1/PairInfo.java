/*
 * Models an immutable protobuf message with three required fields: an action (pair, unpair or
 * unknown), a controller id string and a controller type, plus any unknown fields carried in from
 * the wire. The nested adapter writes and reads tags 1 to 3 in order, fills in defaults before
 * decoding so absent fields don't fail the build, and keeps unrecognized enum numbers and tags as
 * unknown fields. The Builder links decoded or copied values back to a message: decodeInfo and
 * newPairInfoBuilder fill it, and buildPairInfo checks that all three fields are set. Nearly every
 * method first calls MossProxy.iS with its own numeric id, and when that returns true it returns
 * MossProxy.aD's result and skips its own body.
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

public final class PairInfo extends Message {

    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in PairInfo's own methods; the nested
     * types each declare their own field of this name.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<PairInfo> ADAPTER = new ProtoAdapter_PairInfo();
    private static final long serialVersionUID = 0L;
    /**
     * Default values, one per field; decodeInfo sets a builder to these before reading, so a
     * message lacking a tag still decodes with the default.
     */
    public static final Action DEFAULT_ACTION = Action.UNKOWN;

    public static final String DEFAULT_CONTROLLER_ID = "";

    public static final ControllerType DEFAULT_CONTROLLER_TYPE = ControllerType.UNKNOWN;

    @WireField(
            tag = 1,
            adapter = "com.ss.android.lark.pb.videoconference.v1.PairInfo$Action#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final Action action;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String controller_id;

    @WireField(
            tag = 3,
            adapter = "com.ss.android.lark.pb.videoconference.v1.PairInfo$ControllerType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final ControllerType controller_type;

    /**
     * Builds a message with no unknown fields, so equals and hashCode compare only the three
     * declared fields plus an empty byte string.
     */
    public PairInfo(Action action, String controller_id, ControllerType controller_type) {
        this(action, controller_id, controller_type, ByteString.EMPTY);
    }

    /**
     * The values are stored as given, without null checks; messages built through
     * Builder.buildPairInfo always have all three set.
     */
    public PairInfo(Action action, String controller_id, ControllerType controller_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.action = action;
        this.controller_id = controller_id;
        this.controller_type = controller_type;
    }

    @Override
    public Message.Builder newBuilder() {
        // The redirect check uses id 18738; if it is not taken, the call goes to
        // newPairInfoBuilder, which copies this message's state.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18738, new Class[0], Message.Builder.class)) {
            return ((Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18738, new Class[0], Message.Builder.class));
        }
        return newPairInfoBuilder();
    }

    /**
     * Handles binary encoding for PairInfo; each public override checks for a redirect and then
     * hands off to a typed method (decodeInfo, encodeInfo, sizeOf, redactInfo).
     */
    public static final class ProtoAdapter_PairInfo extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 18749, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 18749, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeInfo(reader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18750, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18750, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encodeInfo(protoWriter, (PairInfo) obj);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18751, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18751, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((PairInfo) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18752, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18752, new Class[]{Object.class}, Object.class);
            }
            return redactInfo((PairInfo) obj);
        }

        ProtoAdapter_PairInfo() {
            // LENGTH_DELIMITED is the wire type used when a PairInfo is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, PairInfo.class);
        }

        public int sizeOf(PairInfo pairInfo) {
            if (MossProxy.iS(new Object[]{pairInfo}, this, changeQuickRedirect, false, 18745, new Class[]{PairInfo.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{pairInfo}, this, changeQuickRedirect, false, 18745, new Class[]{PairInfo.class}, Integer.TYPE)).intValue();
            }
            // This must stay in step with encodeInfo: the total is each field's tagged size in the
            // same order, plus the raw length of the preserved unknown fields, so a length prefix
            // matches the bytes written.
            return Action.ADAPTER.encodedSizeWithTag(1, pairInfo.action) + ProtoAdapter.STRING.encodedSizeWithTag(2, pairInfo.controller_id) + ControllerType.ADAPTER.encodedSizeWithTag(3, pairInfo.controller_type) + pairInfo.unknownFields().size();
        }

        public void encodeInfo(ProtoWriter protoWriter, PairInfo pairInfo) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, pairInfo}, this, changeQuickRedirect, false, 18746, new Class[]{ProtoWriter.class, PairInfo.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, pairInfo}, this, changeQuickRedirect, false, 18746, new Class[]{ProtoWriter.class, PairInfo.class}, Void.TYPE);
                return;
            }
            // Fields go out in tag order 1, 2, 3, and the unknown-field bytes are appended last,
            // so fields this version can't read still round-trip to other readers.
            Action.ADAPTER.encodeWithTag(protoWriter, 1, pairInfo.action);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, pairInfo.controller_id);
            ControllerType.ADAPTER.encodeWithTag(protoWriter, 3, pairInfo.controller_type);
            protoWriter.writeBytes(pairInfo.unknownFields());
        }

        public PairInfo decodeInfo(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18747, new Class[]{ProtoReader.class}, PairInfo.class)) {
                return (PairInfo) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18747, new Class[]{ProtoReader.class}, PairInfo.class);
            }
            // Filling in all three defaults first means buildPairInfo at the end never hits its
            // missing-field error, even for an empty message.
            Builder builder = new Builder();
            builder.setAction(Action.UNKOWN);
            builder.setControllerId(PairInfo.DEFAULT_CONTROLLER_ID);
            builder.setControllerType(ControllerType.UNKNOWN);
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // the end, which ProtoReader signals with -1.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            try {
                                // An enum number with no constant, say action 7, raises
                                // EnumConstantNotFoundException; the raw 7 is then kept as an
                                // unknown varint under tag 1, and action stays UNKOWN.
                                builder.setAction(Action.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 2:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // of a field wins.
                            builder.setControllerId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 3:
                            try {
                                builder.setControllerType(ControllerType.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e2.value);
                                break;
                            }
                        default:
                            // Any tag other than 1 to 3 is read with the raw adapter for its wire
                            // encoding and stored unchanged, so it is written back out by
                            // encodeInfo.
                            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(token);
                    return builder.buildPairInfo();
                }
            }
        }

        public PairInfo redactInfo(PairInfo pairInfo) {
            if (MossProxy.iS(new Object[]{pairInfo}, this, changeQuickRedirect, false, 18748, new Class[]{PairInfo.class}, PairInfo.class)) {
                return (PairInfo) MossProxy.aD(new Object[]{pairInfo}, this, changeQuickRedirect, false, 18748, new Class[]{PairInfo.class}, PairInfo.class);
            }
            // Redaction only drops unknown fields here; none of the three declared fields is
            // cleared, so action, controller id and controller type come through unchanged.
            Builder pairInfoBuilder = pairInfo.newPairInfoBuilder();
            pairInfoBuilder.clearUnknownFields();
            return pairInfoBuilder.buildPairInfo();
        }
    }

    public Builder newPairInfoBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18734, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18734, new Class[0], Builder.class);
        }
        // Copying the unknown fields as well lets buildPairInfo on the unchanged builder produce a
        // message equal to this one.
        Builder builder = new Builder();
        builder.action = this.action;
        builder.controller_id = this.controller_id;
        builder.controller_type = this.controller_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Wire numbers for the action field; 0 is the default used when the tag is absent or holds an
     * unknown number.
     */
    public enum Action implements WireEnum {
        UNKOWN(0),
        PAIR(1),
        UNPAIR(2);
        public static IMoss changeQuickRedirect;

        public static final ProtoAdapter<Action> ADAPTER = ProtoAdapter.newEnumAdapter(Action.class);
        private final int value;

        private Action(int i) {
            this.value = i;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }

        /**
         * Maps 0, 1 and 2 to their constants; any other number, such as 3 or -1, gives null rather
         * than an exception.
         */
        public static Action fromValue(int i) {
            if (i == 0) {
                return UNKOWN;
            }
            if (i == 1) {
                return PAIR;
            }
            if (i != 2) {
                return null;
            }
            return UNPAIR;
        }
    }

    /**
     * Wire numbers for the controller type; 0 (UNKNOWN) is the decode default.
     */
    public enum ControllerType implements WireEnum {
        UNKNOWN(0),
        IPAD(1);
        public static IMoss changeQuickRedirect;

        public static final ProtoAdapter<ControllerType> ADAPTER = ProtoAdapter.newEnumAdapter(ControllerType.class);
        private final int value;

        private ControllerType(int i) {
            this.value = i;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }

        /**
         * Only 0 and 1 map to constants; every other number returns null.
         */
        public static ControllerType fromValue(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i != 1) {
                return null;
            }
            return IPAD;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18735, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18735, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PairInfo)) {
                return false;
            }
            PairInfo pairInfo = (PairInfo) obj;
            // Unknown fields count toward equality, so two messages with the same three fields but
            // different preserved unknown bytes are unequal.
            if (!unknownFields().equals(pairInfo.unknownFields()) || !this.action.equals(pairInfo.action) || !this.controller_id.equals(pairInfo.controller_id) || !this.controller_type.equals(pairInfo.controller_type)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18736, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18736, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose computed hash is 0 is therefore recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Combines the parts by multiplying by 37 at each step: ((unknown*37 + action)*37 +
        // controller_id)*37 + controller_type, in the same order equals checks them.
        int hashCode = (((((unknownFields().hashCode() * 37) + this.action.hashCode()) * 37) + this.controller_id.hashCode()) * 37) + this.controller_type.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18737, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18737, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", controller_id=");
        sb.append(this.controller_id);
        sb.append(", controller_type=");
        sb.append(this.controller_type);
        // Each field is appended with a leading ", ", and the first two characters are then
        // swapped for the prefix, giving for example PairInfo{action=PAIR, controller_id=abc,
        // controller_type=IPAD}.
        StringBuilder replace = sb.replace(0, 2, "PairInfo{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * A mutable holder whose public fields may be set directly or through the chaining setters;
     * nothing is checked until buildPairInfo runs.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public Action action;
        public String controller_id;
        public ControllerType controller_type;

        public PairInfo buildPairInfo() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18741, new Class[0], PairInfo.class)) {
                return (PairInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18741, new Class[0], PairInfo.class);
            }
            // All three required fields must be non-null; unknown fields collected through
            // addUnknownField or addUnknownFields are attached through buildUnknownFields.
            Action action2 = this.action;
            if (action2 != null) {
                String str = this.controller_id;
                if (str != null) {
                    ControllerType controllerType = this.controller_type;
                    if (controllerType != null) {
                        return new PairInfo(action2, str, controllerType, super.buildUnknownFields());
                    }
                }
            }
            // The field values are paired with their names so the error thrown can report which
            // required fields were left null.
            throw Internal.missingRequiredFields(new Object[]{this.action, "action", this.controller_id, "controller_id", this.controller_type, "controller_type"});
        }

        /**
         * Each setter returns the same builder so calls can be chained, as decodeInfo does with
         * its defaults; passing null is accepted here and only fails later in buildPairInfo.
         */
        public Builder setAction(Action action2) {
            this.action = action2;
            return this;
        }

        public Builder setControllerId(String str) {
            this.controller_id = str;
            return this;
        }

        public Builder setControllerType(ControllerType controllerType) {
            this.controller_type = controllerType;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            // The generic build entry point, used through the Message.Builder type, checks its own
            // redirect id and then gives the same result as buildPairInfo.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18742, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18742, new Class[0], Message.class);
            }
            return buildPairInfo();
        }

        // Forwards a super call, picked by the hash of its name.
        private Object proxySuperd514(String str, Object[] objArr) {
            // A name whose hash doesn't match gets null instead of an exception; a match returns
            // the builder's collected unknown fields.
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
