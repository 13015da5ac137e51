package com.elvetra.feature.sync.impl;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int ivLogo = 2131231040;
        public static int tvErrorState = 2131231390;
        public static int tvRetry = 2131231420;
        public static int tvState = 2131231428;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_sync = 2131427411;
    }

    public static final class string {
        private string() {}

        public static int initialization_title = 2131755223;
        public static int no_internet_error = 2131755329;
        public static int pharmacy_initialization_title = 2131755346;
        public static int region_initialization_title = 2131755373;
        public static int retry_again_title = 2131755399;
        public static int sync_something_went_wrong_error = 2131755432;
    }
}
