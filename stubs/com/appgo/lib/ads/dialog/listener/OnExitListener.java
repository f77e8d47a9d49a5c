// Stand-in for the appgo ad SDK's exit listener (no registry serves appgo).
package com.appgo.lib.ads.dialog.listener;

public interface OnExitListener {
	void onExitEvent();
}
