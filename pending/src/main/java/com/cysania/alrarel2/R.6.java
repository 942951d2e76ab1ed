package com.cysania.alrarel2;

public final class R {

  public static final class string {

    public static int referral_onboarding_subtitle_3 = 0x7f1304e6;

    public static int referral_onboarding_subtitle_4 = 0x7f1304e7;

    public static int referral_onboarding_title_1 = 0x7f1304e8;

    public static int referral_onboarding_title_2 = 0x7f1304e9;

    public static int referral_onboarding_title_3 = 0x7f1304ea;

    public static int referral_onboarding_title_4 = 0x7f1304eb;

    public static int referral_program = 0x7f1304ec;

    public static int referral_program_data_collection = 0x7f1304ed;

    public static int referral_program_login_message = 0x7f1304ee;

    public static int referral_program_proposal_button = 0x7f1304ef;

    public static int referral_program_proposal_description = 0x7f1304f0;

    public static int referral_program_proposal_title = 0x7f1304f1;

    public static int referral_programm_title = 0x7f1304f2;

    public static int referral_shop_url = 0x7f1304f3;

    public static int referral_sign_in_descr = 0x7f1304f4;

    public static int referral_sms = 0x7f1304f5;

    public static int referral_sms_reminder = 0x7f1304f6;

    public static int referral_terms = 0x7f1304f7;

    public static int referral_to_home = 0x7f1304f8;

    public static int referral_to_invite = 0x7f1304f9;

    public static int refill_gift_gb_1 = 0x7f1304fa;

    public static int refill_gift_gb_2 = 0x7f1304fb;

    public static int refill_gift_message = 0x7f1304fc;

    public static int refill_gift_oops = 0x7f1304fd;

    public static int refill_request_hint = 0x7f1304fe;

    public static int refill_request_success = 0x7f1304ff;

    public static int refill_request_toolbar = 0x7f130500;

    public static int refuse = 0x7f130501;

    public static int remained_credit = 0x7f130502;

    public static int reminder_button = 0x7f130503;

    public static int reminder_notification = 0x7f130504;

    public static int renew_date = 0x7f130505;

    public static int reorder = 0x7f130506;

    public static int reorder_description = 0x7f130507;

    public static int reorder_earlier = 0x7f130508;

    public static int reorder_error = 0x7f130509;

    public static int reorder_error_second = 0x7f13050a;

    public static int reorder_for_abonent = 0x7f13050b;

    public static int reorder_for_yourself = 0x7f13050c;

    public static int reorder_granted_end = 0x7f13050d;

    public static int reorder_granted_start = 0x7f13050e;

    public static int reorder_not_provided_end = 0x7f13050f;

    public static int reorder_not_provided_start = 0x7f130510;

    public static int reorder_tariff = 0x7f130511;

    public static int reorder_tariff_notification = 0x7f130512;

    public static int reorder_title = 0x7f130513;

    public static int reserve_token_expiration = 0x7f130514;

    public static int reset_filter = 0x7f130515;

    public static int residue_bonuses_text = 0x7f130516;

    public static int residue_text = 0x7f130517;

    public static int response_code_0 = 0x7f130518;

    public static int response_code_10 = 0x7f130519;

    public static int response_code_11 = 0x7f13051a;

    public static int response_code_13 = 0x7f13051b;

    public static int response_code_21 = 0x7f13051c;

    public static int response_code_2135 = 0x7f13051d;

    public static int response_code_2136 = 0x7f13051e;

    public static int response_code_2137 = 0x7f13051f;

    public static int response_code_2138 = 0x7f130520;

    public static int response_code_2139 = 0x7f130521;

    public static int response_code_22 = 0x7f130522;

    public static int response_code_24 = 0x7f130523;

    public static int response_code_25 = 0x7f130524;

    public static int response_code_26 = 0x7f130525;

    public static int response_code_27 = 0x7f130526;

    public static int response_code_29 = 0x7f130527;

    public static int response_code_30 = 0x7f130528;

    public static int response_code_31 = 0x7f130529;

    public static int response_code_32 = 0x7f13052a;

    public static int response_code_33 = 0x7f13052b;

    public static int response_code_34 = 0x7f13052c;

    public static int response_code_35 = 0x7f13052d;

    public static int response_code_36 = 0x7f13052e;

    public static int response_code_37 = 0x7f13052f;

    public static int response_code_38 = 0x7f130530;

    public static int response_code_39 = 0x7f130531;

    public static int response_code_41 = 0x7f130532;

    public static int response_code_43 = 0x7f130533;

    public static int response_code_44 = 0x7f130534;

    public static int response_code_45 = 0x7f130535;

    public static int response_code_46 = 0x7f130536;

    public static int response_code_47 = 0x7f130537;

    public static int response_code_48 = 0x7f130538;

    public static int response_code_49 = 0x7f130539;

    public static int response_code_50 = 0x7f13053a;

    public static int response_code_51 = 0x7f13053b;

    public static int response_code_52 = 0x7f13053c;

    public static int response_code_53 = 0x7f13053d;

    public static int response_code_54 = 0x7f13053e;

    public static int response_code_55 = 0x7f13053f;

    public static int response_code_56 = 0x7f130540;

    public static int response_code_57 = 0x7f130541;

    public static int response_code_58 = 0x7f130542;

    public static int response_code_7 = 0x7f130543;

    public static int response_code_71 = 0x7f130544;

    public static int response_code_71_details = 0x7f130545;

    public static int response_code_72 = 0x7f130546;

    public static int response_code_73 = 0x7f130547;

    public static int response_code_74 = 0x7f130548;

    public static int response_code_75 = 0x7f130549;

    public static int response_code_76 = 0x7f13054a;

    public static int response_code_77 = 0x7f13054b;

    public static int response_code_78 = 0x7f13054c;

    public static int response_code_8 = 0x7f13054d;

    public static int response_code_82 = 0x7f13054e;

    public static int response_code_9 = 0x7f13054f;

    public static int response_code_95 = 0x7f130550;

    public static int response_code_activation_failed = 0x7f130551;

    public static int response_code_internal_error = 0x7f130552;

    public static int response_code_invalid_parameter = 0x7f130553;

    public static int response_code_invocation_timeout = 0x7f130554;

    public static int response_code_logic_blocked = 0x7f130555;

    public static int response_code_many_requests = 0x7f130556;

    public static int response_code_offer_activation_failed = 0x7f130557;

    public static int response_code_preprocessing_failed = 0x7f130558;

    public static int response_code_services_failed = 0x7f130559;

    public static int response_code_success_volte = 0x7f13055a;

    public static int response_code_tariff_failed = 0x7f13055b;

    public static int response_code_unknown = 0x7f13055c;

    public static int response_code_vendor_access_key_expired = 0x7f13055d;

    public static int response_code_vendor_auth_failed = 0x7f13055e;

    public static int response_code_vendot_auth_failed = 0x7f13055f;

    public static int rewards = 0x7f130560;

    public static int rewards_unavailable = 0x7f130561;

    public static int rlah_calls_price_and_duration_text = 0x7f130562;

    public static int rlah_calls_unavailable_text = 0x7f130563;

    public static int rlah_country_search_title = 0x7f130564;

    public static int rlah_gigabytes_price_and_duration_text = 0x7f130565;

    public static int rlah_important_to_know_text = 0x7f130566;

    public static int rlah_internet_unavailable_text = 0x7f130567;

    public static int rlah_megabytes_price_and_duration_text = 0x7f130568;

    public static int rlah_my_roaming_title = 0x7f130569;

    public static int rlah_roaming_tariffs_search_empty_text = 0x7f13056a;

    public static int rlah_roaming_tariffs_search_text = 0x7f13056b;

    public static int rlah_roaming_tariffs_title = 0x7f13056c;

    public static int rlah_roaming_tariffs_top_up_text = 0x7f13056d;

    public static int rlah_sms_price_and_duration_text = 0x7f13056e;

    public static int rm_lang = 0x7f13056f;

    public static int roaming = 0x7f130570;

    public static int roaming_general_details = 0x7f130571;

    public static int roaming_title = 0x7f130572;

    public static int ru_lang = 0x7f130573;

    public static int rule_description_1 = 0x7f130574;

    public static int rule_description_2 = 0x7f130575;

    public static int rule_description_3 = 0x7f130576;

    public static int rule_description_4 = 0x7f130577;

    public static int rule_description_5 = 0x7f130578;

    public static int rule_title_1 = 0x7f130579;

    public static int rule_title_2 = 0x7f13057a;

    public static int rule_title_3 = 0x7f13057b;

    public static int rule_title_4 = 0x7f13057c;

    public static int rule_title_5 = 0x7f13057d;

    public static int rules = 0x7f13057e;

    public static int save = 0x7f13057f;

    public static int save_card = 0x7f130580;

    public static int save_card_sign_in = 0x7f130581;

    public static int save_this_card = 0x7f130582;

    public static int search_button = 0x7f130583;

    public static int seconds = 0x7f130589;

    public static int secret_word_blocked_description = 0x7f13058a;

    public static int secret_word_blocked_title = 0x7f13058b;

    public static int secret_word_change = 0x7f13058c;

    public static int secret_word_changed_title = 0x7f13058d;

    public static int secret_word_existing_description = 0x7f13058e;

    public static int secret_word_existing_title = 0x7f13058f;

    public static int secret_word_new_description = 0x7f130590;

    public static int secret_word_new_title = 0x7f130591;

    public static int secret_word_not_received_code = 0x7f130592;

    public static int secret_word_otp_confirm = 0x7f130593;

    public static int secret_word_otp_not_found_button = 0x7f130594;

    public static int secret_word_otp_not_found_error = 0x7f130595;

    public static int secret_word_otp_resend_again = 0x7f130596;

    public static int secret_word_otp_wrong_error = 0x7f130597;

    public static int secret_word_remind = 0x7f130598;

    public static int secret_word_remind_description = 0x7f130599;

    public static int secret_word_remind_title = 0x7f13059a;

    public static int secret_word_title = 0x7f13059b;

    public static int security_title = 0x7f13059c;

    public static int see_all = 0x7f13059d;

    public static int select = 0x7f13059e;

    public static int select_balances = 0x7f13059f;

    public static int select_card_pay = 0x7f1305a0;

    public static int select_card_subtitle = 0x7f1305a1;

    public static int select_number_link = 0x7f1305a2;

    public static int select_phone = 0x7f1305a3;

    public static int select_phone_btn = 0x7f1305a4;

    public static int select_phone_cancel_btn = 0x7f1305a5;

    public static int select_phone_change_request_success = 0x7f1305a6;

    public static int select_phone_change_service_activate_fee = 0x7f1305a7;

    public static int select_phone_change_service_activate_for_number = 0x7f1305a8;

    public static int select_phone_change_service_activate_title = 0x7f1305a9;

    public static int select_phone_change_service_deactivate_for_number = 0x7f1305aa;

    public static int select_phone_change_service_deactivate_title = 0x7f1305ab;

    public static int select_phone_change_tariff_fee = 0x7f1305ac;

    public static int select_phone_change_tariff_for_number = 0x7f1305ad;

    public static int select_phone_change_tariff_title = 0x7f1305ae;

    public static int select_phone_deactivate_service_btn = 0x7f1305af;

    public static int select_phone_full_access = 0x7f1305b0;

    public static int select_phone_main_line = 0x7f1305b1;

    public static int select_phone_offer_activated = 0x7f1305b2;

    public static int select_phone_page_title = 0x7f1305b3;

    public static int select_phone_service_activated = 0x7f1305b4;

    public static int select_phone_service_deactivated = 0x7f1305b5;

    public static int select_phone_title = 0x7f1305b6;

    public static int select_service = 0x7f1305b7;

    public static int send_request = 0x7f1305b9;

    public static int send_to = 0x7f1305ba;

    public static int send_to_another_device = 0x7f1305bb;

    public static int service_active = 0x7f1305bc;

    public static int service_cannot_be_used_error = 0x7f1305bd;

    public static int service_charge_date = 0x7f1305be;

    public static int service_details_link_text = 0x7f1305bf;

    public static int service_fee = 0x7f1305c0;

    public static int service_grace = 0x7f1305c1;

    public static int service_included_tariff = 0x7f1305c2;

    public static int service_is_waiting_for_payment = 0x7f1305c3;

    public static int service_not_provided_for_number = 0x7f1305c4;

    public static int service_offer_unavailable = 0x7f1305c5;

    public static int service_order = 0x7f1305c6;

    public static int service_payment = 0x7f1305c7;

    public static int service_preprocessing = 0x7f1305c8;

    public static int service_price = 0x7f1305c9;

    public static int service_prolongation = 0x7f1305ca;

    public static int service_title = 0x7f1305cb;

    public static int service_unavailable = 0x7f1305cc;

    public static int services = 0x7f1305cd;

    public static int services_for_other_not_paid_end = 0x7f1305ce;

    public static int services_for_other_not_paid_start = 0x7f1305cf;

    public static int services_text = 0x7f1305d0;

    public static int services_underline = 0x7f1305d1;

    public static int set_by_default = 0x7f1305d2;

    public static int setting = 0x7f1305d3;

    public static int setting_about_app = 0x7f1305d4;

    public static int setting_contract_user = 0x7f1305d5;

    public static int settings_saved = 0x7f1305d6;

    public static int settings_security = 0x7f1305d7;

    public static int settings_security_biometric_description = 0x7f1305d8;

    public static int settings_security_biometric_popup_message = 0x7f1305d9;

    public static int settings_security_biometric_popup_success = 0x7f1305da;

    public static int settings_security_biometric_popup_title = 0x7f1305db;

    public static int settings_security_biometric_text = 0x7f1305dc;

    public static int settings_security_biometric_title = 0x7f1305dd;

    public static int settings_security_biometric_web_description = 0x7f1305de;

    public static int settings_security_biometric_web_text = 0x7f1305df;

    public static int several_phones = 0x7f1305e0;

    public static int shake_win_gifts_description = 0x7f1305e1;

    public static int shake_win_gifts_title = 0x7f1305e2;

    public static int shake_win_promo = 0x7f1305e3;

    public static int shakeandwin_title = 0x7f1305e4;

    public static int share_link = 0x7f1305e5;

    public static int short_secret_word_error = 0x7f1305e6;

    public static int show_card_list = 0x7f1305e7;

    public static int show_lot_tariffs = 0x7f1305e8;

    public static int show_tariff = 0x7f1305e9;

    public static int show_tariffs = 0x7f1305ea;

    public static int show_tariffs_default = 0x7f1305eb;

    public static int sign_in = 0x7f1305ee;

    public static int sign_in_later = 0x7f1305ef;

    public static int sign_in_pop_up = 0x7f1305f0;

    public static int simCard = 0x7f1305f1;

    public static int simType = 0x7f1305f2;

    public static int sim_name = 0x7f1305f3;

    public static int simagotchi = 0x7f1305f4;

    public static int simagotchi_onboarding_body_1 = 0x7f1305f5;

    public static int simagotchi_onboarding_body_2 = 0x7f1305f6;

    public static int simagotchi_onboarding_body_3 = 0x7f1305f7;

    public static int simagotchi_progress_cashback_title = 0x7f1305f8;

    public static int simagotchi_reg_title = 0x7f1305f9;

    public static int simagotchi_rules_link = 0x7f1305fa;

    public static int simagotchi_title = 0x7f1305fb;

    public static int simagotchi_title_2 = 0x7f1305fc;

    public static int simagotchi_title_3 = 0x7f1305fd;

    public static int skip = 0x7f1305fe;

    public static int sms_in_roaming = 0x7f1305ff;

    public static int social_network = 0x7f130601;

    public static int something_wrong = 0x7f130602;

    public static int sorry = 0x7f130603;

    public static int specify_gender = 0x7f130604;

    public static int sso_config_error = 0x7f130605;

    public static int sso_logout_exception = 0x7f130606;

    public static int start = 0x7f130607;

    public static int starter_package = 0x7f130608;

    public static int starter_package_2 = 0x7f130609;

    public static int subs_for_others_title = 0x7f13060e;

    public static int subtitle_transfer_esim = 0x7f13060f;

    public static int successLangPass = 0x7f130610;

    public static int success_esim_install_question = 0x7f130611;

    public static int success_pay = 0x7f130612;

    public static int success_transfer = 0x7f130613;

    public static int success_transfer_install_subtitle = 0x7f130614;

    public static int success_transfer_subtitle = 0x7f130615;

    public static int sum_with_symbol = 0x7f130616;

    public static int support = 0x7f130618;

    public static int support_no_login = 0x7f130619;

    public static int switch_tariff = 0x7f13061b;

    public static int switch_to_tariff_unavailable_error = 0x7f13061c;

    public static int switcher_activate = 0x7f13061d;

    public static int switcher_deactivate = 0x7f13061e;

    public static int system_lang = 0x7f13061f;

    public static int system_theme = 0x7f130620;

    public static int take = 0x7f130622;

    public static int take_the_gift = 0x7f130623;

    public static int tariff_cost = 0x7f130624;

    public static int tariff_next_date = 0x7f130625;

    public static int tariff_not_paid = 0x7f130626;

    public static int tariff_over_threshold_details = 0x7f130627;

    public static int tariff_over_threshold_title = 0x7f130628;

    public static int tariff_payment = 0x7f130629;

    public static int tariff_plus_service_text = 0x7f13062a;

    public static int tariff_reordered = 0x7f13062b;

    public static int tariff_subs_12_months_disound = 0x7f13062c;

    public static int tariff_subs_12_months_disound_old = 0x7f13062d;

    public static int tariff_subs_12_months_info = 0x7f13062e;

    public static int tariff_subs_6_months_disound = 0x7f13062f;

    public static int tariff_subs_6_months_disound_old = 0x7f130630;

    public static int tariff_subs_6_months_info = 0x7f130631;

    public static int tariff_subs_is_not_available = 0x7f130632;

    public static int tariff_subs_to_others = 0x7f130633;

    public static int tariff_subs_to_others_old = 0x7f130634;

    public static int tariff_subs_to_yourself = 0x7f130635;

    public static int tariff_subs_to_yourself_old = 0x7f130636;

    public static int tariff_subscription = 0x7f130637;

    public static int tariff_turbo_service_activate_title = 0x7f130638;

    public static int tariffs = 0x7f130639;

    public static int technical_break_additional_text = 0x7f13063a;

    public static int technical_break_main_text = 0x7f13063b;

    public static int termUseSignIn = 0x7f13063d;

    public static int term_of_use_toolbar = 0x7f13063e;

    public static int terms_autopay_block_five = 0x7f13063f;

    public static int terms_autopay_block_five_title = 0x7f130640;

    public static int terms_autopay_block_four = 0x7f130641;

    public static int terms_autopay_block_four_title = 0x7f130642;

    public static int terms_autopay_block_one = 0x7f130643;

    public static int terms_autopay_block_one_title = 0x7f130644;

    public static int terms_autopay_block_six = 0x7f130645;

    public static int terms_autopay_block_six_title = 0x7f130646;

    public static int terms_autopay_block_three = 0x7f130647;

    public static int terms_autopay_block_three_title = 0x7f130648;

    public static int terms_autopay_block_two = 0x7f130649;

    public static int terms_autopay_block_two_title = 0x7f13064a;

    public static int text_1_1 = 0x7f13064b;

    public static int text_2_1 = 0x7f13064c;

    public static int text_3_2_end = 0x7f13064d;

    public static int text_3_2_start = 0x7f13064e;

    public static int text_4_1_start = 0x7f13064f;

    public static int text_4_2_end = 0x7f130650;

    public static int text_4_2_start = 0x7f130651;

    public static int text_5_1_start = 0x7f130652;

    public static int text_6_2_end = 0x7f130653;

    public static int text_6_2_start = 0x7f130654;

    public static int text_7_1_end = 0x7f130655;

    public static int text_7_1_start = 0x7f130656;

    public static int text_7_1_tariff = 0x7f130657;

    public static int text_8_1 = 0x7f130658;

    public static int text_btn_7_1 = 0x7f130659;

    public static int text_for_the_number = 0x7f13065a;

    public static int thanks = 0x7f13065b;

    public static int thanksBtn = 0x7f13065c;

    public static int theme_dark = 0x7f13065d;

    public static int theme_light = 0x7f13065e;

    public static int this_offer_unavailable_error = 0x7f130660;

    public static int through_no_charge = 0x7f130661;

    public static int through_s = 0x7f130662;

    public static int timeLines = 0x7f130663;

    public static int title_multi_five = 0x7f130664;

    public static int title_multi_four = 0x7f130665;

    public static int title_multi_one = 0x7f130666;

    public static int title_multi_three = 0x7f130667;

    public static int title_multi_two = 0x7f130668;

    public static int to_be_paid = 0x7f130669;

    public static int to_home = 0x7f13066a;

    public static int to_home_page = 0x7f13066b;

    public static int to_pay = 0x7f13066c;

    public static int to_the_main = 0x7f13066d;

    public static int today = 0x7f13066e;

    public static int tomorrow = 0x7f13066f;

    public static int toolbar_otp_registration = 0x7f130670;

    public static int toolbar_text_junction = 0x7f130671;

    public static int top_up_additional_offers = 0x7f130674;

    public static int top_up_again = 0x7f130675;

    public static int top_up_amount = 0x7f130676;

    public static int top_up_bonuses_button_notification = 0x7f130677;

    public static int top_up_card_button_notification = 0x7f130678;

    public static int top_up_esim = 0x7f130679;

    public static int top_up_multisim = 0x7f13067a;

    public static int top_up_notification = 0x7f13067b;

    public static int top_up_number = 0x7f13067c;

    public static int top_up_phone_mask = 0x7f13067d;

    public static int top_up_refill_gift_details = 0x7f13067e;

    public static int top_up_refill_title = 0x7f13067f;

    public static int top_up_select_offer = 0x7f130680;

    public static int top_up_terms_of_use_link = 0x7f130681;

    public static int top_up_terms_of_use_title = 0x7f130682;

    public static int top_up_zero_amount_error = 0x7f130683;

    public static int topup = 0x7f130684;

    public static int topup_balance = 0x7f130685;

    public static int topup_reorder_title = 0x7f130686;

    public static int topup_title = 0x7f130687;

    public static int transfer = 0x7f130688;

    public static int transfer_esim_already_done = 0x7f130689;

    public static int transfer_esim_title = 0x7f13068a;

    public static int transfer_esim_top_up_not_enough = 0x7f13068b;

    public static int transfer_esim_top_up_success = 0x7f13068c;

    public static int transparency = 0x7f13068d;

    public static int try_again = 0x7f13068e;

    public static int try_again_2 = 0x7f13068f;

    public static int try_again_install_esim = 0x7f130690;

    public static int try_again_later = 0x7f130691;

    public static int turbo_service_name = 0x7f130692;

    public static int twice_the_kind_link = 0x7f130693;

    public static int two_step_verification = 0x7f130694;

    public static int two_step_verification_title = 0x7f130695;

    public static int txt_tab_view_all = 0x7f130696;

    public static int type_birthday_hint = 0x7f130697;

    public static int type_gender_hint = 0x7f130698;

    public static int type_mail_hint = 0x7f130699;

    public static int type_name_hint = 0x7f13069a;

    public static int uah = 0x7f13069b;

    public static int uah_symbol = 0x7f13069c;

    public static int ug_lang = 0x7f13069d;

    public static int uk_lang = 0x7f13069e;

    public static int ukraine = 0x7f13069f;

    public static int unlimited = 0x7f1306a1;

    public static int unsupported_phone = 0x7f1306a2;

    public static int used_credit = 0x7f1306a3;

    public static int user_agreement_link = 0x7f1306a4;

    public static int user_agreement_link_2 = 0x7f1306a5;

    public static int user_choose = 0x7f1306a6;

    public static int validate_error_date = 0x7f1306a9;

    public static int validate_error_name = 0x7f1306aa;

    public static int validate_error_pan = 0x7f1306ab;

    public static int validate_error_pan_length = 0x7f1306ac;

    public static int validity_period_of_additional_funds = 0x7f1306ad;

    public static int verification_button_activate = 0x7f1306ae;

    public static int verification_text = 0x7f1306af;

    public static int verification_title = 0x7f1306b0;

    public static int version = 0x7f1306b1;

    public static int version_text = 0x7f1306b2;

    public static int viewpromoshake = 0x7f1306b3;

    public static int visit_store = 0x7f1306b4;

    public static int want_to_delete_card = 0x7f1306b6;

    public static int webViewNoInternetConection = 0x7f1306b7;

    public static int web_shop = 0x7f1306b8;

    public static int weeks = 0x7f1306b9;

    public static int welcome_to = 0x7f1306ba;

    public static int welcome_to_alrarel = 0x7f1306bb;

    public static int who_manage = 0x7f1306bc;

    public static int widget_authorization_required = 0x7f1306bd;

    public static int widget_balances_empty = 0x7f1306be;

    public static int widget_choose_balances = 0x7f1306bf;

    public static int widget_choose_balances_balance = 0x7f1306c0;

    public static int widget_choose_balances_internet = 0x7f1306c1;

    public static int widget_choose_balances_minuts = 0x7f1306c2;

    public static int widget_choose_balances_sms = 0x7f1306c3;

    public static int widget_choose_bonus = 0x7f1306c4;

    public static int widget_choose_minutes = 0x7f1306c5;

    public static int widget_continue_button = 0x7f1306c6;

    public static int widget_empty_balances = 0x7f1306c7;

    public static int widget_max_1 = 0x7f1306c8;

    public static int widget_max_2 = 0x7f1306c9;

    public static int widget_max_3 = 0x7f1306ca;

    public static int widget_max_4 = 0x7f1306cb;

    public static int widget_max_5 = 0x7f1306cc;

    public static int widget_select_account = 0x7f1306cd;

    public static int widget_select_account_title = 0x7f1306ce;

    public static int widget_setting = 0x7f1306cf;

    public static int wifi_alert = 0x7f1306d0;

    public static int winter_promo_link = 0x7f1306d1;

    public static int withdraw = 0x7f1306d2;
  }
}
