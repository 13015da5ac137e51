package com.elvetra.feature.search.impl;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static int logo_marginTop = 2131099861;

        public static int logo_percent = 2131099862;

        public static int search_button_panel_marginTop = 2131100116;

        public static int search_view_marginTop = 2131100117;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_check_brand = 2131165339;

        public static int ic_history_gray = 2131165371;

        public static int scanner_barcode_shape = 2131165435;
    }

    public static final class id {
        private id() {}

        public static int add = 2131230788;

        public static int answerContainer = 2131230802;

        public static int answerDate = 2131230803;

        public static int answerList = 2131230804;

        public static int answerName = 2131230805;

        public static int answerProgressBar = 2131230806;

        public static int answerQuestionDate = 2131230807;

        public static int answerQuestionText = 2131230808;

        public static int answerText = 2131230809;

        public static int answerToolbar = 2131230810;

        public static int btnAccount = 2131230837;

        public static int btnAllPharmacies = 2131230838;

        public static int btnBarcode = 2131230839;

        public static int btnFaq = 2131230841;

        public static int btnFavorite = 2131230842;

        public static int btnSearch = 2131230843;

        public static int btnWeb = 2131230845;

        public static int cbAnalog = 2131230851;

        public static int chartProgressBar = 2131230863;

        public static int containerAnalog = 2131230883;

        public static int drugSaleTypeContainer = 2131230942;

        public static int drugsRecyclerView = 2131230945;

        public static int etSearch = 2131230964;

        public static int ivDeleter = 2131231037;

        public static int ivFavorites = 2131231038;

        public static int ivLogo = 2131231040;

        public static int ivNotDrugPhone = 2131231043;

        public static int makeQuestionSavePersonalData = 2131231070;

        public static int makeQuestionSend = 2131231071;

        public static int makeQuestionText = 2131231072;

        public static int makeQuestionToolbar = 2131231073;

        public static int newPageProgress = 2131231164;

        public static int previewView = 2131231196;

        public static int priceContainer = 2131231197;

        public static int progressContainer = 2131231201;

        public static int questionItemAnswerCount = 2131231204;

        public static int questionItemLastUpdate = 2131231205;

        public static int questionItemName = 2131231206;

        public static int questionItemText = 2131231207;

        public static int questionsContainer = 2131231208;

        public static int questionsList = 2131231209;

        public static int questionsNothingFound = 2131231210;

        public static int questionsProgressBar = 2131231211;

        public static int questionsSearch = 2131231212;

        public static int questionsToolbar = 2131231213;

        public static int recyclerView = 2131231218;

        public static int refreshLayout = 2131231222;

        public static int regionRecyclerView = 2131231223;

        public static int root = 2131231239;

        public static int rootContainer = 2131231240;

        public static int rootHeader = 2131231241;

        public static int rootHeaderNotDrug = 2131231242;

        public static int rootNoDrug = 2131231243;

        public static int searchView = 2131231261;

        public static int toolbar = 2131231360;

        public static int tvAnalog = 2131231376;

        public static int tvDrugName = 2131231383;

        public static int tvDrugSaleType = 2131231386;

        public static int tvEmptyList = 2131231389;

        public static int tvGroupName = 2131231396;

        public static int tvHeaderNotDrugShowAll = 2131231397;

        public static int tvHeaderNotDrugTitle = 2131231398;

        public static int tvManufacturer = 2131231403;

        public static int tvName = 2131231405;

        public static int tvNotDrugAddressPharmacy = 2131231406;

        public static int tvNotDrugIsOpen = 2131231407;

        public static int tvNotDrugName = 2131231408;

        public static int tvNotDrugPrice = 2131231409;

        public static int tvNotDrugReleaseForm = 2131231410;

        public static int tvPharmacy = 2131231411;

        public static int tvPrice = 2131231415;

        public static int tvRecipe = 2131231417;

        public static int tvRegion = 2131231418;

        public static int tvReleaseForm = 2131231419;

        public static int tvTitle = 2131231429;

        public static int tvnSale = 2131231436;
    }

    public static final class layout {
        private layout() {}

        public static int autocomplete_list_item = 2131427358;

        public static int dialog_scanner_barcode = 2131427381;

        public static int dialog_search_history = 2131427382;

        public static int drug_sale_type_dialog = 2131427387;

        public static int fragment_answer = 2131427392;

        public static int fragment_make_question = 2131427399;

        public static int fragment_not_drugs = 2131427404;

        public static int fragment_questions = 2131427406;

        public static int fragment_search = 2131427409;

        public static int fragment_search_drugs_result = 2131427410;

        public static int item_answer = 2131427421;

        public static int item_drug_pharmacy_info_view = 2131427425;

        public static int item_drug_sale_type_view = 2131427427;

        public static int item_header_not_drug_view = 2131427429;

        public static int item_header_search_drug_view = 2131427430;

        public static int item_question = 2131427433;

        public static int item_search_drug_view = 2131427434;

        public static int item_search_not_drug_view = 2131427435;

        public static int item_search_region_view = 2131427436;
    }

    public static final class menu {
        private menu() {}

        public static int add_menu = 2131492864;
    }

    public static final class string {
        private string() {}

        public static int answer_answer = 2131755118;

        public static int answer_count = 2131755119;

        public static int answer_title = 2131755120;

        public static int answer_update = 2131755121;

        public static int clear_history = 2131755143;

        public static int clear_history_confirm = 2131755144;

        public static int error_add_to_fav = 2131755188;

        public static int error_camera_android_wrong_version = 2131755189;

        public static int instructions_title = 2131755224;

        public static int make_question_empty_text = 2131755244;

        public static int make_question_hide_my_data = 2131755245;

        public static int make_question_same_question = 2131755246;

        public static int make_question_send = 2131755247;

        public static int make_question_sent = 2131755248;

        public static int make_question_text_length = 2131755249;

        public static int make_question_title = 2131755250;

        public static int make_question_your_question = 2131755251;

        public static int make_question_your_question_hint = 2131755252;

        public static int need_authorization_required_for_add_to_list = 2131755327;

        public static int questions_nothing_found = 2131755357;

        public static int questions_search = 2131755358;

        public static int questions_search_hint = 2131755359;

        public static int questions_title = 2131755360;

        public static int scanner_title = 2131755400;

        public static int see_title = 2131755413;

        public static int elvetra_site_name = 2131755433;

        public static int title_filter_analog = 2131755445;

        public static int title_filter_no_analog = 2131755446;

        public static int title_filter_no_sale = 2131755447;

        public static int title_filter_other_regions = 2131755450;

        public static int title_filter_sale = 2131755452;

        public static int title_search_drugs_has_in_other_regions = 2131755470;

        public static int title_search_drugs_show_all_not_drugs = 2131755471;
    }

    public static final class style {
        private style() {}

        public static int FullscreenDialogStyle = 2131820790;
    }
}
