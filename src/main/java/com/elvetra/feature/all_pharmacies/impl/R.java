package com.elvetra.feature.all_pharmacies.impl;

public final class R {
  private R() {
  }

  public static final class id {
    public static int btnAcceptFilter = 2131230836;

    public static int cbFilterOnlineReserve = 2131230853;

    public static int cbFilterOpen = 2131230854;

    public static int cbFilterOpen24 = 2131230855;

    public static int cbFilterPreferentialLeave = 2131230856;

    public static int cbFilterProduct = 2131230857;

    public static int etSearch = 2131230964;

    public static int ibClearFilter = 2131231008;

    public static int ibPhoneCall = 2131231014;

    public static int ivFavorites = 2131231038;

    public static int ivMap = 2131231041;

    public static int progressContainer = 2131231201;

    public static int refreshLayout = 2131231222;

    public static int rvPharmacies = 2131231247;

    public static int tvAddress = 2131231374;

    public static int tvDistance = 2131231379;

    public static int tvFilter = 2131231392;

    public static int tvIsOpen = 2131231400;

    public static int tvPharmacyName = 2131231413;

    public static int tvRegion = 2131231418;

    public static int tvSort = 2131231426;

    public static int tvTitleContainer = 2131231430;

    public static int tvUpdate = 2131231435;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_all_pharmacies = 2131427391;

    public static int pharmacies_filters_dialog = 2131427494;

    public static int pharmacy_item_view = 2131427495;

    private layout() {
    }
  }

  public static final class string {
    public static int pharmacy_not_working = 2131755347;

    public static int sort_by_address = 2131755422;

    public static int sort_by_distance = 2131755424;

    public static int sort_by_name = 2131755427;

    private string() {
    }
  }
}
