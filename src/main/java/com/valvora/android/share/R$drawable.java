package com.valvora.android.share;

/**
 * Integer handles for the drawable resources used by the share screens. Each value must match the
 * id of the same name in the app's resource table. A mismatch makes a lookup load a different
 * image or fail.
 */
public final class R$drawable
{
    /**
     * These are compile-time constants, so Java copies their values into the calling code.
     * Changing a value here does not update callers built against the old value.
     */
    public static final int ssdk_auth_title_back = 2130837913;
    public static final int ssdk_back_arr = 2130837914;
    public static final int ssdk_logo = 2130837915;
    public static final int ssdk_oks_classic_alipay = 2130837916;
    public static final int ssdk_oks_classic_bluetooth = 2130837917;
    public static final int ssdk_oks_classic_check_checked = 2130837918;
    public static final int ssdk_oks_classic_check_default = 2130837919;
    public static final int ssdk_oks_classic_douban = 2130837920;
    public static final int ssdk_oks_classic_dropbox = 2130837921;
    public static final int ssdk_oks_classic_email = 2130837922;
    public static final int ssdk_oks_classic_evernote = 2130837923;
    public static final int ssdk_oks_classic_facebook = 2130837924;
    public static final int ssdk_oks_classic_facebookmessenger = 2130837925;
    public static final int ssdk_oks_classic_flickr = 2130837926;
    public static final int ssdk_oks_classic_foursquare = 2130837927;
    public static final int ssdk_oks_classic_googleplus = 2130837928;
    public static final int ssdk_oks_classic_instagram = 2130837929;
    public static final int ssdk_oks_classic_instapaper = 2130837930;
    public static final int ssdk_oks_classic_kaixin = 2130837931;
    public static final int ssdk_oks_classic_kakaostory = 2130837932;
    public static final int ssdk_oks_classic_kakaotalk = 2130837933;
    public static final int ssdk_oks_classic_laiwang = 2130837934;
    public static final int ssdk_oks_classic_laiwangmoments = 2130837935;
    public static final int ssdk_oks_classic_line = 2130837936;
    public static final int ssdk_oks_classic_linkedin = 2130837937;
    public static final int ssdk_oks_classic_mingdao = 2130837938;
    public static final int ssdk_oks_classic_pinterest = 2130837939;
    public static final int ssdk_oks_classic_platform_cell_back = 2130837940;
    /**
     * These two ids fall outside the run of their neighbours; ids need not follow field order.
     * Callers must use the names exactly as spelled here.
     */
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2130838033;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2130838034;
    public static final int ssdk_oks_classic_pocket = 2130837941;
    public static final int ssdk_oks_classic_progressbar = 2130837942;
    public static final int ssdk_oks_classic_qq = 2130837943;
    public static final int ssdk_oks_classic_qzone = 2130837944;
    public static final int ssdk_oks_classic_renren = 2130837945;
    public static final int ssdk_oks_classic_shortmessage = 2130837946;
    public static final int ssdk_oks_classic_sinaweibo = 2130837947;
    public static final int ssdk_oks_classic_tencentweibo = 2130837948;
    public static final int ssdk_oks_classic_tumblr = 2130837949;
    public static final int ssdk_oks_classic_twitter = 2130837950;
    public static final int ssdk_oks_classic_vkontakte = 2130837951;
    public static final int ssdk_oks_classic_wechat = 2130837952;
    public static final int ssdk_oks_classic_wechatfavorite = 2130837953;
    public static final int ssdk_oks_classic_wechatmoments = 2130837954;
    public static final int ssdk_oks_classic_whatsapp = 2130837955;
    public static final int ssdk_oks_classic_yixin = 2130837956;
    public static final int ssdk_oks_classic_yixinmoments = 2130837957;
    public static final int ssdk_oks_classic_youdao = 2130837958;
    public static final int ssdk_oks_ptr_ptr = 2130837959;
    public static final int ssdk_title_div = 2130837960;
}
