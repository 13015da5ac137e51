package com.elvetra.presentation;

/**
 * Class, containing all external resources.
 */
public final class R {
    private R() {}

    /**
     * Set of color constants.
     */
    public static final class color {
        /**
         * The "browser_bg" color constant.
         */
        public static int browser_bg = 0x7f05003c;

        /**
         * The "browser_error_message_color" color constant.
         */
        public static int browser_error_message_color = 0x7f05003d;

        private color() {}
    }

    /**
     * Set of dimens.
     */
    public static final class dimen {
        /**
         * The "browser_action_icon_size" dimen constant.
         */
        public static int browser_action_icon_size = 0x7f060078;

        /**
         * The "browser_error_message_margin" dimen constant.
         */
        public static int browser_error_message_margin = 0x7f060079;

        /**
         * The "browser_error_message_text_size" dimen constant.
         */
        public static int browser_error_message_text_size = 0x7f06007a;

        /**
         * The "browser_progress_bar_size" dimen constant.
         */
        public static int browser_progress_bar_size = 0x7f06007b;

        /**
         * The "browser_title_margin" dimen constant.
         */
        public static int browser_title_margin = 0x7f06007c;

        /**
         * The "browser_title_size" dimen constant.
         */
        public static int browser_title_size = 0x7f06007d;

        private dimen() {}
    }

    /**
     * Set of element ids.
     */
    public static final class id {
        /**
         * The "container" id constant.
         */
        public static int container = 0x7f0800a2;

        /**
         * The "delete_region_id" id constant.
         */
        public static int delete_region_id = 0x7f0800ba;

        /**
         * The "progressBar" id constant.
         */
        public static int progressBar = 0x7f0801e0;

        /**
         * The "progressContainer" id constant.
         */
        public static int progressContainer = 0x7f0801e1;

        /**
         * The "regionRecyclerView" id constant.
         */
        public static int regionRecyclerView = 0x7f0801f7;

        /**
         * The "rootContainer" id constant.
         */
        public static int rootContainer = 0x7f080208;

        /**
         * The "searchView" id constant.
         */
        public static int searchView = 0x7f08021d;

        /**
         * The "toolbar" id constant.
         */
        public static int toolbar = 0x7f080280;

        /**
         * The "tvCount" id constant.
         */
        public static int tvCount = 0x7f080291;

        /**
         * The "tvEmptyList" id constant.
         */
        public static int tvEmptyList = 0x7f08029d;

        /**
         * The "tvName" id constant.
         */
        public static int tvName = 0x7f0802ad;

        /**
         * The "webview" id constant.
         */
        public static int webview = 0x7f0802e5;

        private id() {}
    }

    /**
     * Set of layout resources.
     */
    public static final class layout {
        /**
         * The "dialog_select_region" layout resource.
         */
        public static int dialog_select_region = 0x7f0b0037;

        /**
         * The "fragment_browser" layout resource.
         */
        public static int fragment_browser = 0x7f0b0042;

        /**
         * The "item_select_region_view" layout resource.
         */
        public static int item_select_region_view = 0x7f0b006d;

        /**
         * The "layout_container" layout resource.
         */
        public static int layout_container = 0x7f0b006f;

        /**
         * The "progress_container_view" layout resource.
         */
        public static int progress_container_view = 0x7f0b00bb;

        private layout() {}
    }

    /**
     * Set of menu resources.
     */
    public static final class menu {
        /**
         * The "select_region_menu" menu resource.
         */
        public static int select_region_menu = 0x7f0c0004;

        private menu() {}
    }

    /**
     * Set of string resources.
     */
    public static final class string {
        /**
         * The "no_valid" string resource.
         */
        public static int no_valid = 0x7f100143;

        /**
         * The "regions" string resource.
         */
        public static int regions = 0x7f10016e;

        private string() {}
    }

    /**
     * Set of style resources.
     */
    public static final class style {
        /**
         * The "BrowserProgressBarStyle" style resource.
         */
        public static int BrowserProgressBarStyle = 0x7f1100e6;

        /**
         * The "CustomDialogTheme" style resource.
         */
        public static int CustomDialogTheme = 0x7f1100ee;

        private style() {}
    }
}
