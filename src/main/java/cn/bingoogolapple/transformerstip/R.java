package cn.bingoogolapple.transformerstip;

public final class R {
  private R() {
  }

  public static final class styleable {
    public static final int[] ArrowDrawable = {
      0x7f040026, 0x7f040027, 0x7f040028, 0x7f040029, 0x7f04002a, 0x7f04002b, 0x7f04002c, 0x7f04002d
    };
    public static final int ArrowDrawable_ad_arrowExtraOffsetX = 0; // 0x00000000
    public static final int ArrowDrawable_ad_arrowExtraOffsetY = 1; // 0x00000001
    public static final int ArrowDrawable_ad_arrowGravity = 2; // 0x00000002
    public static final int ArrowDrawable_ad_arrowHeight = 3; // 0x00000003
    public static final int ArrowDrawable_ad_bgColor = 4; // 0x00000004
    public static final int ArrowDrawable_ad_radius = 5; // 0x00000005
    public static final int ArrowDrawable_ad_shadowColor = 6; // 0x00000006
    public static final int ArrowDrawable_ad_shadowSize = 7; // 0x00000007
    private styleable() {
    }
  }

  public static final class attr {
    public static final int ad_arrowExtraOffsetX = 0x7f040026;
    public static final int ad_arrowExtraOffsetY = 0x7f040027;
    public static final int ad_arrowGravity = 0x7f040028;
    public static final int ad_arrowHeight = 0x7f040029;
    public static final int ad_bgColor = 0x7f04002a;
    public static final int ad_radius = 0x7f04002b;
    public static final int ad_shadowColor = 0x7f04002c;
    public static final int ad_shadowSize = 0x7f04002d;
    private attr() {
    }
  }
}
