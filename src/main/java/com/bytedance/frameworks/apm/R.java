package com.bytedance.frameworks.apm;

public final class R
{
  private R()
  {
  }

  public static final class string
  {
    public static final int app_name = 2131626500;
    public static final int hours_ago = 2131626578;
    public static final int just_now = 2131626579;
    public static final int minutes_ago = 2131626587;

    private string()
    {
    }
  }
}
