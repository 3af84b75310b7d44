/*
 * Collects the integer and string codes the RTC wrapper shares. These cover channel profiles,
 * client roles, camera facing, log levels, network quality, video profiles, error codes and
 * subscribe states. A Status enum describes connection state. Only Status has behavior: it
 * converts between its constants and the numbers 0 to 4.
 */
package com.ss.android.vc.irtc;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class RtcConstants {

  public static final int CHANNEL_PROFILE_COMMUNICATION = 0x0;
  public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 0x1;
  public static final int CHANNEL_PROFILE_GAME = 0x2;

  /**
   * Role numbers start at 1. The string role names sit beside them, but nothing here maps one form
   * to the other.
   */
  public static final int CLIENT_ROLE_BROADCASTER = 1;
  public static final int CLIENT_ROLE_AUDIENCE = 2;
  public static final int CLIENT_ROLE_PSTNCALLER = 3;
  public static final String CLIENT_ROLE_BROADCASTER_STR = "broadcaster";
  public static final String CLIENT_ROLE_AUDIENCE_STR = "audience";
  public static final String CLIENT_ROLE_PSTN_CALLER_STR = "pstn_caller";
  public static final String CLIENT_ROLE_NORAML = "normalUser";
  public static final String CLIENT_ROLE_SILNET = "silentUser";

  public static final int FRONT_CAMERA = 1;
  public static final int BACK_CAMERA = 0;

  /**
   * Log levels rise from TRACE at 0 to ERROR at 4.
   */
  public static final int RTC_LOG_LEVEL_TRACE = 0x0000;
  public static final int RTC_LOG_LEVEL_DEBUG = 0x0001;
  public static final int RTC_LOG_LEVEL_INFO = 0x0002;
  public static final int RTC_LOG_LEVEL_WARNING = 0x0003;
  public static final int RTC_LOG_LEVEL_ERROR = 0x0004;

  /**
   * The quality constants are listed from 6 down to 3; no constant here covers 0 to 2.
   */
  public static final int QUALITY_DOWN = 0x0006;
  public static final int QUALITY_VBAD = 0x0005;
  public static final int QUALITY_BAD = 0x0004;
  public static final int QUALITY_POOR = 0x0003;


  /**
   * Profile codes step by 10 per resolution tier: 120P is 0, 180P is 10, 240P is 20, and so on up
   * to 1080P at 60. Variants are small offsets within a tier; for example, 360P_3 is 0x20, which
   * is 32. 1440P breaks the step at 66, 4K sits at 70, and CUSTOM is 80.
   */
  public static final int VIDEO_PROFILE_120P = 0x0000;
  public static final int VIDEO_PROFILE_120P_3 = 0x0002;
  public static final int VIDEO_PROFILE_180P = 0x000a;
  public static final int VIDEO_PROFILE_180P_3 = 0x000c;
  public static final int VIDEO_PROFILE_180P_4 = 0x000d;
  public static final int VIDEO_PROFILE_180P_5 = 0x000e;
  public static final int VIDEO_PROFILE_240P = 0x0014;
  public static final int VIDEO_PROFILE_240P_2 = 0x0015;
  public static final int VIDEO_PROFILE_240P_3 = 0x0016;
  public static final int VIDEO_PROFILE_240P_4 = 0x0017;
  public static final int VIDEO_PROFILE_360P = 0x001e;
  public static final int VIDEO_PROFILE_360P_3 = 0x0020;
  public static final int VIDEO_PROFILE_360P_4 = 0x0021;
  public static final int VIDEO_PROFILE_360P_5 = 0x0022;
  public static final int VIDEO_PROFILE_360P_6 = 0x0023;
  public static final int VIDEO_PROFILE_360P_7 = 0x0024;
  public static final int VIDEO_PROFILE_360P_8 = 0x0025;
  public static final int VIDEO_PROFILE_480P = 0x0028;
  public static final int VIDEO_PROFILE_480P_3 = 0x002a;
  public static final int VIDEO_PROFILE_480P_4 = 0x002b;
  public static final int VIDEO_PROFILE_480P_6 = 0x002d;
  public static final int VIDEO_PROFILE_480P_7 = 0x002e;
  public static final int VIDEO_PROFILE_480P_8 = 0x002f;
  public static final int VIDEO_PROFILE_480P_9 = 0x0030;
  public static final int VIDEO_PROFILE_720P = 0x0032;
  public static final int VIDEO_PROFILE_720P_3 = 0x0034;
  public static final int VIDEO_PROFILE_720P_5 = 0x0036;
  public static final int VIDEO_PROFILE_720P_6 = 0x0037;
  public static final int VIDEO_PROFILE_1080P = 0x003c;
  public static final int VIDEO_PROFILE_1080P_3 = 0x003e;
  public static final int VIDEO_PROFILE_1080P_5 = 0x0040;
  public static final int VIDEO_PROFILE_1440P = 0x0042;
  public static final int VIDEO_PROFILE_1440P_2 = 0x0043;
  public static final int VIDEO_PROFILE_4K = 0x0046;
  public static final int VIDEO_PROFILE_4K_3 = 0x0048;
  public static final int VIDEO_PROFILE_CUSTOM = 80;
  public static final int VIDEO_PROFILE_DEFAULT = VIDEO_PROFILE_360P;

  public enum Status {
    NONE(0), JOINED(1), INTERRUPTED(2), LOSS(3), ERROR(4);
    public static IMoss changeQuickRedirect;
    /**
     * The constructor overwrites this initial 0, so each constant holds its own number.
     */
    private int value = 0;

    Status(int value) {
      this.value = value;
    }

    public int getNumber() {
      return value;
    }

    /**
     * Overloads the enum's built-in valueOf(String). Unless MossProxy redirects the call, it gives
     * the same result as forNumber.
     */
    public static Status valueOf(int value) {
      if (MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 35844,
          new Class[]{Integer.TYPE}, Status.class)) {
        return (Status) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 35844,
            new Class[]{Integer.TYPE}, Status.class);
      }
      return forNumber(value);
    }

    /**
     * Reverses getNumber for 0 to 4. Any other number, such as 7 or -1, returns null, so callers
     * must check the result.
     */
    public static Status forNumber(int value) {
      switch (value) {
        case 0:
          return NONE;
        case 1:
          return JOINED;
        case 2:
          return INTERRUPTED;
        case 3:
          return LOSS;
        case 4:
          return ERROR;
        default:
          return null;
      }
    }
  }
  // error codes
  public static final int BRERR_DUPLICATE_LOGIN = -1004; // 重复登录
  /**
   * These error codes are negative, unlike the subscribe states below, which are non-negative.
   */
  public static final int BRERR_VDM_CAMERA_NOT_AUTHORIZED = -5001; // 摄像头未授权
  public static final int BRERR_ADM_NO_PERMISSION = -5002; // 麦克风未授权
  public static final int CAMERA_ERROR_EVICTED = -1042; // 摄像头被抢占

  // subscribe states
  public static final int SUBSCRIBE_STATE_SUCCESS = 0;  // 订阅成功
  /**
   * Every subscribe state other than SUBSCRIBE_STATE_SUCCESS (0) is a failure, numbered 1 to 4.
   */
  public static final int SUBSCRIBE_STATE_FAILED_NOT_IN_ROOM = 1; // 订阅失败，需要在房间中才能订阅
  public static final int SUBSCRIBE_STATE_FAILED_STREAM_NOT_FOUND = 2; // 订阅失败，找不到订阅的流
  public static final int SUBSCRIBE_STATE_FAILED_AUTO_MODE = 3; // 订阅失败，当前为自动订阅模式，不能手动订阅
  public static final int SUBSCRIBE_STATE_FAILED_SIGNAL = 4; // 订阅失败，信令失败
}
