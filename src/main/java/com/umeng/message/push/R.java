package com.umeng.message.push;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int upush_notification_content_color = 0x7f0602bb;
    public static final int upush_notification_title_color = 0x7f0602bc;

    private color() {
    }
  }

  public static final class id {
    public static final int upush_notification_app_name = 0x7f0904b6;
    public static final int upush_notification_banner = 0x7f0904b7;
    public static final int upush_notification_content = 0x7f0904b8;
    public static final int upush_notification_content_layout = 0x7f0904b9;
    public static final int upush_notification_date = 0x7f0904ba;
    public static final int upush_notification_large_iv = 0x7f0904bb;
    public static final int upush_notification_shade_iv = 0x7f0904bc;
    public static final int upush_notification_small_icon = 0x7f0904bd;
    public static final int upush_notification_title = 0x7f0904be;
    public static final int upush_notification_top_layout = 0x7f0904bf;

    private id() {
    }
  }

  public static final class layout {
    public static final int upush_notification_banner_layout = 0x7f0c01b0;
    public static final int upush_notification_shade_layout = 0x7f0c01b1;

    private layout() {
    }
  }

  public static final class string {
    public static final int app_name = 0x7f11001d;

    private string() {
    }
  }
}
