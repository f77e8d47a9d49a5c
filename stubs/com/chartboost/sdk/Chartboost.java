// Stand-in for the Chartboost ad SDK (no registry serves Chartboost; an ad service is not rebuilt):
// it keeps the credentials, caches and shows interstitials by location, and tells the delegate.
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	public static String appId;
	public static String appSignature;
	public static String showing;
	private static ChartboostDelegate delegate;
	private static final Set<String> cached = new HashSet<String>();

	public static void startWithAppId(Activity activity, String id, String signature) {
		appId = id;
		appSignature = signature;
		// A start begins with nothing cached or shown.
		cached.clear();
		showing = null;
	}

	public static void setDelegate(ChartboostDelegate d) {
		delegate = d;
	}

	/**
	 * Ignores the level, unlike Chartboost, which sets its log verbosity with it.
	 */
	public static void setLoggingLevel(CBLogging.Level level) {
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	/**
	 * Answers at once from the stored credentials, whereas Chartboost fetches the ad over the
	 * network and calls the delegate later.
	 */
	public static void cacheInterstitial(String location) {
		if (!delegate.shouldRequestInterstitial(location)) {
			return;
		}
		if (appId == null || appId.isEmpty() || appSignature == null || appSignature.isEmpty()) {
			delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.INVALID_CREDENTIALS);
			return;
		}
		cached.add(location);
		delegate.didCacheInterstitial(location);
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	public static void showInterstitial(String location) {
		if (cached.contains(location) && delegate.shouldDisplayInterstitial(location)) {
			cached.remove(location);
			showing = location;
		}
	}

	public static boolean onBackPressed() {
		if (showing == null) {
			return false;
		}
		String location = showing;
		showing = null;
		delegate.didDismissInterstitial(location);
		return true;
	}
}
