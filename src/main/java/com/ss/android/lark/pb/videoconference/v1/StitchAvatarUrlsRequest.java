/*
 * Defines a protocol buffer request message for the Wire runtime: a repeated list of avatar keys
 * plus optional format, quality, size text and face-focus flag. Callers fill a Builder, whose
 * buildRequest hands the values to the constructor, which freezes the key list. The nested adapter
 * writes each non-null field in tag order followed by any retained unknown bytes, and reads bytes
 * back into a Builder preset with defaults. Nearly every method first calls MossProxy.iS with a
 * static redirect field and a fixed per-method number; when that returns true, the result of
 * MossProxy.aD is returned instead of running the local body.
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
import java.util.List;

import okio.ByteString;

public final class StitchAvatarUrlsRequest extends Message {
    /**
     * Static redirect handle passed to every MossProxy.iS and MossProxy.aD call in the message's
     * own methods; the Builder, enum and adapter each keep a separate one.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<StitchAvatarUrlsRequest> ADAPTER = new ProtoAdapter_StitchAvatarUrlsRequest();
    /**
     * These defaults hold the same values that decodeRequest presets with literals, so changing
     * one here without the other makes decoded messages disagree with the advertised defaults.
     */
    public static final Format DEFAULT_FORMAT = Format.IMAGE;
    public static final Integer DEFAULT_QUALITY = 75;
    public static final String DEFAULT_SIZE = "noop";
    public static final Boolean DEFAULT_FOCUS_FACE = false;
    private static final long serialVersionUID = 0;

    /**
     * Field tag 1, repeated; after construction this is an immutable copy, so it can be empty but
     * is never modified through the message.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<String> avatar_keys;

    /**
     * Tags 2 to 5 are optional: a null value means absent, and encode, encodedSize and toString
     * all skip it.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.StitchAvatarUrlsRequest$Format#ADAPTER",
            tag = 2
    )
    public final Format format;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    public final Integer quality;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String size;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 5
    )
    public final Boolean focus_face;

    public StitchAvatarUrlsRequest(List<String> avatar_keys, Format format, Integer quality, String size, Boolean focus_face) {
        this(avatar_keys, format, quality, size, focus_face, ByteString.EMPTY);
    }

    /**
     * Takes the retained unknown-field bytes so a decoded message can re-encode fields this class
     * does not model; the shorter constructor passes ByteString.EMPTY.
     */
    public StitchAvatarUrlsRequest(List<String> avatar_keys, Format format, Integer quality, String size, Boolean focus_face, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The immutable copy means later edits to the caller's or builder's list cannot change
        // this message.
        this.avatar_keys = Internal.immutableCopyOf("avatar_keys", avatar_keys);
        this.format = format;
        this.quality = quality;
        this.size = size;
        this.focus_face = focus_face;
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, StitchAvatarUrlsRequest.changeQuickRedirect, false, 22190, new Class[0], Message.Builder.class)) {
            return (Message.Builder)MossProxy.aD(new Object[0], this, StitchAvatarUrlsRequest.changeQuickRedirect, false, 22190, new Class[0], Message.Builder.class);
        } else {
            return this.newRequestBuilder();
        }
    }

    /**
     * Gives a Builder seeded with every field and the unknown bytes, so a changed copy can be
     * built without touching this instance.
     */
    public StitchAvatarUrlsRequest.Builder newRequestBuilder() {
        if (MossProxy.iS(new Object[0], this, StitchAvatarUrlsRequest.changeQuickRedirect, false, 22186, new Class[0], StitchAvatarUrlsRequest.Builder.class)) {
            return (StitchAvatarUrlsRequest.Builder)MossProxy.aD(new Object[0], this, StitchAvatarUrlsRequest.changeQuickRedirect, false, 22186, new Class[0], StitchAvatarUrlsRequest.Builder.class);
        } else {
            Builder builder = new Builder();
            // A mutable copy is needed because the message's list is immutable and the builder's
            // decode path appends to it.
            builder.avatar_keys = Internal.copyOf("avatar_keys", this.avatar_keys);
            builder.format = this.format;
            builder.quality = this.quality;
            builder.size = this.size;
            builder.focus_face = this.focus_face;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, StitchAvatarUrlsRequest.changeQuickRedirect, false, 22187, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{other}, this, StitchAvatarUrlsRequest.changeQuickRedirect, false, 22187, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof StitchAvatarUrlsRequest)) {
            return false;
        } else {
            StitchAvatarUrlsRequest request = (StitchAvatarUrlsRequest)other;
            // Unknown fields are compared first, so two messages with identical known fields but
            // different retained bytes are not equal; the optional fields use Internal.equals so
            // two nulls count as equal.
            return !this.unknownFields().equals(request.unknownFields()) ? false : (!this.avatar_keys.equals(request.avatar_keys) ? false : (!Internal.equals(this.format, request.format) ? false : (!Internal.equals(this.quality, request.quality) ? false : (!Internal.equals(this.size, request.size) ? false : Internal.equals(this.focus_face, request.focus_face)))));
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, StitchAvatarUrlsRequest.changeQuickRedirect, false, 22188, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, StitchAvatarUrlsRequest.changeQuickRedirect, false, 22188, new Class[0], Integer.TYPE);
        } else {
            // A stored value of 0 means the hash has not been computed yet; a message whose hash
            // really is 0 recomputes it on every call.
            int cached = this.hashCode;
            if (cached == 0) {
                // The steps amount to ((((unknown*37 + keys)*37 + format)*37 + quality)*37 +
                // size)*37 + focus_face, with each null field contributing 0; the temporaries are
                // reused, which is why hash and part swap roles below.
                int hash = (this.unknownFields().hashCode() * 37 + this.avatar_keys.hashCode()) * 37;
                int part;
                if (this.format != null) {
                    part = this.format.hashCode();
                } else {
                    part = 0;
                }

                part = (hash + part) * 37;
                int qualityHash;
                if (this.quality != null) {
                    qualityHash = this.quality.hashCode();
                } else {
                    qualityHash = 0;
                }

                if (this.size != null) {
                    hash = this.size.hashCode();
                } else {
                    hash = 0;
                }

                hash = (part + qualityHash) * 37 + hash;
                if (this.focus_face != null) {
                    part = this.focus_face.hashCode();
                } else {
                    part = 0;
                }

                hash = hash * 37 + part;
                this.hashCode = hash;
                return hash;
            } else {
                return cached;
            }
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, StitchAvatarUrlsRequest.changeQuickRedirect, false, 22189, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, StitchAvatarUrlsRequest.changeQuickRedirect, false, 22189, new Class[0], String.class);
        } else {
            // Each present field is appended with a leading ", " so that the first two characters
            // can be swapped for the type name afterwards.
            StringBuilder builder = new StringBuilder();
            if (!this.avatar_keys.isEmpty()) {
                builder.append(", avatar_keys=");
                builder.append(this.avatar_keys);
            }

            if (this.format != null) {
                builder.append(", format=");
                builder.append(this.format);
            }

            if (this.quality != null) {
                builder.append(", quality=");
                builder.append(this.quality);
            }

            if (this.size != null) {
                builder.append(", size=");
                builder.append(this.size);
            }

            if (this.focus_face != null) {
                builder.append(", focus_face=");
                builder.append(this.focus_face);
            }

            // Replacing characters 0 to 2 removes the first ", "; with no fields present the
            // builder is empty, the range is clamped, and the result is
            // "StitchAvatarUrlsRequest{}".
            builder.replace(0, 2, "StitchAvatarUrlsRequest{");
            builder.append('}');
            return builder.toString();
        }
    }

    /**
     * Mutable holder for the fields; it starts with an empty mutable key list and all optional
     * fields null, unlike decodeRequest, which presets defaults.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss mossRedirect;
        public Format format;
        public Integer quality;
        public String size;
        public Boolean focus_face;
        public List<String> avatar_keys = Internal.newMutableList();

        /**
         * Rejects a list containing a null element via Internal.checkElementsNotNull, then stores
         * the list itself; it is copied only when the message is built.
         */
        public StitchAvatarUrlsRequest.Builder setAvatarKeys(List<String> avatarKeys) {
            if (MossProxy.iS(new Object[]{avatarKeys}, this, StitchAvatarUrlsRequest.Builder.mossRedirect, false, 22191, new Class[]{List.class}, StitchAvatarUrlsRequest.Builder.class)) {
                return (StitchAvatarUrlsRequest.Builder)MossProxy.aD(new Object[]{avatarKeys}, this, StitchAvatarUrlsRequest.Builder.mossRedirect, false, 22191, new Class[]{List.class}, StitchAvatarUrlsRequest.Builder.class);
            } else {
                Internal.checkElementsNotNull(avatarKeys);
                this.avatar_keys = avatarKeys;
                return this;
            }
        }

        public StitchAvatarUrlsRequest.Builder setFormat(Format format) {
            this.format = format;
            return this;
        }

        public StitchAvatarUrlsRequest.Builder setQuality(Integer quality) {
            this.quality = quality;
            return this;
        }

        public StitchAvatarUrlsRequest.Builder setSize(String size) {
            this.size = size;
            return this;
        }

        public StitchAvatarUrlsRequest.Builder setFocusFace(Boolean focusFace) {
            this.focus_face = focusFace;
            return this;
        }

        /**
         * Passes the builder's accumulated unknown bytes into the message, so fields added through
         * addUnknownField survive a rebuild.
         */
        public StitchAvatarUrlsRequest buildRequest() {
            return (StitchAvatarUrlsRequest)(MossProxy.iS(new Object[0], this, StitchAvatarUrlsRequest.Builder.mossRedirect, false, 22192, new Class[0], StitchAvatarUrlsRequest.class) ? (StitchAvatarUrlsRequest)MossProxy.aD(new Object[0], this, StitchAvatarUrlsRequest.Builder.mossRedirect, false, 22192, new Class[0], StitchAvatarUrlsRequest.class) : new StitchAvatarUrlsRequest(this.avatar_keys, this.format, this.quality, this.size, this.focus_face, super.buildUnknownFields()));
        }

        @Override
        public Message build() {
            // Satisfies the base Message.Builder contract by delegating to buildRequest; callers
            // that need the concrete type should use buildRequest directly.
            return (Message)(MossProxy.iS(new Object[0], this, StitchAvatarUrlsRequest.Builder.mossRedirect, false, 22193, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, StitchAvatarUrlsRequest.Builder.mossRedirect, false, 22193, new Class[0], Message.class) : this.buildRequest());
        }

        // Lets patched code reach the super implementation, selected by the method name's hash.
        private Object proxySuper(String methodName, Object[] args) {
            // Any name whose hash differs from this fixed value gets null rather than a super
            // call.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Wire values 1 to 5 on field tag 2; the number, not the ordinal, is what goes on the wire.
     */
    public static enum Format implements WireEnum {
        IMAGE(1),
        JPEG(2),
        GIF(3),
        WEBP(4),
        PNG(5);

        public static IMoss changeQuickRedirect;
        /**
         * Wire's enum adapter resolves decoded numbers through fromValue.
         */
        public static final ProtoAdapter<StitchAvatarUrlsRequest.Format> ADAPTER = ProtoAdapter.newEnumAdapter(StitchAvatarUrlsRequest.Format.class);
        private final int value;

        private Format(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number to its constant; any number outside 1 to 5, such as 0 or 6, returns
         * null, which the enum adapter reports as an unknown constant that decodeRequest catches.
         */
        public static StitchAvatarUrlsRequest.Format fromValue(int value) {
            switch(value) {
            case 1:
                return IMAGE;
            case 2:
                return JPEG;
            case 3:
                return GIF;
            case 4:
                return WEBP;
            case 5:
                return PNG;
            default:
                return null;
            }
        }

        @Override
        public int getValue() {
            return this.value;
        }
    }

    /**
     * Converts the message to and from protocol buffer bytes; the typed methods hold the logic and
     * the Object overloads at the end cast and delegate, so passing any other type throws
     * ClassCastException.
     */
    public static final class ProtoAdapter_StitchAvatarUrlsRequest extends ProtoAdapter {
        public static IMoss mossRedirect;

        ProtoAdapter_StitchAvatarUrlsRequest() {
            // LENGTH_DELIMITED is the encoding used when this message is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, StitchAvatarUrlsRequest.class);
        }

        /**
         * Must count exactly the bytes encode writes, since a length prefix is written from it.
         * For example, a message with only quality 75 set gives 2: one key byte for tag 3 as a
         * varint plus one byte for 75, with an empty key list and no unknown bytes adding 0.
         */
        public int encodedSize(StitchAvatarUrlsRequest request) {
            if (MossProxy.iS(new Object[]{request}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22196, new Class[]{StitchAvatarUrlsRequest.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{request}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22196, new Class[]{StitchAvatarUrlsRequest.class}, Integer.TYPE);
            } else {
                // A repeated string adds a tagged entry per element, so an empty list contributes
                // 0 bytes.
                int keysSize = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, request.avatar_keys);
                int fieldsSize;
                if (request.format != null) {
                    fieldsSize = StitchAvatarUrlsRequest.Format.ADAPTER.encodedSizeWithTag(2, request.format);
                } else {
                    fieldsSize = 0;
                }

                if (request.quality != null) {
                    fieldsSize += ProtoAdapter.INT32.encodedSizeWithTag(3, request.quality);
                }

                if (request.size != null) {
                    fieldsSize += ProtoAdapter.STRING.encodedSizeWithTag(4, request.size);
                }

                if (request.focus_face != null) {
                    fieldsSize += ProtoAdapter.BOOL.encodedSizeWithTag(5, request.focus_face);
                }

                int unknownSize = request.unknownFields().size();
                return keysSize + fieldsSize + unknownSize;
            }
        }

        /**
         * Writes fields in ascending tag order and appends the retained unknown bytes last,
         * matching the sum computed by encodedSize.
         */
        public void encode(ProtoWriter writer, StitchAvatarUrlsRequest request) throws IOException {
            if (MossProxy.iS(new Object[]{writer, request}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22197, new Class[]{ProtoWriter.class, StitchAvatarUrlsRequest.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, request}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22197, new Class[]{ProtoWriter.class, StitchAvatarUrlsRequest.class}, Void.TYPE);
            } else {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, request.avatar_keys);
                if (request.format != null) {
                    StitchAvatarUrlsRequest.Format.ADAPTER.encodeWithTag(writer, 2, request.format);
                }

                if (request.quality != null) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, request.quality);
                }

                if (request.size != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, request.size);
                }

                if (request.focus_face != null) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 5, request.focus_face);
                }

                // Re-emits fields this class did not recognize when decoding, so they are not lost
                // in a decode and re-encode pass.
                writer.writeBytes(request.unknownFields());
            }
        }

        /**
         * Reads tags until the reader reports -1, routing each known tag to its field and keeping
         * every other tag as an unknown field.
         */
        public StitchAvatarUrlsRequest decodeRequest(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22198, new Class[]{ProtoReader.class}, StitchAvatarUrlsRequest.class)) {
                return (StitchAvatarUrlsRequest)MossProxy.aD(new Object[]{reader}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22198, new Class[]{ProtoReader.class}, StitchAvatarUrlsRequest.class);
            } else {
                Builder builder = new Builder();
                // Defaults are set before reading, so a field missing from the bytes comes out as
                // IMAGE, 75, "noop" or false rather than null; a message built with null fields
                // therefore does not come back equal after a round trip.
                builder.setFormat(StitchAvatarUrlsRequest.Format.IMAGE);
                builder.setQuality(75);
                builder.setSize("noop");
                builder.setFocusFace(false);
                // The token from beginMessage must be passed to endMessage once the end tag is
                // reached, which closes this nested message's bounds on the reader.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildRequest();
                    }

                    switch(tag) {
                    case 1:
                        // Each occurrence of tag 1 appends one string, so repeated keys, including
                        // duplicates, keep their wire order.
                        builder.avatar_keys.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.setFormat(StitchAvatarUrlsRequest.Format.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // An unrecognized enum number is kept as a raw varint under tag 2 so
                            // it is written back on encode, while format keeps its previous value,
                            // IMAGE unless an earlier tag 2 set it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 3:
                        // A later occurrence of a scalar tag replaces an earlier one, so the last
                        // value on the wire wins.
                        builder.setQuality(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.setSize(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setFocusFace(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // The wire encoding of the unknown field decides which raw adapter reads
                        // it, so varint, fixed-width and length-delimited values are each consumed
                        // whole and kept as-is.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Only the unknown fields are dropped; all known fields, including the avatar keys, are
         * copied unchanged into the returned message.
         */
        public StitchAvatarUrlsRequest redact(StitchAvatarUrlsRequest request) {
            if (MossProxy.iS(new Object[]{request}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22199, new Class[]{StitchAvatarUrlsRequest.class}, StitchAvatarUrlsRequest.class)) {
                return (StitchAvatarUrlsRequest)MossProxy.aD(new Object[]{request}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22199, new Class[]{StitchAvatarUrlsRequest.class}, StitchAvatarUrlsRequest.class);
            } else {
                Builder builder = request.newRequestBuilder();
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22203, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22203, new Class[]{Object.class}, Object.class);
            } else {
                return this.redact((StitchAvatarUrlsRequest)value);
            }
        }

        /**
         * Entry point used by the generic ProtoAdapter API; it hands off to decodeRequest after
         * the redirect check.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return MossProxy.iS(new Object[]{reader}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22200, new Class[]{ProtoReader.class}, Object.class) ? MossProxy.aD(new Object[]{reader}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22200, new Class[]{ProtoReader.class}, Object.class) : this.decodeRequest(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22201, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22201, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encode(writer, (StitchAvatarUrlsRequest)value);
            }

        }

        /**
         * Generic size entry point; the cast means the value must be a StitchAvatarUrlsRequest,
         * and the count comes from the typed encodedSize.
         */
        @Override
        public int encodedSize(Object value) {
            return MossProxy.iS(new Object[]{value}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22202, new Class[]{Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{value}, this, StitchAvatarUrlsRequest.ProtoAdapter_StitchAvatarUrlsRequest.mossRedirect, false, 22202, new Class[]{Object.class}, Integer.TYPE) : this.encodedSize((StitchAvatarUrlsRequest)value);
        }
    }
}
