package com.elvetra.feature.drug_pharmacies.impl;

final public class R {

  private R() {}

  public static final class layout {
    private layout() {}

    public static int fragment_drug_pharmacies = 2131427396;
    public static int item_drug_pharmacy_view = 2131427426;
    public static int item_drug_info_view = 2131427424;
    public static int item_header_drug_pharmacies_view = 2131427428;
    public static int drug_info_dialog = 2131427385;
    public static int price_info_dialog = 2131427512;
    public static int price_info_item = 2131427513;
  }

  public static final class id {
    private id() {}

    public static int root = 2131231239;
    public static int rootHeader = 2131231241;
    public static int recyclerView = 2131231218;
    public static int drugPharmaciesRecyclerView = 2131230939;
    public static int ibClose = 2131231009;
    public static int priceContainer = 2131231197;
    public static int drugSaleTypeContainer = 2131230942;
    public static int tvSort = 2131231426;
    public static int toolbar = 2131231360;
    public static int etSearch = 2131230964;
    public static int tvTitle = 2131231429;
    public static int tvGroupName = 2131231396;
    public static int tvPharmacyName = 2131231413;
    public static int tvDrugName = 2131231383;
    public static int tvCountDrug = 2131231378;
    public static int tvPrice = 2131231415;
    public static int ibExpandableToggle = 2131231012;
    public static int ivFavorites = 2131231038;
    public static int tvDistance = 2131231379;
    public static int tvAddress = 2131231374;
    public static int ivMap = 2131231041;
    public static int tvDrugInfoTitle = 2131231382;
    public static int tvDrugInfoMsg = 2131231381;
    public static int ibBasket = 2131231006;
    public static int refreshLayout = 2131231222;
    public static int progressContainer = 2131231201;
    public static int chartProgressBar = 2131230863;
    public static int drugProgressBar = 2131230941;
    public static int tvFilters = 2131231393;
    public static int tvIsOpen = 2131231400;
    public static int tvSendError = 2131231422;
    public static int containerAnalog = 2131230883;
    public static int ibPhoneCall = 2131231014;
    public static int containerPrice = 2131230885;
    public static int ivInfo = 2131231039;
    public static int tvUpdate = 2131231435;
    public static int ivPdf = 2131231044;
    public static int tvShelfTitle = 2131231424;
    public static int tvTitleMsg = 2131231431;
    public static int tvRecipe = 2131231417;
    public static int tvPriceTitle = 2131231416;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_document_green = 2131165354;
    public static int ic_info_green = 2131165374;
    public static int ic_info_small_green = 2131165375;
  }

  public static final class string {
    private string() {}

    public static int drug_pharmacy_header_msg = 2131755179;
    public static int sent_error_msg = 2131755420;
    public static int sort_by_distance = 2131755424;
    public static int see_title = 2131755413;
    public static int sort_by_count = 2131755423;
    public static int instructions_title = 2131755224;
    public static int ask_drug_count_msg = 2131755124;
    public static int sort_by_price = 2131755428;
    public static int questions_search_hint = 2131755359;
    public static int sort_by_name = 2131755427;
    public static int prices_order_vacation_msg = 2131755356;
    public static int sort_by_address = 2131755422;
  }
}
