/*
 * Wraps the Chartboost SDK behind AdNetwork for a single interstitial location named "Default".
 * The constructor starts the SDK, installs a delegate that forwards load failures and dismissals
 * to the AdListener, and then calls Chartboost.onCreate. The static methods relay the host
 * activity's lifecycle and back-button events. The delegate reads the listener field only when a
 * callback fires, so setListener may be called after construction.
 */
package ads.mediation;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

public class ChartboostAdapter implements AdNetwork {

	private AdListener listener = null;

	public ChartboostAdapter(Activity activity) {
		// Two or more configured credentials take precedence over the manifest; index 0 is passed
		// as the app id and index 1 as the signature.
		if (AdConfig.appCredentials != null && AdConfig.appCredentials.length >= 2) {
			Chartboost.startWithAppId(activity, AdConfig.appCredentials[0], AdConfig.appCredentials[1]);
		} else {
			Chartboost.startWithAppId(activity, ManifestReader.getMetaData("CB_APPID"), ManifestReader.getMetaData("CB_APPSignature"));
		}

		Chartboost.setLoggingLevel(CBLogging.Level.ALL);

		Chartboost.setDelegate(new ChartboostDelegate() {
			@Override
			public boolean shouldRequestInterstitial(String location) {
				return true;
			}

			@Override
			public boolean shouldDisplayInterstitial(String location) {
				return true;
			}

			@Override
			public void didCacheInterstitial(String location) {
			}

			@Override
			public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
				// The CBImpressionError is dropped, and the listener receives null in its place.
				if (listener != null) {
					listener.onFailedToReceiveAd(ChartboostAdapter.this, null);
				}
				Logger.log("CB_I_FD", "mediation:");
			}

			@Override
			public void didDismissInterstitial(String location) {

				if (listener != null) {
					listener.onDismissScreen(ChartboostAdapter.this);
				}
				Logger.log("CB_I_DS", "mediation:");
			}

			@Override
			public void didCloseInterstitial(String location) {
			}

			@Override
			public void didClickInterstitial(String location) {
			}

		});

		Chartboost.onCreate(activity);
	}

	public static void onStart(Activity activity) {
		Chartboost.onStart(activity);
	}

	public static void onStop(Activity activity) {
		Chartboost.onStop(activity);
	}

	public static boolean onBackPressed() {
		// The result is inverted: this returns true only when Chartboost.onBackPressed returns
		// false, so callers get true when the SDK did not take the back press.
		return !Chartboost.onBackPressed();
	}

	protected static void onPause(Activity activity) {
		Chartboost.onPause(activity);
	}

	protected static void onResume(Activity activity) {
		Chartboost.onResume(activity);
	}

	public void loadAd() {
		Logger.log("CB_I_LO", "mediation:");

		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					Chartboost.cacheInterstitial("Default");
				} catch (Exception e) {

				}
			}
		};
		// run() is called directly, so caching happens synchronously on the calling thread, and
		// any exception from cacheInterstitial is discarded.
		runnable.run();
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isReady() {
		return Chartboost.hasInterstitial("Default");
	}

	public void showAd() {
		// When nothing is cached for "Default", the call does nothing and the caller gets no
		// signal.
		if (isReady()) {
			Logger.log("chartboost Show!", "GameAd");
			Chartboost.showInterstitial("Default");
		}

	}

	public void onDestroy(Activity activity) {
		Chartboost.onDestroy(activity);
	}

}
