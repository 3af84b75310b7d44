/*
 * Models a request that carries a required user id and an optional contact block state, and
 * converts it to and from the protobuf wire format with Wire. Instances are immutable, and changes
 * go through Builder, which toBuilder or newBuilder provide. buildRequest is where the required id
 * is checked. ProtoAdapter_ModifyContactRequest does the wire work: encodedSizeOf and
 * encodeRequest handle tag 1, then tag 2 when present, then any unknown fields, and decodeRequest
 * fills a Builder tag by tag. Most methods first ask MossProxy.iS whether to divert, and if so
 * they return what MossProxy.aD yields instead of running their own body.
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

public final class ModifyContactRequest extends Message
{

    // Hot-patch hook: when set, calls are routed through MossProxy.
    public static IMoss changeQuickRedirect;
    /**
     * One shared adapter instance. The constructor hands it to Message, so serialization of any
     * instance goes through ProtoAdapter_ModifyContactRequest.
     */
    public static final ProtoAdapter<ModifyContactRequest> ADAPTER = new ProtoAdapter_ModifyContactRequest();
    private static final long serialVersionUID = 0L;
    /**
     * decodeRequest seeds its builder with the same literal values as these two defaults, so a
     * decoded message that lacks tag 1 or tag 2 carries them.
     */
    public static final String DEFAULT_USER_ID = "";
    public static final Contact.BlockType DEFAULT_BLOCK_TYPE = Contact.BlockType.UNBLOCKED;
    /**
     * Required tag 1. Builder.buildRequest rejects a null value, but the constructors themselves
     * do not check it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String user_id;
    /**
     * Optional tag 2. When null it is left out of encoding, size and toString, and it adds 0 to
     * the hash.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.Contact$BlockType#ADAPTER",
            tag = 2
    )
    public final Contact.BlockType block_type;

    public ModifyContactRequest(String user_id, Contact.BlockType block_type)
    {
        // Builds the message with no unknown fields.
        this(user_id, block_type, ByteString.EMPTY);
    }

    public ModifyContactRequest(String user_id, Contact.BlockType block_type, ByteString unknownFields)
    {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.block_type = block_type;
    }

    @Override
    public Message.Builder newBuilder()
    {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18350, new Class[0], Message.Builder.class) ? (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18350, new Class[0], Message.Builder.class) : this.toBuilder();
    }

    public ModifyContactRequest.Builder toBuilder()
    {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18346, new Class[0], ModifyContactRequest.Builder.class))
        {
            return (ModifyContactRequest.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18346, new Class[0], ModifyContactRequest.Builder.class);
        } else {
            // Copies both declared fields and the unknown fields, so building the result unchanged
            // gives an equal message.
            ModifyContactRequest.Builder builder = new ModifyContactRequest.Builder();
            builder.userId = this.user_id;
            builder.blockType = this.block_type;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other)
    {
        if (MossProxy.iS(new Object[] {other}, this, changeQuickRedirect, false, 18347, new Class[] {Object.class}, Boolean.TYPE))
        {
            return (Boolean)MossProxy.aD(new Object[] {other}, this, changeQuickRedirect, false, 18347, new Class[] {Object.class}, Boolean.TYPE);
        } else if (other == this)
        {
            return true;
        } else if (!(other instanceof ModifyContactRequest))
        {
            return false;
        } else {
            ModifyContactRequest request = (ModifyContactRequest)other;
            // Unknown fields are compared first, then user_id with equals. block_type goes through
            // Internal.equals because it may be null.
            return this.unknownFields().equals(request.unknownFields()) && this.user_id.equals(request.user_id) && Internal.equals(this.block_type, request.block_type);
        }
    }

    @Override
    public int hashCode()
    {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18348, new Class[0], Integer.TYPE))
        {
            return (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18348, new Class[0], Integer.TYPE);
        } else {
            // The hash is cached in Message's hashCode field, where 0 means not yet computed. A
            // hash that really is 0 is therefore recomputed on each call.
            int result = this.hashCode;
            if (result == 0)
            {
                result = this.unknownFields().hashCode();
                // With unknown hash 1, user_id hash 2 and block hash 3, the result is
                // (1*37+2)*37+3 = 1446.
                result = (result * 37 + this.user_id.hashCode()) * 37;
                int blockTypeHash;
                if (this.block_type != null)
                {
                    blockTypeHash = this.block_type.hashCode();
                } else {
                    blockTypeHash = 0;
                }

                result = result + blockTypeHash;
                this.hashCode = result;
            }

            return result;
        }
    }

    @Override
    public String toString()
    {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18349, new Class[0], String.class))
        {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18349, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // Each part starts with ", ", and the first two characters are then replaced by the
            // class prefix. For example, user_id "u1" with a null block_type gives
            // "ModifyContactRequest{user_id=u1}".
            builder.append(", user_id=");
            builder.append(this.user_id);
            if (this.block_type != null)
            {
                builder.append(", block_type=");
                builder.append(this.block_type);
            }

            return builder.replace(0, 2, "ModifyContactRequest{").append('}').toString();
        }
    }

    public static final class ProtoAdapter_ModifyContactRequest extends ProtoAdapter
    {

        public static IMoss quickRedirect;

        @Override
        public final Object decode(ProtoReader reader) throws IOException
        {
            return MossProxy.iS(new Object[] {reader}, this, quickRedirect, false, 18357, new Class[] {ProtoReader.class}, Object.class) ? MossProxy.aD(new Object[] {reader}, this, quickRedirect, false, 18357, new Class[] {ProtoReader.class}, Object.class) : this.decodeRequest(reader);
        }

        @Override
        public final void encode(ProtoWriter writer, Object value) throws IOException
        {
            if (MossProxy.iS(new Object[] {writer, value}, this, quickRedirect, false, 18358, new Class[] {ProtoWriter.class, Object.class}, Void.TYPE))
            {
                MossProxy.aD(new Object[] {writer, value}, this, quickRedirect, false, 18358, new Class[] {ProtoWriter.class, Object.class}, Void.TYPE);
            } else
            {
                this.encodeRequest(writer, (ModifyContactRequest)value);
            }
        }

        @Override
        public final int encodedSize(Object value)
        {
            return MossProxy.iS(new Object[] {value}, this, quickRedirect, false, 18359, new Class[] {Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[] {value}, this, quickRedirect, false, 18359, new Class[] {Object.class}, Integer.TYPE) : this.encodedSizeOf((ModifyContactRequest)value);
        }

        @Override
        public final Object redact(Object value)
        {
            return MossProxy.iS(new Object[] {value}, this, quickRedirect, false, 18360, new Class[] {Object.class}, Object.class) ? MossProxy.aD(new Object[] {value}, this, quickRedirect, false, 18360, new Class[] {Object.class}, Object.class) : this.redactRequest((ModifyContactRequest)value);
        }

        ProtoAdapter_ModifyContactRequest()
        {
            // LENGTH_DELIMITED is the encoding used when this message is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ModifyContactRequest.class);
        }

        public int encodedSizeOf(ModifyContactRequest request)
        {
            int size;
            if (MossProxy.iS(new Object[] {request}, this, quickRedirect, false, 18353, new Class[] {ModifyContactRequest.class}, Integer.TYPE))
            {
                size = (Integer)MossProxy.aD(new Object[] {request}, this, quickRedirect, false, 18353, new Class[] {ModifyContactRequest.class}, Integer.TYPE);
            } else {
                // The size counts the key byte, the length prefix and the UTF-8 bytes. For user_id
                // "abc" that is 1+1+3 = 5.
                size = ProtoAdapter.STRING.encodedSizeWithTag(1, request.user_id);
                int blockTypeSize;
                if (request.block_type != null)
                {
                    blockTypeSize = Contact.BlockType.ADAPTER.encodedSizeWithTag(2, request.block_type);
                } else {
                    blockTypeSize = 0;
                }

                // The unknown fields are already encoded with their own tags, so their raw byte
                // count is added as is.
                size = size + blockTypeSize + request.unknownFields().size();
            }

            return size;
        }

        public void encodeRequest(ProtoWriter writer, ModifyContactRequest request) throws IOException
        {
            if (MossProxy.iS(new Object[] {writer, request}, this, quickRedirect, false, 18354, new Class[] {ProtoWriter.class, ModifyContactRequest.class}, Void.TYPE))
            {
                MossProxy.aD(new Object[] {writer, request}, this, quickRedirect, false, 18354, new Class[] {ProtoWriter.class, ModifyContactRequest.class}, Void.TYPE);
            } else {
                // The write order is tag 1, then tag 2 if set, then the unknown bytes. The byte
                // total must match what encodedSizeOf reports.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, request.user_id);
                if (request.block_type != null)
                {
                    Contact.BlockType.ADAPTER.encodeWithTag(writer, 2, request.block_type);
                }

                writer.writeBytes(request.unknownFields());
            }
        }

        public ModifyContactRequest decodeRequest(ProtoReader reader) throws IOException
        {
            if (MossProxy.iS(new Object[] {reader}, this, quickRedirect, false, 18355, new Class[] {ProtoReader.class}, ModifyContactRequest.class))
            {
                return (ModifyContactRequest)MossProxy.aD(new Object[] {reader}, this, quickRedirect, false, 18355, new Class[] {ProtoReader.class}, ModifyContactRequest.class);
            } else {
                ModifyContactRequest.Builder builder = new ModifyContactRequest.Builder();
                // Seeding the defaults means fields absent from the input still produce a message
                // that buildRequest accepts.
                builder.setUserId("");
                builder.setBlockType(Contact.BlockType.UNBLOCKED);

                // The token from beginMessage must be passed back to endMessage so the reader can
                // check that the message ended where it should.
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 when the message bytes are used up.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildRequest();
                    }

                    switch(tag) {
                        case 1:
                            // If tag 1 appears more than once, the last value wins.
                            builder.setUserId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            try {
                                builder.setBlockType(Contact.BlockType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // Unknown enum values are kept as unknown fields.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        default:
                            // Tags this class does not declare are kept raw with their wire
                            // encoding, so re-encoding writes them out again.
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public ModifyContactRequest redactRequest(ModifyContactRequest request)
        {
            if (MossProxy.iS(new Object[] {request}, this, quickRedirect, false, 18356, new Class[] {ModifyContactRequest.class}, ModifyContactRequest.class))
            {
                return (ModifyContactRequest)MossProxy.aD(new Object[] {request}, this, quickRedirect, false, 18356, new Class[] {ModifyContactRequest.class}, ModifyContactRequest.class);
            } else {
                // Redaction keeps user_id and block_type and drops only the unknown fields.
                ModifyContactRequest.Builder builder = request.toBuilder();
                builder.clearUnknownFields();
                return builder.buildRequest();
            }
        }
    }

    public static final class Builder extends Message.Builder
    {

        public static IMoss quickRedirect;
        /**
         * These fields are public. toBuilder writes them directly, while decodeRequest goes
         * through the setters.
         */
        public String userId;
        public Contact.BlockType blockType;

        public Builder()
        {
        }

        @Override
        public Message build()
        {
            return MossProxy.iS(new Object[0], this, quickRedirect, false, 18352, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, quickRedirect, false, 18352, new Class[0], Message.class) : this.buildRequest();
        }

        public ModifyContactRequest.Builder setUserId(String userId)
        {
            this.userId = userId;
            return this;
        }

        public ModifyContactRequest.Builder setBlockType(Contact.BlockType blockType)
        {
            this.blockType = blockType;
            return this;
        }

        public ModifyContactRequest buildRequest()
        {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 18351, new Class[0], ModifyContactRequest.class))
            {
                return (ModifyContactRequest)MossProxy.aD(new Object[0], this, quickRedirect, false, 18351, new Class[0], ModifyContactRequest.class);
            } else if (this.userId == null)
            {
                // Internal.missingRequiredFields builds an exception that names "user_id".
                throw Internal.missingRequiredFields(new Object[] {this.userId, "user_id"});
            } else {
                // blockType may still be null here. The builder's gathered unknown fields go into
                // the new message.
                return new ModifyContactRequest(this.userId, this.blockType, super.buildUnknownFields());
            }
        }

        // Lets a hot patch reach the superclass implementation.
        private Object proxySuper4265(String str, Object[] objects) {
            // Any string whose hash matches no case yields null.
            switch (str.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
            }
            return null;
        }
    }
}
