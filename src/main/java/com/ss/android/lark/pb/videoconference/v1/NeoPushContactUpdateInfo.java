/*
 * A Wire protobuf message for a contact update: two string-keyed maps of Contact (modified at tag
 * 1, deleted at tag 2) and two optional int64 times (old at tag 3, new at tag 4). Anything
 * unrecognised is kept as raw unknown bytes. A mutable Builder collects the fields and buildInfo
 * makes the immutable message. The nested adapter decodes each tag into a fresh Builder that is
 * preset with zero times, so a decoded message has non-null times even when those fields are
 * absent. Encoding writes the maps, then any non-null times, then the saved unknown bytes. Each
 * method that passes a numeric id to MossProxy.iS returns MossProxy.aD's result instead whenever
 * iS answers true.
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
import java.util.Map;

import okio.ByteString;

public final class NeoPushContactUpdateInfo extends Message {
    /**
     * Handed unchanged to every MossProxy call in the outer class; the Builder and the adapter
     * each have their own.
     */
    public static IMoss changeQuickRedirect;
    public static final ProtoAdapter<NeoPushContactUpdateInfo> ADAPTER = new ProtoAdapter_NeoPushContactUpdateInfo();
    public static final Long DEFAULT_OLD_TIME = 0L;
    public static final Long DEFAULT_NEW_TIME = 0L;
    private static final long serialVersionUID = 0;

    /**
     * Map field: on the wire each entry is a separate tag-2 record holding a string key and a
     * Contact value.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Contact#ADAPTER", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final Map<String, Contact> deleted_users;

    /**
     * Can be null when the message is built directly; after decoding it is 0 if tag 4 was absent.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
    public final Long new_time;

    /**
     * Same map layout as deleted_users, under tag 1.
     */
    @WireField(adapter = "com.ss.android.lark.pb.videoconference.v1.Contact#ADAPTER", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final Map<String, Contact> modified_users;

    /**
     * Null is allowed when built directly; decoding gives 0 if tag 3 was absent.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long old_time;

    @Override // com.squareup.wire.Message
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18426, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18426, new Class[0], Message.Builder.class);
        }
        // Delegates to newTypedBuilder unless MossProxy diverts the call first.
        return newTypedBuilder();
    }

    public NeoPushContactUpdateInfo(Map<String, Contact> modifiedUsers, Map<String, Contact> deletedUsers, Long oldTime, Long newTime) {
        // Used when there are no unknown fields to carry; it supplies an empty ByteString.
        this(modifiedUsers, deletedUsers, oldTime, newTime, ByteString.EMPTY);
    }

    public NeoPushContactUpdateInfo(Map<String, Contact> modifiedUsers, Map<String, Contact> deletedUsers, Long oldTime, Long newTime, ByteString byteString) {
        super(ADAPTER, byteString);
        // The two maps are stored as unmodifiable copies and a null map is rejected.
        this.modified_users = Internal.immutableCopyOf("modified_users", modifiedUsers);
        this.deleted_users = Internal.immutableCopyOf("deleted_users", deletedUsers);
        // The times are stored exactly as passed, null included.
        this.old_time = oldTime;
        this.new_time = newTime;
    }

    public Builder newTypedBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18422, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18422, new Class[0], Builder.class);
        }
        Builder builder = new Builder();
        // The builder gets separate mutable map copies, so edits to the builder never reach this
        // message.
        builder.modified_users = Internal.copyOf("modified_users", this.modified_users);
        builder.deleted_users = Internal.copyOf("deleted_users", this.deleted_users);
        builder.old_time = this.old_time;
        builder.new_time = this.new_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18423, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18423, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NeoPushContactUpdateInfo)) {
            return false;
        }
        NeoPushContactUpdateInfo neoPushContactUpdateInfo = (NeoPushContactUpdateInfo) obj;
        // Internal.equals treats two null times as equal. Map equality ignores entry order, but a
        // missing time (null) differs from a time of 0.
        return unknownFields().equals(neoPushContactUpdateInfo.unknownFields()) && this.modified_users.equals(neoPushContactUpdateInfo.modified_users) && this.deleted_users.equals(neoPushContactUpdateInfo.deleted_users) && Internal.equals(this.old_time, neoPushContactUpdateInfo.old_time) && Internal.equals(this.new_time, neoPushContactUpdateInfo.new_time);
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18424, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18424, new Class[0], Integer.TYPE)).intValue();
        }
        // A cached value of 0 means the hash has not been computed yet, so a message whose real
        // hash is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each field folds in as previous*37 plus its hash, with a null time counting as 0.
        // Example: if unknown fields and both maps hash to 0, old_time is null and new_time is 5L,
        // then partial is 0 and the result is 0*37 + 5 = 5.
        int partial = (((((unknownFields().hashCode() * 37) + this.modified_users.hashCode()) * 37) + this.deleted_users.hashCode()) * 37) + (this.old_time != null ? this.old_time.hashCode() : 0);
        int result = (partial * 37) + (this.new_time != null ? this.new_time.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18425, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18425, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Only non-empty maps and non-null times are printed. A decoded message always shows
        // old_time and new_time, because decoding presets them to 0.
        if (!this.modified_users.isEmpty()) {
            sb.append(", modified_users=");
            sb.append(this.modified_users);
        }
        if (!this.deleted_users.isEmpty()) {
            sb.append(", deleted_users=");
            sb.append(this.deleted_users);
        }
        if (this.old_time != null) {
            sb.append(", old_time=");
            sb.append(this.old_time);
        }
        if (this.new_time != null) {
            sb.append(", new_time=");
            sb.append(this.new_time);
        }
        // The leading ", " becomes the prefix. When nothing is printed, the empty builder becomes
        // just "NeoPushContactUpdateInfo{}".
        sb.replace(0, 2, "NeoPushContactUpdateInfo{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public Long new_time;
        public Long old_time;
        /**
         * The maps start empty and mutable so that decodeMessage can putAll into them.
         */
        public Map<String, Contact> modified_users = Internal.newMutableMap();
        public Map<String, Contact> deleted_users = Internal.newMutableMap();

        // Gives patched code access to super.buildUnknownFields().
        private Object proxySupercc6e(String methodName, Object[] args) {
            // For any other method name this returns null.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }

        @Override // com.squareup.wire.Message.Builder
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18430, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18430, new Class[0], Message.class);
            }
            // The untyped build forwards to buildInfo.
            return buildInfo();
        }

        /**
         * Chainable; null is accepted and leaves the time unset in the built message.
         */
        public Builder setOldTime(Long oldTime) {
            this.old_time = oldTime;
            return this;
        }

        public Builder setNewTime(Long newTime) {
            this.new_time = newTime;
            return this;
        }

        public NeoPushContactUpdateInfo buildInfo() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18429, new Class[0], NeoPushContactUpdateInfo.class)) {
                return (NeoPushContactUpdateInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18429, new Class[0], NeoPushContactUpdateInfo.class);
            }
            // Nothing is validated here; the constructor copies both maps, so this builder stays
            // independently editable.
            return new NeoPushContactUpdateInfo(this.modified_users, this.deleted_users, this.old_time, this.new_time, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_NeoPushContactUpdateInfo extends ProtoAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * Each map adapter handles string keys with Contact values. Both are built once in the
         * constructor and reused for every message.
         */
        private final ProtoAdapter<Map<String, Contact>> deletedUsersAdapter;
        private final ProtoAdapter<Map<String, Contact>> modifiedUsersAdapter;

        @Override // com.squareup.wire.ProtoAdapter
        public Object decode(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18435, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18435, new Class[]{ProtoReader.class}, Object.class);
            }
            return decodeMessage(protoReader);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18436, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, obj}, this, changeQuickRedirect, false, 18436, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                // The cast throws ClassCastException if something other than this message type is
                // passed.
                encodeMessage(protoWriter, (NeoPushContactUpdateInfo) obj);
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18437, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18437, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return encodedSizeOf((NeoPushContactUpdateInfo) obj);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Object redact(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 18438, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 18438, new Class[]{Object.class}, Object.class);
            }
            return redactMessage((NeoPushContactUpdateInfo) obj);
        }

        ProtoAdapter_NeoPushContactUpdateInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, NeoPushContactUpdateInfo.class);
            // Both fields have the same key and value types, but each tag keeps its own adapter
            // instance.
            this.modifiedUsersAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Contact.ADAPTER);
            this.deletedUsersAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, Contact.ADAPTER);
        }

        public int encodedSizeOf(NeoPushContactUpdateInfo neoPushContactUpdateInfo) {
            if (MossProxy.iS(new Object[]{neoPushContactUpdateInfo}, this, changeQuickRedirect, false, 18431, new Class[]{NeoPushContactUpdateInfo.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{neoPushContactUpdateInfo}, this, changeQuickRedirect, false, 18431, new Class[]{NeoPushContactUpdateInfo.class}, Integer.TYPE)).intValue();
            }
            // This sum must stay in step with encodeMessage: all map entries under tags 1 and 2,
            // then each time only when non-null, then the raw unknown bytes.
            return this.modifiedUsersAdapter.encodedSizeWithTag(1, neoPushContactUpdateInfo.modified_users) + this.deletedUsersAdapter.encodedSizeWithTag(2, neoPushContactUpdateInfo.deleted_users) + (neoPushContactUpdateInfo.old_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, neoPushContactUpdateInfo.old_time) : 0) + (neoPushContactUpdateInfo.new_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, neoPushContactUpdateInfo.new_time) : 0) + neoPushContactUpdateInfo.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter protoWriter, NeoPushContactUpdateInfo neoPushContactUpdateInfo) throws IOException {
            if (MossProxy.iS(new Object[]{protoWriter, neoPushContactUpdateInfo}, this, changeQuickRedirect, false, 18432, new Class[]{ProtoWriter.class, NeoPushContactUpdateInfo.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{protoWriter, neoPushContactUpdateInfo}, this, changeQuickRedirect, false, 18432, new Class[]{ProtoWriter.class, NeoPushContactUpdateInfo.class}, Void.TYPE);
                // After a redirected call the body below must not run, so the method returns here.
                return;
            }
            // Every entry of each map is written as its own tagged record; an empty map writes
            // nothing.
            this.modifiedUsersAdapter.encodeWithTag(protoWriter, 1, neoPushContactUpdateInfo.modified_users);
            this.deletedUsersAdapter.encodeWithTag(protoWriter, 2, neoPushContactUpdateInfo.deleted_users);
            // Only null is skipped, so a time of 0 is still written explicitly. Re-encoding a
            // decoded message therefore emits both time tags even if the input lacked them.
            if (neoPushContactUpdateInfo.old_time != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, neoPushContactUpdateInfo.old_time);
            }
            if (neoPushContactUpdateInfo.new_time != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 4, neoPushContactUpdateInfo.new_time);
            }
            // Unknown bytes go last, unchanged, which keeps unrecognised fields across a round
            // trip.
            protoWriter.writeBytes(neoPushContactUpdateInfo.unknownFields());
        }

        public NeoPushContactUpdateInfo decodeMessage(ProtoReader protoReader) throws IOException {
            if (MossProxy.iS(new Object[]{protoReader}, this, changeQuickRedirect, false, 18433, new Class[]{ProtoReader.class}, NeoPushContactUpdateInfo.class)) {
                return (NeoPushContactUpdateInfo) MossProxy.aD(new Object[]{protoReader}, this, changeQuickRedirect, false, 18433, new Class[]{ProtoReader.class}, NeoPushContactUpdateInfo.class);
            }
            Builder builder = new Builder();
            // The zeros are preset so that a decoded message ends up with old_time and new_time of
            // 0, not null, when tags 3 or 4 are missing.
            builder.setOldTime(0L);
            builder.setNewTime(0L);
            // The token must be passed back to endMessage once nextTag returns -1.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildInfo();
                }
                if (tag == 1) {
                    // Each tag-1 record decodes to one entry that is merged in; if a key appears
                    // twice, the later value overwrites the earlier one.
                    builder.modified_users.putAll(this.modifiedUsersAdapter.decode(protoReader));
                } else if (tag == 2) {
                    builder.deleted_users.putAll(this.deletedUsersAdapter.decode(protoReader));
                } else if (tag == 3) {
                    // A repeated tag 3 overwrites the earlier value, so the last one wins.
                    builder.setOldTime(ProtoAdapter.INT64.decode(protoReader));
                } else if (tag != 4) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    // The unknown field is stored together with its wire encoding so it can be
                    // re-encoded exactly.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setNewTime(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        public NeoPushContactUpdateInfo redactMessage(NeoPushContactUpdateInfo neoPushContactUpdateInfo) {
            if (MossProxy.iS(new Object[]{neoPushContactUpdateInfo}, this, changeQuickRedirect, false, 18434, new Class[]{NeoPushContactUpdateInfo.class}, NeoPushContactUpdateInfo.class)) {
                return (NeoPushContactUpdateInfo) MossProxy.aD(new Object[]{neoPushContactUpdateInfo}, this, changeQuickRedirect, false, 18434, new Class[]{NeoPushContactUpdateInfo.class}, NeoPushContactUpdateInfo.class);
            }
            // Redaction works on a builder copy and leaves the input message untouched.
            Builder builder = neoPushContactUpdateInfo.newTypedBuilder();
            // Each Contact value in both maps is replaced by its redacted form while the keys are
            // kept; the times pass through unchanged.
            Internal.redactElements(builder.modified_users, Contact.ADAPTER);
            Internal.redactElements(builder.deleted_users, Contact.ADAPTER);
            // Unknown fields are cleared because their contents cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.buildInfo();
        }
    }
}
