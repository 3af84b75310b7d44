/*
 * Defines an immutable protobuf message describing an image, along with Wire's ProtoAdapter for
 * its binary form and a mutable Builder. Decoding reads tags into a Builder and then calls
 * buildImage. Encoding and size calculation walk the same twelve tags with the same null checks,
 * so the predicted size agrees with the bytes written. newBuilder copies a message back into a
 * Builder, and redact reuses that path. newBuilder, equals, hashCode, toString, the adapter
 * methods and both build methods first call MossProxy.iS and return the MossProxy.aD result when
 * it answers true; otherwise they run the body shown.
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
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Instances are made only through the two constructors, which wrap both lists and the map with
 * Internal.immutableCopyOf. hashCode is cached in the hashCode field inherited from Message.
 */
public final class ByteviewImage extends Message<ByteviewImage, ByteviewImage.Builder> {
    /**
     * Passed to each MossProxy call in the message's own methods; the adapter and the Builder each
     * keep their own static quickRedirect for theirs.
     */
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = 0;
    /**
     * The single adapter instance that every constructor hands to the Message superclass.
     */
    public static final ProtoAdapter<ByteviewImage> ADAPTER = new ProtoAdapter_ByteviewImage();
    public static final String DEFAULT_KEY = "";
    /**
     * decode seeds the builder's width and height from these zero constants before it reads any
     * tag, and seeds the secure width, secure height and size from the constants below.
     */
    public static final Integer DEFAULT_WIDTH = 0;
    public static final Integer DEFAULT_HEIGHT = 0;
    public static final String DEFAULT_SECURE_KEY = "";
    public static final Integer DEFAULT_SECURE_WIDTH = 0;
    public static final Integer DEFAULT_SECURE_HEIGHT = 0;
    public static final Integer DEFAULT_SIZE = 0;
    public static final String DEFAULT_FS_UNIT = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String key;
    /**
     * Repeated field: each tag-2 entry on the wire becomes one element, in wire order, and an
     * empty list writes no bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    @Deprecated
    public final List<String> urls;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    public final Integer width;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer height;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String secure_key;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 6
    )
    @Deprecated
    public final List<String> secure_urls;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 7
    )
    public final Integer secure_width;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 8
    )
    public final Integer secure_height;
    /**
     * The only non-repeated field that decode leaves unseeded, so it stays null when tag 9 is
     * absent; encode, encodedSize and redact all check for null before using it.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewCrypto#ADAPTER",
            tag = 9
    )
    @Nullable
    public final ByteviewCrypto crypto;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 10
    )
    public final Integer size;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 11
    )
    public final String fs_unit;
    /**
     * Carried as map entries under tag 12 through the adapter's params map adapter. decode merges
     * entries into the builder with putAll, so when a key appears twice the later value wins.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 12
    )
    public final Map<String, String> params;

    /**
     * Used when there are no unknown fields; passes ByteString.EMPTY so unknownFields() returns an
     * empty byte string.
     */
    public ByteviewImage(String key, List<String> urls, Integer width, Integer height, String secure_key, List<String> secure_urls, Integer secure_width, Integer secure_height, @Nullable ByteviewCrypto crypto, Integer size, String fs_unit, Map<String, String> params) {
        this(key, urls, width, height, secure_key, secure_urls, secure_width, secure_height, crypto, size, fs_unit, params, ByteString.EMPTY);
    }

    /**
     * The full constructor, used by buildImage with the builder's collected unknown bytes.
     */
    public ByteviewImage(String key, List<String> urls, Integer width, Integer height, String secure_key, List<String> secure_urls, Integer secure_width, Integer secure_height, @Nullable ByteviewCrypto crypto, Integer size, String fs_unit, Map<String, String> params, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes, which equals, hashCode, encode
        // and encodedSize later read through unknownFields().
        super(ADAPTER, unknownFields);
        this.key = key;
        this.urls = Internal.immutableCopyOf("urls", urls);
        this.width = width;
        this.height = height;
        this.secure_key = secure_key;
        this.secure_urls = Internal.immutableCopyOf("secure_urls", secure_urls);
        this.secure_width = secure_width;
        this.secure_height = secure_height;
        this.crypto = crypto;
        this.size = size;
        this.fs_unit = fs_unit;
        this.params = Internal.immutableCopyOf("params", params);
    }

    /**
     * Transfers every field into a fresh Builder so a changed message can be built from an
     * existing one; redact depends on this to get its editable copy.
     */
    public ByteviewImage.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15157, new Class[0], ByteviewImage.Builder.class)) {
            return (ByteviewImage.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15157, new Class[0], ByteviewImage.Builder.class);
        } else {
            ByteviewImage.Builder builder = new ByteviewImage.Builder();
            builder.key = this.key;
            builder.urls = Internal.copyOf("urls", this.urls);
            builder.width = this.width;
            builder.height = this.height;
            builder.secureKey = this.secure_key;
            builder.secureUrls = Internal.copyOf("secure_urls", this.secure_urls);
            builder.secureWidth = this.secure_width;
            builder.secureHeight = this.secure_height;
            // The nested crypto message is assigned by reference, not rebuilt; redact swaps in a
            // redacted instance on the builder only.
            builder.crypto = this.crypto;
            builder.size = this.size;
            builder.fsUnit = this.fs_unit;
            builder.params = Internal.copyOf("params", this.params);
            // Unknown tags travel with the builder, so a message rebuilt from it re-encodes them
            // unless clearUnknownFields is called, as redact does.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    /**
     * Two messages are equal only when their unknown bytes and all twelve fields match. The type
     * check means other Message types are never equal to this one.
     */
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15158, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15158, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof ByteviewImage)) {
            return false;
        } else {
            ByteviewImage o = (ByteviewImage)other;
            // Fields are compared in declaration order after the unknown bytes, and the first
            // mismatch returns false. When everything else matches, the params map comparison
            // decides the result.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.key, o.key) ? false : (!this.urls.equals(o.urls) ? false : (!Internal.equals(this.width, o.width) ? false : (!Internal.equals(this.height, o.height) ? false : (!Internal.equals(this.secure_key, o.secure_key) ? false : (!this.secure_urls.equals(o.secure_urls) ? false : (!Internal.equals(this.secure_width, o.secure_width) ? false : (!Internal.equals(this.secure_height, o.secure_height) ? false : (!Internal.equals(this.crypto, o.crypto) ? false : (!Internal.equals(this.size, o.size) ? false : (!Internal.equals(this.fs_unit, o.fs_unit) ? false : this.params.equals(o.params))))))))))));
        }
    }

    /**
     * Computes the hash once and stores it. A stored 0 means not yet computed, so a message whose
     * real hash is 0 is recomputed on every call.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15159, new Class[0], Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15159, new Class[0], Integer.TYPE);
        } else {
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Each step multiplies by 37 and adds the next field's hash, or 0 for a null
                // field. For example, an unknown-field hash of 1 with a null key gives 1*37+0=37
                // before urls is added.
                result = result * 37 + (this.key != null ? this.key.hashCode() : 0);
                result = result * 37 + this.urls.hashCode();
                result = result * 37 + (this.width != null ? this.width.hashCode() : 0);
                result = result * 37 + (this.height != null ? this.height.hashCode() : 0);
                result = result * 37 + (this.secure_key != null ? this.secure_key.hashCode() : 0);
                result = result * 37 + this.secure_urls.hashCode();
                result = result * 37 + (this.secure_width != null ? this.secure_width.hashCode() : 0);
                result = result * 37 + (this.secure_height != null ? this.secure_height.hashCode() : 0);
                result = result * 37 + (this.crypto != null ? this.crypto.hashCode() : 0);
                result = result * 37 + (this.size != null ? this.size.hashCode() : 0);
                result = result * 37 + (this.fs_unit != null ? this.fs_unit.hashCode() : 0);
                result = result * 37 + this.params.hashCode();
                this.hashCode = result;
            }

            return result;
        }
    }

    /**
     * Lists only fields that are non-null or non-empty, each prefixed with ", ", and then swaps
     * the first separator for the type name.
     */
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15160, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15160, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            if (this.key != null) {
                builder.append(", key=");
                builder.append(this.key);
            }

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

            if (this.secure_key != null) {
                builder.append(", secure_key=");
                builder.append(this.secure_key);
            }

            if (!this.secure_urls.isEmpty()) {
                builder.append(", secure_urls=");
                builder.append(this.secure_urls);
            }

            if (this.secure_width != null) {
                builder.append(", secure_width=");
                builder.append(this.secure_width);
            }

            if (this.secure_height != null) {
                builder.append(", secure_height=");
                builder.append(this.secure_height);
            }

            if (this.crypto != null) {
                builder.append(", crypto=");
                builder.append(this.crypto);
            }

            if (this.size != null) {
                builder.append(", size=");
                builder.append(this.size);
            }

            if (this.fs_unit != null) {
                builder.append(", fs_unit=");
                builder.append(this.fs_unit);
            }

            if (!this.params.isEmpty()) {
                builder.append(", params=");
                builder.append(this.params);
            }

            // With only key "a" set, the buffer holds ", key=a" and becomes
            // "ByteviewImage{key=a}". With nothing set, the buffer is empty, replace clamps its
            // end to length 0, and the result is "ByteviewImage{}".
            return builder.replace(0, 2, "ByteviewImage{").append('}').toString();
        }
    }

    /**
     * Frames the message as LENGTH_DELIMITED, so when it is nested it is written as a
     * length-prefixed byte block.
     */
    public static final class ProtoAdapter_ByteviewImage extends ProtoAdapter<ByteviewImage> {
        public static IMoss quickRedirect;
        /**
         * Built once per adapter and shared by encodedSize, encode and decode for tag 12.
         */
        private final ProtoAdapter<Map<String, String>> params = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        ProtoAdapter_ByteviewImage() {
            super(FieldEncoding.LENGTH_DELIMITED, ByteviewImage.class);
        }

        /**
         * Must return exactly the number of bytes encode writes. Each optional field counts only
         * when non-null; the repeated fields and the map are always passed, and an empty one adds
         * nothing. The raw unknown bytes are added last.
         */
        public int encodedSize(ByteviewImage value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15165, new Class[]{ByteviewImage.class}, Integer.TYPE)) {
                return (Integer)MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15165, new Class[]{ByteviewImage.class}, Integer.TYPE);
            } else {
                // Added when fs_unit is null, so that branch contributes nothing, like the 0
                // branches of the other optional fields.
                int stringLower = 0;
                return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.urls) + (value.width != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.width) : 0) + (value.height != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.height) : 0) + (value.secure_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.secure_key) : 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.secure_urls) + (value.secure_width != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.secure_width) : 0) + (value.secure_height != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.secure_height) : 0) + (value.crypto != null ? ByteviewCrypto.ADAPTER.encodedSizeWithTag(9, value.crypto) : 0) + (value.size != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.size) : 0) + (value.fs_unit != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.fs_unit) : stringLower) + this.params.encodedSizeWithTag(12, value.params) + value.unknownFields().size();
            }
        }

        /**
         * Builds the message from a stream of tagged fields. A scalar tag that appears more than
         * once keeps its last value, while repeated and map tags accumulate.
         */
        public ByteviewImage decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 15167, new Class[]{ProtoReader.class}, ByteviewImage.class)) {
                return (ByteviewImage)MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 15167, new Class[]{ProtoReader.class}, ByteviewImage.class);
            } else {
                ByteviewImage.Builder builder = new ByteviewImage.Builder();
                // Scalar fields start out as empty strings and zeros.
                builder.setKey("");
                // These seeds are non-null, so encode later writes each of these fields even if
                // the input omitted them. For example, empty input decodes with width 0 and
                // re-encodes with tag 3 holding 0.
                builder.setWidth(ByteviewImage.DEFAULT_WIDTH);
                builder.setHeight(ByteviewImage.DEFAULT_HEIGHT);
                builder.setSecureKey("");
                builder.setSecureWidth(ByteviewImage.DEFAULT_SECURE_WIDTH);
                builder.setSecureHeight(ByteviewImage.DEFAULT_SECURE_HEIGHT);
                builder.setSize(ByteviewImage.DEFAULT_SIZE);
                builder.setFsUnit("");
                // The token returned here must be passed to endMessage once the tags run out,
                // which closes this message's length-delimited region.
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 when this message's bytes are used up, and only then is
                    // the message built.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildImage();
                    }

                    switch(tag) {
                        case 1:
                            builder.setKey(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // Appends into the list the Builder constructor created, which is why
                            // that list must start out non-null.
                            builder.urls.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setWidth(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.setHeight(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            builder.setSecureKey(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.secureUrls.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.setSecureWidth(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 8:
                            builder.setSecureHeight(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 9:
                            builder.setCrypto(ByteviewCrypto.ADAPTER.decode(reader));
                            break;
                        case 10:
                            builder.setSize(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 11:
                            builder.setFsUnit(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 12:
                            // Each decoded map fragment is merged in, so entries spread over
                            // several tag-12 records all end up in one map.
                            builder.params.putAll(this.params.decode(reader));
                            break;
                        default:
                            // An unrecognized tag is kept with its wire encoding instead of being
                            // dropped, so encode writes it back out after the known fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Writes known fields in tag order from 1 to 12, skipping null optional fields, and then
         * appends the unknown bytes unchanged.
         */
        public void encode(ProtoWriter writer, ByteviewImage value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 15166, new Class[]{ProtoWriter.class, ByteviewImage.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 15166, new Class[]{ProtoWriter.class, ByteviewImage.class}, Void.TYPE);
            } else {
                if (value.key != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
                }

                // Written even when empty, in which case no bytes are emitted; the same holds for
                // tag 6 and the params map.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.urls);
                if (value.width != null) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.width);
                }

                if (value.height != null) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.height);
                }

                if (value.secure_key != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.secure_key);
                }

                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.secure_urls);
                if (value.secure_width != null) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 7, value.secure_width);
                }

                if (value.secure_height != null) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 8, value.secure_height);
                }

                if (value.crypto != null) {
                    ByteviewCrypto.ADAPTER.encodeWithTag(writer, 9, value.crypto);
                }

                if (value.size != null) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 10, value.size);
                }

                if (value.fs_unit != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.fs_unit);
                }

                this.params.encodeWithTag(writer, 12, value.params);
                // Raw unknown bytes go last, and encodedSize counts them the same way.
                writer.writeBytes(value.unknownFields());
            }
        }

        /**
         * Returns a copy whose nested crypto has passed through its own adapter's redact and whose
         * unknown fields are removed. All other fields are kept as they are.
         */
        public ByteviewImage redact(ByteviewImage value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15168, new Class[]{ByteviewImage.class}, ByteviewImage.class)) {
                return (ByteviewImage)MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15168, new Class[]{ByteviewImage.class}, ByteviewImage.class);
            } else {
                ByteviewImage.Builder builder = value.newBuilder();
                if (builder.crypto != null) {
                    builder.crypto = ByteviewCrypto.ADAPTER.redact(builder.crypto);
                }

                // Without this call the unknown bytes copied by newBuilder would survive into the
                // redacted message.
                builder.clearUnknownFields();
                return builder.buildImage();
            }
        }
    }

    /**
     * Mutable collector for the message fields. Scalar fields have chained setters, while the two
     * lists and params are public and are changed in place.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ByteviewImage, ByteviewImage.Builder> {
        public static IMoss quickRedirect;
        public String key;
        public List<String> urls;
        public Integer width;
        public Integer height;
        public String secureKey;
        public List<String> secureUrls;
        public Integer secureWidth;
        public Integer secureHeight;
        public ByteviewCrypto crypto;
        public Integer size;
        public String fsUnit;
        public Map<String, String> params;

        /**
         * All three collections start out empty and mutable so decode and callers can add to them
         * directly. The scalar fields start out null, which means they are absent on encode.
         */
        public Builder() {
            this.urls = Internal.newMutableList();
            this.secureUrls = Internal.newMutableList();
            this.params = Internal.newMutableMap();
        }

        /**
         * Passing null clears the field, and encode then omits it. The same holds for every setter
         * below.
         */
        public ByteviewImage.Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public ByteviewImage.Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public ByteviewImage.Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public ByteviewImage.Builder setSecureKey(String secureKey) {
            this.secureKey = secureKey;
            return this;
        }

        public ByteviewImage.Builder setSecureWidth(Integer secureWidth) {
            this.secureWidth = secureWidth;
            return this;
        }

        public ByteviewImage.Builder setSecureHeight(Integer secureHeight) {
            this.secureHeight = secureHeight;
            return this;
        }

        public ByteviewImage.Builder setCrypto(ByteviewCrypto crypto) {
            this.crypto = crypto;
            return this;
        }

        public ByteviewImage.Builder setSize(Integer size) {
            this.size = size;
            return this;
        }

        public ByteviewImage.Builder setFsUnit(String fsUnit) {
            this.fsUnit = fsUnit;
            return this;
        }

        /**
         * Turns the collected state and unknown fields into an immutable message, which the
         * constructor wraps with immutableCopyOf.
         */
        public ByteviewImage buildImage() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 15163, new Class[0], ByteviewImage.class)) {
                return (ByteviewImage)MossProxy.aD(new Object[0], this, quickRedirect, false, 15163, new Class[0], ByteviewImage.class);
            } else {
                return new ByteviewImage(this.key, this.urls, this.width, this.height, this.secureKey, this.secureUrls, this.secureWidth, this.secureHeight, this.crypto, this.size, this.fsUnit, this.params, super.buildUnknownFields());
            }
        }

        /**
         * The Wire-facing build entry point. When MossProxy does not take over, it just returns
         * buildImage().
         */
        public ByteviewImage build() {
            return MossProxy.iS(new Object[0], this, quickRedirect, false, 15164, new Class[0], Message.class) ? (ByteviewImage)MossProxy.aD(new Object[0], this, quickRedirect, false, 15164, new Class[0], Message.class) : this.buildImage();
        }
    }
}
