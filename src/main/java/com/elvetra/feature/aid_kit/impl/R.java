package com.elvetra.feature.aid_kit.impl;

public final class R {
  private R() { }

  public static final class drawable {
    public static int ic_refresh_white = 2131165393;

    private drawable() { }
  }

  public static final class id {
    public static int aidKitMain = 2131230791;

    public static int aidKitPager = 2131230792;

    public static int aidKitProgressContainer = 2131230793;

    public static int aidKitTabs = 2131230794;

    public static int drugCompanyAndCountry = 2131230932;

    public static int drugDelete = 2131230933;

    public static int drugForm = 2131230935;

    public static int drugLastDateInSale = 2131230937;

    public static int drugMnn = 2131230938;

    public static int drugPrescription = 2131230940;

    public static int drugSelect = 2131230943;

    public static int drugTitle = 2131230944;

    public static int ibRemove = 2131231015;

    public static int itemMyDrugFind = 2131231029;

    public static int itemMyDrugsList = 2131231030;

    public static int itemMyDrugsPlaceholder = 2131231031;

    public static int itemMyPharmaciesList = 2131231032;

    public static int itemMyPharmaciesPlaceholder = 2131231033;

    public static int itemPendingDrugsList = 2131231034;

    public static int itemPendingDrugsPlaceholder = 2131231035;

    public static int ivRefresh = 2131231045;

    public static int moreTitle = 2131231131;

    public static int pharmacyAddress = 2131231187;

    public static int pharmacyCall = 2131231188;

    public static int pharmacyDistance = 2131231189;

    public static int pharmacyIsOpen = 2131231190;

    public static int pharmacyName = 2131231191;

    public static int refresh = 2131231221;

    public static int root = 2131231239;

    private id() { }
  }

  public static final class layout {
    public static int fragment_aid_kit = 2131427390;

    public static int item_aid_kit_my_drugs = 2131427418;

    public static int item_aid_kit_my_pharmacies = 2131427419;

    public static int item_aid_kit_pending_drugs = 2131427420;

    public static int item_drug = 2131427422;

    public static int my_pharmacy = 2131427487;

    private layout() { }
  }

  public static final class menu {
    public static int refresh_menu = 2131492867;

    private menu() { }
  }

  public static final class string {
    public static int aid_kit_company_and_country_mask = 2131755099;

    public static int aid_kit_find_my_drugs = 2131755100;

    public static int aid_kit_last_update_mask = 2131755101;

    public static int aid_kit_mnn_mask = 2131755102;

    public static int aid_kit_my_drugs = 2131755103;

    public static int aid_kit_my_pharmacies = 2131755104;

    public static int aid_kit_placeholder_add_titles = 2131755105;

    public static int aid_kit_placeholder_my_pharmacies = 2131755106;

    public static int aid_kit_placeholder_pending_drugs = 2131755107;

    public static int aid_kit_title = 2131755108;

    public static int aid_kit_waiting_list = 2131755109;

    public static int aid_kit_with_prescription = 2131755110;

    public static int aid_kit_without_prescription = 2131755111;

    private string() { }
  }
}
