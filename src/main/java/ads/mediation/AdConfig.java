/*
 * Holds the mediation layer's mutable global settings as public static fields: event counters, app
 * and ad-unit identifiers, timing values, feature switches and ad item lists. Nothing is
 * synchronized or validated, so any class may read or overwrite a value at any time and the latest
 * write wins. ChartboostAdapter reads appCredentials when it starts the network.
 */
package ads.mediation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdConfig {
	public static int requestCount = 0;
	public static int failCount = 0;
	public static int clickCount = 0;
	public static int showCount = 0;
	public static int loadCount = 0;
	public static int closeCount = 0;
	public static String appId = "YOUR_APP_ID";
	public static String appSignature = "YOUR_APP_SIGNATURE";
	public static String bannerAdUnitId = null;
	public static String interstitialAdUnitId = null;
	public static String rewardAdUnitId = null;
	public static String nativeAdUnitId = null;
	/**
	 * Empty by default; ChartboostAdapter uses elements 0 and 1 only when the array has at least
	 * two entries, and otherwise falls back to manifest metadata.
	 */
	public static String[] appCredentials = {};
	public static String serverUrl = null;
	public static String deviceId = null;
	public static String userId = null;
	public static String channelId = null;
	public static int pollInterval = 0;
	public static Map<Integer, String> adUnitIds = new HashMap<Integer, String>();
	/**
	 * 3 * 3600 * 1000 = 10,800,000 ms, which is three hours and fits easily in an int.
	 */
	public static int cacheExpireMillis = 3 * 3600 * 1000;
	public static boolean debugEnabled = false;
	public static String defaultCode = "000000";
	/**
	 * 2 * 3600 * 1000 = 7,200,000 ms, which is two hours.
	 */
	public static int refreshIntervalMillis = 2 * 3600 * 1000;
	public static String fallbackCode = "000000";
	public static String splashAction = "action://splash";
	public static String lastMessage = "";
	public static String[] blockedIds = {};

	public static boolean bannerEnabled = false;
	public static boolean interstitialEnabled = false;
	public static String priceFloor = "0";
	public static String priceCeiling = "0";
	public static String revenueA = "0";
	public static String revenueB = "0";
	public static String revenueC = "0";
	public static boolean videoEnabled = false;
	public static boolean nativeEnabled = false;
	public static boolean rewardEnabled = false;
	public static int retryLimit = 30;
	public static boolean paused = false;
	public static boolean autoCache = true;
	public static boolean autoShow = true;
	/**
	 * These three lists start out null, so any reader has to check for null before iterating.
	 */
	public static List<AdItem> adItems = null;
	public static List<AdItem> pendingAdItems = null;
	public static List<AdItem> failedAdItems = null;
	public static boolean testMode = false;

}
