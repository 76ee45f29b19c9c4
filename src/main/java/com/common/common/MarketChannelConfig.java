package com.common.common;

public class MarketChannelConfig
{
	/**
	 * Mutable static that defaults to false and is shared by every caller.
	 */
	public static boolean enabled = false;

	/**
	 * Defaults to COCOS_GAME_APP and any code may reassign it.
	 */
	public static AppType appType = AppType.COCOS_GAME_APP;

	/**
	 * Entry i pairs with marketChannels[i], so any add, removal or reorder must be made in both arrays. For
	 * example, index 7, com.android.vending, maps to "google". Both arrays now hold 31 entries.
	 */
	public static final String[] marketPackages = {
			"app.aligame.cn",
			"cn.goapk.market",
			"com.baidu.appsearch",
			"com.aspire.mm",
			"com.egame",
			"com.infinit.wostore.ui",
			"com.gionee.aora.market",
			"com.android.vending",
			"com.hiapk.marketpho",
			"com.huawei.appmarket",
			"com.qiyi.video",
			"com.lenovo.leos.appstore",
			"com.letv.app.appstore",
			"com.market2345",
			"com.qihoo.appstore",
			"com.m4399.gamecenter",
			"com.meizu.store",
			"com.mumayi.market.ui",
			"cn.ninegame.gamemanager.yz",
			"com.oppo.market",
			"com.sec.android.app.samsungapps",
			"com.sogou.androidtool",
			"com.tencent.android.qqdownloader",
			"com.bbk.appstore", // vivo
			"com.wandoujia.phoenix2",
			"com.xiaomi.market",
			"com.yingyonghui.market",
			"com.joinme.maindaemon",
			"com.amazon.venezia",
			"com.xmcy.hykb",
			"com.taptap"
	};

	// Channel keys, matching marketPackages by index
	public static final String[] marketChannels = {
			"ali",
			"anzhi",
			"baidu",
			"yidong",
			"tianyi",
			"liantong",
			"jinli",
			"google",
			"anzhuo",
			"huawei",
			"iqiyi",
			"lianxiang",
			"letv",
			"2345",
			"360",
			"4399",
			"meizu",
			"mumayi",
			"jiuyou",
			"oppo",
			"samsung",
			"sougou",
			"tencent",
			"vivo",
			"wandoujia",
			"xiaomi",
			"yingyonghui",
			"zte",
			"amazon",
			"hykb",
			"tap"
	};

}
