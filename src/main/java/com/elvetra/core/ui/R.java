package com.elvetra.core.ui;

public final class R {
  private R() {}

  public static final class anim {
    public static int fade_in_250 = 2130771996;

    public static int fade_out_250 = 2130771997;

    private anim() {}
  }

  public static final class color {
    public static int black = 2131034145;

    public static int black_15 = 2131034146;

    public static int black_30 = 2131034147;

    public static int black_50 = 2131034148;

    public static int black_66 = 2131034149;

    public static int black_75 = 2131034150;

    public static int black_85 = 2131034151;

    public static int black_95 = 2131034152;

    public static int brand = 2131034153;

    public static int brand_30 = 2131034154;

    public static int brand_50 = 2131034155;

    public static int brand_66 = 2131034156;

    public static int brand_85 = 2131034157;

    public static int brand_95 = 2131034158;

    public static int brand_dark = 2131034159;

    public static int brand_dark_50 = 2131034160;

    public static int brand_dark_75 = 2131034161;

    public static int brand_light = 2131034162;

    public static int brand_light_50 = 2131034163;

    public static int brand_very_light = 2131034164;

    public static int btn_default_bg = 2131034174;

    public static int colorAccent = 2131034182;

    public static int colorPrimary = 2131034192;

    public static int drug_checkbox = 2131034247;

    public static int et_border = 2131034253;

    public static int facebook = 2131034254;

    public static int google = 2131034257;

    public static int header_red_bg = 2131034258;

    public static int main_dark_gray_icon = 2131034264;

    public static int main_gold_icon = 2131034265;

    public static int main_gray_icon = 2131034266;

    public static int orange = 2131034356;

    public static int orange_very_light = 2131034357;

    public static int recycler_view_line = 2131034368;

    public static int red = 2131034369;

    public static int red_30 = 2131034370;

    public static int red_50 = 2131034371;

    public static int search_line_border = 2131034374;

    public static int select_color = 2131034379;

    public static int transparent = 2131034390;

    public static int vk = 2131034394;

    public static int white = 2131034395;

    public static int white_10 = 2131034398;

    public static int white_30 = 2131034399;

    public static int white_50 = 2131034400;

    public static int white_75 = 2131034401;

    public static int white_85 = 2131034402;

    public static int white_dark = 2131034403;

    private color() {}
  }

  public static final class dimen {
    public static int bg_corner_radius = 2131099732;

    public static int big_icon_size = 2131099733;

    public static int big_text_size = 2131099734;

    public static int btn_min_height = 2131099774;

    public static int divider_line_height = 2131099840;

    public static int icon_map_size = 2131099855;

    public static int icon_size = 2131099856;

    public static int list_bottom_navigation = 2131099860;

    public static int main_extra_huge_text_size = 2131099863;

    public static int main_extra_large_text_size = 2131099864;

    public static int main_large_text_size = 2131099865;

    public static int main_large_text_size_dp = 2131099866;

    public static int main_padding_bottom_navigation = 2131099867;

    public static int main_padding_extra_large = 2131099868;

    public static int main_padding_extra_large_small = 2131099869;

    public static int main_padding_extra_small = 2131099870;

    public static int main_padding_large = 2131099871;

    public static int main_padding_large_small = 2131099872;

    public static int main_padding_middle = 2131099873;

    public static int main_padding_small = 2131099874;

    public static int main_padding_small_large = 2131099875;

    public static int main_padding_small_middle = 2131099876;

    public static int main_text_size = 2131099877;

    public static int main_text_small_size = 2131099878;

    public static int pharmacy_time_work_status_icon_radius = 2131100109;

    public static int progress_bar_size = 2131100115;

    public static int small_icon_size = 2131100118;

    private dimen() {}
  }

  public static final class drawable {
    public static int btn_account_bg = 2131165274;

    public static int drug_checkbox = 2131165313;

    public static int drug_checkbox_default = 2131165314;

    public static int drug_checkbox_selected = 2131165315;

    public static int et_default_bg = 2131165316;

    public static int et_main_bg = 2131165317;

    public static int ic_account = 2131165320;

    public static int ic_account_pressed = 2131165321;

    public static int ic_account_selector = 2131165322;

    public static int ic_add_white = 2131165323;

    public static int ic_arrow_down_green = 2131165325;

    public static int ic_arrow_down_orange = 2131165326;

    public static int ic_arrow_down_red = 2131165327;

    public static int ic_arrow_down_small_gray = 2131165328;

    public static int ic_arrow_down_white = 2131165329;

    public static int ic_arrow_forward = 2131165330;

    public static int ic_arrow_left_white = 2131165331;

    public static int ic_arrow_up_gray = 2131165332;

    public static int ic_arrow_up_green = 2131165333;

    public static int ic_arrow_up_orange = 2131165334;

    public static int ic_barcode = 2131165335;

    public static int ic_barcode_pressed = 2131165336;

    public static int ic_barcode_selector = 2131165337;

    public static int ic_basket_gray = 2131165338;

    public static int ic_check_brand = 2131165339;

    public static int ic_check_gray = 2131165340;

    public static int ic_check_white = 2131165341;

    public static int ic_chevron_left_white = 2131165342;

    public static int ic_cicle_close = 2131165343;

    public static int ic_cicle_gray = 2131165344;

    public static int ic_cicle_open = 2131165345;

    public static int ic_close_white = 2131165347;

    public static int ic_delete_gray = 2131165350;

    public static int ic_delete_white = 2131165351;

    public static int ic_distance = 2131165353;

    public static int ic_envelope_gray = 2131165355;

    public static int ic_envelope_light = 2131165356;

    public static int ic_external_link = 2131165357;

    public static int ic_external_link_pressed = 2131165358;

    public static int ic_external_link_selector = 2131165359;

    public static int ic_faq = 2131165361;

    public static int ic_faq_pressed = 2131165362;

    public static int ic_faq_selector = 2131165363;

    public static int ic_favorite_light = 2131165364;

    public static int ic_favorite_solid = 2131165365;

    public static int ic_favorite_solid_pressed = 2131165366;

    public static int ic_favorite_solid_selector = 2131165367;

    public static int ic_heart_gray = 2131165369;

    public static int ic_heart_solid = 2131165370;

    public static int ic_logo_full_white = 2131165379;

    public static int ic_map_white = 2131165380;

    public static int ic_pharmacy_big = 2131165387;

    public static int ic_pharmacy_solid = 2131165388;

    public static int ic_pharmacy_solid_pressed = 2131165389;

    public static int ic_pharmacy_solid_selector = 2131165390;

    public static int ic_phone_gray = 2131165391;

    public static int ic_star_gray = 2131165395;

    public static int ic_star_light = 2131165396;

    public static int recycler_view_line = 2131165434;

    public static int selector_bg = 2131165436;

    private drawable() {}
  }

  public static final class id {
    public static int btnAcceptFilter = 2131230836;

    public static int cbFilterDelivery = 2131230852;

    public static int cbFilterOnlineReserve = 2131230853;

    public static int cbFilterOpen = 2131230854;

    public static int cbFilterPreferentialLeave = 2131230856;

    public static int close = 2131230878;

    public static int guideline = 2131230995;

    public static int ibClearFilter = 2131231008;

    public static int icon = 2131231016;

    public static int map_id = 2131231078;

    public static int phoneContainer = 2131231192;

    public static int progressContainer = 2131231201;

    public static int recyclerView = 2131231218;

    public static int recyclerView1 = 2131231219;

    public static int sortContainer = 2131231292;

    public static int sortTitle = 2131231293;

    public static int tv = 2131231373;

    public static int tvPhone = 2131231414;

    public static int tvSortType = 2131231427;

    private id() {}
  }

  public static final class layout {
    public static int call_number_dialog = 2131427362;

    public static int dashboard_button_view = 2131427364;

    public static int drug_pharmacies_filters_dialog = 2131427386;

    public static int item_phone_view = 2131427432;

    public static int item_sort_view = 2131427438;

    public static int sort_dialog = 2131427519;

    public static int view_progress_container = 2131427555;

    private layout() {}
  }

  public static final class menu {
    public static int close_menu = 2131492865;

    public static int map_menu = 2131492866;

    private menu() {}
  }

  public static final class string {
    public static int Added = 2131755008;

    public static int Analogues_on_INN = 2131755009;

    public static int Drugs = 2131755010;

    public static int Email = 2131755011;

    public static int FIND = 2131755012;

    public static int HH_mm_format = 2131755013;

    public static int History = 2131755014;

    public static int I_agree = 2131755015;

    public static int Invalid_email = 2131755016;

    public static int MMMM_d_format = 2131755017;

    public static int Name = 2131755018;

    public static int Need_rx = 2131755019;

    public static int Not_need_rx = 2131755020;

    public static int Nothing_was_found = 2131755021;

    public static int Password = 2131755022;

    public static int Pharmacies = 2131755023;

    public static int Phone = 2131755024;

    public static int Regions = 2131755025;

    public static int Register = 2131755026;

    public static int Sign_in = 2131755027;

    public static int Sign_in_via_social_networks = 2131755028;

    public static int Updated = 2131755029;

    public static int Verification_code = 2131755030;

    public static int Verify_code = 2131755031;

    public static int Waiting_list = 2131755032;

    public static int admin_warning_message = 2131755061;

    public static int all_pharmacies__filter_title = 2131755112;

    public static int all_pharmacies__region_title = 2131755113;

    public static int all_pharmacies__search_hint = 2131755114;

    public static int all_pharmacies__sort_title = 2131755115;

    public static int all_pharmacies__title = 2131755116;

    public static int app_name = 2131755122;

    public static int at = 2131755125;

    public static int atx_1_level_title = 2131755126;

    public static int atx_2_level_title = 2131755127;

    public static int atx_3_level_title = 2131755128;

    public static int atx_4_level_title = 2131755129;

    public static int atx_5_level_title = 2131755130;

    public static int bottom_menu__all_pharmacies_tab_title = 2131755132;

    public static int bottom_menu__favorite_tab_title = 2131755133;

    public static int bottom_menu__more_tab_title = 2131755134;

    public static int bottom_menu__search_tab_title = 2131755135;

    public static int curr = 2131755168;

    public static int dosage_form_title = 2131755171;

    public static int drug_group_name_title = 2131755174;

    public static int drug_name_lat_title = 2131755176;

    public static int drug_name_title = 2131755177;

    public static int drug_no_sale_title = 2131755178;

    public static int drug_pharmacy_header_title = 2131755180;

    public static int drug_position_title = 2131755181;

    public static int edit_account_email = 2131755183;

    public static int edit_account_name = 2131755184;

    public static int error_type_email = 2131755192;

    public static int internet_reservation = 2131755226;

    public static int km = 2131755228;

    public static int last_update = 2131755229;

    public static int mask_minsk = 2131755253;

    public static int mhh_lat_title = 2131755270;

    public static int mhh_title = 2131755271;

    public static int mnf_title = 2131755272;

    public static int msg_empty_phone = 2131755287;

    public static int msg_empty_user_name = 2131755288;

    public static int msg_is_empty_phone = 2131755289;

    public static int no = 2131755328;

    public static int no_internet_error = 2131755329;

    public static int no_search_history = 2131755330;

    public static int no_valid = 2131755331;

    public static int not_available_message = 2131755332;

    public static int not_drug_count_title = 2131755333;

    public static int not_drug_position_title = 2131755334;

    public static int ok = 2131755336;

    public static int otc_rx_title = 2131755337;

    public static int out_of = 2131755338;

    public static int pharm = 2131755344;

    public static int pharmacy_assortment = 2131755345;

    public static int pharmacy_title = 2131755348;

    public static int pharms = 2131755349;

    public static int pharms1 = 2131755350;

    public static int phones = 2131755351;

    public static int price_different_message = 2131755353;

    public static int price_from = 2131755354;

    public static int rceth_applicant_title = 2131755363;

    public static int rceth_date_avail = 2131755364;

    public static int rceth_date_registration_title = 2131755365;

    public static int rceth_date_validity_title = 2131755366;

    public static int rceth_mnf = 2131755367;

    public static int rceth_mnf_packing_title = 2131755368;

    public static int rceth_mnf_prepared_title = 2131755369;

    public static int rceth_mnf_quality_title = 2131755370;

    public static int rceth_number_title = 2131755371;

    public static int rceth_otx_rx = 2131755372;

    public static int registration_empty_email = 2131755378;

    public static int registration_invalid_email = 2131755387;

    public static int report_bug_info_saved = 2131755396;

    public static int report_bug_select_error_type = 2131755397;

    public static int report_bug_select_price = 2131755398;

    public static int search__all_region_dummy = 2131755401;

    public static int search__btn_account_title = 2131755402;

    public static int search__btn_all_pharmacies_title = 2131755403;

    public static int search__btn_barcode_title = 2131755404;

    public static int search__btn_faq_title = 2131755405;

    public static int search__btn_favorite_title = 2131755406;

    public static int search__btn_go_to_link = 2131755407;

    public static int search__btn_register_title = 2131755408;

    public static int search__hint = 2131755409;

    public static int search_screen_enter_drugs_name = 2131755411;

    public static int search_screen_select_region = 2131755412;

    public static int select_dialog__btn_confirm_title = 2131755414;

    public static int select_error_type_email = 2131755415;

    public static int select_error_type_price = 2131755416;

    public static int something_went_wrong_error = 2131755421;

    public static int sort_by_address = 2131755422;

    public static int sort_by_count = 2131755423;

    public static int sort_by_distance = 2131755424;

    public static int sort_by_factory = 2131755425;

    public static int sort_by_form = 2131755426;

    public static int sort_by_name = 2131755427;

    public static int sort_by_price = 2131755428;

    public static int elvetra_site_name = 2131755433;

    public static int timeout_error = 2131755434;

    public static int title_account_phone = 2131755435;

    public static int title_call = 2131755438;

    public static int title_call_permission_desc = 2131755439;

    public static int title_camera_permission_desc = 2131755440;

    public static int title_delivery = 2131755441;

    public static int title_drug_info = 2131755443;

    public static int title_drugs = 2131755444;

    public static int title_filter_online_reserve = 2131755448;

    public static int title_filter_open = 2131755449;

    public static int title_filter_preferential_vacation = 2131755451;

    public static int title_fri = 2131755453;

    public static int title_location_permission_desc = 2131755454;

    public static int title_m = 2131755455;

    public static int title_map = 2131755456;

    public static int title_mhh = 2131755457;

    public static int title_minsk = 2131755458;

    public static int title_mon = 2131755459;

    public static int title_multi_search = 2131755460;

    public static int title_price = 2131755467;

    public static int title_region = 2131755468;

    public static int title_sat = 2131755469;

    public static int title_shelf_till = 2131755473;

    public static int title_sun = 2131755474;

    public static int title_thu = 2131755475;

    public static int title_tue = 2131755477;

    public static int title_wed = 2131755478;

    public static int today = 2131755479;

    public static int today_at = 2131755480;

    public static int usage_title = 2131755505;

    public static int work_time = 2131755512;

    public static int yes = 2131755513;

    public static int yesterday = 2131755514;

    public static int yesterday_at = 2131755515;

    public static int yyyy_MM_dd_HH_mm_ss = 2131755516;

    private string() {}
  }

  public static final class style {
    public static int CheckBoxStyle = 2131820780;

    public static int CustomDialogTheme = 2131820782;

    public static int DialogAnimation = 2131820783;

    public static int DialogFragment = 2131820784;

    public static int DialogFullScreen = 2131820785;

    public static int FlowTitleStyle = 2131820789;

    public static int ProgressBarStyle = 2131820846;

    public static int Toolbar = 2131821107;

    private style() {}
  }

  public static final class styleable {
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#src}
     * attribute's value can be found in the {@link #DashboardButtonView} array.
     */
    public static int DashboardButtonView_android_src = 0;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#text}
     * attribute's value can be found in the {@link #DashboardButtonView} array.
     */
    public static int DashboardButtonView_android_text = 1;

    /**
     * Attributes that can be used with a DashboardButtonView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #DashboardButtonView_android_src android:src}</code></td><td></td></tr>
     * <tr><td><code>{@link #DashboardButtonView_android_text android:text}</code></td><td></td></tr>
     * </table>
     * @see #DashboardButtonView_android_src
     * @see #DashboardButtonView_android_text
     */
    public static int[] DashboardButtonView = {
      0x01010119, 0x0101014f
    };

    private styleable() {}
  }
}
