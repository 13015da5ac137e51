package com.elvetra.feature.more.impl;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int arrow_icon_size = 2131099731;

    private dimen() {
    }
  }

  public static final class id {
    public static int moreAccount = 2131231108;

    public static int moreAccountEmail = 2131231109;

    public static int moreAccountLogin = 2131231110;

    public static int moreAccountPhone = 2131231111;

    public static int moreChangeLanguage = 2131231112;

    public static int moreChangeLanguageTitle = 2131231113;

    public static int moreChangeLanguageValue = 2131231114;

    public static int moreContainer = 2131231115;

    public static int moreEstimateApp = 2131231116;

    public static int moreEstimateAppTitle = 2131231117;

    public static int moreLanguageDialogBel = 2131231118;

    public static int moreLanguageDialogEnglish = 2131231119;

    public static int moreLanguageDialogRussian = 2131231120;

    public static int moreLogin = 2131231121;

    public static int moreLoginTitle = 2131231122;

    public static int moreOpenLink = 2131231123;

    public static int moreOpenLinkTitle = 2131231124;

    public static int morePrivacyPolicy = 2131231125;

    public static int morePrivacyPolicyTitle = 2131231126;

    public static int moreShare = 2131231127;

    public static int moreShareTitle = 2131231128;

    public static int moreSupport = 2131231129;

    public static int moreSupportTitle = 2131231130;

    public static int moreTitle = 2131231131;

    public static int moreVersion = 2131231132;

    public static int moreVersionTitle = 2131231133;

    public static int moreVersionValue = 2131231134;

    public static int privacyPolicyWeb = 2131231199;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_change_language = 2131427380;

    public static int fragment_more = 2131427400;

    public static int fragment_more_privacy_policy = 2131427401;

    public static int fragment_more_start = 2131427402;

    private layout() {
    }
  }

  public static final class string {
    public static int message_changed_leg = 2131755269;

    public static int more_change_language = 2131755273;

    public static int more_estimate = 2131755274;

    public static int more_language_bel = 2131755275;

    public static int more_language_english = 2131755276;

    public static int more_language_russian = 2131755277;

    public static int more_login = 2131755278;

    public static int more_open_link = 2131755279;

    public static int more_settings_title = 2131755280;

    public static int more_share = 2131755281;

    public static int more_support = 2131755282;

    public static int more_terms_and_conditions = 2131755283;

    public static int more_version = 2131755284;

    private string() {
    }
  }
}
