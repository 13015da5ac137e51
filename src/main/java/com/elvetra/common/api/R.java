package com.elvetra.common.api;

public final class R {
  private R() {}

  public static final class string {
    public static int title_pharmacy_24_hours = 0x7f1001fd;

    public static int title_pharmacy_close = 0x7f1001fe;

    public static int title_pharmacy_open_from = 0x7f1001ff;

    public static int title_pharmacy_open_till = 0x7f100200;

    public static int title_pharmacy_weekend = 0x7f100201;

    private string() {}
  }
}
