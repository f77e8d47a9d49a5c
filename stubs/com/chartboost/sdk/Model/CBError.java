// Stand-in for the Chartboost ad SDK's errors (no registry serves Chartboost).
package com.chartboost.sdk.Model;

public class CBError {
	public enum CBImpressionError {
		INVALID_CREDENTIALS
	}
}
