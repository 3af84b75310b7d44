/*
 * Holds a search request made of a query, a result count, a search type and a priority participant
 * type, and converts it to and from the Wire protocol-buffer format. Callers fill a Builder and
 * call build, which rejects any null field, and the result is immutable and caches its hash code.
 * The nested adapter writes tags 1 to 4 and then any preserved unknown bytes. It reads them back
 * by seeding a builder with defaults and overwriting each field that appears in the stream. Many
 * methods first pass a fixed method id to MossProxy and, when that check passes, return its result
 * instead of running their own body.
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

/**
 * 搜索视频会议用户
 */
public final class SearchViewParticipantsRequest extends Message<SearchViewParticipantsRequest, SearchViewParticipantsRequest.Builder> {
  /**
   * Passed to every MossProxy check on this class; the code here only reads it.
   */
  public static IMoss changeQuickRedirect;
  /**
   * One shared adapter; handing it to the superclass constructor makes encoding and decoding of
   * any instance go through ProtoAdapter_SearchViewParticipantsRequest.
   */
  public static final ProtoAdapter<SearchViewParticipantsRequest> ADAPTER = new ProtoAdapter_SearchViewParticipantsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * decodeRequest seeds the count with the literal 50 rather than this constant, so changing one
   * without the other makes decoded defaults disagree with it.
   */
  public static final Integer DEFAULT_COUNT = 50;

  public static final String DEFAULT_QUERY = "";

  public static final SearchType DEFAULT_SEARCH_TYPE = SearchType.UNKNOWN;

  public static final ParticipantType DEFAULT_PRIORITY_TYPE = ParticipantType.UNKNOW;

  /**
   * 搜索关键字
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String query;

  /**
   * 一次返回的个数
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer count;

  /**
   * 搜索类型
   */
  @WireField(
      tag = 3,
      adapter = "com.ss.android.lark.pb.videoconference.v1.SearchViewParticipantsRequest$SearchType#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final SearchType search_type;

  /**
   * 搜索结果的优先级
   */
  @WireField(
      tag = 4,
      adapter = "com.ss.android.lark.pb.videoconference.v1.ParticipantType#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final ParticipantType priority_type;

  @Override
  public Builder newBuilder() {
    // When this check passes, the MossProxy.aD result is returned and newRequestBuilder is never
    // reached.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21188, new Class[0], Message.Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21188, new Class[0], Message.Builder.class);
    }
    // Delegating keeps the field copying in one place, shared with redactRequest.
    return newRequestBuilder();
  }

  /**
   * Stores the values as given, null included; only the Builder checks for missing fields.
   */
  public SearchViewParticipantsRequest(String query, Integer count, SearchType search_type, ParticipantType priority_type) {
    this(query, count, search_type, priority_type, ByteString.EMPTY);
  }

  /**
   * unknownFields holds tags this class does not model and enum numbers it could not map, so
   * re-encoding the message keeps them.
   */
  public SearchViewParticipantsRequest(String query, Integer count, SearchType search_type, ParticipantType priority_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.query = query;
    this.count = count;
    this.search_type = search_type;
    this.priority_type = priority_type;
  }

  public Builder newRequestBuilder() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21184, new Class[0], Builder.class)) {
      return (Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21184, new Class[0], Builder.class);
    }
    // Copies all four fields plus the unknown bytes, so building an unchanged copy gives a message
    // equal to this one.
    Builder builder = new Builder();
    builder.query = query;
    builder.count = count;
    builder.searchType = search_type;
    builder.priorityType = priority_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 21185, new Class[]{Object.class}, boolean.class)) {
      return (boolean) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 21185, new Class[]{Object.class}, boolean.class);
    }
    if (other == this) {
      return true;
    }
    if (!(other instanceof SearchViewParticipantsRequest)) {
      return false;
    }
    SearchViewParticipantsRequest o = (SearchViewParticipantsRequest) other;
    // Unknown bytes are compared first, so two requests with the same four fields but different
    // preserved extras are not equal.
    return unknownFields().equals(o.unknownFields())
        && query.equals(o.query)
        && count.equals(o.count)
        && search_type.equals(o.search_type)
        && priority_type.equals(o.priority_type);
  }

  @Override
  public int hashCode() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21186, new Class[0], int.class)) {
      return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21186, new Class[0], int.class);
    }
    // Zero means not yet computed; a real hash of zero is simply recomputed on each call and stays
    // correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so the field order here decides
      // the result and must match across versions that share cached values.
      result = result * 37 + query.hashCode();
      result = result * 37 + count.hashCode();
      result = result * 37 + search_type.hashCode();
      result = result * 37 + priority_type.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21187, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21187, new Class[0], String.class);
    }
    StringBuilder builder = new StringBuilder();
    // Every part starts with a comma and space; the first two characters are later replaced by the
    // class prefix, e.g. query ab and count 10 give SearchViewParticipantsRequest{query=ab,
    // count=10, ...}.
    builder.append(", query=").append(query);
    builder.append(", count=").append(count);
    builder.append(", search_type=").append(search_type);
    builder.append(", priority_type=").append(priority_type);
    return builder.replace(0, 2, "SearchViewParticipantsRequest{").append('}').toString();
  }

  /**
   * 搜索类型
   */
  public enum SearchType implements WireEnum {
    /**
     * 默认值
     */
    UNKNOWN(0),

    /**
     * 所有用户类型
     */
    ALL(1),

    /**
     * 仅搜索Lark用户
     */
    ONLY_LARK(2),

    /**
     * 仅搜索会议室
     */
    ONLY_ROOM(3);

    public static IMoss changeQuickRedirect;

    /**
     * Maps wire numbers through getValue; a number with no constant makes decode throw
     * EnumConstantNotFoundException, which decodeRequest catches.
     */
    public static final ProtoAdapter<SearchType> ADAPTER = ProtoAdapter.newEnumAdapter(SearchType.class);

    private final int value;

    SearchType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SearchType fromValue(int value) {
      // Numbers outside 0 to 3, such as 7, return null instead of throwing.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return ALL;
        case 2: return ONLY_LARK;
        case 3: return ONLY_ROOM;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Mutable holder whose public fields can also be assigned directly; nothing is validated until
   * buildRequest.
   */
  public static final class Builder extends Message.Builder<SearchViewParticipantsRequest, Builder> {
    public static IMoss changeQuickRedirect;
    public String query;

    public Integer count;

    public SearchType searchType;

    public ParticipantType priorityType;

    public Builder() {
    }

    /**
     * 搜索关键字
     */
    public Builder setQuery(String query) {
      // Like the other setters, accepts null and returns this for chaining; a null only fails
      // later in buildRequest.
      this.query = query;
      return this;
    }

    /**
     * 一次返回的个数
     */
    public Builder setCount(Integer count) {
      this.count = count;
      return this;
    }

    /**
     * 搜索类型
     */
    public Builder setSearchType(SearchType searchType) {
      this.searchType = searchType;
      return this;
    }

    /**
     * 搜索结果的优先级
     */
    public Builder setPriorityType(ParticipantType priorityType) {
      this.priorityType = priorityType;
      return this;
    }

    @Override
    public SearchViewParticipantsRequest build() {
      // When this check passes, the MossProxy.aD result is returned and buildRequest is skipped.
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21190, new Class[0], Message.class)) {
        return (SearchViewParticipantsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21190, new Class[0], Message.class);
      }
      return buildRequest();
    }

    public SearchViewParticipantsRequest buildRequest() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 21189, new Class[0], SearchViewParticipantsRequest.class)) {
        return (SearchViewParticipantsRequest) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 21189, new Class[0], SearchViewParticipantsRequest.class);
      }
      // All four fields are required by their annotations, so a single null stops the build.
      if (query == null
          || count == null
          || searchType == null
          || priorityType == null) {
        // Throws an IllegalStateException naming the proto name of each field that is null, e.g.
        // only count unset lists count.
        throw Internal.missingRequiredFields(query, "query",
            count, "count",
            searchType, "search_type",
            priorityType, "priority_type");
      }
      // buildUnknownFields gathers the bytes added through addUnknownField and addUnknownFields,
      // so they travel into the new message.
      return new SearchViewParticipantsRequest(query, count, searchType, priorityType, super.buildUnknownFields());
    }

    // Gives patch code access to the superclass implementation, selected by the method name's hash.
    private Object proxySuper(String method, Object[] parms) {
      switch (method.hashCode()) {
        case -327576580: {
          return super.buildUnknownFields();
        }
        default: {
          // Any method name whose hash differs returns null rather than throwing.
          return null;
        }
      }
    }
  }

  /**
   * Reads and writes the message on the wire; each public override forwards to a Request-suffixed
   * twin after its MossProxy check.
   */
  public static final class ProtoAdapter_SearchViewParticipantsRequest extends ProtoAdapter<SearchViewParticipantsRequest> {
    public static IMoss changeQuickRedirect;
    ProtoAdapter_SearchViewParticipantsRequest() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SearchViewParticipantsRequest.class);
    }

    @Override
    public int encodedSize(SearchViewParticipantsRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21197, new Class[]{Object.class}, int.class)) {
        return (int) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21197, new Class[]{Object.class}, int.class);
      }
      // Sizes must match what encodeRequest writes, so the two must change together.
      return encodedSizeOf(value);
    }

    public int encodedSizeOf(SearchViewParticipantsRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21191, new Class[]{SearchViewParticipantsRequest.class}, int.class)) {
        return (int) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21191, new Class[]{SearchViewParticipantsRequest.class}, int.class);
      }
      // Sums per-field sizes including tags; e.g. query ab costs 4 bytes (tag, length, two
      // characters) and count 50 costs 2 (tag and one varint byte).
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.query)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.count)
          + SearchType.ADAPTER.encodedSizeWithTag(3, value.search_type)
          + ParticipantType.ADAPTER.encodedSizeWithTag(4, value.priority_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchViewParticipantsRequest value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21196, new Class[]{ProtoWriter.class, Object.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21196, new Class[]{ProtoWriter.class, Object.class}, void.class);
        return;
      }
      encodeRequest(writer, value);
    }

    public void encodeRequest(ProtoWriter writer, SearchViewParticipantsRequest value) throws IOException {
      if (MossProxy.iS(new Object[]{writer, value}, this, changeQuickRedirect, false, 21192, new Class[]{ProtoWriter.class, SearchViewParticipantsRequest.class}, void.class)) {
        MossProxy.aD(new Object[]{writer, value}, this, changeQuickRedirect, false, 21192, new Class[]{ProtoWriter.class, SearchViewParticipantsRequest.class}, void.class);
        return;
      }
      // Writes in ascending tag order, and all four are written even when they hold their default
      // values.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count);
      SearchType.ADAPTER.encodeWithTag(writer, 3, value.search_type);
      ParticipantType.ADAPTER.encodeWithTag(writer, 4, value.priority_type);
      // Unknown bytes go last, as captured, so tags this class does not model survive a decode and
      // encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchViewParticipantsRequest decode(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21195, new Class[]{ProtoReader.class}, Object.class)) {
        return (SearchViewParticipantsRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21195, new Class[]{ProtoReader.class}, Object.class);
      }
      return decodeRequest(reader);
    }

    public SearchViewParticipantsRequest decodeRequest(ProtoReader reader) throws IOException {
      if (MossProxy.iS(new Object[]{reader}, this, changeQuickRedirect, false, 21193, new Class[]{ProtoReader.class}, SearchViewParticipantsRequest.class)) {
        return (SearchViewParticipantsRequest) MossProxy.aD(new Object[]{reader}, this, changeQuickRedirect, false, 21193, new Class[]{ProtoReader.class}, SearchViewParticipantsRequest.class);
      }
      // Seeding the defaults first means a stream that omits a field still builds instead of
      // failing the required-field check.
      Builder builder = new Builder();
      builder.setQuery("");
      builder.setCount(50);
      builder.setSearchType(SearchType.UNKNOWN);
      builder.setPriorityType(ParticipantType.UNKNOW);
      // The token marks this message's bounds; nextTag returns -1 at its end, and endMessage must
      // get the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag simply overwrites the earlier value, so the last occurrence wins.
          case 1: builder.setQuery(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setCount(ProtoAdapter.INT32.decode(reader)); break;
          case 3: {
            try {
              builder.setSearchType(SearchType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmapped enum number leaves the seeded value in place and is kept as a varint
              // unknown field under tag 3, e.g. number 9 keeps UNKNOWN and stores 9.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              builder.setPriorityType(ParticipantType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw using its own wire encoding and kept, so it is not lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Thanks to the seeding, this build does not fail on absent fields.
      return builder.buildRequest();
    }

    @Override
    public SearchViewParticipantsRequest redact(SearchViewParticipantsRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21198, new Class[]{Object.class}, Object.class)) {
        return (SearchViewParticipantsRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21198, new Class[]{Object.class}, Object.class);
      }
      return redactRequest(value);
    }

    public SearchViewParticipantsRequest redactRequest(SearchViewParticipantsRequest value) {
      if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 21194, new Class[]{SearchViewParticipantsRequest.class}, SearchViewParticipantsRequest.class)) {
        return (SearchViewParticipantsRequest) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 21194, new Class[]{SearchViewParticipantsRequest.class}, SearchViewParticipantsRequest.class);
      }
      // Only the unknown bytes are dropped; the four modelled fields are copied unchanged, because
      // none of them is marked as redacted.
      Builder builder = value.newRequestBuilder();
      builder.clearUnknownFields();
      return builder.buildRequest();
    }
  }
}
