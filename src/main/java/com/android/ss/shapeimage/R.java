package com.android.ss.shapeimage;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int app_name = 0x7f0e0a04;
    private string() {
    }
  }
}
