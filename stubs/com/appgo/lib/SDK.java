// Stand-in for the appgo ad SDK (no registry serves appgo; an ad service is not rebuilt): it drives
// the project's ads.mediation ChartboostAdapter, keeps banner and pause requests, and asks before exit.
package com.appgo.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.WindowManager;

import ads.mediation.AdListener;
import ads.mediation.AdNetwork;
import ads.mediation.ChartboostAdapter;
import ads.mediation.ManifestReader;

import com.appgo.lib.ads.AdBannerType;
import com.appgo.lib.ads.dialog.listener.OnExitListener;

public class SDK {
	public static AdBannerType bannerType;
	public static boolean paused;
	public static boolean exited;
	private static AdNetwork network;

	public static void onCreate(Activity activity) {
		ManifestReader.context = activity.getApplicationContext();
		network = new ChartboostAdapter(activity);
		network.setListener(new AdListener() {
			@Override
			public void onFailedToReceiveAd(AdNetwork network, String error) {
			}

			@Override
			public void onDismissScreen(AdNetwork network) {
				network.loadAd();
			}
		});
		network.loadAd();
	}

	public static void showFullScreen(Activity activity) {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static void adRequestBanner(Activity activity, AdBannerType type) {
		bannerType = type;
	}

	public static void gamePause(Activity activity) {
		paused = true;
	}

	public static void gameAgain(Activity activity) {
		paused = false;
	}

	public static void showGameAd(Activity activity) {
		network.showAd();
	}

	public static void exit(Activity activity, final OnExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("Exit?")
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onExitEvent();
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}

	public static void exitExtra() {
		exited = true;
	}

	public static boolean onBackPressed() {
		return ChartboostAdapter.onBackPressed();
	}

	public static void onStart(Activity activity) {
		ChartboostAdapter.onStart(activity);
	}

	public static void onStop(Activity activity) {
		ChartboostAdapter.onStop(activity);
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
		network.onDestroy(activity);
	}
}
