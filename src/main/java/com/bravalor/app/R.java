package com.bravalor.app;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int uniappx_splashscreen_background = 0x7f050101;
  }

  public static final class drawable {
    private drawable() {}

    public static int uniappx_splashscreen = 0x7f0700ea;

    public static int uniappx_splashscreen_icon = 0x7f0700eb;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int icon = 0x7f0d0000;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f10001c;
  }

  public static final class style {
    private style() {}

    public static int UniAppX_Activity_SplashScreenTheme = 0x7f11020c;
  }
}
