package com.valvora.android.share;

/**
 * Integer handles for the string resources of the share screens. The same rules as for the
 * drawables apply: each value must match the resource table, and callers keep a copied value until
 * they are rebuilt.
 */
public final class R$string
{
    /**
     * The ids are not one ascending run. This one and the baidutieba and login html entries sit
     * well apart from the rest, so do not work out an id from its neighbours.
     */
    public static final int app_name = 2131099782;
    public static final int ssdk_alipay = 2131099668;
    /**
     * The entries ending in "_client_inavailable" pair with the plain platform name above them.
     * Callers must use that exact spelling.
     */
    public static final int ssdk_alipay_client_inavailable = 2131099669;
    public static final int ssdk_baidutieba = 2131100156;
    public static final int ssdk_baidutieba_client_inavailable = 2131100157;
    public static final int ssdk_bluetooth = 2131099670;
    public static final int ssdk_douban = 2131099671;
    public static final int ssdk_dropbox = 2131099672;
    public static final int ssdk_email = 2131099673;
    public static final int ssdk_evernote = 2131099674;
    public static final int ssdk_facebook = 2131099675;
    public static final int ssdk_facebookmessenger = 2131099676;
    public static final int ssdk_facebookmessenger_client_inavailable = 2131099677;
    public static final int ssdk_flickr = 2131099678;
    public static final int ssdk_foursquare = 2131099679;
    public static final int ssdk_google_plus_client_inavailable = 2131099680;
    public static final int ssdk_googleplus = 2131099681;
    public static final int ssdk_instagram = 2131099682;
    public static final int ssdk_instagram_client_inavailable = 2131099683;
    public static final int ssdk_instapager_email_or_password_incorrect = 2131099684;
    /**
     * Out of sequence like the baidutieba entries; look it up by name only.
     */
    public static final int ssdk_instapager_login_html = 2131100158;
    public static final int ssdk_instapaper = 2131099685;
    public static final int ssdk_instapaper_email = 2131099686;
    public static final int ssdk_instapaper_login = 2131099687;
    public static final int ssdk_instapaper_logining = 2131099688;
    public static final int ssdk_instapaper_pwd = 2131099689;
    public static final int ssdk_kaixin = 2131099690;
    public static final int ssdk_kakaostory = 2131099691;
    public static final int ssdk_kakaostory_client_inavailable = 2131099692;
    public static final int ssdk_kakaotalk = 2131099693;
    public static final int ssdk_kakaotalk_client_inavailable = 2131099694;
    public static final int ssdk_laiwang = 2131099695;
    public static final int ssdk_laiwang_client_inavailable = 2131099696;
    public static final int ssdk_laiwangmoments = 2131099697;
    public static final int ssdk_line = 2131099698;
    public static final int ssdk_line_client_inavailable = 2131099699;
    public static final int ssdk_linkedin = 2131099700;
    public static final int ssdk_mingdao = 2131099701;
    public static final int ssdk_mingdao_share_content = 2131099702;
    public static final int ssdk_neteasemicroblog = 2131099703;
    public static final int ssdk_oks_cancel = 2131099704;
    public static final int ssdk_oks_confirm = 2131099705;
    public static final int ssdk_oks_contacts = 2131099706;
    public static final int ssdk_oks_multi_share = 2131099707;
    public static final int ssdk_oks_pull_to_refresh = 2131099708;
    public static final int ssdk_oks_refreshing = 2131099709;
    public static final int ssdk_oks_release_to_refresh = 2131099710;
    public static final int ssdk_oks_share = 2131099711;
    public static final int ssdk_oks_share_canceled = 2131099712;
    public static final int ssdk_oks_share_completed = 2131099713;
    public static final int ssdk_oks_share_failed = 2131099714;
    public static final int ssdk_oks_sharing = 2131099715;
    public static final int ssdk_pinterest = 2131099716;
    public static final int ssdk_pinterest_client_inavailable = 2131099717;
    public static final int ssdk_pocket = 2131099718;
    public static final int ssdk_qq = 2131099719;
    public static final int ssdk_qq_client_inavailable = 2131099720;
    public static final int ssdk_qzone = 2131099721;
    public static final int ssdk_renren = 2131099722;
    public static final int ssdk_share_to_baidutieba = 2131100159;
    public static final int ssdk_share_to_mingdao = 2131099723;
    public static final int ssdk_share_to_qq = 2131099724;
    public static final int ssdk_share_to_qzone = 2131099725;
    public static final int ssdk_share_to_qzone_default = 2131099726;
    public static final int ssdk_shortmessage = 2131099727;
    public static final int ssdk_sinaweibo = 2131099728;
    public static final int ssdk_sohumicroblog = 2131099729;
    public static final int ssdk_sohusuishenkan = 2131099730;
    public static final int ssdk_tencentweibo = 2131099731;
    public static final int ssdk_tumblr = 2131099732;
    public static final int ssdk_twitter = 2131099733;
    public static final int ssdk_use_login_button = 2131099734;
    public static final int ssdk_vkontakte = 2131099735;
    public static final int ssdk_website = 2131099736;
    public static final int ssdk_wechat = 2131099737;
    public static final int ssdk_wechat_client_inavailable = 2131099738;
    public static final int ssdk_wechatfavorite = 2131099739;
    public static final int ssdk_wechatmoments = 2131099740;
    public static final int ssdk_weibo_oauth_regiseter = 2131099741;
    public static final int ssdk_weibo_upload_content = 2131099742;
    public static final int ssdk_whatsapp = 2131099743;
    public static final int ssdk_whatsapp_client_inavailable = 2131099744;
    public static final int ssdk_yixin = 2131099745;
    public static final int ssdk_yixin_client_inavailable = 2131099746;
    public static final int ssdk_yixinmoments = 2131099747;
    public static final int ssdk_youdao = 2131099748;
}
