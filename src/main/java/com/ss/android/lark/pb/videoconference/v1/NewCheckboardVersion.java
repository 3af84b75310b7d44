/*
 * Defines a protobuf message with four required string fields, tagged 1 to 4, and the Wire adapter
 * and builder that move it to and from the wire. Decoding goes through
 * ProtoAdapter_NewCheckboardVersion, which fills a Builder and calls buildVersion; encoding writes
 * the fields and any unknown fields kept from an earlier decode. Builder.buildVersion is the one
 * place the required fields are checked, and it throws if any is null. Nearly every method first
 * passes its arguments and its own number to MossProxy.iS with changeQuickRedirect, and when that
 * returns true it returns MossProxy.aD's result instead of running its own body.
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
 * Immutable value. Its four strings are never null when built through Builder, and equals,
 * hashCode and toString rely on that.
 */
public final class NewCheckboardVersion extends Message {
    /**
     * Shared adapter for the class. The constructor hands it to Message, so serialization of any
     * instance goes through it.
     */
    public static final ProtoAdapter<NewCheckboardVersion> ADAPTER = new ProtoAdapter_NewCheckboardVersion();

    /**
     * Static hook passed to every MossProxy.iS and MossProxy.aD call in this class. The nested
     * Adapter and Builder classes each keep a separate field of the same name.
     */
    public static IMoss changeQuickRedirect;

    private static final long serialVersionUID = 0L;

    /**
     * Empty-string defaults. decodeVersion seeds its builder with the same empty value, so a tag
     * missing from the input decodes as "" rather than failing the required-field check.
     */
    public static final String DEFAULT_ITEM_URL = "";

    public static final String DEFAULT_NEW_VERSION = "";

    public static final String DEFAULT_RELEASE_NOTE = "";

    public static final String DEFAULT_RELEASE_TIME = "";

    /**
     * 新版本Checkboard地址
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String item_url;

    /**
     * 新版本号
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String new_version;

    /**
     * Checkboard Version 更新说明
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final String release_note;

    /**
     * 新版本的发布时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final String release_time;

    /**
     * Use this form when there are no unknown fields to carry. It passes ByteString.EMPTY, so
     * encoding adds no extra bytes.
     */
    public NewCheckboardVersion(String new_version, String item_url, String release_note,
            String release_time) {
        this(new_version, item_url, release_note, release_time, ByteString.EMPTY);
    }

    /**
     * There are no null checks here. Callers must pass non-null strings because equals and
     * hashCode dereference every field, while buildVersion rejects nulls before it gets here.
     */
    public NewCheckboardVersion(String new_version, String item_url, String release_note,
            String release_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.new_version = new_version;
        this.item_url = item_url;
        this.release_note = release_note;
        this.release_time = release_time;
    }

    /**
     * Copies all four fields plus the unknown-field bytes into a new Builder. newBuilder and
     * redactVersion both start from this copy.
     */
    public Builder newBuilderCopy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18439, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18439, new Class[0], Builder.class);
        }

        Builder builder = new Builder();
        builder.newVersion = this.new_version;
        builder.itemUrl = this.item_url;
        builder.releaseNote = this.release_note;
        builder.releaseTime = this.release_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18443, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18443, new Class[0], Message.Builder.class);
        }

        // Returns the typed copy as a plain Message.Builder to satisfy the Wire override.
        return newBuilderCopy();
    }

    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 18440, new Class[]{Object.class}, boolean.class)) {
            return (boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 18440, new Class[]{Object.class}, boolean.class);
        }

        if (other == this) {
            return true;
        }
        if (!(other instanceof NewCheckboardVersion)) {
            return false;
        }
        NewCheckboardVersion o = (NewCheckboardVersion) other;
        // Unknown fields are compared first. Two messages with identical strings but different
        // preserved unknown bytes are therefore not equal.
        return unknownFields().equals(o.unknownFields())
                && this.new_version.equals(o.new_version)
                && this.item_url.equals(o.item_url)
                && this.release_note.equals(o.release_note)
                && this.release_time.equals(o.release_time);
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18441, new Class[0], int.class)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18441, new Class[0], int.class);
        }

        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash
        // that really works out to 0 is recomputed on each call, which only costs time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash in tag order. With unknown
            // hash u and field hashes a, b, c, d, the result is (((u*37+a)*37+b)*37+c)*37+d,
            // wrapping on int overflow.
            result = result * 37 + new_version.hashCode();
            result = result * 37 + item_url.hashCode();
            result = result * 37 + release_note.hashCode();
            result = result * 37 + release_time.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18442, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18442, new Class[0], String.class);
        }

        StringBuilder builder = new StringBuilder();
        // Every part is written with a leading ", ". The replace below swaps the first two
        // characters for the class name and opening brace, giving
        // NewCheckboardVersion{new_version=..., item_url=..., release_note=..., release_time=...}.
        builder.append(", new_version=").append(new_version);
        builder.append(", item_url=").append(item_url);
        builder.append(", release_note=").append(release_note);
        builder.append(", release_time=").append(release_time);
        return builder.replace(0, 2, "NewCheckboardVersion{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED lets the message be embedded as a field of another message. The typed
     * helpers below do the work, and the Object overrides only cast and forward.
     */
    public static final class ProtoAdapter_NewCheckboardVersion extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        ProtoAdapter_NewCheckboardVersion() {
            super(FieldEncoding.LENGTH_DELIMITED, NewCheckboardVersion.class);
        }

        /**
         * Must agree byte for byte with encodeVersion, since Wire uses this size for the length
         * prefix of an embedded message.
         */
        public int versionSize(NewCheckboardVersion originValue) {
            if (MossProxy.iS(new Object[] { originValue }, this, changeQuickRedirect, false, 18446, new Class[] { NewCheckboardVersion.class }, Integer.TYPE)) {
                return (int) MossProxy.aD(new Object[] { originValue }, this, changeQuickRedirect, false, 18446, new Class[] { NewCheckboardVersion.class }, Integer.TYPE);
            }

            // Each term counts key, length and bytes. new_version "1.0" under tag 1 costs 1 key
            // byte, 1 length byte and 3 data bytes, so 5 in all. Unknown fields are counted at
            // their raw size.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, originValue.new_version)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, originValue.item_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, originValue.release_note)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, originValue.release_time)
                    + originValue.unknownFields().size();
        }

        public void encodeVersion(ProtoWriter writer, NewCheckboardVersion originValue) throws IOException {
            if (MossProxy.iS(new Object[] { writer, originValue }, this, changeQuickRedirect, false, 18447, new Class[] { ProtoWriter.class, NewCheckboardVersion.class }, Void.TYPE)) {
                MossProxy.aD(new Object[] { writer, originValue }, this, changeQuickRedirect, false, 18447, new Class[] { ProtoWriter.class, NewCheckboardVersion.class }, Void.TYPE);
                return;
            }

            // Fields are written in tag order whatever their declaration order. The preserved
            // unknown bytes are then appended unchanged, so decoding and re-encoding keeps fields
            // this class does not know.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, originValue.new_version);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, originValue.item_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, originValue.release_note);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, originValue.release_time);
            writer.writeBytes(originValue.unknownFields());
        }

        public NewCheckboardVersion decodeVersion(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[] { reader }, this, changeQuickRedirect, false, 18448, new Class[] { ProtoReader.class }, NewCheckboardVersion.class)) {
                return (NewCheckboardVersion) MossProxy.aD(new Object[] { reader }, this, changeQuickRedirect, false, 18448, new Class[] { ProtoReader.class }, NewCheckboardVersion.class);
            }

            // Seeding "" makes every required field present even when its tag is absent, so
            // buildVersion below does not throw for a short or empty message.
            Builder builder = new Builder();
            builder.setNewVersion("");
            builder.setItemUrl("");
            builder.setReleaseNote("");
            builder.setReleaseTime("");
            // beginMessage and endMessage bound the loop to this message's bytes. The token must
            // go back to endMessage after the loop.
            long token = reader.beginMessage();
            int nextTag;
            // nextTag returns -1 once the message's bytes are used up. A tag that appears twice
            // simply overwrites the earlier value through the setter.
            while ((nextTag = reader.nextTag()) != -1) {
                switch (nextTag) {
                    case 1:
                        builder.setNewVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setItemUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setReleaseNote(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setReleaseTime(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any other tag is read with its own wire encoding and stored raw on the
                    // builder, so it comes back out in encodeVersion.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildVersion();
        }

        /**
         * Clears the unknown fields only. The four strings are copied unchanged.
         */
        public NewCheckboardVersion redactVersion(NewCheckboardVersion originValue) {
            if (MossProxy.iS(new Object[] { originValue }, this, changeQuickRedirect, false, 18449, new Class[] { NewCheckboardVersion.class }, NewCheckboardVersion.class)) {
                return (NewCheckboardVersion) MossProxy.aD(new Object[] { originValue }, this, changeQuickRedirect, false, 18449, new Class[] { NewCheckboardVersion.class }, NewCheckboardVersion.class);
            }

            Builder builder = originValue.newBuilderCopy();
            builder.clearUnknownFields();
            return builder.buildVersion();
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[] { reader }, this, changeQuickRedirect, false, 18450, new Class[] { ProtoReader.class }, Object.class)) {
                return (Object) MossProxy.aD(new Object[] { reader }, this, changeQuickRedirect, false, 18450, new Class[] { ProtoReader.class }, Object.class);
            }

            return decodeVersion(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object originValue) throws IOException {
            if (MossProxy.iS(new Object[] { writer, originValue }, this, changeQuickRedirect, false, 18451, new Class[] { ProtoWriter.class, Object.class }, Void.TYPE)) {
                MossProxy.aD(new Object[] { writer, originValue }, this, changeQuickRedirect, false, 18451, new Class[] { ProtoWriter.class, Object.class }, Void.TYPE);
                return;
            }

            encodeVersion(writer, (NewCheckboardVersion) originValue);
        }

        @Override
        public int encodedSize(Object originValue) {
            if (MossProxy.iS(new Object[] { originValue }, this, changeQuickRedirect, false, 18452, new Class[] { Object.class }, Integer.TYPE)) {
                return (int) MossProxy.aD(new Object[] { originValue }, this, changeQuickRedirect, false, 18452, new Class[] { Object.class }, Integer.TYPE);
            }

            return versionSize((NewCheckboardVersion) originValue);
        }

        @Override
        public Object redact(Object originValue) {
            if (MossProxy.iS(new Object[] { originValue }, this, changeQuickRedirect, false, 18453, new Class[] { Object.class }, Object.class)) {
                return (Object) MossProxy.aD(new Object[] { originValue }, this, changeQuickRedirect, false, 18453, new Class[] { Object.class }, Object.class);
            }

            return redactVersion((NewCheckboardVersion) originValue);
        }
    }

    /**
     * Mutable builder whose public fields start null. decodeVersion and newBuilderCopy fill it,
     * and buildVersion turns it into a message.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String itemUrl;

        public String newVersion;

        public String releaseNote;

        public String releaseTime;

        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18445, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18445, new Class[0], Message.class);
            }

            // Forwards to buildVersion so generic Message.Builder callers get the same
            // required-field check.
            return buildVersion();
        }

        /**
         * Setters store the value as given, null included, and return the builder for chaining. A
         * null is only caught later in buildVersion.
         */
        public NewCheckboardVersion.Builder setNewVersion(String newVersion) {
            this.newVersion = newVersion;
            return this;
        }

        public NewCheckboardVersion.Builder setItemUrl(String itemUrl) {
            this.itemUrl = itemUrl;
            return this;
        }

        public NewCheckboardVersion.Builder setReleaseNote(String releaseNote) {
            this.releaseNote = releaseNote;
            return this;
        }

        public NewCheckboardVersion.Builder setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
            return this;
        }

        public NewCheckboardVersion buildVersion() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18444, new Class[0], NewCheckboardVersion.class)) {
                return (NewCheckboardVersion) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18444, new Class[0], NewCheckboardVersion.class);
            }

            // All four fields are required. Any single null, such as itemUrl alone, rejects the
            // build.
            if (this.newVersion == null
                    || this.itemUrl == null
                    || this.releaseNote == null
                    || this.releaseTime == null) {
                // Internal.missingRequiredFields pairs each value with its field name and builds
                // an exception naming only those pairs whose value is null. For example, a null
                // releaseTime gives a message naming release_time.
                throw Internal.missingRequiredFields(new Object[]{this.newVersion, "new_version",
                        this.itemUrl, "item_url",
                        this.releaseNote, "release_note",
                        this.releaseTime, "release_time"});
            }

            // Attaches the unknown fields gathered by addUnknownField or addUnknownFields, or
            // empty bytes if none were added.
            return new NewCheckboardVersion(newVersion, itemUrl, releaseNote, releaseTime, super.buildUnknownFields());
        }

        // Gives patch code access to the superclass implementation.
        private Object dispatchSuper(String methodName, Object[] args) {
            // Dispatches on the name's hash. The single handled value forwards to
            // super.buildUnknownFields, and any other name yields null.
            switch(methodName.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
            }
            return null;
        }
    }
}
