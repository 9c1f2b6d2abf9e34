package com.lenovo.search.next;

/**
 * Layout ids, type byte 0x04, 30 entries from 0x00 to 0x1d in ascending order. Pass them to
 * setContentView or LayoutInflater.inflate; an id from any other type fails to inflate.
 */
public final class R$layout {
        public static final int browser_home = 0x7f040000;
        public static final int card_tool_activity = 0x7f040001;
        public static final int card_tool_item = 0x7f040002;
        public static final int info_activity = 0x7f040003;
        public static final int item_app_suggest = 0x7f040004;
        public static final int item_contact_suggest = 0x7f040005;
        public static final int item_download_list = 0x7f040006;
        public static final int item_feedback_info = 0x7f040007;
        public static final int item_history = 0x7f040008;
        public static final int item_hot = 0x7f040009;
        public static final int item_list_clear_history = 0x7f04000a;
        public static final int item_net_suggest = 0x7f04000b;
        public static final int item_setting_click = 0x7f04000c;
        public static final int item_site_list = 0x7f04000d;
        public static final int item_version_info = 0x7f04000e;
        public static final int notification_news = 0x7f04000f;
        public static final int pre_search_activity = 0x7f040010;
        /**
         * search_notification and search_notification2 are separate layouts, 0x11 and 0x12.
         */
        public static final int search_notification = 0x7f040011;
        public static final int search_notification2 = 0x7f040012;
        public static final int search_widget = 0x7f040013;
        public static final int setting_drawer_content = 0x7f040014;
        public static final int setting_toggle_button = 0x7f040015;
        public static final int suggestion = 0x7f040016;
        /**
         * The sus_ layouts take 0x17 to 0x1a. update_dialog at 0x1b is a different layout.
         */
        public static final int sus_customdef_notification_dialog = 0x7f040017;
        public static final int sus_download_notification = 0x7f040018;
        public static final int sus_notification_dialog = 0x7f040019;
        public static final int sus_updateinfo_dialog = 0x7f04001a;
        public static final int update_dialog = 0x7f04001b;
        public static final int voice_search_dialog_gecn = 0x7f04001c;
        public static final int web_search_suggestion = 0x7f04001d;
    }
