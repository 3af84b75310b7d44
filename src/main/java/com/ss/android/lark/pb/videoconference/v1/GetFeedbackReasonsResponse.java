/*
 * Defines an immutable protobuf message on the Wire library: a required 32-bit count at tag 1 and
 * two repeated lists of nested Item messages at tags 2 and 3, each Item holding two required
 * strings. Values are made either through a Builder, whose build step checks required fields
 * before calling the constructor, or through the static ProtoAdapter, whose decode loop fills a
 * Builder tag by tag. The adapter's encode and encodedSize write the same tags back out, followed
 * by any unknown fields kept from decoding. Most methods first ask MossProxy.iS whether to return
 * MossProxy.aD's result instead, and run their own body only when that check is false.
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

public final class GetFeedbackReasonsResponse extends Message {
    /**
     * Shared codec used by Message for serialization and by the encode, decode and redact paths
     * below; Item.ADAPTER handles the nested list elements.
     */
    public static final ProtoAdapter<GetFeedbackReasonsResponse> ADAPTER = new ProtoAdapter_GetFeedbackReasonsResponse();
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in this class; while it is null the shown
     * bodies are what run, as far as this code shows.
     */
    public static IMoss changeQuickRedirect = null;

    private static final long serialVersionUID = 0;
    /**
     * Value the adapter's decode presets before reading, so a payload without tag 1 still yields a
     * message with this count.
     */
    public static final Integer DEFAULT_DISMISS_COUNTDOWNS = 0;
    /**
     * Required at the protobuf level, but only the builder enforces non-null; the public
     * constructors accept whatever is passed.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer dismiss_countdowns;
    /**
     * Repeated message field: each element is written as its own tag-2 record, so the wire order
     * of these records is the list order.
     */
    @WireField(
            tag = 2,
            adapter = "com.ss.android.lark.pb.videoconference.v1.GetFeedbackReasonsResponse$Item#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Item> av_items;
    /**
     * Same element type and encoding as av_items but under tag 3, so the two lists stay separate
     * on the wire.
     */
    @WireField(
            tag = 3,
            adapter = "com.ss.android.lark.pb.videoconference.v1.GetFeedbackReasonsResponse$Item#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Item> share_content_items;

    /**
     * Convenience form for messages built in code, with no unknown fields to carry.
     */
    public GetFeedbackReasonsResponse(Integer dismiss_countdowns, List<Item> av_items, List<Item> share_content_items) {
        this(dismiss_countdowns, av_items, share_content_items, ByteString.EMPTY);
    }

    /**
     * Callers must pass a non-null dismiss_countdowns, because equals, hashCode and encoding all
     * dereference it. Wire's immutableCopyOf stores unmodifiable copies, so later edits to the
     * caller's lists never show up in this message.
     */
    public GetFeedbackReasonsResponse(Integer dismiss_countdowns, List<Item> av_items, List<Item> share_content_items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.dismiss_countdowns = dismiss_countdowns;
        this.av_items = Internal.immutableCopyOf("av_items", av_items);
        this.share_content_items = Internal.immutableCopyOf("share_content_items", share_content_items);
    }

    /**
     * Returns a builder primed with this message's values so a changed copy can be built; the
     * original message is left as it is.
     */
    public GetFeedbackReasonsResponse.Builder newResponseBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16630, new Class[]{}, GetFeedbackReasonsResponse.Builder.class)) {
            return (GetFeedbackReasonsResponse.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16630, new Class[]{}, GetFeedbackReasonsResponse.Builder.class);
        } else {
            GetFeedbackReasonsResponse.Builder builder = new GetFeedbackReasonsResponse.Builder();
            builder.dismissCountdowns = this.dismiss_countdowns;
            // Internal.copyOf gives mutable copies of the immutable lists, so adding to or
            // removing from the builder's lists never touches this message.
            builder.avItems = Internal.copyOf("av_items", this.av_items);
            builder.shareContentItems = Internal.copyOf("share_content_items", this.share_content_items);
            // Carries forward fields that were decoded but not recognised, so building from this
            // builder re-encodes them unchanged.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    /**
     * Two messages are equal only if their unknown bytes, count and both lists all match; lists
     * compare element by element in order, using Item.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16631, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16631, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof GetFeedbackReasonsResponse)) {
            return false;
        } else {
            GetFeedbackReasonsResponse o = (GetFeedbackReasonsResponse)other;
            // Unknown fields are compared first, so two messages with identical known fields but
            // different unrecognised bytes are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.dismiss_countdowns.equals(o.dismiss_countdowns) ? false : (!this.av_items.equals(o.av_items) ? false : this.share_content_items.equals(o.share_content_items)));
        }
    }

    /**
     * Hash is computed once and cached in Message's hashCode field, which the message being
     * immutable makes valid.
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16632, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16632, new Class[0], Integer.TYPE);
        } else {
            int result = this.hashCode;
            // Zero marks "not yet computed"; a hash that truly comes out as 0 is simply recomputed
            // on every call, giving the same answer.
            if (result == 0) {
                // Folds fields in with factor 37: with unknown hash u, count c and list hashes a
                // and s, the result is ((u*37 + c)*37 + a)*37 + s, using int overflow wraparound.
                result = ((this.unknownFields().hashCode() * 37 + this.dismiss_countdowns.hashCode()) * 37 + this.av_items.hashCode()) * 37 + this.share_content_items.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    /**
     * Each part is appended with a leading ", " and the first two characters are later swapped for
     * the class prefix; empty lists are left out.
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16633, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16633, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // Always appended, which guarantees the buffer has at least two characters for the
            // replace below.
            builder.append(", dismiss_countdowns=");
            builder.append(this.dismiss_countdowns);
            if (!this.av_items.isEmpty()) {
                builder.append(", av_items=");
                builder.append(this.av_items);
            }

            if (!this.share_content_items.isEmpty()) {
                builder.append(", share_content_items=");
                builder.append(this.share_content_items);
            }

            // Example: count 5 and both lists empty gives ", dismiss_countdowns=5", which becomes
            // "GetFeedbackReasonsResponse{dismiss_countdowns=5}".
            return builder.replace(0, 2, "GetFeedbackReasonsResponse{").append('}').toString();
        }
    }

    /**
     * Satisfies Message's untyped builder contract by returning the same typed builder as
     * newResponseBuilder.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16634, new Class[0], Message.Builder.class)) {
            return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16634, new Class[0], Message.Builder.class);
        } else {
            return this.newResponseBuilder();
        }
    }

    /**
     * Reads and writes the outer message; LENGTH_DELIMITED is the encoding used when this message
     * is embedded in another one.
     */
    public static final class ProtoAdapter_GetFeedbackReasonsResponse extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_GetFeedbackReasonsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFeedbackReasonsResponse.class);
        }

        /**
         * Untyped entry point used through ProtoAdapter; it forwards to decodeResponse.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 16658, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 16658, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeResponse(reader);
            }
        }

        /**
         * Casts and forwards to the typed encode overload; a value of any other type fails with
         * ClassCastException.
         */
        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 16659, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 16659, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encode(writer, (GetFeedbackReasonsResponse) value);
            }
        }

        /**
         * Casts and forwards to the typed encodedSize; it must agree byte for byte with what
         * encode writes, since Wire sizes buffers and length prefixes from it.
         */
        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16660, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16660, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.encodedSize((GetFeedbackReasonsResponse) value);
            }
        }

        /**
         * Casts and forwards to the typed redact below.
         */
        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16661, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16661, new Class[]{Object.class}, Object.class);
            } else {
                return this.redact((GetFeedbackReasonsResponse) value);
            }
        }

        /**
         * Sums tag-plus-value sizes in the same order encode writes them. Example: count 5 with
         * empty lists and no unknown fields takes 1 tag byte plus 1 varint byte, so 2 bytes; a
         * negative int32 takes a 10-byte varint under protobuf rules.
         */
        public int encodedSize(GetFeedbackReasonsResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16654, new Class[]{GetFeedbackReasonsResponse.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16654, new Class[]{GetFeedbackReasonsResponse.class}, Integer.TYPE);
            } else {
                // Each list contributes one tag, one length prefix and the element body per Item;
                // empty lists add 0 bytes.
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.dismiss_countdowns) + GetFeedbackReasonsResponse.Item.ADAPTER.asRepeated().encodedSizeWithTag(2, value.av_items) + GetFeedbackReasonsResponse.Item.ADAPTER.asRepeated().encodedSizeWithTag(3, value.share_content_items) + value.unknownFields().size();
            }
        }

        /**
         * Writes tag 1, then every tag-2 and tag-3 element, then the raw unknown bytes exactly as
         * they were kept.
         */
        public void encode(ProtoWriter writer, GetFeedbackReasonsResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 16655, new Class[]{ProtoWriter.class, GetFeedbackReasonsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 16655, new Class[]{ProtoWriter.class, GetFeedbackReasonsResponse.class}, Void.TYPE);
            } else {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.dismiss_countdowns);
                GetFeedbackReasonsResponse.Item.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.av_items);
                GetFeedbackReasonsResponse.Item.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.share_content_items);
                // Unknown fields are appended last, so a decode-then-encode round trip keeps
                // unrecognised tags, though they may move after the known ones.
                writer.writeBytes(value.unknownFields());
            }
        }

        /**
         * Reads tags until the end of the current message and fills a fresh builder; the builder's
         * required-field check then runs in buildResponse.
         */
        public GetFeedbackReasonsResponse decodeResponse(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 16656, new Class[]{ProtoReader.class}, GetFeedbackReasonsResponse.class)) {
                return (GetFeedbackReasonsResponse) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 16656, new Class[]{ProtoReader.class}, GetFeedbackReasonsResponse.class);
            } else {
                GetFeedbackReasonsResponse.Builder builder = new GetFeedbackReasonsResponse.Builder();
                // Presetting 0 keeps buildResponse from throwing when tag 1 is absent; if tag 1
                // appears more than once, the last value read wins.
                builder.setDismissCountdowns(0);

                // The token pairs with endMessage below and bounds reading to this message, which
                // matters when it is nested inside a larger payload.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once the message's bytes are used up, which is the only
                    // way the loop ends normally.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }

                    switch(tag) {
                        case 1:
                            builder.setDismissCountdowns(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            // Each tag-2 record decodes one Item and appends it, so repeated
                            // records keep their wire order.
                            builder.avItems.add(GetFeedbackReasonsResponse.Item.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.shareContentItems.add(GetFeedbackReasonsResponse.Item.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with the raw adapter for their wire type
                            // and stored, rather than skipped, so encode can write them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Produces a copy for logging: no field here is marked redacted, so values stay and only
         * the Items are redacted in turn and the unknown fields dropped.
         */
        public GetFeedbackReasonsResponse redact(GetFeedbackReasonsResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16657, new Class[]{GetFeedbackReasonsResponse.class}, GetFeedbackReasonsResponse.class)) {
                return (GetFeedbackReasonsResponse) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16657, new Class[]{GetFeedbackReasonsResponse.class}, GetFeedbackReasonsResponse.class);
            } else {
                GetFeedbackReasonsResponse.Builder builder = value.newResponseBuilder();
                // Replaces each element of the builder's mutable list copy with Item.ADAPTER's
                // redacted version; the source message's lists are not changed.
                Internal.redactElements(builder.avItems, GetFeedbackReasonsResponse.Item.ADAPTER);
                Internal.redactElements(builder.shareContentItems, GetFeedbackReasonsResponse.Item.ADAPTER);
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }

    /**
     * Nested message for one list entry, holding two required strings at tags 1 and 2; it follows
     * the same builder, adapter and MossProxy pattern as the outer class.
     */
    public static final class Item extends Message {
        /**
         * Codec referenced by the outer adapter for every element of av_items and
         * share_content_items.
         */
        public static final ProtoAdapter<GetFeedbackReasonsResponse.Item> ADAPTER = new GetFeedbackReasonsResponse.Item.ProtoAdapter_Item();
        /**
         * Passed to this class's own MossProxy checks, separate from the outer class's field of
         * the same name.
         */
        public static IMoss changeQuickRedirect = null;

        private static final long serialVersionUID = 0;
        /**
         * Default for key, applied by decodeItem before it reads any tags.
         */
        public static final String DEFAULT_KEY = "";
        /**
         * Default for template, applied by decodeItem before it reads any tags.
         */
        public static final String DEFAULT_TEMPLATE = "";
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.REQUIRED
        )
        public final String key;
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.REQUIRED
        )
        public final String template;

        public Item(String key, String template) {
            this(key, template, ByteString.EMPTY);
        }

        /**
         * Callers must pass non-null key and template, because equals and hashCode dereference
         * both and only buildItem checks for null.
         */
        public Item(String key, String template, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.key = key;
            this.template = template;
        }

        /**
         * Returns a builder holding this Item's values and unknown fields, so a changed copy can
         * be built without touching this one.
         */
        public GetFeedbackReasonsResponse.Item.Builder newItemBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16639, new Class[]{}, GetFeedbackReasonsResponse.Item.Builder.class)) {
                return (GetFeedbackReasonsResponse.Item.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16639, new Class[]{}, GetFeedbackReasonsResponse.Item.Builder.class);
            } else {
                GetFeedbackReasonsResponse.Item.Builder builder = new GetFeedbackReasonsResponse.Item.Builder();
                builder.key = this.key;
                builder.template = this.template;
                builder.addUnknownFields(this.unknownFields());
                return builder;
            }
        }

        /**
         * Equal only when unknown bytes, key and template all match.
         */
        @Override
        public boolean equals(Object other) {
            if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 16640, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 16640, new Class[]{Object.class}, Boolean.TYPE);
            } else if (other == this) {
                return true;
            } else if (!(other instanceof GetFeedbackReasonsResponse.Item)) {
                return false;
            } else {
                GetFeedbackReasonsResponse.Item o = (GetFeedbackReasonsResponse.Item)other;
                return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.key.equals(o.key) ? false : this.template.equals(o.template));
            }
        }

        /**
         * Cached hash in the same way as the outer message: computed once, with 0 meaning not yet
         * computed.
         */
        @Override
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16641, new Class[0], Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16641, new Class[0], Integer.TYPE);
            } else {
                int result = this.hashCode;
                if (result == 0) {
                    // Example shape: with unknown hash u, key hash k and template hash t, the
                    // result is (u*37 + k)*37 + t, wrapping on int overflow.
                    result = (this.unknownFields().hashCode() * 37 + this.key.hashCode()) * 37 + this.template.hashCode();
                    this.hashCode = result;
                }

                return result;
            }
        }

        /**
         * Both fields are always printed; for key "a" and template "b" the output is "Item{key=a,
         * template=b}".
         */
        @Override
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16642, new Class[0], String.class)) {
                return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16642, new Class[0], String.class);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(", key=");
                builder.append(this.key);
                builder.append(", template=");
                builder.append(this.template);
                return builder.replace(0, 2, "Item{").append('}').toString();
            }
        }

        /**
         * Untyped builder accessor required by Message; it returns newItemBuilder's result.
         */
        @Override
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 16643, new Class[0], Message.Builder.class)) {
                return (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 16643, new Class[0], Message.Builder.class);
            } else {
                return this.newItemBuilder();
            }
        }

        /**
         * Codec for a single Item; the outer adapter wraps it with asRepeated for the list fields.
         */
        public static final class ProtoAdapter_Item extends ProtoAdapter {
            public static IMoss quickRedirect;

            ProtoAdapter_Item() {
                super(FieldEncoding.LENGTH_DELIMITED, GetFeedbackReasonsResponse.Item.class);
            }

            /**
             * Untyped decode entry point; it forwards to decodeItem.
             */
            @Override
            public Object decode(ProtoReader reader) throws IOException {
                if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 16650, new Class[]{ProtoReader.class}, Object.class)) {
                    return (Object) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 16650, new Class[]{ProtoReader.class}, Object.class);
                } else {
                    return this.decodeItem(reader);
                }
            }

            /**
             * Casts and forwards to the typed encode; a value of any other type fails with
             * ClassCastException.
             */
            @Override
            public void encode(ProtoWriter writer, Object value) throws IOException {
                if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 16651, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 16651, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                } else {
                    this.encode(writer, (GetFeedbackReasonsResponse.Item) value);
                }
            }

            /**
             * Casts and forwards to the typed encodedSize, which must match the typed encode's
             * output.
             */
            @Override
            public int encodedSize(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16652, new Class[]{Object.class}, Integer.TYPE)) {
                    return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16652, new Class[]{Object.class}, Integer.TYPE);
                } else {
                    return this.encodedSize((GetFeedbackReasonsResponse.Item) value);
                }
            }

            /**
             * Casts and forwards to the typed redact.
             */
            @Override
            public Object redact(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16653, new Class[]{Object.class}, Object.class)) {
                    return (Object) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16653, new Class[]{Object.class}, Object.class);
                } else {
                    return this.redact((GetFeedbackReasonsResponse.Item) value);
                }
            }

            /**
             * Both strings are counted as tag byte, length varint and UTF-8 bytes, plus the kept
             * unknown bytes, in the same order encode writes them.
             */
            public int encodedSize(GetFeedbackReasonsResponse.Item value) {
                if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16646, new Class[]{GetFeedbackReasonsResponse.Item.class}, Integer.TYPE)) {
                    return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16646, new Class[]{GetFeedbackReasonsResponse.Item.class}, Integer.TYPE);
                } else {
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.template) + value.unknownFields().size();
                }
            }

            /**
             * Writes key at tag 1, template at tag 2, then the unknown fields kept from decoding.
             */
            public void encode(ProtoWriter writer, GetFeedbackReasonsResponse.Item value) throws IOException {
                if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 16647, new Class[]{ProtoWriter.class, GetFeedbackReasonsResponse.Item.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 16647, new Class[]{ProtoWriter.class, GetFeedbackReasonsResponse.Item.class}, Void.TYPE);
                } else {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.template);
                    writer.writeBytes(value.unknownFields());
                }
            }

            /**
             * Mirrors decodeResponse: presets defaults, reads tags until -1, keeps unrecognised
             * tags, then builds.
             */
            public GetFeedbackReasonsResponse.Item decodeItem(ProtoReader reader) throws IOException {
                if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 16648, new Class[]{ProtoReader.class}, GetFeedbackReasonsResponse.Item.class)) {
                    return (GetFeedbackReasonsResponse.Item)MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 16648, new Class[]{ProtoReader.class}, GetFeedbackReasonsResponse.Item.class);
                } else {
                    GetFeedbackReasonsResponse.Item.Builder builder = new GetFeedbackReasonsResponse.Item.Builder();
                    // Presetting both strings means a payload missing tag 1 or tag 2 still builds
                    // instead of failing the required-field check.
                    builder.setKey("");
                    builder.setTemplate("");

                    long token = reader.beginMessage();

                    while(true) {
                        int tag = reader.nextTag();
                        // End of this Item's bytes; endMessage with the token hands control back
                        // to the enclosing reader.
                        if (tag == -1) {
                            reader.endMessage(token);
                            return builder.buildItem();
                        }

                        switch(tag) {
                            case 1:
                                builder.setKey(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.setTemplate(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                // Unknown tags are decoded by wire type and kept so the Item
                                // re-encodes them.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }
                }
            }

            /**
             * Keeps key and template as they are, since neither is marked redacted, and only drops
             * unknown fields.
             */
            public GetFeedbackReasonsResponse.Item redact(GetFeedbackReasonsResponse.Item value) {
                if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 16649, new Class[]{GetFeedbackReasonsResponse.Item.class}, GetFeedbackReasonsResponse.Item.class)) {
                    return (GetFeedbackReasonsResponse.Item)MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 16649, new Class[]{GetFeedbackReasonsResponse.Item.class}, GetFeedbackReasonsResponse.Item.class);
                } else {
                    GetFeedbackReasonsResponse.Item.Builder builder = value.newItemBuilder();
                    builder.clearUnknownFields();
                    return builder.buildItem();
                }
            }
        }

        /**
         * Mutable staging area for an Item; its fields stay null until set, and buildItem requires
         * both to be set.
         */
        public static final class Builder extends Message.Builder {
            public static IMoss quickRedirect;

            public String key;
            public String template;

            public Builder() {
            }

            /**
             * No null check here; a null value is caught only later, when buildItem runs.
             */
            public GetFeedbackReasonsResponse.Item.Builder setKey(String key) {
                this.key = key;
                return this;
            }

            public GetFeedbackReasonsResponse.Item.Builder setTemplate(String template) {
                this.template = template;
                return this;
            }

            /**
             * Fails if either string is still null, with Wire's missingRequiredFields naming
             * whichever fields are missing; otherwise it builds with the unknown fields collected
             * so far.
             */
            public GetFeedbackReasonsResponse.Item buildItem() {
                if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16644, new Class[0], GetFeedbackReasonsResponse.Item.class)) {
                    return (GetFeedbackReasonsResponse.Item)MossProxy.aD(new Object[0], this, quickRedirect, false, 16644, new Class[0], GetFeedbackReasonsResponse.Item.class);
                } else if (this.key != null && this.template != null) {
                    return new GetFeedbackReasonsResponse.Item(this.key, this.template, super.buildUnknownFields());
                } else {
                    throw Internal.missingRequiredFields(new Object[]{this.key, "key", this.template, "template"});
                }
            }

            /**
             * Untyped build required by Message.Builder; it runs the same checks as buildItem.
             */
            @Override
            public Message build() {
                if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16645, new Class[0], Message.class)) {
                    return (Message)MossProxy.aD(new Object[0], this, quickRedirect, false, 16645, new Class[0], Message.class);
                } else {
                    return this.buildItem();
                }
            }

            /**
             * Dispatches on the hash of the given signature string: one matching value returns
             * super.buildUnknownFields(), and any other value returns null.
             */
            private Object proxySuperBuildUnknownFields(String methodSignature, Object[] args) {
                Object result;
                switch(methodSignature.hashCode()) {
                    case -327576580:
                        result = super.buildUnknownFields();
                        break;
                    default:
                        result = null;
                }

                return result;
            }
        }
    }

    /**
     * Mutable staging area for the outer message; dismissCountdowns starts null and must be set
     * before building, while the lists start empty.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;

        public Integer dismissCountdowns;
        /**
         * Starts as an empty mutable list so decodeResponse and other callers can add Items
         * directly without a setter.
         */
        public List<GetFeedbackReasonsResponse.Item> avItems = Internal.newMutableList();
        public List<GetFeedbackReasonsResponse.Item> shareContentItems = Internal.newMutableList();

        public Builder() {
        }

        /**
         * No null check here; a null count is rejected only when buildResponse runs.
         */
        public GetFeedbackReasonsResponse.Builder setDismissCountdowns(Integer dismiss_countdowns) {
            this.dismissCountdowns = dismiss_countdowns;
            return this;
        }

        /**
         * Throws through Wire's missingRequiredFields when the count is null; otherwise the
         * constructor copies the lists, so later builder edits do not change the built message.
         */
        public GetFeedbackReasonsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16637, new Class[0], GetFeedbackReasonsResponse.class)) {
                return (GetFeedbackReasonsResponse)MossProxy.aD(new Object[0], this, quickRedirect, false, 16637, new Class[0], GetFeedbackReasonsResponse.class);
            } else if (this.dismissCountdowns == null) {
                throw Internal.missingRequiredFields(new Object[]{this.dismissCountdowns, "dismiss_countdowns"});
            } else {
                return new GetFeedbackReasonsResponse(this.dismissCountdowns, this.avItems, this.shareContentItems, super.buildUnknownFields());
            }
        }

        /**
         * Untyped build required by Message.Builder; it runs the same check as buildResponse.
         */
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 16638, new Class[0], Message.class)) {
                return (Message)MossProxy.aD(new Object[0], this, quickRedirect, false, 16638, new Class[0], Message.class);
            } else {
                return this.buildResponse();
            }
        }

        /**
         * Same dispatch as Item's builder: the one matching signature hash yields
         * super.buildUnknownFields(), and every other hash yields null.
         */
        private Object proxySuperBuildUnknownFields(String methodSignature, Object[] args) {
            Object result;
            switch(methodSignature.hashCode()) {
                case -327576580:
                    result = super.buildUnknownFields();
                    break;
                default:
                    result = null;
            }

            return result;
        }
    }
}
