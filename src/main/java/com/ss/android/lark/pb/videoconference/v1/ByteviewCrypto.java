/*
 * Pairs a Type choice with an optional nested ByteviewCipher in a Wire protobuf message: the enum
 * is under tag 1 and the nested message under tag 2. The adapter writes the enum as a varint and
 * hands the nested field to ByteviewCipher.ADAPTER for sizing, encoding, decoding and redaction,
 * so changes to that class change this message's bytes too. Decoding fills a Builder, defaults the
 * type to UNKNOWN and keeps any unrecognised enum number or tag as unknown fields. Most methods
 * open with the same MossProxy.iS and MossProxy.aD check used in ByteviewCipher.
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
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Immutable. After decoding, type is never null, but it may be null when the message is built
 * directly; cipher stays null whenever tag 2 is absent.
 */
public final class ByteviewCrypto extends Message {
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<ByteviewCrypto> ADAPTER = new ProtoAdapter_ByteviewCrypto();
    /**
     * Matches the value decodeCrypto presets before reading, so a message without tag 1 reads back
     * as UNKNOWN.
     */
    public static final Type DEFAULT_TYPE = Type.UNKNOWN;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewCipher#ADAPTER", tag = 2)
    @Nullable
    public final ByteviewCipher cipher;
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.ByteviewCrypto$Type#ADAPTER", tag = 1)
    public final Type type;

    /**
     * The numbers are the wire values: getValue gives the number that is written, and the enum
     * adapter maps numbers back to constants on read.
     */
    public enum Type implements WireEnum {
        UNKNOWN(0),
        AES_256_GCM(1),
        AES_CTR(2);
        
        public static IMoss changeQuickRedirect;
        /**
         * Built by Wire from the enum constants. Decoding a number that has no constant throws
         * EnumConstantNotFoundException, which decodeCrypto catches.
         */
        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);
        private final int value;

        private Type(int i) {
            this.value = i;
        }

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Returns null rather than throwing for any number outside 0 to 2 (for example,
         * fromValue(3) is null), so callers must check the result.
         */
        public static Type fromValue(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i == 1) {
                return AES_256_GCM;
            }
            if (i != 2) {
                return null;
            }
            return AES_CTR;
        }
    }

    /**
     * Starts with no unknown fields; cipher may be null, in which case tag 2 is left out on
     * encode.
     */
    public ByteviewCrypto(Type type2, @Nullable ByteviewCipher byteviewCipher) {
        this(type2, byteviewCipher, ByteString.EMPTY);
    }

    /**
     * The last argument holds unknown fields in wire form, which are written back after type and
     * cipher.
     */
    public ByteviewCrypto(Type type2, @Nullable ByteviewCipher byteviewCipher, ByteString byteString) {
        super(ADAPTER, byteString);
        this.type = type2;
        this.cipher = byteviewCipher;
    }

    /**
     * LENGTH_DELIMITED, so when this message is nested it is written with a length prefix taken
     * from encodedSize.
     */
    public static final class ProtoAdapter_ByteviewCrypto extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        ProtoAdapter_ByteviewCrypto() {
            super(FieldEncoding.LENGTH_DELIMITED, ByteviewCrypto.class);
        }

        @Override
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15136, new Class[]{Object.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15136, new Class[]{Object.class}, int.class);
            }
            return encodedSize((ByteviewCrypto) obj);
        }

        public int encodedSize(ByteviewCrypto byteviewCrypto) {
            if (MossProxy.iS(new Object[]{byteviewCrypto}, this, changeQuickRedirect, false, 15130, new Class[]{ByteviewCrypto.class}, int.class)) {
                return (Integer) MossProxy.aD(new Object[]{byteviewCrypto}, this, changeQuickRedirect, false, 15130, new Class[]{ByteviewCrypto.class}, int.class);
            }
            // Counts the enum as a key byte plus the varint of its number, and the cipher as a key
            // byte, a length prefix and ByteviewCipher's own size. For example, AES_CTR plus a
            // cipher of size 34 gives (1+1) + (1+1+34) = 38, plus any unknown bytes.
            return (byteviewCrypto.type != null ? Type.ADAPTER.encodedSizeWithTag(1, byteviewCrypto.type) : 0) + (byteviewCrypto.cipher != null ? ByteviewCipher.ADAPTER.encodedSizeWithTag(2, byteviewCrypto.cipher) : 0) + byteviewCrypto.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15135, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 15135, new Class[]{ProtoWriter.class, Object.class}, void.class);
                return;
            }
            encode(protoWriter, (ByteviewCrypto) obj);
        }

        public void encode(ProtoWriter protoWriter, ByteviewCrypto byteviewCrypto) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, byteviewCrypto}, this, changeQuickRedirect, false, 15131, new Class[]{ProtoWriter.class, ByteviewCrypto.class}, void.class)) {
                MossProxy.aD(new Object[]{protoWriter, byteviewCrypto}, this, changeQuickRedirect, false, 15131, new Class[]{ProtoWriter.class, ByteviewCrypto.class}, void.class);
                return;
            }
            // UNKNOWN is a non-null value and so is still written, as value 0; only a null type is
            // left out.
            if (byteviewCrypto.type != null) {
                Type.ADAPTER.encodeWithTag(protoWriter, 1, byteviewCrypto.type);
            }
            if (byteviewCrypto.cipher != null) {
                // The nested message is framed by ByteviewCipher.ADAPTER using its encodedSize, so
                // any change to that class's layout alters this output as well.
                ByteviewCipher.ADAPTER.encodeWithTag(protoWriter, 2, byteviewCrypto.cipher);
            }
            protoWriter.writeBytes(byteviewCrypto.unknownFields());
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15134, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15134, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeCrypto(protoReader);
        }

        public ByteviewCrypto decodeCrypto(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 15132, new Class[]{ProtoReader.class}, ByteviewCrypto.class)) {
                return (ByteviewCrypto) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 15132, new Class[]{ProtoReader.class}, ByteviewCrypto.class);
            }
            Builder builder = new Builder();
            // Type starts as UNKNOWN so that a missing tag 1 decodes to UNKNOWN. Cipher is not
            // preset and stays null when tag 2 is missing.
            builder.setType(Type.UNKNOWN);
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildCrypto();
                } else if (tag != 1) {
                    if (tag != 2) {
                        FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // Decoded through ByteviewCipher's adapter, so its empty-byte defaults and
                        // unknown-field handling apply to the nested message. A repeated tag 2
                        // replaces the earlier cipher instead of merging with it.
                        builder.setCipher(ByteviewCipher.ADAPTER.decode(protoReader));
                    }
                } else {
                    // An unrecognised enum number, say 7, leaves type at its previous value
                    // (UNKNOWN unless an earlier tag 1 set it). The number is kept as a varint
                    // unknown field under tag 1, so encode writes it back after the known fields.
                    try {
                        builder.setType(Type.ADAPTER.decode(protoReader));
                    } catch (EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        @Override
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15137, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15137, new Class[]{Object.class}, Object.class);
            }
            return redact((ByteviewCrypto) obj);
        }

        /**
         * Redacts the nested cipher through its own adapter before clearing this message's unknown
         * fields. Unknown data at both levels is dropped, including any kept enum number, while
         * type stays as it is.
         */
        public ByteviewCrypto redact(ByteviewCrypto byteviewCrypto) {
            if (MossProxy.iS(new Object[]{byteviewCrypto}, this, changeQuickRedirect, false, 15133, new Class[]{ByteviewCrypto.class}, ByteviewCrypto.class)) {
                return (ByteviewCrypto) MossProxy.aD(new Object[]{byteviewCrypto}, this, changeQuickRedirect, false, 15133, new Class[]{ByteviewCrypto.class}, ByteviewCrypto.class);
            }
            Builder newBuilder = byteviewCrypto.newCryptoBuilder();
            if (newBuilder.cipher != null) {
                newBuilder.cipher = ByteviewCipher.ADAPTER.redact(newBuilder.cipher);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.buildCrypto();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15127, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15127, new Class[0], Message.Builder.class);
        }
        return newCryptoBuilder();
    }

    /**
     * Shares the cipher reference, since messages are immutable, and copies the unknown-field
     * bytes, so building without changes gives an equal message.
     */
    public com.ss.android.lark.pb.videoconference.v1.ByteviewCrypto.Builder newCryptoBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15123, new Class[0], ByteviewCrypto.Builder.class)) {
            return (ByteviewCrypto.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15123, new Class[0], ByteviewCrypto.Builder.class);
        }
        Builder builder = new Builder();
        builder.type = this.type;
        builder.cipher = this.cipher;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 15124, new Class[]{Object.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 15124, new Class[]{Object.class}, boolean.class);
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteviewCrypto)) {
            return false;
        }
        ByteviewCrypto byteviewCrypto = (ByteviewCrypto) obj;
        // The cipher is compared with ByteviewCipher.equals, so unknown fields inside the nested
        // message count as well.
        if (!unknownFields().equals(byteviewCrypto.unknownFields()) || !Internal.equals(this.type, byteviewCrypto.type) || !Internal.equals(this.cipher, byteviewCrypto.cipher)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15125, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15125, new Class[0], int.class);
        }
        // Cached in the inherited hashCode field in the same way as ByteviewCipher, where 0 means
        // not yet computed.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int i2 = 0;
        // Enum hashCode is based on object identity, so this hash is stable within one process but
        // may differ between runs. With part hashes 1, 2 and 3 for unknown fields, type and
        // cipher: (1*37+2)*37+3 = 1446.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37;
        ByteviewCipher byteviewCipher = this.cipher;
        if (byteviewCipher != null) {
            i2 = byteviewCipher.hashCode();
        }
        int i3 = hashCode + i2;
        this.hashCode = i3;
        return i3;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15126, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15126, new Class[0], String.class);
        }
        // Each present field adds a ", name=value" piece, and the nested cipher prints through its
        // own toString.
        StringBuilder sb = new StringBuilder();
        if (this.type != null) {
            sb.append(", type=");
            sb.append(this.type);
        }
        if (this.cipher != null) {
            sb.append(", cipher=");
            sb.append(this.cipher);
        }
        // Swaps the leading separator for the class name and brace; when neither field is set, the
        // empty builder becomes ByteviewCrypto{}.
        StringBuilder replace = sb.replace(0, 2, "ByteviewCrypto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Both fields start null and buildCrypto applies no defaults, so only decodeCrypto guarantees
     * a non-null type.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss changeQuickRedirect;
        public ByteviewCipher cipher;
        public Type type;

        public ByteviewCrypto buildCrypto() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15128, new Class[0], ByteviewCrypto.class)) {
                return (ByteviewCrypto) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15128, new Class[0], ByteviewCrypto.class);
            }
            // buildUnknownFields turns the collected unknown fields, including any kept enum
            // number, into the bytes passed to the constructor.
            return new ByteviewCrypto(this.type, this.cipher, super.buildUnknownFields());
        }

        @Override
        public com.squareup.wire.Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15129, new Class[0], com.squareup.wire.Message.class)) {
                return (com.squareup.wire.Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15129, new Class[0], com.squareup.wire.Message.class);
            }
            // Same result as buildCrypto, typed as the base Message for generic Wire callers.
            return buildCrypto();
        }

        /**
         * Setters return this for chaining; setType(null) makes encode leave tag 1 out, and
         * setCipher(null) does the same for tag 2.
         */
        public Builder setType(Type type2) {
            this.type = type2;
            return this;
        }

        public Builder setCipher(ByteviewCipher byteviewCipher) {
            this.cipher = byteviewCipher;
            return this;
        }

        // Lets hot-patch code reach the superclass method, selected by the hash of its name.
        private Object proxySupercb1b(String name, Object[] args) {
            // Any other name gets null rather than an exception, so the caller has to check the
            // result.
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
