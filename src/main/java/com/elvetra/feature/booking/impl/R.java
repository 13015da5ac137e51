package com.elvetra.feature.booking.impl;

public final class R {
    private R() {}

    public static final class drawable {
        public static int decrease_selector = 2131165306;
        public static int ic_decrease_gray = 2131165348;
        public static int ic_decrease_green = 2131165349;
        public static int ic_increase_gray = 2131165372;
        public static int ic_increase_green = 2131165373;
        public static int increase_selector = 2131165398;

        private drawable() {}
    }

    public static final class id {
        public static int bookingContainer = 2131230824;
        public static int bookingList = 2131230825;
        public static int btnDrugBooking = 2131230840;
        public static int counterContainer = 2131230893;
        public static int editAccountEmail = 2131230949;
        public static int editAccountName = 2131230950;
        public static int editAccountPhone = 2131230951;
        public static int fractionalNumbersRadio = 2131230985;
        public static int ibDecrease = 2131231010;
        public static int ibIncrease = 2131231013;
        public static int ibPhoneCall = 2131231014;
        public static int integersRadio = 2131231025;
        public static int priceLabel = 2131231198;
        public static int progressBar = 2131231200;
        public static int progressContainer = 2131231201;
        public static int radioRoot = 2131231215;
        public static int remainsLabel = 2131231233;
        public static int scAcceptRule = 2131231252;
        public static int selectUnitsLabel = 2131231274;
        public static int selectUpLabel = 2131231275;
        public static int toolbar = 2131231360;
        public static int totalAmountLabel = 2131231363;
        public static int tvAddress = 2131231374;
        public static int tvCountDrug = 2131231378;
        public static int tvDrugGroupName = 2131231380;
        public static int tvDrugName = 2131231383;
        public static int tvDrugPriceWarning = 2131231385;
        public static int tvIntegerNumber = 2131231399;
        public static int tvIsOpen = 2131231400;
        public static int tvPharmacyName = 2131231413;
        public static int tvPrice = 2131231415;
        public static int tvRecipe = 2131231417;
        public static int tvReleaseForm = 2131231419;
        public static int tvRule = 2131231421;
        public static int tvTotal = 2131231432;
        public static int tvTotalAmount = 2131231433;
        public static int tvUpdate = 2131231435;
        public static int vBooking = 2131231451;

        private id() {}
    }

    public static final class layout {
        public static int booking_rules_dialog = 2131427359;
        public static int drug_booking_view = 2131427384;
        public static int fragment_booking = 2131427393;
        public static int fragment_drug_booking = 2131427395;
        public static int view_booking_confirmation = 2131427538;
        public static int view_booking_email = 2131427539;
        public static int view_booking_full_amount = 2131427540;
        public static int view_booking_medication_booked = 2131427541;
        public static int view_booking_medication_booked_header = 2131427542;
        public static int view_booking_medications = 2131427543;
        public static int view_booking_pharmacy = 2131427544;
        public static int view_booking_phone = 2131427545;
        public static int view_booking_step = 2131427546;
        public static int view_booking_user_name = 2131427547;
        public static int view_drug_booking = 2131427549;

        private layout() {}
    }

    public static final class string {
        public static int action_drug_booking = 2131755060;
        public static int drug_booking_completed_successfully = 2131755172;
        public static int drug_booking_info_call_msg = 2131755173;
        public static int fractional_numbers_title = 2131755198;
        public static int integers_title = 2131755225;
        public static int msg_accept_rules_drug_booking = 2131755285;
        public static int msg_booking_rules = 2131755286;
        public static int msg_pharmacy_booking_rules = 2131755290;
        public static int msg_service_booking_rules = 2131755291;
        public static int price_title = 2131755355;
        public static int remains_title = 2131755395;
        public static int select_units_title = 2131755417;
        public static int select_up_title = 2131755418;
        public static int step_select_title = 2131755430;
        public static int title_attention = 2131755436;
        public static int title_booking_rules = 2131755437;
        public static int title_drug_booking = 2131755442;
        public static int title_total_drug_booking = 2131755476;

        private string() {}
    }
}
