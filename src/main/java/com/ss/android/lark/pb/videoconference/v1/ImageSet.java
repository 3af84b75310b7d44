/*
 * Holds a protobuf message, encoded with Square's Wire, made of a string key (tag 1) and up to
 * three Image values: origin (tag 2), thumbnail (tag 3) and middle (tag 4). Instances are
 * immutable. The nested Builder collects field values and buildImageSet turns them into an
 * ImageSet, while newImageSetBuilder copies an instance back into a builder.
 * ProtoAdapter_ImageSet, shared through ADAPTER, reads, writes, sizes and redacts the binary form,
 * hands each Image to Image.ADAPTER and carries unrecognised tags through as unknown fields. Most
 * methods first ask MossProxy.iS whether their numeric id is redirected and, if it is, return the
 * result of MossProxy.aD instead of running their own body.
 */
package com.ss.android.lark.pb.videoconference.v1;

import android.support.annotation.Nullable;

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

public final class ImageSet extends Message {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call made by ImageSet's own methods; the
     * nested Builder and adapter each keep their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Single adapter instance; the Message superclass receives it in the constructor, and Image
     * fields in other messages are handled by the matching Image.ADAPTER.
     */
    public static final ProtoAdapter<ImageSet> ADAPTER = new ProtoAdapter_ImageSet();

    private static final long serialVersionUID = 0;
    public static final String DEFAULT_KEY = "";

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String key;

    /**
     * Declared before origin but carries tag 4, so the wire form always places it last among the
     * known fields, after origin and thumbnail.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Image#ADAPTER", tag = 4)
    @Nullable
    public final Image middle;

    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Image#ADAPTER", tag = 2)
    @Nullable
    public final Image origin;

    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Image#ADAPTER", tag = 3)
    @Nullable
    public final Image thumbnail;

    @Override
    public Message.Builder newBuilder() {
        // Redirect check: when MossProxy.iS returns true for id 17500, the builder comes from
        // MossProxy.aD and newImageSetBuilder is never called; the other methods follow the same
        // pattern with their own ids.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17500, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17500, new Class[0], Message.Builder.class);
        }
        return newImageSetBuilder();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        /**
         * Builder fields are public and mutable; redactFields writes to them directly instead of
         * going through the setters.
         */
        public String key;
        public Image middle;
        public Image origin;
        public Image thumbnail;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17502, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17502, new Class[0], Message.class);
            }
            return buildImageSet();
        }

        public Builder setKey(String str) {
            this.key = str;
            return this;
        }

        public Builder setOrigin(Image image) {
            this.origin = image;
            return this;
        }

        public Builder setThumbnail(Image image) {
            this.thumbnail = image;
            return this;
        }

        public Builder setMiddle(Image image) {
            this.middle = image;
            return this;
        }

        public ImageSet buildImageSet() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17501, new Class[0], ImageSet.class)) {
                return (ImageSet) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17501, new Class[0], ImageSet.class);
            }
            // Constructor order is key, origin, thumbnail, middle, which differs from the field
            // declaration order, so reordering these arguments would silently swap images.
            return new ImageSet(this.key, this.origin, this.thumbnail, this.middle, buildUnknownFields());
        }

        // Lets patched code reach super.buildUnknownFields()
        private Object proxySuper2e6e(String str, Object[] objArr) {
            if (str.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_ImageSet extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17507, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17507, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeBody(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17508, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 17508, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                encodeBody(protoWriter, (ImageSet) obj);
            }
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17509, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17509, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeEncodedSize((ImageSet) obj);
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17510, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17510, new Class[]{Object.class}, Object.class);
            }
            return redactFields((ImageSet) obj);
        }

        ProtoAdapter_ImageSet() {
            // LENGTH_DELIMITED because an ImageSet is written as a nested message, prefixed by its
            // byte length.
            super(FieldEncoding.LENGTH_DELIMITED, ImageSet.class);
        }

        public int computeEncodedSize(ImageSet imageSet) {
            if (MossProxy.iS(new Object[]{imageSet}, this, changeQuickRedirect, false, 17503, new Class[]{ImageSet.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{imageSet}, this, changeQuickRedirect, false, 17503, new Class[]{ImageSet.class}, Integer.TYPE)).intValue();
            }
            // Must agree exactly with encodeBody: the same null checks and tags, plus the raw
            // unknown-field bytes, so that the length prefix written by an enclosing message
            // matches the bytes that follow it.
            return (imageSet.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, imageSet.key) : 0) + (imageSet.origin != null ? Image.ADAPTER.encodedSizeWithTag(2, imageSet.origin) : 0) + (imageSet.thumbnail != null ? Image.ADAPTER.encodedSizeWithTag(3, imageSet.thumbnail) : 0) + (imageSet.middle != null ? Image.ADAPTER.encodedSizeWithTag(4, imageSet.middle) : 0) + imageSet.unknownFields().size();
        }

        public void encodeBody(ProtoWriter protoWriter, ImageSet imageSet) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, imageSet}, this, changeQuickRedirect, false, 17504, new Class[]{ProtoWriter.class, ImageSet.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, imageSet}, this, changeQuickRedirect, false, 17504, new Class[]{ProtoWriter.class, ImageSet.class}, Void.TYPE);
                return;
            }
            // Null fields are skipped entirely, so a null key and an absent key look the same on
            // the wire.
            if (imageSet.key != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, imageSet.key);
            }
            if (imageSet.origin != null) {
                Image.ADAPTER.encodeWithTag(protoWriter, 2, imageSet.origin);
            }
            if (imageSet.thumbnail != null) {
                Image.ADAPTER.encodeWithTag(protoWriter, 3, imageSet.thumbnail);
            }
            if (imageSet.middle != null) {
                Image.ADAPTER.encodeWithTag(protoWriter, 4, imageSet.middle);
            }
            // Unknown fields are appended after the known tags as raw bytes, so tags this class
            // does not recognise survive a decode/encode round trip.
            protoWriter.writeBytes(imageSet.unknownFields());
        }

        public ImageSet decodeBody(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 17505, new Class[]{ProtoReader.class}, ImageSet.class)) {
                return (ImageSet) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 17505, new Class[]{ProtoReader.class}, ImageSet.class);
            }
            Builder builder = new Builder();
            // Presetting the key means a message without tag 1 still decodes to a non-null key,
            // while the three images stay null when absent.
            builder.setKey("");
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 marks the end of this message; endMessage must receive the token
                // from beginMessage so the reader can return to the enclosing message's bounds.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildImageSet();
                } else if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            if (tag != 4) {
                                FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                                // Any tag other than 1 to 4 is read with the raw adapter for its
                                // wire encoding and kept on the builder, which buildUnknownFields
                                // later folds into the message.
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                            } else {
                                builder.setMiddle(Image.ADAPTER.decode(protoReader));
                            }
                        } else {
                            builder.setThumbnail(Image.ADAPTER.decode(protoReader));
                        }
                    } else {
                        builder.setOrigin(Image.ADAPTER.decode(protoReader));
                    }
                } else {
                    // A repeated tag overwrites the earlier value because the setters simply
                    // assign, so the last occurrence in the stream wins; the same applies to tags
                    // 2 to 4.
                    builder.setKey(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public ImageSet redactFields(ImageSet imageSet) {
            if (MossProxy.iS(new Object[]{imageSet}, this, changeQuickRedirect, false, 17506, new Class[]{ImageSet.class}, ImageSet.class)) {
                return (ImageSet) MossProxy.aD(new Object[]{imageSet}, this, changeQuickRedirect, false, 17506, new Class[]{ImageSet.class}, ImageSet.class);
            }
            // Starts from a copy, so the input ImageSet is left unchanged. The key is kept as-is
            // and only the three images are passed through Image.ADAPTER.redact.
            Builder newBuilder = imageSet.newImageSetBuilder();
            if (newBuilder.origin != null) {
                newBuilder.origin = Image.ADAPTER.redact(newBuilder.origin);
            }
            if (newBuilder.thumbnail != null) {
                newBuilder.thumbnail = Image.ADAPTER.redact(newBuilder.thumbnail);
            }
            if (newBuilder.middle != null) {
                newBuilder.middle = Image.ADAPTER.redact(newBuilder.middle);
            }
            // Unknown fields are dropped because their contents cannot be inspected for redaction.
            newBuilder.clearUnknownFields();
            return newBuilder.buildImageSet();
        }
    }

    public ImageSet(String str, @Nullable Image image, @Nullable Image image2, @Nullable Image image3) {
        // Convenience form with no unknown fields, giving the same result as passing
        // ByteString.EMPTY.
        this(str, image, image2, image3, ByteString.EMPTY);
    }

    /**
     * Parameter order is key, origin (image), thumbnail (image2), middle (image3), not the tag
     * order or the declaration order.
     */
    public ImageSet(String str, @Nullable Image image, @Nullable Image image2, @Nullable Image image3, ByteString byteString) {
        super(ADAPTER, byteString);
        this.key = str;
        this.origin = image;
        this.thumbnail = image2;
        this.middle = image3;
    }

    public Builder newImageSetBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17496, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17496, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // The builder receives the same Image references, not copies; this is harmless because
        // ImageSet and its fields are final.
        builder.key = this.key;
        builder.origin = this.origin;
        builder.thumbnail = this.thumbnail;
        builder.middle = this.middle;
        // Carries unknown fields over so that a rebuilt message re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 17497, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 17497, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof ImageSet)) {
                return false;
            }
            ImageSet imageSet = (ImageSet) obj;
            // Two sets are equal only when their unknown-field bytes and all four fields match;
            // Internal.equals treats two nulls as equal.
            if (!(!unknownFields().equals(imageSet.unknownFields()) || !Internal.equals(this.key, imageSet.key) || !Internal.equals(this.origin, imageSet.origin) || !Internal.equals(this.thumbnail, imageSet.thumbnail) || !Internal.equals(this.middle, imageSet.middle))) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17498, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17498, new Class[0], Integer.TYPE)).intValue();
        }
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a hash that works out to 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Builds ((((u*37 + k)*37 + o)*37 + t)*37 + m), where u is the unknown-fields hash and a
        // null field contributes 0. For example, with u=1, k=2 and all images null, the result is
        // ((1*37+2)*37*37)*37 = 1975509.
        int hashCode = (unknownFields().hashCode() * 37) + (this.key != null ? this.key.hashCode() : 0);
        int i2 = hashCode * 37;
        int i3 = 0;
        int hashCode2 = (i2 + (this.origin != null ? this.origin.hashCode() : 0)) * 37;
        int i4 = 0;
        int hashCode3 = (hashCode2 + (this.thumbnail != null ? this.thumbnail.hashCode() : 0)) * 37;
        if (this.middle != null) {
            i3 = this.middle.hashCode();
        }
        int i5 = i4 + hashCode3 + i3;
        this.hashCode = i5;
        return i5;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 17499, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 17499, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each present field adds a ", name=value" part; a null field is left out of the text
        // altogether.
        if (this.key != null) {
            sb.append(", key=");
            sb.append(this.key);
        }
        if (this.origin != null) {
            sb.append(", origin=");
            sb.append(this.origin);
        }
        if (this.thumbnail != null) {
            sb.append(", thumbnail=");
            sb.append(this.thumbnail);
        }
        if (this.middle != null) {
            sb.append(", middle=");
            sb.append(this.middle);
        }
        // Swaps the first two characters, the leading ", ", for the class prefix. For example, ",
        // key=a" becomes "ImageSet{key=a" and then "ImageSet{key=a}". With every field null the
        // builder is empty, and the result is "ImageSet{}".
        StringBuilder replace = sb.replace(0, 2, "ImageSet{");
        replace.append('}');
        return replace.toString();
    }
}
