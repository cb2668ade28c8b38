package com.valvora.android.share;

public final class R {
	public R() {
	}

	/**
	 * Integer handles for the drawable resources used by the share screens. Each value must match the
	 * id of the same name in the app's resource table. A mismatch makes a lookup load a different
	 * image or fail.
	 */
	public final static class drawable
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

	/**
	 * Integer handles for the string resources of the share screens. The same rules as for the
	 * drawables apply: each value must match the resource table, and callers keep a copied value until
	 * they are rebuilt.
	 */
	public final static class string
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
}
