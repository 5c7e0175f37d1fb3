package com.ixritor;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034116;

    public static int ic_launcher_background = 2131034136;

    public static int purple_200 = 2131034139;

    public static int purple_500 = 2131034140;

    public static int purple_700 = 2131034141;

    public static int teal_200 = 2131034142;

    public static int teal_700 = 2131034143;

    public static int white = 2131034146;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_native_ad_badge = 2131165189;

    public static int bg_native_ad_button = 2131165190;

    public static int bg_native_ad_card = 2131165191;

    public static int ic_launcher_background = 2131165219;

    public static int ic_launcher_foreground = 2131165220;
  }

  public static final class id {
    private id() {}

    public static int ad_advertiser = 2131230758;

    public static int ad_app_icon = 2131230759;

    public static int ad_body = 2131230760;

    public static int ad_call_to_action = 2131230761;

    public static int ad_headline = 2131230762;

    public static int ad_media = 2131230763;

    public static int ad_price = 2131230764;

    public static int ad_stars = 2131230765;

    public static int ad_store = 2131230766;

    public static int native_ad_view = 2131230817;
  }

  public static final class layout {
    private layout() {}

    public static int layout_native_ad = 2131361800;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131427328;

    public static int ic_launcher_foreground = 2131427329;

    public static int ic_launcher_monochrome = 2131427330;

    public static int ic_launcher_round = 2131427331;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131492867;
  }

  public static final class style {
    private style() {}

    public static int Theme_MyApplication = 2131558411;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131689472;

    public static int data_extraction_rules = 2131689473;
  }
}
