/*
 * Defines an immutable protobuf message describing a banner, with thirteen required fields and one
 * repeated platform list, together with its Wire adapter and builder. Decoding runs through
 * ProtoAdapter_Banner.readBanner, which fills a Builder and calls buildBanner; buildBanner rejects
 * any required field left null. Encoding runs through encode and writeBanner, which write tags 1
 * to 14 in order and then the unknown fields, and sizeOfBanner must total the same byte count.
 * newBannerBuilder copies a message back into a Builder so it can be changed and rebuilt, and
 * stripUnknownFields relies on that copy. Every method except the constructors, setters and
 * proxySuper first runs a MossProxy check with its own numeric id, and when that check passes it
 * returns MossProxy's result instead of running its body.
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

public final class Banner extends Message {
    /**
     * Passed into each MossProxy check made by Banner's own methods; the adapter and the Builder
     * hold separate static fields for their checks.
     */
    public static IMoss changeQuickRedirect;
    /**
     * The one adapter handed to Message by the constructor, so every Banner encodes, decodes and
     * redacts through ProtoAdapter_Banner.
     */
    public static final ProtoAdapter<Banner> ADAPTER = new ProtoAdapter_Banner();
    /**
     * These DEFAULT_ values equal the values readBanner presets on a fresh Builder, so a field
     * that is missing from the wire ends up with exactly this value.
     */
    public static final String DEFAULT_CONTENT = "";
    public static final Boolean DEFAULT_CLOSEABLE = false;
    public static final BannerType DEFAULT_BANNERTYPE = BannerType.UNKNOWN_BANNER;
    public static final Integer DEFAULT_WEIGHT = 0;
    public static final Long DEFAULT_ENDTIME = 0L;
    public static final Icon DEFAULT_ICONTYPE = Icon.UNKNOWN_ICON;
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_TITLE = "";
    public static final Integer DEFAULT_TOTALREJECT = 0;
    public static final Integer DEFAULT_BANNERID = 0;
    public static final Integer DEFAULT_COOLDOWN = 0;
    public static final Integer DEFAULT_TOTALAPPEAR = 0;
    public static final String DEFAULT_LINK = "";
    public static final Position DEFAULT_POSITION = Position.UNKNOWN_POS;

    /**
     * The fields are declared in a different order from their tags; the bytes on the wire follow
     * the tag order in writeBanner, not this declaration order.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 8
    )
    public final String content;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 11
    )
    public final Integer cooldown;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED,
            tag = 6
    )
    public final Boolean closeable;
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.BannerType#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 7
    )
    public final BannerType bannerType;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Integer weight;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 9
    )
    public final String link;
    /**
     * endTime is the only 64-bit field, so it is sized, written and read with INT64 while the
     * other numbers use INT32.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED,
            tag = 14
    )
    public final Long endTime;
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.Icon#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final Icon iconType;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String title;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 13
    )
    public final Integer totalReject;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer bannerID;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 12
    )
    public final Integer totalAppear;
    /**
     * platforms is the only repeated field; it has no default constant because an absent list
     * decodes as an empty list rather than null.
     */
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.OSType#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 10
    )
    public final List<OSType> platforms;
    @WireField(
            adapter = "com.ss.android.lark.pb.videoconference.v1.Position#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Position position;

    /**
     * Widens newBannerBuilder's typed Builder to the Message.Builder type that the base class
     * declares.
     */
    public Message.Builder newBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15049, new Class[0], Message.Builder.class))
            return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15049, new Class[0], Message.Builder.class);
        return this.newBannerBuilder();
    }

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
     */
    public Banner(Integer bannerID, String title, Integer weight, Position position, Icon iconType, Boolean closeable, BannerType bannerType, String content, String link, List<OSType> platforms, Integer cooldown, Integer totalAppear, Integer totalReject, Long endTime) {
        this(bannerID, title, weight, position, iconType, closeable, bannerType, content, link, platforms, cooldown, totalAppear, totalReject, endTime, ByteString.EMPTY);
    }

    /**
     * Assigns the arguments without null checks; buildBanner is where missing required values are
     * rejected, so a direct call here can create a Banner that equals and hashCode cannot handle.
     */
    public Banner(Integer bannerID, String title, Integer weight, Position position, Icon iconType, Boolean closeable, BannerType bannerType, String content, String link, List<OSType> platforms, Integer cooldown, Integer totalAppear, Integer totalReject, Long endTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bannerID = bannerID;
        this.title = title;
        this.weight = weight;
        this.position = position;
        this.iconType = iconType;
        this.closeable = closeable;
        this.bannerType = bannerType;
        this.content = content;
        this.link = link;
        // Stores an immutable copy, so later changes to the caller's list are not seen through
        // this message.
        this.platforms = Internal.immutableCopyOf("platforms", platforms);
        this.cooldown = cooldown;
        this.totalAppear = totalAppear;
        this.totalReject = totalReject;
        this.endTime = endTime;
    }

    /**
     * Copies every field into a new Builder, so changing the builder and rebuilding leaves this
     * message as it is.
     */
    public Builder newBannerBuilder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15045, new Class[0], Builder.class))
            return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15045, new Class[0], Builder.class);
        Builder builder = new Builder();
        builder.bannerID = this.bannerID;
        builder.title = this.title;
        builder.weight = this.weight;
        builder.position = this.position;
        builder.iconType = this.iconType;
        builder.closeable = this.closeable;
        builder.bannerType = this.bannerType;
        builder.content = this.content;
        builder.link = this.link;
        // Copies the list into a mutable one, because the message's own list is immutable and the
        // builder must be able to add to it.
        builder.platforms = Internal.copyOf("platforms", this.platforms);
        builder.cooldown = this.cooldown;
        builder.totalAppear = this.totalAppear;
        builder.totalReject = this.totalReject;
        builder.endTime = this.endTime;
        // Carries the unknown fields over, so a rebuilt message still writes them out when
        // encoded.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two Banners are equal only when their unknown fields and all fourteen declared fields match.
     */
    public boolean equals(Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15046, new Class[]{Object.class}, Boolean.TYPE))
            return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15046, new Class[]{Object.class}, Boolean.TYPE);
        if (other == this) {
            return true;
        } else if (!(other instanceof Banner)) {
            return false;
        } else {
            Banner o = (Banner) other;
            // The chain stops at the first difference and returns false, and returns true only if
            // no comparison differs; it calls equals on each field directly, so it expects the
            // non-null values that buildBanner enforces.
            return !this.unknownFields().equals(o.unknownFields()) || !this.bannerID.equals(o.bannerID) || !this.title.equals(o.title) || !this.weight.equals(o.weight) || !this.position.equals(o.position) || !this.iconType.equals(o.iconType) || !this.closeable.equals(o.closeable) || !this.bannerType.equals(o.bannerType) || !this.content.equals(o.content) || !this.link.equals(o.link) || !this.platforms.equals(o.platforms) || !this.cooldown.equals(o.cooldown) || !this.totalAppear.equals(o.totalAppear) || !this.totalReject.equals(o.totalReject) || !this.endTime.equals(o.endTime) ? false : true;
        }
    }

    /**
     * Computes the hash once and caches it in the hashCode field inherited from Message.
     */
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15047, new Class[0], Integer.TYPE))
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15047, new Class[0], Integer.TYPE);
        int result = this.hashCode;
        // Zero means not yet computed, so a message whose real hash is 0 is hashed again on every
        // call.
        if (result == 0) {
            // Starts from the unknown-fields hash and folds in each field as result * 37 + hash,
            // in declaration order; for example, with an unknown-fields hash of 0 and bannerID 5,
            // the partial result is 5 and the next step is 185 plus the title's hash. The int
            // arithmetic wraps silently on overflow.
            result = (((((((((((((this.unknownFields().hashCode() * 37 + this.bannerID.hashCode()) * 37 + this.title.hashCode()) * 37 + this.weight.hashCode()) * 37 + this.position.hashCode()) * 37 + this.iconType.hashCode()) * 37 + this.closeable.hashCode()) * 37 + this.bannerType.hashCode()) * 37 + this.content.hashCode()) * 37 + this.link.hashCode()) * 37 + this.platforms.hashCode()) * 37 + this.cooldown.hashCode()) * 37 + this.totalAppear.hashCode()) * 37 + this.totalReject.hashCode()) * 37 + this.endTime.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Every part is appended with a leading ", ", and the first two characters are replaced at the
     * end with the type name.
     */
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15048, new Class[0], String.class))
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15048, new Class[0], String.class);
        StringBuilder builder = new StringBuilder();
        builder.append(", bannerID=");
        builder.append(this.bannerID);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", weight=");
        builder.append(this.weight);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", iconType=");
        builder.append(this.iconType);
        builder.append(", closeable=");
        builder.append(this.closeable);
        builder.append(", bannerType=");
        builder.append(this.bannerType);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", link=");
        builder.append(this.link);
        // An empty platforms list is left out of the text entirely, while every other field is
        // always printed.
        if (!this.platforms.isEmpty()) {
            builder.append(", platforms=");
            builder.append(this.platforms);
        }

        builder.append(", cooldown=");
        builder.append(this.cooldown);
        builder.append(", totalAppear=");
        builder.append(this.totalAppear);
        builder.append(", totalReject=");
        builder.append(this.totalReject);
        builder.append(", endTime=");
        builder.append(this.endTime);
        // For example ", bannerID=7, title=…" becomes "Banner{bannerID=7, title=…}".
        return builder.replace(0, 2, "Banner{").append('}').toString();
    }

    /**
     * Converts between Banner and protobuf bytes; the untyped overrides at the bottom cast and
     * delegate to the typed methods above them.
     */
    public static final class ProtoAdapter_Banner extends ProtoAdapter {
        public static IMoss quickRedirect;

        /**
         * LENGTH_DELIMITED means a Banner nested in another message is written as a length prefix
         * followed by its bytes.
         */
        ProtoAdapter_Banner() {
            super(FieldEncoding.LENGTH_DELIMITED, Banner.class);
        }

        public int sizeOfBanner(Banner value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15053, new Class[]{Banner.class}, Integer.TYPE))
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15053, new Class[]{Banner.class}, Integer.TYPE);
            // Must add up to exactly the bytes writeBanner emits, tag for tag, plus the raw
            // unknown-field bytes; any field added to one method needs the same change in the
            // other.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.bannerID) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.weight) + Position.ADAPTER.encodedSizeWithTag(4, value.position) + Icon.ADAPTER.encodedSizeWithTag(5, value.iconType) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.closeable) + BannerType.ADAPTER.encodedSizeWithTag(7, value.bannerType) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.content) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.link) + OSType.ADAPTER.asRepeated().encodedSizeWithTag(10, value.platforms) + ProtoAdapter.INT32.encodedSizeWithTag(11, value.cooldown) + ProtoAdapter.INT32.encodedSizeWithTag(12, value.totalAppear) + ProtoAdapter.INT32.encodedSizeWithTag(13, value.totalReject) + ProtoAdapter.INT64.encodedSizeWithTag(14, value.endTime) + value.unknownFields().size();
        }

        public void writeBanner(ProtoWriter writer, Banner value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 15054, new Class[]{ProtoWriter.class, Banner.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 15054, new Class[]{ProtoWriter.class, Banner.class}, Void.TYPE);
            } else {
                // Fields are written in ascending tag order from 1 to 14, whatever their
                // declaration order in the class.
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.bannerID);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.weight);
                Position.ADAPTER.encodeWithTag(writer, 4, value.position);
                Icon.ADAPTER.encodeWithTag(writer, 5, value.iconType);
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.closeable);
                BannerType.ADAPTER.encodeWithTag(writer, 7, value.bannerType);
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.content);
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.link);
                // The repeated adapter writes one tag-10 entry per list element, so an empty list
                // writes nothing.
                OSType.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.platforms);
                ProtoAdapter.INT32.encodeWithTag(writer, 11, value.cooldown);
                ProtoAdapter.INT32.encodeWithTag(writer, 12, value.totalAppear);
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.totalReject);
                ProtoAdapter.INT64.encodeWithTag(writer, 14, value.endTime);
                // Unknown fields are written last as raw bytes, matching the
                // unknownFields().size() term in sizeOfBanner.
                writer.writeBytes(value.unknownFields());
            }
        }

        /**
         * Reads tags until the end of the message and collects each known value into a Builder;
         * unrecognised tags and enum numbers are kept as unknown fields rather than dropped.
         */
        public Banner readBanner(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 15055, new Class[]{ProtoReader.class}, Banner.class))
                return (Banner) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 15055, new Class[]{ProtoReader.class}, Banner.class);
            // The presets below make a message that omits required tags still pass buildBanner's
            // null check, using the same values as the DEFAULT_ constants.
            Builder builder = new Builder();
            builder.setBannerID(0);
            builder.setTitle("");
            builder.setWeight(0);
            builder.setPosition(Position.UNKNOWN_POS);
            builder.setIconType(Icon.UNKNOWN_ICON);
            builder.setCloseable(false);
            builder.setBannerType(BannerType.UNKNOWN_BANNER);
            builder.setContent("");
            builder.setLink("");
            builder.setCooldown(0);
            builder.setTotalAppear(0);
            builder.setTotalReject(0);
            builder.setEndTime(0L);
            // The token from beginMessage must be passed back to endMessage when the tags run out.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, and only then is the
                // Banner built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildBanner();
                }

                switch (tag) {
                    case 1:
                        builder.setBannerID(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setWeight(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        // An enum number with no matching constant is stored as an unknown varint
                        // field under the same tag, so re-encoding keeps it, and position keeps
                        // its preset.
                        try {
                            builder.setPosition(Position.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        try {
                            builder.setIconType(Icon.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        builder.setCloseable(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        try {
                            builder.setBannerType(BannerType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 8:
                        builder.setContent(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setLink(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        try {
                            // Each tag-10 occurrence appends one value, so platforms keeps the
                            // order of the input and may contain repeated entries.
                            builder.platforms.add(OSType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 11:
                        builder.setCooldown(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 12:
                        builder.setTotalAppear(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 13:
                        builder.setTotalReject(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 14:
                        builder.setEndTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    // Any other tag is read raw in its own wire encoding and kept as an unknown
                    // field, so a later encode writes it back out.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Rebuilds the message through a builder with the unknown fields cleared; every declared
         * field is kept.
         */
        public Banner stripUnknownFields(Banner value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15056, new Class[]{Banner.class}, Banner.class))
                return (Banner) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15056, new Class[]{Banner.class}, Banner.class);
            Builder builder = value.newBannerBuilder();
            builder.clearUnknownFields();
            return builder.buildBanner();
        }

        public Object redact(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15060, new Class[]{Object.class}, Object.class))
                return MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15060, new Class[]{Object.class}, Object.class);
            // Redaction here only strips unknown fields; no declared field is blanked.
            return this.stripUnknownFields((Banner) value);
        }

        /**
         * Untyped entry used by the base adapter; it casts and delegates to sizeOfBanner.
         */
        public int encodedSize(Object value) {
            if (MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15059, new Class[]{Object.class}, Integer.TYPE))
                return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15059, new Class[]{Object.class}, Integer.TYPE);
            return this.sizeOfBanner((Banner) value);
        }

        /**
         * Untyped entry that casts and delegates to writeBanner.
         */
        public void encode(ProtoWriter writer, Object value) throws IOException {
            if (MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 15058, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 15058, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.writeBanner(writer, (Banner) value);
            }

        }

        /**
         * Untyped entry that returns readBanner's result as an Object.
         */
        public Object decode(ProtoReader reader) throws IOException {
            if (MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 15057, new Class[]{ProtoReader.class}, Object.class))
                return MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 15057, new Class[]{ProtoReader.class}, Object.class);
            return this.readBanner(reader);
        }
    }

    /**
     * Mutable holder used by readBanner and newBannerBuilder; all fields are public and start null
     * except platforms.
     */
    public static final class Builder extends Message.Builder {
        public List<OSType> platforms;
        public String content;
        public Boolean closeable;
        public BannerType bannerType;
        public String title;
        public String link;
        public Icon iconType;
        public Position position;

        /**
         * Returns buildBanner's result typed as Message, so it throws in the same cases.
         */
        public Message build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15052, new Class[0], Message.class))
                return (Message) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15052, new Class[0], Message.class);
            return this.buildBanner();
        }
        public static IMoss changeQuickRedirect;
        public Integer bannerID;
        public Integer weight;
        public Integer totalReject;
        public Integer cooldown;
        public Integer totalAppear;
        public Long endTime;

        /**
         * platforms starts as an empty mutable list, so readBanner can add to it without a null
         * check.
         */
        public Builder() {
            this.platforms = Internal.newMutableList();
        }

        /**
         * The setters store the value without checking it and return this so calls can be chained;
         * a null is only caught later by buildBanner.
         */
        public Builder setBannerID(Integer bannerID) {
            this.bannerID = bannerID;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setWeight(Integer weight) {
            this.weight = weight;
            return this;
        }

        public Builder setPosition(Position position) {
            this.position = position;
            return this;
        }

        public Builder setIconType(Icon iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setCloseable(Boolean closeable) {
            this.closeable = closeable;
            return this;
        }

        public Builder setBannerType(BannerType bannerType) {
            this.bannerType = bannerType;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public Builder setCooldown(Integer cooldown) {
            this.cooldown = cooldown;
            return this;
        }

        public Builder setTotalAppear(Integer totalAppear) {
            this.totalAppear = totalAppear;
            return this;
        }

        public Builder setTotalReject(Integer totalReject) {
            this.totalReject = totalReject;
            return this;
        }

        public Builder setEndTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * Builds the message only when all thirteen required fields are non-null; platforms is not
         * checked and is copied by the constructor.
         */
        public Banner buildBanner() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15051, new Class[0], Banner.class))
                return (Banner) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15051, new Class[0], Banner.class);
            if (this.bannerID != null && this.title != null && this.weight != null && this.position != null && this.iconType != null && this.closeable != null && this.bannerType != null && this.content != null && this.link != null && this.cooldown != null && this.totalAppear != null && this.totalReject != null && this.endTime != null) {
                return new Banner(this.bannerID, this.title, this.weight, this.position, this.iconType, this.closeable, this.bannerType, this.content, this.link, this.platforms, this.cooldown, this.totalAppear, this.totalReject, this.endTime, super.buildUnknownFields());
            } else {
                // The array pairs each value with its field name, and missingRequiredFields builds
                // an exception naming the fields whose values are null.
                throw Internal.missingRequiredFields(new Object[]{this.bannerID, "bannerID", this.title, "title", this.weight, "weight", this.position, "position", this.iconType, "iconType", this.closeable, "closeable", this.bannerType, "bannerType", this.content, "content", this.link, "link", this.cooldown, "cooldown", this.totalAppear, "totalAppear", this.totalReject, "totalReject", this.endTime, "endTime"});
            }
        }

        // Calls super.buildUnknownFields() when the hash of the given method name matches.
        private Object proxySuper(String methodName, Object[] args) {
            // Any method name with a different hash gives null rather than calling the base
            // builder.
            if (methodName.hashCode() != -327576580) {
                return null;
            }
            return super.buildUnknownFields();
        }
    }
}
