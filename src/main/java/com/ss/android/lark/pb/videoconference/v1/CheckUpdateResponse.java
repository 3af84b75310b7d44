/*
 * Holds the answer to an update check as an immutable Wire protobuf message with four optional
 * fields: whether an update is needed, latest version details, an update status and a policy
 * version. Builder collects field values and buildResponse turns them into an instance.
 * newBuilderWithFields goes the other way, copying every field and the unknown bytes into a fresh
 * Builder. The nested adapter writes the non-null fields in tag order 1 to 4 followed by the raw
 * unknown bytes, and reads them back by tag after first filling in defaults. Methods guarded by
 * changeQuickRedirect or quickRedirect pass their arguments and a fixed numeric id to
 * MossProxy.iS, and when it returns true they return MossProxy.aD's value instead of running their
 * body.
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
 * 响应内容
 */
public final class CheckUpdateResponse extends Message {
  /**
   * Static hook handed to each MossProxy check in the message class; the enum and both nested
   * classes keep separate hooks of their own.
   */
  public static IMoss changeQuickRedirect;

  /**
   * Single shared adapter that both constructors pass to Message, so encoding, decoding and
   * redaction of any instance go through ProtoAdapter_CheckUpdateResponse.
   */
  public static final ProtoAdapter<CheckUpdateResponse> ADAPTER = new ProtoAdapter_CheckUpdateResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Same values that decodeMessage seeds into its Builder before reading, so a field absent from
   * the wire comes out as false, REQUIRED or 0L rather than null.
   */
  public static final Boolean DEFAULT_NEED_UPDATE = false;

  /**
   * REQUIRED is the constant whose wire value is 0.
   */
  public static final UpdateStatus DEFAULT_UPDATE_STAT = UpdateStatus.REQUIRED;

  public static final Long DEFAULT_POLICY_VERSION = 0L;

  /**
   * 是否需要更新
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean need_update;

  /**
   * 最新版本号等信息
   */
  @WireField(
      tag = 2,
      adapter = "com.ss.android.lark.pb.videoconference.v1.LatestVersion#ADAPTER"
  )
  @Nullable
  public final LatestVersion version;

  /**
   * 更新状态
   */
  @WireField(
      tag = 3,
      adapter = "com.ss.android.lark.pb.videoconference.v1.CheckUpdateResponse$UpdateStatus#ADAPTER"
  )
  public final UpdateStatus update_stat;

  /**
   * Encoded as a protobuf int64 varint under tag 4; null leaves the field out of the encoded
   * bytes.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long policy_version;

  /**
   * Builds a message that carries no unknown fields.
   */
  public CheckUpdateResponse(Boolean need_update, @Nullable LatestVersion version,
      UpdateStatus update_stat, Long policy_version) {
    this(need_update, version, update_stat, policy_version, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the bytes of tags this class does not handle, so they survive a decode
   * followed by a re-encode.
   */
  public CheckUpdateResponse(Boolean need_update, @Nullable LatestVersion version,
      UpdateStatus update_stat, Long policy_version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.need_update = need_update;
    this.version = version;
    this.update_stat = update_stat;
    this.policy_version = policy_version;
  }

  /**
   * Copies each field and the unknown bytes into a new Builder; the message fields are final, so
   * edits made to the builder never reach this instance.
   */
  public Builder newBuilderWithFields() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15586, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15586, new Class[0], Builder.class);
    }

    Builder builder = new Builder();
    builder.needUpdate = need_update;
    builder.version = version;
    builder.updateStat = update_stat;
    builder.policyVersion = policy_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Returns the same builder as newBuilderWithFields, typed as the base class.
   */
  @Override
  public Message.Builder newBuilder() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15590, new Class[0], Message.Builder.class)) {
      return (Message.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15590, new Class[0], Message.Builder.class);
    }

    return newBuilderWithFields();
  }

  /**
   * Two messages are equal only when their unknown bytes match as well as all four fields;
   * Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if(MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 15587, new Class[]{Object.class}, Boolean.TYPE)) {
      return (Boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 15587, new Class[]{Object.class}, Boolean.TYPE);
    }

    if (other == this) return true;
    if (!(other instanceof CheckUpdateResponse)) return false;
    CheckUpdateResponse o = (CheckUpdateResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(need_update, o.need_update)
        && Internal.equals(version, o.version)
        && Internal.equals(update_stat, o.update_stat)
        && Internal.equals(policy_version, o.policy_version);
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really is 0 is recomputed on every call. Each field is folded in as result * 37 plus its
   * own hash, with null counting as 0.
   */
  @Override
  public int hashCode() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15588, new Class[0], Integer.TYPE)) {
      return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15588, new Class[0], Integer.TYPE);
    }

    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (need_update != null ? need_update.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (update_stat != null ? update_stat.hashCode() : 0);
      result = result * 37 + (policy_version != null ? policy_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the non-null fields, each prefixed with ", "; replace(0, 2, ...) swaps the first
   * separator for the class name, so need_update=true alone gives
   * CheckUpdateResponse{need_update=true}, and with every field null the empty builder becomes
   * CheckUpdateResponse{}.
   */
  @Override
  public String toString() {
    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15589, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15589, new Class[0], String.class);
    }

    StringBuilder builder = new StringBuilder();
    if (need_update != null) builder.append(", need_update=").append(need_update);
    if (version != null) builder.append(", version=").append(version);
    if (update_stat != null) builder.append(", update_stat=").append(update_stat);
    if (policy_version != null) builder.append(", policy_version=").append(policy_version);
    return builder.replace(0, 2, "CheckUpdateResponse{").append('}').toString();
  }

  /**
   * Wire enum for the update status; getValue supplies the number that is written on the wire.
   */
  public enum UpdateStatus implements WireEnum {
    /**
     * Required 强制升级
     */
    REQUIRED(0),

    /**
     * Suggested 建议升级
     */
    SUGGESTED(1),

    /**
     * Optional 可选升级
     */
    OPTIONAL(2);

    public static IMoss changeQuickRedirect;

    /**
     * Enum adapter built by Wire from this class; decoding a number that has no constant throws
     * EnumConstantNotFoundException, which decodeMessage catches.
     */
    public static final ProtoAdapter<UpdateStatus> ADAPTER = ProtoAdapter.newEnumAdapter(UpdateStatus.class);

    private final int value;

    UpdateStatus(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static UpdateStatus fromValue(int value) {
      switch (value) {
        case 0: return REQUIRED;
        case 1: return SUGGESTED;
        case 2: return OPTIONAL;
        default: return null;
      }
    }
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chained setters. No
   * field is checked, so a null stays null in the built message.
   */
  public static final class Builder extends Message.Builder {
    public static IMoss quickRedirect;

    public Boolean needUpdate;

    public LatestVersion version;

    public UpdateStatus updateStat;

    public Long policyVersion;

    /**
     * Delegates to buildResponse so that callers holding the base type still get a
     * CheckUpdateResponse.
     */
    @Override
    public Message build() {
      if(MossProxy.iS(new Object[0], this, quickRedirect, false, 15592, new Class[0], Message.class)) {
        return (Message) MossProxy.aD(new Object[0], this, quickRedirect, false, 15592, new Class[0], Message.class);
      }

      return buildResponse();
    }

    /**
     * 是否需要更新
     */
    public Builder setNeedUpdate(Boolean needUpdate) {
      this.needUpdate = needUpdate;
      return this;
    }

    /**
     * 最新版本号等信息
     */
    public Builder setVersion(LatestVersion version) {
      this.version = version;
      return this;
    }

    /**
     * 更新状态
     */
    public Builder setUpdateStat(UpdateStatus updateStat) {
      this.updateStat = updateStat;
      return this;
    }

    public Builder setPolicyVersion(Long policyVersion) {
      this.policyVersion = policyVersion;
      return this;
    }

    /**
     * Passes the unknown fields gathered by Message.Builder into the new message. Fields that were
     * never set stay null here, unlike the decode path, which seeds defaults first.
     */
    public CheckUpdateResponse buildResponse() {
      if(MossProxy.iS(new Object[0], this, quickRedirect, false, 15591, new Class[0], CheckUpdateResponse.class)) {
        return (CheckUpdateResponse) MossProxy.aD(new Object[0], this, quickRedirect, false, 15591, new Class[0], CheckUpdateResponse.class);
      }

      return new CheckUpdateResponse(needUpdate, version, updateStat, policyVersion, super.buildUnknownFields());
    }

    // Dispatches a superclass call selected by the hash of its method name.
    private Object proxySuperBuildUnknownFields(String paramString, Object[] paramArrayOfObject) {
      switch (paramString.hashCode()) {
        case -327576580:
          return super.buildUnknownFields();
      }
      return null;
    }
  }

  /**
   * Converts CheckUpdateResponse to and from protobuf bytes; LENGTH_DELIMITED is the framing used
   * when this message is nested inside another.
   */
  public static final class ProtoAdapter_CheckUpdateResponse extends ProtoAdapter {
    public static IMoss quickRedirect;

    ProtoAdapter_CheckUpdateResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckUpdateResponse.class);
    }

    /**
     * Untyped entry point reached through the base ProtoAdapter; it casts and forwards, so a value
     * of any other type raises ClassCastException.
     */
    @Override
    public int encodedSize(Object value) {
      if(MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15599, new Class[]{Object.class}, Integer.TYPE)) {
        return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15599, new Class[]{Object.class}, Integer.TYPE);
      }

      return encodedSizeOf((CheckUpdateResponse) value);
    }

    /**
     * Adds up the tag-plus-value size of each non-null field and the raw unknown bytes, matching
     * exactly what encodeMessage writes; the two must change together or any length prefix
     * computed from this size goes wrong.
     */
    public int encodedSizeOf(CheckUpdateResponse value) {
      if(MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15593, new Class[]{CheckUpdateResponse.class}, Integer.TYPE)) {
        return (Integer) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15593, new Class[]{CheckUpdateResponse.class}, Integer.TYPE);
      }

      return (value.need_update != null ? BOOL.encodedSizeWithTag(1, value.need_update) : 0)
          + (value.version != null ? LatestVersion.ADAPTER.encodedSizeWithTag(2, value.version) : 0)
          + (value.update_stat != null ? UpdateStatus.ADAPTER.encodedSizeWithTag(3, value.update_stat) : 0)
          + (value.policy_version != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.policy_version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 15598, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 15598, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
        return;
      }

      encodeMessage(writer, (CheckUpdateResponse) value);
    }

    /**
     * Writes the known fields in tag order 1 to 4, skipping nulls, then appends the unknown bytes
     * unchanged.
     */
    public void encodeMessage(ProtoWriter writer, CheckUpdateResponse value) throws IOException {
      if(MossProxy.iS(new Object[]{writer, value}, this, quickRedirect, false, 15594, new Class[]{ProtoWriter.class, CheckUpdateResponse.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, quickRedirect, false, 15594, new Class[]{ProtoWriter.class, CheckUpdateResponse.class}, Void.TYPE);
        return;
      }

      if (value.need_update != null) BOOL.encodeWithTag(writer, 1, value.need_update);
      if (value.version != null) LatestVersion.ADAPTER.encodeWithTag(writer, 2, value.version);
      if (value.update_stat != null) UpdateStatus.ADAPTER.encodeWithTag(writer, 3, value.update_stat);
      if (value.policy_version != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.policy_version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 15597, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 15597, new Class[]{ProtoReader.class}, Object.class);
      }

      return decodeMessage(reader);
    }

    /**
     * Seeds defaults so that missing tags yield false, REQUIRED and 0L, then overwrites them tag
     * by tag; when a tag repeats, the last value read wins. version has no default and stays null
     * when tag 2 is absent.
     */
    public CheckUpdateResponse decodeMessage(ProtoReader reader) throws IOException {
      if(MossProxy.iS(new Object[]{reader}, this, quickRedirect, false, 15595, new Class[]{ProtoReader.class}, CheckUpdateResponse.class)) {
        return (CheckUpdateResponse) MossProxy.aD(new Object[]{reader}, this, quickRedirect, false, 15595, new Class[]{ProtoReader.class}, CheckUpdateResponse.class);
      }

      Builder builder = new Builder();
      builder.setNeedUpdate(false);
      builder.setUpdateStat(UpdateStatus.REQUIRED);
      builder.setPolicyVersion(0L);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setNeedUpdate(BOOL.decode(reader)); break;
          case 2: builder.setVersion(LatestVersion.ADAPTER.decode(reader)); break;
          // An update status number with no constant, such as 7, is kept as a varint unknown field
          // instead of failing the whole decode, and update_stat keeps its REQUIRED default.
          case 3: {
            try {
              builder.setUpdateStat(UpdateStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.setPolicyVersion(ProtoAdapter.INT64.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and stored as
          // unknown, so it is written back out on encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the message opened by beginMessage using its token, and must run before the builder
      // is turned into a message.
      reader.endMessage(token);
      return builder.buildResponse();
    }

    @Override
    public Object redact(Object value) {
      if(MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15600, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15600, new Class[]{Object.class}, Object.class);
      }

      return redactMessage((CheckUpdateResponse) value);
    }

    /**
     * Redacts the nested version through its own adapter and drops all unknown fields; the other
     * three fields pass through as they are.
     */
    public CheckUpdateResponse redactMessage(CheckUpdateResponse value) {
      if(MossProxy.iS(new Object[]{value}, this, quickRedirect, false, 15596, new Class[]{CheckUpdateResponse.class}, CheckUpdateResponse.class)) {
        return (CheckUpdateResponse) MossProxy.aD(new Object[]{value}, this, quickRedirect, false, 15596, new Class[]{CheckUpdateResponse.class}, CheckUpdateResponse.class);
      }

      Builder builder = value.newBuilderWithFields();
      if (builder.version != null) builder.version = LatestVersion.ADAPTER.redact(builder.version);
      builder.clearUnknownFields();
      return builder.buildResponse();
    }
  }
}
