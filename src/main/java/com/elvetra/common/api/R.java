package com.elvetra.common.api;

public final class R {
  private R() {}

  public static final class string {
    public static int title_pharmacy_24_hours = 2131755500;
    public static int title_pharmacy_close = 2131755501;
    public static int title_pharmacy_open_from = 2131755502;
    public static int title_pharmacy_open_till = 2131755503;
    public static int title_pharmacy_weekend = 2131755504;

    private string() {}
  }
}
