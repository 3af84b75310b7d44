/*
 * Defines an immutable Wire protobuf message that describes an image by a string key, a list of
 * URL strings, integer width and height, and a two-value type enum. It comes with a mutable
 * Builder and an adapter that converts it to and from bytes. ProtoAdapter_Image writes fields in
 * tag order 1 to 5, followed by any preserved unknown bytes. decodeImage fills a Builder and
 * finishes with buildImage, which copies the builder's list into the message. Each method that has
 * a numbered MossProxy.iS check runs that check first; when it returns true, the method returns
 * MossProxy.aD's value instead of running its own body.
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

public final class Image extends Message {
    /**
     * Shared by every instance and passed into each MossProxy.iS and MossProxy.aD call in this
     * class.
     */
    public static IMoss changeQuickRedirect;

    /**
     * The constructor passes this adapter to the Message superclass, so encoding an Image instance
     * goes through ProtoAdapter_Image.
     */
    public static final ProtoAdapter<Image> ADAPTER = new ProtoAdapter_Image();

    private static final long serialVersionUID = 0L;

    /**
     * decodeImage presets its builder with these same values as literals rather than reading the
     * constants, so changing a constant here does not change decoding.
     */
    public static final String DEFAULT_KEY = "";

    public static final Integer DEFAULT_WIDTH = 0;

    public static final Integer DEFAULT_HEIGHT = 0;

    public static final Type DEFAULT_TYPE = Type.NORMAL;

    //图片 key
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    //图片对应的下载链接
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> urls;

    //图片的宽
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer width;

    //图片的高
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer height;

    //图片类型
    @WireField(
            tag = 5,
            adapter = "com.ss.android.lark.pb.videoconference.v1.Image$Type#ADAPTER"
    )
    public final Type type;

    @Override
    public Message.Builder newBuilder() {
        // When MossProxy.iS returns true for this method's number, the builder comes from
        // MossProxy.aD and newImageBuilder is not called.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17482, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17482, new Class[0], Message.Builder.class);
        }
        return newImageBuilder();
    }

    /**
     * Convenience constructor for a message with an empty unknown-field payload.
     */
    public Image(java.lang.String key, java.util.List<java.lang.String> urls, java.lang.Integer width, java.lang.Integer height, Type type) {
        this(key, urls, width, height, type, ByteString.EMPTY);
    }

    public Image(java.lang.String key, java.util.List<java.lang.String> urls, java.lang.Integer width, java.lang.Integer height, Type type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // key, width, height and type may be null here, so equals, hashCode, toString and the
        // adapter each check them for null.
        this.key = key;
        // Stores an unmodifiable copy, so later changes to the caller's list, such as a Builder's
        // urls, do not reach this message; Wire rejects a null list rather than storing it.
        this.urls = Internal.immutableCopyOf("urls", urls);
        this.width = width;
        this.height = height;
        this.type = type;
    }

    public Builder newImageBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17478, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17478, new Class[0], Builder.class);
        } else {
            Builder builder = new Builder();
            builder.key = this.key;
            // Gives the builder its own mutable copy, so adding to builder.urls leaves this
            // message's list unchanged.
            builder.urls = Internal.copyOf("urls", this.urls);
            builder.width = this.width;
            builder.height = this.height;
            builder.type = this.type;
            // Carries the unknown fields over, so a rebuilt message re-encodes bytes it could not
            // interpret.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    public boolean equals(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 17479, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 17479, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else if (!(o instanceof Image)) {
            return false;
        } else {
            Image image = (Image)o;
            // urls is compared directly because the constructor never stores null for it, while
            // the nullable fields go through Internal.equals. Unknown fields take part too, so two
            // images with the same known fields but different extra bytes are unequal.
            return this.unknownFields().equals(image.unknownFields()) && Internal.equals(this.key, image.key) && this.urls.equals(image.urls) && Internal.equals(this.width, image.width) && Internal.equals(this.height, image.height) && Internal.equals(this.type, image.type);
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17480, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17480, new Class[0], Integer.TYPE);
        } else {
            // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
            // A message whose computed hash is exactly 0 is recomputed on every call, giving the
            // same answer each time because the fields are final.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Each field folds in as result*37 plus its hash, with null counting as 0 and int
                // overflow wrapping silently. For example, with unknown-field hash h0, key null
                // and urls empty (list hash 1), withUrls is (h0*37+0)*37+1.
                int withUrls = (result * 37 + (this.key != null ? this.key.hashCode() : 0)) * 37 + this.urls.hashCode();
                Integer size = this.width;
                // The running value is multiplied by 37 before width, height and type are each
                // added, so every step below only adds.
                result = (withUrls * 37 + (size != null ? size.hashCode() : 0)) * 37;
                size = this.height;
                result = (result + (size != null ? size.hashCode() : 0)) * 37;
                Type imageType = this.type;
                this.hashCode = result + (imageType != null ? imageType.hashCode() : 0);
            }

            return this.hashCode;
        }
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17481, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17481, new Class[0], String.class);
        } else {
            // Each present field gets a leading ", " and the first two characters are then
            // replaced by "Image{". For example, key "k" and width 3 give ", key=k, width=3",
            // which becomes "Image{key=k, width=3}". With nothing present the builder is empty,
            // replace clamps its end to the length, and the result is "Image{}".
            StringBuilder builder = new StringBuilder();
            if (this.key != null) {
                builder.append(", key=");
                builder.append(this.key);
            }

            // urls is never null, so emptiness rather than null decides whether it is shown.
            if (!this.urls.isEmpty()) {
                builder.append(", urls=");
                builder.append(this.urls);
            }

            if (this.width != null) {
                builder.append(", width=");
                builder.append(this.width);
            }

            if (this.height != null) {
                builder.append(", height=");
                builder.append(this.height);
            }

            if (this.type != null) {
                builder.append(", type=");
                builder.append(this.type);
            }

            //noinspection ResultOfMethodCallIgnored
            builder.replace(0, 2, "Image{");
            builder.append('}');
            return builder.toString();
        }
    }

    /**
     * Mutable counterpart that is filled field by field and turned into an Image by buildImage.
     * There is no setter for urls, so callers add to the public urls list directly, as decodeImage
     * does.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        public String key;
        /**
         * Starts as an empty mutable list so decodeImage can append one element per tag 2 record.
         */
        public List<String> urls = Internal.newMutableList();
        public Integer width;
        public Integer height;
        public Type type;

        public Image.Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Image.Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public Image.Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public Image.Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * The constructor copies the builder's list, so this builder can be changed and built
         * again without affecting earlier images. The inherited buildUnknownFields supplies the
         * unknown fields collected so far.
         */
        public Image buildImage() {
            return (Image)(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17484, new Class[0], Image.class) ? (Image)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17484, new Class[0], Image.class) : new Image(this.key, this.urls, this.width, this.height, this.type, super.buildUnknownFields()));
        }

        /**
         * Generic entry point that returns the same result as buildImage unless the MossProxy
         * check answers first.
         */
        public Message build() {
            return (Message)(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17485, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17485, new Class[0], Message.class) : this.buildImage());
        }

        // Dispatches to the superclass method selected by the hash of its name
        private Object proxySuper(String name, Object[] args) {
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Wire values 1 and 2 map to NORMAL and ENCRYPTED. fromValue is the reverse lookup and returns
     * null for any other number, such as 3.
     */
    public enum Type implements WireEnum {
        NORMAL(1),
        ENCRYPTED(2);

        public static IMoss changeQuickRedirect;

        /**
         * Enum adapter built from Type.class. Decoding a number with no matching constant throws
         * EnumConstantNotFoundException, which decodeImage catches.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public static Type fromValue(int value) {
            switch (value) {
                case 1:
                    return NORMAL;
                case 2:
                    return ENCRYPTED;
                default:
                    return null;
            }
        }
    }

    /**
     * Length-delimited adapter whose typed methods do the work; the Object-typed overrides at the
     * end cast their argument and forward to them.
     */
    public static final class ProtoAdapter_Image extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_Image() {
            super(FieldEncoding.LENGTH_DELIMITED, Image.class);
        }

        /**
         * Must add up to exactly what encodeImage writes. Each non-null single field costs its tag
         * plus its value and a null one costs 0. The repeated urls cost one tagged entry per
         * element, 0 when empty, and unknown fields add their raw byte length.
         */
        public int encodedSize(Image image) {
            return MossProxy.iS(new Object[]{image}, this, changeQuickRedirect, false, 17486, new Class[]{Image.class}, Integer.TYPE) ? (Integer) MossProxy.aD(new Object[]{image}, this, changeQuickRedirect, false, 17486, new Class[]{Image.class}, Integer.TYPE) : (image.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, image.key) : 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, image.urls) + (image.width != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, image.width) : 0) + (image.height != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, image.height) : 0) + (image.type != null ? Type.ADAPTER.encodedSizeWithTag(5, image.type) : 0) + image.unknownFields().size();
        }

        public void encodeImage(ProtoWriter writer, Image image) throws IOException {
            if (MossProxy.iS(new Object[]{writer, image}, this, changeQuickRedirect, false, 17487, new Class[]{ProtoWriter.class, Image.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, image}, this, changeQuickRedirect, false, 17487, new Class[]{ProtoWriter.class, Image.class}, Void.TYPE);
            } else {
                if (image.key != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, image.key);
                }

                // Repeated urls are written as one tag 2 record per element, with nothing written
                // for an empty list, keeping ascending tag order between the key and width
                // records.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, image.urls);
                if (image.width != null) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, image.width);
                }

                if (image.height != null) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, image.height);
                }

                if (image.type != null) {
                    Type.ADAPTER.encodeWithTag(writer, 5, image.type);
                }

                // Unknown fields go last as raw bytes, so fields kept from a decode are re-emitted
                // unchanged.
                writer.writeBytes(image.unknownFields());
            }
        }

        public Image decodeImage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17488, new Class[]{ProtoReader.class}, Image.class)) {
                return (Image) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17488, new Class[]{ProtoReader.class}, Image.class);
            } else {
                Builder builder = new Builder();
                // These presets mean fields missing from the input end up as "", 0, 0 and NORMAL
                // instead of null.
                builder.setKey("");
                builder.setWidth(0);
                builder.setHeight(0);
                builder.setType(Type.NORMAL);
                // beginMessage returns a token that endMessage needs once nextTag reports -1, the
                // end of this message.
                long token = reader.beginMessage();

                while(true) {
                    while(true) {
                        int tag = reader.nextTag();
                        if (tag == -1) {
                            reader.endMessage(token);
                            return builder.buildImage();
                        }

                        switch(tag) {
                            case 1:
                                // A repeated tag 1 overwrites the earlier key, so the last value
                                // read wins; tags 3, 4 and 5 behave the same way.
                                builder.setKey(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                // Each tag 2 record appends one URL, so the wire order is kept.
                                builder.urls.add(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.setWidth(ProtoAdapter.INT32.decode(reader));
                                break;
                            case 4:
                                builder.setHeight(ProtoAdapter.INT32.decode(reader));
                                break;
                            case 5:
                                try {
                                    builder.setType(Type.ADAPTER.decode(reader));
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    // An unknown enum number, such as 3, is kept as an unknown
                                    // varint field with tag 5. type keeps its earlier value, which
                                    // is NORMAL if no valid value came before.
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                                }
                                break;
                            default:
                                // Any other tag is read with its own wire encoding and stored as
                                // an unknown field, so unrecognised fields survive a decode and
                                // re-encode.
                                FieldEncoding encoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        }
                    }
                }
            }
        }

        public Image redactImage(Image image) {
            if (MossProxy.iS(new Object[]{image}, this, changeQuickRedirect, false, 17489, new Class[]{Image.class}, Image.class)) {
                return (Image) MossProxy.aD(new Object[]{image}, this, changeQuickRedirect, false, 17489, new Class[]{Image.class}, Image.class);
            } else {
                // Copies every known field unchanged, since none is marked for redaction, and then
                // drops the unknown fields.
                Builder builder = image.newImageBuilder();
                builder.clearUnknownFields();
                return builder.buildImage();
            }
        }

        public Object decode(ProtoReader reader) throws IOException {
            return MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 17490, new Class[]{ProtoReader.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 17490, new Class[]{ProtoReader.class}, Object.class) : this.decodeImage(reader);
        }

        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 17491, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 17491, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                // The cast is unchecked, so a value that is not an Image fails with
                // ClassCastException.
                this.encodeImage(writer, (Image) value);
            }
        }

        public int encodedSize(Object value) {
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17492, new Class[]{Object.class}, Integer.TYPE) ? (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17492, new Class[]{Object.class}, Integer.TYPE) : this.encodedSize((Image)value);
        }

        public Object redact(Object value) {
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 17493, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 17493, new Class[]{Object.class}, Object.class) : this.redactImage((Image)value);
        }
    }
}
