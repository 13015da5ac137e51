package com.elvetra.feature.multi_drug_search.impl;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int fragment_multi_drug_search = 2131427403;
        public static int item_pharmacy = 2131427431;
        public static int view_drug_price = 2131427550;

        private layout() {
        }
    }

    public static final class id {
        public static int chartProgressBar = 2131230863;
        public static int containerAnalog = 2131230883;
        public static int divider = 2131230921;
        public static int expandableContainer = 2131230967;
        public static int ibBasket = 2131231006;
        public static int ibPhoneCall = 2131231014;
        public static int ivFavorites = 2131231038;
        public static int priceContainer = 2131231197;
        public static int progressContainer = 2131231201;
        public static int recyclerView = 2131231218;
        public static int refreshLayout = 2131231222;
        public static int root = 2131231239;
        public static int toolbar = 2131231360;
        public static int tvAddress = 2131231374;
        public static int tvCount = 2131231377;
        public static int tvDistance = 2131231379;
        public static int tvFilters = 2131231393;
        public static int tvForm = 2131231394;
        public static int tvIsOpen = 2131231400;
        public static int tvPharmacyName = 2131231413;
        public static int tvPrice = 2131231415;
        public static int tvSort = 2131231426;
        public static int tvTitle = 2131231429;
        public static int tvUpdate = 2131231435;

        private id() {
        }
    }

    public static final class string {
        public static int sort_by_address = 2131755422;
        public static int sort_by_count = 2131755423;
        public static int sort_by_distance = 2131755424;
        public static int sort_by_name = 2131755427;
        public static int sort_by_price = 2131755428;

        private string() {
        }
    }
}
