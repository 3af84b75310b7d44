/*
 * Maps the SpecialURL protobuf enum between its integer wire codes and Java constants, with a Wire
 * adapter for encoding and decoding.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SpecialURL implements WireEnum {
  UNKNOWN_URL(0),
  BEAR(1);

  public static IMoss changeQuickRedirect;

  public static final ProtoAdapter<SpecialURL> ADAPTER = ProtoAdapter.newEnumAdapter(SpecialURL.class);

  private final int value;

  private SpecialURL(int value) {
    this.value = value;
  }

  /**
   * Unrecognised codes, such as 2, return null rather than UNKNOWN_URL, so callers must check for
   * null.
   */
  public static SpecialURL fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_URL;
      case 1: return BEAR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
