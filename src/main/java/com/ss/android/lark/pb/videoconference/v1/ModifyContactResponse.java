/*
 * Models a response with no declared fields: everything read from the wire is kept as unknown
 * fields and written back unchanged. ProtoAdapter_ModifyContactResponse decodes by collecting
 * every tag into a Builder's unknown fields, encodes by writing those bytes verbatim, and reports
 * their byte count as the size, so decoding and then encoding returns the same bytes. Builder has
 * nothing to set, and buildResponse only attaches the gathered unknown fields. Most methods first
 * ask MossProxy.iS whether to divert, and if so they return what MossProxy.aD yields.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ModifyContactResponse extends Message
{

    // Hot-patch hook: when set, calls are routed through MossProxy.
    public static IMoss changeQuickRedirect;
    /**
     * The adapter is passed to Message in the constructor and drives all serialization of this
     * type.
     */
    public static final ProtoAdapter<ModifyContactResponse> ADAPTER = new ModifyContactResponse.ProtoAdapter_ModifyContactResponse();
    private static final long serialVersionUID = 0L;

    public ModifyContactResponse()
    {
        // Builds a response with no unknown fields, which encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public ModifyContactResponse(ByteString unknownFields)
    {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder()
    {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18364, new Class[0], Message.Builder.class) ? (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18364, new Class[0], Message.Builder.class) : this.toBuilder();
    }

    public ModifyContactResponse.Builder toBuilder()
    {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18361, new Class[0], ModifyContactResponse.Builder.class))
        {
            return (ModifyContactResponse.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18361, new Class[0], ModifyContactResponse.Builder.class);
        } else {
            ModifyContactResponse.Builder builder = new ModifyContactResponse.Builder();
            // Only unknown fields exist, so copying them is the whole state.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    @Override
    public boolean equals(Object other)
    {
        // Two responses compare equal when they hold the same unknown fields.
        return other instanceof ModifyContactResponse && unknownFields().equals(((ModifyContactResponse) other).unknownFields());
    }

    @Override
    public int hashCode()
    {
        // Unlike messages with fields, this hash is not cached. It is simply the unknown fields'
        // hash.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18362, new Class[0], Integer.TYPE) ? (Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18362, new Class[0], Integer.TYPE) : this.unknownFields().hashCode();
    }

    @Override
    public String toString()
    {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 18363, new Class[0], String.class))
        {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 18363, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // On an empty StringBuilder, replace(0, 2, ...) just inserts the prefix, so the result
            // is always "ModifyContactResponse{}". Unknown fields never appear in it.
            return builder.replace(0, 2, "ModifyContactResponse{").append('}').toString();
        }
    }

    public static final class ProtoAdapter_ModifyContactResponse extends ProtoAdapter
    {

        public static IMoss quickRedirect;

        @Override
        public final Object decode(ProtoReader reader) throws IOException
        {
            return MossProxy.iS(new Object[] {reader}, this, quickRedirect, false, 18371, new Class[] {ProtoReader.class}, Object.class) ? MossProxy.aD(new Object[] {reader}, this, quickRedirect, false, 18371, new Class[] {ProtoReader.class}, Object.class) : this.decodeResponse(reader);
        }

        @Override
        public final void encode(ProtoWriter writer, Object value) throws IOException
        {
            if (MossProxy.iS(new Object[] {writer, value}, this, quickRedirect, false, 18372, new Class[] {ProtoWriter.class, Object.class}, Void.TYPE))
            {
                MossProxy.aD(new Object[] {writer, value}, this, quickRedirect, false, 18372, new Class[] {ProtoWriter.class, Object.class}, Void.TYPE);
            } else
            {
                this.encodeResponse(writer, (ModifyContactResponse)value);
            }
        }

        @Override
        public final int encodedSize(Object value) {
            return MossProxy.iS(new Object[] {value}, this, quickRedirect, false, 18373, new Class[] {Object.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[] {value}, this, quickRedirect, false, 18373, new Class[] {Object.class}, Integer.TYPE) : this.encodedSizeOf((ModifyContactResponse)value);
        }

        @Override
        public final Object redact(Object value) {
            return MossProxy.iS(new Object[] {value}, this, quickRedirect, false, 18374, new Class[] {Object.class}, Object.class) ? MossProxy.aD(new Object[] {value}, this, quickRedirect, false, 18374, new Class[] {Object.class}, Object.class) : this.redactResponse((ModifyContactResponse)value);
        }

        ProtoAdapter_ModifyContactResponse()
        {
            // LENGTH_DELIMITED is the encoding used when this message is nested in another.
            super(FieldEncoding.LENGTH_DELIMITED, ModifyContactResponse.class);
        }

        public int encodedSizeOf(ModifyContactResponse response)
        {
            // The size is only the byte length of the retained unknown fields. An empty response
            // sizes to 0.
            return MossProxy.iS(new Object[] {response}, this, quickRedirect, false, 18367, new Class[] {ModifyContactResponse.class}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[] {response}, this, quickRedirect, false, 18367, new Class[] {ModifyContactResponse.class}, Integer.TYPE) : response.unknownFields().size();
        }

        public void encodeResponse(ProtoWriter writer, ModifyContactResponse response) throws IOException
        {
            if (MossProxy.iS(new Object[] {writer, response}, this, quickRedirect, false, 18368, new Class[] {ProtoWriter.class, ModifyContactResponse.class}, Void.TYPE))
            {
                MossProxy.aD(new Object[] {writer, response}, this, quickRedirect, false, 18368, new Class[] {ProtoWriter.class, ModifyContactResponse.class}, Void.TYPE);
            } else {
                // The stored bytes already include their tags, so they are written without
                // re-framing.
                writer.writeBytes(response.unknownFields());
            }
        }

        public ModifyContactResponse decodeResponse(ProtoReader reader) throws IOException
        {
            if (MossProxy.iS(new Object[] {reader}, this, quickRedirect, false, 18369, new Class[] {ProtoReader.class}, ModifyContactResponse.class))
            {
                return (ModifyContactResponse)MossProxy.aD(new Object[] {reader}, this, quickRedirect, false, 18369, new Class[] {ProtoReader.class}, ModifyContactResponse.class);
            } else {
                ModifyContactResponse.Builder builder = new ModifyContactResponse.Builder();
                // The token must be handed back to endMessage once nextTag reports the end.
                long token = reader.beginMessage();

                while(true)
                {
                    int tag = reader.nextTag();
                    // -1 marks the end of the message bytes.
                    if (tag == -1)
                    {
                        reader.endMessage(token);
                        return builder.buildResponse();
                    }

                    // Every tag lands here, because none is declared. The raw adapter for the
                    // peeked encoding reads the value so it can be stored and re-encoded
                    // unchanged.
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public ModifyContactResponse redactResponse(ModifyContactResponse response)
        {
            if (MossProxy.iS(new Object[] {response}, this, quickRedirect, false, 18370, new Class[] {ModifyContactResponse.class}, ModifyContactResponse.class))
            {
                return (ModifyContactResponse)MossProxy.aD(new Object[] {response}, this, quickRedirect, false, 18370, new Class[] {ModifyContactResponse.class}, ModifyContactResponse.class);
            } else {
                // Dropping the unknown fields leaves an empty response, since there is nothing
                // else to keep.
                ModifyContactResponse.Builder builder = response.toBuilder();
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }

    public static final class Builder extends Message.Builder
    {

        public static IMoss quickRedirect;

        @Override
        public Message build()
        {
            return MossProxy.iS(new Object[0], this, quickRedirect, false, 18366, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, quickRedirect, false, 18366, new Class[0], Message.class) : this.buildResponse();
        }

        public ModifyContactResponse buildResponse()
        {
            if (MossProxy.iS(new Object[0], this, quickRedirect, false, 18365, new Class[0], ModifyContactResponse.class))
            {
                return (ModifyContactResponse)MossProxy.aD(new Object[0], this, quickRedirect, false, 18365, new Class[0], ModifyContactResponse.class);
            } else {
                // No required fields exist, so building never fails.
                return new ModifyContactResponse(super.buildUnknownFields());
            }
        }

        // Lets a hot patch reach the superclass implementation.
        private Object proxySuperc606(String str, Object[] objects) {
            // Any string whose hash matches no case yields null.
            switch (str.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
            }
            return null;
        }
    }
}
