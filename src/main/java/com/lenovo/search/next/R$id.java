package com.lenovo.search.next;

/**
 * View ids, type byte 0x0e, from 0x00 to 0x6c. findViewById returns null if the current layout has
 * no view with the id. The same id used in several layouts refers to a different view in each.
 */
public final class R$id {
        /**
         * stroke and fill take entries 0 and 1.
         */
        public static final int stroke = 0x7f0e0000;
        public static final int fill = 0x7f0e0001;
        /**
         * Because these are constant ints, they can serve as case labels in a switch over
         * View.getId.
         */
        public static final int navibar = 0x7f0e0002;
        /**
         * The browser_ ids share names with drawables but have their own values. For example,
         * 0x7f0e0003 here differs from R$drawable.browser_back, 0x7f020002.
         */
        public static final int browser_back = 0x7f0e0003;
        public static final int browser_forward = 0x7f0e0004;
        public static final int browser_mainpage = 0x7f0e0005;
        public static final int browser_outter = 0x7f0e0006;
        public static final int browser_share = 0x7f0e0007;
        public static final int btn_cardtool = 0x7f0e0008;
        public static final int lv_cardtool = 0x7f0e0009;
        public static final int cardtools = 0x7f0e000a;
        public static final int tv_cardname = 0x7f0e000b;
        public static final int tv_downloadState = 0x7f0e000c;
        public static final int info_back_image = 0x7f0e000d;
        public static final int info_setting_wrapper = 0x7f0e000e;
        public static final int item_app_suggest_image_left = 0x7f0e000f;
        public static final int item_app_suggest_name = 0x7f0e0010;
        public static final int item_contact_suggest_image_left = 0x7f0e0011;
        public static final int item_contact_suggest_name = 0x7f0e0012;
        public static final int item_contact_suggest_number_wrapper1 = 0x7f0e0013;
        /**
         * number1 is 0x15 and its image is 0x14. The second contact row is ordered the other way
         * round, wrapper2 0x16, image2 0x17, number2 0x18.
         */
        public static final int item_contact_suggest_number1 = 0x7f0e0015;
        public static final int item_contact_suggest_number_image1 = 0x7f0e0014;
        public static final int item_contact_suggest_number_wrapper2 = 0x7f0e0016;
        public static final int item_contact_suggest_number_image2 = 0x7f0e0017;
        public static final int item_contact_suggest_number2 = 0x7f0e0018;
        public static final int item_download_list_image = 0x7f0e0019;
        public static final int item_download_list_text = 0x7f0e001a;
        public static final int info_version_wrapper = 0x7f0e001b;
        /**
         * qq_num here is a view id, 0x7f0e001c. R$string.qq_num, 0x7f0800f5, is text.
         */
        public static final int qq_num = 0x7f0e001c;
        public static final int item_history_image = 0x7f0e001d;
        public static final int item_history_text = 0x7f0e001e;
        public static final int item_hot_image = 0x7f0e001f;
        public static final int item_hot_text = 0x7f0e0020;
        public static final int item_search_list_icon_left = 0x7f0e0021;
        public static final int item_search_list_text = 0x7f0e0022;
        public static final int item_search_list_icon_right = 0x7f0e0023;
        public static final int item_setting_click_image = 0x7f0e0024;
        public static final int item_setting_click_name = 0x7f0e0025;
        public static final int item_setting_click_forward = 0x7f0e0026;
        public static final int item_site_list_image = 0x7f0e0027;
        public static final int item_site_list_text = 0x7f0e0028;
        public static final int item_site_list_url = 0x7f0e0029;
        public static final int info_version_name = 0x7f0e002a;
        public static final int notification_news = 0x7f0e002b;
        public static final int notification_news_iv = 0x7f0e002c;
        public static final int notification_search_iv = 0x7f0e002d;
        public static final int notification_title_tv = 0x7f0e002e;
        public static final int notification_time_tv = 0x7f0e002f;
        public static final int notification_summary_tv = 0x7f0e0030;
        public static final int drawer_layout = 0x7f0e0031;
        public static final int search_activity_view = 0x7f0e0032;
        public static final int view_flow_wrapper = 0x7f0e0033;
        /**
         * main_view_flow is 0x35 and the indicator is 0x36. search_edit_frame is declared after
         * them but holds the lower index, 0x34.
         */
        public static final int main_view_flow = 0x7f0e0035;
        public static final int main_view_flow_indicator = 0x7f0e0036;
        public static final int search_edit_frame = 0x7f0e0034;
        public static final int search_background = 0x7f0e0037;
        public static final int search_bak_menu = 0x7f0e0038;
        public static final int search_src_text = 0x7f0e0039;
        public static final int search_clear_btn = 0x7f0e003a;
        public static final int search_seperate_btn = 0x7f0e003b;
        public static final int search_go_btn = 0x7f0e003c;
        public static final int search_webview_btn = 0x7f0e003d;
        public static final int search_voice_btn = 0x7f0e003e;
        public static final int voice_button = 0x7f0e003f;
        public static final int voice_click = 0x7f0e0040;
        public static final int voice_text = 0x7f0e0041;
        public static final int setting_drawer = 0x7f0e0042;
        /**
         * relativeLayout1 is 0x44 and relativeLayout0 is 0x45, so the numeric suffix does not
         * follow id order.
         */
        public static final int relativeLayout1 = 0x7f0e0044;
        public static final int relativeLayout0 = 0x7f0e0045;
        public static final int notification_voice_image = 0x7f0e0043;
        public static final int textView2 = 0x7f0e0047;
        public static final int notification_img_view_image = 0x7f0e0046;
        public static final int textView1 = 0x7f0e0048;
        public static final int notification_voice1_image = 0x7f0e004a;
        public static final int imageView1 = 0x7f0e0049;
        public static final int widget_wrapper = 0x7f0e004b;
        public static final int widget_voice_image = 0x7f0e004c;
        public static final int drawer_to_search = 0x7f0e004d;
        public static final int setting_item_wrapper = 0x7f0e004e;
        public static final int icon1 = 0x7f0e004f;
        public static final int icon2 = 0x7f0e0050;
        public static final int text2 = 0x7f0e0051;
        public static final int text1 = 0x7f0e0052;
        /**
         * The SUS_ ids run from 0x53 to 0x5e. AUTOHIDPROMPTINFOTEXTVIEW is 0x55, before
         * CONTINUEBUTTON (0x56) and ABORTUPDATEBUTTON (0x57), even though it is declared after
         * them.
         */
        public static final int SUS_CUSTOMDEF_NOTIFICATION_LAYOUT = 0x7f0e0053;
        public static final int SUS_NOTIFICATION_PROMPTINFO = 0x7f0e0054;
        public static final int SUS_NOTIFICATION_CONTINUEBUTTON = 0x7f0e0056;
        public static final int SUS_NOTIFICATION_ABORTUPDATEBUTTON = 0x7f0e0057;
        public static final int SUS_NOTIFICATION_AUTOHIDPROMPTINFOTEXTVIEW = 0x7f0e0055;
        public static final int SUS_linearLayout1 = 0x7f0e0058;
        public static final int SUS_appIcon = 0x7f0e0059;
        public static final int SUS_title = 0x7f0e005a;
        public static final int SUS_progress_text = 0x7f0e005b;
        public static final int SUS_progress_bar = 0x7f0e005c;
        public static final int SUS_newversioninfo = 0x7f0e005d;
        public static final int SUS_versiondescribe = 0x7f0e005e;
        public static final int usersettings_newverprompt_checkbox = 0x7f0e005f;
        /**
         * bottom_button holds 0x69, after voice_loading_circle at 0x68, not beside the update_
         * buttons at 0x61 and 0x62.
         */
        public static final int bottom_button = 0x7f0e0069;
        public static final int update_cancel_button = 0x7f0e0061;
        public static final int update_confirm_button = 0x7f0e0062;
        public static final int update_title = 0x7f0e0060;
        public static final int voice_speak_tip = 0x7f0e0063;
        public static final int voice_error = 0x7f0e0064;
        public static final int voice_waiting = 0x7f0e0065;
        public static final int ripple = 0x7f0e0066;
        public static final int voice_loading = 0x7f0e0067;
        public static final int voice_loading_circle = 0x7f0e0068;
        public static final int voice_cancel = 0x7f0e006a;
        public static final int voice_ok = 0x7f0e006b;
        public static final int probardown = 0x7f0e006c;
    }
