package com.valvora.android;

/**
 * Table of string resource ids for package com.valvora.android. Each value has the Android layout
 * 0xPPTTEEEE: PP = 0x7f is the package id for the app's own resources, TT = 0x06 is the type index
 * that string entries got in this table, and EEEE is the entry index. Every field is a static
 * final int with a constant initializer, so javac copies the number into each class that reads it.
 * Changing a value here leaves already compiled callers pointing at the old entry. The numbers
 * must match the packaged resource table. An id with no entry makes Resources.getString throw
 * Resources.NotFoundException, and an id belonging to another entry silently shows the wrong text.
 * Regenerate the table with the resources; do not edit the numbers by hand.
 */
public final class R$string {
    /**
     * Worked example: 0x7f0601c1 splits into package 0x7f, type 0x06 and entry 0x01c1 = 449. The
     * pugnotification_* ids run from 0x1bb to 0x1c2 but are declared in a different order, so the
     * listing order carries no meaning.
     */
    public static final int pugnotification_text_notification_custom = 0x7f0601c1;
    public static final int pugnotification_text_description_image_icon = 0x7f0601be;
    public static final int pugnotification_text_notification = 0x7f0601c0;
    public static final int pugnotification_key_voice_reply = 0x7f0601bb;
    public static final int pugnotification_text_title = 0x7f0601c2;
    public static final int pugnotification_text_message = 0x7f0601bf;
    public static final int pugnotification_label_voice_reply = 0x7f0601bc;
    public static final int pugnotification_text_description_image_background = 0x7f0601bd;
    /**
     * app_name is entry 0x86 = 134. vj_app_name further down is a separate entry (0x225 = 549) and
     * resolves on its own.
     */
    public static final int app_name = 0x7f060086;
    /**
     * Entry 0x13 sits directly after the abc_* range and directly before ssdk_alipay (0x14).
     */
    public static final int status_bar_notification_info_overflow = 0x7f060013;
    /**
     * The ssdk_* ids here mostly span 0x14 to 0x64, ending with ssdk_youdao just below
     * about_business (0x65). Declaration order differs from value order: ssdk_instagram (0x22) is
     * listed after ssdk_instapaper_pwd (0x29).
     */
    public static final int ssdk_alipay = 0x7f060014;
    public static final int ssdk_bluetooth = 0x7f060016;
    public static final int ssdk_douban = 0x7f060017;
    public static final int ssdk_dropbox = 0x7f060018;
    public static final int ssdk_email = 0x7f060019;
    public static final int ssdk_evernote = 0x7f06001a;
    public static final int ssdk_facebook = 0x7f06001b;
    public static final int ssdk_facebookmessenger = 0x7f06001c;
    public static final int ssdk_flickr = 0x7f06001e;
    public static final int ssdk_foursquare = 0x7f06001f;
    public static final int ssdk_googleplus = 0x7f060021;
    public static final int ssdk_instapaper = 0x7f060025;
    public static final int ssdk_instapager_email_or_password_incorrect = 0x7f060024;
    public static final int ssdk_instapaper_email = 0x7f060026;
    public static final int ssdk_instapaper_login = 0x7f060027;
    public static final int ssdk_instapaper_logining = 0x7f060028;
    public static final int ssdk_instapaper_pwd = 0x7f060029;
    public static final int ssdk_instagram = 0x7f060022;
    public static final int ssdk_kaixin = 0x7f06002a;
    public static final int ssdk_kakaostory = 0x7f06002b;
    public static final int ssdk_kakaotalk = 0x7f06002d;
    public static final int ssdk_laiwang = 0x7f06002f;
    public static final int ssdk_laiwangmoments = 0x7f060031;
    public static final int ssdk_line = 0x7f060032;
    public static final int ssdk_linkedin = 0x7f060034;
    public static final int ssdk_mingdao = 0x7f060035;
    public static final int ssdk_neteasemicroblog = 0x7f060037;
    public static final int ssdk_pinterest = 0x7f060044;
    public static final int ssdk_pocket = 0x7f060046;
    public static final int ssdk_qq = 0x7f060047;
    public static final int ssdk_qzone = 0x7f060049;
    public static final int ssdk_renren = 0x7f06004a;
    public static final int ssdk_shortmessage = 0x7f06004f;
    public static final int ssdk_sinaweibo = 0x7f060050;
    public static final int ssdk_sohumicroblog = 0x7f060051;
    public static final int ssdk_sohusuishenkan = 0x7f060052;
    public static final int ssdk_tencentweibo = 0x7f060053;
    public static final int ssdk_tumblr = 0x7f060054;
    public static final int ssdk_twitter = 0x7f060055;
    public static final int ssdk_vkontakte = 0x7f060057;
    public static final int ssdk_website = 0x7f060058;
    public static final int ssdk_wechat = 0x7f060059;
    public static final int ssdk_wechatfavorite = 0x7f06005b;
    public static final int ssdk_wechatmoments = 0x7f06005c;
    public static final int ssdk_whatsapp = 0x7f06005f;
    public static final int ssdk_yixin = 0x7f060061;
    public static final int ssdk_yixinmoments = 0x7f060063;
    public static final int ssdk_youdao = 0x7f060064;
    public static final int ssdk_oks_share_canceled = 0x7f060040;
    public static final int ssdk_oks_share_completed = 0x7f060041;
    public static final int ssdk_oks_share_failed = 0x7f060042;
    /**
     * The pull-to-refresh ids (0x3c to 0x3e) are declared after the share-result ids (0x40 to
     * 0x42), although their values are lower.
     */
    public static final int ssdk_oks_pull_to_refresh = 0x7f06003c;
    public static final int ssdk_oks_refreshing = 0x7f06003d;
    public static final int ssdk_oks_release_to_refresh = 0x7f06003e;
    public static final int ssdk_wechat_client_inavailable = 0x7f06005a;
    public static final int ssdk_weibo_oauth_regiseter = 0x7f06005d;
    public static final int ssdk_google_plus_client_inavailable = 0x7f060020;
    public static final int ssdk_qq_client_inavailable = 0x7f060048;
    public static final int ssdk_oks_sharing = 0x7f060043;
    public static final int ssdk_instagram_client_inavailable = 0x7f060023;
    public static final int ssdk_kakaostory_client_inavailable = 0x7f06002c;
    public static final int ssdk_alipay_client_inavailable = 0x7f060015;
    public static final int ssdk_oks_contacts = 0x7f06003a;
    public static final int ssdk_oks_multi_share = 0x7f06003b;
    public static final int ssdk_mingdao_share_content = 0x7f060036;
    public static final int ssdk_share_to_qzone_default = 0x7f06004e;
    public static final int ssdk_pinterest_client_inavailable = 0x7f060045;
    public static final int ssdk_kakaotalk_client_inavailable = 0x7f06002e;
    public static final int ssdk_use_login_button = 0x7f060056;
    public static final int ssdk_laiwang_client_inavailable = 0x7f060030;
    public static final int ssdk_line_client_inavailable = 0x7f060033;
    public static final int ssdk_whatsapp_client_inavailable = 0x7f060060;
    public static final int ssdk_weibo_upload_content = 0x7f06005e;
    public static final int ssdk_yixin_client_inavailable = 0x7f060062;
    /**
     * These four ssdk_* ids (0x1fc to 0x1ff) sit far from the other ssdk_* ids (0x14 to 0x64).
     * They fall between splash_login_failed (0x1fb) and student_rank_empty (0x200), so never
     * derive one id from a similarly named neighbour.
     */
    public static final int ssdk_share_to_baidutieba = 0x7f0601ff;
    public static final int ssdk_instapager_login_html = 0x7f0601fe;
    public static final int ssdk_baidutieba = 0x7f0601fc;
    public static final int ssdk_facebookmessenger_client_inavailable = 0x7f06001d;
    public static final int ssdk_baidutieba_client_inavailable = 0x7f0601fd;
    /**
     * These three are declared out of value order: mingdao is 0x4b, qzone is 0x4d and qq is 0x4c.
     */
    public static final int ssdk_share_to_mingdao = 0x7f06004b;
    public static final int ssdk_share_to_qzone = 0x7f06004d;
    public static final int ssdk_share_to_qq = 0x7f06004c;

    /**
     * The abc_* ids take entries 0x00 to 0x12, the lowest in this table. The top of that range,
     * abc_toolbar_collapse_description (0x12), is declared separately below.
     */
    public static final int abc_action_bar_up_description = 0x7f060003;
    public static final int abc_action_menu_overflow_description = 0x7f060004;
    public static final int abc_action_mode_done = 0x7f060005;
    public static final int abc_activity_chooser_view_see_all = 0x7f060006;
    public static final int abc_capital_on = 0x7f060009;
    public static final int abc_capital_off = 0x7f060008;
    public static final int abc_activitychooserview_choose_application = 0x7f060007;
    public static final int abc_action_bar_home_description_format = 0x7f060001;
    public static final int abc_action_bar_home_description = 0x7f060000;
    public static final int abc_search_hint = 0x7f06000a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f060011;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f060002;
    public static final int abc_shareactionprovider_share_with = 0x7f060010;
    public static final int abc_searchview_description_submit = 0x7f06000e;
    public static final int abc_searchview_description_voice = 0x7f06000f;
    public static final int abc_searchview_description_search = 0x7f06000d;
    public static final int abc_searchview_description_query = 0x7f06000c;
    public static final int abc_searchview_description_clear = 0x7f06000b;
    /**
     * net_error_click_again is 0x192, one above net_error (0x191), which is declared near the end.
     * Each name maps to one distinct entry, so two constants must never hold the same value.
     */
    public static final int net_error_click_again = 0x7f060192;
    /**
     * The mq_* constants here fill gaps in the mq_* run below. For instance, mq_record_count_down
     * (0x172) belongs between mq_record_cancel (0x171) and mq_record_failed (0x173), and
     * mq_param_not_allow_empty (0x16b) belongs between mq_no_sdcard (0x16a) and
     * mq_permission_denied_tip (0x16c).
     */
    public static final int mq_view_photo = 0x7f060190;
    public static final int mq_toast_photo_picker_max = 0x7f06018c;
    public static final int mq_param_not_allow_empty = 0x7f06016b;
    public static final int mq_already_feedback = 0x7f060144;
    public static final int mq_blacklist_tips = 0x7f060149;
    public static final int mq_choose = 0x7f06014b;
    public static final int mq_confirm = 0x7f06014c;
    public static final int mq_add_picture = 0x7f060140;
    public static final int mq_cancel = 0x7f06014a;
    public static final int mq_record_count_down = 0x7f060172;

    /**
     * invite_code (0x0fa) and invite_title (0x115) fill two slots in the invite_* run declared
     * further down. That run starts at invite_code_confirm (0x0fb) and ends at invite_wx (0x118),
     * with 0x115 left out between invite_tips (0x114) and invite_title_android (0x116).
     */
    public static final int invite_code = 0x7f0600fa;
    public static final int invite_title = 0x7f060115;

    public static final int abc_toolbar_collapse_description = 0x7f060012;
    /**
     * ssdk_oks_cancel (0x38), ssdk_oks_confirm (0x39) and ssdk_oks_share (0x3f) lie inside the
     * ssdk_* range above. They are declared here, just ahead of the ascending run.
     */
    public static final int ssdk_oks_cancel = 0x7f060038;
    public static final int ssdk_oks_confirm = 0x7f060039;
    public static final int ssdk_oks_share = 0x7f06003f;
    /**
     * From here to the end the values climb by one per line, from 0x65 up to 0x234. Where a step
     * skips, the missing entry is declared above. For example, the gap between
     * alipay_username_hint (0x85) and bind_wx_step_1 (0x87) is 0x86, which is app_name.
     */
    public static final int about_business = 0x7f060065;
    public static final int about_business_bd = 0x7f060066;
    public static final int about_business_bd_qq = 0x7f060067;
    public static final int about_business_com = 0x7f060068;
    public static final int about_business_kf = 0x7f060069;
    public static final int about_business_kf_qq = 0x7f06006a;
    public static final int about_business_title = 0x7f06006b;
    public static final int about_desc = 0x7f06006c;
    public static final int about_desc_point = 0x7f06006d;
    public static final int about_desc_point1 = 0x7f06006e;
    public static final int about_desc_point2 = 0x7f06006f;
    public static final int about_desc_point3 = 0x7f060070;
    public static final int about_desc_point4 = 0x7f060071;
    public static final int about_desc_produce = 0x7f060072;
    public static final int about_desc_produce_info = 0x7f060073;
    public static final int about_desc_title = 0x7f060074;
    public static final int about_title = 0x7f060075;
    public static final int about_update = 0x7f060076;
    public static final int about_use = 0x7f060077;
    public static final int about_use_tips = 0x7f060078;
    public static final int about_use_tips1 = 0x7f060079;
    public static final int about_use_tips2 = 0x7f06007a;
    public static final int about_use_tips3 = 0x7f06007b;
    public static final int about_use_tips4 = 0x7f06007c;
    public static final int about_use_tips5 = 0x7f06007d;
    public static final int about_use_title = 0x7f06007e;
    public static final int alipay_confirm = 0x7f06007f;
    public static final int alipay_dl_content_fmt = 0x7f060080;
    public static final int alipay_dl_title = 0x7f060081;
    public static final int alipay_name_hint = 0x7f060082;
    public static final int alipay_tips = 0x7f060083;
    public static final int alipay_title = 0x7f060084;
    public static final int alipay_username_hint = 0x7f060085;
    public static final int bind_wx_step_1 = 0x7f060087;
    public static final int bind_wx_step_2_fmt = 0x7f060088;
    public static final int bind_wx_step_3 = 0x7f060089;
    public static final int bind_wx_step_4 = 0x7f06008a;
    public static final int bind_wx_step_5 = 0x7f06008b;
    public static final int bind_wx_step_title = 0x7f06008c;
    public static final int code_again = 0x7f06008d;
    public static final int dl_again = 0x7f06008e;
    public static final int dl_bind_copy_success = 0x7f06008f;
    public static final int dl_bind_phone_code = 0x7f060090;
    public static final int dl_bind_phone_code_hint = 0x7f060091;
    public static final int dl_bind_phone_confirm = 0x7f060092;
    public static final int dl_bind_phone_empty = 0x7f060093;
    public static final int dl_bind_phone_get_success = 0x7f060094;
    public static final int dl_bind_phone_hint = 0x7f060095;
    public static final int dl_bind_phone_p_empty = 0x7f060096;
    public static final int dl_bind_phone_title = 0x7f060097;
    public static final int dl_bind_wx_1 = 0x7f060098;
    public static final int dl_bind_wx_2 = 0x7f060099;
    public static final int dl_bind_wx_bind = 0x7f06009a;
    public static final int dl_bind_wx_card_hint = 0x7f06009b;
    public static final int dl_bind_wx_code_hint = 0x7f06009c;
    public static final int dl_bind_wx_empty = 0x7f06009d;
    public static final int dl_bind_wx_no_install = 0x7f06009e;
    public static final int dl_bind_wx_step = 0x7f06009f;
    public static final int dl_bind_wx_title = 0x7f0600a0;
    public static final int dl_cancel = 0x7f0600a1;
    public static final int dl_change_wx_name_confirm = 0x7f0600a2;
    public static final int dl_change_wx_name_empty = 0x7f0600a3;
    public static final int dl_change_wx_name_hint = 0x7f0600a4;
    public static final int dl_change_wx_name_tips = 0x7f0600a5;
    public static final int dl_change_wx_name_title = 0x7f0600a6;
    public static final int dl_close = 0x7f0600a7;
    public static final int dl_confirm = 0x7f0600a8;
    public static final int dl_login_failed_login = 0x7f0600a9;
    public static final int dl_login_failed_msg = 0x7f0600aa;
    public static final int dl_login_failed_title = 0x7f0600ab;
    public static final int dl_net_error = 0x7f0600ac;
    public static final int dl_progress = 0x7f0600ad;
    public static final int dl_progress_title = 0x7f0600ae;
    public static final int dl_red_packet_money = 0x7f0600af;
    public static final int dl_red_packet_open = 0x7f0600b0;
    public static final int dl_red_packet_tips = 0x7f0600b1;
    public static final int dl_red_packet_title = 0x7f0600b2;
    public static final int dl_red_packet_wait = 0x7f0600b3;
    public static final int dl_red_packet_wait_answer = 0x7f0600b4;
    public static final int dl_red_packet_wait_title = 0x7f0600b5;
    public static final int dl_red_packet_what = 0x7f0600b6;
    public static final int download_task_360 = 0x7f0600b7;
    public static final int download_task_again = 0x7f0600b8;
    public static final int download_task_check_fmt = 0x7f0600b9;
    public static final int download_task_continue = 0x7f0600ba;
    public static final int download_task_desc = 0x7f0600bb;
    public static final int download_task_download = 0x7f0600bc;
    public static final int download_task_download_fmt = 0x7f0600bd;
    public static final int download_task_error = 0x7f0600be;
    public static final int download_task_express = 0x7f0600bf;
    public static final int download_task_has_install = 0x7f0600c0;
    public static final int download_task_install = 0x7f0600c1;
    public static final int download_task_money_fmt = 0x7f0600c2;
    public static final int download_task_open = 0x7f0600c3;
    public static final int download_task_permission = 0x7f0600c4;
    public static final int download_task_rule = 0x7f0600c5;
    public static final int download_task_sign = 0x7f0600c6;
    public static final int download_task_title = 0x7f0600c7;
    public static final int empty_data = 0x7f0600c8;
    public static final int ex_record_title = 0x7f0600c9;
    /**
     * The digits in exchange_10, exchange_20 and exchange_30 belong to the names only. Their ids
     * are the consecutive entries 0xca, 0xcb and 0xcc.
     */
    public static final int exchange_10 = 0x7f0600ca;
    public static final int exchange_20 = 0x7f0600cb;
    public static final int exchange_30 = 0x7f0600cc;
    public static final int exchange_alipay = 0x7f0600cd;
    public static final int exchange_alipay_hint = 0x7f0600ce;
    public static final int exchange_alipay_name_hint = 0x7f0600cf;
    public static final int exchange_bind_wx = 0x7f0600d0;
    public static final int exchange_bind_wx_name_again = 0x7f0600d1;
    public static final int exchange_bind_wx_name_error = 0x7f0600d2;
    public static final int exchange_bind_wx_progress = 0x7f0600d3;
    public static final int exchange_bind_wx_tips = 0x7f0600d4;
    public static final int exchange_cash = 0x7f0600d5;
    public static final int exchange_empty = 0x7f0600d6;
    public static final int exchange_ex = 0x7f0600d7;
    public static final int exchange_has_bind_wx = 0x7f0600d8;
    public static final int exchange_leave = 0x7f0600d9;
    public static final int exchange_phone_card = 0x7f0600da;
    public static final int exchange_phone_hint = 0x7f0600db;
    public static final int exchange_qq = 0x7f0600dc;
    public static final int exchange_qq_hint = 0x7f0600dd;
    public static final int exchange_rule = 0x7f0600de;
    public static final int exchange_rule1 = 0x7f0600df;
    public static final int exchange_rule2 = 0x7f0600e0;
    public static final int exchange_rule3 = 0x7f0600e1;
    public static final int exchange_rule4 = 0x7f0600e2;
    public static final int exchange_rule4_link = 0x7f0600e3;
    public static final int exchange_success = 0x7f0600e4;
    public static final int exchange_title = 0x7f0600e5;
    public static final int exchange_wx = 0x7f0600e6;
    public static final int feedback_commit = 0x7f0600e7;
    public static final int feedback_hint = 0x7f0600e8;
    public static final int feedback_question = 0x7f0600e9;
    public static final int feedback_title = 0x7f0600ea;
    public static final int fmt_money = 0x7f0600eb;
    public static final int fmt_money_char = 0x7f0600ec;
    public static final int fmt_second = 0x7f0600ed;
    public static final int guide_in = 0x7f0600ee;
    public static final int home_center = 0x7f0600ef;
    public static final int home_hot = 0x7f0600f0;
    public static final int home_lottery = 0x7f0600f1;
    public static final int home_money = 0x7f0600f2;
    public static final int home_money_fmt = 0x7f0600f3;
    public static final int home_new = 0x7f0600f4;
    public static final int home_new_info = 0x7f0600f5;
    public static final int home_no_bind = 0x7f0600f6;
    public static final int home_partner = 0x7f0600f7;
    public static final int home_sign = 0x7f0600f8;
    public static final int home_sign_info = 0x7f0600f9;
    public static final int invite_code_confirm = 0x7f0600fb;
    public static final int invite_code_hint = 0x7f0600fc;
    public static final int invite_code_tips = 0x7f0600fd;
    public static final int invite_code_title = 0x7f0600fe;
    public static final int invite_copy = 0x7f0600ff;
    public static final int invite_copy_success = 0x7f060100;
    public static final int invite_info_android = 0x7f060101;
    public static final int invite_info_ios = 0x7f060102;
    public static final int invite_moment = 0x7f060103;
    public static final int invite_msg = 0x7f060104;
    public static final int invite_percent_fmt = 0x7f060105;
    public static final int invite_platform_tips = 0x7f060106;
    public static final int invite_qq = 0x7f060107;
    public static final int invite_qrcode = 0x7f060108;
    public static final int invite_qzone = 0x7f060109;
    public static final int invite_rank = 0x7f06010a;
    public static final int invite_reward = 0x7f06010b;
    public static final int invite_reward_money_fmt = 0x7f06010c;
    public static final int invite_reward_progress = 0x7f06010d;
    public static final int invite_reward_success = 0x7f06010e;
    public static final int invite_reward_tips = 0x7f06010f;
    public static final int invite_reward_title = 0x7f060110;
    public static final int invite_share = 0x7f060111;
    public static final int invite_sina = 0x7f060112;
    public static final int invite_success = 0x7f060113;
    public static final int invite_tips = 0x7f060114;
    public static final int invite_title_android = 0x7f060116;
    public static final int invite_title_ios = 0x7f060117;
    public static final int invite_wx = 0x7f060118;
    public static final int lock_date_ft = 0x7f060119;
    public static final int lock_day_ft = 0x7f06011a;
    public static final int lock_setting_lock = 0x7f06011b;
    public static final int lock_setting_msg = 0x7f06011c;
    public static final int lock_setting_title = 0x7f06011d;
    public static final int lock_setting_white = 0x7f06011e;
    public static final int lock_setting_white_tips = 0x7f06011f;
    public static final int lock_setting_wx = 0x7f060120;
    public static final int lock_time_ft = 0x7f060121;
    public static final int login_code_hint = 0x7f060122;
    public static final int login_empty = 0x7f060123;
    public static final int login_get_code = 0x7f060124;
    public static final int login_get_code_success = 0x7f060125;
    public static final int login_lgn = 0x7f060126;
    public static final int login_phone_empty = 0x7f060127;
    public static final int login_phone_hint = 0x7f060128;
    public static final int login_title = 0x7f060129;
    public static final int lottery_gift_fmt = 0x7f06012a;
    public static final int lottery_know = 0x7f06012b;
    public static final int lottery_leave = 0x7f06012c;
    public static final int lottery_rule = 0x7f06012d;
    public static final int lottery_rule_1 = 0x7f06012e;
    public static final int lottery_rule_2 = 0x7f06012f;
    public static final int lottery_rule_3 = 0x7f060130;
    public static final int lottery_title = 0x7f060131;
    public static final int main_tab_exchange = 0x7f060132;
    public static final int main_tab_home = 0x7f060133;
    public static final int main_tab_invite = 0x7f060134;
    public static final int main_tab_me = 0x7f060135;
    public static final int main_touch_again = 0x7f060136;
    public static final int me_about = 0x7f060137;
    public static final int me_exchange = 0x7f060138;
    public static final int me_feedback = 0x7f060139;
    public static final int me_id_fmt = 0x7f06013a;
    public static final int me_lock = 0x7f06013b;
    public static final int me_question = 0x7f06013c;
    public static final int me_reward = 0x7f06013d;
    public static final int me_server = 0x7f06013e;
    public static final int me_title = 0x7f06013f;
    public static final int mq_all_image = 0x7f060141;
    public static final int mq_allocate_agent = 0x7f060142;
    public static final int mq_allocate_agent_tip = 0x7f060143;
    public static final int mq_audio_status_normal = 0x7f060145;
    public static final int mq_audio_status_recording = 0x7f060146;
    public static final int mq_audio_status_want_cancel = 0x7f060147;
    public static final int mq_back = 0x7f060148;
    public static final int mq_copy_success = 0x7f06014d;
    public static final int mq_data_is_loading = 0x7f06014e;
    public static final int mq_dialog_select_camera = 0x7f06014f;
    public static final int mq_dialog_select_gallery = 0x7f060150;
    public static final int mq_dialog_select_title = 0x7f060151;
    public static final int mq_direct_content = 0x7f060152;
    public static final int mq_download_audio_failure = 0x7f060153;
    public static final int mq_download_complete = 0x7f060154;
    public static final int mq_download_error = 0x7f060155;
    public static final int mq_download_img_failure = 0x7f060156;
    public static final int mq_downloading = 0x7f060157;
    public static final int mq_email = 0x7f060158;
    public static final int mq_email_hint = 0x7f060159;
    public static final int mq_evaluate_bad = 0x7f06015a;
    public static final int mq_evaluate_failure = 0x7f06015b;
    public static final int mq_evaluate_good = 0x7f06015c;
    public static final int mq_evaluate_hint = 0x7f06015d;
    public static final int mq_evaluate_medium = 0x7f06015e;
    public static final int mq_evaluate_result_prefix = 0x7f06015f;
    public static final int mq_evaluate_title = 0x7f060160;
    public static final int mq_expire_after = 0x7f060161;
    public static final int mq_expired = 0x7f060162;
    public static final int mq_expired_top_tip = 0x7f060163;
    public static final int mq_input_hint = 0x7f060164;
    public static final int mq_leave_msg = 0x7f060165;
    public static final int mq_leave_msg_hint = 0x7f060166;
    public static final int mq_leave_msg_tips = 0x7f060167;
    public static final int mq_no_agent_leave_msg_tip = 0x7f060168;
    public static final int mq_no_app_open_file = 0x7f060169;
    public static final int mq_no_sdcard = 0x7f06016a;
    public static final int mq_permission_denied_tip = 0x7f06016c;
    public static final int mq_phone = 0x7f06016d;
    public static final int mq_phone_hint = 0x7f06016e;
    public static final int mq_photo_not_support = 0x7f06016f;
    public static final int mq_queue_leave_msg = 0x7f060170;
    public static final int mq_record_cancel = 0x7f060171;
    public static final int mq_record_failed = 0x7f060173;
    public static final int mq_record_not_support = 0x7f060174;
    public static final int mq_record_record_time_is_short = 0x7f060175;
    public static final int mq_record_up_and_cancel = 0x7f060176;
    public static final int mq_recorder_no_permission = 0x7f060177;
    public static final int mq_recorder_remaining_time = 0x7f060178;
    public static final int mq_redirect_human = 0x7f060179;
    public static final int mq_robot_menu_tip = 0x7f06017a;
    public static final int mq_runtime_permission_tip = 0x7f06017b;
    public static final int mq_save = 0x7f06017c;
    public static final int mq_save_img_failure = 0x7f06017d;
    public static final int mq_save_img_success_folder = 0x7f06017e;
    public static final int mq_sdcard_no_permission = 0x7f06017f;
    public static final int mq_send = 0x7f060180;
    public static final int mq_send_msg = 0x7f060181;
    public static final int mq_send_robot_msg_time_limit_tip = 0x7f060182;
    public static final int mq_submit = 0x7f060183;
    public static final int mq_submit_leave_msg_success = 0x7f060184;
    public static final int mq_take_picture = 0x7f060185;
    public static final int mq_timeline_today = 0x7f060186;
    public static final int mq_timeline_yesterday = 0x7f060187;
    public static final int mq_title_inputting = 0x7f060188;
    public static final int mq_title_leave_msg = 0x7f060189;
    public static final int mq_title_net_not_work = 0x7f06018a;
    public static final int mq_title_unknown_error = 0x7f06018b;
    public static final int mq_useful = 0x7f06018d;
    public static final int mq_useless = 0x7f06018e;
    public static final int mq_useless_redirect_tip = 0x7f06018f;
    public static final int net_error = 0x7f060191;
    public static final int new_task_bind_phone = 0x7f060193;
    public static final int new_task_code = 0x7f060194;
    public static final int new_task_code_success = 0x7f060195;
    public static final int new_task_code_tips = 0x7f060196;
    public static final int new_task_complete = 0x7f060197;
    public static final int new_task_money_fmt = 0x7f060198;
    public static final int new_task_share_moment = 0x7f060199;
    public static final int new_task_share_moment_progress = 0x7f06019a;
    public static final int new_task_share_moment_tips = 0x7f06019b;
    public static final int new_task_share_qzone = 0x7f06019c;
    public static final int new_task_share_qzone_progress = 0x7f06019d;
    public static final int new_task_share_qzone_tips = 0x7f06019e;
    public static final int new_task_share_sina = 0x7f06019f;
    public static final int new_task_share_sina_progress = 0x7f0601a0;
    public static final int new_task_share_sina_tips = 0x7f0601a1;
    public static final int new_task_title = 0x7f0601a2;
    public static final int new_task_wx = 0x7f0601a3;
    public static final int new_task_wx_progress = 0x7f0601a4;
    public static final int new_task_wx_tips = 0x7f0601a5;
    public static final int nickname_empty = 0x7f0601a6;
    public static final int nickname_hint = 0x7f0601a7;
    public static final int nickname_save = 0x7f0601a8;
    public static final int nickname_tips = 0x7f0601a9;
    public static final int nickname_title = 0x7f0601aa;
    public static final int no_more_data = 0x7f0601ab;
    public static final int page_loading = 0x7f0601ac;
    public static final int profile_alipay = 0x7f0601ad;
    public static final int profile_bind_phone_first = 0x7f0601ae;
    public static final int profile_code = 0x7f0601af;
    public static final int profile_code_tips = 0x7f0601b0;
    public static final int profile_has_bind = 0x7f0601b1;
    public static final int profile_logout = 0x7f0601b2;
    public static final int profile_logout_exit = 0x7f0601b3;
    public static final int profile_logout_no_bind_phone = 0x7f0601b4;
    public static final int profile_logout_tips = 0x7f0601b5;
    public static final int profile_logout_title = 0x7f0601b6;
    public static final int profile_nickname = 0x7f0601b7;
    public static final int profile_phone = 0x7f0601b8;
    public static final int profile_title = 0x7f0601b9;
    public static final int profile_wx = 0x7f0601ba;
    public static final int question_cash = 0x7f0601c3;
    public static final int question_cash_a1 = 0x7f0601c4;
    public static final int question_cash_a2 = 0x7f0601c5;
    public static final int question_cash_a3 = 0x7f0601c6;
    public static final int question_cash_a4 = 0x7f0601c7;
    public static final int question_cash_q1 = 0x7f0601c8;
    public static final int question_cash_q2 = 0x7f0601c9;
    public static final int question_cash_q3 = 0x7f0601ca;
    public static final int question_cash_q4 = 0x7f0601cb;
    public static final int question_task = 0x7f0601cc;
    public static final int question_task_a1 = 0x7f0601cd;
    public static final int question_task_a2 = 0x7f0601ce;
    public static final int question_task_a3 = 0x7f0601cf;
    public static final int question_task_q1 = 0x7f0601d0;
    public static final int question_task_q2 = 0x7f0601d1;
    public static final int question_task_q3 = 0x7f0601d2;
    public static final int question_title = 0x7f0601d3;
    public static final int reward_all = 0x7f0601d4;
    public static final int reward_count = 0x7f0601d5;
    public static final int reward_download = 0x7f0601d6;
    public static final int reward_drag = 0x7f0601d7;
    public static final int reward_money = 0x7f0601d8;
    public static final int reward_other = 0x7f0601d9;
    public static final int reward_play = 0x7f0601da;
    public static final int reward_play_empty = 0x7f0601db;
    public static final int reward_record_money_fmt = 0x7f0601dc;
    public static final int reward_record_title = 0x7f0601dd;
    public static final int reward_records = 0x7f0601de;
    public static final int reward_share = 0x7f0601df;
    public static final int reward_title = 0x7f0601e0;
    public static final int reward_today = 0x7f0601e1;
    public static final int screenshot_task_apply = 0x7f0601e2;
    public static final int screenshot_task_apply_task = 0x7f0601e3;
    public static final int screenshot_task_cancel = 0x7f0601e4;
    public static final int screenshot_task_cancel_task = 0x7f0601e5;
    public static final int screenshot_task_cancel_task_again = 0x7f0601e6;
    public static final int screenshot_task_cancel_task_tips = 0x7f0601e7;
    public static final int screenshot_task_check_fmt = 0x7f0601e8;
    public static final int screenshot_task_commit = 0x7f0601e9;
    public static final int screenshot_task_continue = 0x7f0601ea;
    public static final int screenshot_task_detail = 0x7f0601eb;
    public static final int screenshot_task_failed = 0x7f0601ec;
    public static final int screenshot_task_leave_fmt = 0x7f0601ed;
    public static final int screenshot_task_leave_time_fmt = 0x7f0601ee;
    public static final int screenshot_task_level_fmt = 0x7f0601ef;
    public static final int screenshot_task_success = 0x7f0601f0;
    public static final int screenshot_task_time_fmt = 0x7f0601f1;
    public static final int screenshot_task_tips = 0x7f0601f2;
    public static final int screenshot_task_title = 0x7f0601f3;
    public static final int screenshot_task_upload = 0x7f0601f4;
    public static final int screenshot_task_upload_failed = 0x7f0601f5;
    public static final int screenshot_task_upload_success = 0x7f0601f6;
    public static final int screenshot_task_work = 0x7f0601f7;
    public static final int share_error = 0x7f0601f8;
    public static final int share_success = 0x7f0601f9;
    public static final int share_title = 0x7f0601fa;
    public static final int splash_login_failed = 0x7f0601fb;
    public static final int student_rank_empty = 0x7f060200;
    public static final int student_rank_reward = 0x7f060201;
    public static final int student_rank_rk = 0x7f060202;
    public static final int student_rank_title = 0x7f060203;
    public static final int task_complete = 0x7f060204;
    public static final int task_download = 0x7f060205;
    public static final int task_express_complete = 0x7f060206;
    public static final int task_hot = 0x7f060207;
    public static final int task_leave_time_fmt = 0x7f060208;
    public static final int task_money_fmt = 0x7f060209;
    public static final int task_screen = 0x7f06020a;
    public static final int task_share = 0x7f06020b;
    public static final int task_sign = 0x7f06020c;
    public static final int task_sign_complete = 0x7f06020d;
    public static final int task_status_cancel = 0x7f06020e;
    public static final int task_status_commit = 0x7f06020f;
    public static final int task_status_complete = 0x7f060210;
    public static final int task_status_failed = 0x7f060211;
    public static final int task_status_no_leave_time = 0x7f060212;
    public static final int task_status_work = 0x7f060213;
    public static final int task_web = 0x7f060214;
    public static final int tasks_list = 0x7f060215;
    public static final int tasks_record = 0x7f060216;
    public static final int tasks_record_empty = 0x7f060217;
    public static final int tasks_record_history = 0x7f060218;
    public static final int tasks_record_work = 0x7f060219;
    public static final int tasks_sign = 0x7f06021a;
    public static final int tasks_title = 0x7f06021b;
    public static final int update_dont_need = 0x7f06021c;
    public static final int update_download_complete = 0x7f06021d;
    public static final int update_error = 0x7f06021e;
    public static final int update_up = 0x7f06021f;
    public static final int update_uping = 0x7f060220;
    public static final int upload_screenshot_choose = 0x7f060221;
    public static final int upload_screenshot_failed = 0x7f060222;
    public static final int upload_screenshot_title = 0x7f060223;
    public static final int upload_screenshot_upload = 0x7f060224;
    public static final int vj_app_name = 0x7f060225;
    public static final int wall_item_rank_info = 0x7f060226;
    public static final int wall_item_rank_title = 0x7f060227;
    public static final int wall_money_fmt = 0x7f060228;
    public static final int wall_rank_money_fmt = 0x7f060229;
    public static final int wall_rank_num_fmt = 0x7f06022a;
    public static final int wall_rank_tips = 0x7f06022b;
    public static final int wall_rank_title = 0x7f06022c;
    public static final int wall_tips = 0x7f06022d;
    public static final int wall_tips_link = 0x7f06022e;
    public static final int wall_title = 0x7f06022f;
    public static final int web_title = 0x7f060230;
    public static final int white_step_1 = 0x7f060231;
    public static final int white_step_2 = 0x7f060232;
    public static final int white_step_3 = 0x7f060233;
    /**
     * white_step_title is 0x234 = 564, the highest entry in this table.
     */
    public static final int white_step_title = 0x7f060234;
}
