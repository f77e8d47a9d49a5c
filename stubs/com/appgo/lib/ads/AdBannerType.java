// Stand-in for the appgo ad SDK's banner positions (no registry serves appgo).
package com.appgo.lib.ads;

public enum AdBannerType {
	CENTER_BOTTOM
}
