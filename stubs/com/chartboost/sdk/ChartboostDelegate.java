// Stand-in for the Chartboost ad SDK's delegate (no registry serves Chartboost).
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

/**
 * All abstract here, unlike Chartboost's delegate, whose methods have default bodies.
 */
public abstract class ChartboostDelegate {
	public abstract boolean shouldRequestInterstitial(String location);

	public abstract boolean shouldDisplayInterstitial(String location);

	public abstract void didCacheInterstitial(String location);

	public abstract void didFailToLoadInterstitial(String location, CBError.CBImpressionError error);

	public abstract void didDismissInterstitial(String location);

	public abstract void didCloseInterstitial(String location);

	public abstract void didClickInterstitial(String location);
}
