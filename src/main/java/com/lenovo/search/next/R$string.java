package com.lenovo.search.next;

/**
 * String ids, type byte 0x08, entries 0x00 to 0x118, declared in no index order.
 * Resources.getString throws NotFoundException for an id that does not exist. Names shared with
 * other types are still distinct ids, so qq_num here (0x7f0800f5) is not R$id.qq_num.
 */
public final class R$string {
        /**
         * The SUS_ strings span 0xfd to 0x118, 28 entries. SUS_MSG_FAIL_NOWLANCONNECTED holds the
         * lowest of them, 0xfd, even though it is declared ninth.
         */
        public static final int SUS_MSG_LATESTVERSION = 0x7f0800fe;
        public static final int SUS_MSG_NOTFOUND = 0x7f0800ff;
        public static final int SUS_MSG_FAIL_NETWORKUNAVAILABLE = 0x7f080100;
        public static final int SUS_MSG_WARNING_PENDING = 0x7f080101;
        public static final int SUS_MSG_DOWNLOADCOMPLETE = 0x7f080102;
        public static final int SUS_MSG_UPDATE_EXCEPTION = 0x7f080103;
        public static final int SUS_SETTINGS_NEVERPROMPT = 0x7f080104;
        public static final int SUS_SETTINGS_NEWVERPROMPT = 0x7f080105;
        public static final int SUS_MSG_FAIL_NOWLANCONNECTED = 0x7f0800fd;
        public static final int SUS_MSG_INSUFFICIENTSTORAGESPACE = 0x7f080106;
        public static final int SUS_VERSIONUPDATE = 0x7f080107;
        public static final int SUS_UPDATEDESC = 0x7f080108;
        public static final int SUS_UPDATEVERPROMPT_VERNAME = 0x7f080109;
        public static final int SUS_UPDATEVERPROMPT_VERSIZE = 0x7f08010a;
        /**
         * SUS_UPDATEVERPROMPT_VERNAME, SUS_UPDATEVERPROMPT_VERSIZE and SUS_UPDATESIZEPROMPT_WLAN
         * are consecutive entries, 0x109 to 0x10b.
         */
        public static final int SUS_UPDATESIZEPROMPT_WLAN = 0x7f08010b;
        public static final int SUS_UPDATE = 0x7f08010c;
        public static final int SUS_CANCEL = 0x7f08010d;
        public static final int SUS_DOWNLOAD_TITLE = 0x7f08010e;
        public static final int SUS_CANCELBUTTON = 0x7f08010f;
        public static final int SUS_NOTIFICATION_TITLE = 0x7f080110;
        public static final int SUS_NOTIFICATION_UPDATINGPROMPT = 0x7f080111;
        public static final int SUS_NOTIFICATION_TIMEOUTPROMPT = 0x7f080112;
        public static final int SUS_NOTIFICATION_HIDE_BUTTONTEXT = 0x7f080113;
        public static final int SUS_NOTIFICATION_ABORTUPDATE_BUTTONTEXT = 0x7f080114;
        /**
         * The two AUTOHIDPROMPTINFO parts are separate strings, 0x115 and 0x116.
         */
        public static final int SUS_NOTIFICATION_AUTOHIDPROMPTINFO_1 = 0x7f080115;
        public static final int SUS_NOTIFICATION_AUTOHIDPROMPTINFO_2 = 0x7f080116;
        public static final int SUS_NOTIFICATION_INSTALLAPK_TITLE = 0x7f080117;
        public static final int SUS_NOTIFICATION_INSTALLAPK = 0x7f080118;
        /**
         * The voice_ prompts are consecutive from 0xd9 to 0xe3.
         */
        public static final int voice_cancel = 0x7f0800d9;
        public static final int voice_return = 0x7f0800da;
        public static final int voice_ok_speak = 0x7f0800db;
        public static final int voice_ok_speaking = 0x7f0800dc;
        public static final int voice_speak_again = 0x7f0800dd;
        public static final int voice_init = 0x7f0800de;
        public static final int voice_speak_tips = 0x7f0800df;
        public static final int voice_speak_network_error = 0x7f0800e0;
        public static final int voice_speak_no_result = 0x7f0800e1;
        public static final int voice_speak_please_wait = 0x7f0800e2;
        public static final int voice_endpoint_error = 0x7f0800e3;
        /**
         * remove_from_history_failed is 0xe5. Entry 0xe4, which sits between it and
         * voice_endpoint_error, is app_name, declared much further down.
         */
        public static final int remove_from_history_failed = 0x7f0800e5;
        public static final int corpus_selection_heading = 0x7f0800e6;
        public static final int menu_settings = 0x7f0800e7;
        public static final int system_search_category_title = 0x7f0800e8;
        /**
         * clear_history (0xf2) is declared before clear_shortcuts_summary (0xe9) but has the
         * larger index.
         */
        public static final int clear_history = 0x7f0800f2;
        public static final int clear_shortcuts_summary = 0x7f0800e9;
        public static final int default_icon_description = 0x7f0800f0;
        public static final int new_setting_title = 0x7f0800f1;
        public static final int download_hint = 0x7f0800f6;
        public static final int qq_num = 0x7f0800f5;
        public static final int no_download_activity = 0x7f0800fc;
        public static final int please_input_text = 0x7f0800f3;
        /**
         * trademark is 0x0f and demo_trademark is 0x0e. They are two strings, not one string used
         * twice.
         */
        public static final int trademark = 0x7f08000f;
        public static final int action_settings = 0x7f080011;
        public static final int action_menu_refresh = 0x7f080012;
        public static final int action_menu_beer = 0x7f080014;
        public static final int action_menu_about = 0x7f080010;
        public static final int action_share = 0x7f080013;
        public static final int title_about = 0x7f08000b;
        public static final int app_name_in_setting = 0x7f0800f4;
        /**
         * The navdrawer_item_ strings take 0xd0 to 0xd5. navdrawer_item_native_cardslib is
         * declared later but holds 0xcf.
         */
        public static final int navdrawer_item_cardslib_v1 = 0x7f0800d0;
        public static final int navdrawer_item_guidelines = 0x7f0800d1;
        public static final int navdrawer_item_donate = 0x7f0800d2;
        public static final int navdrawer_item_info = 0x7f0800d3;
        public static final int navdrawer_item_github = 0x7f0800d4;
        public static final int navdrawer_item_googleplus = 0x7f0800d5;
        /**
         * From here the carddemo_, demo_ and header_ strings are scattered across 0x0b to 0xd8
         * with no ordering. Look up the field to find its id rather than inferring it from
         * neighbors.
         */
        public static final int carddemo_title_cab_list = 0x7f080031;
        public static final int header_title_subtitle_ex_gbirth = 0x7f0800b1;
        public static final int header_title_card = 0x7f0800c9;
        public static final int carddemo_title_card = 0x7f08001d;
        public static final int header_title_group5 = 0x7f0800ce;
        public static final int header_title_group1 = 0x7f0800ca;
        public static final int carddemo_title_tag_list_base_different_layout = 0x7f080049;
        public static final int carddemo_title_carwithlist_card = 0x7f080036;
        public static final int carddemo_title_dismiss_animation = 0x7f080034;
        public static final int carddemo_title_grid_cursor = 0x7f080030;
        public static final int carddemo_title_cab_list_cursor = 0x7f080033;
        public static final int carddemo_title_card_changevalue = 0x7f080026;
        public static final int carddemo_title_list_base_different_inner = 0x7f080028;
        public static final int carddemo_title_list_gplaycard_undo = 0x7f08002d;
        public static final int carddemo_title_list_color = 0x7f08002e;
        public static final int carddemo_title_tag_ex_birthday_card = 0x7f080042;
        public static final int carddemo_title_tag_ex_gnow = 0x7f080040;
        public static final int carddemo_title_tag_ex_topcolored = 0x7f080047;
        public static final int demo_header_example1_text = 0x7f080087;
        public static final int demo_card_basetitle = 0x7f08008c;
        public static final int demo_expand_customtitle1 = 0x7f080088;
        public static final int may_know_card_inner_subtitle = 0x7f080095;
        public static final int demo_section_shadow_layout = 0x7f080068;
        public static final int demo_section_material_large_image_text = 0x7f08007f;
        public static final int demo_item_medium_beer = 0x7f08009e;
        public static final int header_title_examples = 0x7f0800a8;
        public static final int header_title_cardheader = 0x7f0800aa;
        public static final int guidelines_text = 0x7f0800d8;
        public static final int navdrawer_item_native_cardslib = 0x7f0800cf;
        public static final int carddemo_title_card_expand = 0x7f08001e;
        public static final int header_title_group4 = 0x7f0800cd;
        public static final int header_title_subtitle_dismiss = 0x7f0800c8;
        public static final int carddemo_title_tag_list_base = 0x7f080048;
        public static final int carddemo_title_grid_base = 0x7f08002b;
        public static final int header_title_bigcard = 0x7f0800a9;
        public static final int carddemo_title_stock_card = 0x7f080023;
        public static final int carddemo_title_tag_base_card_expand = 0x7f08003e;
        public static final int demo_custom_card_google_maps = 0x7f08008d;
        public static final int demo_suggested_community = 0x7f08009a;
        public static final int header_title_subtitle_sectioned = 0x7f0800c7;
        public static final int carddemo_title_tag_base_header = 0x7f08003a;
        public static final int demo_section_card_expand_example6_text = 0x7f08007d;
        public static final int demo_section_overflow_single_title = 0x7f0800a3;
        public static final int purchase_cancel = 0x7f08009c;
        public static final int hello_world = 0x7f080019;
        public static final int carddemo_title_gplus = 0x7f080021;
        public static final int header_title_subtitle_ggplay = 0x7f0800be;
        public static final int carddemo_title_list_base = 0x7f080027;
        public static final int header_title_cardshadowsubtitle = 0x7f0800ad;
        public static final int may_know_card_subtitle = 0x7f080092;
        public static final int header_title_subtitle_cab_lcursor = 0x7f0800c4;
        public static final int menu_discard = 0x7f080018;
        public static final int carddemo_title_play_card = 0x7f080024;
        public static final int header_title_cardheadersubtitle = 0x7f0800af;
        public static final int carddemo_title_grid_gplay = 0x7f08002c;
        public static final int carddemo_title_shadow = 0x7f08001b;
        public static final int header_title_subtitle_gbase = 0x7f0800bd;
        public static final int demo_expand_customtitle2 = 0x7f080089;
        public static final int carddemo_title_thumbnail = 0x7f08001c;
        public static final int menu_select_all = 0x7f080015;
        public static final int carddemo_title_gnow = 0x7f080020;
        public static final int demo_card_shorttitle = 0x7f080090;
        public static final int header_title_group2 = 0x7f0800cb;
        public static final int demo_suggested_header = 0x7f080096;
        public static final int menu_reset_list = 0x7f080016;
        public static final int carddemo_title_list_cursor = 0x7f08002f;
        public static final int header_title_subtitle_ex_gplay = 0x7f0800b2;
        public static final int apps_search_activity = 0x7f080004;
        public static final int demo_section_header_inner = 0x7f080063;
        public static final int carddemo_title_header = 0x7f08001a;
        public static final int demo_section_header_overflow_dynamic = 0x7f08005d;
        public static final int demo_section_card_example_swipe = 0x7f080072;
        public static final int header_title_subtitle_recyclerview = 0x7f0800c5;
        public static final int carddemo_match = 0x7f0800d6;
        /**
         * move_to_top is 0x7f080000, entry 0 of the string type.
         */
        public static final int move_to_top = 0x7f080000;
        /**
         * google_search_base (0x05) and google_search_base_pattern (0x06) are adjacent entries.
         * google_suggest_base (0x08) and default_search_domain (0x07) are separate strings.
         */
        public static final int google_search_base_pattern = 0x7f080006;
        public static final int demo_section_card_example_clickable = 0x7f080073;
        public static final int demo_section_material_large_image = 0x7f080080;
        public static final int demo_item_large_beer = 0x7f08009f;
        public static final int header_title_subtitle_cardwithlist = 0x7f0800c6;
        public static final int carddemo_title_gplay = 0x7f08001f;
        public static final int remove = 0x7f080001;
        public static final int carddemo_title_tag_cab_grid_multichoice = 0x7f080054;
        public static final int demo_section_card_example_cab = 0x7f080076;
        public static final int demo_section_shadow_animation = 0x7f08006a;
        public static final int demo_section_material_halfcolored = 0x7f080082;
        public static final int header_title_subtitle_lcolored = 0x7f0800bf;
        /**
         * google_search_base appears here, far below its pattern at 0x06, but its id is still
         * 0x05.
         */
        public static final int google_search_base = 0x7f080005;
        public static final int demo_purchase = 0x7f08009b;
        public static final int installed_apps_component = 0x7f080002;
        public static final int carddemo_title_tag_base_thumbnail = 0x7f08003c;
        public static final int carddemo_title_tag_ex_card_changevalue = 0x7f080046;
        public static final int demo_section_card_example_expand = 0x7f080074;
        public static final int demo_header_basetitle = 0x7f080083;
        public static final int header_title_group3 = 0x7f0800cc;
        public static final int demo_header_expand_area_inside = 0x7f08008b;
        public static final int demo_section_header_overflow = 0x7f08005c;
        public static final int header_title_cardsubtitle = 0x7f0800ac;
        public static final int demo_source_code = 0x7f0800a4;
        public static final int carddemo_title_expandablelistcard = 0x7f080035;
        public static final int carddemo_title_tag_cab_multichoice = 0x7f080053;
        public static final int carddemo_title_overflow_animation = 0x7f080037;
        public static final int carddemo_title_tag_misc_dismiss = 0x7f080058;
        public static final int carddemo_title_sectioned_list = 0x7f080038;
        public static final int header_title_subtitle_lcursor = 0x7f0800c0;
        public static final int demo_section_card_example_partial_listeners = 0x7f080075;
        public static final int carddemo_title_tag_todo = 0x7f08005a;
        public static final int demo_section_card_expand_example1 = 0x7f080077;
        public static final int header_title_cardthumbnailsubtitle = 0x7f0800ae;
        public static final int demo_section_header_expand = 0x7f08005f;
        public static final int demo_section_material_progress_card = 0x7f080081;
        public static final int may_know_card_inner_title = 0x7f080094;
        public static final int demo_section_card_changevalue_title = 0x7f08007e;
        public static final int header_title_subtitle_cab_gmulti = 0x7f0800c3;
        public static final int demo_section_header_overflow_dynamic2 = 0x7f08005e;
        public static final int carddemo_title_tag_list_colored = 0x7f08004f;
        public static final int may_know_card_title = 0x7f080091;
        public static final int carddemo_title_grid_gplay_cab = 0x7f080032;
        public static final int carddemo_title_tag_misc_sectioned = 0x7f080057;
        public static final int demo_expand_basetitle = 0x7f080084;
        public static final int carddemo_title_tag_ex_play_card = 0x7f080044;
        public static final int header_title_subtitle_lgplay = 0x7f0800bb;
        public static final int carddemo_title_tag_list_swipe_undo = 0x7f08004c;
        public static final int header_title_subtitle_cab_multi = 0x7f0800c2;
        public static final int carddemo_title_tag_list_google_play = 0x7f08004b;
        public static final int may_know_card_add = 0x7f080093;
        public static final int demo_item_xlarge_beer = 0x7f0800a0;
        public static final int demo_section_card_example = 0x7f080071;
        public static final int header_title_subtitle_swipe = 0x7f0800bc;
        public static final int demo_section_header_layout = 0x7f080064;
        public static final int carddemo_title_tag_base_card = 0x7f08003d;
        public static final int carddemo_title_tag_list_cursor = 0x7f080050;
        public static final int demo_section_shadow_elevation = 0x7f080069;
        public static final int carddemo_title_tag_ex_misc_card = 0x7f080045;
        public static final int carddemo_title_tag_ex_material = 0x7f080041;
        public static final int header_title_cardexpandsubtitle = 0x7f0800b0;
        public static final int demo_section_card_expand_example4 = 0x7f08007a;
        public static final int header_title_subtitle_lexpand = 0x7f0800ba;
        public static final int demo_item_small_beer = 0x7f08009d;
        public static final int demo_section_thumb_customsource = 0x7f08006e;
        public static final int carddemo_title_tag_ex_stock_card = 0x7f080043;
        public static final int carddemo_title_tag_misc_overflow_animation = 0x7f080059;
        public static final int demo_header_exampletitle1 = 0x7f080085;
        public static final int demo_section_shadow_no = 0x7f080066;
        public static final int demo_section_header_otherButton_programmatically = 0x7f080062;
        public static final int demo_title_cab2 = 0x7f0800a2;
        public static final int header_title_subtitle_ex_misc = 0x7f0800b4;
        public static final int demo_section_thumb_id = 0x7f08006b;
        public static final int demo_section_card_expand_example5 = 0x7f08007b;
        public static final int demo_section_header_standard = 0x7f08005b;
        public static final int demo_header_exampletitle2 = 0x7f080086;
        public static final int demo_section_card_title = 0x7f08006f;
        public static final int carddemo_title_tag_list_recyclerView = 0x7f080052;
        public static final int demo_section_thumb_style = 0x7f08006d;
        public static final int carddemo_title_tag_list_grid_cursor = 0x7f080051;
        public static final int demo_section_header_otherButton = 0x7f080061;
        public static final int demo_section_card_expand_example2 = 0x7f080078;
        public static final int header_title_subtitle_lbase = 0x7f0800b8;
        public static final int header_title_subtitle_ldiff = 0x7f0800b9;
        public static final int header_title_subtitle_gcursor = 0x7f0800c1;
        public static final int carddemo_title_tag_misc_cardwithlist = 0x7f080056;
        public static final int carddemo_title_tag_base_shadow = 0x7f08003b;
        public static final int demo_expand_customtitle3 = 0x7f08008a;
        public static final int carddemo_title_tag_ex_gplay = 0x7f08003f;
        public static final int header_title_cardthumbnail = 0x7f0800ab;
        public static final int header_title_subtitle_ex_refresh = 0x7f0800b5;
        public static final int carddemo_title_tag_cab_cursor_multichoice = 0x7f080055;
        /**
         * menu_help (0xea) is grouped with the google_search_ strings at 0xeb to 0xed.
         */
        public static final int menu_help = 0x7f0800ea;
        public static final int demo_section_thumb_url = 0x7f08006c;
        public static final int header_title_subtitle_ex_topcolored = 0x7f0800b7;
        public static final int voice_helper = 0x7f0800f9;
        public static final int google_search_label = 0x7f0800eb;
        public static final int carddemo_title_tag_list_expandable_card = 0x7f08004a;
        public static final int header_title_subtitle_ex_material = 0x7f0800b6;
        public static final int demo_suggested_subtitle = 0x7f080099;
        public static final int menu_share = 0x7f080017;
        public static final int header_title_subtitle_ex_gstock = 0x7f0800b3;
        public static final int placeholder_session_title = 0x7f0800a6;
        public static final int demo_section_header_expand_custom_area = 0x7f080060;
        public static final int carddemo_title_tag_list_grid_google_play = 0x7f08004e;
        public static final int demo_suggested_title = 0x7f080097;
        public static final int carddemo_title_list_gplaycard = 0x7f08002a;
        public static final int placeholder_session_subtitle = 0x7f0800a7;
        public static final int carddemo_title_list_expand = 0x7f080029;
        public static final int guidelines_title = 0x7f0800d7;
        public static final int demo_trademark = 0x7f08000e;
        public static final int about_body = 0x7f08000d;
        public static final int about_ok = 0x7f08000c;
        /**
         * app_name is 0xe4, inside the range of the voice_ and history strings, not next to
         * app_name_in_setting at 0xf4.
         */
        public static final int app_name = 0x7f0800e4;
        public static final int browser_search_component = 0x7f080003;
        public static final int carddemo_title_birthday_card = 0x7f080022;
        public static final int carddemo_title_misc_card = 0x7f080025;
        public static final int carddemo_title_native_card = 0x7f080039;
        public static final int carddemo_title_tag_list_grid_base = 0x7f08004d;
        public static final int default_search_domain = 0x7f080007;
        public static final int demo_custom_card_googleinc = 0x7f08008e;
        public static final int demo_custom_shorttitle = 0x7f08008f;
        public static final int demo_doc = 0x7f0800a5;
        public static final int demo_section_card_expand_example3 = 0x7f080079;
        public static final int demo_section_card_expand_example6 = 0x7f08007c;
        public static final int demo_section_card_inner = 0x7f080070;
        public static final int demo_section_header_buttonleft_layout = 0x7f080065;
        public static final int demo_section_shadow_customizing = 0x7f080067;
        public static final int demo_suggested_member = 0x7f080098;
        public static final int demo_title_cab1 = 0x7f0800a1;
        public static final int font_fontFamily_drawer_item = 0x7f08000a;
        public static final int font_fontFamily_medium = 0x7f080009;
        public static final int google_search_description = 0x7f0800ed;
        public static final int google_search_hint = 0x7f0800ec;
        public static final int google_suggest_base = 0x7f080008;
        /**
         * search_go_btn_text and its _with_net_suffix form are two ids, 0xfa and 0xfb. Each must
         * be chosen explicitly.
         */
        public static final int search_go_btn_text = 0x7f0800fa;
        public static final int search_go_btn_text_with_net_suffix = 0x7f0800fb;
        public static final int search_notification_text = 0x7f0800ef;
        public static final int update_dialog_cancel = 0x7f0800f7;
        public static final int update_dialog_confirm = 0x7f0800f8;
        public static final int voice_search_hint_title = 0x7f0800ee;
    }
