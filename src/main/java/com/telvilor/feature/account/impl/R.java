package com.telvilor.feature.account.impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_refresh = 2131165392;

        private drawable() {
        }
    }

    public static final class id {
        public static int editAccountEmail = 2131230949;
        public static int editAccountName = 2131230950;
        public static int editAccountPhone = 2131230951;
        public static int editAccountProgressBar = 2131230952;
        public static int editAccountProgressContainer = 2131230953;
        public static int editAccountSubmit = 2131230954;
        public static int editAccountToolbar = 2131230955;
        public static int loginEmail = 2131231060;
        public static int loginGoToRegistration = 2131231061;
        public static int loginPassword = 2131231062;
        public static int loginProgressBar = 2131231063;
        public static int loginProgressContainer = 2131231064;
        public static int loginRememberPassword = 2131231065;
        public static int loginSubmit = 2131231066;
        public static int loginToolbar = 2131231067;
        public static int loginVerificationCode = 2131231068;
        public static int loginVerificationCodeTitle = 2131231069;
        public static int registrationAcceptCondition = 2131231224;
        public static int registrationConfirmPassword = 2131231225;
        public static int registrationContainer = 2131231226;
        public static int registrationEmail = 2131231227;
        public static int registrationName = 2131231228;
        public static int registrationPassword = 2131231229;
        public static int registrationProgressBar = 2131231230;
        public static int registrationSubmit = 2131231231;
        public static int registrationToolbar = 2131231232;
        public static int tvLoginForgetPassword = 2131231402;
        public static int userAccountDelete = 2131231442;
        public static int userAccountEdit = 2131231443;
        public static int userAccountEmail = 2131231444;
        public static int userAccountExit = 2131231445;
        public static int userAccountLogin = 2131231446;
        public static int userAccountPhone = 2131231447;
        public static int userAccountProgressBar = 2131231448;
        public static int userAccountProgressContainer = 2131231449;
        public static int userAccountToolbar = 2131231450;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_edit_account = 2131427397;
        public static int fragment_login = 2131427398;
        public static int fragment_registration = 2131427407;
        public static int fragment_user_account = 2131427413;

        private layout() {
        }
    }

    public static final class string {
        public static int cancel = 2131755138;
        public static int close = 2131755146;
        public static int code_send_to_email = 2131755147;
        public static int delete_account_message = 2131755169;
        public static int delete_account_title = 2131755170;
        public static int drug_kit = 2131755175;
        public static int edit_account_changed = 2131755182;
        public static int edit_account_phone = 2131755185;
        public static int edit_account_submit = 2131755186;
        public static int edit_account_title = 2131755187;
        public static int go = 2131755199;
        public static int login_email = 2131755230;
        public static int login_enter_email = 2131755231;
        public static int login_enter_password = 2131755232;
        public static int login_enter_verification_code = 2131755233;
        public static int login_forget_password = 2131755234;
        public static int login_forgot_password_message = 2131755235;
        public static int login_forgot_password_title = 2131755236;
        public static int login_invalid_login_data = 2131755237;
        public static int login_password = 2131755238;
        public static int login_registration = 2131755239;
        public static int login_remember = 2131755240;
        public static int login_submit = 2131755241;
        public static int login_title = 2131755242;
        public static int login_verification_code = 2131755243;
        public static int no = 2131755328;
        public static int registration_condition = 2131755375;
        public static int registration_confirm_password = 2131755376;
        public static int registration_email = 2131755377;
        public static int registration_empty_email = 2131755378;
        public static int registration_empty_name = 2131755379;
        public static int registration_empty_password = 2131755380;
        public static int registration_empty_verification_code = 2131755381;
        public static int registration_enter_confirm_password = 2131755382;
        public static int registration_enter_email = 2131755383;
        public static int registration_enter_name = 2131755384;
        public static int registration_enter_password = 2131755385;
        public static int registration_exist_email = 2131755386;
        public static int registration_invalid_email = 2131755387;
        public static int registration_invalid_phone = 2131755388;
        public static int registration_name = 2131755389;
        public static int registration_no_accept_condition = 2131755390;
        public static int registration_non_equal_passwords = 2131755391;
        public static int registration_password = 2131755392;
        public static int registration_submit = 2131755393;
        public static int registration_title = 2131755394;
        public static int something_went_wrong_error = 2131755421;
        public static int user_account_delete = 2131755506;
        public static int user_account_edit = 2131755507;
        public static int user_account_exit = 2131755508;
        public static int user_account_title = 2131755509;
        public static int yes = 2131755513;

        private string() {
        }
    }
}
