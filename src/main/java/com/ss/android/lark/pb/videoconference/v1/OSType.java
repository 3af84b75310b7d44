/*
 * Enumerates operating system kinds with their protobuf wire numbers; ADAPTER converts between
 * constants and numbers through getValue, and fromValue maps a number back to its constant.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * / 操作系统类型
 */
public enum OSType implements WireEnum {
  UNKNOWN_OSTYPE(0),

  /**
   * / mac 系统
   */
  MACOS(1),

  /**
   * / iOS 系统
   */
  IOS(2),

  /**
   * / Andriod 系统
   */
  ANDROID(3),

  /**
   * / Windows 系统
   */
  WINDOWS(4);

  public static IMoss changeQuickRedirect;

  public static final ProtoAdapter<OSType> ADAPTER = ProtoAdapter.newEnumAdapter(OSType.class);

  private final int value;

  OSType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number outside 0 to 4, for example 7, gives null rather than an exception; UNKNOWN_OSTYPE
   * is returned only for 0.
   */
  public static OSType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_OSTYPE;
      case 1: return MACOS;
      case 2: return IOS;
      case 3: return ANDROID;
      case 4: return WINDOWS;
      default: return null;
    }
  }
}
