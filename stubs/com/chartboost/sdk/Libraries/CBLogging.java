// Stand-in for the Chartboost ad SDK's logging levels (no registry serves Chartboost).
package com.chartboost.sdk.Libraries;

public class CBLogging {
	public enum Level {
		ALL
	}
}
