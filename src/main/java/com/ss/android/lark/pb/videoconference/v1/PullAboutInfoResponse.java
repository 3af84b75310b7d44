/*
 * An immutable Wire protobuf message that holds two required version strings, an optional nested
 * NewControllerVersion and two optional URL strings, plus any fields the schema does not know. The
 * nested ProtoAdapter converts it to and from the wire format: decoding fills a Builder tag by tag
 * and ends in buildResponse, while encoding and size calculation walk the same five tags in order
 * and then append the kept unknown bytes. newBuilder_2 copies a message back into a Builder, and
 * redaction reuses that copy. The methods with real logic first ask MossProxy, through the static
 * changeQuickRedirect, whether to return a substituted result instead of running their own body.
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

public final class PullAboutInfoResponse extends Message {
    /**
     * Handed to every MossProxy.iS and MossProxy.aD call in this class; when iS reports true, the
     * value from aD is returned in place of the method's normal result.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The single adapter instance; both constructors pass it to Message, and the WireField
     * annotations of other messages refer to it by this name.
     */
    public static final ProtoAdapter<PullAboutInfoResponse> ADAPTER = new ProtoAdapter_PullAboutInfoResponse();
    /**
     * Unlike these defaults, decodeMessage seeds the four string fields with literal empty
     * strings.
     */
    public static final String DEFAULT_CONTROLLER_VERSION = "";
    public static final String DEFAULT_PRIVACY_URL = "";
    public static final String DEFAULT_ROOM_VERSION = "";
    public static final String DEFAULT_TERMS_URL = "";
    private static final long serialVersionUID = 0;
    /**
     * Required tag 2; buildResponse refuses to build while it is null, and equals and hashCode
     * call methods on it directly.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String controller_version;
    /**
     * Optional tag 3; null means absent, so encoding, sizing, toString and hashCode all skip or
     * zero it when null.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.NewControllerVersion#ADAPTER",
            tag = 3
    )
    @Nullable
    public final NewControllerVersion new_controller_version;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String privacy_url;
    /**
     * Required tag 1 and the first field written by encodeMessage, even though it is declared
     * after the others here.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String room_version;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String terms_url;

    /**
     * Satisfies the Message contract by returning the typed copy built in newBuilder_2.
     */
    @Override
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19172, new Class[0], Message.Builder.class)) {
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19172, new Class[0], Message.Builder.class);
        } else {
            return this.newBuilder_2();
        }
    }


    /**
     * Convenience form for messages with no unknown fields; it passes ByteString.EMPTY to the full
     * constructor.
     */
    public PullAboutInfoResponse(String room_version, String controller_version, @Nullable NewControllerVersion new_controller_version, String privacy_url, String terms_url) {
        this(room_version, controller_version, new_controller_version, privacy_url, terms_url, ByteString.EMPTY);
    }

    /**
     * Stores the values as given and checks nothing, so required-field checking happens only in
     * Builder.buildResponse.
     */
    public PullAboutInfoResponse(String room_version, String controller_version, @Nullable NewControllerVersion new_controller_version, String privacy_url, String terms_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_version = room_version;
        this.controller_version = controller_version;
        this.new_controller_version = new_controller_version;
        this.privacy_url = privacy_url;
        this.terms_url = terms_url;
    }

    public Builder newBuilder_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19168, new Class[0], Builder.class)) {
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19168, new Class[0], Builder.class);
        } else {
            // Builder field names are camelCase while message fields use the proto snake_case
            // names; each pair has to be copied explicitly.
            PullAboutInfoResponse.Builder builder = new PullAboutInfoResponse.Builder();
            builder.roomVersion = this.room_version;
            builder.controllerVersion = this.controller_version;
            builder.newControllerVersion = this.new_controller_version;
            builder.privacyUrl = this.privacy_url;
            builder.termsUrl = this.terms_url;
            // Copying unknown fields lets a round trip through the Builder keep data from tags
            // this class does not handle.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }
    }

    /**
     * Two messages are equal only if their unknown bytes and all five fields match; the required
     * strings are compared with equals directly, and the optional ones with Internal.equals, which
     * also treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 19169, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 19169, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof PullAboutInfoResponse)) {
            return false;
        } else {
            PullAboutInfoResponse o = (PullAboutInfoResponse) other;
            // Each test short-circuits to false, so the later fields are compared only while the
            // earlier ones match.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.room_version.equals(o.room_version) ? false : (!this.controller_version.equals(o.controller_version) ? false : (!Internal.equals(this.new_controller_version, o.new_controller_version) ? false : (!Internal.equals(this.privacy_url, o.privacy_url) ? false : Internal.equals(this.terms_url, o.terms_url)))));
        }
    }

    /**
     * Uses the same fields as equals, so equal messages hash alike.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19170, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19170, new Class[0], Integer.TYPE);
        } else {
            // The hashCode field inherited from Message caches the result, and zero means not yet
            // computed; a message whose hash really works out to zero is simply recomputed on
            // every call.
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Each field folds in as result * 37 + fieldHash, starting from the unknown-field
                // hash; the absent optional fields add 0 but still take the multiply, so position
                // matters.
                result = (result * 37 + this.room_version.hashCode()) * 37 + this.controller_version.hashCode();
                result = result * 37 + (this.new_controller_version != null ? this.new_controller_version.hashCode() : 0);
                result = result * 37 + (this.privacy_url != null ? this.privacy_url.hashCode() : 0);
                result = result * 37 + (this.terms_url != null ? this.terms_url.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }
    }

    /**
     * Prints the two required fields every time and each optional field only when it is non-null.
     */
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19171, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19171, new Class[0], String.class);
        } else {
            StringBuilder builder = new StringBuilder();
            // Every part starts with a ", " separator, including the first one, which is replaced
            // at the end.
            builder.append(", room_version=");
            builder.append(this.room_version);
            builder.append(", controller_version=");
            builder.append(this.controller_version);
            if (this.new_controller_version != null) {
                builder.append(", new_controller_version=");
                builder.append(this.new_controller_version);
            }

            if (this.privacy_url != null) {
                builder.append(", privacy_url=");
                builder.append(this.privacy_url);
            }

            if (this.terms_url != null) {
                builder.append(", terms_url=");
                builder.append(this.terms_url);
            }

            // Replacing the first two characters swaps the leading ", " for the class name and
            // brace; for example ", room_version=a, controller_version=b" becomes
            // "PullAboutInfoResponse{room_version=a, controller_version=b}".
            return builder.replace(0, 2, "PullAboutInfoResponse{").append('}').toString();
        }
    }

    /**
     * Wire adapter for the message; the untyped overrides cast and forward to the typed methods
     * below, so changes to encoding belong in those.
     */
    public static final class ProtoAdapter_PullAboutInfoResponse extends ProtoAdapter {
        public static IMoss changeQuickRedirect;

        /**
         * LENGTH_DELIMITED means the message is written as a length-prefixed field whenever it is
         * nested in another message.
         */
        ProtoAdapter_PullAboutInfoResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, PullAboutInfoResponse.class);
        }

        /**
         * Entry point Wire calls when reading; it hands off to decodeMessage.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19179, new Class[]{ProtoReader.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19179, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeMessage(reader);
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19180, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19180, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeMessage(writer, (PullAboutInfoResponse) value);
            }
        }

        /**
         * The Object overload casts and calls the PullAboutInfoResponse overload below; Java picks
         * that one from the cast type, so it does not loop back here.
         */
        @Override
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19181, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19181, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.encodedSize((PullAboutInfoResponse) value);
            }
        }

        /**
         * Forwards to redactMessage, which returns a stripped copy and leaves the input untouched.
         */
        @Override
        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19182, new Class[]{Object.class}, Object.class)) {
                return (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19182, new Class[]{Object.class}, Object.class);
            } else {
                return this.redactMessage((PullAboutInfoResponse) value);
            }
        }

        /**
         * Has to count exactly the fields encodeMessage writes, under the same null conditions, or
         * length prefixes written by an enclosing message will not match the bytes that follow.
         */
        public int encodedSize(PullAboutInfoResponse value) {
            return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19175, new Class[]{PullAboutInfoResponse.class}, Integer.TYPE) ? (Integer) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19175, new Class[]{PullAboutInfoResponse.class}, Integer.TYPE) : ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_version) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.controller_version) + (value.new_controller_version != null ? NewControllerVersion.ADAPTER.encodedSizeWithTag(3, value.new_controller_version) : 0) + (value.privacy_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.privacy_url) : 0) + (value.terms_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.terms_url) : 0) + value.unknownFields().size();
        }

        /**
         * Writes tags in ascending order: the two required strings always, the three optional
         * fields only when non-null, and then the raw unknown bytes.
         */
        public void encodeMessage(ProtoWriter writer, PullAboutInfoResponse value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 19176, new Class[]{ProtoWriter.class, PullAboutInfoResponse.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 19176, new Class[]{ProtoWriter.class, PullAboutInfoResponse.class}, Void.TYPE);
            } else {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_version);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.controller_version);
                if (value.new_controller_version != null) {
                    NewControllerVersion.ADAPTER.encodeWithTag(writer, 3, value.new_controller_version);
                }

                if (value.privacy_url != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.privacy_url);
                }

                if (value.terms_url != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.terms_url);
                }

                // Re-emits the unknown fields gathered during decoding unchanged, so tags that are
                // not handled here still survive a decode and encode round trip.
                writer.writeBytes(value.unknownFields());
            }
        }

        /**
         * Builds the message by reading tags until the reader reports the end of this message.
         */
        public PullAboutInfoResponse decodeMessage(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 19177, new Class[]{ProtoReader.class}, PullAboutInfoResponse.class)) {
                return (PullAboutInfoResponse) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 19177, new Class[]{ProtoReader.class}, PullAboutInfoResponse.class);
            } else {
                // The four strings start as empty strings, so a stream that omits tag 1 or tag 2
                // still passes the required-field check in buildResponse; only
                // new_controller_version is left null when absent.
                PullAboutInfoResponse.Builder builder = new PullAboutInfoResponse.Builder();
                builder.setRoomVersion("");
                builder.setControllerVersion("");
                builder.setPrivacyUrl("");
                builder.setTermsUrl("");
                // The token returned here has to go back to endMessage so the reader can confirm
                // it stopped at this message's boundary.
                long token = reader.beginMessage();
                while (true) {
                    // A value of -1 marks the end of the message's bytes.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    // A tag that appears more than once goes through its setter again, so the last
                    // value read wins, the nested message at tag 3 included.
                    switch (tag) {
                        case 1:
                            builder.setRoomVersion(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setControllerVersion(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setNewControllerVersion(NewControllerVersion.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.setPrivacyUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setTermsUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        // Unrecognised tags are decoded with the raw adapter for their wire
                        // encoding and stored as unknown fields rather than dropped.
                        default:
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                }
                reader.endMessage(token);
                // buildResponse can still throw here only when a decoded required string comes
                // back null.
                return builder.buildResponse();
            }
        }

        /**
         * Returns a copy in which the nested message is redacted by its own adapter and all
         * unknown fields are removed; the strings are kept as they are.
         */
        public PullAboutInfoResponse redactMessage(PullAboutInfoResponse value) {
            if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 19178, new Class[]{PullAboutInfoResponse.class}, PullAboutInfoResponse.class)) {
                return (PullAboutInfoResponse) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 19178, new Class[]{PullAboutInfoResponse.class}, PullAboutInfoResponse.class);
            } else {
                PullAboutInfoResponse.Builder builder = value.newBuilder_2();
                // Only a present nested message is passed to its adapter, so an absent field stays
                // null.
                if (builder.newControllerVersion != null) {
                    builder.newControllerVersion = NewControllerVersion.ADAPTER.redact(builder.newControllerVersion);
                }

                // Unknown fields are cleared because their contents are unknown and so cannot be
                // redacted selectively.
                builder.clearUnknownFields();
                return builder.buildResponse();
            }
        }
    }

    /**
     * A mutable holder whose public fields are filled directly by newBuilder_2 and redactMessage,
     * or through the chaining setters used by decodeMessage.
     */
    public static final class Builder extends Message.Builder {
        public static IMoss changeQuickRedirect;
        public String controllerVersion;
        public NewControllerVersion newControllerVersion;
        public String privacyUrl;
        public String roomVersion;
        public String termsUrl;

        public Builder() {
        }

        /**
         * None of the setters check for null; missing required values surface only when
         * buildResponse runs.
         */
        public PullAboutInfoResponse.Builder setRoomVersion(String roomVersion) {
            this.roomVersion = roomVersion;
            return this;
        }

        public PullAboutInfoResponse.Builder setControllerVersion(String controllerVersion) {
            this.controllerVersion = controllerVersion;
            return this;
        }

        public PullAboutInfoResponse.Builder setNewControllerVersion(NewControllerVersion newControllerVersion) {
            this.newControllerVersion = newControllerVersion;
            return this;
        }

        public PullAboutInfoResponse.Builder setPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
            return this;
        }

        public PullAboutInfoResponse.Builder setTermsUrl(String termsUrl) {
            this.termsUrl = termsUrl;
            return this;
        }

        /**
         * Creates the immutable message from the current field values and the unknown fields
         * gathered through the base Builder.
         */
        public PullAboutInfoResponse buildResponse() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19173, new Class[0], PullAboutInfoResponse.class)) {
                return (PullAboutInfoResponse) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19173, new Class[0], PullAboutInfoResponse.class);
            } else if (this.roomVersion != null && this.controllerVersion != null) {
                return new PullAboutInfoResponse(this.roomVersion, this.controllerVersion, this.newControllerVersion, this.privacyUrl, this.termsUrl, super.buildUnknownFields());
            } else {
                // Throws the exception that Internal.missingRequiredFields builds, which names
                // each of room_version and controller_version that is null.
                throw Internal.missingRequiredFields(new Object[]{this.roomVersion, "room_version", this.controllerVersion, "controller_version"});
            }
        }

        /**
         * The Message.Builder override; it returns the same result as buildResponse, including its
         * exception for missing required fields.
         */
        @Override
        public Message build() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 19174, new Class[0], Message.class) ? (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 19174, new Class[0], Message.class) : this.buildResponse();
        }

        // Gives the hotfix proxy access to the superclass implementation.
        private Object proxySuper6b9b(String name, Object[] args) {
            // Dispatches on the hash of the requested method name; any name it does not recognise
            // gets null back.
            switch (name.hashCode()) {
                case -327576580:
                    return super.buildUnknownFields();
                default:
                    return null;
            }
        }
    }
}
