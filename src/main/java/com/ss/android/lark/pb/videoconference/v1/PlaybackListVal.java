/*
 * Defines an immutable Wire protobuf message with one repeated field of Device entries under tag
 * 1, plus any unknown fields kept as raw bytes. Messages come from the constructors or from a
 * Builder. The nested adapter turns them to and from wire bytes: decodeValue fills a Builder tag
 * by tag, and encodeValue writes the devices and then the unknown bytes. computeSize must report
 * exactly what encodeValue writes. Every method except the private helper first asks MossProxy.iS
 * whether a replacement is registered under its class's redirect field, and if so returns
 * MossProxy.aD's result instead of running its own body.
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

public final class PlaybackListVal extends Message {
    /**
     * Single shared adapter instance; passing it to super lets the base Message encode itself
     * through the nested adapter.
     */
    public static final ProtoAdapter<PlaybackListVal> ADAPTER = new ProtoAdapter_PlaybackListVal();
    private static final long serialVersionUID = 0;
    public static IMoss changeQuickRedirect;
    /**
     * Tag 1 is the only known field, and decodeValue sends any other tag to unknownFields instead.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Device#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Device> devices;

    /**
     * Convenience constructor for a message with no unknown fields.
     */
    public PlaybackListVal(List<Device> list) {
        this(list, ByteString.EMPTY);
    }

    public PlaybackListVal(List<Device> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // Stored as an immutable copy, so later changes to the caller's list or to a Builder's
        // list never show through this message.
        this.devices = Internal.immutableCopyOf("devices", list);
    }

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        // When a redirect is active for this method, the proxied result replaces the normal
        // builder; the same guard opens each method below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18906, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18906, new Class[0], Message.Builder.class);
        }
        return toBuilder();
    }

    public Builder toBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18902, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18902, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // A mutable copy, so edits made through the builder leave this message unchanged; unknown
        // fields are carried over so a rebuilt message re-encodes them.
        builder.devices = Internal.copyOf("devices", this.devices);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18903, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18903, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof PlaybackListVal)) {
                return false;
            }
            PlaybackListVal playbackListVal = (PlaybackListVal) obj;
            // Unknown fields take part in equality, so two messages with equal devices but
            // different unrecognized data are not equal.
            if (!unknownFields().equals(playbackListVal.unknownFields()) || !this.devices.equals(playbackListVal.devices)) {
                return false;
            }
            return true;
        }
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18904, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18904, new Class[0], Integer.TYPE)).intValue();
        }
        // The hash is cached in the base class field, and zero means not yet computed, so a hash
        // that happens to be zero is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // For example, an unknown-field hash of 2 and a devices hash of 5 give 2*37+5 = 79.
        int hashCode = (unknownFields().hashCode() * 37) + this.devices.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18905, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18905, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each present field adds a leading ', name=' part, and the first two characters are later
        // overwritten with the class prefix.
        if (!this.devices.isEmpty()) {
            sb.append(", devices=");
            sb.append(this.devices);
        }
        // With devices [d], the text ', devices=[d]' becomes 'PlaybackListVal{devices=[d]}'; with
        // no devices the buffer is empty and replace clamps its end index, giving
        // 'PlaybackListVal{}'.
        sb.replace(0, 2, "PlaybackListVal{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss quickRedirect;
        /**
         * Starts empty and mutable; decodeValue appends one element for each tag-1 field it reads.
         */
        public List<Device> devices = Internal.newMutableList();

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 18909, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 18909, new Class[0], Message.class);
            }
            return buildPlaybackListVal();
        }

        public PlaybackListVal buildPlaybackListVal() {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 18908, new Class[0], PlaybackListVal.class)) {
                return (PlaybackListVal) MossProxy.aD(new Object[0], this, quickRedirect, false, 18908, new Class[0], PlaybackListVal.class);
            }
            // The constructor copies this list, so the builder can keep changing after build
            // without affecting the result.
            return new PlaybackListVal(this.devices, super.buildUnknownFields());
        }

        // Calls super.buildUnknownFields() when the given name's hash matches, otherwise returns null.
        private Object proxySuperc399(String methodName, Object[] args) {
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }

    public static final class ProtoAdapter_PlaybackListVal extends ProtoAdapter {
        public static IMoss quickRedirect;

        ProtoAdapter_PlaybackListVal() {
            // Embedded messages are framed as length-delimited.
            super(FieldEncoding.LENGTH_DELIMITED, PlaybackListVal.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 18914, new Class[]{ProtoReader.class}, Object.class)) {
                return MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 18914, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeValue(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, quickRedirect, false, 18915, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, quickRedirect, false, 18915, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                return;
            }
            // The cast throws ClassCastException if anything other than this message type is
            // passed.
            encodeValue(protoWriter, (PlaybackListVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 18916, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 18916, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return computeSize((PlaybackListVal) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, quickRedirect, false, 18917, new Class[]{Object.class}, Object.class)) {
                return MossProxy.aD(new Object[]{obj}, this, quickRedirect, false, 18917, new Class[]{Object.class}, Object.class);
            }
            return redactValue((PlaybackListVal) obj);
        }

        public int computeSize(PlaybackListVal playbackListVal) {
            if (MossProxy.iS(new Object[]{playbackListVal}, this, quickRedirect, false, 18910, new Class[]{PlaybackListVal.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{playbackListVal}, this, quickRedirect, false, 18910, new Class[]{PlaybackListVal.class}, Integer.TYPE)).intValue();
            }
            // Must stay in step with encodeValue: it sums the tagged size of every device entry
            // and the raw length of the unknown bytes, and an empty list adds 0.
            return Device.ADAPTER.asRepeated().encodedSizeWithTag(1, playbackListVal.devices) + playbackListVal.unknownFields().size();
        }

        public void encodeValue(ProtoWriter protoWriter, PlaybackListVal playbackListVal) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, playbackListVal}, this, quickRedirect, false, 18911, new Class[]{ProtoWriter.class, PlaybackListVal.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, playbackListVal}, this, quickRedirect, false, 18911, new Class[]{ProtoWriter.class, PlaybackListVal.class}, Void.TYPE);
                return;
            }
            Device.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, playbackListVal.devices);
            // Unknown fields are written back verbatim after the known ones, so unrecognized data
            // survives a decode and encode round trip.
            protoWriter.writeBytes(playbackListVal.unknownFields());
        }

        public PlaybackListVal decodeValue(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, quickRedirect, false, 18912, new Class[]{ProtoReader.class}, PlaybackListVal.class)) {
                return (PlaybackListVal) MossProxy.aD(new Object[]{protoReader}, this, quickRedirect, false, 18912, new Class[]{ProtoReader.class}, PlaybackListVal.class);
            }
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage so the reader can close
            // this message's bounds before building.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                // A tag of -1 from nextTag means this message's bytes are exhausted.
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildPlaybackListVal();
                } else if (tag != 1) {
                    // Unrecognized tags are decoded with the raw adapter for their wire type and
                    // kept with that encoding, so they can be re-emitted unchanged.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 occurrence adds one Device, so repeated entries keep their order
                    // and duplicates are kept.
                    builder.devices.add(Device.ADAPTER.decode(protoReader));
                }
            }
        }

        public PlaybackListVal redactValue(PlaybackListVal playbackListVal) {
            if (MossProxy.iS(new Object[]{playbackListVal}, this, quickRedirect, false, 18913, new Class[]{PlaybackListVal.class}, PlaybackListVal.class)) {
                return (PlaybackListVal) MossProxy.aD(new Object[]{playbackListVal}, this, quickRedirect, false, 18913, new Class[]{PlaybackListVal.class}, PlaybackListVal.class);
            }
            Builder builder = playbackListVal.toBuilder();
            // Each device is replaced by its own redacted form, and unknown fields are dropped
            // because their content can't be inspected.
            Internal.redactElements(builder.devices, Device.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildPlaybackListVal();
        }
    }
}
