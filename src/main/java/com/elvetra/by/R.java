package com.elvetra.by;

public final class R {
  private R() {}

  public static final class anim {
    public static int shake = 0x7f01001e;

    private anim() {}
  }

  public static final class attr {
    public static int swAnimation = 0x7f030336;

    private attr() {}
  }

  public static final class color {
    public static int black = 0x7f050021;

    public static int black_15 = 0x7f050022;

    public static int black_30 = 0x7f050023;

    public static int black_50 = 0x7f050024;

    public static int black_66 = 0x7f050025;

    public static int black_75 = 0x7f050026;

    public static int black_85 = 0x7f050027;

    public static int black_95 = 0x7f050028;

    public static int brand = 0x7f050029;

    public static int brand_30 = 0x7f05002a;

    public static int brand_50 = 0x7f05002b;

    public static int brand_66 = 0x7f05002c;

    public static int brand_85 = 0x7f05002d;

    public static int brand_95 = 0x7f05002e;

    public static int brand_dark = 0x7f05002f;

    public static int brand_dark_50 = 0x7f050030;

    public static int brand_dark_75 = 0x7f050031;

    public static int brand_light = 0x7f050032;

    public static int brand_light_50 = 0x7f050033;

    public static int brandlight_white_selector = 0x7f050035;

    public static int colorAccent = 0x7f050046;

    public static int colorPrimary = 0x7f050050;

    public static int facebook = 0x7f05008e;

    public static int google = 0x7f050091;

    public static int map_label_background = 0x7f05009b;

    public static int map_label_text = 0x7f05009c;

    public static int orange = 0x7f0500f4;

    public static int red = 0x7f050101;

    public static int red_30 = 0x7f050102;

    public static int red_50 = 0x7f050103;

    public static int transparent = 0x7f050116;

    public static int vk = 0x7f05011a;

    public static int white = 0x7f05011b;

    public static int white30_white_selector = 0x7f05011c;

    public static int white50_white_selector = 0x7f05011d;

    public static int white_10 = 0x7f05011e;

    public static int white_30 = 0x7f05011f;

    public static int white_50 = 0x7f050120;

    public static int white_75 = 0x7f050121;

    public static int white_85 = 0x7f050122;

    public static int white_dark = 0x7f050123;

    private color() {}
  }

  public static final class dimen {
    public static int cluster_icon_min_size = 0x7f060083;

    public static int cluster_icon_padding = 0x7f060084;

    public static int cluster_stroke_width = 0x7f060085;

    public static int cluster_text_size = 0x7f060086;

    public static int map_label_corner_radius = 0x7f0600e7;

    public static int map_label_padding_horizontal = 0x7f0600e8;

    public static int map_label_padding_vertical = 0x7f0600e9;

    private dimen() {}
  }

  public static final class drawable {
    public static int bottom_navbar_tab_icon_selector = 0x7f070057;

    public static int bottom_navbar_tab_title_selector = 0x7f070058;

    public static int bottom_sheet_select_dialog_bg = 0x7f070059;

    public static int btn_brand_selector = 0x7f07005b;

    public static int btn_search_selector = 0x7f070064;

    public static int ic_directions_dark = 0x7f0700a8;

    public static int ic_facebook = 0x7f0700b0;

    public static int ic_google = 0x7f0700b8;

    public static int ic_launcher_background = 0x7f0700c1;

    public static int ic_launcher_foreground = 0x7f0700c2;

    public static int ic_minus = 0x7f0700c5;

    public static int ic_vk = 0x7f0700d5;

    private drawable() {}
  }

  public static final class id {
    public static int appbarlayout = 0x7f08005b;

    public static int bottomsheet = 0x7f080072;

    public static int btnSend = 0x7f08007c;

    public static int chartProgressBar = 0x7f08008f;

    public static int checkBoxPrice = 0x7f080090;

    public static int container = 0x7f0800a2;

    public static int containerAssortFilter = 0x7f0800a4;

    public static int divider = 0x7f0800c9;

    public static int drgusContainer = 0x7f0800d1;

    public static int drugAssortRecyclerView = 0x7f0800d3;

    public static int drugDivider = 0x7f0800d6;

    public static int drugInfoDivider = 0x7f0800d8;

    public static int edtEmail = 0x7f0800ed;

    public static int etSearch = 0x7f0800f4;

    public static int huaweiMap = 0x7f08011c;

    public static int ibBooking = 0x7f08011f;

    public static int ibDistance = 0x7f080123;

    public static int ibPhoneCall = 0x7f080126;

    public static int ivFavorites = 0x7f08013e;

    public static int ivMarker = 0x7f080142;

    public static int mapActionContainer = 0x7f080162;

    public static int mapProgressCcontainer = 0x7f080163;

    public static int mapToolbar = 0x7f080164;

    public static int mapView = 0x7f080165;

    public static int phoneContainer = 0x7f0801d8;

    public static int priceContainer = 0x7f0801dd;

    public static int progressContainer = 0x7f0801e1;

    public static int refreshLayout = 0x7f0801f6;

    public static int root = 0x7f080207;

    public static int rv = 0x7f08020e;

    public static int toolbar = 0x7f080280;

    public static int tvAddress = 0x7f08028e;

    public static int tvAmount = 0x7f08028f;

    public static int tvCount = 0x7f080291;

    public static int tvDrugName = 0x7f080297;

    public static int tvDrugPharmacyUpdate = 0x7f080298;

    public static int tvDrugTitle = 0x7f08029b;

    public static int tvDrugWarning = 0x7f08029c;

    public static int tvErrorType = 0x7f08029f;

    public static int tvFilters = 0x7f0802a1;

    public static int tvFullPrice = 0x7f0802a3;

    public static int tvGroupName = 0x7f0802a4;

    public static int tvIsOpen = 0x7f0802a8;

    public static int tvLabel = 0x7f0802a9;

    public static int tvManufacturer = 0x7f0802ab;

    public static int tvMsg = 0x7f0802ac;

    public static int tvPharmacyAssortment = 0x7f0802b4;

    public static int tvPharmacyName = 0x7f0802b5;

    public static int tvPhone = 0x7f0802b6;

    public static int tvPrice = 0x7f0802b7;

    public static int tvPriceTitle = 0x7f0802b8;

    public static int tvRecipe = 0x7f0802b9;

    public static int tvReleaseForm = 0x7f0802bb;

    public static int tvShelfDate = 0x7f0802bf;

    public static int tvSnippet = 0x7f0802c1;

    public static int tvSort = 0x7f0802c2;

    public static int tvTitle = 0x7f0802c5;

    public static int tvType = 0x7f0802ca;

    public static int workTimeContainer = 0x7f0802ea;

    private id() {}
  }

  public static final class layout {
    public static int app_activity = 0x7f0b001d;

    public static int fragment_pharmacy_assort = 0x7f0b004d;

    public static int fragment_report_bug = 0x7f0b0050;

    public static int huawei_map_pharmacy_fragment = 0x7f0b0057;

    public static int item_drug_assort_view = 0x7f0b005f;

    public static int map_cluster_icon = 0x7f0b0070;

    public static int map_filter_pharmacy_fragment = 0x7f0b0071;

    public static int map_info_contents = 0x7f0b0072;

    public static int map_pharmacy_bottomsheet = 0x7f0b0073;

    public static int map_pharmacy_fragment = 0x7f0b0074;

    public static int price_list_item = 0x7f0b00ba;

    public static int view_drug = 0x7f0b00dc;

    public static int view_error_price = 0x7f0b00df;

    public static int view_marker = 0x7f0b00e1;

    public static int view_phone = 0x7f0b00e2;

    public static int view_work_time = 0x7f0b00e4;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0d0000;

    public static int ic_launcher_dev = 0x7f0d0001;

    public static int ic_launcher_round = 0x7f0d0002;

    public static int ic_launcher_round_dev = 0x7f0d0003;

    public static int ic_marker = 0x7f0d0004;

    public static int ic_marker_pharmacy_green = 0x7f0d0006;

    private mipmap() {}
  }

  public static final class raw {
    public static int map_style_bright_labels = 0x7f0f000b;

    public static int map_style_light = 0x7f0f000c;

    private raw() {}
  }

  public static final class string {
    public static int HH_mm_format = 0x7f100005;

    public static int MMMM_d_format = 0x7f100009;

    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f100036;

    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f100037;

    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f100038;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f100039;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f10003a;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f10003b;

    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f10003c;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f10003d;

    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f10003e;

    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f10003f;

    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f100040;

    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f100041;

    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f100042;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f100043;

    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f100044;

    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f100045;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f100046;

    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f100047;

    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f100048;

    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f100049;

    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f10004a;

    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f10004b;

    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f10004c;

    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f10004d;

    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f10004e;

    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f10004f;

    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f100050;

    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f100051;

    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f100052;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f100053;

    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f100054;

    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f100055;

    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f100056;

    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f100057;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f100058;

    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f100059;

    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f10005a;

    public static int app_name = 0x7f100072;

    public static int booking_has_already_been_saved = 0x7f10007b;

    public static int com_crashlytics_android_build_id = 0x7f10008c;

    public static int error_params_on_server = 0x7f1000b7;

    public static int error_user_not_found = 0x7f1000b9;

    public static int send = 0x7f10019b;

    public static int something_went_wrong_error = 0x7f10019d;

    public static int today = 0x7f1001d7;

    public static int today_at = 0x7f1001d8;

    public static int yesterday = 0x7f1001fa;

    public static int yesterday_at = 0x7f1001fb;

    private string() {}
  }

  public static final class style {
    public static int AppBottomSheetDialogTheme = 0x7f110008;

    public static int AppModalStyle = 0x7f110009;

    public static int AppTheme = 0x7f11000a;

    public static int AppTheme_AlertDialog = 0x7f11000b;

    public static int DialogAnimation = 0x7f1100ef;

    private style() {}
  }

  public static final class styleable {
    public static int[] SpinnerView = { 0x7f030336 };

    public static int SpinnerView_swAnimation = 0;

    private styleable() {}
  }
}
