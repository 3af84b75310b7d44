/*
 * Wraps one required enum field, a user status at tag 1, as a protobuf message that keeps
 * unmodelled tags as unknown bytes. The nested UserStatus enum maps wire numbers 0 to 3 to
 * constants and has its own adapter, which the message adapter uses for that field. Decoding fills
 * a Builder that starts from UNKNOWN and finishes with buildData. Encoding writes the status and
 * then the unknown bytes. Each method first consults MossProxy.iS and, when it returns true,
 * returns MossProxy.aD's result instead of running its own body.
 */
package com.ss.android.lark.pb.videoconference.v1;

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

public final class UserStatusData extends Message {
  public static IMoss changeQuickRedirect;
  /**
   * Initialised before ADAPTER, which the static block at the end assigns; decodeBody sets UNKNOWN
   * directly rather than reading this constant.
   */
  public static final UserStatusData.UserStatus DEFAULT_STATUS = UserStatusData.UserStatus.UNKNOWN;
  private static final long serialVersionUID = 0L;
  /**
   * Assigned only in the static block below; the constructors pass it to the Message base.
   */
  public static final ProtoAdapter<UserStatusData> ADAPTER;

  @WireField(
      adapter = "com.ss.android.lark.pb.videoconference.v1.UserStatusData$UserStatus#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final UserStatusData.UserStatus status;

  public UserStatusData(UserStatusData.UserStatus status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * Keeps the supplied unknown bytes so that encodeBody writes them back after the status.
   */
  public UserStatusData(UserStatusData.UserStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  /**
   * Copies the status and unknown bytes into a new Builder; newBuilder and redactData both start
   * from this copy.
   */
  public UserStatusData.Builder newBuilder_2() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22809, new Class[0], UserStatusData.Builder.class)) {
      return (UserStatusData.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22809, new Class[0], UserStatusData.Builder.class);
    } else {
      UserStatusData.Builder builder = new UserStatusData.Builder();
      builder.status = this.status;
      builder.addUnknownFields(this.unknownFields());
      return builder;
    }
  }

  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 22810, new Class[]{Object.class}, Boolean.TYPE)) {
      return ((Boolean)MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 22810, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    } else if (other == this) {
      return true;
    } else if (!(other instanceof UserStatusData)) {
      return false;
    } else {
      UserStatusData o = (UserStatusData)other;
      // Equal only when the unknown bytes and the status both match, and the unknown bytes are
      // compared first.
      return !this.unknownFields().equals(o.unknownFields()) ? false : this.status.equals(o.status);
    }
  }

  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22811, new Class[0], Integer.TYPE)) {
      return ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22811, new Class[0], Integer.TYPE)).intValue();
    } else {
      // Caches the hash in the Message base; a computed hash of zero cannot be told apart from the
      // unset state, so it is recomputed each time.
      int result = this.hashCode;
      if (result == 0) {
        result = this.unknownFields().hashCode();
        // Combines as unknownHash*37 plus status.hashCode(); enum hashes are identity-based, so
        // this value can differ from one run to the next.
        result = result * 37 + this.status.hashCode();
        this.hashCode = result;
      }

      return result;
    }
  }

  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22812, new Class[0], String.class)) {
      return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22812, new Class[0], String.class);
    } else {
      StringBuilder builder = new StringBuilder();
      // The leading comma and space are replaced by the class prefix, giving for example
      // UserStatusData{status=IDLE}.
      builder.append(", status=").append(this.status);
      return builder.replace(0, 2, "UserStatusData{").append('}').toString();
    }
  }

  @Override
  public Message.Builder newBuilder() {
    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22813, new Class[0], Message.Builder.class) ? (Message.Builder)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22813, new Class[0], Message.Builder.class) : this.newBuilder_2();
  }

  static {
    ADAPTER = new UserStatusData.ProtoAdapter_UserStatusData();
  }

  /**
   * Each constant carries its wire number, which getValue returns and which the enum adapter reads
   * and writes.
   */
  public static enum UserStatus implements WireEnum {
    UNKNOWN(0),
    IDLE(1),
    VC_BUSY(2),
    VOIP_BUSY(3);

    public static IMoss changeQuickRedirect;
    /**
     * Built by ProtoAdapter.newEnumAdapter; decoding a number that has no constant throws
     * EnumConstantNotFoundException, which decodeBody catches.
     */
    public static final ProtoAdapter<UserStatusData.UserStatus> ADAPTER = ProtoAdapter.newEnumAdapter(UserStatusData.UserStatus.class);
    private final int value;

    private UserStatus(int value) {
      this.value = value;
    }

    public int getValue() {
      return this.value;
    }

    /**
     * Maps a wire number to its constant and returns null for anything outside 0 to 3, so
     * fromValue(4) is null.
     */
    public static UserStatusData.UserStatus fromValue(int value) {
      switch(value) {
      case 0:
        return UNKNOWN;
      case 1:
        return IDLE;
      case 2:
        return VC_BUSY;
      case 3:
        return VOIP_BUSY;
      default:
        return null;
      }
    }
  }

  public static final class Builder extends Message.Builder {
    public static IMoss changeQuickRedirect;
    public UserStatusData.UserStatus status;

    public Builder() {
    }

    public UserStatusData.Builder setStatus(UserStatusData.UserStatus status) {
      this.status = status;
      return this;
    }

    /**
     * Throws through Internal.missingRequiredFields, naming status, when status is null; otherwise
     * builds with the unknown fields the Builder has collected.
     */
    public UserStatusData buildData() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22814, new Class[0], UserStatusData.class)) {
        return (UserStatusData)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22814, new Class[0], UserStatusData.class);
      } else if (this.status == null) {
        throw Internal.missingRequiredFields(new Object[]{this.status, "status"});
      } else {
        return new UserStatusData(this.status, super.buildUnknownFields());
      }
    }

    /**
     * Untyped build required by Message.Builder; delegates to buildData.
     */
    public Message build() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 22815, new Class[0], Message.class) ? (Message)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 22815, new Class[0], Message.class) : this.buildData();
    }

    /**
     * Selects on the hash of the method name; the single listed hash calls
     * super.buildUnknownFields, and anything else returns null.
     */
    private Object proxySuper9473(String method, Object[] argsVarArr) {
      switch(method.hashCode()) {
        case -327576580:
          return super.buildUnknownFields();
        default:
          return null;
      }
    }
  }

  /**
   * Length-delimited codec whose Object-typed overrides cast the value and forward it to the typed
   * encodedSize, encodeBody, decodeBody and redactData below.
   */
  public static final class ProtoAdapter_UserStatusData extends ProtoAdapter {
    public static IMoss changeQuickRedirect;

    ProtoAdapter_UserStatusData() {
      super(FieldEncoding.LENGTH_DELIMITED, UserStatusData.class);
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22820, new Class[]{ProtoReader.class}, Object.class)) {
        return MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22820, new Class[]{ProtoReader.class}, Object.class);
      } else {
        return this.decodeBody(reader);
      }
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22821, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22821, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
      } else {
        this.encodeBody(writer, (UserStatusData)value);
      }
    }

    @Override
    public int encodedSize(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22822, new Class[]{Object.class}, Integer.TYPE)) {
        return ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22822, new Class[]{Object.class}, Integer.TYPE)).intValue();
      } else {
        return this.encodedSize((UserStatusData)value);
      }
    }

    @Override
    public Object redact(Object value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22823, new Class[]{Object.class}, Object.class)) {
        return MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22823, new Class[]{Object.class}, Object.class);
      } else {
        return this.redactData((UserStatusData)value);
      }
    }

    public int encodedSize(UserStatusData value) {
      // Size is the enum field with its tag plus the stored unknown bytes; VC_BUSY, for example,
      // takes two bytes, one for tag 1 and one for varint 2.
      return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22816, new Class[]{UserStatusData.class}, Integer.TYPE) ? ((Integer)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22816, new Class[]{UserStatusData.class}, Integer.TYPE)).intValue() : UserStatusData.UserStatus.ADAPTER.encodedSizeWithTag(1, value.status) + value.unknownFields().size();
    }

    public void encodeBody(ProtoWriter writer, UserStatusData value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 22817, new Class[]{ProtoWriter.class, UserStatusData.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 22817, new Class[]{ProtoWriter.class, UserStatusData.class}, Void.TYPE);
      } else {
        // The status is written before the unknown bytes, in the same order that encodedSize
        // counts them.
        UserStatusData.UserStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
        writer.writeBytes(value.unknownFields());
      }
    }

    public UserStatusData decodeBody(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 22818, new Class[]{ProtoReader.class}, UserStatusData.class)) {
        return (UserStatusData)MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 22818, new Class[]{ProtoReader.class}, UserStatusData.class);
      } else {
        UserStatusData.Builder builder = new UserStatusData.Builder();
        // Starts from UNKNOWN so that input without tag 1 still passes buildData's null check and
        // decodes as status UNKNOWN.
        builder.setStatus(UserStatusData.UserStatus.UNKNOWN);
        // The token from beginMessage must reach endMessage when nextTag returns -1.
        long token = reader.beginMessage();

        while(true) {
          // Both loops are left only through the return at the end of the message.
          while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
              reader.endMessage(token);
              return builder.buildData();
            }

            FieldEncoding fieldEncoding;
            if (tag == 1) {
              try {
                // A later tag 1 replaces an earlier one.
                builder.setStatus(UserStatusData.UserStatus.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An unrecognised number, say 7, leaves the status unchanged and is kept as a
                // varint unknown field under tag 1, so encodeBody writes it back after the status.
                builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long)e.value));
              }
            } else {
              // Other tags are read with the raw adapter for their wire type and kept unchanged as
              // unknown fields.
              fieldEncoding = reader.peekFieldEncoding();
              builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
          }
        }
      }
    }

    public UserStatusData redactData(UserStatusData value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 22819, new Class[]{UserStatusData.class}, UserStatusData.class)) {
        return (UserStatusData)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 22819, new Class[]{UserStatusData.class}, UserStatusData.class);
      } else {
        // Drops all unknown fields, including any unrecognised status numbers saved during
        // decoding, and keeps the status as it is.
        UserStatusData.Builder builder = value.newBuilder_2();
        builder.clearUnknownFields();
        return builder.buildData();
      }
    }
  }
}
