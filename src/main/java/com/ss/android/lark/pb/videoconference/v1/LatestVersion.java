/*
 * Holds one immutable Wire protobuf message with seven optional fields, six strings and an int32
 * weight under tags 1 through 7, and converts it to and from protobuf bytes. Instances come from
 * the constructors or from the nested Builder, whose build methods copy its fields and any
 * collected unknown fields into a new message; newBuilder_2 goes the other way, copying a message
 * back into a Builder. The nested adapter, shared as ADAPTER, writes non-null fields in tag order
 * and then the unknown-field bytes, sizes them the same way, and decodes into a Builder pre-filled
 * with defaults. Most methods first ask MossProxy.iS, with the class's changeQuickRedirect and a
 * per-method key, whether a replacement should run; if so they return MossProxy.aD's result and
 * skip their own body.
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
 * Every field is final and may be null. A null field counts as absent, and encode, encodedSize and
 * toString all skip it.
 */
public final class LatestVersion extends Message {
    /**
     * The DEFAULT_ constants hold the same values that decodeLatestVersion seeds into its Builder.
     * The decoder writes literals rather than reading these constants, so changing a constant does
     * not change decoding.
     */
    public static final String DEFAULT_DOWNLOAD_LINK = "";
    public static final String DEFAULT_HASH = "";
    public static final String DEFAULT_RELEASE_DATE = "";
    public static final String DEFAULT_RELEASE_LEVEL = "";
    public static final String DEFAULT_RELEASE_NOTE = "";
    public static final String DEFAULT_VERSION_NUMBER = "";
    /**
     * Each WireField annotation ties a field to its tag number and to the ProtoAdapter Wire uses
     * for it. These tags must match the numbers written out by hand in the adapter's encode,
     * encodedSize and decode.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String download_link;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String hash;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String version_number;
    /**
     * Weight is boxed so that null can mean absent. INT32 writes negative values as ten-byte
     * varints, so a negative weight costs more bytes than a small positive one.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer weight;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String release_level;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String release_note;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String release_date;
    /**
     * MossProxy.iS and MossProxy.aD read this hook in every outer-class method that calls them.
     * The Builder and the adapter each have their own hook.
     */
    public static IMoss changeQuickRedirect;
    /**
     * A single adapter instance is handed to Message's constructor by every LatestVersion and does
     * all of its encoding and decoding.
     */
    public static final ProtoAdapter<LatestVersion> ADAPTER = new ProtoAdapter_LatestVersion();
    public static final Integer DEFAULT_WEIGHT = 0;
    private static final long serialVersionUID = 0;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
     */
    public LatestVersion(String download_link, String hash, String version_number, Integer weight, String release_level, String release_note, String release_date) {
        this(download_link, hash, version_number, weight, release_level, release_note, release_date, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, nulls included, with no checks. byteString holds the raw
     * bytes of fields this class does not define, so they are written out again when the message
     * is re-encoded.
     */
    public LatestVersion(String download_link, String hash, String version_number, Integer weight, String release_level, String release_note, String release_date, ByteString byteString) {
        super(ADAPTER, byteString);
        this.download_link = download_link;
        this.hash = hash;
        this.version_number = version_number;
        this.weight = weight;
        this.release_level = release_level;
        this.release_note = release_note;
        this.release_date = release_date;
    }

    /**
     * Copies all seven fields and the unknown-field bytes into a fresh Builder. Changes to the
     * builder therefore leave this message untouched, and building it unchanged gives a message
     * equal to this one.
     */
    public Builder newBuilder_2() {
        // If the proxy claims the call, its result replaces everything below; every guarded method
        // in this file follows the same pattern.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18077, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18077, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        builder.download_link = this.download_link;
        builder.hash = this.hash;
        builder.version_number = this.version_number;
        builder.weight = this.weight;
        builder.release_level = this.release_level;
        builder.release_note = this.release_note;
        builder.release_date = this.release_date;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18078, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18078, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof LatestVersion)) {
                return false;
            }
            LatestVersion latestVersion = (LatestVersion) obj;
            // Compares the unknown fields first, then each field with Internal.equals, which
            // treats two nulls as equal. So a message built with null fields is not equal to a
            // decoded one, because the decoder fills absent fields with defaults.
            if (!unknownFields().equals(latestVersion.unknownFields()) || !Internal.equals(this.download_link, latestVersion.download_link) || !Internal.equals(this.hash, latestVersion.hash) || !Internal.equals(this.version_number, latestVersion.version_number) || !Internal.equals(this.weight, latestVersion.weight) || !Internal.equals(this.release_level, latestVersion.release_level) || !Internal.equals(this.release_note, latestVersion.release_note) || !Internal.equals(this.release_date, latestVersion.release_date)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18079, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18079, new Class[0], Integer.TYPE)).intValue();
        }
        // Message caches the hash in its hashCode field, and zero means not yet computed. A
        // message whose hash happens to come out as zero is therefore hashed again on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the fields in declaration order as h = h*37 + fieldHash, starting from the
        // unknown-fields hash and using 0 for nulls; int arithmetic wraps on overflow. For
        // example, with only weight set to 5 and an unknown-fields hash u, the result is u*37^7 +
        // 5*37^3.
        int hashCode = (((((((((((((unknownFields().hashCode() * 37) + (this.download_link != null ? this.download_link.hashCode() : 0)) * 37) + (this.hash != null ? this.hash.hashCode() : 0)) * 37) + (this.version_number != null ? this.version_number.hashCode() : 0)) * 37) + (this.weight != null ? this.weight.hashCode() : 0)) * 37) + (this.release_level != null ? this.release_level.hashCode() : 0)) * 37) + (this.release_note != null ? this.release_note.hashCode() : 0)) * 37) + (this.release_date != null ? this.release_date.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18080, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18080, new Class[0], String.class);
        }
        // Unknown fields are never printed. Each non-null field below is appended with a leading
        // ", " separator, which the final replace removes.
        StringBuilder sb = new StringBuilder();
        if (this.download_link != null) {
            sb.append(", download_link=");
            sb.append(this.download_link);
        }
        if (this.hash != null) {
            sb.append(", hash=");
            sb.append(this.hash);
        }
        if (this.version_number != null) {
            sb.append(", version_number=");
            sb.append(this.version_number);
        }
        if (this.weight != null) {
            sb.append(", weight=");
            sb.append(this.weight);
        }
        if (this.release_level != null) {
            sb.append(", release_level=");
            sb.append(this.release_level);
        }
        if (this.release_note != null) {
            sb.append(", release_note=");
            sb.append(this.release_note);
        }
        if (this.release_date != null) {
            sb.append(", release_date=");
            sb.append(this.release_date);
        }
        // Swaps the first two characters, the leading ", ", for the class name and an opening
        // brace. For example, hash="abc" and weight=3 give "LatestVersion{hash=abc, weight=3}".
        // With every field null the builder is empty, replace clamps its end to length 0, and the
        // result is "LatestVersion{}".
        return sb.replace(0, 2, "LatestVersion{").append('}').toString();
    }

    /**
     * Mutable staging area for a message. Fields can be set directly or through the chained
     * setters, and nothing is validated before buildLatestVersion copies them.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String download_link;
        public String hash;
        public String release_date;
        public String release_level;
        public String release_note;
        public String version_number;
        public Integer weight;

        /**
         * Implements Wire's generic build entry point by forwarding to buildLatestVersion, which
         * returns the concrete type.
         */
        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18083, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18083, new Class[0], Message.class);
            }
            return buildLatestVersion();
        }

        /**
         * Each setter stores its argument as given, null included, and returns this for chaining.
         * A later call overwrites an earlier one.
         */
        public Builder setDownloadLink(String str) {
            this.download_link = str;
            return this;
        }

        public Builder setHash(String str) {
            this.hash = str;
            return this;
        }

        public Builder setVersionNumber(String str) {
            this.version_number = str;
            return this;
        }

        public Builder setWeight(Integer num) {
            this.weight = num;
            return this;
        }

        public Builder setReleaseLevel(String str) {
            this.release_level = str;
            return this;
        }

        public Builder setReleaseNote(String str) {
            this.release_note = str;
            return this;
        }

        public Builder setReleaseDate(String str) {
            this.release_date = str;
            return this;
        }

        /**
         * Creates the immutable message from the current field values plus the unknown fields
         * gathered through addUnknownField or addUnknownFields.
         */
        public LatestVersion buildLatestVersion() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18082, new Class[0], LatestVersion.class)) {
                return (LatestVersion) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18082, new Class[0], LatestVersion.class);
            }
            return new LatestVersion(this.download_link, this.hash, this.version_number, this.weight, this.release_level, this.release_note, this.release_date, super.buildUnknownFields());
        }

        // Dispatches to super.buildUnknownFields() when the key's hash matches.
        private Object proxySuperBuildUnknownFields(String name, Object[] args) {
            if (name.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    /**
     * Returns the typed builder from newBuilder_2, widened to Message.Builder for Wire callers.
     */
    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18081, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18081, new Class[0], Message.Builder.class);
        }
        return newBuilder_2();
    }

    /**
     * Converts LatestVersion to and from protobuf bytes. The Object-typed overrides cast their
     * argument and forward to the typed overloads, which hold the real logic.
     */
    public static final class ProtoAdapter_LatestVersion extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18088, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18088, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeLatestVersion(protoReader);
        }

        /**
         * A value that is not a LatestVersion fails with ClassCastException at the cast.
         */
        @Override
        public void encode(ProtoWriter protoWriter, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 18089, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 18089, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            encode(protoWriter, (LatestVersion) value);
        }

        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18090, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18090, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSize((LatestVersion) value);
        }

        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 18091, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 18091, new Class[]{Object.class}, Object.class);
            }
            return redact((LatestVersion) value);
        }

        /**
         * LENGTH_DELIMITED means that, when this message is nested in another one, it is written
         * as a length-prefixed run of bytes.
         */
        ProtoAdapter_LatestVersion() {
            super(FieldEncoding.LENGTH_DELIMITED, LatestVersion.class);
        }

        /**
         * Must agree byte for byte with encode. Each non-null field adds its key, a length prefix
         * for strings, and its payload. For example, download_link="ab" alone costs 1 key byte + 1
         * length byte + 2 data bytes = 4.
         */
        public int encodedSize(LatestVersion latestVersion) {
            if (MossProxy.iS(new Object[]{latestVersion}, this, changeQuickRedirect, false, 18084, new Class[]{LatestVersion.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{latestVersion}, this, changeQuickRedirect, false, 18084, new Class[]{LatestVersion.class}, Integer.TYPE)).intValue();
            }
            int i = 0;
            int encodedSizeWithTag = (latestVersion.download_link != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, latestVersion.download_link) : 0) + (latestVersion.hash != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, latestVersion.hash) : 0) + (latestVersion.version_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, latestVersion.version_number) : 0) + (latestVersion.weight != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, latestVersion.weight) : 0) + (latestVersion.release_level != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, latestVersion.release_level) : 0) + (latestVersion.release_note != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, latestVersion.release_note) : 0);
            if (latestVersion.release_date != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(7, latestVersion.release_date);
            }
            // Unknown fields are kept already encoded, so their byte count is added as it is.
            return encodedSizeWithTag + i + latestVersion.unknownFields().size();
        }

        /**
         * Writes fields in tag order 1 to 7, skipping nulls, then appends the unknown-field bytes
         * unchanged. A message from decodeLatestVersion has no null fields, so encoding it writes
         * all seven tags even if the input lacked some.
         */
        public void encode(ProtoWriter protoWriter, LatestVersion latestVersion) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, latestVersion}, this, changeQuickRedirect, false, 18085, new Class[]{ProtoWriter.class, LatestVersion.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, latestVersion}, this, changeQuickRedirect, false, 18085, new Class[]{ProtoWriter.class, LatestVersion.class}, Void.TYPE);
                return;
            }
            if (latestVersion.download_link != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, latestVersion.download_link);
            }
            if (latestVersion.hash != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, latestVersion.hash);
            }
            if (latestVersion.version_number != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, latestVersion.version_number);
            }
            if (latestVersion.weight != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, latestVersion.weight);
            }
            if (latestVersion.release_level != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, latestVersion.release_level);
            }
            if (latestVersion.release_note != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, latestVersion.release_note);
            }
            if (latestVersion.release_date != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, latestVersion.release_date);
            }
            protoWriter.writeBytes(latestVersion.unknownFields());
        }

        /**
         * Starts from a Builder seeded with defaults, so fields missing from the input come out as
         * defaults instead of null.
         */
        public LatestVersion decodeLatestVersion(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18086, new Class[]{ProtoReader.class}, LatestVersion.class)) {
                return (LatestVersion) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18086, new Class[]{ProtoReader.class}, LatestVersion.class);
            }
            Builder builder = new Builder();
            builder.setDownloadLink("");
            builder.setHash("");
            builder.setVersionNumber("");
            builder.setWeight(0);
            builder.setReleaseLevel("");
            builder.setReleaseNote("");
            builder.setReleaseDate("");
            // The token returned here must be handed to endMessage once nextTag reports the end of
            // the message with -1.
            long token = protoReader.beginMessage();
            while (true) {
                // If a tag appears more than once, its last value wins, because each setter
                // overwrites the previous one.
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildLatestVersion();
                } else if (tag == 1) {
                    builder.setDownloadLink(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag == 2) {
                    builder.setHash(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag == 3) {
                    builder.setVersionNumber(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag == 4) {
                    builder.setWeight(ProtoAdapter.INT32.decode(protoReader));
                } else if (tag == 5) {
                    builder.setReleaseLevel(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag == 6) {
                    builder.setReleaseNote(ProtoAdapter.STRING.decode(protoReader));
                } else if (tag != 7) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setReleaseDate(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Copies the message and drops its unknown fields. No field here is marked for redaction,
         * so all seven values are kept.
         */
        public LatestVersion redact(LatestVersion latestVersion) {
            if (MossProxy.iS(new Object[]{latestVersion}, this, changeQuickRedirect, false, 18087, new Class[]{LatestVersion.class}, LatestVersion.class)) {
                return (LatestVersion) MossProxy.aD(new Object[]{latestVersion}, this, changeQuickRedirect, false, 18087, new Class[]{LatestVersion.class}, LatestVersion.class);
            }
            Builder newBuilder_2 = latestVersion.newBuilder_2();
            newBuilder_2.clearUnknownFields();
            return newBuilder_2.buildLatestVersion();
        }
    }
}
