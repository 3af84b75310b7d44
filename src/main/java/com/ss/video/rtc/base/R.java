package com.ss.video.rtc.base;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int app_name = 2131626500;

    private string() {
    }
  }
}
