package com.elvetra.feature.tabs.impl;

public final class R {

    public static final class color {
        public static int main_gray_icon = 2131034266;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_more_menu_dark = 2131165382;
        public static int ic_search_dark = 2131165394;

        private drawable() {
        }
    }

    public static final class id {
        public static int dashboardBottomMenu = 2131230899;
        public static int dashboardContainer = 2131230900;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_tabs = 2131427412;

        private layout() {
        }
    }

    public static final class string {
        public static int bottom_menu__all_pharmacies_tab_title = 2131755132;
        public static int bottom_menu__favorite_tab_title = 2131755133;
        public static int bottom_menu__more_tab_title = 2131755134;
        public static int bottom_menu__search_tab_title = 2131755135;

        private string() {
        }
    }

    private R() {
    }
}
