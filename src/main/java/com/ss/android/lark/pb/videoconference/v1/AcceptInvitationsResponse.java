/*
 * Models a Wire protobuf response that carries a repeated list of invited users, each holding two
 * required strings, invited_url and inviter_user_id. Decoding runs ADAPTER.decode into readFrom,
 * which collects fields into a Builder and finishes with buildResponse; encoding runs encode into
 * writeTo, and encodedSize uses computeSize, which must count exactly the bytes writeTo emits. The
 * nested InvitedUser repeats the same message, Builder and adapter pattern, and the outer adapter
 * hands each list element to InvitedUser.ADAPTER. Most methods first call MossProxy.iS with a
 * static IMoss field and a per-method constant. When that returns true, they return MossProxy.aD's
 * result instead of running their own body.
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

/**
 * Instances are immutable once built, so equality and the cached hash can rely on field values
 * that never change.
 */
public final class AcceptInvitationsResponse extends Message {
    /**
     * Static redirect handle passed to every MossProxy.iS and MossProxy.aD call in this class's
     * own methods; the nested Builder and adapter classes use their own mossRedirect fields
     * instead.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Shared singleton adapter used by the constructors (through super) and by any caller that
     * encodes or decodes this message.
     */
    public static final ProtoAdapter<AcceptInvitationsResponse> ADAPTER = new ProtoAdapter_AcceptInvitationsResponse();
    private static final long serialVersionUID = 0;
    /**
     * Field 1 is repeated, so the wire form may contain zero or more tag-1 entries, each a
     * length-delimited InvitedUser kept in arrival order.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.AcceptInvitationsResponse$InvitedUser#ADAPTER",
            tag = 1,
            label = WireField.Label.REPEATED
    )
    public final List<AcceptInvitationsResponse.InvitedUser> inviter_users;
    
    /**
     * Returns the base builder type required by Message by delegating to newBuilder_2, so both
     * entry points produce the same populated builder unless the MossProxy branch is taken.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14927, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14927, new Class[0], Message.Builder.class);
        } else {
            return this.newBuilder_2();
        }
    }
    
    /**
     * Convenience constructor for messages with no unknown fields, using an empty ByteString.
     */
    public AcceptInvitationsResponse(List<AcceptInvitationsResponse.InvitedUser> inviterUsers) {
        this(inviterUsers, ByteString.EMPTY);
    }
    
    /**
     * Full constructor used by buildResponse. The list is copied here, so later edits to the
     * caller's list, such as a reused Builder.inviterUsers, do not reach this message.
     */
    public AcceptInvitationsResponse(List<AcceptInvitationsResponse.InvitedUser> inviterUsers, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The "inviter_users" label is the name Wire reports if the copy rejects its input.
        this.inviter_users = Internal.immutableCopyOf("inviter_users", inviterUsers);
    }
    
    /**
     * Builds a mutable builder from this message: a mutable copy of the list plus the same unknown
     * fields, so editing the builder leaves this immutable message unchanged.
     */
    public AcceptInvitationsResponse.Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14923, new Class[0], AcceptInvitationsResponse.Builder.class)) {
            return (AcceptInvitationsResponse.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14923, new Class[0], AcceptInvitationsResponse.Builder.class);
        } else {
            AcceptInvitationsResponse.Builder builder = new AcceptInvitationsResponse.Builder();
            // A copy is needed because inviter_users is immutable, and builder code such as
            // Internal.redactElements in redactResponse edits builder.inviterUsers in place.
            builder.inviterUsers = Internal.copyOf("inviter_users", this.inviter_users);
            // Carries unknown fields across so that a message rebuilt from this builder re-encodes
            // any tags this class does not know.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }
    
    /**
     * Two responses are equal only when their unknown-field bytes match and their lists are equal
     * element by element in order. A decoded message that kept an extra unknown tag therefore
     * differs from one built without it.
     */
    @Override
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 14924, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 14924, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof AcceptInvitationsResponse)) {
            return false;
        } else {
            AcceptInvitationsResponse response = (AcceptInvitationsResponse) other;
            // Unknown fields are compared first; a mismatch returns false before any list
            // comparison.
            return !this.unknownFields().equals(response.unknownFields()) ? false : this.inviter_users.equals(response.inviter_users);
        }
    }
    
    /**
     * Lazily computes and stores the hash in the inherited hashCode field, which is safe because
     * instances are immutable.
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14925, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14925, new Class[0], Integer.TYPE);
        } else {
            int result = this.hashCode;
            // Zero stands for "not yet computed", so a message whose real hash is 0 is recomputed
            // on each call, with the same result.
            if (result == 0) {
                result = this.unknownFields().hashCode() * 37 + this.inviter_users.hashCode();
                this.hashCode = result;
            }
            return result;
        }
    }
    
    /**
     * Lists only non-empty fields. Each part is appended with a leading ", " and the first two
     * characters are then replaced by the class prefix.
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14926, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14926, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            if (!this.inviter_users.isEmpty()) {
                builder.append(", inviter_users=");
                builder.append(this.inviter_users);
            }
            
            // With an empty list the builder is still empty; replace clamps its end to the length,
            // so the result is "AcceptInvitationsResponse{}". With one user the ", " before
            // inviter_users is swapped for "AcceptInvitationsResponse{".
            return builder.replace(0, 2, "AcceptInvitationsResponse{").append('}').toString();
        }
    }
    
    /**
     * Mutable accumulator that readFrom, newBuilder_2 and redactResponse fill before calling
     * buildResponse.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder {
        public static IMoss mossRedirect;
        /**
         * Public and mutable, and it starts as an empty list, so a builder that never receives a
         * tag-1 field builds a response with an empty list.
         */
        public List<AcceptInvitationsResponse.InvitedUser> inviterUsers = Internal.newMutableList();
        
        public Builder() {
        }
        
        @Override
        public Message build() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 14930, new Class[0], Message.class)) {
                return (Message) MossProxy.aD(new Object[0], this, mossRedirect, false, 14930, new Class[0], Message.class);
            } else {
                return this.buildResponse();
            }
        }
        
        /**
         * Builds the typed message. Field 1 is repeated, so there is no required-field check, and
         * an empty list is valid.
         */
        public AcceptInvitationsResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, mossRedirect, false, 14929, new Class[0], AcceptInvitationsResponse.class)) {
                return (AcceptInvitationsResponse) MossProxy.aD(new Object[0], this, mossRedirect, false, 14929, new Class[0], AcceptInvitationsResponse.class);
            } else {
                // The constructor copies inviterUsers, so the builder may keep being edited after
                // this call without changing the returned message.
                return new AcceptInvitationsResponse(this.inviterUsers, super.buildUnknownFields());
            }
        }
        
        // Lets the Moss hot-patch runtime reach the superclass implementation.
        private Object proxySuper6d53(String methodName, Object[] args) {
            // Any other method name yields null; the args array is ignored.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
    
    /**
     * Converts between the wire form and AcceptInvitationsResponse. The four overrides take Object
     * and cast to the concrete type before delegating to the typed helpers below.
     */
    public static final class ProtoAdapter_AcceptInvitationsResponse extends ProtoAdapter {
        public static IMoss mossRedirect;
        
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 14950, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 14950, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.readFrom(reader);
            }
        }
        
        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 14951, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 14951, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.writeTo(writer, (AcceptInvitationsResponse) value);
            }
        }
        
        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 14952, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 14952, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.computeSize((AcceptInvitationsResponse) value);
            }
        }
        
        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 14953, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 14953, new Class[]{Object.class}, Object.class);
            } else {
                return this.redactResponse((AcceptInvitationsResponse) value);
            }
        }
        
        /**
         * LENGTH_DELIMITED tells Wire that this message, when nested, is written as a length
         * prefix followed by its bytes.
         */
        ProtoAdapter_AcceptInvitationsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, AcceptInvitationsResponse.class);
        }
        
        /**
         * Size is the total for all tag-1 entries plus the raw unknown bytes. For one user with
         * invited_url "ab" and inviter_user_id "c", the inner size is (1+1+2)+(1+1+1)=7, and the
         * outer entry adds a tag byte and a length byte for 9 in all.
         */
        public int computeSize(AcceptInvitationsResponse response) {
            if (MossProxy.iS(new Object[]{response}, this, mossRedirect, false, 14946, new Class[]{AcceptInvitationsResponse.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{response}, this, mossRedirect, false, 14946, new Class[]{AcceptInvitationsResponse.class}, Integer.TYPE);
            } else {
                return AcceptInvitationsResponse.InvitedUser.ADAPTER.asRepeated().encodedSizeWithTag(1, response.inviter_users) + response.unknownFields()
                        .size();
            }
        }
        
        /**
         * Writes known fields first and unknown bytes last, so re-encoding a decoded message can
         * move unknown tags after field 1 compared with the input order.
         */
        public void writeTo(ProtoWriter writer, AcceptInvitationsResponse response) throws IOException {
            if (MossProxy.iS(new Object[]{writer, response}, this, mossRedirect, false, 14947, new Class[]{ProtoWriter.class, AcceptInvitationsResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, response}, this, mossRedirect, false, 14947, new Class[]{ProtoWriter.class, AcceptInvitationsResponse.class}, Void.TYPE);
            } else {
                // Each list element is written as its own tag-1 entry, and InvitedUser.ADAPTER
                // supplies the nested bytes.
                AcceptInvitationsResponse.InvitedUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, response.inviter_users);
                writer.writeBytes(response.unknownFields());
            }
        }
        
        /**
         * Reads tags until the reader signals the end of this message, appending every tag-1 entry
         * and keeping all other tags as unknown fields.
         */
        public AcceptInvitationsResponse readFrom(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 14948, new Class[]{ProtoReader.class}, AcceptInvitationsResponse.class)) {
                return (AcceptInvitationsResponse) MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 14948, new Class[]{ProtoReader.class}, AcceptInvitationsResponse.class);
            } else {
                AcceptInvitationsResponse.Builder builder = new AcceptInvitationsResponse.Builder();
                long token = reader.beginMessage();
                
                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 at the end of this message's bytes; endMessage must be
                    // given the token from beginMessage before building so that the reader returns
                    // to the enclosing scope.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }
                    
                    // Unrecognised tags are decoded raw with their own wire encoding and stored,
                    // so writeTo can emit them again unchanged.
                    if (tag != 1) {
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    } else {
                        // Repeated entries are appended, never replaced, so duplicate users in the
                        // input stay duplicated in the list.
                        builder.inviterUsers.add(AcceptInvitationsResponse.InvitedUser.ADAPTER.decode(reader));
                    }
                }
            }
        }
        
        /**
         * Produces a copy fit for logging: each user is passed through InvitedUser.ADAPTER's
         * redact, and this message's unknown fields are dropped.
         */
        public AcceptInvitationsResponse redactResponse(AcceptInvitationsResponse response) {
            if (MossProxy.iS(new Object[]{response}, this, mossRedirect, false, 14949, new Class[]{AcceptInvitationsResponse.class}, AcceptInvitationsResponse.class)) {
                return (AcceptInvitationsResponse) MossProxy.aD(new Object[]{response}, this, mossRedirect, false, 14949, new Class[]{AcceptInvitationsResponse.class}, AcceptInvitationsResponse.class);
            } else {
                AcceptInvitationsResponse.Builder builder = response.newBuilder_2();
                // Replaces each element of the builder's mutable copy in place; the source
                // response is left untouched.
                Internal.redactElements(builder.inviterUsers, AcceptInvitationsResponse.InvitedUser.ADAPTER);
                // Unknown fields are removed because their contents cannot be inspected field by
                // field.
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }
    
    /**
     * Nested message for one invited user, with two required strings. Its Builder enforces both as
     * non-null when building.
     */
    public static final class InvitedUser extends Message {
        public static IMoss changeQuickRedirect;
        public static final ProtoAdapter<AcceptInvitationsResponse.InvitedUser> ADAPTER = new ProtoAdapter_InvitedUser();
        /**
         * Default empty string; it matches the "" literal that readFrom puts into both builder
         * fields before reading.
         */
        public static final String DEFAULT_INVITED_URL = "";
        public static final String DEFAULT_INVITER_USER_ID = "";
        private static final long serialVersionUID = 0L;
        /**
         * REQUIRED tells Wire the field must be present, and buildUser enforces it by rejecting
         * null.
         */
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 1,
                label = WireField.Label.REQUIRED
        )
        public final String invited_url;
        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 2,
                label = WireField.Label.REQUIRED
        )
        public final String inviter_user_id;
        
        @Override
        public Message.Builder newBuilder() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14935, new Class[0], Message.Builder.class)) {
                return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14935, new Class[0], Message.Builder.class);
            } else {
                return this.newBuilder_2();
            }
        }
        
        /**
         * Convenience constructor with no unknown fields.
         */
        public InvitedUser(String invitedUrl, String inviterUserId) {
            this(invitedUrl, inviterUserId, ByteString.EMPTY);
        }
        
        /**
         * Stores the strings as given without null checks. equals, hashCode and computeSize then
         * rely on the caller passing non-null values, which buildUser guarantees.
         */
        public InvitedUser(String invitedUrl, String inviterUserId, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.invited_url = invitedUrl;
            this.inviter_user_id = inviterUserId;
        }
        
        /**
         * Copies both strings and the unknown fields into a new builder; the strings are
         * immutable, so sharing the references is harmless.
         */
        public AcceptInvitationsResponse.InvitedUser.Builder newBuilder_2() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14931, new Class[0], AcceptInvitationsResponse.InvitedUser.Builder.class)) {
                return (AcceptInvitationsResponse.InvitedUser.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14931, new Class[0], AcceptInvitationsResponse.InvitedUser.Builder.class);
            } else {
                AcceptInvitationsResponse.InvitedUser.Builder builder = new AcceptInvitationsResponse.InvitedUser.Builder();
                builder.invitedUrl = this.invited_url;
                builder.inviterUserId = this.inviter_user_id;
                builder.addUnknownFields(this.unknownFields());
                return builder;
            }
        }
        
        @Override
        public boolean equals(Object other) {
            if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 14932, new Class[]{Object.class}, Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 14932, new Class[]{Object.class}, Boolean.TYPE);
            } else if (other == this) {
                return true;
            } else if (!(other instanceof AcceptInvitationsResponse.InvitedUser)) {
                return false;
            } else {
                AcceptInvitationsResponse.InvitedUser user = (AcceptInvitationsResponse.InvitedUser) other;
                // Checks unknown fields, then invited_url, then inviter_user_id, and stops at the
                // first mismatch.
                return !this.unknownFields().equals(user.unknownFields()) ? false : (!this.invited_url.equals(user.invited_url) ? false
                        : this.inviter_user_id.equals(user.inviter_user_id));
            }
        }
        
        @Override
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14933, new Class[0], Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14933, new Class[0], Integer.TYPE);
            } else {
                int result = this.hashCode;
                if (result == 0) {
                    // Combines the three parts with the multiplier 37, in the same order that
                    // equals compares them, and caches the result in the inherited hashCode field.
                    result = (this.unknownFields().hashCode() * 37 + this.invited_url.hashCode()) * 37 + this.inviter_user_id.hashCode();
                    this.hashCode = result;
                }
                return result;
            }
        }
        
        @Override
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14934, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14934, new Class[0], String.class);
            } else {
                // Both fields are always printed, even when empty, because they are required. For
                // "u" and "7" the result is "InvitedUser{invited_url=u, inviter_user_id=7}".
                StringBuilder builder = new StringBuilder();
                builder.append(", invited_url=");
                builder.append(this.invited_url);
                builder.append(", inviter_user_id=");
                builder.append(this.inviter_user_id);
                return builder.replace(0, 2, "InvitedUser{").append('}').toString();
            }
        }
        
        /**
         * Builder for InvitedUser; its fields start null until set.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder {
            public static IMoss mossRedirect;
            public String invitedUrl;
            public String inviterUserId;
            
            public Builder() {
            }
            
            @Override
            public Message build() {
                if (MossProxy.iS(new Object[0], this, mossRedirect, false, 14937, new Class[0], Message.class)) {
                    return (Message) MossProxy
                            .aD(new Object[0], this, mossRedirect, false, 14937, new Class[0], Message.class);
                } else {
                    return this.buildUser();
                }
            }
            
            /**
             * Chained setter. Passing null is accepted here and only fails later in buildUser.
             */
            public AcceptInvitationsResponse.InvitedUser.Builder setInvitedUrl(String invitedUrl) {
                this.invitedUrl = invitedUrl;
                return this;
            }
            
            public AcceptInvitationsResponse.InvitedUser.Builder setInviterUserId(String inviterUserId) {
                this.inviterUserId = inviterUserId;
                return this;
            }
            
            /**
             * Returns a user only when both fields are non-null; otherwise it throws the exception
             * built by Internal.missingRequiredFields, naming each missing field.
             */
            public AcceptInvitationsResponse.InvitedUser buildUser() {
                if (MossProxy.iS(new Object[0], this, mossRedirect, false, 14936, new Class[0], AcceptInvitationsResponse.InvitedUser.class)) {
                    return (AcceptInvitationsResponse.InvitedUser) MossProxy
                            .aD(new Object[0], this, mossRedirect, false, 14936, new Class[0], AcceptInvitationsResponse.InvitedUser.class);
                } else {
                    String invitedUrl = this.invitedUrl;
                    // Nested checks so that either null field falls through to the throw below;
                    // empty strings pass.
                    if (invitedUrl != null) {
                        String inviterUserId = this.inviterUserId;
                        if (inviterUserId != null) {
                            return new AcceptInvitationsResponse.InvitedUser(invitedUrl, inviterUserId, super.buildUnknownFields());
                        }
                    }
                    
                    // Pairs each value with its field name so the thrown message can list only the
                    // ones that are null.
                    throw Internal.missingRequiredFields(new Object[]{this.invitedUrl, "invited_url", this.inviterUserId, "inviter_user_id"});
                }
            }
            
            // Lets the Moss hot-patch runtime reach the superclass implementation.
            private Object proxySuper1a2b(String methodName, Object[] args) {
                // Only one method name hash is handled; any other returns null without calling
                // super.
                if (methodName.hashCode() != -327576580) {
                    return null;
                }
                return super.buildUnknownFields();
            }
        }
        
        /**
         * Converts between the wire form and InvitedUser, with the same Object-to-typed delegation
         * as the outer adapter.
         */
        public static final class ProtoAdapter_InvitedUser extends ProtoAdapter {
            public static IMoss mossRedirect;
            
            @Override
            public Object decode(ProtoReader reader) throws IOException {
                if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 14942, new Class[]{ProtoReader.class}, Object.class)) {
                    return (Object) MossProxy.aD(new Object[]{reader}, this, mossRedirect, false, 14942, new Class[]{ProtoReader.class}, Object.class);
                } else {
                    return this.readFrom(reader);
                }
            }
            
            @Override
            public void encode(ProtoWriter writer, Object value) throws IOException {
                if (MossProxy.iS(new Object[]{writer, value}, this, mossRedirect, false, 14943, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{writer, value}, this, mossRedirect, false, 14943, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
                } else {
                    this.writeTo(writer, (AcceptInvitationsResponse.InvitedUser) value);
                }
            }
            
            @Override
            public int encodedSize(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 14944, new Class[]{Object.class}, Integer.TYPE)) {
                    return (Integer) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 14944, new Class[]{Object.class}, Integer.TYPE);
                } else {
                    return this.computeSize((AcceptInvitationsResponse.InvitedUser) value);
                }
            }
            
            @Override
            public Object redact(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, mossRedirect, false, 14945, new Class[]{Object.class}, Object.class)) {
                    return (Object) MossProxy.aD(new Object[]{value}, this, mossRedirect, false, 14945, new Class[]{Object.class}, Object.class);
                } else {
                    return this.redactUser((AcceptInvitationsResponse.InvitedUser) value);
                }
            }
            
            ProtoAdapter_InvitedUser() {
                super(FieldEncoding.LENGTH_DELIMITED, AcceptInvitationsResponse.InvitedUser.class);
            }
            
            /**
             * Sums the tag-1 and tag-2 string entries and the unknown bytes. For invited_url "ab",
             * each string entry costs one tag byte, one length byte and the UTF-8 bytes, so 4.
             */
            public int computeSize(AcceptInvitationsResponse.InvitedUser user) {
                if (MossProxy.iS(new Object[]{user}, this, mossRedirect, false, 14938, new Class[]{AcceptInvitationsResponse.InvitedUser.class}, Integer.TYPE)) {
                    return (Integer) MossProxy.aD(new Object[]{user}, this, mossRedirect, false, 14938,
                            new Class[]{AcceptInvitationsResponse.InvitedUser.class}, Integer.TYPE);
                } else {
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, user.invited_url)
                            + ProtoAdapter.STRING.encodedSizeWithTag(2, user.inviter_user_id) + user.unknownFields().size();
                }
            }
            
            /**
             * Writes field 1, then field 2, then unknown bytes. computeSize must include every
             * byte written here, because the outer writer uses it for this message's length
             * prefix.
             */
            public void writeTo(ProtoWriter writer, AcceptInvitationsResponse.InvitedUser user) throws IOException {
                if (MossProxy.iS(new Object[]{writer, user}, this, mossRedirect, false, 14939, new Class[]{ProtoWriter.class, AcceptInvitationsResponse.InvitedUser.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{writer, user}, this, mossRedirect, false, 14939, new Class[]{ProtoWriter.class, AcceptInvitationsResponse.InvitedUser.class}, Void.TYPE);
                } else {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, user.invited_url);
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, user.inviter_user_id);
                    writer.writeBytes(user.unknownFields());
                }
            }
            
            /**
             * Fills a builder from the tags and builds it. A later duplicate of tag 1 or tag 2
             * overwrites the earlier value.
             */
            public AcceptInvitationsResponse.InvitedUser readFrom(ProtoReader reader) throws IOException {
                if (MossProxy.iS(new Object[]{reader}, this, mossRedirect, false, 14940, new Class[]{ProtoReader.class}, AcceptInvitationsResponse.InvitedUser.class)) {
                    return (AcceptInvitationsResponse.InvitedUser) MossProxy
                            .aD(new Object[]{reader}, this, mossRedirect, false, 14940, new Class[]{ProtoReader.class}, AcceptInvitationsResponse.InvitedUser.class);
                } else {
                    AcceptInvitationsResponse.InvitedUser.Builder builder = new AcceptInvitationsResponse.InvitedUser.Builder();
                    // Presetting both fields to "" means decoding never hits the
                    // missing-required-field throw in buildUser: an input without tag 1 or tag 2
                    // yields empty strings instead.
                    builder.setInvitedUrl("");
                    builder.setInviterUserId("");
                    long token = reader.beginMessage();
                    
                    while (true) {
                        int tag = reader.nextTag();
                        if (tag == -1) {
                            reader.endMessage(token);
                            return builder.buildUser();
                        }
                        
                        // Known tags set their field; any other tag is stored raw as an unknown
                        // field for re-encoding.
                        switch (tag) {
                            case 1:
                                builder.setInvitedUrl(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.setInviterUserId(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                FieldEncoding encoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        }
                    }
                }
            }
            
            /**
             * Redaction keeps both strings as they are and only drops unknown fields.
             */
            public AcceptInvitationsResponse.InvitedUser redactUser(AcceptInvitationsResponse.InvitedUser user) {
                if (MossProxy.iS(new Object[]{user}, this, mossRedirect, false, 14941, new Class[]{AcceptInvitationsResponse.InvitedUser.class}, AcceptInvitationsResponse.InvitedUser.class)) {
                    return (AcceptInvitationsResponse.InvitedUser) MossProxy
                            .aD(new Object[]{user}, this, mossRedirect, false, 14941, new Class[]{AcceptInvitationsResponse.InvitedUser.class}, AcceptInvitationsResponse.InvitedUser.class);
                } else {
                    AcceptInvitationsResponse.InvitedUser.Builder builder = user.newBuilder_2();
                    // Because newBuilder_2 copied non-null strings from a built user, buildUser
                    // here does not throw.
                    builder.clearUnknownFields();
                    return builder.buildUser();
                }
            }
        }
    }
}
