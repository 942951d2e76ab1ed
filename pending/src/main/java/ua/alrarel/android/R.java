package ua.alrarel.android;

public final class R {
   private R() {
   }

   public static final class array {
      public static int months = 2130903055;

      private array() {
      }
   }

   public static final class drawable {
      public static int base_ic_card = 2131230993;
      public static int base_ic_contacts = 2131230994;
      public static int base_ic_contacts_dark = 2131230995;
      public static int base_ic_contacts_search = 2131230996;
      public static int base_ic_contacts_search_dark = 2131230997;
      public static int base_ic_disabled_card = 2131230998;
      public static int base_ic_disabled_card_dark = 2131230999;
      public static int base_ic_from_gallery = 2131231000;
      public static int base_ic_gpay = 2131231001;
      public static int base_ic_gpay_dark = 2131231002;
      public static int base_ic_input_text_visibility = 2131231003;
      public static int base_ic_input_text_visibility_dark = 2131231004;
      public static int base_ic_input_text_visibility_off = 2131231005;
      public static int base_ic_input_text_visibility_off_dark = 2131231006;
      public static int base_ic_internet_connect = 2131231007;
      public static int base_ic_make_photo = 2131231008;
      public static int base_ic_notification_bell = 2131231009;
      public static int base_ic_notification_delete = 2131231010;
      public static int base_ic_profile_delete = 2131231011;
      public static int base_ic_radio_button_active = 2131231012;
      public static int base_ic_radio_button_active_dark = 2131231013;
      public static int base_ic_radio_button_inactive = 2131231014;
      public static int base_ic_radio_button_inactive_dark = 2131231015;
      public static int base_ic_search = 2131231016;
      public static int base_ic_search_close = 2131231017;
      public static int base_ic_user_phone = 2131231018;
      public static int base_ic_user_phone_dark = 2131231019;
      public static int ic_otp_timer = 2131231552;
      public static int img_feedback_avatar = 2131231819;

      private drawable() {
      }
   }

   public static final class font {
      public static int roboto_black = 2131296266;
      public static int roboto_black_italic = 2131296267;
      public static int roboto_bold = 2131296268;
      public static int roboto_bold_italic = 2131296269;
      public static int roboto_light = 2131296271;
      public static int roboto_light_italic = 2131296272;
      public static int roboto_medium = 2131296273;
      public static int roboto_medium_italic = 2131296274;
      public static int roboto_regular = 2131296275;
      public static int roboto_regular_italic = 2131296276;
      public static int roboto_thin = 2131296277;
      public static int roboto_thin_italic = 2131296278;

      private font() {
      }
   }

   public static final class string {
      public static int apply = 2132017262;
      public static int cancel = 2132017399;
      public static int cancel_dialog = 2132017403;
      public static int card = 2132017409;
      public static int female = 2132017760;
      public static int male = 2132018008;
      public static int no_connection = 2132018210;
      public static int no_gender = 2132018214;
      public static int profile_change_photo_title = 2132018347;
      public static int profile_delete_photo = 2132018348;
      public static int profile_make_photo = 2132018352;
      public static int profile_open_gallery = 2132018354;
      public static int profile_set_photo_title = 2132018355;
      public static int undefined_mistake = 2132018848;
      public static int your_number = 2132018917;

      private string() {
      }
   }
}
